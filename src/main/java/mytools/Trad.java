/*
 * Labels of the interface in the chosen language. init loads the bundle mytools.Labels for the
 * language code (FR, US or NL, lower-cased as the bundle suffix); get returns a label, or an empty
 * string when the key is missing so a screen never fails on it.
 */
package mytools;

import java.applet.Applet;
import java.util.Locale;
import java.util.ResourceBundle;

import outils.Msg;

public class Trad {

	static ResourceBundle labels;

	public static void init(String lang, Applet applet) {
		labels = load("mytools.Labels", lang);
	}

	public static String get(String key) {
		return get(labels, key);
	}

	/** Charge le bundle de la langue, US si elle n'existe pas */
	public static ResourceBundle load(String name, String lang) {
		try {
			return ResourceBundle.getBundle(name, new Locale(lang.toLowerCase()));
		} catch (Exception e) {
			Msg.erreur("Trad " + name + "_" + lang, e);
			return ResourceBundle.getBundle(name, new Locale("us"));
		}
	}

	public static String get(ResourceBundle bundle, String key) {
		try {
			return bundle.getString(key);
		} catch (Exception e) {
			Msg.info(null, "Trad: " + key + "=<not found>", null);
			return "";
		}
	}
}
