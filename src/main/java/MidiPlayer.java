/*
 * Plays bundled MIDI resources through the MIDP media Manager. It keeps one active Player, and
 * while the click sound plays over the music it also keeps the earlier music Player in
 * overlappedPlayer; stop() closes both.
 */
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public final class MidiPlayer {

	public Player player = null;
	public Player overlappedPlayer = null;
	public boolean enabled = false;
	public int currentTrack = -1;

	public String trackFiles[] = {
		"m0.mid",
		"m1.mid",
		"m2.mid",
		"m3.mid",
		"m4.mid",
		"klik.mid",
		"level_end.mid",
		"game_end.mid"
	};
	
	public MidiPlayer() {
	}
    
	// Track 5 (click) may overlap the current music; it is replayed if already loaded
	public final void play(int track) {
		try {
			// This runs before the enabled check, so asking for any non-click track while disabled
			// still silences the current music.
			if (track != 5)
				stop();

			if (!enabled)
				return;
			if (track > trackFiles.length-1)
				return;
			if (track == 5 && currentTrack == track && player != null) {
				player.start();
				return;
			}
			// Parks the music player here so that stop() closes it later, rather than losing it
			// when player is replaced.
			if (track == 5 && overlappedPlayer == null)
				overlappedPlayer = player;
			InputStream is = getClass().getResourceAsStream("/" + trackFiles[track]);
			player = Manager.createPlayer(is, "audio/midi");
			player.prefetch();
			
			switch (track) {
				case 5:
				case 6:
				case 7:
					// The click and the two end jingles play once; other tracks pass -1, which
					// loops them indefinitely.
					player.setLoopCount(1);
					break;
				default:
					player.setLoopCount(-1);
			}
			
			player.start();
			currentTrack = track;
			
		} catch (Exception e) {
			currentTrack = -1;
			System.out.println("play()");
			e.printStackTrace();
		}
	}

	public final void stop() {
		try {
			if (overlappedPlayer != null) {
				overlappedPlayer.close();
				overlappedPlayer = null;
			}
			if (player != null) {
				player.stop();
				player.close();
				player = null;
			}
		} catch (Exception e) {
			System.out.println("stop()");
			e.printStackTrace();
		}
	}

}
