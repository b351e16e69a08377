/*
 * Human seat: named from the translated default, with no turn logic of its own, and shown in setup
 * with a white, editable name field.
 */
package player;

import java.awt.Color;
import java.awt.TextField;

import mytools.Trad;

class HumanPlayer extends Player {   // player humain

	static String nomSetup = Trad.get("PlayerSetupHuman");
	String getNomSetup() { return nomSetup; }

	HumanPlayer(){
          setNom(Trad.get("PlayerDefaultName"));
	}

	public void run() {} // sortir du thread et attendre un clic de play
	void setupField(TextField field, String txt){
          field.setBackground(Color.white);
          field.setText(txt);
          field.setEnabled(true);
	}
}
