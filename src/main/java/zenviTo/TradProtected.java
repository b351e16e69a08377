/*
 * The protected labels (copyright lines, site address) of the about box, read from the
 * LabelsProtected bundle of the language, as Trad does for the other labels.
 */
package zenviTo;

import java.util.ResourceBundle;

import mytools.Trad;

public class TradProtected {

	static ResourceBundle labels;

	public static void init(String lang) {
		labels = Trad.load("zenviTo.LabelsProtected", lang);
	}

	public static String get(String key) {
		return Trad.get(labels, key);
	}
}
