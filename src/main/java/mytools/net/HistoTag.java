/*
 * The tags still open while a page is laid out: put records an opening tag, pop takes back the
 * last open tag of the same name, or null when none is open.
 */
package mytools.net;

import java.util.Vector;

public class HistoTag {
	Vector tags = new Vector();

	public void put(String name, HTMLTag tag) {
		tags.addElement(tag);
	}

	public HTMLTag pop(String name) {
		for (int i = tags.size() - 1; i >= 0; i--) {
			HTMLTag tag = (HTMLTag)tags.elementAt(i);
			if (tag.name.equals(name)) {
				tags.removeElementAt(i);
				return tag;
			}
		}
		return null;
	}
}
