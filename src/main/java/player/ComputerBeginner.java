/*
 * Same shape as the other computer profiles, with its own constants and a memory weight that grows
 * linearly with the gap between nbEssai and valeur.
 */
package player;

import mytools.Trad;

class ComputerBeginner extends ComputerStandard {  // player debutant
	static String nomSetup = Trad.get("PlayerSetupBeginner");
	String getNomSetup() { return nomSetup; }

	int getPlayerSeuilSerie() { return 60; }
	int getPlayerSeuilCarte() { return 20; }
	int getPlayerTempsReflexion() { return 2000; }
	int getPlayerMemoryAdapter() { return 83; }	// 5000/60
	int getPlayerFloorRandom() { return 20; }		// plus bas si la valeur max est obtenue
	int getPlayerMemoryRandom() { return 4; }	// partie random derriere
	boolean getPlayerRuse() { return false; }

	/**
	 * The cast makes the division by 10 floating point, so nbEssai 20 and valeur 5 give 1.5.
	 * Before that, -1 and -2 become -15 and -8, and zero returns a flat 2.
	 */
	float getPlayerMemoryFunction(int valeur, int nbEssai){
          if(valeur==-1)
            valeur=-15;
          if(valeur==-2)
            valeur = -8;

          if(valeur==0)
            return 2;
          else
            return (float)(nbEssai - valeur)/10;
	}

}
