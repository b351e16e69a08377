/*
 * Every move of a game in order, as HistoryElements numbered by try (one try is diff cards). When
 * the game starts with a preview, preview holds each card once with the preview mode (-1 short,
 * -2 long) as its try, for the players that remember what they saw. toString gives the moves as
 * text, one try per line, for the game log.
 */
package game;

import java.util.Vector;

import sets.GamesOption;

public class History {
	public Carte[] tabCarte;
	public Vector listeCartes = new Vector(); //Vector<HistoryElement>
	public Vector preview = new Vector(); //Vector<HistoryElement>
	GamesOption options;

	public History(Carte[] tabCarte, GamesOption options) {
		this.tabCarte = tabCarte;
		this.options = options;
		if (options.previewMode != GamesOption.PREVIEW_NONE)
			for (int i = 0; i < tabCarte.length; i++)
				preview.addElement(new HistoryElement(tabCarte[i], options.previewMode));
	}

	void addMove(Carte carte) {
		listeCartes.addElement(new HistoryElement(carte, listeCartes.size() / options.diff + 1));
	}

	/** La derniere serie jouee est trouvee */
	void serieComplete(String nom) {
		for (int i = Math.max(0, listeCartes.size() - options.diff); i < listeCartes.size(); i++)
			((HistoryElement)listeCartes.elementAt(i)).serie = nom;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < listeCartes.size(); i++) {
			HistoryElement h = (HistoryElement)listeCartes.elementAt(i);
			if (i > 0) sb.append(i % options.diff == 0 ? "\n" : " ");
			sb.append(h.essai).append(':').append(h.id);
			if (h.serie != null && i % options.diff == options.diff - 1) sb.append(" OK");
		}
		return sb.toString();
	}
}
