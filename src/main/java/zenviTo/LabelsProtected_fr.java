package zenviTo;

import java.util.ListResourceBundle;

/**
 * Et les etiquettes en francais
 */
public final class LabelsProtected_fr extends ListResourceBundle {
	public static final Object[][] contents={
		{"ZSYS_SiteURL","http://easymemory.example/FR"}
		,{"ZSYS_CopyrightLine1","EasyMemory est un Freeware, c'est à dire un logiciel que vous pouvez utiliser et diffuser gratuitement"}
		,{"ZSYS_CopyrightLine2","à vos amis. Il reste la propriété intellectuelle de l'auteur et ne peut donc être modifié que par celui-ci."}
		,{"ZSYS_CopyrightLine3","Pour toute utilisation commerciale ou 'en ligne' sur un autre site, merci de contacter l'auteur."}
		,{"ZSYS_CopyrightLine4","EasyMemoryPro est un shareware protégé par le droit international."}
	};
	/**
	 * Returns the shared static array itself on each call.
	 */
	public Object[][] getContents() { return contents; }
}//c'est la fin
