/*
 * Holds the font, colour and line break count that apply to the text following it; HTMLPanel
 * stores contexts in its view list and applies each one while painting. Both constructors start
 * newLine at 0, so the copy constructor takes only the font and colour.
 */
package mytools.net;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;

public class HTMLContext  {
   
   Font             font;
   Color            color;
   int				newLine;
   
   public HTMLContext(Component c) {
   		font  	 = c.getParent().getFont();
   		color 	 = c.getParent().getForeground();
   		newLine	 = 0;
   }
   public HTMLContext(HTMLContext ctx) {
   		font		= ctx.font;
   		color		= ctx.color;
   		newLine		= 0; 
   }
   
   void setGraphics(Graphics gr,Point p) {
   		gr.setFont(font);
   		gr.setColor(color);
   		// Moves the pen down newLine lines of the current font, and back to the left edge at x 5
   		// when there is any break.
   		p.y += newLine*gr.getFontMetrics().getHeight();
   		if (newLine!=0) p.x=HTMLPanel.MARGIN;
   }
   public String toString() {
        return "["+font+" - "+color+" nl="+newLine+"]";
   }

}
