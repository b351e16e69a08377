/*
 * Common computer player. After its thinking delay it looks at the History: a card it has seen
 * is remembered while its memory function, of the try it was last seen and the current try,
 * stays under getPlayerSeuilCarte. With a chance of getPlayerSeuilSerie percent it plays from
 * memory: the remembered card that completes the series begun, or a remembered card of a group
 * whose cards it all knows. Otherwise a cunning player (getPlayerRuse) ends a begun series on a
 * card already seen, and any other move explores the card of highest weight, the memory function
 * scaled by getPlayerMemoryAdapter, at least getPlayerFloorRandom, plus a random part up to
 * getPlayerMemoryRandom.
 */
package player;

import java.awt.Color;
import java.awt.TextField;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import game.Carte;
import game.HistoryElement;

import mytools.Tools;

abstract class ComputerStandard extends Player {

	abstract int getPlayerSeuilSerie();
	abstract int getPlayerSeuilCarte();
	abstract int getPlayerTempsReflexion();
	abstract int getPlayerMemoryAdapter();
	abstract int getPlayerFloorRandom();
	abstract int getPlayerMemoryRandom();
	abstract boolean getPlayerRuse();
	abstract float getPlayerMemoryFunction(int valeur, int nbEssai);

	ComputerStandard() {
		setNom(getNomSetup());
	}

	void setupField(TextField field, String txt) {
		field.setEnabled(false);
		field.setBackground(Color.lightGray);
		field.setText(getNom());
	}

	public void run() {
		try {
			Thread.sleep(getPlayerTempsReflexion());
		} catch (InterruptedException e) {
			return;
		}
		Carte[] cartes = history.tabCarte;
		int diff = serie.getSize();
		int nbEssai = history.listeCartes.size() / diff + 1;
		int[] valeur = new int[cartes.length];
		String[] id = new String[cartes.length];
		boolean[] jouable = new boolean[cartes.length];
		boolean[] connue = new boolean[cartes.length];
		List liste = Arrays.asList(cartes);
		Vector vus = new Vector(history.preview);
		vus.addAll(history.listeCartes);
		for (int i = 0; i < cartes.length; i++)
			jouable[i] = !cartes[i].isDisplayed();
		for (int j = 0; j < vus.size(); j++) {
			HistoryElement h = (HistoryElement)vus.elementAt(j);
			int i = liste.indexOf(h.carte);
			valeur[i] = h.essai;
			id[i] = h.id;
		}
		// les cartes de la derniere serie ratee seront retournees : elles restent jouables
		int n = history.listeCartes.size();
		for (int j = n - diff; serie.isEmpty() && j >= 0 && j < n; j++) {
			HistoryElement h = (HistoryElement)history.listeCartes.elementAt(j);
			if (h.serie == null) jouable[liste.indexOf(h.carte)] = true;
		}
		// carte vue dont le joueur se souvient encore
		for (int i = 0; i < cartes.length; i++)
			connue[i] = jouable[i] && valeur[i] != 0
				&& getPlayerMemoryFunction(valeur[i], nbEssai) < getPlayerSeuilCarte();

		int choix = -1;
		if (Tools.rnd(1, 100) <= getPlayerSeuilSerie())
			for (int i = 0; i < cartes.length && choix < 0; i++) {
				if (!connue[i]) continue;
				int nb = 0;
				for (int k = 0; k < cartes.length; k++)
					if (connue[k] && id[i].equals(id[k])) nb++;
				if (serie.isEmpty() ? nb >= diff : id[i].equals(serie.nomDecouvert)) choix = i;
			}
		if (choix < 0 && getPlayerRuse() && !serie.isEmpty())
			for (int i = 0; i < cartes.length && choix < 0; i++)
				if (jouable[i] && valeur[i] != 0) choix = i;
		if (choix < 0) {
			int poidsMax = -1;
			for (int i = 0; i < cartes.length; i++) {
				if (!jouable[i]) continue;
				int poids = Math.max(getPlayerFloorRandom(),
					(int)(getPlayerMemoryFunction(valeur[i], nbEssai) * getPlayerMemoryAdapter() / 100))
					+ Tools.rnd(0, getPlayerMemoryRandom());
				if (poids > poidsMax) { poidsMax = poids; choix = i; }
			}
		}
		if (choix >= 0) cartes[choix].play();
	}
}
