/*
 * Holds the shared constants, which classes implementing this interface read unqualified. Several
 * groups must line up with values produced elsewhere. The blink arrays are indexed by what
 * EMProperties.getBlink returns. The BACK_ and PLAYER_ codes are what getBackground and
 * getPlayerType map ini words to. The default file names are looked up under REP_DEFAULT by EnvEM.
 */
package zenviTo;

import java.awt.Color;
import java.awt.Cursor;

/**
 * Ensemble des constantes du programme.
 */
public interface Constantes {

	// Annee de developpement
	public static final String DEV="";

	// Score minimum
	public static final int SCORE_MIN=10;
	public static final String VERSION="v5.00";
	public static final String COPYRIGHT="Jean Dupont";
	public static final String EMAIL="webmaster@easymemory.example";

	// Taille maximum affichable, nombre de joueurs max, difficulté max, langues max
	public static final int TAILLE_NB_MAX=10;
	/**
	 * Matches the four PlayerType entries that DefaultProperties fills with defaults.
	 */
	public static final int JOUEUR_NB_MAX=4;
	public static final int DIFFICULTE_MAX=5;
	public static final int LANGUAGE_MAX=6;

	// "Constantes" de calcul du score
	// regle de 3 sur la taille
	public static final double SCORE_REG_TAILLE1=10D;
	public static final double SCORE_REG_TAILLE2=0.3;
	// regle de 3 sur la difficulte
	public static final double SCORE_REG_DIFF=5D;
	// regle de 3 sur les speciaux
	public static final double SCORE_REG_SPE=2D;
	public static final double SCORE_REG_XY=-1D;
	// a ajouter si la difficulte est la difficulte favorite
	public static final double SCORE_FAV_DIFF=0.8D;
	// a ajouter si la taille est la taille favori
	public static final double SCORE_FAV_TAILLE=0.1D;
	// Coefficient du score
	public static final double SCORE_COEFF=30D;

	// Taille de la fenetre
	public static final int DIM_FENETRE_X=300;
	public static final int DIM_FENETRE_Y=297;

	/* Longueur du message d'information (ainsi que la liste des derniers
	scores qui demande cette taille)*/
	public static final int DIM_MESSAGE=100;
	public static final String SEP_MESSAGE=" -- ";

	// Taille des boutons de joueurs et positionnement
	public static final int PLAYER_SPACE_H=5;
	/**
	 * Defined from the horizontal value, so changing PLAYER_SPACE_H changes both; the same holds
	 * for GAME_MARGINV and GAME_SPACEINV.
	 */
	public static final int PLAYER_SPACE_V=PLAYER_SPACE_H;
	public static final int PLAYER_DIM_X=100;
	public static final int PLAYER_DIM_Y=35;
	public static final int PLAYER_NAME_Y=11;
	public static final int PLAYER_SCORE_Y=30;
	public static final int PLAYER_MARGIN=5;
	// c+ si selectionne
	public static final int PLAYER_LIGHT=30;
	// Marges du jeu
	public static final int GAME_MARGINH=5;
	public static final int GAME_MARGINV=GAME_MARGINH;
	public static final int GAME_SPACEINH=5;
	public static final int GAME_SPACEINV=GAME_SPACEINH;

	// Bord droit par rapport au bord de la fenetre
	public static final int ECRAN_DELTA_X=12;
	public static final int ECRAN_DELTA_Y=-100;

	/* Nombre de repetitions du clignotement, selon le reglage
	(aucun, rapide, lent)*/
	/**
	 * Index 0 is 0, so the "none" setting gives no repetitions. The index is the value
	 * EMProperties.getBlink returns: SLOW gives 2, hence 4 repetitions here and a time of 600 from
	 * BLINK_TIME.
	 */
	public static final int[] BLINK_REPEAT={0,2,4};
	/* Temps d'un clignotement, selon le reglage*/
	/**
	 * Same indexing as BLINK_REPEAT; index 0 stays 0 for the "none" setting.
	 */
	public static final int[] BLINK_TIME={0,300,600};
	/* Comme BLINK_REPEAT/2, cela indique comment se font le nombre de coups
	après le premier coup "bleu" du BLINK
	Typiquement mettre 1 ou 2.*/
	public static final int BLINK_HIDE=2;


	// Marge du bouton de boite de dialogue
	public static final int BUTTON_MARGIN=20;

	// Nombre d'images par affichage
	public static final int PLAYER_SETUP_GRIDH=2;
	/**
	 * With the horizontal value this makes a 2 by 2 grid, so 4 images per display.
	 */
	public static final int PLAYER_SETUP_GRIDV=2;

	public static final int PLAYER_SETUP_LENGTH=25;

