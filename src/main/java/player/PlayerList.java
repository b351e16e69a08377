/*
 * Panel that owns the fixed array of seats and drives turn order and end-of-game scoring. The
 * constructor builds each seat from the stored player type. firstPlayer picks a random starting
 * seat and suivant moves round the array; both skip NoPlayer entries and start the current seat's
 * thread through jouer. fin scores every seat and highlights the best. With a single player,
 * getInfoScore also packs the score, day of year and a random number into a letter code.
 */
package player;

import game.History;
import game.Serie;

import java.awt.FlowLayout;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import mytools.Tools;
import mytools.awt.MyPanel;

import zenviTo.Constantes;
import zenviTo.EMProperties;
import zenviTo.InfoScore;

import sets.GamesOption;

public final class PlayerList extends MyPanel implements Constantes {

	/**
	 * Empty seats hold a NoPlayer rather than null, so every loop below can call into each entry.
	 */
	Player[] joueur= new Player[JOUEUR_NB_MAX];
	int numJoueur;                  // numero du joueur courant (le premier etant 0 !)

	public PlayerList(EMProperties props) {
		super(new FlowLayout(FlowLayout.CENTER,PLAYER_SPACE_H,PLAYER_SPACE_V));

	// debut jeu: Initialisation des joueurs
	        for(int i=0; i<joueur.length; i++){
                    // Seat i is read from property number i+1, with types 1 to 5 matching
                    // PlayerSetup's TYPE_ constants; any other value gives an empty seat. Only a
                    // human takes a stored name, and only when that property exists.
                    switch (props.getPlayerType(i+1))
                    {
                    case PLAYER_HUMAN:
                        joueur[i] = new HumanPlayer();
                        String nom = props.getString(EMProperties.TAG_PLAYER_NAME+(i+1));
                        if(nom!=null)
                            joueur[i].setNom(nom);
                        break;
                    case PLAYER_EXPERT:
                        joueur[i] = new ComputerExpert();
                        break;
                    case PLAYER_STANDARD:
                        joueur[i] = new ComputerAdvanced();
                        break;
                    case PLAYER_BEGINNER:
                        joueur[i] = new ComputerBeginner();
                        break;
                    case PLAYER_RANDOM:
                        joueur[i] = new ComputerRandom();
                        break;
                    default:
                        joueur[i] = new NoPlayer();
                        break;
                    }
                    if(!(joueur[i] instanceof NoPlayer))    // ne pas afficher les absents
                        add(joueur[i]); // pour les scores
	       }
	}

	/** retourne les infos sur le joueur s'il est seul, null sinon
	 */
	public InfoScore getInfoScore(){
          InfoScore info=null;
          // Returns null with zero or several players. The name and score come from the current
          // seat, which is the sole player once firstPlayer or suivant has stepped past the empty
          // ones.
          if(getPlayerCount()==1){
            info = new InfoScore();
            info.name = courant().txtNom;
            info.score = String.valueOf(courant().score);
            info.date = (new SimpleDateFormat("yyyy-MM-dd")).format(new Date());

            setScoreCode(info);
          }
          return info;
        }

    //////////////////////// PROCEDURES DE GESTION LISTE ///////////////////////
	public void firstPlayer(History history, Serie serie){
		courant().active(false);
		// Advances until it lands on a real seat and the random draw is 0, so the starting seat is
		// random. The loop only ends if at least one seat is not a NoPlayer, which PlayerBox
		// requires of its choices.
		while(joueur[numJoueur] instanceof NoPlayer ||
		      Tools.rnd(0,getPlayerCount())!=0)
			numJoueur = (numJoueur + 1) % joueur.length;
		courant().active(true);
		jouer(history, serie);
	}
	public boolean isHuman(){
		return (courant() instanceof HumanPlayer);
	}

	public Player courant(){
		return joueur[numJoueur];
	}


	/**
	 * Recurses past empty seats, wrapping at the array length; like firstPlayer, it needs one real
	 * seat to stop.
	 */
	public void suivant(History history, Serie serie) {
		courant().active(false);
		numJoueur = (numJoueur + 1) % joueur.length;
                if(courant() instanceof NoPlayer)
                  suivant(history, serie);
                else{
                  courant().active(true);
                  jouer(history, serie);
                }
	}

	public void jouer(History history, Serie serie) {
		courant().play(history, serie);
	}

	public void incEssai() {
		courant().incEssai();
	}
	public void incSerie() {
		courant().incSerie();
	}


