/*
 * The play button in the centre of the main window: a click starts a new game.
 */
package zenviTo;

import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ButtonPlay extends Button implements ActionListener {

	WEasyMemory parent;

	public ButtonPlay(WEasyMemory parent, String label) {
		super(label);
		this.parent = parent;
		addActionListener(this);
	}

	public void actionPerformed(ActionEvent e) {
		parent.newGame();
	}
}
