package zenviTo;

import java.util.ListResourceBundle;

/** Et les traductions en anglais
*/
public final class LabelsProtected_us extends ListResourceBundle {
	public static final Object[][] contents= {
		{"ZSYS_SiteURL","http://easymemory.example/"}
		,{"ZSYS_CopyrightLine1","EasyMemory is a freeware. This means you can use it and copy it for free to your friends."}
		,{"ZSYS_CopyrightLine2","But the author keeps the ownership of it and he is the only person who can modify this game."}
		,{"ZSYS_CopyrightLine3","For a commercial uses or a 'online' uses on an other site, thanks to contact the author."}
		,{"ZSYS_CopyrightLine4","EasyMemoryPro is a shareware and is protected by international copyright law."}
	};
	/**
	 * Returns the shared static array itself on each call.
	 */
	public Object[][] getContents() { return contents; }
}//c'est la fin
