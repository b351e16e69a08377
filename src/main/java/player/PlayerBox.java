/*
 * Dialog for choosing the type and name of each PlayerList seat, with one PlayerSetup panel per
 * seat in a two-by-two grid. Nothing in the list changes until validation. actionValidate refuses
 * a choice where every seat is empty; otherwise it replaces each seat with the newly built player,
 * rebuilds the visible list and closes.
 */
package player;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;

import mytools.Trad;
import mytools.awt.MyBackground;
import mytools.awt.MyDialog;
import mytools.awt.MyMsgBox;
import mytools.awt.MyPanel;

import zenviTo.Constantes;
import zenviTo.WEasyMemory;

/** Boite de choix des joueurs
 */

public class PlayerBox extends MyDialog implements Constantes {

	PlayerList players;
	PlayerSetup listSetup[];
	MyBackground back;
        MyBackground backLight;
        MyBackground backDark;

        public PlayerBox(PlayerList players, WEasyMemory parent, MyPanel backPanel) {
		super(parent, Trad.get("PlayerBoxTitle"));
		this.players=players;

		back = backPanel.background;
		// Two shades derived from a lightened copy of the main background. Seats 1 and 2 take one
		// shade and seats 0 and 3 the other, so diagonal cells of the grid match.
		MyBackground backRef = back.getLight(this);
		backLight = backRef.getLight(this,-30);
		backDark = backRef.getLight(this,30);


		// gestion des joueurs

                Container centre = new Panel(new GridLayout(PLAYER_SETUP_GRIDV,PLAYER_SETUP_GRIDH));
                add("Center",centre);

                listSetup=new PlayerSetup[players.joueur.length];
		for(int i=0; i<players.joueur.length; i++){
			listSetup[i]=new PlayerSetup(parent,players.joueur[i],(i==1||i==2)?backLight:backDark);
			centre.add(listSetup[i]);
		}

		MyPanel panSud=new MyPanel(new FlowLayout(FlowLayout.RIGHT,5,5));
		add(panSud, "South");
		addButton(Trad.get("_ButtonOK"),1,panSud,"");
		addButton(Trad.get("_ButtonCancel"),0,panSud,"");
                panSud.setBackgroundPicture(backPanel.background);

                pack();
                setCenter();
                setVisible(true);
	}

        public void actionValidate() {
          int i, nbNone=0;

          for(i=0;i<players.joueur.length;i++)
            if(listSetup[i].getNewPlayer() instanceof NoPlayer)
              nbNone++;

          // When every seat is empty, an error box appears and the method returns early, so the
          // dialog stays open and the list is unchanged.
          if(nbNone==players.joueur.length){            // aucun joueur choisi
            new MyMsgBox((Frame)getParent(),Trad.get("_Error"),Trad.get("PlayerBoxNone"),back);
            return;
          }

          // All components are removed and only non-empty seats are re-added. The panel then shows
          // only real players, while joueur still holds every entry, NoPlayer included.
          players.removeAll();
          for(i=0;i<listSetup.length;i++){
            players.joueur[i]=listSetup[i].getNewPlayer();
            if(!(players.joueur[i] instanceof NoPlayer))    // ne pas afficher les absents
              players.add(players.joueur[i]);
          }
          players.repaint();          // pour rafraichir les noms

          dispose();

        }

}
