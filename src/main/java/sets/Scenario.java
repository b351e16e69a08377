/*
 * One way to play a set: its title, the help text shown before the game, its level, the range of
 * cards per series it allows, its type (0 identical cards, 1 different cards that belong
 * together) and its groups of card keys. The default scenario makes one group of each card. The
 * v5 constructor reads the keys n_Title, n_HtmlBegin, n_Type, n_MinDiff, n_MaxDiff, n_Level and
 * n_Groups (groups split by ';', keys by ',') of Games.dat. dealCards draws the groups of a game
 * and shuffles its cards.
 */
package sets;

import java.util.StringTokenizer;
import java.util.Vector;

import mytools.Tools;
import mytools.util.MyProperties;

import zenviTo.Constantes;

public class Scenario implements Constantes {

	public String title = "";
	public String htmlBegin = "";
	public double level;
	public int minDiff = 2;
	public int maxDiff = DIFFICULTE_MAX;
	public int type = 0;
	public Vector groupList = new Vector(); //Vector<String[]> cles des cartes de chaque groupe

	/** Scenario par defaut : chaque carte forme un groupe */
	public Scenario(GameSet set) {
		level = set.level;
		for (java.util.Enumeration e = set.cardsList.keys(); e.hasMoreElements();)
			groupList.addElement(new String[] {(String)e.nextElement()});
	}

	public Scenario(int version, GameSet set, MyProperties prop, String n) {
		title = prop.getDef(n + "_Title");
		htmlBegin = prop.getDef(n + "_HtmlBegin");
		type = prop.getDef(n + "_Type").toUpperCase().equals("DIFFERENT") ? 1 : 0;
		minDiff = Integer.parseInt(prop.getDef(n + "_MinDiff", "2"));
		maxDiff = Integer.parseInt(prop.getDef(n + "_MaxDiff", String.valueOf(DIFFICULTE_MAX)));
		level = Double.valueOf(prop.getDef(n + "_Level", String.valueOf(set.level)));
		StringTokenizer groupes = new StringTokenizer(prop.getDef(n + "_Groups"), ";");
		while (groupes.hasMoreTokens()) {
			StringTokenizer cles = new StringTokenizer(groupes.nextToken(), ",");
			String[] groupe = new String[cles.countTokens()];
			for (int i = 0; i < groupe.length; i++) groupe[i] = cles.nextToken().trim();
			groupList.addElement(groupe);
		}
		if (groupList.size() == 0) groupList = new Scenario(set).groupList;
	}

	/**
	 * Tire au hasard desc.length/diff groupes differents ; la carte k d'un groupe est sa cle
	 * k modulo sa taille, et son id la premiere cle du groupe. Les cartes sont ensuite melangees.
	 */
	public void dealCards(GamesOption options, GameSet set, CardDesc[] desc, String[] ids) {
		Vector reste = (Vector)groupList.clone();
		for (int i = 0; i < desc.length; i += options.diff) {
			String[] groupe = (String[])reste.elementAt(Tools.rnd(0, reste.size() - 1));
			reste.removeElement(groupe);
			for (int k = 0; k < options.diff && i + k < desc.length; k++) {
				desc[i + k] = (CardDesc)set.cardsList.get(groupe[k % groupe.length]);
				ids[i + k] = groupe[0];
			}
		}
		for (int i = desc.length - 1; i > 0; i--) {
			int j = Tools.rnd(0, i);
			CardDesc d = desc[i]; desc[i] = desc[j]; desc[j] = d;
			String s = ids[i]; ids[i] = ids[j]; ids[j] = s;
		}
	}
}
