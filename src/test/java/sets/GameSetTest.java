/*
 * These tests load the sets under Planches in a given language and check what they read. One set
 * is in the current format and one in the old format. Each scenario of the current-format set
 * deals ten cards at two cards per series, and the test checks that each group gives its own
 * cards.
 */
package sets;

import static org.junit.jupiter.api.Assertions.*;

import java.applet.Applet;
import java.awt.Frame;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.AppletHost;
import mytools.Tools;
import mytools.Trad;
import zenviTo.EMProperties;

class GameSetTest {

	/**
	 * One host serves every test and is disposed after the last one.
	 */
	static AppletHost host;
	static Applet applet = new Applet();

	@BeforeAll
	static void host() {
		host = new AppletHost(applet, new Properties());
	}

	@AfterAll
	static void close() {
		host.dispose();
	}

	static GameSet load(String lang, String name) {
		// Labels are set to the language before loading, since the set reads the title, card text
		// and scenarios of that language.
		Trad.init(lang, applet);
		return new GameSet(Tools.getURL(AppletHost.codeBase(), "Planches/" + name + "/"), applet, host);
	}

	@Test
	void currentFormatSetReadsHeaderCardsAndScenariosOfTheLanguage() {
		GameSet set = load("US", "Felins_portraits");
		assertEquals("Wild cats portraits", set.title);
		assertEquals(3.0, set.level);
		assertEquals(10, set.cardsList.size());
		CardDesc lion = (CardDesc)set.cardsList.get("lion");
		assertEquals("lion.gif", lion.imageFile);
		assertEquals("lion.au", lion.soundFile);
		assertEquals("Lion - Panthera leo", lion.htmlHelpEnd);
		assertEquals(60, set.iDos.getWidth(null));
		assertNotNull(set.background);
		assertEquals(2, set.countScenario());
		Scenario s = (Scenario)set.scenarioList.get("4");
		assertEquals(1, s.type);
		assertEquals(5, s.groupList.size());
		assertEquals(5.0, s.level);
		assertTrue(s.htmlBegin.contains("<BODY>"));
		assertEquals("Portretten", ((Scenario)load("NL", "Felins_portraits").scenarioList.get("5")).title);
		// The path climbs from Planches/ back to the code base so that the SansNiveau test set
		// under test-classes is read.
		GameSet sansNiveau = load("US", "../../test-classes/Planches/SansNiveau");
		assertEquals(3.0, sansNiveau.level);
		assertEquals(1, sansNiveau.countScenario());
	}

	@Test
	void oldFormatSetReadsTitleAndCardTextOfTheLanguage() {
		GameSet fr = load("FR", "Fleurs");
		assertEquals("Fleurs", fr.title);
		assertEquals(8, fr.cardsList.size());
		assertEquals("Tulipe", ((CardDesc)fr.cardsList.get("fleur02.gif")).htmlHelpEnd);
		assertEquals(1, fr.countScenario());
		// The old format gives one scenario with 8 groups, as many as there are cards.
		assertEquals(8, ((Scenario)fr.scenarioList.get("1")).groupList.size());
		assertEquals("Tulip", ((CardDesc)load("US", "Fleurs").cardsList.get("fleur02.gif")).htmlHelpEnd);
	}

	@Test
	void dealingGivesEachGroupDiffCardsOfItsKeys() {
		GameSet set = load("US", "Felins_portraits");
		GamesOption options = new GamesOption(new EMProperties(AppletHost.codeBase(), applet));
		// dealCards draws 10/2 = 5 groups and takes two cards from each.
		options.diff = 2;
		for (String key : new String[] {"3", "4"}) {
			Scenario s = (Scenario)set.scenarioList.get(key);
			CardDesc[] desc = new CardDesc[10];
			String[] ids = new String[10];
			s.dealCards(options, set, desc, ids);
			Map<String, Integer> count = new HashMap<>();
			for (int i = 0; i < 10; i++) {
				count.merge(ids[i], 1, Integer::sum);
				// In a type 0 scenario both cards of a group are the card of its id; for a one-key
				// group, index k % 1 is always 0.
				if (s.type == 0) assertSame(set.cardsList.get(ids[i]), desc[i]);
			}
			assertEquals(5, count.size());
			count.values().forEach(n -> assertEquals(2, n));
			// In a type 1 scenario, card k of a group uses key k modulo the group's size, so the
			// two cards dealt from a group of two or more keys are different.
			if (s.type == 1)
				for (int i = 0; i < 10; i++)
					for (int j = 0; j < 10; j++)
						if (i != j && ids[i].equals(ids[j])) assertNotSame(desc[i], desc[j]);
		}
	}
}
