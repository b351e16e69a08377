/*
 * Modal message box: the HTML text is shown by an HTMLPanel on a lightened copy of the given
 * background, with one OK button. The constructor returns once the box is closed.
 */
package mytools.awt;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;

import mytools.Trad;
import mytools.net.HTMLPage;
import mytools.net.HTMLPanel;

public class MyMsgBox extends MyDialog {

	public MyMsgBox(Frame owner, String title, String htmlText, MyBackground back) {
		super(owner, title);
		MyPanel princ = new MyPanel(new BorderLayout());
		if (back != null) princ.setBackgroundPicture(back.getLight(this));
		add("Center", princ);

		HTMLPanel html = new HTMLPanel(new Dimension(400, 200));
		princ.add("Center", html);
		html.setContent(new HTMLPage(htmlText));

		MyPanel sud = new MyPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));
		princ.add("South", sud);
		addButton(Trad.get("_ButtonOK"), 0, sud, "");

		pack();
		setCenter();
		show();
	}
}
