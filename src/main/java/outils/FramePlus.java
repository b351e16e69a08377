/*
 * Frame that is its own WindowListener, with a menu bar BarreMenu and, when a length is given, a
 * status line at the bottom cut to that many characters. Closing the window disposes it;
 * subclasses override windowClosing to do more first.
 */
package outils;

import java.awt.Frame;
import java.awt.Label;
import java.awt.MenuBar;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class FramePlus extends Frame implements WindowListener {

	public MenuBar BarreMenu = new MenuBar();
	Label status;
	int longueur;

	public FramePlus(String titre) {
		this(titre, 0);
	}

	public FramePlus(String titre, int longueur) {
		super(titre);
		this.longueur = longueur;
		setMenuBar(BarreMenu);
		if (longueur > 0) {
			status = new Label();
			add("South", status);
		}
		addWindowListener(this);
	}

	/** Texte de la ligne d'etat */
	public void setMsg(String s) {
		if (status == null) return;
		if (s == null) s = "";
		status.setText(s.length() > longueur ? s.substring(0, longueur) : s);
	}

	/** Ajoute un texte a la ligne d'etat, derriere le separateur */
	public void addMsg(String s, String sep) {
		if (status != null) setMsg(status.getText() + sep + s);
	}

	public void windowClosing(WindowEvent e) { dispose(); }
	public void windowOpened(WindowEvent e) {}
	public void windowClosed(WindowEvent e) {}
	public void windowIconified(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowActivated(WindowEvent e) {}
	public void windowDeactivated(WindowEvent e) {}
}
