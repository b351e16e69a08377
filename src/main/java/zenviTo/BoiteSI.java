/*
 * Help > Info: the system information box (Java, operating system, screen and memory).
 */
package zenviTo;

import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;

import outils.BoiteModale;

public class BoiteSI extends BoiteModale {

	public BoiteSI(Frame parent) {
		super(parent, mytools.Trad.get("MenuHelpInfo"), null);
		setSize(400, 150);
		setVisible(true);
	}

	public void paint(Graphics g) {
		Runtime rt = Runtime.getRuntime();
		// The margins come from the window insets, so the text is placed below the title bar and
		// clear of the borders.
		setMargesV(getInsets().top, getInsets().bottom);
		setMargesH(getInsets().left + 10, getInsets().right + 10);
		// A monospaced font keeps the labels of the lines aligned.
		g.setFont(new Font("Courier", Font.PLAIN, 12));
		ligneSuivante(g);
		ecritGauche(g, "Java : " + System.getProperty("java.version") + " - " + System.getProperty("java.vendor"));
		ecritGauche(g, "OS : " + System.getProperty("os.name") + " " + System.getProperty("os.version")
			+ " (" + System.getProperty("os.arch") + ")");
		ecritGauche(g, "Screen : " + getToolkit().getScreenSize().width + " x " + getToolkit().getScreenSize().height);
		// Integer division by 1024 turns the byte counts into whole kilobytes.
		ecritGauche(g, "Memory : " + rt.freeMemory() / 1024 + " / " + rt.totalMemory() / 1024 + " KB");
		ligneSuivante(g);
		// retaille sizes the box to the lines just written; BoiteModaleTest expects the height to
		// equal the top margin, plus one font height per line, plus the bottom margin.
		retaille();
	}
}
