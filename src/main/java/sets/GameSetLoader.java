/*
 * Fills a GameSet in a background thread. run reads Games.dat to learn the format: type 500 reads
 * the header and cards from the v5 files, and type 400 reads Planche.pla and the v4 files. Each
 * card loader fills set.cardsList, falling back to older formats while the list is empty. Sounds,
 * the back-card image, the background and the scenario table are then built. Images and the
 * background are added to a MediaTracker and waited for in loadBackground. This happens only when
 * a component was given, so the tracker exists.
 */
package sets;

import java.awt.Color;
import java.awt.Component;
import java.awt.MediaTracker;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import mytools.Tools;
import mytools.Trad;
import mytools.awt.MyBackground;
import mytools.util.MyProperties;
import mytools.util.MyStringTokenizer;

import outils.Msg;

import zenviTo.Constantes;
import zenviTo.Licence;

public class GameSetLoader extends Thread implements Constantes, Licence {
	MediaTracker tracker;
	GameSet set;
	MyProperties prop;

	/**
	 * Accepts file names ending with any suffix in FIC_IMAGE_SUFFIXES, compared in lower case.
	 * Names starting with z_ are rejected because that prefix marks the back-card and background
	 * images, such as z_dos.gif and z_Background.jpg.
	 */
	class FiltreImage implements FilenameFilter {
		public boolean accept(File repertoire, String nom) {
			boolean accepte=false;
			for (int i=0; i<FIC_IMAGE_SUFFIXES.length; i++) {
				accepte=accepte||nom.toLowerCase().endsWith(FIC_IMAGE_SUFFIXES[i]);
			}
			return accepte&&(!nom.startsWith(FIC_IMAGE_PREFIXE));
		}
	}

	public GameSetLoader(GameSet set, URL url, Component composant) {
		this.set=set;
		// Without a component no tracker exists, and run then reads only the header properties.
		if (composant!=null) tracker=new MediaTracker(composant);
		// The thread starts at once; GameSet joins it right after construction.
		start();
	}

	/**
	 * Initialisation d'une collection de cartes à partir de sa branche
	 */
	public void run () {
		int type=loaderPropV5xx();
		// Any type other than 500 or 400 loads nothing further.
		switch (type) {
		case 500 : if (tracker!=null) loaderV5xx(); break;
		case 400 : loaderPropV4xx();
		if (tracker!=null) loaderV4xx(); break;
		}
	}

	/**
	 * Chargement du fichier header
	 */
	int loaderPropV5xx() {
		// Stays 400 when Games.dat is missing, unreadable, or has a STRUCT_VERSION that does not
		// parse.
		int type=400;
		prop=new MyProperties(); //Sert a lire Games.dat
		try (InputStream in=Tools.getURL(set.urlSet,"Games.dat").openStream()) {
			prop.load(in);
			type=Integer.parseInt(prop.getDef("STRUCT_VERSION",String.valueOf(type)));
		} catch(IOException e){
			Msg.info(this,"GameSetLoader.run",e);			
		} catch(Exception e){
			Msg.erreur("GameSetLoader.run",e);
		}

		Tools.displayExecuteTime(this,"Temps Lit Planche v5xx");
		// Returning early leaves prop holding Games.dat contents, which loaderPropV4xx replaces
		// with Planche.pla.
		if (type!=500) return type;

		// The title key name comes from the translation table, so the title is read in the
		// interface language.
		set.title=prop.getDef(Trad.get("SYS_SetPropertyTitle2"));
		set.version=prop.getDef("game_Version");
		set.email=prop.getDef("game_Email");
		set.urlWebSite=prop.getDef("game_Website");
		set.author="(c) "+prop.getDef("game_Author");
		set.level=Double.valueOf(prop.getDef("game_Level","3"));
		return type;
	}

