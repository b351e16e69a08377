/*
 * A Hashtable of AudioClips keyed OK, BAD or END. put loads a clip through the applet. play falls
 * back to the global EnvEM.listeSons table and plays only when the matching EnvEM switch is on.
 */
package sets;

import java.applet.Applet;
import java.applet.AudioClip;
import java.net.URL;
import java.util.Hashtable;

import outils.Msg;

import zenviTo.Constantes;
import zenviTo.EnvEM;

/**
 * Liste des sons utilisés pour le jeu
 *
 */
public class ListeSon extends Hashtable implements Constantes {

	public void put(String cle,URL url,Applet applet) {
		AudioClip audio=null;
		Msg.info(this,"DefaultSound:"+cle+"="+url,null);
		// With no applet context, or when loading throws, nothing is stored, so play falls back to
		// the global clip.
		if(applet.getAppletContext() != null){
			try {audio=applet.getAudioClip(url);}
			catch (Exception e) {
				audio=null;
				Msg.erreur("ListeSon:Page was moved from internet browser window::",e);
			}
		}
		if (audio!=null) super.put(cle,audio);
	}

	/**
	 * Lecture d'un son en tenant compte des options sonores
	 */
	 public void play(String key) {
		AudioClip audio=(AudioClip) get(key);
		if (audio==null) audio=(AudioClip) EnvEM.listeSons.get(key);
		// Keys other than OK, BAD and END never play.
		if ((audio!=null) && (
		(key.equals(SON_OK)&&EnvEM.sonOKActif)||
		(key.equals(SON_BAD)&&EnvEM.sonBadActif)||
		(key.equals(SON_END)&&EnvEM.sonEndActif)
		)) audio.play();
	}
}
