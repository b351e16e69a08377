/*
 * One HTML tag read by HTMLPage: its name in upper case, whether it is a closing tag, and its
 * parameters with lower-case names (null until the first one is added).
 */
package mytools.net;

import java.util.Properties;

public class HTMLTag {
	public String		name;
	public boolean		isEnd;
	public Properties	params;

	public HTMLTag(String name, boolean isEnd) {
		this.name = name.toUpperCase();
		this.isEnd = isEnd;
	}

	public void addParam(String param, String value) {
		if (params == null) params = new Properties();
		params.put(param.toLowerCase(), value);
	}
}
