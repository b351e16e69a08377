/*
 * This test writes one text line and one link into a BoiteModale. It checks that retaille sets the
 * height from the margins and the line count, and that a click opens a link only on the link's own
 * line.
 */
package outils;

import static org.junit.jupiter.api.Assertions.*;

import java.applet.AppletContext;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.lang.reflect.Proxy;
import java.net.URL;

import org.junit.jupiter.api.Test;

class BoiteModaleTest {

	@Test
	void linesSetTheHeightAndALinkOpensOnClick() throws Exception {
		URL[] opened = new URL[1];
		// The proxy records the first argument of whatever context method is called; a link click
		// is expected to pass its URL.
		AppletContext ctx = (AppletContext)Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] {AppletContext.class}, (p, m, a) -> { opened[0] = (URL)a[0]; return null; });
		Frame f = new Frame();
		BoiteModale b = new BoiteModale(f, "t", ctx);
		b.setSize(300, 50);
		Graphics g = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB).getGraphics();
		int h = g.getFontMetrics().getHeight();
		b.setMargesV(10, 5);
		b.setMargesH(0, 0);
		b.ecritGauche(g, "one");
		b.ajouteURL(g, "http://localhost/x");
		b.setMaxV(3);
		b.retaille();
		// The expected height is the top margin of 10, plus two lines of font height h, plus the
		// bottom margin of 5.
		assertEquals(10 + 2 * h + 5, b.getSize().height);
		// y=12 falls in the first line, which spans from 10 to 10+h and holds plain text.
		b.clic(150, 12);
		assertNull(opened[0]);
		// y=12+h falls in the second line, which holds the link.
		b.clic(150, 12 + h);
		assertEquals(new URL("http://localhost/x"), opened[0]);
		f.dispose();
	}
}
