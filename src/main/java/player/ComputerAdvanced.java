/*
 * Fixed tuning constants for a computer player, plus a memory weight computed from a stored value
 * and the current try count.
 */
package player;

import mytools.Trad;

class ComputerAdvanced extends ComputerStandard {  // player moyen
	static String nomSetup = Trad.get("PlayerSetupAdvanced");
	String getNomSetup() { return nomSetup; }

	int getPlayerSeuilSerie() { return 70; }
	int getPlayerSeuilCarte() { return 20; }
	int getPlayerTempsReflexion() { return 1000; }
	int getPlayerMemoryAdapter() { return 350; }
	int getPlayerFloorRandom() { return 0; }						// pas de valeur mini
	int getPlayerMemoryRandom() { return 2; }						// partie random derriere
	boolean getPlayerRuse() { return true; }

	/**
	 * A value of zero gives a flat 20. Otherwise the weight is the square root of the gap, after
	 * -1 and -2 are first moved to -10 and -5. For example, valeur -1 with nbEssai 6 gives
	 * sqrt(16) = 4.
	 */
	float getPlayerMemoryFunction(int valeur, int nbEssai){
          if(valeur==-1)
            valeur=-10;
          if(valeur==-2)
            valeur = -5;

          if(valeur==0)
            return 20;
          else
            return (float)Math.sqrt(nbEssai - valeur);
	}

}
