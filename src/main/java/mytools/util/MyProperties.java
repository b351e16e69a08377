/*
 * Properties with default-valued getters: getDef gives the value or "" (or the given default)
 * when the key is absent, getColor reads a colour written #RRGGBB or R,G,B.
 */
package mytools.util;

import java.awt.Color;
import java.util.Properties;
import java.util.StringTokenizer;

import outils.Msg;

public class MyProperties extends Properties {

	public String getDef(String key) {
		return getDef(key, "");
	}

	public String getDef(String key, String def) {
		return getProperty(key, def);
	}

	/** Couleur #RRGGBB ou R,G,B ; null si absente ou illisible */
	public Color getColor(String key) {
		String s = getDef(key).trim();
		if (s.equals("")) return null;
		try {
			if (s.startsWith("#")) return Color.decode(s);
			StringTokenizer st = new StringTokenizer(s, ",");
			return new Color(Integer.parseInt(st.nextToken().trim()),
				Integer.parseInt(st.nextToken().trim()), Integer.parseInt(st.nextToken().trim()));
		} catch (Exception e) {
			Msg.erreur("MyProperties.getColor " + key + "=" + s, e);
			return null;
		}
	}
}
