/*
 * Tuning constants for a computer player whose memory weight ignores the try count entirely and
 * depends only on whether the value is zero.
 */
package player;

import mytools.Trad;

class ComputerExpert extends ComputerStandard {  // player tres fort
	static String nomSetup = Trad.get("PlayerSetupExpert");
	String getNomSetup() { return nomSetup; }

	int getPlayerSeuilSerie() { return 100; }
	int getPlayerSeuilCarte() { return 10; }
	int getPlayerTempsReflexion() { return 500; }
	int getPlayerMemoryAdapter() { return 100; }	// 5000/50
	int getPlayerMemoryRandom() { return 0; }		// plus de partie random
	int getPlayerFloorRandom() { return 0; }		// systematique
	boolean getPlayerRuse() { return true; }

	/** valeur tres forte pour une valeur nulle, constante sinon
	 */
	float getPlayerMemoryFunction(int valeur, int nbEssai){

          // Zero outweighs any other value 100000 to 1. Here -1 and -2 are not remapped, so they
          // weigh 1 like any other nonzero value.
          if (valeur == 0)
            return 100000;
          else
            return 1;
	}
}
