/*
 * English labels. Trad.load lowers the code US to us and asks for mytools.Labels in that locale,
 * which lands here. When loading the requested language throws, Trad.load asks for the us locale
 * instead, so this bundle is also the one used in that case.
 */
package mytools;

import java.util.ListResourceBundle;

/** Les libelles de l'interface en anglais
*/
public final class Labels_us extends ListResourceBundle {
	/**
	 * Keys match the French and Dutch bundles. SYS_Lang is en here, although the bundle suffix and
	 * the menu code are us, so code reading SYS_Lang gets a different value from the one passed to
	 * Trad.init. The language menu rows list the codes FR, US and NL with their names; three
	 * further codes read "unknown" and have no name row. The arrow button labels are the same in
	 * every bundle.
	 */
	public static final Object[][] contents= {
		{"GameButton","Play"}
		,{"GameHelp","Click a card to read its comment"}
		,{"GameHelpScore","Game over"}
		,{"GameScoreConnect","<BODY>Connecting to the score server...</BODY>"}
		,{"GameScoreFailed","<BODY>The score server cannot be reached. Press Retry to try again.</BODY>"}
		,{"GameSetupDiff","Cards per series"}
		,{"MenuGame","Game"}
		,{"MenuGameLanguage","Language"}
		,{"MenuGameLanguage_1c","FR"}
		,{"MenuGameLanguage_1l","Français"}
		,{"MenuGameLanguage_2c","US"}
		,{"MenuGameLanguage_2l","English"}
		,{"MenuGameLanguage_3c","NL"}
		,{"MenuGameLanguage_3l","Nederlands"}
		,{"MenuGameLanguage_4c","unknown"}
		,{"MenuGameLanguage_5c","unknown"}
		,{"MenuGameLanguage_6c","unknown"}
		,{"MenuGameNew","New"}
		,{"MenuGameQuit","Quit"}
		,{"MenuGameStop","Stop"}
		,{"MenuHelp","Help"}
		,{"MenuHelpAbout","About Easy Memory"}
		,{"MenuHelpHisto","History"}
		,{"MenuHelpInfo","System info"}
		,{"MenuHelpManual","Manual"}
		,{"MenuHelpSet","About the set"}
		,{"MenuOption","Options"}
		,{"MenuOptionBackground","Background"}
		,{"MenuOptionBackgroundDefault","Default"}
		,{"MenuOptionBackgroundNo","None"}
		,{"MenuOptionBackgroundSet","Set"}
		,{"MenuOptionBlink","Blink"}
		,{"MenuOptionBlinkFast","Fast"}
		,{"MenuOptionBlinkNo","None"}
		,{"MenuOptionBlinkSlow","Slow"}
		,{"MenuOptionGame","Game..."}
		,{"MenuOptionPlayer","Players..."}
		,{"MenuOptionPreview","Preview"}
		,{"MenuOptionPreviewLong","Long"}
		,{"MenuOptionPreviewNo","None"}
		,{"MenuOptionPreviewShort","Short"}
		,{"MenuOptionSet","Sets..."}
		,{"MenuOptionSetRefresh","Refresh"}
		,{"MenuOptionSound","Sounds"}
		,{"MenuOptionSoundBad","Bad"}
		,{"MenuOptionSoundEnd","End"}
		,{"MenuOptionSoundOK","OK"}
		,{"PlayerBoxNone","<BODY>Choose at least one player.</BODY>"}
		,{"PlayerBoxTitle","Players"}
		,{"PlayerDefaultName","Player"}
		,{"PlayerScore","Score"}
		,{"PlayerSetupAdvanced","Advanced"}
		,{"PlayerSetupBeginner","Beginner"}
		,{"PlayerSetupExpert","Expert"}
		,{"PlayerSetupHuman","Human"}
		,{"PlayerSetupName","Name"}
		,{"PlayerSetupNone","None"}
		,{"PlayerSetupRandom","First game"}
		,{"SYS_CardNameColumn","COL3"}
		,{"SYS_FileHistory","History_us.html"}
		,{"SYS_FileManual","Manual_us.html"}
		,{"SYS_Lang","en"}
		,{"SYS_SetPropertyTitle","Title"}
		,{"SYS_SetPropertyTitle2","game_Title_us"}
		,{"ScoreInfoEmail","E-mail"}
		,{"ScoreInfoName","Name"}
		,{"ScoreInfoTitle","Your score"}
		,{"ScoreInfoWebsite","Web site"}
		,{"ScoreResultTitle","Online scores"}
		,{"SetAboutAll","all"}
		,{"SetAboutCards","Cards"}
		,{"SetAboutCardsComment","Comments:"}
		,{"SetAboutCardsQty","Number:"}
		,{"SetAboutCardsSize","Size:"}
		,{"SetAboutCardsSound","Sounds:"}
		,{"SetAboutEmail","E-mail"}
		,{"SetAboutGame","Game"}
		,{"SetAboutGameSound","Sounds:"}
		,{"SetAboutNone","none"}
		,{"SetAboutScenario","Scenarios"}
		,{"SetAboutScenarioDiff","Different:"}
		,{"SetAboutScenarioFrom","from"}
		,{"SetAboutScenarioId","Identical:"}
		,{"SetAboutScenarioTo","to"}
		,{"SetAboutTitle","About the set"}
		,{"SetSetupAuto","All sets"}
		,{"SetSetupManual","Chosen sets"}
		,{"SetSetupPlay","Sets played"}
		,{"SetSetupRest","Other sets"}
		,{"SetSetupTitle","Sets"}
		,{"_ButtonCancel","Cancel"}
		,{"_ButtonOK","OK"}
		,{"_ButtonRemove",">"}
		,{"_ButtonRemoveAll",">>"}
		,{"_ButtonRetry","Retry"}
		,{"_ButtonSelect","<"}
		,{"_ButtonSelectAll","<<"}
		,{"_Error","Error"}
		,{"_MsgLoad","Loading..."}
	};
	/**
	 * Called by ListResourceBundle when the bundle first answers a key. Each row's first element
	 * becomes the key, and its second element is the value returned by getString.
	 */
	public Object[][] getContents() { return contents; }
}//c'est la fin
