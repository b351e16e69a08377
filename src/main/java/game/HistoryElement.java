/*
 * One move of the History: the card turned, its id, the try it belongs to, and the name of the
 * series once that try found one (null otherwise).
 */
package game;

public class HistoryElement {
	public Carte carte;
	public String id;
	public int essai;
	public String serie;

	HistoryElement(Carte carte, int essai) {
		this.carte = carte;
		this.id = carte.id;
		this.essai = essai;
	}
}
