/*
 * The score record of a one-player game: filled by PlayerList.getInfoScore, completed by the
 * player in InfoScoreBox and sent by WEasyMemory.SendScore.
 */
package zenviTo;

public class InfoScore {
	public String name = "";
	public String score = "";
	public String date = "";
	public String code = "";
	public String website = "";
	public String email = "";
}