	public void fin(double bonus,GamesOption games) {
		courant().active(false);              // desactiver le joueur en cours

		int meilleurScore=0;
		// Empty seats are scored too and end at 0, so the best score starts from 0 and is never
		// lower.
		for (int i=0;i<joueur.length;i++) {
                	joueur[i].fin(bonus,games);
                	meilleurScore = Math.max(meilleurScore,
                                        joueur[i].score);
		}
                // attention le dernier joueur n'est pas forcement le courant
		for (int i=0;i<joueur.length;i++) {
                        if(meilleurScore==joueur[i].score)
                          joueur[i].active(true);
                }

                // validate applies the new widths that each Player.fin set and invalidated.
                validate();
		repaint();        // pour que le score s'affiche
	}

	/** retourne la liste des joueurs pour les statistiques
	 */
	public void addStatData(StringBuffer buff){
          // Walks every seat, empty ones included. For example, a human named A followed by a
          // computer named B gives "A+=B+".
          for(int i=0;i<joueur.length;i++){
            if(!(joueur[i] instanceof HumanPlayer))   // '=' pour les computeurs
              buff.append("=");
            buff.append(joueur[i].txtNom);
            buff.append("+");
          }
        }


    //////////////////////  STATISTIQUES ////////////////////

            private void setScoreCode(InfoScore info){
                // The finished code is 18 letters when the score fits in 8 digits.
                int rand;

		// recupere la valeur score redim a champ
                rand = Tools.rnd(0,9999);
                // The score is padded to 8 digits and shifted 7, the day of year to 3 digits
                // shifted 13, the random number to 4 digits unshifted, and a constant 1 shifted 3.
                String piece1 = getCrypt(info.score,7,"00000000");
                String piece3 = getCrypt(new SimpleDateFormat("D").format(new Date()),13,"000");
                String piece4 = getCrypt(String.valueOf(rand),0,"0000");
                String piece5 = getCrypt("1",3,"0");

		// calculer la checksum sur toutes les pieces
		String src= piece1+piece3+piece4+piece5;
		// Adds each character code and subtracts 99 whenever the sum passes 99. Since every
		// character is A to Z, the sum stays between 1 and 99 and fits the two-digit format of
		// piece2.
		int checkSum=0;
		for(int i=0; i<src.length(); i++){
                checkSum += src.charAt(i);            // ascii + v
			if(checkSum>99)
				checkSum -= 99;
		}
		String piece2 = getCrypt(String.valueOf(checkSum),17,"00");

		// piece1 coupee en positions impaires et paires
		String left="";
		String right="";
		// left takes piece1's characters at indices 6, 4, 2 and 0, and right takes those at 1, 3,
		// 5 and 7. Each gets a trailing space so both reach length 5.
		for(int i=7; i>0; i-=2)
			left  += piece1.substring(i-1,i);
		for(int i=2; i<9; i+=2)
			right += piece1.substring(i-1,i);
		left += " ";
		right += " ";

		// entrelacement des pieces
		String DX0 = piece4 + piece5;
		String DX  = piece3 + piece2;

		// DX0 and DX are 5 characters each, so each of the 5 rounds appends one character from all
		// four strings. The last round ends with the two padding spaces, which trim removes.
		StringBuffer code2 = new StringBuffer();
		for(int i=0; i<DX0.length(); i++){
			code2.append(DX0.charAt(i));
			code2.append(DX.charAt(i));
			code2.append(left.charAt(i));
			code2.append(right.charAt(i));
		}
                info.code = code2.toString().trim();
            }

		/**
		 * Zero-pads the number with the DecimalFormat pattern, then maps each digit d to the
		 * letter 'A' + (d + decal) mod 26. For example, "42" with "0000" and shift 7 becomes
		 * "0042" and then "HHLJ". The input must parse as an int, or parseInt throws.
		 */
		private String getCrypt(String nombre, int decal, String format){
			DecimalFormat num = new DecimalFormat(format);
			String pre = num.format(Integer.parseInt(nombre), new StringBuffer(), new FieldPosition(0)).toString();
			StringBuffer afin = new StringBuffer();
			for(int i=0; i<pre.length(); i++){
				char lettre;
				lettre= (char)('A'+(pre.charAt(i)-'0'+decal)%26);
				afin.append(lettre);
			}
			return afin.toString();
		}

	/** remise a zero des le debut du nouveau pour un jeu
	 */
	public void RAZScore() {
		// Resets every seat, empty ones included.
		for (int i=0;i<joueur.length;i++)
                	joueur[i].RAZScore();
	}

	/** compte le nb de joueurs (sans les no-players)
	 */
	public int getPlayerCount(){
          int nbPlayer=0;
          for(int i=0; i<joueur.length; i++){
            if(!(joueur[i] instanceof NoPlayer))
              nbPlayer++;
          }
          return nbPlayer;
        }
}
