/*
 * A grid panel of cards that runs one memory game. The constructor deals and creates every card on
 * a helper thread and waits for it. go starts run on another thread: run resets scores and
 * history, may show all faces for a while, then marks the game in progress and gives the turn to
 * the first player. Each turned card, from a click or from play, goes through retourneCarte, which
 * feeds the current Serie and History; when the series is full it is scored and the turn goes to
 * the same or the next player through PlayerList. finPartie then scores the game, and clicks show
 * end-of-game help.
 */
package game;

import java.applet.Applet;
import java.awt.GridLayout;
import java.awt.MediaTracker;

import mytools.awt.MyPanel;

import outils.Msg;

import zenviTo.Constantes;
import zenviTo.WEasyMemory;

import player.PlayerList;

import sets.CardDesc;
import sets.GameSet;
import sets.GamesOption;

/**
 * Classe Jeu complète
 */
public class Game extends MyPanel implements  Constantes, Runnable {

    // Variables d'instance
    Carte[] tabCarte;
    /**
     * Card clicked last after the game ended, so its sound can be stopped when another card is
     * clicked; stop clears it.
     */
    Carte carteEndPrev;

    /**
     * Count of matched series; the game ends when this times diff equals the number of cards.
     */
    int nbSerieDecouverte;
    /**
     * Set only at the end of run's setup and cleared by finPartie or stop; while false, clickCarte
     * shows end help instead of turning cards.
     */
    boolean enCours;

    public History history; // coups successifs

    /**
     * serie is being filled; prevSerie is the last completed one, kept so the next turn can hide
     * its cards or leave them face up.
     */
    Serie serie, prevSerie;
    PlayerList joueurs;
    GameSet set;
    GamesOption options;

    /**
     * Optional debug window; setDebugMsg does nothing while it is null.
     */
    HistoryDebug debug;

    WEasyMemory parent;
    Applet applet;


    /** classe interne */
    class LoadPictures implements Runnable {
        public void run() {
            // One description and id per grid cell, filled by the scenario; a 4 by 3 grid deals
            // 12.
            CardDesc[] desc = new CardDesc[tabCarte.length];
            String[] ids = new String[tabCarte.length];

            options.scenario.dealCards(options, set, desc, ids);

            // Cards register their face images on this tracker, and waitForID(0) blocks until the
            // images tracked under ID 0 have loaded or failed; only then are the cards added to
            // the panel. An interrupt is only logged.
            MediaTracker tracker = new MediaTracker(Game.this);
            for (int i = 0; i < tabCarte.length; i++) {
                tabCarte[i] = new Carte(desc[i], ids[i], tracker, set, Game.this, applet);
            }

            try {
                tracker.waitForID(0);
            } catch (InterruptedException ie) {
                Msg.erreur("Cartes.chargeImage", ie);
            }

            for (int i = 0; i < tabCarte.length; i++) {
                add(tabCarte[i]);
            }
        }
    }

    public Game(GameSet set, GamesOption opt, PlayerList joueurs, WEasyMemory parent, Applet applet) {
        // GridLayout takes rows before columns, hence cardsY then cardsX, with 5 pixel gaps.
        super(new GridLayout(opt.cardsY, opt.cardsX, GAME_SPACEINH, GAME_SPACEINV));
        this.tabCarte = new Carte[opt.cardsX * opt.cardsY];
        this.joueurs = joueurs;
        this.parent = parent;
        this.set = set;
        this.applet = applet;

        // initialisation variables
        this.options = opt;

        // Loading runs on its own thread, but join makes the constructor wait, so tabCarte is
        // filled on return unless the join is interrupted, which is ignored.
        Thread chargeCartes = new Thread(new LoadPictures());
        chargeCartes.start();
        try {
            chargeCartes.join();
        } catch (Exception e) {
        }
    }

    public void go() {
        // Ignored while a game is in progress; otherwise marks the set as used and runs the setup
        // on a new thread.
        if (!enCours) {
            set.isUsed = true;
            new Thread(this).start();
        }
    }

    /**
     * Stoppe fin de partie effective
     */
    public void stop() {
        // Ends play, forgets the last end-of-game card and resets every card's cursor for the
        // end-of-game state.
        enCours = false;
        carteEndPrev = null;
        for (int i = 0; i < tabCarte.length; i++) 
            tabCarte[i].setEndCursor();
    }

