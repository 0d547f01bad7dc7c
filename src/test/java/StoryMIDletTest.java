/*
 * Drives the MIDlet end to end by starting a fresh headless instance before each test and calling
 * its CommandListener directly. Tests select chapters through select, fire commands by field name
 * through command, and then check the shown Displayable, the MidiPlayer's currentTrack and its
 * Player states. Display changes can land later, so shown polls. Sound is checked by sampling
 * media time in assertPlaying.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.*;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Runs the MIDlet in MicroEmulator, whose class loader holds its classes: fields are read by reflection. */
public class StoryMIDletTest {

	MIDlet midlet;
	Object midiPlayer;

	@Before
	public void start() throws Exception {
		// After this returns, MIDletBridge yields the instance that was just started.
		Headless.main(new String[] {"--appclasspath", "target/classes", "StoryMIDlet"});
		midlet = MIDletBridge.getCurrentMIDlet();
		midiPlayer = get(midlet, "midiPlayer");
	}

	@Test
	public void chapterShowsItsSegmentsAndRepeatsItsMusic() throws Exception {
		List list = (List) shown(List.class);
		assertEquals(5, list.size());
		assertEquals("1. W ciemnym lesie", list.getString(0));
		assertEquals("5. Górskie jaskinie", list.getString(4));
		Form form = select(1);
		assertEquals("2. Przez bagniska", form.getTitle());
		assertEquals(3, form.size());
		assertTrue(((StringItem) form.get(0)).getText().startsWith("Uszatek szedł"));
		assertTrue(((StringItem) form.get(2)).getText().startsWith("- Ojoj!"));
		// After 800 ms the chapter's track is still expected to be current and advancing.
		Thread.sleep(800);
		assertEquals(1, get(midiPlayer, "currentTrack"));
		assertPlaying(player());
	}

	@Test
	public void nextPlaysJingleOnceAndSelectsFollowingChapter() throws Exception {
		select(3);
		command("nextCommand");
		assertEquals(4, ((List) shown(List.class)).getSelectedIndex());
		assertEquals(6, get(midiPlayer, "currentTrack"));
		Player jingle = player();
		assertPlaying(jingle);
		Thread.sleep(800);
		// The jingle is expected to be closed by now, meaning it played only once.
		assertEquals(Player.CLOSED, jingle.getState());
		select(4);
		command("nextCommand");
		assertEquals(0, ((List) shown(List.class)).getSelectedIndex());
		assertEquals(7, get(midiPlayer, "currentTrack"));
	}

	@Test
	public void clickPlaysOverMusicAndSoundOffSilences() throws Exception {
		select(0);
		Player music = player();
		command("soundCommand"); // off: no click
		assertSame(music, player());
		command("soundCommand"); // on: click over the music
		Player click = player();
		command("soundCommand");
		command("soundCommand"); // the loaded click again
		assertSame(click, player());
		assertEquals(5, get(midiPlayer, "currentTrack"));
		assertPlaying(music);
		assertPlaying(click);
		// Sound off after the click; the Next that follows is expected to close both players and
		// leave none.
		command("soundCommand");
		command("nextCommand");
		assertNull(player());
		assertEquals(Player.CLOSED, click.getState());
		assertEquals(Player.CLOSED, music.getState());
	}

	@Test
	public void trackPastTheEndOrMissingPlaysNothing() throws Exception {
		select(0);
		Player music = player();
		// Track 8 is past the track table: the test expects no player, currentTrack left at 0 and
		// the earlier music closed.
		midiPlayer.getClass().getMethod("play", int.class).invoke(midiPlayer, 8);
		assertNull(player());
		assertEquals(0, get(midiPlayer, "currentTrack"));
		assertEquals(Player.CLOSED, music.getState());
		((String[]) get(midiPlayer, "trackFiles"))[6] = "missing.mid";
		command("nextCommand");
		assertEquals(-1, get(midiPlayer, "currentTrack"));
		assertNull(player());
	}

	@Test
	public void exitStopsMusic() throws Exception {
		select(0);
		Player music = player();
		command("exitCommand");
		assertEquals(Player.CLOSED, music.getState());
		assertNull(player());
	}

	Form select(int i) throws Exception {
		List list = (List) shown(List.class);
		list.setSelectedIndex(i, true);
		((CommandListener) midlet).commandAction(List.SELECT_COMMAND, list);
		return (Form) shown(Form.class);
	}

	void command(String name) throws Exception {
		Displayable current = Display.getDisplay(midlet).getCurrent();
		((CommandListener) midlet).commandAction((Command) get(midlet, name), current);
	}

	Displayable shown(Class type) throws Exception {
		// Waits at most 250 × 20 ms ≈ 5 s. It returns whatever is current even on timeout, so a
		// caller's cast then fails.
		for (int i = 0; i < 250 && !type.isInstance(Display.getDisplay(midlet).getCurrent()); i++)
			Thread.sleep(20);
		return Display.getDisplay(midlet).getCurrent();
	}

	Player player() throws Exception {
		return (Player) get(midiPlayer, "player");
	}

	static void assertPlaying(Player player) throws Exception {
		assertEquals(Player.STARTED, player.getState());
		// A STARTED state alone is not enough, so media time must also move within 100 ms.
		long time = player.getMediaTime();
		Thread.sleep(100);
		assertNotEquals(time, player.getMediaTime());
	}

	static Object get(Object object, String name) throws Exception {
		// getField finds only public fields, so every field read here must be public.
		return object.getClass().getField(name).get(object);
	}
}
