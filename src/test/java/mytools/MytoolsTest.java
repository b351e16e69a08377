/*
 * These unit tests cover the mytools helpers: the tokenizer, the default and colour lookups of the
 * property reader, the label lookup by language, the tag history and the light filter.
 */
package mytools;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

import mytools.awt.LightFilter;
import mytools.net.HTMLTag;
import mytools.net.HistoTag;
import mytools.util.MyProperties;
import mytools.util.MyStringTokenizer;

class MytoolsTest {

	@Test
	void tokenizerKeepsEmptyFieldsInPlace() {
		MyStringTokenizer st = new MyStringTokenizer("a.gif;;Lion;", ";");
		assertEquals("a.gif", st.nextToken());
		assertEquals("", st.nextToken());
		assertEquals("Lion", st.nextToken());
		assertEquals("", st.nextToken());
		// Each empty field between or after separators is returned as "", unlike
		// java.util.StringTokenizer, and the tokenizer throws only once the string is used up.
		assertThrows(NoSuchElementException.class, st::nextToken);
	}

	@Test
	void propertiesGiveDefaultsAndColours() {
		MyProperties p = new MyProperties();
		p.put("a", "#0A0B0C");
		p.put("b", "1, 2,3");
		p.put("c", "red");
		assertEquals("", p.getDef("x"));
		assertEquals("3", p.getDef("x", "3"));
		assertEquals(new Color(10, 11, 12), p.getColor("a"));
		// Spaces after the commas in "1, 2,3" are accepted.
		assertEquals(new Color(1, 2, 3), p.getColor("b"));
		// A colour name such as "red" gives null, and so does a missing key.
		assertNull(p.getColor("c"));
		assertNull(p.getColor("x"));
	}

	@Test
	void labelsFollowTheLanguageAndAMissingKeyIsEmpty() {
		Trad.init("NL", null);
		assertEquals("Spel", Trad.get("MenuGame"));
		assertEquals("", Trad.get("NoSuchKey"));
		Trad.init("FR", null);
		assertEquals("game_Title_fr", Trad.get("SYS_SetPropertyTitle2"));
	}

	@Test
	void closingTagGetsTheLastOpenTagOfItsName() {
		HistoTag h = new HistoTag();
		HTMLTag a = new HTMLTag("font", false), b = new HTMLTag("B", false), c = new HTMLTag("FONT", false);
		h.put(a.name, a);
		h.put(b.name, b);
		h.put(c.name, c);
		// The later FONT tag comes out first, then the one made as "font", then null.
		assertSame(c, h.pop("FONT"));
		assertSame(a, h.pop("FONT"));
		assertNull(h.pop("FONT"));
		assertSame(b, h.pop("B"));
	}

	@Test
	void lightFilterShiftsAndClampsEachChannel() {
		// The test expects each colour channel to change while alpha stays 0x80: 200+100 is
		// clamped to 255, 16 becomes 116 and 30 becomes 130.
		assertEquals(0x80FF7482, new LightFilter(100).filterRGB(0, 0, 0x80C8101E));
		// Going down by 50, 200 becomes 150, while 16 and 30 are clamped at 0.
		assertEquals(0xFF960000, new LightFilter(-50).filterRGB(0, 0, 0xFFC8101E));
	}
}
