/*
 * Tuning constants for a computer player with a quadratic memory weight, so older values count far
 * more than recent ones.
 */
package player;

import mytools.Trad;

/** pas memoire
 */
class ComputerRandom extends ComputerStandard {

	static String nomSetup = Trad.get("PlayerSetupRandom");
	String getNomSetup() { return nomSetup; }

	int getPlayerSeuilSerie() { return 50; }
	int getPlayerSeuilCarte() { return 10; }
	int getPlayerTempsReflexion() { return 3000; }
	int getPlayerMemoryAdapter() { return 250; }		// 5000/20
	int getPlayerFloorRandom() { return 20; }	// basse si tout est joue
	int getPlayerMemoryRandom() { return 5; }	// partie random derriere
	boolean getPlayerRuse() { return false; }

	/**
	 * -1 and -2 become -10 and -5, and zero returns 100. Any other value gives the squared gap
	 * over 10: nbEssai 10 and valeur 4 give 36/10 = 3.6.
	 */
	float getPlayerMemoryFunction(int valeur, int nbEssai){
          if(valeur==-1)
            valeur=-10;
          if(valeur==-2)
            valeur = -5;

          if(valeur==0)
            return 100;
          else
            // la fonction monte vite avec l'age de la carte
            return (nbEssai - valeur)*(float)(nbEssai - valeur)/10;
        }
}
