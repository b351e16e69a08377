package zenviTo;

/**
 * Informe l'applet de ses parametres de licence.
 */
public interface Licence {

	/** Le type de licence du produit
	* 	<br>TRUE=pas gratuit et demande un code d'activation ou une identification.
	* 	<br>FALSE=gratuit ou demo etc
	*/
	public static final boolean LICENCE_ON=false;
	/** Le type de produit
	* 	<br>TRUE=Version pro
	* 	<br>FALSE=Version basique
	*/
	public static final boolean LICENCE_PRO=false;
	/** Le titre de la fenetre du jeu*/
	public static final String TITRE="Easy Memory";

}
