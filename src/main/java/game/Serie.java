/*
 * Holds the cards turned in one series, up to diff of them, and tracks whether they share one id.
 * The name starts empty, takes the first card's id, and becomes MIXED as soon as a card with
 * another id joins; isGood is then false. Once the series is full, cache turns mixed cards back
 * face down or fixes matched ones face up, and resets the count and the name so the same object
 * can be filled again.
 */
package game;

/**
 * Serie contient les n cartes retournées par le joueur (n = difficulté).
 * Ne pas confondre history et série. Une série n'est valide que si les n
 * cartes sont de même famille, question de sens.
 */
public class Serie {

    /**
     * Number of cards added, which is also the next free slot in carteDecouverte.
     */
    public int nbCarteDecouverte;
    public String nomDecouvert;
    Carte[] carteDecouverte;

    // Constante : nom d'une série constituée de cartes différentes
    static final String MIXED = ".";

    /**
     * Constructeur
     * @param diff difficulté
     */
    public Serie(int diff) {
        carteDecouverte = new Carte[diff];
        nbCarteDecouverte = 0;
        nomDecouvert = "";
    }

    public boolean isGood() {
        // Also true for an empty name, that is, before any card is added.
        if(nomDecouvert.equals(MIXED))
            return false;
        return true;
    }

    public boolean isEmpty() {
        if(nbCarteDecouverte != 0)
            return false;
        return true;
    }

    public int getSize() {
        return carteDecouverte.length;
    }
    
    public boolean contains(HistoryElement c) {
        int i;
        
        if (c == null)
            return false;
        
        // Compares by reference with the card held by c; the test after the loop tells a found
        // card apart from running off the end.
        for (i = 0; i < carteDecouverte.length; i++) {
            if (carteDecouverte[i] == c.carte)
                break;
        }    
        if (i < carteDecouverte.length && carteDecouverte[i] == c.carte)
            return true;
        else
            return false;
    }

    void cache() {
        // A partial series is left as is; only a full one is flipped and reset.
        if(nbCarteDecouverte == getSize()) {
            if(nomDecouvert.equals(MIXED)) {
                for (int i = 0; i < nbCarteDecouverte; i++)
                    carteDecouverte[i].affiche(Carte.STATE_BACK, false);
            } else {
                for (int i = 0; i < nbCarteDecouverte; i++)
                    carteDecouverte[i].affiche(Carte.STATE_DISPLAY, false);
            }
            nbCarteDecouverte = 0;
            nomDecouvert = "";
        }
    }

    void add(Carte carte) {
        // Callers must not add more than getSize() cards before cache resets the count.
        carteDecouverte[nbCarteDecouverte] = carte;
        nbCarteDecouverte += 1;
        // Ids A then A keep the name A; A then B give MIXED, which stays for any later card with a
        // different id.
        if( nomDecouvert.equals(""))
            nomDecouvert = carte.id;
        if( ! nomDecouvert.equals(carte.id))
            nomDecouvert = MIXED;
    }

    boolean isComplete() {
        if(nbCarteDecouverte != getSize())
            return false;
        else
            return true;
    }
}
