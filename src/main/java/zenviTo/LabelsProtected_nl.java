package zenviTo;

import java.util.ListResourceBundle;

/** Et les traductions en neerlandais
*/
public final class LabelsProtected_nl extends ListResourceBundle {
	public static final Object[][] contents= {
		{"ZSYS_SiteURL","http://easymemory.example/"}
		,{"ZSYS_CopyrightLine1","Easy Memory is freeware. Dit betekent dat je het gratis kan kopiëren en verspreiden. De auteur"}
		,{"ZSYS_CopyrightLine2","(Jean Dupont) behoudt alle eigendomsrechten. Hij is de enige die veranderingen aan het spel mag aanbrengen."}
		,{"ZSYS_CopyrightLine3","Voor commercieel gebruik of toepassing voor online spelen op een site, gelieve de auteur te contacteren."}
		,{"ZSYS_CopyrightLine4","EasyMemoryPro is a shareware and is protected by international copyright law."}
	};
	/**
	 * Returns the shared static array itself on each call.
	 */
	public Object[][] getContents() { return contents; }
}//c'est la fin
