/*
 * Applet entry point that either starts the game at once or shows one button that starts it,
 * depending on the Auto parameter. Both paths call lancement, which stores the code base, shows a
 * waiting window and starts a thread. On that thread run builds the game window, then closes the
 * waiting window whether construction succeeds or fails. The static EMOuvert flag on WEasyMemory
 * is checked before each launch, so a game window is not opened twice. makeBaseUrl rebuilds the
 * code base path on another host and yields null after a closing day.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import mytools.Tools;

import outils.Msg;
import outils.WinWait;

import zenviTo.Constantes;
import zenviTo.Licence;
import zenviTo.WEasyMemory;

/**
 * Easy Memory, un jeu de mémoire, framework Java Applet
 */


public final class EasyMemory extends Applet implements Runnable, ActionListener, Constantes, Licence {

    /* variables de classe */
    URL baseURL;

    /**
     * Game window, assigned only in run on the loader thread.
     */
    WEasyMemory jeu;
    /**
     * Created in lancement and disposed by run on both its success and failure paths, so run must
     * only follow lancement.
     */
    WinWait winWait;

    /** Le bouton de lancement du jeu */
    Button btnExecute;

    /** Initialisation */
    public void start() {
        /* initialisation */
        Msg.init(VERSION, "");
        Msg.info(this, "CodeBase()=" + this.getCodeBase(), null);
        String auto = this.getParameter("Auto");
        // A missing Auto parameter becomes an empty string so equals cannot meet null; any value
        // other than exactly True, including lower-case true, shows the button instead.
        auto = (auto == null) ? "" : auto;
        if (auto.equals("True")) {
            // start can run more than once in an applet's life, so the launch is skipped while a
            // game window is already open.
            if(!WEasyMemory.EMOuvert)
                lancement();
        } else {
            // Manual mode: the button fills the applet area and its clicks reach actionPerformed.
            btnExecute = new Button("Easy Memory"); //$NON-NLS$
            this.setLayout(new BorderLayout());
            this.add("Center", btnExecute);
            btnExecute.addActionListener(this);
        }
    }

    /*
     * Lancement de l'applet
     */
    private void lancement() {
        baseURL = this.getCodeBase();

        // Feedback comes first on the caller's thread, while the slow construction of the game
        // runs on a new thread so the applet's own thread is not blocked.
        this.setCursor( new Cursor(Cursor.WAIT_CURSOR));
        winWait = new WinWait(this.getParameter("MsgWait"), false);
        new Thread(this).start();
    }

    /** Aucune URL en ligne : renvoie toujours null
     */
    private URL getOnlineURL() {
        return null;
    }

    /**
     * Lance sous thread la création de WEasyMemory, la fenêtre du jeu.
     */
    public void run() {
        try {
            Msg.info(this, "baseURL   =" + baseURL, null);

            // Times the construction of WEasyMemory and logs it under the label Fin Chargement.
            Tools.startExecuteTime();
            jeu = new WEasyMemory(baseURL, this);
            Tools.displayExecuteTime(this, "Fin Chargement");

            winWait.dispose();
        } catch (Exception e) {
            // On failure the waiting window is still closed, and a second WinWait shows the fatal
            // message in its place.
            winWait.dispose();
            Msg.erreur("Init", e);
            e.printStackTrace();
            new WinWait("  FATAL ERROR: contact author!  ", true);
        }
    }

    /**
     * Adapte l'URL de base suivant le contexte, site Web, Offline et local.
     *
     * @param host  domaine du site (ex. localhost:80)
     * @param path  page accédée localRoot = "/EasyMemory/"
     * @param closing date de fermeture du site (yyyyMMdd)
     */
    private URL makeBaseUrl(String host, String path, String closing) {
        URL url = null;
        // Fixed-width digits with the year first, so a plain string comparison with closing
        // follows calendar order.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());

        try {
            // Keeps the code base path after its first path.length() characters and puts path in
            // front. For example, path /EasyMemory/ (12 characters) and code base file
            // /EasyMemory/v5/ give /EasyMemory/v5/ on host. A code base shorter than path throws,
            // is logged, and url stays null.
            url  = new URL("http", host,
                    path + getCodeBase().getFile().substring(path.length()));
        } catch (Exception e) {
            Msg.erreur("init.url" + host + "/" + path, e);
        }
        // After the closing day the URL is dropped even if it was built, so null comes back both
        // on a bad path and once the site is closed. On the closing day itself the URL is still
        // returned.
        if(today.compareTo(closing) > 0) {
            url = null;
            Msg.erreur("website closed on "+ closing + "(" + today + ")", null);
        }
        return url;
    }

    /**
     * Clic sur le bouton : lance le jeu s'il n'est pas déjà ouvert
     */
    public void actionPerformed(ActionEvent e) {
        // Same guard as in start: a click while a game window is open does nothing.
        if(!WEasyMemory.EMOuvert)
            lancement();
    }




    /**
     * Information à propos
     * @return String
     */
    public String getAppletInfo() {
        return ("Easy Memory v5.00 - Jean Dupont");
    }

    /**
     * Parametres applettes
     * @return String[][]
     */
    public String[][] getParameterInfo() {
        // Each row gives a parameter name, its accepted values and a description; only Auto and
        // MsgWait are read in this class.
        String[][] info = {
        { "Lang", "FR/NL/US/SP/GE", "Language used in the game" },
        { "Score", "ON/OFF", "ON if website allown online score" },
        { "Mode", "", "Mode : OffLine or domain of online website"},
        { "MsgWait", "String", "Waiting message for loading"},
        { "Auto", "False/True", "True : auto launch the game (without press button)"},
        { "GameLog", "String", "Path and page to send game data"},
        { "GameScore", "String", "Path and page to send game result"},
        { "IniFile", "String", "Path and file for player preference"},
        };
        return info;
    }
}
