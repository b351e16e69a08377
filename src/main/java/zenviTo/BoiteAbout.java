package zenviTo;

import java.applet.AppletContext;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;

import mytools.Trad;
import mytools.awt.MyBackground;

import outils.BoiteModale;

/**
 * La boite de dialogue qui decrit l'applet
 */
public class BoiteAbout extends BoiteModale implements Constantes, Licence {

	static final int MARGE_COPYRIGHT=5;
	static final int LARGEUR=500;

	public BoiteAbout(Frame parent, AppletContext ac) {
       // The background field below is set after super returns but before setSize and setVisible,
       // so it exists by the first paint.
       super(parent,Trad.get("MenuHelpAbout"),ac);
       setSize(LARGEUR,200);
       setVisible(true);
    }

	// Fond eclairci
	MyBackground background=EnvEM.background.getLight(this,BACK_LIGHT);

	/* Surclassage de la methode de gestion des images
	* On redessine quand l'image est complete
	*/
	public boolean imageUpdate(Image img, int flags,
			int x, int y, int w, int h)
	{
		// Returning false tells AWT to stop sending updates for this image. Only a complete image
		// triggers a repaint; an error or an abort ends updates without one.
		if ((flags&ALLBITS)!=0) {
			repaint();
			return false;
		}
		// Erreur de chargement
		if ((flags&ERROR)!=0) {
			return false;
		}
		// Chargement interrompu
		if ((flags&ABORT)!=0) {
			return false;
		}
		return true;
	}

   /**
	* Dessin et placement des chaines<br>
	*
	* @param g Contexte graphique
	*/
	public void paint(Graphics g) {
		// Fond
		background.draw(this,this,g,1F,null);


		// Positionnement
		setMargesV(getInsets().top,getInsets().bottom);

		// Le nom du programme en gros
		g.setFont(new Font("TimesRoman",Font.BOLD,20));
		g.setColor(Color.red.darker());
		ligneSuivante(g);
		ecritCentre(g,TITRE);

		g.setColor(Color.red.darker());
		g.setFont(new Font("TimesRoman",Font.PLAIN,14));
		ecritCentre(g,VERSION);

		g.setColor(Color.blue);
		g.setFont(new Font("TimesRoman",Font.BOLD,14));
		ligneSuivante(g);
		ecritCentre(g,COPYRIGHT);

		g.setColor(Color.black);
		g.setFont(new Font("Courier",Font.PLAIN,12));
		ligneSuivante(g);
		ecritCentre(g,EMAIL);
		g.setFont(new Font("Courier",Font.PLAIN,12));
		ajouteURL(g,TradProtected.get("ZSYS_SiteURL"));

		// Remise a plat des marges
		setMargesH(MARGE_COPYRIGHT,MARGE_COPYRIGHT);
		g.setColor(Color.black);
		g.setFont(new Font("TimesRoman",Font.PLAIN,10));
		ligneSuivante(g);
		ecritCentre(g,TradProtected.get("ZSYS_CopyrightLine1"));
		ecritCentre(g,TradProtected.get("ZSYS_CopyrightLine2"));
		ecritCentre(g,TradProtected.get("ZSYS_CopyrightLine3"));
		ecritCentre(g,TradProtected.get("ZSYS_CopyrightLine4"));

		ligneSuivante(g);

		// Extension automatique
		retaille();
	}


}
