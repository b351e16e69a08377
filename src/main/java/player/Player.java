/*
 * Base for every seat: a small AWT canvas that draws the player's name and running result, and a
 * Runnable that play starts on a fresh thread for each turn. incEssai and incSerie update the
 * counters and redraw the "series / tries" text. fin turns those counters into a final score and
 * resizes the canvas to fit the longer text. RAZScore clears the counters between games.
 */
package player;

import game.History;
import game.Serie;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.TextField;

import mytools.Trad;

import zenviTo.Constantes;

import sets.GamesOption;

abstract class Player extends Canvas implements Constantes, Runnable {

	static String nomSetup;
	int nbEssai	; // a la fin d'une serie compte les essais
	int nbSerie	; // compte les series reussies
	int score	; // score calcule a la fin de la partie

	Player(){
	  setSize(PLAYER_DIM_X,PLAYER_DIM_Y);
	  setBackground(Color.white);
	}

	abstract void setupField(TextField nom, String prevName);
	abstract String getNomSetup();

	String txtNom ="";
	String txtRes="";
	boolean current;
	History history;  // history general
	Serie serie;  // serie du joueur courant
	String titreRes = Trad.get("PlayerScore") + ": ";

	public void paint(Graphics g) {

		// joueur courant en rouge
		g.setColor((current)?Color.red : Color.black);
		// Name centred horizontally on baseline y 11, with the result line drawn below it at y 30.
		g.drawString(txtNom,(getSize().width-g.getFontMetrics().stringWidth(txtNom))/2,PLAYER_NAME_Y);

		// resultats en dessous
		g.setColor(Color.black);
		g.drawString(titreRes + txtRes,PLAYER_MARGIN,PLAYER_SCORE_Y);
	}

        /** lance le thread du joueur
         */
	public void play(History history, Serie serie) {
	  // Both fields are set before the thread starts, so run sees this turn's history and serie.
	  this.history = history;
	  this.serie = serie;
	  (new Thread(this)).start();
	}

	String getNom() { return txtNom; }
	void setNom(String name) { this.txtNom = name; }

	void active(boolean active) {
		current = active;
		repaint();
	}

	/** serie reussie */
	public void incSerie() {
		nbSerie++;
		txtRes = nbSerie + " / " + nbEssai;
		repaint();
	}

	/** nouvel essai */
	public void incEssai() {
		nbEssai++;
		txtRes = nbSerie + " / " + nbEssai;
		repaint();
	}
        /** calcul du score a la fin de la partie */
	void fin(double bonus,GamesOption games) {
          double SCORE_FIN_100 = 0;
          int SCORE_ESSAI = 100;
          double SCORE_SERIE = 10;
          double SCORE_DIFF = 5.8;
          double SCORE_CARTE = 0.1;
          
          int cartes = games.diff*nbSerie;

          // SCORE_ESSAI * cartes / (games.diff*nbEssai) uses int arithmetic and truncates. Example
          // with diff 2, nbSerie 3, nbEssai 6, bonus 0 and a mode coefficient of 1: cartes is 6,
          // and the terms are 50 + 17.12 + 11.6 + 1.2 = 79.92. Times 30 this gives 2397.6, rounded
          // to 2398.
          if (nbSerie==0)               // echec
            score=0;
          else
            score = Math.round( Math.round( SCORE_COEFF * (
                SCORE_FIN_100
              + SCORE_ESSAI * cartes / (games.diff*nbEssai)
              + SCORE_SERIE * Math.pow(cartes,0.3)
              + bonus
              + SCORE_DIFF * games.diff
              + SCORE_CARTE * games.diff*cartes
              ) * games.getCoeffMode() ) );

          // Preview modes -1 and -2 cut the score by integer division, so 2398 becomes 599 or 239.
          if(games.previewMode==GamesOption.PREVIEW_SHORT)
            score/=4;
          if(games.previewMode==GamesOption.PREVIEW_LONG)
            score/=10;

	  txtRes=nbSerie+" / "+nbEssai+" = "+score;

          // Widens the canvas to the score text plus 10 pixels, keeping its height. invalidate
          // only marks the layout stale; the size is applied when the container next validates, as
          // PlayerList.fin does.
          setSize(getFontMetrics(getFont()).stringWidth(titreRes
                                + txtRes)+10 , getSize().height);

// important seulement au validate pour que cela fonctionne !!

          invalidate();
          repaint();    // un Canvas ne se redessine pas avec son panneau
	}

	/** met tous les scores a zero */
	void RAZScore(){
		// score itself is not cleared here; it keeps its old value until fin overwrites it.
		active(false);
		nbEssai=0;
		nbSerie=0;
		txtRes="";
	}

	public abstract void run();

}
