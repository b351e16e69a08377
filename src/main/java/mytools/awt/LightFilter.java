/*
 * Image filter that adds the same light value to the red, green and blue of every pixel, clamped
 * to 0..255, keeping alpha; a negative value darkens. getFilteredImage gives the filtered copy.
 */
package mytools.awt;

import java.awt.Component;
import java.awt.Image;
import java.awt.image.FilteredImageSource;
import java.awt.image.RGBImageFilter;

public class LightFilter extends RGBImageFilter {

	int light;

	public LightFilter(int light) {
		this.light = light;
		canFilterIndexColorModel = true;
	}

	public int filterRGB(int x, int y, int rgb) {
		int r = Math.min(Math.max(((rgb >> 16) & 0xff) + light, 0), 255);
		int g = Math.min(Math.max(((rgb >> 8) & 0xff) + light, 0), 255);
		int b = Math.min(Math.max((rgb & 0xff) + light, 0), 255);
		return (rgb & 0xff000000) | (r << 16) | (g << 8) | b;
	}

	public Image getFilteredImage(Component c, Image img) {
		return c.createImage(new FilteredImageSource(img.getSource(), this));
	}
}