	/**
	 * Chargement d'une collection de cartes à partir de sa branche
	 */
	void loaderV5xx() {
		Tools.displayExecuteTime(this,"");
		set.cardsList=new Hashtable();

		// Fallback chain: Cards.dat first, then Images.lst, then a directory listing of image
		// files.
		loaderCardsV5xx();
		if (set.cardsList.size()==0) loaderCardsV4xx();
		if (set.cardsList.size()==0) loaderCardsV0xx();

		Tools.displayExecuteTime(this,"Temps Liste Image v5xx");

		String keyOK="game_SoundOK";
		String keyBad="game_SoundBad";
		String keyEnd="game_SoundEnd";
		set.listeSons=new ListeSon();
		// A sound is registered only when its key is non-empty; ListeSon.put may still store
		// nothing if the clip cannot be obtained.
		if (!prop.getDef(keyOK).equals("")) set.listeSons.put(SON_OK,Tools.getURL(set.urlSet,prop.getDef(keyOK)),set.applet);
		if (!prop.getDef(keyBad).equals("")) set.listeSons.put(SON_BAD,Tools.getURL(set.urlSet,prop.getDef(keyBad)),set.applet);
		if (!prop.getDef(keyEnd).equals("")) set.listeSons.put(SON_END,Tools.getURL(set.urlSet,prop.getDef(keyEnd)),set.applet);
		Tools.displayExecuteTime(this,"Temps sons de la planche v5xx");

		// The back-card image defaults to z_dos.gif and is tracked under ID 0, so loadBackground's
		// wait also covers it.
		set.iDos=Tools.getImage(Tools.getURL(set.urlSet,prop.getDef("game_BackCard",FIC_IMAGE_DOS)),set.applet);
		tracker.addImage(set.iDos,0);
		loadBackground(prop.getDef("game_BackgroundAlignH"),prop.getDef("game_BackgroundAlignV"),prop.getColor("game_BackgroundColor"),prop.getDef("game_BackgroundLight"));

		Tools.displayExecuteTime(this,"Temps Charge Images de la planche");

		set.scenarioList=new Hashtable();
		String lang=Trad.get("SYS_Lang");
		String s;
		// Scenarios are numbered 1_Lang, 2_Lang and so on; the scan stops at the first number with
		// no language. Only those matching the current language are kept, keyed by their number.
		// For example, with 1_Lang=fr, 2_Lang=en, no 3_Lang and language en, only key "2" is
		// stored.
		for (int i=1;!(s=prop.getDef(i+"_Lang")).equals("");i++) {
			if (s.equals(lang)) set.scenarioList.put(String.valueOf(i),new Scenario(500,set,prop,String.valueOf(i)));
		}
		// When no scenario matches, a default scenario is put under key "1".
		if (set.scenarioList.size()==0) set.scenarioList.put("1",new Scenario(set));
	}

	//--- Version 4xx

	void loaderPropV4xx() {
		// If Planche.pla cannot be read, prop stays empty and the defaults below apply.
		prop=new MyProperties(); //Sert a lire Planche.pla
		try (InputStream in=Tools.getURL(set.urlSet,"Planche.pla").openStream()) {
			prop.load(in);
		} catch(Exception e) {Msg.erreur("Planche.litPlanche",e);}

		Tools.displayExecuteTime(this,"Temps Lit Planche v4xx");

		// The level defaults to 3 when Specialisation is absent.
		set.level=Double.valueOf(prop.getDef("Specialisation","3"));
		set.title=prop.getDef(Trad.get("SYS_SetPropertyTitle"));
		set.version=prop.getDef("Version");
		set.email=prop.getDef("Email");
		set.urlWebSite=prop.getDef("Website");
		set.author="(c) "+prop.getDef("Auteur");
	}

	/**
	 * Chargement d'une collection de cartes à partir de sa branche
	 */
	void loaderV4xx() {
		Tools.displayExecuteTime(this,"");
		set.cardsList=new Hashtable();

		loaderCardsV4xx();
		if (set.cardsList.size()==0) loaderCardsV0xx();

		Tools.displayExecuteTime(this,"Temps Liste Image v5xx");

		String keyOK="SonOK";
		String keyBad="SonBad";
		String keyEnd="SonEnd";
		set.listeSons=new ListeSon();
		if (!prop.getDef(keyOK).equals("")) set.listeSons.put(SON_OK,Tools.getURL(set.urlSet,prop.getDef(keyOK)),set.applet);
		if (!prop.getDef(keyBad).equals("")) set.listeSons.put(SON_BAD,Tools.getURL(set.urlSet,prop.getDef(keyBad)),set.applet);
		if (!prop.getDef(keyEnd).equals("")) set.listeSons.put(SON_END,Tools.getURL(set.urlSet,prop.getDef(keyEnd)),set.applet);
		Tools.displayExecuteTime(this,"Temps sons de la planche v4xx");

		// The v4 format has no back-card setting and always uses z_dos.gif.
		set.iDos=Tools.getImage(Tools.getURL(set.urlSet,FIC_IMAGE_DOS),set.applet);
		tracker.addImage(set.iDos,0);
		loadBackground(prop.getDef("BackgroundAlignH"),prop.getDef("BackgroundAlignV"),prop.getColor("BackgroundColor"),prop.getDef("BackgroundLight"));

		Tools.displayExecuteTime(this,"Temps Charge Images de la planche");

		set.scenarioList=new Hashtable();
		// The v4 format always has exactly one default scenario.
		set.scenarioList.put("1",new Scenario(set));
	}

	//Chargement des cartes......................................................

