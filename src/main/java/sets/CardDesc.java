/*
 * Holds one card's image and sound file names and its HTML texts and help modes; toString joins
 * all seven fields with vertical bars.
 */
package sets;

public class CardDesc {
	public String imageFile;
	public String soundFile;

	public String htmlCard;
	public String htmlHelpGame;
	public String modeHelpGame;
	public String htmlHelpEnd;
	public String modeHelpEnd;

	/**
	 * Only the image, the sound and the end help are set here; the other four fields stay null
	 * until a loader assigns them.
	 */
	public CardDesc(String imageFile, String soundFile, String htmlHelpEnd) {
		this.imageFile = imageFile;
		this.soundFile = soundFile;
		this.htmlHelpEnd = htmlHelpEnd;
	}

	public String toString() {
		return imageFile + "|" + soundFile + "|" + htmlCard + "|" + htmlHelpGame + "|" + modeHelpGame
				+ "|" + htmlHelpEnd + "|" + modeHelpEnd;
	}
}
