/*
 * Stand-in for the web browser's applet host, which these machines lack. It runs the EasyMemory
 * applet in a frame: the Name=Value arguments are the applet parameters, the code base and
 * document base are the folder that holds the program's classes and data, images and sounds are
 * loaded from real files, and showDocument prints the address on standard output since there is
 * no browser. Closing the frame stops and destroys the applet and ends the program.
 */
package host;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;

public class AppletHost extends Frame implements AppletStub, AppletContext {

	Applet applet;
	URL base;
	Properties params;

	public static void main(String[] args) throws Exception {
		Properties params = new Properties();
		for (String arg : args) {
			int i = arg.indexOf('=');
			if (i > 0) params.put(arg.substring(0, i), arg.substring(i + 1));
		}
		Applet applet = (Applet)Class.forName("EasyMemory").getDeclaredConstructor().newInstance();
		new AppletHost(applet, params).addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) { System.exit(0); }
		});
	}

	/** Le dossier des classes et des donnees du programme */
	public static URL codeBase() {
		return AppletHost.class.getProtectionDomain().getCodeSource().getLocation();
	}

	public AppletHost(final Applet applet, Properties params) {
		super("EasyMemory");
		this.applet = applet;
		this.params = params;
		base = codeBase();
		applet.setStub(this);
		add("Center", applet);
		setSize(200, 100);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
				dispose();
			}
		});
		setVisible(true);
		applet.init();
		applet.start();
		validate();
	}

	// AppletStub
	public boolean isActive() { return true; }
	public URL getDocumentBase() { return base; }
	public URL getCodeBase() { return base; }
	public String getParameter(String name) { return params.getProperty(name); }
	public AppletContext getAppletContext() { return this; }
	public void appletResize(int width, int height) { }

	// AppletContext
	public AudioClip getAudioClip(URL url) { return Applet.newAudioClip(url); }
	public Image getImage(URL url) { return Toolkit.getDefaultToolkit().createImage(url); }
	public Applet getApplet(String name) { return null; }
	public Enumeration<Applet> getApplets() { return Collections.enumeration(Collections.singleton(applet)); }
	public void showDocument(URL url) { System.out.println("showDocument " + url); }
	public void showDocument(URL url, String target) { System.out.println("showDocument " + url + " " + target); }
	public void showStatus(String status) { System.out.println(status); }
	public void setStream(String key, InputStream stream) { }
	public InputStream getStream(String key) { return null; }
	public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
