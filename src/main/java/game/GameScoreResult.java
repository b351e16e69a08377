/*
 * Dialog that fetches a score page from a URL and shows it as HTML, with an OK button and a Retry
 * button. The constructor builds the layout, starts run on a new thread and then shows the dialog,
 * so it does not wait for the network. run shows a connecting text, then either the loaded page
 * or, on any exception, a failure text. Retry runs the same fetch again on a new thread.
 */
package game;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import mytools.Trad;
import mytools.awt.MyDialog;
import mytools.awt.MyPanel;
import mytools.net.HTMLPage;
import mytools.net.HTMLPanel;

import outils.Msg;

import zenviTo.Constantes;

/**
 * Dialog pour afficher le resultat du score off/on.
 * Tourne sous Thread.
 *
 */
public class GameScoreResult extends MyDialog implements Runnable, ActionListener, Constantes {


    /** URL du serveur pour classement en ligne */
    URL url;

    /** Bouton pour relancer la connexion. */
    Button btnRetry;

    /** Afficher le résultat dans un panneau HTML. */
    HTMLPanel html;

    public GameScoreResult(Frame owner, URL url, MyPanel bck) {
        super(owner, Trad.get("ScoreResultTitle"));
        this.url = url;

        MyPanel lePanel = new MyPanel(new BorderLayout());

        // The background is a light version of the given panel's background picture.
        lePanel.setBackgroundPicture(bck.background.getLight(this));

        add("Center", lePanel);

        
        Container southPanel = new MyPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));
        lePanel.add(southPanel, "South");

        btnRetry = new Button(Trad.get("_ButtonRetry"));
                southPanel.add(btnRetry);
        addButton(Trad.get("_ButtonOK"), 0, southPanel, "");
        btnRetry.addActionListener(this);

        html = new HTMLPanel(new Dimension(400, 200));
        lePanel.add("Center", html);

        new Thread(this).start();

        pack();
        setCenter();
        show();
    }

    /**
     * Lecture de la page de résultat à l'URL et affichage.
     */
    public void run() {
        // Connexion en cours...
        btnRetry.setVisible(false);
        // Relayout after hiding Retry, so the button bar reflects it.
        validate();

        html.setContent(new HTMLPage(Trad.get("GameScoreConnect")));

        try {
            HTMLPage h = new HTMLPage(url);
            // After a successful load, Retry stays visible only if the page contains the tag
            // !---RECORD-LOCKED---; otherwise it is hidden.
            btnRetry.setVisible( h.existsTag("!---RECORD-LOCKED---"));
            validate();
            html.setContent(h);

        } catch (Exception erreur) {
            Msg.info(this, "CheckGameScore", erreur);
            // Any failure shows Retry so the user can try the connection again.
            btnRetry.setVisible(true);
            validate();
            html.setContent(new HTMLPage(Trad.get("GameScoreFailed")));
        }
    }

    /**
     * Clic sur le bouton de relance : nouvelle connexion.
     */
    public void actionPerformed(ActionEvent evt) {
        // Each click starts a new thread that runs the whole fetch again.
        new Thread(this).start();
    }
}
