/*
 * Debug frame in the bottom-right corner of the screen, with a Refresh button, a scrolling area
 * and a bottom label. Game fills the label with the id, image file and sound file of the card
 * under the mouse.
 */
package game;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import outils.FramePlus;

/**
 * Afficher une fenêtre de mise au point
 */

class HistoryDebug extends FramePlus implements ActionListener {

    History history;
    Label txtMsg;
    Panel pFond;

    HistoryDebug(History history) {
        super("Debug");

        this.history = history;

        Button b = new Button("Refresh !");
        b.addActionListener(this);

        txtMsg = new Label();

        ScrollPane sP = new ScrollPane();
        pFond = new Panel(new BorderLayout());

        sP.add(pFond);

        add("North",b);
        add("Center", sP);
        add("South", txtMsg);

        setSize(450, 300);
        // Bottom-right corner: x is the screen width minus 450 and y the screen height minus 300.
        setLocation(getToolkit().getScreenSize().width - getSize().width, getToolkit().getScreenSize().height - getSize().height);
        setResizable(true);
        setVisible(true);
    }

    public void actionPerformed(ActionEvent e) {
        // Refresh empties the scrolling panel and lays out the frame again.
        pFond.removeAll();
        new Panel(new GridLayout(history.listeCartes.size()/3 + 1, 3, 0,0));

        validate();
    }

    void setMsg(Carte c) {
        // Needs a card with a non-null description.
        txtMsg.setText(c.id + " - " + c.desc.imageFile + " - " + c.desc.soundFile);
    }

}
