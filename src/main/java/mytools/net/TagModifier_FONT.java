/*
 * Applies a FONT tag's colour, face and size to the context. Before each change the old value is
 * written back into the tag's parameters, so when the closing FONT pops this same tag, running it
 * again restores the earlier settings.
 */
package mytools.net;

import java.awt.Color;
import java.awt.Font;

public class TagModifier_FONT extends TagModifier {
	public void setContext(HTMLContext ctx,HTMLTag obj) {
		if (obj.params!=null) {
			String face  = obj.params.getProperty("face");
			String size  = obj.params.getProperty("size");
			String color = obj.params.getProperty("color");
			if (color!=null) {
				// The old colour is saved as its decimal getRGB value, which Color.decode reads
				// back when the closing tag is applied.
				obj.addParam("color",String.valueOf(ctx.color.getRGB()));
				Color col = Color.decode(color);
				if (col!=null) ctx.color = col;
			}
			if (face!=null || size!=null) {
				if (face!=null) obj.addParam("face",ctx.font.getName());
				if (size!=null) obj.addParam("size",String.valueOf(ctx.font.getSize()));
				// Only the parts the tag names change; the style is kept and size is read as a
				// whole point size.
				ctx.font = new Font(face==null?ctx.font.getName():face,ctx.font.getStyle()
						,size==null?ctx.font.getSize():Integer.parseInt(size));
			}
		}
	}
}
