/*
 * Runs the main window of a memory card game as a frame with menus. The constructor lays out the
 * panels and loads the properties, game options, environment defaults and the list of card sets,
 * then calls setLanguage. setLanguage rebuilds every menu in the chosen language, reloads the
 * players and picks a set. Menu choices reach actionPerformed or small item listeners, which write
 * either to the static EnvEM flags or to the shared options object. newGame settles a scenario,
 * builds a Game in the centre panel and calls runGame, which starts or stops play and switches
 * which menus are enabled.
 */
package zenviTo;

import game.Game;
import game.GameScoreResult;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.CheckboxMenuItem;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.List;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import mytools.Tools;
import mytools.Trad;
import mytools.awt.MyBackground;
import mytools.awt.MyMsgBox;
import mytools.awt.MyPanel;

import outils.FramePlus;
import outils.Msg;

import player.InfoScoreBox;
import player.PlayerBox;
import player.PlayerList;

import sets.GamesOption;
import sets.GamesOptionSetup;
import sets.PlancheAbout;
import sets.SetsList;
import sets.SetsListSetup;

public final class WEasyMemory extends FramePlus implements ActionListener, Constantes, Licence {

	// L'homologation du score se fait grâce à EnvEM.modeScore.
	// La balise Score = ON est obligatoire dans le HTML.


	public static boolean EMOuvert = false;

	// Mon APPLET et ses Paramètres
	Applet applet; URL urlApplet;

	// Les fonds
	MyPanel myFond;
	MyPanel myFondUp;
	MyPanel myFondCenter;

	// Les Joueurs
	PlayerList players;

	// Le Set de Jeu
	SetsList setsList;

	// La Zone de Jeu
	ButtonPlay btnPlay;
	Game game;
	GamesOption options;

	// Le fichier ini
	EMProperties prop;

	// Les Menus et les éléments de sous-menus
	Menu mnuOption;
	/**
	 * The three arrays below are rebuilt on each setLanguage call, so the item listeners always
	 * index the arrays for the current menu bar.
	 */
	CheckboxMenuItem [] mnuOptionPrevisuDet;
	CheckboxMenuItem [] mnuOptionBackList;
	CheckboxMenuItem [] mnuOptionBlinkList;

	Menu mnuJeuLang;
	MenuItem mnuJeuStop, mnuJeuNouveau, mnuJeuQuitter;
	MenuItem mnuAideAbout, mnuAideManuel, mnuAideHisto, mnuAidePlanche, mnuAideInfo;
	MenuItem mnuOptionJoueur, mnuOptionGame, mnuOptionSet;


//////////////////////
// Gestion des items

	// Son
	class ActionItem_Son implements ItemListener {
		public void itemStateChanged( ItemEvent evt){
			// Items are matched by their translated label, so each of the three sound items can
			// share one listener class.
			if(evt.getItem().equals(Trad.get("MenuOptionSoundOK")))
				EnvEM.sonOKActif = evt.getStateChange() == ItemEvent.SELECTED;

			if(evt.getItem().equals(Trad.get("MenuOptionSoundBad")))
				EnvEM.sonBadActif = evt.getStateChange() == ItemEvent.SELECTED;

			if(evt.getItem().equals(Trad.get("MenuOptionSoundEnd")))
				EnvEM.sonEndActif = evt.getStateChange() == ItemEvent.SELECTED;
		}
	}

	// Fond d'écran
	class ActionItem_Back implements ItemListener {
		int action;
		ActionItem_Back(int n){action = n;}
		/**
		 * Behaves like a radio group: all items are unticked, then only the chosen index is
		 * ticked, so a click on an already ticked item leaves it ticked.
		 */
		public void itemStateChanged( ItemEvent evt){
			// clear
			for(int i=0;i<mnuOptionBackList.length;i++)
				mnuOptionBackList[i].setState(false);

			// Mode sélectionné
			mnuOptionBackList[action].setState(true);
			EnvEM.backgroundMode = action;

			// The one-pixel grow and shrink around repaint makes the frame lay out again, so the
			// new background picture is drawn across the whole window.
			myFond.setBackgroundPicture(getGoodBackground());
			setSize(getSize().width+1, getSize().height+1);
			repaint();
			setSize(getSize().width-1, getSize().height-1);
		}
	}