    /**
     * Lancement de la partie.
     */
    public void run() {

        try {
            /* nouvelle série */
            serie = new Serie(options.diff);
            // prevSerie starts as the same empty series, so the first turn's cache call finds it
            // incomplete and does nothing.
            prevSerie = serie;

            /* initialisations */
            nbSerieDecouverte = 0;
            joueurs.RAZScore();
            history = new History(tabCarte, options);

            /* Preview mode */
            debugDisplay();
            // A previewMode of 0 skips the preview.
            if( options.previewMode != GamesOption.PREVIEW_NONE) {
                for (int i = 0; i < tabCarte.length; i++) {
                    tabCarte[i].carteAffichee = Carte.STATE_DISPLAY;
                }
                /* changement de taille pour forcer le réaffichage */
                setSize(getSize().width + 1, getSize().height + 1);
                // 200 ms per card: 20 cards give 4000 ms. Mode -2 triples this and clamps it to
                // 2000 to 15000 ms, giving 12000. Any other nonzero mode clamps to 800 to 8000 ms,
                // giving 4000.
                int duration = 1000 * tabCarte.length / 5;
                if(options.previewMode == GamesOption.PREVIEW_LONG)
                    duration = Math.max(Math.min(duration*3, 15000), 2000);
                else
                    duration = Math.max(Math.min(duration, 8000), 800);
                Thread.currentThread().sleep(duration);
                for (int i = 0; i < tabCarte.length; i++) {
                    tabCarte[i].carteAffichee = Carte.STATE_BACK;
                }
                setSize(getSize().width - 1, getSize().height - 1);
            }
            for (int i = 0; i < tabCarte.length; i++) 
                tabCarte[i].setCursor(cursorHand);

            // Only from here does clickCarte turn cards.
            enCours = true;
            
            joueurs.firstPlayer(history, serie);

        } catch (InterruptedException erreur) {
            Msg.erreur("Game.run", erreur);
        }
    }

    /**
     * Contrôle une carte
     */
    void clickCarte(Carte carte) {

        // In play, clicks on face-up cards, or clicks while a non-human player is to play, are
        // ignored.
        if(enCours) {
            // ignorer les clics sur une carte visible ou si un humain ne joue pas
            if(!carte.isDisplayed() && joueurs.isHuman()) 
                retourneCarte(carte);
        } else {
            // stoppe le son de la carte cliquée précédemment
            if(carteEndPrev != null && carteEndPrev.sound != null)
                carteEndPrev.sound.stop();
            // C'est l'affichage actuel, lancement help
            carte.actionEnd(parent);
            // Kept so the next end-of-game click can stop this card's sound.
            carteEndPrev = carte;
        }
    }

    /**
     * Joue une carte, s'il n'y a pas eu de clic utilisateur
     */
    void play(Carte c) {
        // Turns a card without a click, only while a game is in progress; unlike clickCarte it
        // checks neither the card's state nor whose turn it is.
        if(enCours)
            retourneCarte(c);
    }

    /**
     * Contrôle une carte.
     */
    void retourneCarte(Carte carte) {

        // cacher les carte de la série précédente, si besoin
        prevSerie.cache();

        // afficher la carte sur la GUI
        carte.affiche(Carte.STATE_DISPLAY, true);

        // ajouter carte dans la série actuelle
        serie.add(carte);

        // achouter au history
        history.addMove(carte);

        // help HTML : message si besoin
        if (carte.desc.htmlHelpGame != null)
            parent.setMsg(carte.desc.htmlHelpGame);

        // Vérification de la série
        if (serie.isComplete()) {
            // The full series becomes prevSerie and a fresh one replaces it before the outcome is
            // judged; the next turn's cache call then flips back a mismatch or fixes a match face
            // up.
            prevSerie = serie;
            serie = new Serie(options.diff);
            joueurs.incEssai();

            // correspondance exacte trouvée
            if (prevSerie.isGood()) {

                // Sounds are chosen by name: OK, BAD and END.
                set.listeSons.play(SON_OK);

                joueurs.incSerie();
                history.serieComplete(prevSerie.nomDecouvert);
                nbSerieDecouverte++;

                // The game ends when matched series cover all cards, for example 6 series of diff
                // 2 for 12 cards. The last series is fixed face up at once, since no later turn
                // will call cache.
                if (nbSerieDecouverte * options.diff == tabCarte.length) {
                    prevSerie.cache();
                    finPartie();
                } else if (enCours) {
                    // A match keeps the same player through jouer; a mismatch passes the turn
                    // through suivant. Both are skipped if play has stopped.
                    joueurs.jouer(history, serie);
                }
            } else {
                // Série mixée
                set.listeSons.play(SON_BAD);
                if (enCours) {
                    joueurs.suivant(history, serie);
                }
            }
        } else  {
            // Série ok et incomplète
            if(enCours)
                joueurs.jouer(history, serie);
        }
    }

    /**
     * Fin de partie : accordé si toutes les cartes sont trouvées.
     */
    public void finPartie() {

        enCours = false;
        set.listeSons.play(SON_END);
        /* Calcul du score */
        double score     = 0.0, taille;

        // Twice the set level minus the back image area in units of 10000 pixels, with integer
        // division before rounding. Level 3 with a 100 by 150 back gives 6 - 15000/10000 = 6 - 1 =
        // 5.0.
        score += 2D * set.level;
        taille   = Math.round( set.iDos.getWidth(this)
                                * set.iDos.getHeight(this) / 10000);
        score    += -1D * taille;

        joueurs.fin(score, options);
        // Players are scored first, then the window checks for a high score.
        parent.checkHighScore();
    }

    // Debug
    void setDebugMsg(Carte c) {
        if(debug != null)
            debug.setMsg(c);
    }

    void debugDisplay() {
    }
}
