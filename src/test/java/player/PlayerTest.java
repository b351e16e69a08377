/*
 * These tests check how a player's score follows its series, tries and preview mode. They also
 * check the 18-letter code of a solo score record, and that PlayerList.fin repaints every player
 * after setting the final scores. Settings come from EMProperties read through a fake applet.
 */
package player;

import static org.junit.jupiter.api.Assertions.*;

import java.applet.Applet;
import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.PaintEvent;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.jupiter.api.Test;

import host.AppletHost;
import mytools.Trad;
import sets.GamesOption;
import zenviTo.EMProperties;

class PlayerTest {

	/** Reglages lus du fichier ini donne (null : ceux par defaut), libelles en anglais */
	static EMProperties props(String ini) {
		Trad.init("US", null);
		// Every parameter name gets the same answer, ini, so the ini file path is read from this
		// value and null leaves the defaults.
		Applet applet = new Applet() { public String getParameter(String name) { return ini; } };
		return new EMProperties(AppletHost.codeBase(), applet);
	}

	@Test
	void scoreFollowsSeriesTriesAndPreview() {
		GamesOption options = new GamesOption(props(null));
		options.diff = 2;
		Player p = new HumanPlayer();
		p.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		for (int i = 0; i < 6; i++) p.incEssai();
		for (int i = 0; i < 3; i++) p.incSerie();
		p.fin(0, options);
		// With six tries, three series and two cards per series, the expected score is 2398.
		assertEquals(2398, p.score);
		options.previewMode = GamesOption.PREVIEW_SHORT;
		p.fin(0, options);
		// The same counts under the short preview mode are expected to give 599.
		assertEquals(599, p.score);
		p.RAZScore();
		p.fin(0, options);
		// After RAZScore the counts are back to zero, so the score is 0.
		assertEquals(0, p.score);
	}

	@Test
	void soloScoreCodeIsEighteenLetters() {
		PlayerList list = new PlayerList(props("../test-classes/Solo.ini"));
		assertEquals(1, list.getPlayerCount());
		assertTrue(list.getInfoScore().code.matches("[A-Z]{18}"));
	}

	@Test
	void endOfGameRedrawsEveryFinalScore() throws Exception {
		EMProperties props = props("../test-classes/Computers.ini");
		PlayerList list = new PlayerList(props);
		Frame f = new Frame();
		f.add(list);
		f.pack();
		f.setVisible(true);
		// The listener runs on the AWT event thread while the test thread reads the set, hence a
		// concurrent set.
		Set<Object> painted = ConcurrentHashMap.newKeySet();
		AWTEventListener l = e -> {
			// Un dessin de tout le joueur, fait apres que son score final est pose
			if (e.getSource() instanceof Player && ((Player)e.getSource()).txtRes.contains("=")
					&& ((PaintEvent)e).getUpdateRect().contains(new Rectangle(((Player)e.getSource()).getSize())))
				painted.add(e.getSource());
		};
		Toolkit.getDefaultToolkit().addAWTEventListener(l, AWTEvent.PAINT_EVENT_MASK);
		try {
			// The wait lets the first paints of the frame pass before the scores change.
			Thread.sleep(1000);
			list.joueur[0].incEssai();
			list.joueur[0].incSerie();
			list.joueur[1].incEssai();
			list.fin(0, new GamesOption(props));
			// The loop polls for up to five seconds until both players have been repainted.
			for (int i = 0; i < 50 && painted.size() < 2; i++) Thread.sleep(100);
			assertEquals(2, painted.size());
		} finally {
			Toolkit.getDefaultToolkit().removeAWTEventListener(l);
			f.dispose();
		}
	}
}
