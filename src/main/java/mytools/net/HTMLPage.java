/*
 * Parses HTML text from a URL or a string into a Vector of text runs, held as Strings, and HTMLTag
 * objects in document order. readPage is a character state machine: outside tags it gathers text,
 * drops line breaks and collapses repeated spaces; inside tags it splits the tag name, name=value
 * parameters and quoted values. The string constructor reports errors through Msg instead of
 * throwing them.
 */
package mytools.net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;
import java.util.Vector;

import outils.Msg;

 
public class HTMLPage {

	public Vector	page;

	public HTMLPage( URL url ) throws IOException 	{
		try (InputStream in=(InputStream)url.getContent()) {
			readPage(new InputStreamReader(in));
		}
	}
	public HTMLPage( String content )	    {
		try {
			readPage(new StringReader(content));
		} catch (Exception e) {
			Msg.erreur("HTMLPage",e);
		}
	}
	private void readPage(Reader reader)  throws IOException {
			StringBuffer buf = new StringBuffer();
			int j;
			page = new Vector();

			BufferedReader bin = new BufferedReader(reader);
			// tagNamed means the name is still being read, tagParam means inside quotes, and
			// paramEgal means the next '=' ends a parameter name.
			boolean tagInside=false,tagNamed=false,tagEnd=false,paramEgal=false,tagParam=false;
			int lastC=' ';
			char quote=' ';
			HTMLTag tag=null;
			String paramName="";

			while ((j=bin.read()) != -1) {
				char c = (char)j;
				if (tagInside) {
					switch (c) {
					case '\n' : break;
					case '\r' : break;
					// A slash read while the name is still pending marks a closing tag, e.g.
					// "</b>" gives HTMLTag("b", true).
					case '/' : if (tagNamed) tagEnd=true;else buf.append(c);break;
					case '\"' :
					case '\'' :
						if (tagParam)
							if (c==quote) tagParam=false;
							else buf.append(c);
						else {  tagParam=true; quote=c; }
						break;
					// E.g. for <font size=3>, the space ends the name "font", '=' turns the
					// buffered "size" into paramName, and '>' stores size=3.
					case '=' : if (paramEgal) {
										paramName=buf.toString();
										buf=new StringBuffer();
										paramEgal=false;
								} else buf.append(c);
								break;
					default  : buf.append(c);
					break;
					case ' '  :
					case '>'  :
						if (tagParam) buf.append(c);
						else {
							if (tagNamed) {
								tagNamed=false;
								tag = new HTMLTag(buf.toString(),tagEnd);
							} else {
								// A word with no '=' before it leaves paramName empty, so it is
								// not stored as a parameter.
								if (!paramName.equals("")) tag.addParam(paramName,buf.toString());
								paramName="";
							}
							paramEgal=true;
							buf=new StringBuffer();
							if (j=='>') {
								tagInside=false;
								page.addElement(tag);
							}
						}
						break;
					}
				} else {
					switch (c) {
					case '\n' : break;
					case '\r' : break;
					// Reaching '<' resets every tag flag and flushes any text gathered so far as
					// one String.
					case '<' 	: tagInside=true; tagNamed=true; tagEnd=false; tagParam=false;paramEgal=false;
									if (buf.length()!=0) page.addElement(buf.toString());
									buf = new StringBuffer();
									break;
					default  :
						if (!(c==' ' && lastC==' ')) buf.append(c);
					}
				}
				lastC = c;
			}
	}
	public boolean existsTag(String name) {
			boolean trouve=false;
			int i=0;
			while (i<page.size() && !trouve) {
				Object obj = page.elementAt(i);
				if (obj instanceof HTMLTag) trouve = ((HTMLTag)obj).name.equals(name);
				i++;
			}
			return trouve;
	}
}
