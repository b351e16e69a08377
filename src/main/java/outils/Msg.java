/*
 * The program's message log: each info or error is one line on standard error, followed by the
 * exception when one is given.
 */
package outils;

public class Msg {

	static String prefixe = "";

	public static void init(String version, String fichier) {
		prefixe = "EM " + version + " ";
	}

	public static void info(Object who, String msg, Exception e) {
		System.err.println(prefixe + "info " + (who == null ? "" : who.getClass().getName() + ": ") + msg
			+ (e == null ? "" : " : " + e));
	}

	public static void erreur(String msg, Exception e) {
		System.err.println(prefixe + "ERREUR " + msg + (e == null ? "" : " : " + e));
	}
}
