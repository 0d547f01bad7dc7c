/*
 * Shows a list of chapter titles; selecting one builds a Form from that chapter's '|'-separated
 * text and starts that chapter's track. The Next command returns to the list with the following
 * chapter selected, and other commands toggle sound or exit. The shared MidiPlayer is stopped on
 * pause, destroy and exit.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

public final class StoryMIDlet extends MIDlet implements CommandListener {

	public MidiPlayer midiPlayer = new MidiPlayer();
	public List chapterList = new List("Rozdziały", List.IMPLICIT, StoryChapters.chapterTitles, null);
	public Command soundCommand = new Command("Dźwięk", Command.SCREEN, 1);
	public Command exitCommand = new Command("Wyjście", Command.EXIT, 1);
	public Command nextCommand = new Command("Dalej", Command.OK, 1);
	/**
	 * Index of the last opened chapter, read later by the Next branch.
	 */
	public int chapter = 0;

	public StoryMIDlet() {
		midiPlayer.enabled = true;
		chapterList.addCommand(soundCommand);
		chapterList.addCommand(exitCommand);
		chapterList.setCommandListener(this);
	}

	public void startApp() {
		Display.getDisplay(this).setCurrent(chapterList);
	}

	public void pauseApp() {
		midiPlayer.stop();
	}

	public void destroyApp(boolean unconditional) {
		midiPlayer.stop();
	}

	public void commandAction(Command c, Displayable d) {
		if (c == List.SELECT_COMMAND) {
			chapter = chapterList.getSelectedIndex();
			String text = StoryChapters.chapterTexts[chapter];
			Form form = new Form(StoryChapters.chapterTitles[chapter]);
			// Each '|' starts a segment; the title before the first one is the Form's title
			for (int start = text.indexOf('|'); start >= 0; ) {
				// For "x|A|B": start=1, end=3 gives "A"; then start=3, end=-1 gives "B" and
				// start=-1 ends the loop. Text without '|' yields an empty Form.
				int end = text.indexOf('|', start + 1);
				form.append(end < 0 ? text.substring(start + 1) : text.substring(start + 1, end));
				start = end;
			}
			form.addCommand(nextCommand);
			form.setCommandListener(this);
			Display.getDisplay(this).setCurrent(form);
			midiPlayer.play(chapter);
		} else if (c == nextCommand) {
			int count = StoryChapters.chapterTitles.length;
			// With 5 chapters, Next from chapter 3 plays track 6 and selects 4. Next from chapter
			// 4 plays track 7 and wraps to 0.
			midiPlayer.play(chapter < count - 1 ? 6 : 7);
			chapterList.setSelectedIndex((chapter + 1) % count, true);
			Display.getDisplay(this).setCurrent(chapterList);
		} else if (c == soundCommand) {
			midiPlayer.enabled = !midiPlayer.enabled;
			midiPlayer.play(5);
		} else if (c == exitCommand) {
			// notifyDestroyed does not call destroyApp itself, so the music is stopped here first.
			destroyApp(true);
			notifyDestroyed();
		}
	}
}
