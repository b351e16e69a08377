/*
 * Modal box that subclasses draw line by line in paint: setMargesV starts at the top margin,
 * ecritCentre and ecritGauche write one line between the side margins and move down, ligneSuivante
 * leaves a blank line, setMaxV moves down to at least a given height, and ajouteURL writes a
 * centred link that a click opens through the AppletContext. retaille then fits the height to the
 * lines written. Closing the window, Enter or Escape close the box.
 */
package outils;

import java.applet.AppletContext;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Vector;

public class BoiteModale extends Dialog {

	AppletContext ctx;
	int y, bas, gauche, droite;
	/** Zones cliquables et leurs adresses, refaites a chaque dessin */
	Vector zones = new Vector(), urls = new Vector();

	public BoiteModale(Frame owner, String titre, AppletContext ctx) {
		super(owner, titre, true);
		this.ctx = ctx;
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) { dispose(); }
		});
		addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_ESCAPE) dispose();
			}
		});
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) { clic(e.getX(), e.getY()); }
		});
	}

	/** Ouvre l'adresse ecrite sous le point clique */
	public void clic(int x, int y) {
		for (int i = 0; i < zones.size(); i++)
			if (((Rectangle)zones.elementAt(i)).contains(x, y)) {
				try {
					ctx.showDocument(new URL((String)urls.elementAt(i)), "_blank");
				} catch (Exception e) {
					Msg.erreur("BoiteModale.url=" + urls.elementAt(i), e);
				}
			}
	}

	public void setMargesV(int haut, int bas) {
		y = haut;
		this.bas = bas;
		zones.removeAllElements();
		urls.removeAllElements();
	}

	public void setMargesH(int gauche, int droite) {
		this.gauche = gauche;
		this.droite = droite;
	}

	public void setMaxV(int v) {
		y = Math.max(y, v);
	}

	public void ligneSuivante(Graphics g) {
		y += g.getFontMetrics().getHeight();
	}

	public void ecritGauche(Graphics g, String s) {
		ecrit(g, s, gauche);
	}

	public void ecritCentre(Graphics g, String s) {
		ecrit(g, s, centre(g, s));
	}

	/** Ligne soulignee en bleu, cliquable */
	public void ajouteURL(Graphics g, String s) {
		Color avant = g.getColor();
		FontMetrics fm = g.getFontMetrics();
		int x = centre(g, s);
		zones.addElement(new Rectangle(x, y, fm.stringWidth(s), fm.getHeight()));
		urls.addElement(s);
		g.setColor(Color.blue);
		g.drawLine(x, y + fm.getAscent() + 1, x + fm.stringWidth(s), y + fm.getAscent() + 1);
		ecrit(g, s, x);
		g.setColor(avant);
	}

	/** Ajuste la hauteur aux lignes ecrites */
	public void retaille() {
		if (getSize().height != y + bas) setSize(getSize().width, y + bas);
	}

	int centre(Graphics g, String s) {
		return gauche + (getSize().width - gauche - droite - g.getFontMetrics().stringWidth(s)) / 2;
	}

	void ecrit(Graphics g, String s, int x) {
		if (s == null) s = "";
		g.drawString(s, x, y + g.getFontMetrics().getAscent());
		y += g.getFontMetrics().getHeight();
	}
}
