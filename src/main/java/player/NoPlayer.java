/*
 * Empty seat: it takes no turns, always scores 0 at the end of a game, and greys out and clears
 * the name field in setup.
 */
package player;

import java.awt.Color;
import java.awt.TextField;

import mytools.Trad;

import sets.GamesOption;

class NoPlayer extends Player {  // pas de player
	static String nomSetup = Trad.get("PlayerSetupNone");
	String getNomSetup() { return nomSetup; }

	public void run() { // pas de thread
	}

	void fin(double bonus, GamesOption option){	// score = 0
		score=0;
	}

	void setupField(TextField field, String txt){
		field.setEnabled(false);
		field.setBackground(Color.darkGray);
		field.setText("");
	}

}
