/*
 * Lightweight component that paints one line of text in a chosen colour and optional font, inset
 * by a 5 pixel margin. Its preferred size is the fixed dimension when one is set, or else the text
 * width and font size plus the margins on both sides. Each setter calls invalidate, which also
 * hides and reshows the component so the change takes effect.
 */
package mytools.awt;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;


public class MyLabel extends Component {
	private String label;
	private Color  color;
	private Font   font;
	private Dimension dim;

	static private final int DEFAULT_MARGIN = 5;

	public MyLabel(String label) {
		super();
		this.label=label;
		this.color= Color.black;
	}
	public MyLabel(String label,Font font) {
		this(label);
		this.font = font;
	}
	public MyLabel(String label,Dimension dim) {
		this(label);
		this.dim = dim;
	}
	public void setColor(Color color) {
		this.color=color;
		this.invalidate();
	}
	public void setLabel(String label) {
		this.label=label;
		this.invalidate();
	}
	public void setDimension(Dimension dim) {
		this.dim = dim;
		this.invalidate();
	}
	public void setFont(Font font) {
		this.font=font;
		this.invalidate();
	}
	public Font getFont() {
		// Falls back to the inherited component font when no font was given.
		return font==null ? super.getFont() : font;
	}
	/**
	 * Setting visibility off and back to its previous value makes the container notice the change,
	 * so a hidden label stays hidden.
	 */
	public void invalidate() {
		super.invalidate();
		boolean vis = isVisible();
		setVisible(false);
		setVisible(vis);
	}

	public Dimension getPreferredSize() {
		// E.g. text measuring 40 pixels in a size 12 font gives a preferred size of 50 by 22.
		if (dim==null)
			return new Dimension(getFontMetrics(getFont()).stringWidth(label)+2*DEFAULT_MARGIN
								 ,getFont().getSize()+2*DEFAULT_MARGIN);
		else
			return dim;
	}
	public void paint(Graphics gr) {
		gr.setFont(getFont());
		gr.setColor(color);
		// The baseline sits at the ascent plus the margin, so the top of the text lies one margin
		// below the top edge.
		gr.drawString(label,DEFAULT_MARGIN,getFontMetrics(getFont()).getAscent()+DEFAULT_MARGIN);

   }
}
