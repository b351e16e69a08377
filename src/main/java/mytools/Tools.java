/*
 * Static helpers shared by the whole program: URL resolution against a base, image loading
 * through the applet, random integers in an inclusive range, the local path of a file URL, and a
 * timer that reports how long each loading step takes.
 */
package mytools;

import java.applet.Applet;
import java.awt.Image;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import outils.Msg;

public class Tools {

	static long startTime = System.currentTimeMillis();

	/** URL relative a une base ; une URL mal formee est signalee et donne null */
	public static URL getURL(URL base, String relative) {
		try {
			return new URL(base, relative);
		} catch (Exception e) {
			Msg.erreur("Tools.getURL " + base + " + " + relative, e);
			return null;
		}
	}

	/** Image demandee a l'applet ; le chargement se suit par MediaTracker ou prepareImage */
	public static Image getImage(URL url, Applet app) {
		return app.getImage(url);
	}

	/** Entier aleatoire entre min et max inclus */
	public static int rnd(int min, int max) {
		return min + (int)(Math.random() * (max - min + 1));
	}

	/** Chemin local d'une URL file: suivi du nom donne */
	public static String getChemin(URL url, String nom) {
		return URLDecoder.decode(url.getFile(), StandardCharsets.UTF_8) + nom;
	}

	public static void startExecuteTime() {
		startTime = System.currentTimeMillis();
	}

	/** Un texte vide remet le chrono a zero, sinon affiche le temps ecoule depuis */
	public static void displayExecuteTime(Object who, String texte) {
		long now = System.currentTimeMillis();
		if (!texte.equals(""))
			Msg.info(who, texte + " : " + (now - startTime) + " ms", null);
		startTime = now;
	}
}