	// Blink (clignottement) de la carte derrièrela carte jouée
	class ActionItem_Blink implements ItemListener {
		int action;
		ActionItem_Blink(int n){action = n;}
		public void itemStateChanged( ItemEvent evt){
			// clear
			for(int i=0;i<mnuOptionBlinkList.length;i++)
				mnuOptionBlinkList[i].setState(false);

			// Mode sélectionné
			mnuOptionBlinkList[action].setState(true);
			// The index 0, 1 or 2 is stored as is, following the menu order: no blink, fast, slow.
			options.blinkMode = action;
		}
	}

	// Preview : Nombre de carte mémorisée au départ
	class ActionItem_Preview implements ItemListener {
		int action;
		ActionItem_Preview(int n){action = n;}
		/**
		 * The ticked item is found by comparing labels rather than indexes, while action holds the
		 * mode value (0, -1 or -2) given by setLanguage.
		 */
		public void itemStateChanged( ItemEvent evt){
			String test = evt.getItem().toString();

			// clear
			for(int i=0;i<mnuOptionPrevisuDet.length;i++) {
				if ( ! mnuOptionPrevisuDet[i].getLabel().equals(test) ) {
					mnuOptionPrevisuDet[i].setState(false);
				}
				else {
					mnuOptionPrevisuDet[i].setState(true);
				}
			}
			options.previewMode = action;
		}
	}

	// langue courante
	class ActionItem_Language implements ItemListener {
		String code;
		ActionItem_Language(String s){code = s;}
		public void itemStateChanged( ItemEvent evt){
			// On supprime les menus
			BarreMenu = new MenuBar();
			setMenuBar(BarreMenu);

			// On les recrée
			setsList = new SetsList(prop,urlApplet);
			setLanguage(code);

			pack();
		}
	}

//////////////////////////////////////////

	static class SendGameData extends Thread {
		private WEasyMemory owner;
		StringBuffer sb;

		/**
		 * The thread starts only when the text is non-null, and sb is filled before start, so run
		 * always sees it set.
		 */
		SendGameData (final WEasyMemory frm, String s) {
			owner=frm;

			if (s != null) {
				sb = new StringBuffer(s);
				start();
			}
		}

