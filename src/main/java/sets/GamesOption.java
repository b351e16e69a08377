/*
 * Holds the options of the game in progress: preview and blink modes, game mode, difficulty range
 * and grid size. The constructor reads them from EMProperties. selectAvailableScenario then keeps
 * the GameSet scenarios whose difficulty range and type fit, and takes the first one. computeSize
 * asks calculTailles for the grid sizes that fit the screen, fills an AWT List with them, and
 * stores the size closest to the current card count in cardsX and cardsY.
 */
package sets;

import java.awt.Component;
import java.awt.List;
import java.awt.Toolkit;
import java.util.Enumeration;
import java.util.Vector;

import outils.Msg;

import zenviTo.Constantes;
import zenviTo.EMProperties;

/**
 *  Classe reprenant les options du jeu utilisées pour la partie en cours
 *
 */
public class GamesOption implements Cloneable, Constantes {

  public static final int PREVIEW_NONE= 0;
  public static final int PREVIEW_SHORT= -1;
  public static final int PREVIEW_LONG= -2;
  public static final int BLINK_NONE= 0;
  public static final int BLINK_FAST= 1;
  public static final int BLINK_SLOW= 2;

  public int previewMode;
  public int blinkMode;
  int mode; //Mode de jeu en cours
  int diffMin; //Degré de difficulté min
  int diffMax; //Degré de difficulté max
  int defaultSize; //Nombre de cartes par defaut
  boolean advanced;

  public int diff; //Degré de difficulté d'un groupe en cours en nombre de cartes/groupe
  public int cardsX;
  public int cardsY;

  public Scenario scenario;
  String[] availableScenario; //liste des scénarios utilisables pour la difficultée de la partie

  /**
   * Constructeur de l'objet.
   */
  public GamesOption(EMProperties prop) {
    previewMode= prop.getPreview();
    blinkMode= prop.getBlink();

    mode= prop.getGameMode();
    defaultSize= prop.getInt(EMProperties.TAG_SIZE);
    // Minimum and maximum both start at the configured difficulty, so the range is a single value.
    diffMax= diffMin= prop.getInt(EMProperties.TAG_DIFF);
    diff= diffMin;
    // A zero grid tells computeSize to derive a default size.
    cardsX= 0;
    cardsY= 0;
    advanced= false;
  }

  /**
   * Duplication de l'objet.
   */
  public Object clone() {
    try {
      // Object.clone copies fields shallowly, so the copy shares scenario and availableScenario
      // with the original.
      return super.clone();
    }
    catch (CloneNotSupportedException e) {
      Msg.info(this, "err=", e);
      return null;
    }
  }

  /**
   *  Retourne le coefficient dependant du mode de jeu.
   */
  public double getCoeffMode() {
    double coeffMode= 1.0;
    // Only mode 1 raises the coefficient, and it needs scenario set; for example, level 5 gives
    // 1.5, while every other mode gives 1.0.
    if (mode == 1) {
      coeffMode= coeffMode + (scenario.level / 10.0);
    }
    return coeffMode;
  }

//Scenario ......................................

  /**
   *  Selection des Scenario utilisables pour les parametres en cours.
   */
  public int selectAvailableScenario(GameSet gameSet) {
    int j= 0;
    // Sized for all scenarios, but only the first j entries are filled; the rest stay null.
    availableScenario= new String[gameSet.countScenario()];
    boolean b;
    Enumeration keys= gameSet.scenarioList.keys();
    for (; keys.hasMoreElements(); ) {
      String key= (String) keys.nextElement();
      Scenario scenario= (Scenario) gameSet.scenarioList.get(key);
      // Keeps a scenario when its range overlaps [diffMin, diffMax]: either end lies inside, or it
      // encloses the range. For example, with diffMin = diffMax = 3, a scenario from 2 to 4 passes
      // through the third test.
      b=
        (scenario.minDiff >= diffMin && scenario.minDiff <= diffMax)
          || (scenario.maxDiff >= diffMin && scenario.maxDiff <= diffMax)
          || (scenario.minDiff < diffMin && scenario.maxDiff > diffMax);
      b= b && mode == scenario.type;
      if (b) {
        availableScenario[j]= key;
        j++;
      }
    }
    // Hashtable enumeration order is unspecified, so the chosen scenario is whichever matching key
    // came first. When nothing matches, scenario is left unchanged.
    if (j>=1) scenario= (Scenario) gameSet.scenarioList.get(availableScenario[0]);
    return j;
  }

  //Dimensions du jeux ...................................................................

