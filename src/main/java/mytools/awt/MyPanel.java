/*
 * Panel that paints a shared MyBackground behind its children. A panel without its own background
 * walks up through its MyPanel parents and draws the nearest ancestor's picture at scale 1, placed
 * in that owner's coordinates so nested panels line up.
 */
package mytools.awt;

import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.Panel;

public class MyPanel extends Panel {
	public	MyBackground	background;

	public MyPanel() {
		this(new FlowLayout());
	}

	public MyPanel(LayoutManager manager) {
		super(manager);
	}
	public void setBackgroundPicture(MyBackground back) {
		this.background = back;
	}
	public void paint(Graphics gr) {
		MyPanel panel = getBackgroundOwner();
		if (panel!=null && panel.background!=null)
			panel.background.draw( panel,this,gr, 1.0f, null);
		super.paint(gr);
	}
	private MyPanel getBackgroundOwner() {
		if (background != null) return this;
		// The search stops and returns null at the first parent that is not a MyPanel.
		if (this.getParent() instanceof MyPanel)
			return ((MyPanel)this.getParent()).getBackgroundOwner();
		return null;
	}

}
