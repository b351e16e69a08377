/*
 * Loads the ini file named by the applet's IniFile parameter, or FIC_INI_OFF, by opening
 * Tools.getURL(codeBase, name) into this Properties table. Each getter is backed by a second
 * table, def, that holds the defaults. A failed load is only reported, which leaves the table
 * empty so every lookup falls back to def. The typed getters map fixed keyword lists to codes
 * through the three-argument getInt, which logs and retries on def when the loaded value is
 * missing or unknown.
 */
package zenviTo;

import java.applet.Applet;
import java.io.InputStream;
import java.net.URL;

import mytools.Tools;

import outils.Msg;

import sets.GamesOption;

/* EMProperties.java */


/**
 * Cette classe etend la classe Properties existante dont
 * elle utilise les fonctionnalites de lecture.
 * <br/>La classe principale est ici le lecteur de fichier
 * ini et la lecture correcte de ces donnees. Les donnees
 * essentielles sont en double, puisqu'il y a une creation
 * par defaut.
 */
public class EMProperties extends DefaultProperties
	implements Constantes,Licence {

	// Creation a partir du repertoire courant et de l'applet avec son IniFile
	public EMProperties(final URL codeBase,final Applet applet) {
		// Attention la fonction etend Properties, c'est la fonction load de
		// propertie qu'il faut utiliser
		// je procédé ainsi car je veux gérer les erreur.

		String name=applet.getParameter("IniFile");
		if (name==null ||
				name.equals("")) {
			name=FIC_INI_OFF;
		}
		try (InputStream in=Tools.getURL(codeBase,name).openStream()) {
			load(in);
		} catch (Exception e) {
			Msg.erreur("EMProperties.load",e);
		}
	}

	/**
	 * Set after the implicit super call and before the constructor body, so it exists before load
	 * runs.
	 */
	DefaultProperties def=new DefaultProperties(true);

	public int getPlayerType(final int i) {
		// The inherited method calls getInt with key arrays, which dispatches to the override
		// here, so the fallback to def applies.
		return super.getPlayerType(i);
	}

	public String getString(final String s) {
		String ret;
		try {
			ret=getProperty(s);
			if (ret==null) {
				ret=def.getProperty(s);
			}
		} catch (Exception e) {
			Msg.info(this,s,e);
			ret=def.getProperty(s);
		}
		return(ret);
	}

	public int getInt(final String s) {
		int ret;
		try {
			ret=super.getInt(s);
		} catch (Exception e) {
			Msg.info(this,s,e);
			ret=def.getInt(s);
		}
		return(ret);
	}

	/** Tableau de variable internee*/
	int getInt(final String s,final String[] aS,final int[] aV) {
		int ret;
		try {
			ret=super.getInt(s,aS,aV);
		} catch (Exception e) {
			Msg.info(this,s+"=<not found>",null);
			// A key that def also lacks still throws from def.getInt, and the exception reaches
			// the caller.
			ret=def.getInt(s,aS,aV);
		}
		return(ret);
	}

	/** L'affichage se fait suivant une donnee globale*/
	public int getPreview() {
		String[] aKey={"NONE","FAST","SLOW"};
		int[] aVal=new int[aKey.length];
		// Les valeurs d'apercu sont negatives
		aVal[1]=GamesOption.PREVIEW_SHORT;
		aVal[2]=GamesOption.PREVIEW_LONG;
		return(getInt(TAG_PREVIEW,aKey,aVal));
	}

	/** Le clignotement qui rappelle le joueur a l'ordre se fait suivant certais reglages*/
	public int getBlink() {
		String[] aKey={"NONE","FAST","SLOW"};
		int[] aVal=new int[aKey.length];
		aVal[1]=GamesOption.BLINK_FAST;
		aVal[2]=GamesOption.BLINK_SLOW;
		return(getInt(TAG_BLINK,aKey,aVal));
	}

	// Le mode de jeu global
	public int getGameMode() {
		String[] aKey={"IDENTICAL","DIFFERENT"};
		int[] aVal=new int[aKey.length];
		aVal[1]=1;
		return(getInt(TAG_GAME_MODE,aKey,aVal));
	}

	/** Renvoie un booleen à partir d'une chaine de caractere  */
	public boolean getBoolean(final String s) {
		String[] aKey={"TRUE","FALSE"};
		int[] aVal=new int[aKey.length];
		// TRUE maps to 1 and FALSE stays 0, so only TRUE, in any letter case, yields true.
		aVal[0]=1;
		return(getInt(s,aKey,aVal)==1);
	}

}//c'est la fin
