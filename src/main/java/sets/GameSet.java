/*
 * Describes one card collection found at a URL. The constructor starts a GameSetLoader thread and
 * waits for it with join, so on return the loader has filled the title, level, card list, sounds,
 * back image, background and scenarios. litImage adds further images to a caller's MediaTracker.
 * addStatData appends the collection's folder name to a statistics buffer.
 */
package sets;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.net.URL;
import java.util.Hashtable;

import mytools.Tools;
import mytools.awt.MyBackground;

import zenviTo.Constantes;

/**
 *  Une collection de cartes chargée dans le Jeu.
 *  Contient les ressources utilisées pour l'affichage
 *  Contient les données décrivant le contenu du set de cartes
 */
public class GameSet implements Constantes {

	public boolean isUsed=false; //indique si cette collection de Cartes va être utilisée dans le Jeu
	public MyBackground background;
	public URL urlSet; //Emplacement de la collection.
	public double level;
	public String title;

	public Hashtable cardsList; //Hashtable<String,CardDesc>

	String version;
	String email;
	String urlWebSite;
	String author;
	Applet applet;
	public Image iDos;
	public ListeSon listeSons;
	Hashtable scenarioList;//Hashtable<String,Scenario>    String="1","2"...

	/**
	 * Chargement d'une collection de cartes
	 */
	public GameSet(URL urlSet, Applet applet, Component composant) {
		this.urlSet=urlSet;
		this.applet=applet;
		Thread thread=new GameSetLoader(this,urlSet,composant);
		// Joining makes construction blocking; an exception while waiting is swallowed.
		try{thread.join();} catch(Exception e) {;}
	}

	public int countScenario() {
		return scenarioList.size();
	}

	public Image litImage(String nom, MediaTracker tracker) {
		Image image=Tools.getImage(Tools.getURL(urlSet,nom),applet);
		// The image is registered under ID 0, so the caller can wait for it on its own tracker.
		tracker.addImage(image,0);
		return image;
	}

	public void addStatData(StringBuffer stat) {
		String s=urlSet.getFile();
		// For a path like /sets/animals/ this branch yields sets/animals, then the last segment
		// animals is kept and appended with a plus sign; without a trailing slash only the
		// last-segment step applies.
		if (s.endsWith("/")) {s=s.substring(1,s.length()-1);}
		s=s.substring(s.lastIndexOf("/")+1);
		stat.append(s);
		stat.append("+");
	}
}