	// Taille de ligne dans la liste des planches
	public static final int PLAYLIST_LINE=20;
	// % de l'eclairage du fond pour ne pas "agresser"
	public static final int BACK_LIGHT=100;

	// Dans une fenetre standard, il y a une marge exterieure
	// qui doit etre centree. Le nom y est etc.
	public static final int MARGE_EXT=10;
	// Marge des en-tetes de tableaux et boutons
	public static final int MARGE_INT=5;

	// Repertoire des planches
	public static final String REP_PLANCHES="Planches/";

	// Repertoire des planches (comtenu si l'applet est "en ligne")
	public static final String REP_PLANCHES_ONLINE="../../EasyMemory/Planches/";

	/** le repertoire des ressources par defaut*/
	public static final String REP_DEFAULT="Program/Default/";
	public static final String REP_DEFAULT_APPLET="Default/";
	/** le nom de la serie par defaut*/
	public static final String REP_DEFAULT_SET="Felins_portraits";

	// Page PHP pret a recevoir les score
	public static final String FIC_PAGE_SCORE="../Pages/SendScore.php";
	// nom par defaut de l'image du dos des cartes
	public static final String FIC_IMAGE_DOS="z_dos.gif";

	// Fond par defaut
	public static final String FIC_IMAGE_BACK="z_Background.jpg";
	/**
	 * Set as the colour of the shared default background by EnvEM.chargeDefaut.
	 */
	public static final Color FIC_IMAGE_BACK_COLOR=new Color(169,113,62);
	public static final String FIC_INI_ON="EasyMemory.properties";
	/**
	 * Ini file name used by EMProperties when the applet's IniFile parameter is absent or empty.
	 */
	public static final String FIC_INI_OFF="EasyMemory.ini";
	/**
	 * Loaded by EnvEM.chargeDefaut under REP_DEFAULT, so this one becomes Program/Default/OK.au.
	 * The three sounds are stored under the SON_OK, SON_BAD and SON_END keys.
	 */
	public static final String SON_OK_DEFAUT="OK.au";
	public static final String SON_BAD_DEFAUT="Bad.au";
	public static final String SON_END_DEFAUT="End.au";
	public static final String HTML_VAR_SEP="+";

	// Les fichiers de nom determine
	public static final String PLANCHE_BUNDLE="ListePlanches";
	// Les suffixes d'images :
	public static final String[] FIC_IMAGE_SUFFIXES={".jpg",".gif"};
	// Le prefixe des fichiers speciaux
	public static final String FIC_IMAGE_PREFIXE="z_";


	// Aide du programme
	/* Repertoire de base de l'aide */
	public static final String AIDE_URL_BASE="Program/Help/";
	/**
	 * Standard HTML target name that asks for a new browsing window or tab.
	 */
	public static final String AIDE_URL_TARGET="_blank";

	/** Chaine des langues disponibles
	* langue en 2 lettres capitales + "."*/
	public static final String LANG_AVAILABLE=".FR.US.NL.";
	/**Langue par defaut*/
	public static final String LANG_DEFAULT="US";

	// Les curseurs
	public static final Cursor cursorWait=new Cursor(Cursor.WAIT_CURSOR);
	public static final Cursor cursorDefault=new Cursor(Cursor.DEFAULT_CURSOR);
	public static final Cursor cursorHand=new Cursor(Cursor.HAND_CURSOR);
	// Les differents modes d'affichage de fond
	public static final int BACK_NONE=0;// Pas d'affichage du fond
	/**
	 * getBackground maps the ini word STANDARD to BACK_DEFAULT, SET to BACK_SET, and NONE to 0,
	 * which is BACK_NONE.
	 */
	public static final int BACK_DEFAULT=1;
	public static final int BACK_SET=2;

	// Les differents types de joueurs
	public  static final int PLAYER_NO=0;
	/**
	 * The ini words differ from these names. getPlayerType maps NONE to 0 (PLAYER_NO), HUMAN to 1,
	 * PERFECT to PLAYER_EXPERT, ADVANCED to PLAYER_STANDARD, BEGINNER to 4 and FIRSTGAME to
	 * PLAYER_RANDOM.
	 */
	public  static final int PLAYER_HUMAN=1;
	public  static final int PLAYER_EXPERT=2;
	public  static final int PLAYER_STANDARD=3;
	public  static final int PLAYER_BEGINNER=4;
	public  static final int PLAYER_RANDOM=5;

	// Variables pour jouer les sons
	public  static final String SON_OK="OK";
	/**
	 * With SON_OK, these are the keys under which EnvEM.chargeDefaut stores the three default
	 * sounds in listeSons.
	 */
	public  static final String SON_BAD="BAD";
	public  static final String SON_END="END";

}//c'est la fin
