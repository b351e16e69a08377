/*
 * Dialog that lets the user choose which card sets are played, showing set titles in a play list
 * and a remaining list, with buttons to move titles between them. It works on its own copies, the
 * AWT lists and a local isAllSets flag, so choices reach SetsList only when actionValidate writes
 * the play list back as directory names and calls checkCurrent. Auto mode moves every title into
 * the play list and disables the move buttons. Refresh, by contrast, rebuilds SetsList's catalogue
 * at once and reloads both lists.
 */
package sets;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import mytools.Sort;
import mytools.Trad;
import mytools.awt.MyDialog;
import mytools.awt.MyLabel;
import mytools.awt.MyPanel;

import zenviTo.Constantes;
import zenviTo.Licence;

public class SetsListSetup extends MyDialog
implements ActionListener, Constantes, Licence {
	List           playList;
	List           restList; 
	boolean        isAllSets;
	SetsList       sets;
	Button         bSelect;
	Button         bSelectAll;
	Button         bRemove;
	Button         bRemoveAll;
	Button         bAuto;
	Button         bRefresh;
    
	public SetsListSetup(Frame f,SetsList listeSets,MyPanel fond,Applet ap) {
		super(f,Trad.get("SetSetupTitle"));
		final MyPanel p1 = new MyPanel(new BorderLayout());
		p1.setBackgroundPicture(fond.background.getLight(this));
		add("Center",p1);
		if (listeSets.sets.size()==0)
			listeSets.refresh(ap);
		sets = listeSets;
		isAllSets = listeSets.isAllSets;
		// Seven rows: five buttons, with two empty labels as spacers between the select, remove
		// and auto groups.
		final Container p = new MyPanel(new GridLayout(7,1));
		bSelect = new Button(Trad.get("_ButtonSelect"));
		bSelectAll = new Button(Trad.get("_ButtonSelectAll"));
		bRemove = new Button(Trad.get("_ButtonRemove"));
		bRemoveAll = new Button(Trad.get("_ButtonRemoveAll"));
		bAuto = new Button(Trad.get("SetSetupAuto"));
		bSelect.addActionListener(this);
		bRemove.addActionListener(this);
		bSelectAll.addActionListener(this);
		bRemoveAll.addActionListener(this);
		bAuto.addActionListener(this);
		p.add(bSelect);
		p.add(bSelectAll);
		p.add(new MyLabel(""));
		p.add(bRemove);
		p.add(bRemoveAll);
		p.add(new MyLabel(""));
		p.add(bAuto);
        
		Font lf = new Font(f.getFont().getName(),Font.BOLD,f.getFont().getSize());
		final MyPanel     p2 = new MyPanel(new BorderLayout());
		playList = new List(20,true);
		MyLabel plabl  = new MyLabel(Trad.get("SetSetupPlay"));
		plabl.setFont(lf);
		p2.add("North",plabl);
		p2.add("Center",playList);   
        
		final MyPanel     p3 = new MyPanel(new BorderLayout());
		restList = new List(20,true);
		MyLabel rlabl  = new MyLabel(Trad.get("SetSetupRest"));
		rlabl.setFont(lf);
		p3.add("North",rlabl);
		p3.add("Center",restList);
        
		MyPanel p4 = new MyPanel(new FlowLayout(FlowLayout.CENTER,5,5));
		p1.add("Center",p4);
		p4.add(p2);
		p4.add(p);
		p4.add(p3);
        
		final MyPanel p5 = new MyPanel(new FlowLayout(FlowLayout.RIGHT,10,10));
		p1.add(p5,"South");
		bRefresh = new Button(Trad.get("MenuOptionSetRefresh"));
		bRefresh.setVisible(true);
		p5.add(bRefresh);
		addButton(Trad.get("_ButtonOK"),1,p5,"");
		addButton(Trad.get("_ButtonCancel"),0,p5,"");
		bRefresh.addActionListener(this);
		// The lists are filled before setAuto so that auto mode can move every loaded title into
		// the play list; setAuto also packs the dialog before it is centred and shown.
		loadLists();
		setAuto();
		setCenter();
		show();
	}
    
	/**
	 * Switching back to manual leaves the titles where they are, so the user starts from a full
	 * play list and moves titles out.
	 */
	void setAuto() {
		if (isAllSets)
			moveAll(restList,playList);
		restList.setBackground(isAllSets?Color.gray:Color.white);
		bSelect.setEnabled(!isAllSets);
		bRemove.setEnabled(!isAllSets);
		bSelectAll.setEnabled(!isAllSets);
		bRemoveAll.setEnabled(!isAllSets);
		bAuto.setLabel(Trad.get(isAllSets?"SetSetupManual":"SetSetupAuto"));
		validate();
		pack();
	}
    
	/**
	 * A set goes into the play list when its directory name is in SetsList's play list; both lists
	 * display titles, not directory names.
	 */
	void loadLists() {
		Enumeration e = sets.sets.propertyNames();
		playList.removeAll();
		restList.removeAll();
		while (e.hasMoreElements()) {
			String code = (String)e.nextElement();
			String nom = sets.sets.getProperty(code);
			if (sets.playList.contains(code))
				playList.add(nom);
			else
				restList.add(nom);
		}
		Sort.asc(playList);
		Sort.asc(restList);
	}
    
	/**
	 * Selected titles are appended to the target, then removed from the source by value.
	 */
	void move(List sortie,List entree) {
		String[] sels = sortie.getSelectedItems();
		for (int i=0;i<sels.length;i++) {
			entree.add(sels[i]);
			sortie.remove(sels[i]);
		}
		Sort.asc(entree);
	}
	void moveAll(List sortie,List entree) {
		String[] sels = sortie.getItems();
		for (int i=0;i<sels.length;i++)
			entree.add(sels[i]);
		sortie.removeAll();
		Sort.asc(entree);
	}
	public void actionValidate() {
		// On cherche a distinguer nom long et rep_name
		Hashtable codes = new Properties();
		for (Enumeration e = sets.sets.propertyNames();e.hasMoreElements();) {
			String code = (String)e.nextElement();
			codes.put(sets.sets.getProperty(code),code);
		}
		sets.playList.removeAllElements();
		String[] planches = playList.getItems();
		for (int i=0;i<planches.length;i++)
			sets.playList.addElement(codes.get(planches[i]));
		sets.isAllSets = isAllSets;
		sets.checkCurrent();
		dispose();
	}
    
	public void actionPerformed(ActionEvent e) {
		if (e.getSource()==bSelect)
			move(restList,playList);
		if (e.getSource()==bRemove)
			move(playList,restList);
		if (e.getSource()==bSelectAll)
			moveAll(restList,playList);
		if (e.getSource()==bRemoveAll)
			moveAll(playList,restList);
		if (e.getSource()==bAuto){
			isAllSets = !isAllSets;
			setAuto();
		}
		// Reloading from SetsList discards moves made in this dialog that actionValidate has not
		// yet written back.
		if (e.getSource()==bRefresh) {
			sets.refresh(null);
			loadLists();
		}
		// Every event is also passed to MyDialog; the OK and Cancel buttons match none of the
		// tests above and reach only that handler.
		super.actionPerformed(e);
	}
}