	/**
	 * Charge une collection de cartes a partir de la planche 500+
	 */
	void loaderCardsV5xx() {
		try (InputStream in=Tools.getURL(set.urlSet,"Cards.dat").openStream()) {
			Properties f = new Properties();
			f.load(in);
			// A Cards.dat without STRUCT_VERSION 500 yields no cards, which triggers the
			// Images.lst fallback.
			if (!f.get("STRUCT_VERSION").equals("500")) return;
			// Removed so the version entry is not read as a card.
			f.remove("STRUCT_VERSION");
			String key;
			for (Enumeration e=f.keys();e.hasMoreElements();) {
				key=(String) e.nextElement();
				// Each value holds seven semicolon-separated fields in this order: image, sound,
				// card HTML, game help, game help mode, end help and end help mode. The property
				// key becomes the card key.
				MyStringTokenizer st=new MyStringTokenizer(f.getProperty(key),";");
				CardDesc o=new CardDesc(st.nextToken(),st.nextToken(),"");
				o.htmlCard=st.nextToken();
				o.htmlHelpGame=st.nextToken();
				o.modeHelpGame=st.nextToken();
				o.htmlHelpEnd=st.nextToken();
				o.modeHelpEnd=st.nextToken();
				// If a line throws partway through, the cards already put stay in the list and the
				// rest are skipped.
				set.cardsList.put(key,o);
			}
		} catch (FileNotFoundException e){Msg.info(this,"GameSetLoader.loaderCardsV5xx",e);
		} catch(Exception e){Msg.erreur("GameSetLoader.loaderCardsV5xx",e);}
	}

	/**
	 * Charge une collection de cartes à partir de la planche EMSoft version 4.x
	 */
	void loaderCardsV4xx() {
		try (InputStream in=Tools.getURL(set.urlSet,"Images.lst").openStream()) {
			Properties f = new Properties();
			f.load(in);
			for (Enumeration e=f.keys();e.hasMoreElements();) {
				String key=(String) e.nextElement();
				// Key and value are rejoined with a space so the whole line can be split on
				// slashes. The first field is the image name; the card text is the second field,
				// or the third when SYS_CardNameColumn is COL3.
				MyStringTokenizer st=new MyStringTokenizer(key+" "+f.getProperty(key),"/");
				String imageName=st.nextToken().trim();
				String htmlCard=st.nextToken();
				if (Trad.get("SYS_CardNameColumn").equals("COL3")) {
					htmlCard=st.nextToken();
				}
				// Cards are keyed by image name, and the chosen text goes into the end-help field.
				set.cardsList.put(imageName,new CardDesc(imageName,"",htmlCard));
			}
		} catch (FileNotFoundException e){Msg.info(this,"GameSetLoader.loaderCardsV4xx",e);
		} catch(Exception e){Msg.erreur("GameSetLoader.loaderCardsV4xx",e);}
	}

	/**
	 * Charge une collection de cartes à partir de son nom de fichier
	 */
	void loaderCardsV0xx() {
		FiltreImage filtreImage=new FiltreImage();
		String path=Tools.getChemin(set.urlSet,"");
		// java.io.File.list returns null when the path is not a readable directory, leaving the
		// card list empty.
		String[] s=(new File(path)).list(filtreImage);
		if (s==null) return;
		for (int i=0;i<s.length;i++) {
			CardDesc o=new CardDesc(s[i],"","");
			set.cardsList.put(s[i],o);
		}
	}

	//......................................................................

	void loadBackground(String alignH, String alignV, Color couleurFond, String s) {
		// light stays 100 when the setting is empty, and is reset to 100 when it is not a number.
		int alignX=0,alignY=0,light=BACK_LIGHT;
		try {		
			if (!s.equals("")) light=Integer.parseInt(s);
		}   catch (NumberFormatException e) {
			light=BACK_LIGHT;
			Msg.erreur("PlancheAbout.light="+s,e);
		}

		set.background=null;
		// A background image is used only when a horizontal alignment is given. z_Background.jpg
		// is tracked under ID 1, which loaded checks after the wait.
		if (!alignH.equals("")) {
			set.background=new MyBackground(Tools.getURL(set.urlSet,FIC_IMAGE_BACK),tracker,1,set.applet,light);
			// Alignment words map to the numeric codes setAlign expects; an unrecognized word
			// leaves that axis at 0.
			if (alignH.equals("LEFT")) alignX=MyBackground.ALIGN_LEFT;
			if (alignH.equals("RIGHT")) alignX=MyBackground.ALIGN_RIGHT;
			if (alignH.equals("CENTER")) alignX=MyBackground.ALIGN_CENTER;
			if (alignV.equals("TOP")) alignY=MyBackground.ALIGN_TOP;
			if (alignV.equals("BOTTOM")) alignY=MyBackground.ALIGN_BOTTOM;
			if (alignV.equals("CENTER")) alignY=MyBackground.ALIGN_CENTER;

			set.background.setAlign(alignX,alignY);
		}
		// With no image but a colour, a plain colour background is created.
		if ((set.background==null)&&(couleurFond!=null)) set.background=new MyBackground(light);
		if (set.background!=null) set.background.color=couleurFond;

		//Attente fin de chargement
		Tools.displayExecuteTime(this,"");
		// Blocks until every image on the tracker has finished or failed; a zero timeout means no
		// time limit.
		try{tracker.waitForAll(0);}
		catch(InterruptedException e){Msg.erreur("Planche.change",e);}
		if (set.background!=null) set.background.loaded(tracker,1);
	}
}