  /**
   *  Calcul la taille du niveau de jeu en cours à partir du nombre de cartes.
   */
  public void computeSize(
    GameSet gameSet,
    Scenario scenario,
    List sizeList,
    Component composant) {

    if (scenario == null) {
      // Relies on an earlier selectAvailableScenario call that filled availableScenario.
      scenario= (Scenario) gameSet.scenarioList.get(availableScenario[0]);
    }
    Vector sizeVector= calculTailles(gameSet, scenario.groupList.size(), composant);

    // The default grid has diff columns and enough rows for defaultSize cards; for example, diff 2
    // and defaultSize 15 give 2 columns and 7 + 1 = 8 rows.
    if (cardsX * cardsY == 0) {
      cardsX= diff;
      cardsY= defaultSize / cardsX + ((defaultSize % cardsX == 0) ? 0 : 1);
    }

    sizeList.removeAll();
    // recherche d'une taille de grille proche de celle demandée
    int cardsXY= scenario.groupList.size() * diff;
    int keepi= 0;
    for (int i= 0; i < sizeVector.size(); i++) {
      sizeList.add(sizeVector.elementAt(i).toString());
      String dim= sizeVector.elementAt(i).toString();
      // Each entry has the form "X x Y"; val is the gap between X*Y and the current grid's count.
      // With a current 2 x 8 grid, an entry "4 x 4" gives 0.
      int val= Math.abs(Integer.parseInt(dim.substring(0, dim.indexOf(" x")))
        * Integer.parseInt(dim.substring(dim.indexOf("x ") + 2)) - cardsX * cardsY);
      // The strict comparison keeps the earliest entry among ties.
      if (val < cardsXY) {
        keepi= i;
        cardsXY= val;
      }
    }
    if (sizeList.getItemCount() != 0) {
      sizeList.select(keepi);
      String dim= sizeVector.elementAt(keepi).toString();
      cardsX= Integer.parseInt(dim.substring(0, dim.indexOf(" x")));
      cardsY= Integer.parseInt(dim.substring(dim.indexOf("x ") + 2));
    }
    else
      {
      // An empty list resets the grid to 0 x 0, so the next call recomputes the default size.
      cardsX= 0;
      cardsY= 0;
    }
  }

  /**
   *  Calcule la liste des tailles de grille dispnibles à l'affichage.
   */
  Vector calculTailles(GameSet set, int nbrgroup, Component composant) {
    // Columns that fit the screen width, with a 5 pixel gap per card; for example, a 1024 pixel
    // screen and a 70 pixel back image give 1036 / 75 = 13.
    int cartesLX= (Toolkit.getDefaultToolkit().getScreenSize().width + ECRAN_DELTA_X)
      / (set.iDos.getWidth(composant) + GAME_SPACEINH);
    // Rows that fit the height minus 100 pixels; for example, 768 pixels with a 95 pixel card give
    // 668 / 100 = 6.
    int cartesHY=
      (Toolkit.getDefaultToolkit().getScreenSize().height + ECRAN_DELTA_Y)
        / (set.iDos.getHeight(composant) + GAME_SPACEINV);
    // Capped both by the cards available and by what the screen can hold.
    int maxNbCard= Math.min(diff * nbrgroup, cartesLX * cartesHY);
    Vector dimLstReseau= new Vector();
    //calcul de toutes les dimensions reseaux
    int[] lx= new int[maxNbCard];
    // Each candidate uses cpt complete groups of diff cards, starting from two groups.
    for (int cpt= 2; cpt <= maxNbCard / diff; cpt++) {
      int x= 0;
      // Divisors are tried up to the square root, and the last one that fits wins, giving the
      // squarest shape. For example, with diff 2, cpt 6 and a 13 x 6 screen, 12 cards yield 12,
      // then 6, then 4 columns, so "4 x 3" is kept.
      for (int lcpt= 1; lcpt <= Math.sqrt(cpt * diff); lcpt++) {
        if ((cpt * diff % lcpt) == 0) {
          if ((lcpt <= cartesHY) && (cpt * diff / lcpt <= cartesLX)) // tailles acceptables.
            x= cpt * diff / lcpt;
          else
            if ((lcpt <= cartesLX) && (cpt * diff / lcpt <= cartesHY)) // tailles acceptables.
              x= lcpt;
        }
      }
      // Card counts with no shape that fits the screen are skipped.
      if (x != 0) {
        dimLstReseau.addElement(x + " x " + (cpt * diff / x));
        lx[dimLstReseau.size()]= x;
      }
    }

    // limite la liste à 10 solutions
    while (dimLstReseau.size() > TAILLE_NB_MAX) {
      // recherche des 2 solutions les plus proches.
      int minDiff= 2;
      // Finds the entry whose column count is closest to the previous entry's. That entry is
      // removed and the later column counts are shifted down.
      for (int l= 2; l < dimLstReseau.size() - 1; l++) {
        if (lx[l] - lx[l - 1] < lx[minDiff] - lx[minDiff - 1]) {
          minDiff= l;
        }
      }
      dimLstReseau.removeElementAt(minDiff);
      for (int l= minDiff; l < dimLstReseau.size() - 1; l++) {
        lx[l]= lx[l + 1];
      }
    }
    return dimLstReseau;
  }
}
