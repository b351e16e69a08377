/*
 * Small window in the middle of the screen that shows a waiting message while the game loads; a
 * fatal one can only be closed by the user.
 */
package outils;

import java.awt.Frame;
import java.awt.Label;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class WinWait extends Frame {

	public WinWait(String msg, boolean fatal) {
		super(fatal ? "Easy Memory" : "");
		add("Center", new Label(msg == null ? "..." : msg, Label.CENTER));
		if (fatal)
			addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) { dispose(); }
			});
		pack();
		setSize(Math.max(getSize().width, 250), getSize().height);
		setLocation((getToolkit().getScreenSize().width - getSize().width) / 2,
			(getToolkit().getScreenSize().height - getSize().height) / 2);
		setVisible(true);
	}
}
