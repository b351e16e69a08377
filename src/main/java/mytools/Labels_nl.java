/*
 * Dutch labels, chosen by Trad.load when the language code is NL. The code is lower-cased to nl,
 * the locale suffix that makes ResourceBundle pick this class for mytools.Labels. Labels are read
 * by key through Trad.get, which gives an empty string when a key is absent, so a key left out
 * here blanks its text rather than stopping a screen.
 */
package mytools;

import java.util.ListResourceBundle;

/** Les libelles de l'interface en néerlandais
*/
public final class Labels_nl extends ListResourceBundle {
	/**
	 * Holds the same keys as the French bundle, row for row, with Dutch text. Among the SYS_
	 * settings, the card name column is COL3, as in the English bundle, whereas French uses COL2,
	 * and the history and manual pages are the _nl HTML files. Values wrapped in <BODY> are HTML
	 * fragments, not plain labels. MyMsgBox reads _ButtonOK for its single button, so that key
	 * must stay present in every bundle.
	 */
	public static final Object[][] contents= {
		{"GameButton","Spelen"}
		,{"GameHelp","Klik op een kaart voor de uitleg"}
		,{"GameHelpScore","Spel afgelopen"}
		,{"GameScoreConnect","<BODY>Verbinding met de scoreserver...</BODY>"}
		,{"GameScoreFailed","<BODY>De scoreserver is onbereikbaar. Klik op Opnieuw.</BODY>"}
		,{"GameSetupDiff","Kaarten per reeks"}
		,{"MenuGame","Spel"}
		,{"MenuGameLanguage","Taal"}
		,{"MenuGameLanguage_1c","FR"}
		,{"MenuGameLanguage_1l","Français"}
		,{"MenuGameLanguage_2c","US"}
		,{"MenuGameLanguage_2l","English"}
		,{"MenuGameLanguage_3c","NL"}
		,{"MenuGameLanguage_3l","Nederlands"}
		,{"MenuGameLanguage_4c","unknown"}
		,{"MenuGameLanguage_5c","unknown"}
		,{"MenuGameLanguage_6c","unknown"}
		,{"MenuGameNew","Nieuw spel"}
		,{"MenuGameQuit","Afsluiten"}
		,{"MenuGameStop","Stoppen"}
		,{"MenuHelp","Help"}
		,{"MenuHelpAbout","Over Easy Memory"}
		,{"MenuHelpHisto","Geschiedenis"}
		,{"MenuHelpInfo","Systeeminfo"}
		,{"MenuHelpManual","Handleiding"}
		,{"MenuHelpSet","Over de kaartenset"}
		,{"MenuOption","Opties"}
		,{"MenuOptionBackground","Achtergrond"}
		,{"MenuOptionBackgroundDefault","Standaard"}
		,{"MenuOptionBackgroundNo","Geen"}
		,{"MenuOptionBackgroundSet","Kaartenset"}
		,{"MenuOptionBlink","Knipperen"}
		,{"MenuOptionBlinkFast","Snel"}
		,{"MenuOptionBlinkNo","Geen"}
		,{"MenuOptionBlinkSlow","Traag"}
		,{"MenuOptionGame","Spel..."}
		,{"MenuOptionPlayer","Spelers..."}
		,{"MenuOptionPreview","Voorvertoning"}
		,{"MenuOptionPreviewLong","Lang"}
		,{"MenuOptionPreviewNo","Geen"}
		,{"MenuOptionPreviewShort","Kort"}
		,{"MenuOptionSet","Kaartensets..."}
		,{"MenuOptionSetRefresh","Vernieuwen"}
		,{"MenuOptionSound","Geluiden"}
		,{"MenuOptionSoundBad","Fout"}
		,{"MenuOptionSoundEnd","Einde"}
		,{"MenuOptionSoundOK","OK"}
		,{"PlayerBoxNone","<BODY>Kies minstens één speler.</BODY>"}
		,{"PlayerBoxTitle","Spelers"}
		,{"PlayerDefaultName","Speler"}
		,{"PlayerScore","Score"}
		,{"PlayerSetupAdvanced","Gevorderd"}
		,{"PlayerSetupBeginner","Beginner"}
		,{"PlayerSetupExpert","Expert"}
		,{"PlayerSetupHuman","Mens"}
		,{"PlayerSetupName","Naam"}
		,{"PlayerSetupNone","Geen"}
		,{"PlayerSetupRandom","Eerste spel"}
		,{"SYS_CardNameColumn","COL3"}
		,{"SYS_FileHistory","Geschiedenis_nl.html"}
		,{"SYS_FileManual","Handleiding_nl.html"}
		,{"SYS_Lang","nl"}
		,{"SYS_SetPropertyTitle","Titel"}
		,{"SYS_SetPropertyTitle2","game_Title_nl"}
		,{"ScoreInfoEmail","E-mail"}
		,{"ScoreInfoName","Naam"}
		,{"ScoreInfoTitle","Uw score"}
		,{"ScoreInfoWebsite","Website"}
		,{"ScoreResultTitle","Online scores"}
		,{"SetAboutAll","alle"}
		,{"SetAboutCards","Kaarten"}
		,{"SetAboutCardsComment","Uitleg:"}
		,{"SetAboutCardsQty","Aantal:"}
		,{"SetAboutCardsSize","Grootte:"}
		,{"SetAboutCardsSound","Geluiden:"}
		,{"SetAboutEmail","E-mail"}
		,{"SetAboutGame","Spel"}
		,{"SetAboutGameSound","Geluiden:"}
		,{"SetAboutNone","geen"}
		,{"SetAboutScenario","Scenario's"}
		,{"SetAboutScenarioDiff","Verschillend:"}
		,{"SetAboutScenarioFrom","van"}
		,{"SetAboutScenarioId","Identiek:"}
		,{"SetAboutScenarioTo","tot"}
		,{"SetAboutTitle","Over de kaartenset"}
		,{"SetSetupAuto","Alle kaartensets"}
		,{"SetSetupManual","Gekozen kaartensets"}
		,{"SetSetupPlay","Gespeelde kaartensets"}
		,{"SetSetupRest","Andere kaartensets"}
		,{"SetSetupTitle","Kaartensets"}
		,{"_ButtonCancel","Annuleren"}
		,{"_ButtonOK","OK"}
		,{"_ButtonRemove",">"}
		,{"_ButtonRemoveAll",">>"}
		,{"_ButtonRetry","Opnieuw"}
		,{"_ButtonSelect","<"}
		,{"_ButtonSelectAll","<<"}
		,{"_Error","Fout"}
		,{"_MsgLoad","Laden..."}
	};
	/**
	 * Returns the shared static table itself. ListResourceBundle reads it on the first lookup and
	 * builds its key map from it, throwing NullPointerException if any key or value is null.
	 */
	public Object[][] getContents() { return contents; }
}//c'est la fin
