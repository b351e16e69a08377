/*
 * A single card, drawn as an AWT component in one of three states: the back image, the face image
 * centred in its bounds, or nothing. Mouse presses go to the owning Game, which decides whether to
 * turn the card. Game then calls affiche to set the state; affiche first stops any running blink
 * and sound, and when asked plays the card's sound and starts a blink thread that flips between
 * face and nothing. After the game, actionEnd shows the card's end-of-game HTML text and replays
 * its sound.
 */
package game;

import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import outils.FramePlus;
import outils.Msg;

import zenviTo.Constantes;

import sets.CardDesc;
import sets.GameSet;
import sets.GamesOption;

/**
 * Carte, est une unité qui représente une carte qui compose le jeu.
 * Elle hérite d'un composant et peut être placé virtuellement n'importe
 * ou dans l'application... notamment dans les panels qui les contiennent.
 * Elle gère : dessin sur 3 états : retourné, face image ou invisible, son et animation blink.
 * Le clic sur la carte est transmis au jeu (classe Game).
 *
 */
public class Carte extends Component implements Runnable, MouseListener, Constantes {

    // Classe
    Image img, imgDos;
    /**
     * Null when the description names no sound file or the clip failed to load; every use checks
     * for null.
     */
    AudioClip sound;
    /**
     * Receives presses and turn requests; its options also select the blink timing.
     */
    Game game;

    /**
     * The face image is requested through the shared tracker, so the caller can wait for all
     * cards' images before showing them; the back image is shared from the set.
     */
    public Carte(CardDesc desc, String id, MediaTracker tracker,
            GameSet set, Game game, Applet applet) {
        super();

        this.game = game;
        this.desc = desc;
        this.id = id;

        setCursor(cursorHand);

        addMouseListener(this);

        // gestionnaire des images
        this.imgDos      = set.iDos;
        this.img         = set.litImage(desc.imageFile, tracker);

        // Chargement son
        if (!desc.soundFile.equals("")) {
            // A failed clip load is logged and leaves sound null, so the card still works
            // silently.
            try {
                sound = applet.getAudioClip(
                        set.urlSet, desc.soundFile);
            } catch (Exception me) {
                sound = null;
                Msg.erreur("ListeSon:Page was moved from internet browser window::", me);
            }
        }
    }

    // variables d'instance
    int carteAffichee = STATE_BACK;
    /**
     * True while the blink thread runs; isDisplayed counts the card as face up for that whole
     * time, even while it is briefly drawn as nothing.
     */
    boolean blink = false;

    /**
     * At most one live blink per card: affiche stops the previous thread before starting another.
     */
    Thread blinkThread;

    /**
     * Cursor remembered across mouseExited and mouseEntered: leaving the card shows the default
     * cursor, and entering restores the card's own.
     */
    Cursor currentCursor;

    CardDesc desc;
    String id;

    /** état de la carte */
    static final int STATE_BACK = 0,
                     STATE_DISPLAY = 1,
                     STATE_NONE = 2;

    // Methodes

    public void setCursor(Cursor c) {
        // Keeps currentCursor in step with the card's cursor; mouseExited calls super.setCursor
        // directly so that the remembered value is not overwritten.
        currentCursor = c;
        super.setCursor(c);
    }

    public Dimension getPreferredSize() {
        // Card size is that of the back image; Image.getWidth and getHeight return -1 while the
        // size is not yet known.
        return new Dimension(imgDos.getWidth(this), imgDos.getHeight(this));
    }

    /**
     * Accesseur : état de la carte.  Note que lors du clignotement (blink),
     * l'affichage peut être intermittent (STATE_DISPLAY et STATE_NONE)
     * @return true = carte est découverte
     */
    public boolean isDisplayed() {
        if(carteAffichee == STATE_DISPLAY || blink)
            return true;
        return false;
    }

    /**
     * Joue cette carte, sans clic utilisateur
     */
    public void play() {
        game.play(this);
    }

    /**
     * Rend le curseur actif si le menu d'aide est présent, HTML et son
     */
    void setEndCursor() {
        // At the end of the game, only face-up cards that have end help text get the hand cursor;
        // all others get the default.
        if(isDisplayed() && !desc.htmlHelpEnd.equals(""))
            setCursor(cursorHand);
        else
            setCursor(cursorDefault);
    }

