/*
 * Dialog that lets the user edit the name, website and email of an InfoScore record. The
 * constructor builds a form pre-filled from the record and shows it at once. actionDefault writes
 * the three field texts back into that same record and closes the window, so the caller sees the
 * edits through its own reference.
 */
package player;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.TextField;

import mytools.Trad;
import mytools.awt.MyDialog;
import mytools.awt.MyLabel;
import mytools.awt.MyPanel;

import zenviTo.Constantes;
import zenviTo.InfoScore;

public class InfoScoreBox extends MyDialog implements Constantes {

	/**
	 * Record edited in place; the constructor keeps the caller's object rather than a copy.
	 */
	InfoScore info;
    	TextField tName;
    	TextField tSite;
    	TextField tMail;

	public InfoScoreBox(Frame parent, InfoScore info, MyPanel backPanel){
		super(parent,Trad.get("ScoreInfoTitle"));
		this.info=info;

		MyPanel princ=new MyPanel(new BorderLayout());
		// The dialog backdrop is a lightened version of the given panel's background.
		princ.setBackgroundPicture(backPanel.background.getLight(this));
		add("Center", princ);

		MyPanel panSud=new MyPanel(new FlowLayout(FlowLayout.RIGHT,10,10));
		princ.add(panSud, "South");
		addButton(Trad.get("_ButtonOK"),0,panSud,"");

        Container panCentre=new MyPanel(new FlowLayout(FlowLayout.CENTER,10,10));

        	Container panCol1 = new MyPanel(new GridLayout(3,1,5,5));
        	Container panCol2 = new MyPanel(new GridLayout(3,1,5,5));
        	
        	// Bold variant of the parent frame's font, same family and size, used for the three
        	// labels.
        	Font f = new Font(parent.getFont().getName(),Font.BOLD,parent.getFont().getSize());
        	MyLabel lName=new MyLabel(Trad.get("ScoreInfoName"));
        	MyLabel lMail=new MyLabel(Trad.get("ScoreInfoEmail"));
        	MyLabel lSite=new MyLabel(Trad.get("ScoreInfoWebsite"));
        	lName.setFont(f);
        	lMail.setFont(f);
        	lSite.setFont(f);

        	tName=new TextField(info.name,25);
        	tMail=new TextField(info.email,25);
        	tSite=new TextField(info.website,25);
            
        princ.add("Center", panCentre);
        panCentre.add(panCol1);
        panCentre.add(panCol2);
        
	                                // Labels and fields are added in the same name, website, email
	                                // order, so each GridLayout row pairs a label with its own
	                                // field. Reordering one column alone would mislabel the
	                                // inputs.
	                                panCol1.add(lName);
                    			panCol1.add(lSite);
            		        	panCol1.add(lMail);
                    			panCol2.add(tName);
                    			panCol2.add(tSite);
                    			panCol2.add(tMail);

		pack();
		setCenter();

		show();

	}

	public void actionDefault(){
            info.name= tName.getText();
            info.website = tSite.getText();
            info.email = tMail.getText();
            dispose();
	}

}
