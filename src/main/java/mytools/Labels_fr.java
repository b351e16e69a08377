/*
 * French labels for the interface, found by Trad.load when the language code is FR. Trad.load
 * lower-cases the code and asks ResourceBundle for mytools.Labels in that locale, which resolves
 * to this class. Each screen reads a label by key through Trad.get, so a key missing here shows as
 * an empty string instead of failing.
 */
package mytools;

import java.util.ListResourceBundle;

/** Les libelles de l'interface en français
*/
public final class Labels_fr extends ListResourceBundle {
	/**
	 * Each row is a key and its French text, kept in key order. The keys must match those of the
	 * other language bundles. Rows whose keys begin with SYS_ hold settings rather than shown
	 * text: the column that holds card names, the history and manual page files, the language code
	 * and the set property names used for the title. The MenuGameLanguage_Nc and _Nl rows pair a
	 * language code with its label; rows 4 to 6 give only the code "unknown". If a key appeared
	 * twice, the later row would win when the bundle builds its table.
	 */
	public static final Object[][] contents= {
		{"GameButton","Jouer"}
		,{"GameHelp","Cliquez une carte pour lire son commentaire"}
		,{"GameHelpScore","Partie terminée"}
		,{"GameScoreConnect","<BODY>Connexion au serveur des scores...</BODY>"}
		,{"GameScoreFailed","<BODY>Le serveur des scores est injoignable. Cliquez sur Réessayer.</BODY>"}
		,{"GameSetupDiff","Cartes par série"}
		,{"MenuGame","Jeu"}
		,{"MenuGameLanguage","Langue"}
		,{"MenuGameLanguage_1c","FR"}
		,{"MenuGameLanguage_1l","Français"}
		,{"MenuGameLanguage_2c","US"}
		,{"MenuGameLanguage_2l","English"}
		,{"MenuGameLanguage_3c","NL"}
		,{"MenuGameLanguage_3l","Nederlands"}
		,{"MenuGameLanguage_4c","unknown"}
		,{"MenuGameLanguage_5c","unknown"}
		,{"MenuGameLanguage_6c","unknown"}
		,{"MenuGameNew","Nouvelle partie"}
		,{"MenuGameQuit","Quitter"}
		,{"MenuGameStop","Arrêter"}
		,{"MenuHelp","Aide"}
		,{"MenuHelpAbout","A propos d'Easy Memory"}
		,{"MenuHelpHisto","Historique"}
		,{"MenuHelpInfo","Infos système"}
		,{"MenuHelpManual","Manuel"}
		,{"MenuHelpSet","A propos de la planche"}
		,{"MenuOption","Options"}
		,{"MenuOptionBackground","Fond"}
		,{"MenuOptionBackgroundDefault","Par défaut"}
		,{"MenuOptionBackgroundNo","Aucun"}
		,{"MenuOptionBackgroundSet","Planche"}
		,{"MenuOptionBlink","Clignotement"}
		,{"MenuOptionBlinkFast","Rapide"}
		,{"MenuOptionBlinkNo","Aucun"}
		,{"MenuOptionBlinkSlow","Lent"}
		,{"MenuOptionGame","Jeu..."}
		,{"MenuOptionPlayer","Joueurs..."}
		,{"MenuOptionPreview","Aperçu"}
		,{"MenuOptionPreviewLong","Long"}
		,{"MenuOptionPreviewNo","Aucun"}
		,{"MenuOptionPreviewShort","Court"}
		,{"MenuOptionSet","Planches..."}
		,{"MenuOptionSetRefresh","Actualiser"}
		,{"MenuOptionSound","Sons"}
		,{"MenuOptionSoundBad","Erreur"}
		,{"MenuOptionSoundEnd","Fin"}
		,{"MenuOptionSoundOK","OK"}
		,{"PlayerBoxNone","<BODY>Choisissez au moins un joueur.</BODY>"}
		,{"PlayerBoxTitle","Joueurs"}
		,{"PlayerDefaultName","Joueur"}
		,{"PlayerScore","Score"}
		,{"PlayerSetupAdvanced","Moyen"}
		,{"PlayerSetupBeginner","Débutant"}
		,{"PlayerSetupExpert","Expert"}
		,{"PlayerSetupHuman","Humain"}
		,{"PlayerSetupName","Nom"}
		,{"PlayerSetupNone","Aucun"}
		,{"PlayerSetupRandom","Première partie"}
		,{"SYS_CardNameColumn","COL2"}
		,{"SYS_FileHistory","Historique_fr.html"}
		,{"SYS_FileManual","Manuel_fr.html"}
		,{"SYS_Lang","fr"}
		,{"SYS_SetPropertyTitle","Titre"}
		,{"SYS_SetPropertyTitle2","game_Title_fr"}
		,{"ScoreInfoEmail","E-mail"}
		,{"ScoreInfoName","Nom"}
		,{"ScoreInfoTitle","Votre score"}
		,{"ScoreInfoWebsite","Site web"}
		,{"ScoreResultTitle","Scores en ligne"}
		,{"SetAboutAll","toutes"}
		,{"SetAboutCards","Cartes"}
		,{"SetAboutCardsComment","Commentaires :"}
		,{"SetAboutCardsQty","Nombre :"}
		,{"SetAboutCardsSize","Taille :"}
		,{"SetAboutCardsSound","Sons :"}
		,{"SetAboutEmail","E-mail"}
		,{"SetAboutGame","Jeu"}
		,{"SetAboutGameSound","Sons :"}
		,{"SetAboutNone","aucun"}
		,{"SetAboutScenario","Scénarios"}
		,{"SetAboutScenarioDiff","Différentes :"}
		,{"SetAboutScenarioFrom","de"}
		,{"SetAboutScenarioId","Identiques :"}
		,{"SetAboutScenarioTo","à"}
		,{"SetAboutTitle","A propos de la planche"}
		,{"SetSetupAuto","Toutes les planches"}
		,{"SetSetupManual","Planches choisies"}
		,{"SetSetupPlay","Planches jouées"}
		,{"SetSetupRest","Autres planches"}
		,{"SetSetupTitle","Planches"}
		,{"_ButtonCancel","Annuler"}
		,{"_ButtonOK","OK"}
		,{"_ButtonRemove",">"}
		,{"_ButtonRemoveAll",">>"}
		,{"_ButtonRetry","Réessayer"}
		,{"_ButtonSelect","<"}
		,{"_ButtonSelectAll","<<"}
		,{"_Error","Erreur"}
		,{"_MsgLoad","Chargement..."}
	};
	/**
	 * ListResourceBundle calls this on the first lookup and copies every row into its own table.
	 * The rows it returns are therefore read only at that moment, and a null key or value there
	 * throws NullPointerException.
	 */
	public Object[][] getContents() { return contents; }
}//c'est la fin
