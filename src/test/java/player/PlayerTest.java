package player;

import static org.junit.jupiter.api.Assertions.*;

import java.applet.Applet;

import org.junit.jupiter.api.Test;

import host.AppletHost;
import mytools.Trad;
import sets.GamesOption;
import zenviTo.EMProperties;

class PlayerTest {

	@Test
	void scoreFollowsSeriesTriesAndPreview() {
		Trad.init("US", null);
		Applet applet = new Applet() { public String getParameter(String name) { return null; } };
		GamesOption options = new GamesOption(new EMProperties(AppletHost.codeBase(), applet));
		options.diff = 2;
		Player p = new HumanPlayer();
		p.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		for (int i = 0; i < 6; i++) p.incEssai();
		for (int i = 0; i < 3; i++) p.incSerie();
		p.fin(0, options);
		assertEquals(2398, p.score);
		options.previewMode = GamesOption.PREVIEW_SHORT;
		p.fin(0, options);
		assertEquals(599, p.score);
		p.RAZScore();
		p.fin(0, options);
		assertEquals(0, p.score);
	}

	@Test
	void soloScoreCodeIsEighteenLetters() {
		Trad.init("US", null);
		Applet applet = new Applet() { public String getParameter(String name) { return "../test-classes/Solo.ini"; } };
		PlayerList list = new PlayerList(new EMProperties(AppletHost.codeBase(), applet));
		assertEquals(1, list.getPlayerCount());
		assertTrue(list.getInfoScore().code.matches("[A-Z]{18}"));
	}
}