		/** Envoie le texte de la partie a la page GameLog, en formulaire POST */
		public void run() {
			try {
				HttpURLConnection cnx = (HttpURLConnection)Tools.getURL(owner.urlApplet, owner.applet.getParameter("GameLog")).openConnection();
				cnx.setDoOutput(true);
				cnx.setRequestMethod("POST");
				cnx.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = cnx.getOutputStream();
				out.write(("log=" + URLEncoder.encode(sb.toString(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
				out.close();
				cnx.getResponseCode();
			} catch (Exception e) {
				Msg.erreur("SendGameData", e);
			}
		}
	}

	static class SendScore extends Thread {
		private WEasyMemory owner;
		InfoScore infos;
		String scorePage;

		SendScore (final WEasyMemory frm, InfoScore inf, String p) {
			owner=frm;
			infos = inf;
			scorePage = p;

			// start is the last step, after every field is assigned, so run never reads a field
			// that is still unset.
			start();	// Lance le SendScore
		} // SendScore

		/** Envoie les champs du score a la page et affiche la reponse du serveur */
		public void run() {
			String q = "?name=" + URLEncoder.encode(infos.name, StandardCharsets.UTF_8)
				+ "&score=" + URLEncoder.encode(infos.score, StandardCharsets.UTF_8)
				+ "&date=" + URLEncoder.encode(infos.date, StandardCharsets.UTF_8)
				+ "&code=" + URLEncoder.encode(infos.code, StandardCharsets.UTF_8)
				+ "&website=" + URLEncoder.encode(infos.website, StandardCharsets.UTF_8)
				+ "&email=" + URLEncoder.encode(infos.email, StandardCharsets.UTF_8);
			new GameScoreResult(owner, Tools.getURL(owner.urlApplet, scorePage + q), owner.myFond);
		} // Run
	}// SendScore

//////////////////////////////////////////

	// CONSTRUCTEUR
	public WEasyMemory(URL urlApplet, Applet ap) {
		// EMOuvert is set before any loading, so it reads true even while the window is still
		// being built.
		super("Easy Memory v5.00", DIM_MESSAGE);
		EMOuvert=true;

		// Score mode is on only when the applet parameter is exactly "ON". A missing parameter or
		// any other value leaves it off.
		EnvEM.modeScore = ap.getParameter("Score") != null && ap.getParameter("Score").equals("ON");

		applet = ap;
		this.urlApplet = urlApplet;

		// Création des fonds
		myFond       = new MyPanel(new BorderLayout(0,0));
		myFondUp     = new MyPanel(new FlowLayout(FlowLayout.CENTER,0,0));
		myFondCenter = new MyPanel(new FlowLayout(FlowLayout.CENTER,5,5));
		myFond.add("North",myFondUp);
		myFond.add("Center",myFondCenter);
		add("Center",myFond);

		Tools.displayExecuteTime(null,"");

		// Chargement du fichier .ini
		prop = new EMProperties(urlApplet,ap);

		// Temps de load de mes propriétés
		Tools.displayExecuteTime(null,"Temps du Load des EMProperties");

		// Les options de jeux
		options = new GamesOption(prop);

		// Limites et options que je charge avec mon fichier prop
		EnvEM.chargeDefaut(prop,urlApplet,ap,this);


		// La liste des jeux disponibles
		setsList = new SetsList(prop,urlApplet);

		// setLanguage needs prop, options, setsList and EnvEM defaults, so it has to come after
		// the four loads above. btnPlay is still null here, which is why setLanguage and changeSet
		// check it.
		setLanguage(ap.getParameter("Lang"));

		setSize(DIM_FENETRE_X, DIM_FENETRE_Y);

		setBackground(Color.lightGray);
		setResizable(true);
		setVisible(true);
		setCursor(Constantes.cursorDefault);

		// The play button is created only after the first setLanguage, which gives it the
		// translated label "GameButton".
		btnPlay = new ButtonPlay(this, Trad.get("GameButton"));
		myFondCenter.add(btnPlay);

		pack();
	}

	
	void setLanguage(String lg){
		// A missing or unlisted code falls back to "US", so "FR" is kept but "DE" becomes "US".
		if(lg == null || LANG_AVAILABLE.indexOf(lg) == -1) lg = LANG_DEFAULT;

		// Charge mes Labels et le Titre
		Tools.displayExecuteTime(this, "");
		Trad.init(lg, applet);
		Tools.displayExecuteTime(this,"Temps des Labels");
		TradProtected.init(lg);
		Tools.displayExecuteTime(this,"Temps des LabelsProtected");

		setsList.clearList();

		// Menu Jeu
		Menu mnuJeu = new Menu(Trad.get("MenuGame"),true);
		BarreMenu.add(mnuJeu);
		mnuOption = new Menu(Trad.get("MenuOption"));
		BarreMenu.add(mnuOption);
		Menu mnuAide = new Menu(Trad.get("MenuHelp"));
		BarreMenu.add(mnuAide);

		// Menu Jeu
		mnuJeuNouveau = new MenuItem(Trad.get("MenuGameNew"),new MenuShortcut(KeyEvent.VK_N));
		mnuJeuStop = new MenuItem(Trad.get("MenuGameStop")); mnuJeuStop.setEnabled(false);
		mnuJeuQuitter = new MenuItem(Trad.get("MenuGameQuit"));

		mnuJeuLang = new Menu(Trad.get("MenuGameLanguage"));

		mnuJeu.add(mnuJeuNouveau);
		mnuJeu.add(mnuJeuStop);
		mnuJeu.addSeparator();
		mnuJeu.add(mnuJeuLang);
		mnuJeu.add(mnuJeuQuitter);

		mnuJeuNouveau.addActionListener(this);
		mnuJeuStop.addActionListener(this);
		mnuJeuQuitter.addActionListener(this);

		// Up to six language slots: key suffix "c" gives the code and "l" the label. A slot whose
		// code is "unknown" or empty gets no item and stays null in the array.
		CheckboxMenuItem [] mnuJeuLangList = new CheckboxMenuItem[LANGUAGE_MAX];

		// Langues numérotées de 1 à 6 dans les labels
		for(int i = 1; i <= mnuJeuLangList.length; i ++){
			String l = Trad.get("MenuGameLanguage_"+i+"c");
			if(!l.equals("unknown") && !l.equals("")){
				mnuJeuLangList[i-1] = new CheckboxMenuItem(Trad.get("MenuGameLanguage_"+i+"l"));
				mnuJeuLangList[i-1].addItemListener( new ActionItem_Language(l) );
				mnuJeuLang.add(mnuJeuLangList[i-1]);
				// Only the item whose code matches the language being loaded is ticked.
				if(l.equals(lg))
					mnuJeuLangList[i-1].setState(true);
			}
		}


		// Menu Option
		mnuOptionJoueur = new MenuItem(Trad.get("MenuOptionPlayer"));
		Menu mnuOptionSound = new Menu(Trad.get("MenuOptionSound"));
		Menu mnuOptionBackground = new Menu(Trad.get("MenuOptionBackground"));
		Menu mnuOptionBlink = new Menu(Trad.get("MenuOptionBlink"));
		Menu mnuOptionPreviewButton = new Menu(Trad.get("MenuOptionPreview"));

		mnuOptionGame = new MenuItem(Trad.get("MenuOptionGame"),new MenuShortcut(KeyEvent.VK_O));
		mnuOptionSet = new MenuItem(Trad.get("MenuOptionSet"));

		mnuOption.add(mnuOptionJoueur); mnuOptionJoueur.addActionListener(this);
		mnuOption.add(mnuOptionSound);
		mnuOption.add(mnuOptionBackground);
		mnuOption.add(mnuOptionBlink);
		mnuOption.add(mnuOptionPreviewButton);
		mnuOption.add(mnuOptionGame); mnuOptionGame.addActionListener(this);
		mnuOption.add(mnuOptionSet); mnuOptionSet.addActionListener(this);

		// Sound
		CheckboxMenuItem mnuOptionSoundOK = new CheckboxMenuItem(Trad.get("MenuOptionSoundOK"),EnvEM.sonOKActif);
		CheckboxMenuItem mnuOptionSoundBad = new CheckboxMenuItem(Trad.get("MenuOptionSoundBad"),EnvEM.sonBadActif);
		CheckboxMenuItem mnuOptionSoundEnd = new CheckboxMenuItem(Trad.get("MenuOptionSoundEnd"),EnvEM.sonEndActif);
		mnuOptionSound.add(mnuOptionSoundOK); mnuOptionSound.add(mnuOptionSoundBad); mnuOptionSound.add(mnuOptionSoundEnd);
		mnuOptionSoundOK.addItemListener( new ActionItem_Son()); mnuOptionSoundBad.addItemListener( new ActionItem_Son()); mnuOptionSoundEnd.addItemListener( new ActionItem_Son());

		// Background

		mnuOptionBackList = new CheckboxMenuItem[3];
		mnuOptionBackList[0] = new CheckboxMenuItem(Trad.get("MenuOptionBackgroundNo"));
		mnuOptionBackList[1] = new CheckboxMenuItem(Trad.get("MenuOptionBackgroundDefault"));
		mnuOptionBackList[2] = new CheckboxMenuItem(Trad.get("MenuOptionBackgroundSet"));

		for(int i=0;i<mnuOptionBackList.length;i++) {
			mnuOptionBackground.add(mnuOptionBackList[i]);
			mnuOptionBackList[i].addItemListener(new ActionItem_Back(i));
		}
		// EnvEM.backgroundMode is used directly as the index, so it must be 0, 1 or 2.
		mnuOptionBackList[EnvEM.backgroundMode].setState(true);

		// Blink	(Gestion des émergences sur les cartes jouées)
		mnuOptionBlinkList = new CheckboxMenuItem[3];
		mnuOptionBlinkList[0] = new CheckboxMenuItem(Trad.get("MenuOptionBlinkNo"));
		mnuOptionBlinkList[1] = new CheckboxMenuItem(Trad.get("MenuOptionBlinkFast"));
		mnuOptionBlinkList[2] = new CheckboxMenuItem(Trad.get("MenuOptionBlinkSlow"));

		for(int i=0;i<mnuOptionBlinkList.length;i++) {
			mnuOptionBlink.add(mnuOptionBlinkList[i]);
			mnuOptionBlinkList[i].addItemListener(new ActionItem_Blink(i));
		}
		mnuOptionBlinkList[options.blinkMode].setState(true);

		// PreviewDet (Nombre de cartes mémorisées au départ)
		int []previewModes = {GamesOption.PREVIEW_NONE,GamesOption.PREVIEW_SHORT,GamesOption.PREVIEW_LONG};
		mnuOptionPrevisuDet = new CheckboxMenuItem[3];
		mnuOptionPrevisuDet[0] = new CheckboxMenuItem(Trad.get("MenuOptionPreviewNo"));
		mnuOptionPrevisuDet[1] = new CheckboxMenuItem(Trad.get("MenuOptionPreviewShort"));
		mnuOptionPrevisuDet[2] = new CheckboxMenuItem(Trad.get("MenuOptionPreviewLong"));

		for(int i=0;i<mnuOptionPrevisuDet.length;i++) {
			mnuOptionPreviewButton.add(mnuOptionPrevisuDet[i]);
			mnuOptionPrevisuDet[i].addItemListener(new ActionItem_Preview(previewModes[i]));
		}
		// Maps the stored mode back to an item: -1 ticks Short, -2 ticks Long, and any other value
		// ticks No.
		int selected=0;
		if (options.previewMode==GamesOption.PREVIEW_SHORT)  selected=1;
		if (options.previewMode==GamesOption.PREVIEW_LONG)  selected=2;
		mnuOptionPrevisuDet[selected].setState(true);

		// Menu Aide
		mnuAideManuel = new MenuItem(Trad.get("MenuHelpManual"));
		mnuAideHisto = new MenuItem(Trad.get("MenuHelpHisto"));
		mnuAideAbout = new MenuItem(Trad.get("MenuHelpAbout"));
		mnuAidePlanche = new MenuItem(Trad.get("MenuHelpSet"));
		mnuAideInfo = new MenuItem(Trad.get("MenuHelpInfo"));

		mnuAide.add(mnuAideManuel);
		mnuAide.add(mnuAideHisto);
		mnuAide.addSeparator();
		mnuAide.add(mnuAideAbout);
		mnuAide.add(mnuAidePlanche);
		mnuAide.addSeparator();
		mnuAide.add(mnuAideInfo);

		mnuAideManuel.addActionListener(this);
		mnuAideHisto.addActionListener(this);
		mnuAideAbout.addActionListener(this);
		mnuAidePlanche.addActionListener(this);
		mnuAideInfo.addActionListener(this);


		// Choix du Set de Jeu
		changeSet();

		// Les Joueurs
		players = new PlayerList(prop);
		// The player panel is replaced, not added to, so switching language never shows two player
		// lists.
		myFondUp.removeAll();
		myFondUp.add(players);

		// btnPlay
		if(btnPlay!=null)
			btnPlay.setLabel(Trad.get("GameButton"));

		// Widening by one pixel then calling validate forces the frame to lay out again with the
		// new menus and players.
		setSize(getSize().width+1,getSize().height);
		validate();
	}


//////////////////////////////////////////////////////////////////////////////////////

	void setTitre(){
		// For a set titled "Animals" and a scenario titled "Duo" the title becomes "Easy Memory
		// v5.00  -  Animals - Duo". With no scenario, only the set title follows.
		String add = "";

		// Ajout du type de Jeu
		if(options.scenario!=null)
			add=" - "+options.scenario.title;
		setTitle("Easy Memory v5.00  -  "+setsList.getTitle()+add);
	}


	// Choix du jeu
	void changeSet(){
		// The wait cursor and loading message stay up while setsList loads a set, and both are
		// reset at the end.
		setMsg(Trad.get("_MsgLoad"));
		setCursor(Constantes.cursorWait);


		setsList.setNext(applet, this);
		setTitre();

		// The background depends on the newly loaded set, so it is refreshed only after setNext.
		myFond.setBackgroundPicture(getGoodBackground());

		// recréation du button jouer
		myFondCenter.removeAll();
		if(btnPlay!=null) {
			myFondCenter.add(btnPlay);
			// The width is fitted to the play button plus 10 pixels. The shrink of one pixel on
			// each side below then forces a new layout.
			setSize(btnPlay.getSize().width+10,getSize().height-1);
		}
		setSize(getSize().width-1,getSize().height-1);

		setMsg("");
		setCursor(Constantes.cursorDefault);
	}

	public void newGame() {
		setMsg(Trad.get("_MsgLoad"));
		setCursor(Constantes.cursorWait);
		changeSet();

		// On vérifie s'il y a un ou plusieurs scénario standard
		if ( options.selectAvailableScenario(setsList.getSet()) ==1){
			List vt = new List();
			options.computeSize(setsList.getSet(), null, vt, this);
			// Affiche scénario.html
			if(!options.scenario.htmlBegin.equals("")) {
				new MyMsgBox(this, setsList.getSet().title+" - "+options.scenario.title,
					options.scenario.htmlBegin, myFond.background);
			}

		}
		else {
			// affiche boite de dialogue de choix du scénario
			GamesOptionSetup go = new GamesOptionSetup(this, options, setsList.getSet(), myFond);
			options = go.get();
			if(!go.isOK()) return;
		}


		// The title is set again because a scenario has now been chosen.
		setTitre();

		myFondCenter.removeAll();
		// The new Game takes the play button's place in the centre panel and shares the players
		// and options with this window.
		game = new Game(setsList.getSet(), options, players, this, applet);
		myFondCenter.add(game);


		setSize(getSize().width-1,getSize().height-1);
		validate();
		pack();
		// repositionne la fenêtre au centre de l'écran
		setLocation((getToolkit().getScreenSize().width - getSize().width)/2,
	             (getToolkit().getScreenSize().height - getSize().height)/2);


		setMsg("");
		setCursor(Constantes.cursorDefault);
		runGame(true);
	} // public void newGame()

	public void checkHighScore() {
		String page = applet.getParameter("GameScore");
		InfoScore info = null;

		// Scores homologables
		if (options.cardsX*options.cardsY > SCORE_MIN)
			info = players.getInfoScore();

		// Envoi du journal de partie et du score si le site le permet (Score=ON)
		if (EnvEM.modeScore) {
			new SendGameData(this, applet.getParameter("GameLog") == null ? null : game.history.toString());
			if (info != null) {
				new InfoScoreBox(this, info, myFond);
				new SendScore(this, info, page == null ? FIC_PAGE_SCORE : page);
			}
		}

		setMsg(Trad.get("GameHelpScore"));
		// Ends the round through runGame(false), which stops the game and unlocks the menus.
		runGame(false);
	}


	// STOP ou PLAY
	public void runGame(boolean etat) {
		// While playing, only Stop is enabled; Options, Language and New are locked. When stopped
		// it is the other way round. Stop starts disabled, so game is non-null whenever this runs
		// from the Stop item.
		mnuJeuStop.setEnabled(etat);
		mnuOption.setEnabled(!etat);
		mnuJeuLang.setEnabled(!etat);
		mnuJeuNouveau.setEnabled(!etat);

		if(etat) {
			setMsg("");
			game.go();
		}
		else {
			game.stop();
			// The help text is appended after the score message with " -- " as a separator.
			addMsg(Trad.get("GameHelp"), SEP_MESSAGE);
			pack();
		}
	} // public void runGame(boolean etat)

	 MyBackground getGoodBackground(){
		// Mode 0 gives a plain MyBackground(100). Mode 2 gives the set's own picture when the set
		// has one. Otherwise, for example mode 2 with a set that has no picture, the shared
		// EnvEM.background is used.
		MyBackground retour = new MyBackground(BACK_LIGHT);

		if(EnvEM.backgroundMode==BACK_SET && setsList.getSet()!= null && setsList.getSet().background != null)
			retour = setsList.getSet().background;
		else if(EnvEM.backgroundMode!=BACK_NONE)
			retour = EnvEM.background;
		return retour;
	}

//////////////////////////////////////////////////////////////////////////////////////
// EVENT

	// Boutons ou menus
    public void actionPerformed(ActionEvent evt){
		// Each check below is a separate if with no else, and the wait cursor covers whichever
		// dialog or action runs until the reset at the end.
		setCursor(Constantes.cursorWait);
		if(evt.getSource()==mnuAideAbout) {
			new BoiteAbout(this,applet.getAppletContext());}

		if(evt.getSource()==mnuAidePlanche) {
			new PlancheAbout(this,setsList.getSet(),applet.getAppletContext());
		}

		if(evt.getSource()==mnuAideInfo) {
			new BoiteSI(this);}

		// Menu ou button Jouer
		if(evt.getSource()==mnuJeuNouveau) {
			newGame();	}

		if(evt.getSource()==mnuJeuStop) {
			runGame(false);	}

		if(evt.getSource()==mnuOptionSet) {
			// After the set-choice dialog, changeSet loads the chosen set and refreshes the title
			// and background.
			new SetsListSetup (this, setsList, myFond, applet);
			changeSet();
			}

		if(evt.getSource()==mnuAideManuel) {
			// Help pages are resolved under Program/Help/ next to the applet, using a file name
			// taken from the translations, and opened in a new browser window.
			applet.getAppletContext().showDocument(Tools.getURL(urlApplet,AIDE_URL_BASE+Trad.get("SYS_FileManual")),AIDE_URL_TARGET);}
		if(evt.getSource()==mnuAideHisto) {
			applet.getAppletContext().showDocument(Tools.getURL(urlApplet,AIDE_URL_BASE+Trad.get("SYS_FileHistory")),AIDE_URL_TARGET);}

		if(evt.getSource()==mnuOptionJoueur){
			new PlayerBox(players,this, myFond);
			pack();
		}

		if(evt.getSource()==mnuOptionGame) {
			// changeSet runs first so the options dialog works on the current set. The object the
			// dialog returns then replaces options.
			changeSet();
			GamesOptionSetup go = new GamesOptionSetup(this, options, setsList.getSet(), myFond);
			options = go.get();
			pack();
		}

		// Menu ou button Quitter
		if(evt.getSource()==mnuJeuQuitter) {
			// Clears the open flag before disposing the window, just as windowClosing does.
			EMOuvert = false;
			dispose(); }

		setCursor(Constantes.cursorDefault);
	}

    public void windowClosing(WindowEvent evt){
		// The flag is cleared before FramePlus handles the close.
		EMOuvert=false;
		super.windowClosing(evt);
	}

} // public final class WEasyMemory
