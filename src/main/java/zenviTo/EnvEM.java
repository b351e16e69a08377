/*
 * Keeps the settings, sounds and default background in static fields shared by the whole program.
 * chargeDefaut fills them from an EMProperties: the background mode and sound flags first, then
 * the three default sounds into listeSons, then the background image with BACK_LIGHT and the
 * default colour. Until it runs, background is null, so code that reads it, such as the about
 * dialog, must come after.
 */
package zenviTo;

import java.applet.Applet;
import java.awt.Frame;
import java.net.URL;

import mytools.Tools;
import mytools.awt.MyBackground;

import sets.ListeSon;

/**
 * On garde ici les elements generaux (fond et sons)
 * sur lesquels tout le monde va travailler
 */
public abstract class EnvEM implements Constantes,Licence {

	// Reglages par defaut
	public static int backgroundMode;
	public static boolean sonOKActif=false;
	public static boolean sonBadActif=false;
	public static boolean sonEndActif=false;

	// Les sons
	public static ListeSon listeSons=new ListeSon();

	public static boolean modeScore=false;

	/** Le fond par defaut du jeu*/
	public static MyBackground background;

	/** Charge les reglages, les sons et le fond par defaut
	*/
	public static void chargeDefaut(EMProperties prop,URL codeBase,
		Applet applet,Frame frame) {
		backgroundMode=prop.getBackground();
		sonOKActif=prop.getBoolean(DefaultProperties.TAG_SOUND_OK);
		sonBadActif=prop.getBoolean(DefaultProperties.TAG_SOUND_BAD);
		sonEndActif=prop.getBoolean(DefaultProperties.TAG_SOUND_END);
			// Les sons
		Tools.displayExecuteTime(null,"");
		listeSons.put(SON_OK,getResource(applet,codeBase,SON_OK_DEFAUT),applet);
		listeSons.put(SON_BAD,getResource(applet,codeBase,SON_BAD_DEFAUT),applet);
		listeSons.put(SON_END,getResource(applet,codeBase,SON_END_DEFAUT),applet);
		Tools.displayExecuteTime(null,"Temps des sons par defaut");
		// Le fond
		background=new MyBackground(
			getResource(applet,codeBase,FIC_IMAGE_BACK)
			,frame,applet,BACK_LIGHT);
		background.color=FIC_IMAGE_BACK_COLOR;
		Tools.displayExecuteTime(null,"Temps du fond par defaut");
	}

	private static URL getResource(Applet applet,URL codeBase,String s) {
		// Passes codeBase and REP_DEFAULT plus the name to Tools.getURL, so OK.au gives
		// Program/Default/OK.au.
		return(Tools.getURL(codeBase,REP_DEFAULT+s));
	}

}//c'est la fin