    /** Thread de clignotement */
    public void run() {
        try {
            blink = true;
            // Each of the BLINK_REPEAT cycles waits half a period with the face shown, hides it
            // for a full period, then shows it again. For example, a BLINK_TIME of 400 gives 200
            // ms shown and 400 ms hidden per cycle, ending face up.
            for (int i = 0; i < BLINK_REPEAT[game.options.blinkMode]; i++) {
                Thread.currentThread().sleep(BLINK_TIME[game.options.blinkMode] / 2);
                carteAffichee = STATE_NONE;
                repaint();
                Thread.currentThread().sleep(BLINK_TIME[game.options.blinkMode]);
                carteAffichee = STATE_DISPLAY;
                repaint();
            }
        } catch (InterruptedException erreur) {
        }
        // Reached after the loop or after an interrupt, which ends blinking early; blink is
        // cleared and the card repainted in the state the loop left.
        blink = false;
        repaint();
    }

    /**
     * Dessin simple, suivant l'état de la carte (pas d'animation)
     */
    public void paint(Graphics g) {
        super.paint(g);
        // STATE_NONE matches no case, so nothing is drawn.
        switch(carteAffichee) {
        case STATE_BACK:
            if (imgDos != null)
                g.drawImage(imgDos, 0, 0, this);
            break;
        case STATE_DISPLAY:
            if (img != null) {
                // Centred in the component: with a card 100 wide and an image 80 wide, x is (100 -
                // 80) / 2 = 10.
                g.drawImage(img, (getSize().width - img.getWidth(this)) / 2,
                            (getSize().height - img.getHeight(this)) / 2, this);
            }
            break;
        //default : rien
        }
    }


    /**
     * Souris sortie : mémorise le curseur et remet le curseur par défaut
     */
    public void mouseExited(MouseEvent e) {
        // Remembers the cursor before super.setCursor, so the default cursor shown outside the
        // card does not replace the stored one.
        currentCursor = this.getCursor();
        super.setCursor(cursorDefault);
    }

    /**
     * Clic relaché, nothing
     */
    public void mouseReleased(MouseEvent e) {
    }

    /**
     * Souris entrée : restaure le curseur et affiche le message de mise au point
     */
    public void mouseEntered(MouseEvent e) {

        super.setCursor(currentCursor);
        // Shows this card in the debug window, if one exists.
        game.setDebugMsg(this);
    }

    /**
     * Rien;
     */
    public void mouseClicked(MouseEvent e) {
    }

    /**
     * Rien
     */
    public void mouseDragged(MouseEvent e) {
    }

    public void mouseMoved(MouseEvent e) {
    }

    /**
     * Clic, contrôle, donc interface avec jeu (classe Game)
     */
    public void mousePressed(MouseEvent e) {
        // Game decides: during play it turns the card only if it is face down and a human is to
        // play; after the game it shows end help.
        game.clickCarte(this);
    }

    /**
     * Affiche la carte dans l'état demandé (dos ou face),
     * avec son et clignotement si finSerie.
     *
     * @param action état de la carte
     */
    void affiche(int action, boolean finSerie) {

        // Any running blink is stopped and the sound silenced first, so an older blink loop cannot
        // overwrite the new state and the previous clip does not overlap.
        if (blinkThread != null && blinkThread.isAlive())
            blinkThread.stop();
        blink = false;
        if (sound != null)
            sound.stop();
        carteAffichee = action;
        // Face-down cards get the hand cursor because they can be clicked; face-up ones get the
        // default.
        setCursor(action == STATE_BACK ? cursorHand : cursorDefault);
        repaint();

        // Game passes true when it turns the card, so sound and blink come with each turn;
        // Serie.cache passes false when hiding or fixing cards.
        if (finSerie && sound != null) 
            sound.play();

        // A blinkMode of 0 turns blinking off.
        if (finSerie && game.options.blinkMode != GamesOption.BLINK_NONE) {
            blinkThread = new Thread(this);
            blinkThread.start();
        }
    }

    /**
     * Fin de partie, on gère le clic pour afficher l'aide HTM + son
     */
    void actionEnd(FramePlus parent) {
        // message HTML à afficher
        if(isDisplayed()) {
            // Only a face-up card shows its end text, and on each click its clip restarts from the
            // beginning.
            parent.setMsg(desc.htmlHelpEnd);
            // jouer le son désiré
            if (sound != null) {
                sound.stop();
                sound.play();
            }
        }
    }
}
