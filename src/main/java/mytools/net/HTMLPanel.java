/*
 * Renders an HTMLPage as flowing text. setContent keeps only content inside BODY, and hands each
 * tag to a TagModifier class found by the name "TagModifier_" plus the tag name, which edits the
 * current HTMLContext. Opening tags are stored in histo, so a closing tag is given back its
 * matching opener. Each text run is added to viewList after any pending context, and paint replays
 * that list, applying contexts and drawing strings from left to right.
 */
package mytools.net;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.util.Vector;

import mytools.awt.MyPanel;

public class HTMLPanel extends MyPanel {

	static final int 		MARGIN = 5;

	Vector		viewList;
	HistoTag	histo;

	Dimension 		dim;


	public HTMLPanel(Dimension dim) {
		super();
		this.dim = dim;
		histo = new HistoTag();
		viewList = new Vector();
	}
	public Dimension getMinimumSize() { return dim; }
	public Dimension getPreferredSize() { return dim; }
	public void setContent(HTMLPage obj) {
		HTMLTag tag;
		Object element;
		boolean body = false;
		HTMLContext ctx=new HTMLContext(this), lastCtx = ctx;
		viewList.removeAllElements();
		for (int i=0;i<obj.page.size();i++) {
			element = obj.page.elementAt(i);
			if (element instanceof HTMLTag) {
				tag = (HTMLTag)element;
				// The BODY opener turns collection on and its closer turns it off, so tags and
				// text outside the body are ignored.
				if (tag.name.equals("BODY")) body = !tag.isEnd;
				if (body) {
					try {
						TagModifier mod = (TagModifier)Class.forName("mytools.net.TagModifier_"+tag.name).newInstance();
						// A null ctx means the last context was already added to the list; a fresh
						// copy of it gathers further changes, so several tags between two text
						// runs share one context.
						if (ctx==null)  ctx = new HTMLContext(lastCtx);
						if (tag.isEnd)    mod.setContext(ctx,histo.pop(tag.name));
						else {
							mod.setContext(ctx,tag);
							histo.put(tag.name,tag);
						}
					} catch (Exception err) { viewList.addElement(tag); }
				}
			} else if (body) {
				if (ctx!=null) {
					viewList.addElement(ctx);
					lastCtx=ctx;
					ctx=null;
				}
				viewList.addElement(element);
			}
		}
		repaint();
	}
	public void paint(Graphics gr) {
		super.paint(gr);
		Point pos = new Point(MARGIN,MARGIN);
		for (int i=0;i<viewList.size();i++) {
			if (viewList.elementAt(i) instanceof HTMLContext)
				((HTMLContext)viewList.elementAt(i)).setGraphics(gr,pos);
			else if (viewList.elementAt(i) instanceof String) {
				String txt = viewList.elementAt(i).toString();
				// drawString places the baseline, so the ascent is added to the pen's top
				// position.
				gr.drawString(txt, pos.x, pos.y+gr.getFontMetrics().getAscent() );
				pos.x += gr.getFontMetrics().stringWidth(txt);
			}
		}
	}
}
