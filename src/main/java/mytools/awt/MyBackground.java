/*
 * Paints a background made of a fill colour, an image, or both, scaled and placed relative to an
 * owner panel so that child components show matching slices of it. The image is loaded either
 * through a MediaTracker, after which loaded should be called to drop a failed image, or through
 * prepareImage. getLight builds a lightened or darkened copy through LightFilter and shifted
 * colour channels, and caches the copy made for the instance's own light value. draw falls back to
 * another background when this one has neither colour nor image.
 */
package mytools.awt;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.net.URL;

import mytools.Tools;

import outils.Msg;

public class MyBackground {

	public static final int ALIGN_MOSAIC		= 0;
	public static final int ALIGN_CENTER		= 1;
	public static final int ALIGN_LEFT			= 2;
	public static final int ALIGN_RIGHT			= 3;
	public static final int ALIGN_TOP			= 4;
	public static final int ALIGN_BOTTOM		= 5;


	public Color		color;
	private Image		iBack;
	/**
	 * Both directions start centred; the URL and Frame constructor switches horizontal alignment
	 * to mosaic tiling.
	 */
	private int			align = ALIGN_CENTER, valign=ALIGN_CENTER;
	private MyBackground lightBack;
	public	int			light;

	public MyBackground(int light) {
		super();
		this.light = light;
	}
	public MyBackground(URL url, Frame f, Applet app, int light ) {
		this(light);
		iBack = Tools.getImage( url, app );
		app.prepareImage( iBack, f );
		this.align = ALIGN_MOSAIC;
	}
	public MyBackground(URL url, MediaTracker media, int id, Applet app, int light) {
		this(light);
		Msg.info(this, "Background().url="+url, null);
		iBack = Tools.getImage( url, app );
		media.addImage( iBack, id );
	}

	/**
	 * The copy for the instance's own light value is built on the first call and reused after
	 * that.
	 */
	public MyBackground getLight(Component app) {
		if (lightBack == null) lightBack = createLight(app, light );
		return lightBack;
	}

	/**
	 * Any other light value builds a fresh copy on every call, and that copy is not cached.
	 */
	public MyBackground getLight(Component app, int newLight) {
		if (newLight == light) return getLight(app);
		return createLight(app, newLight);
	}

	/**
	 * Clears the image when the tracker reports an error, so realDraw skips it instead of drawing
	 * a broken picture.
	 */
	public void loaded(MediaTracker media,int id) {
		if ( media.isErrorID( id ) ) iBack = null;
	}
	public void setAlign(int align,int valign) { this.align=align; this.valign=valign; }
	public void draw(Component panelOwner,Component comp,Graphics gr,float scale, MyBackground optionalDraw) {
		if (color == null && iBack == null && optionalDraw != null)
			optionalDraw.draw(panelOwner,comp,gr,scale, null);
		else
			realDraw(panelOwner,comp,gr,scale);
	}
	private void realDraw(Component panelOwner,Component comp,Graphics gr,float scale) {
		int x=0,y=0;

		int compWidth=comp.getSize().width,compHeight=comp.getSize().height;
		int panelWidth=panelOwner.getSize().width,panelHeight=panelOwner.getSize().height;
		// In mosaic mode the colour is not filled, because the tiles are expected to cover the
		// area.
		if (align!=ALIGN_MOSAIC && color!=null) {
			gr.setColor(color);
			gr.fillRect(0,0,compWidth,compHeight);
		}

		// A width of -1 means the image size is not known yet, so only the colour fill is done.
		if (iBack==null || iBack.getWidth(panelOwner)==-1) return;
		int recW = Math.round(iBack.getWidth(comp)*scale);
		int recH = Math.round(iBack.getHeight(comp)*scale);
		switch (align) {
		case ALIGN_LEFT  	:   x=0; break;
		case ALIGN_CENTER  	:   x=(panelWidth-recW)/2; break;
		case ALIGN_RIGHT 	:   x=(panelWidth-recW); break;
		case ALIGN_MOSAIC  :
			// Tiles step by the scaled size across the whole owner panel, e.g. a 100 pixel wide
			// panel with recW 40 gets tiles at x 0, 40 and 80.
			for (int xx=0;xx<panelWidth;xx+=recW) {
				for (int yy=0;yy<panelHeight;yy+=recH) {
					// Subtracting the component's screen position and adding the owner's converts
					// owner coordinates into this component's coordinates, so a nested panel draws
					// its own slice of the owner's picture.
					int deltaX = xx - comp.getLocationOnScreen().x + panelOwner.getLocationOnScreen().x;
					int deltaY = yy - comp.getLocationOnScreen().y + panelOwner.getLocationOnScreen().y;
					gr.drawImage( iBack,  deltaX,deltaY, deltaX+recW,deltaY+recH, 0,0,iBack.getWidth(comp),iBack.getHeight(comp), comp);
				}
			}
		}
		// A vertical alignment other than top, centre or bottom leaves y at 0.
		switch (valign) {
		case ALIGN_TOP  	:   y=0; break;
		case ALIGN_CENTER  	:   y=(panelHeight-recH)/2; break;
		case ALIGN_BOTTOM 	:   y=panelHeight-recH; break;
		}
		int deltaX = x - comp.getLocationOnScreen().x + panelOwner.getLocationOnScreen().x;
		int deltaY = y - comp.getLocationOnScreen().y + panelOwner.getLocationOnScreen().y;

		if (align!=ALIGN_MOSAIC)
			gr.drawImage( iBack,  deltaX,deltaY, deltaX+recW,deltaY+recH, 0,0,iBack.getWidth(comp),iBack.getHeight(comp), comp);
    }
	private MyBackground createLight(Component app, int light ) {
		MyBackground newOne = new MyBackground(light);
		if (iBack != null) {
			Image light2 = new LightFilter(light).getFilteredImage(app, iBack);
			app.prepareImage(light2, app);
			newOne.iBack = light2;
		}
		// A null colour stays null in the copy, so the copy fills nothing either.
		if (color == null)
			newOne.color = color;
		else {
			// Each channel is shifted by light and clamped to 0 to 255, e.g. blue 240 with light
			// 30 gives 255, and with light -250 gives 0.
			int b=Math.max(color.getBlue()+light,0);b=Math.min(b,255);
			int g=Math.max(color.getGreen()+light,0);g=Math.min(g,255);
			int r=Math.max(color.getRed()+light,0);r=Math.min(r,255);
			newOne.color = new Color(r,g,b);
		}
		newOne.setAlign( this.align, this.valign );
		return newOne;
	}


}
