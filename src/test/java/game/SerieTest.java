/*
 * The test loads the Fleurs set and fills a two-card Serie with four cards whose ids are a, a, b,
 * b. It hides the series before each card, as the comment in the loop describes, and expects the
 * series to be good at the end.
 */
package game;

import static org.junit.jupiter.api.Assertions.*;

import java.applet.Applet;
import java.awt.MediaTracker;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import host.AppletHost;
import mytools.Tools;
import mytools.Trad;
import sets.CardDesc;
import sets.GameSet;

class SerieTest {

	@Test
	void aFullSeriesOnceHiddenIsFilledAgainWithTheNextCards() {
		Applet applet = new Applet();
		AppletHost host = new AppletHost(applet, new Properties());
		Trad.init("US", applet);
		GameSet set = new GameSet(Tools.getURL(AppletHost.codeBase(), "Planches/Fleurs/"), applet, host);
		// All four cards share one description; only their ids tell the pairs apart.
		CardDesc desc = (CardDesc)set.cardsList.get("fleur01.gif");
		Serie serie = new Serie(2);
		// Comme Game.retourneCarte : la serie precedente est cachee avant chaque carte
		for (String id : new String[] {"a", "a", "b", "b"}) {
			serie.cache();
			serie.add(new Carte(desc, id, new MediaTracker(host), set, null, applet));
		}
		assertTrue(serie.isGood());
		host.dispose();
	}
}
