/*
 * Modal dialog base. addButton puts a button in a container and ties it to one of two actions:
 * 1 calls actionValidate, any other value calls actionDefault; both close the dialog unless a
 * subclass overrides them. The buttons use their own listener, so a subclass may listen to its
 * other components through actionPerformed. Closing the window is the default action.
 */
package mytools.awt;

import java.awt.Button;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class MyDialog extends Dialog implements ActionListener {

	public MyDialog(Frame owner, String title) {
		super(owner, title, true);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) { actionDefault(); }
		});
	}

	/** Ajoute un bouton qui valide (action 1) ou abandonne (autre) */
	public Button addButton(String label, final int action, Container cont, String cmd) {
		Button b = new Button(label);
		b.setActionCommand(cmd);
		b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (action == 1) actionValidate();
				else actionDefault();
			}
		});
		cont.add(b);
		return b;
	}

	public void actionPerformed(ActionEvent e) {
	}

	public void actionValidate() {
		dispose();
	}

	public void actionDefault() {
		dispose();
	}

	/** Centre la boite sur l'ecran */
	public void setCenter() {
		setLocation((Toolkit.getDefaultToolkit().getScreenSize().width - getSize().width) / 2,
			(Toolkit.getDefaultToolkit().getScreenSize().height - getSize().height) / 2);
	}
}
