/*
 * Options > Game: the number of cards per series, the scenario of the set that allows it (its
 * type becomes the game mode) and the grid size. The dialog works on a copy of the options;
 * get gives that copy after OK and the untouched options otherwise. OK waits until a scenario
 * and a size are chosen.
 */
package sets;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.List;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import mytools.Trad;
import mytools.awt.MyDialog;
import mytools.awt.MyLabel;
import mytools.awt.MyPanel;

import zenviTo.Constantes;

/**
 * The dialog edits opt, a clone of options, and get returns opt only after OK, so Cancel or
 * closing the window leaves the caller's options unchanged.
 */
public class GamesOptionSetup extends MyDialog implements ItemListener, Constantes {

	GamesOption options, opt;
	GameSet set;
	boolean ok = false;
	Choice diffChoice = new Choice();
	List scenarioList = new List(6);
	List sizeList = new List(6);
	/**
	 * scenarios holds the Scenario objects in the same order as the titles in scenarioList, so an
	 * index selected in the list is also an index into this Vector.
	 */
	Vector scenarios = new Vector();

	public GamesOptionSetup(Frame parent, GamesOption options, GameSet set, MyPanel backPanel) {
		super(parent, Trad.get("MenuOptionGame"));
		this.options = options;
		this.set = set;
		opt = (GamesOption)options.clone();

		MyPanel princ = new MyPanel(new BorderLayout());
		princ.setBackgroundPicture(backPanel.background.getLight(this));
		add("Center", princ);

		MyPanel nord = new MyPanel(new FlowLayout(FlowLayout.LEFT, 10, 10));
		nord.add(new MyLabel(Trad.get("GameSetupDiff")));
		// Each item is a count of cards per series, from 2 to DIFFICULTE_MAX.
		for (int i = 2; i <= DIFFICULTE_MAX; i++) diffChoice.add(String.valueOf(i));
		diffChoice.select(String.valueOf(opt.diff));
		nord.add(diffChoice);
		princ.add("North", nord);

		MyPanel centre = new MyPanel(new GridLayout(1, 2, 10, 0));
		MyPanel col1 = new MyPanel(new BorderLayout()), col2 = new MyPanel(new BorderLayout());
		col1.add("North", new MyLabel(Trad.get("SetAboutScenario")));
		col1.add("Center", scenarioList);
		col2.add("North", new MyLabel(Trad.get("SetAboutCardsQty")));
		col2.add("Center", sizeList);
		centre.add(col1);
		centre.add(col2);
		princ.add("Center", centre);

		MyPanel sud = new MyPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));
		addButton(Trad.get("_ButtonOK"), 1, sud, "");
		addButton(Trad.get("_ButtonCancel"), 0, sud, "");
		princ.add("South", sud);

		diffChoice.addItemListener(this);
		scenarioList.addItemListener(this);
		sizeList.addItemListener(this);
		// loadScenarios fills both lists from the current choice before the dialog is shown, and
		// through selectScenario it also fills the size list.
		loadScenarios();

		pack();
		setCenter();
		show();
	}

	/** Les scenarios de la planche qui admettent le nombre de cartes par serie choisi */
	void loadScenarios() {
		// One count is chosen, so diff, diffMin and diffMax all take that value.
		opt.diff = opt.diffMin = opt.diffMax = Integer.parseInt(diffChoice.getSelectedItem());
		scenarioList.removeAll();
		scenarios.removeAllElements();
		for (Enumeration e = set.scenarioList.keys(); e.hasMoreElements();) {
			String key = (String)e.nextElement();
			Scenario s = (Scenario)set.scenarioList.get(key);
			// Only scenarios whose range holds the count are kept; for example, with diff 3 a
			// scenario with minDiff 2 and maxDiff 2 is left out.
			if (s.minDiff <= opt.diff && opt.diff <= s.maxDiff) {
				scenarios.addElement(s);
				// A scenario with an empty title is listed under its key.
				scenarioList.add(s.title.equals("") ? key : s.title);
				// The scenario chosen before stays selected if it still allows the new count.
				if (s == opt.scenario) scenarioList.select(scenarios.size() - 1);
			}
		}
		// If that scenario is no longer listed, the first one is selected.
		if (scenarioList.getSelectedIndex() < 0 && scenarios.size() > 0) scenarioList.select(0);
		selectScenario();
	}

	void selectScenario() {
		sizeList.removeAll();
		// opt.scenario stays null when nothing is selected, and actionValidate then refuses OK.
		opt.scenario = null;
		if (scenarioList.getSelectedIndex() < 0) return;
		opt.scenario = (Scenario)scenarios.elementAt(scenarioList.getSelectedIndex());
		opt.mode = opt.scenario.type;
		// sizeList is handed over empty; itemStateChanged reads its items as "X x Y" strings.
		opt.computeSize(set, opt.scenario, sizeList, this);
	}

	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == diffChoice) loadScenarios();
		if (e.getSource() == scenarioList) selectScenario();
		// getSelectedItem is null when no size is selected, which the check skips.
		if (e.getSource() == sizeList && sizeList.getSelectedItem() != null) {
			String dim = sizeList.getSelectedItem();
			// For "6 x 4", indexOf(" x") is 1, so cardsX is 6, and indexOf("x ") is 2, so the text
			// from index 4 gives cardsY 4.
			opt.cardsX = Integer.parseInt(dim.substring(0, dim.indexOf(" x")));
			opt.cardsY = Integer.parseInt(dim.substring(dim.indexOf("x ") + 2));
		}
	}

	public void actionValidate() {
		// The dialog stays open until a scenario is set and the grid has a nonzero number of
		// cards.
		if (opt.scenario == null || opt.cardsX * opt.cardsY == 0) return;
		ok = true;
		dispose();
	}

	public boolean isOK() {
		return ok;
	}

	public GamesOption get() {
		return ok ? opt : options;
	}
}
