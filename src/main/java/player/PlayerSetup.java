/*
 * Panel for one seat in PlayerBox: a name field above six radio-style checkboxes, one per player
 * kind. Picking a box calls setup, which builds a fresh player of that kind and lets it configure
 * the name field. getNewPlayer then hands that player over with its name. nomHumain remembers the
 * last name typed while the field was editable, so switching to an empty seat and back does not
 * lose it.
 */
package player;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import mytools.Trad;
import mytools.awt.MyBackground;
import mytools.awt.MyLabel;
import mytools.awt.MyPanel;

import zenviTo.Constantes;

/** Panel de choix du type et du nom d'un joueur
 * appele par le PlayerBox
 */

class PlayerSetup extends MyPanel implements ItemListener, Constantes {

    /**
     * Length of tabCase, one entry per player kind.
     */
    static final int MAX_PLAYER_TYPE = 6;

    /**
     * These numbers match PlayerList's property switch and the tabCase indices below: 0 empty, 1
     * human, then 2 to 5 for expert, advanced, beginner and random.
     */
    static final int TYPE_NONE = 0; // Types des joueurs
    static final int TYPE_HUMAN = 1;
    static final int TYPE_EXPERT = 2;
    static final int TYPE_ADV = 3;
    static final int TYPE_BEGIN = 4;
    static final int TYPE_RANDOM = 5;

    TextField tNom;
    MyLabel lNom;
    String nomHumain;

    Player oldPlayer;
    Player newPlayer;

    Checkbox tabCase[] = new Checkbox[MAX_PLAYER_TYPE];

    Color backColor;

    /** initialiser avec le joueur concerne comme parametre
     * (cela permet de retrouver le style du joueur)
     */
    PlayerSetup(Frame parent, Player oldPlayer, MyBackground back) {
            super(new BorderLayout());

            // Without a background the panel falls back to light grey, and the same colour is
            // applied to each checkbox.
            if(back!=null)
              backColor=back.color;
            else
              backColor=Color.lightGray;
            setBackground(backColor);
            setBackgroundPicture(back);

            Container ligne1=new MyPanel();
            lNom = new MyLabel(Trad.get("PlayerSetupName"));
            lNom.setFont(new Font("TimesRoman",Font.BOLD,14));
            tNom = new TextField(oldPlayer.getNom(), PLAYER_SETUP_LENGTH);
            ligne1.add(lNom);
            ligne1.add(tNom);
            add("North", ligne1);

            CheckboxGroup choix = new CheckboxGroup();

            Container ligne2=new MyPanel();

              Container col2 = new MyPanel(new GridLayout(tabCase.length,1,0,0));
              // Each label is the class's translated nomSetup string, which setup later compares
              // against to identify the choice.
              tabCase[0] = new Checkbox(NoPlayer.nomSetup, choix, false);
              tabCase[1] = new Checkbox(HumanPlayer.nomSetup, choix, false);
              tabCase[2] = new Checkbox(ComputerExpert.nomSetup, choix, false);
              tabCase[3] = new Checkbox(ComputerAdvanced.nomSetup, choix, false);
              tabCase[4] = new Checkbox(ComputerBeginner.nomSetup, choix, false);
              tabCase[5] = new Checkbox(ComputerRandom.nomSetup, choix, false);

              for(int i=0; i<tabCase.length; i++){
                tabCase[i].addItemListener(this);
                col2.add(tabCase[i]);
                tabCase[i].setBackground(backColor);
              }

              ligne2.add(col2);
            add("Center", ligne2);

            this.oldPlayer = oldPlayer;
            if(oldPlayer instanceof HumanPlayer || oldPlayer instanceof NoPlayer)   // nom d'origine
              nomHumain = oldPlayer.getNom();

            // Preselects the box matching the seat's current kind and creates a fresh player of
            // that kind, so validating without changes still yields new objects.
            setup(oldPlayer.getNomSetup());

    }

    Player getNewPlayer(){
      // An empty seat keeps the remembered human name instead of the blank field, so the
      // constructor can restore it when the box is reopened.
      if(newPlayer instanceof NoPlayer)
        newPlayer.setNom(nomHumain);
      else
        newPlayer.setNom(tNom.getText());
      return newPlayer;
    }

    public void itemStateChanged(ItemEvent e){
      // For an AWT Checkbox the event item is its label, which setup matches against the nomSetup
      // strings.
      setup(e.getItem().toString());
    }

    void setup(String sel){
      // The name is saved before setupField runs, because an empty seat's setupField clears and
      // disables the field.
      if(tNom.isEnabled())
        nomHumain = tNom.getText();

      // sel must equal one of the six labels. The matching branch checks its box and replaces
      // newPlayer; no match leaves newPlayer as it was.
      if (sel.equals(NoPlayer.nomSetup))
        {tabCase[0].setState(true); newPlayer = new NoPlayer();}

      if (sel.equals(HumanPlayer.nomSetup))
        {tabCase[1].setState(true); newPlayer = new HumanPlayer();}

      if (sel.equals(ComputerExpert.nomSetup))
        {tabCase[2].setState(true); newPlayer = new ComputerExpert();}

      if (sel.equals(ComputerAdvanced.nomSetup))
        {tabCase[3].setState(true); newPlayer = new ComputerAdvanced();}

      if (sel.equals(ComputerBeginner.nomSetup))
        {tabCase[4].setState(true); newPlayer = new ComputerBeginner();}

      if (sel.equals(ComputerRandom.nomSetup))
        {tabCase[5].setState(true); newPlayer = new ComputerRandom();}

      // a partir du nouveau joueur, regarder le setup
      newPlayer.setupField(tNom,nomHumain);
    }


}
