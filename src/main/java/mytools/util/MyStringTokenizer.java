/*
 * Splits a string on any of the delimiter characters like StringTokenizer, except that two
 * delimiters in a row give an empty token, so "a;;c" gives "a", "" and "c" and every field keeps
 * its position.
 */
package mytools.util;

import java.util.NoSuchElementException;

public class MyStringTokenizer {

	String str, delim;
	int pos = 0;

	public MyStringTokenizer(String str, String delim) {
		this.str = str;
		this.delim = delim;
	}

	public boolean hasMoreTokens() {
		return pos <= str.length();
	}

	public String nextToken() {
		if (!hasMoreTokens()) throw new NoSuchElementException();
		int fin = pos;
		while (fin < str.length() && delim.indexOf(str.charAt(fin)) == -1) fin++;
		String token = str.substring(pos, fin);
		pos = fin + 1;
		return token;
	}
}
