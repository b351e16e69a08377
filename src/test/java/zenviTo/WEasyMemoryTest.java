/*
 * These tests launch the EasyMemory applet in AppletHost and drive the game window. They play
 * whole games with computer players, including one that sends its score to a local ScoreServer,
 * and they move a set through the sets dialog. Windows are found by polling Window.getWindows.
 * Each test disposes all windows afterwards and resets the static EMOuvert flag.
 */
package zenviTo;

import static org.junit.jupiter.api.Assertions.*;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.List;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import game.GameScoreResult;
import game.HistoryElement;
import host.AppletHost;
import host.ScoreServer;
import player.InfoScoreBox;
import sets.SetsListSetup;

class WEasyMemoryTest {

	WEasyMemory w;

	/** Lance l'applet EasyMemory dans l'hote et attend la fenetre du jeu */
	WEasyMemory open(String... args) throws Exception {
		Properties p = new Properties();
		// Auto=True is always passed, and each further "Name=Value" argument is split at its first
		// '=' into a parameter.
		p.put("Auto", "True");
		for (String a : args) p.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
		// EasyMemory is in the unnamed package, which cannot be imported from a named one, so the
		// class is loaded by name.
		new AppletHost((Applet)Class.forName("EasyMemory").getDeclaredConstructor().newInstance(), p);
		Window win = waitFor(WEasyMemory.class, 20000);
		assertNotNull(win);
		return (WEasyMemory)win;
	}

	static Window waitFor(Class<?> type, long ms) throws InterruptedException {
		for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(100))
			for (Window x : Window.getWindows())
				if (type.isInstance(x) && x.isShowing() && (!(x instanceof WEasyMemory) || ((WEasyMemory)x).btnPlay != null))
					return x;
		return null;
	}

	void playToEnd() throws Exception {
		w.newGame();
		// The test takes the re-enabled New game menu item as the sign that the game is over, and
		// it fails after 90 seconds.
		for (long end = System.currentTimeMillis() + 90000; !w.mnuJeuNouveau.isEnabled(); Thread.sleep(200))
			assertTrue(System.currentTimeMillis() < end, "game did not end");
	}

	@AfterEach
	void close() {
		for (Window x : Window.getWindows()) x.dispose();
		// EMOuvert is static, so it would otherwise carry over into the next test.
		WEasyMemory.EMOuvert = false;
	}

	@Test
	void startOpensTheWindowWithTheDefaultPlayersAndASet() throws Exception {
		w = open();
		assertTrue(WEasyMemory.EMOuvert);
		assertEquals("Play", w.btnPlay.getLabel());
		assertEquals(2, w.players.getPlayerCount());
		assertTrue(w.getTitle().startsWith("Easy Memory v5.00  -  "));
		assertFalse(w.getTitle().endsWith("-  "));
	}

	@Test
	void twoComputerPlayersPlayAWholeGame() throws Exception {
		w = open("IniFile=../test-classes/Computers.ini");
		playToEnd();
		int found = 0;
		for (Object o : w.game.history.listeCartes) if (((HistoryElement)o).serie != null) found++;
		assertEquals(12, w.game.history.tabCarte.length);
		// All 12 cards are expected to end in a found series.
		assertEquals(12, found);
		for (int i = 0; i < 12; i++) assertTrue(w.game.history.tabCarte[i].isDisplayed());
		// A game with two players gives no score record.
		assertNull(w.players.getInfoScore());
	}

	@Test
	void oneComputerPlayerSendsItsScoreAndLog() throws Exception {
		// Port 0 lets the system pick a free port, which getPort then reports.
		ScoreServer server = new ScoreServer(0);
		try {
			String site = "http://localhost:" + server.getPort();
			w = open("IniFile=../test-classes/Solo.ini", "Score=ON", "GameScore=" + site + "/score", "GameLog=" + site + "/log");
			// The game runs on its own thread so that this thread can wait for the score box and
			// answer it.
			new Thread(() -> { try { playToEnd(); } catch (Exception e) { } }).start();
			InfoScoreBox box = (InfoScoreBox)waitFor(InfoScoreBox.class, 90000);
			assertNotNull(box);
			// actionDefault is called on the box, and the test then waits for the result window.
			box.actionDefault();
			assertNotNull(waitFor(GameScoreResult.class, 10000));
			String page;
			// A request to /score without a query adds nothing, because its score field is empty,
			// so the page lists only the score the game sent.
			try (InputStream in = new URL(site + "/score").openStream()) { page = new String(in.readAllBytes()); }
			// The page must start a line with rank 1, a name and a positive score.
			assertTrue(page.matches("(?s).*1\\. .+ : [1-9][0-9]* \\(.*"), page);
		} finally {
			server.stop();
		}
	}

	/** Tous les composants de c, dans l'ordre ou ils ont ete ajoutes */
	static java.util.List<Component> all(Container c, java.util.List<Component> out) {
		// The walk is depth-first, each container before its children, so components come out in
		// the order they were added.
		for (Component x : c.getComponents()) {
			out.add(x);
			if (x instanceof Container) all((Container)x, out);
		}
		return out;
	}

	static void click(Container c, String label) {
		// Every button with that label receives the event, not only the first.
		for (Component x : all(c, new java.util.ArrayList<>()))
			if (x instanceof Button && ((Button)x).getLabel().equals(label))
				x.dispatchEvent(new ActionEvent(x, ActionEvent.ACTION_PERFORMED, label));
	}

	@Test
	void setsDialogArrowsPointWhereTheSetsGo() throws Exception {
		w = open();
		// The menu action runs on another thread, which leaves this thread free to find and drive
		// the dialog.
		new Thread(() -> w.actionPerformed(new ActionEvent(w.mnuOptionSet, ActionEvent.ACTION_PERFORMED, ""))).start();
		Window d = waitFor(SetsListSetup.class, 10000);
		click(d, "Chosen sets");
		java.util.List<Component> lists = all(d, new java.util.ArrayList<>());
		lists.removeIf(x -> !(x instanceof List));
		// The first List found is taken as the sets played and the second as the other sets.
		List played = (List)lists.get(0), other = (List)lists.get(1);
		assertEquals(0, other.getItemCount());
		played.select(0);
		click(d, ">");
		assertEquals(1, other.getItemCount());
		other.select(0);
		click(d, "<");
		assertEquals(0, other.getItemCount());
	}
}
