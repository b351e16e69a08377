/*
 * Builds and paints a modal information box for one GameSet, showing the card-back image, the
 * set's title, version and author, then sections on game sounds, scenarios and cards, and optional
 * e-mail and web lines. The constructor works out every statistic string once from the set's card,
 * sound and scenario tables, and only then calls show, so paint only lays out text that is already
 * computed; the card-back size alone is read from the image in paint. imageUpdate repaints once
 * the card-back image has fully loaded, so paint runs again with the image's real size.
 */
package sets;

import java.applet.AppletContext;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Enumeration;

import mytools.Trad;
import mytools.awt.MyBackground;

import outils.BoiteModale;

import zenviTo.Constantes;

public class PlancheAbout extends BoiteModale
implements Constantes {
    Image image;
    MyBackground background;
    int nbImages;
    String son;
    GameSet set;
    String cardSounds;
    String cardComment;
    String scenarioId;
    String scenarioDiff;
    Font fTitre;
    Font fTexte;
    static final int LARGEUR = 400;
    static final int MARGIN = 5;
    /**
     * The vertical value is added to the card-back height in each setMaxV call before a section
     * heading; the horizontal value is the left margin of the indented detail lines under each
     * heading.
     */
    static final int STAT_MARGIN_V = 25;
    static final int STAT_MARGIN_H = 30;
    
    public PlancheAbout(Frame f, GameSet planche, AppletContext ac) {
        super(f,Trad.get("SetAboutTitle"),ac);
        if (planche.background!=null)
            background = planche.background.getLight(this);
        fTitre  = new Font("Courier", Font.BOLD, 12);
        fTexte  = new Font("Courier", Font.PLAIN, 12);
        set = planche;
        int nbSons=0;
        int nbComments=0;
        CardDesc cardCourante;
        image = set.iDos;
        nbImages = set.cardsList.size();
        // Counts cards with a non-empty soundFile and cards with a non-empty htmlHelpEnd; both
        // counts feed the all, partial or none summaries below.
        for (Enumeration e = set.cardsList.keys(); e.hasMoreElements();) {
            cardCourante = (CardDesc)set.cardsList.get(e.nextElement());
            if (!cardCourante.soundFile.equals(""))
                nbSons++;
            if (!cardCourante.htmlHelpEnd.equals(""))
                nbComments++;
        }
        cardSounds = Trad.get("SetAboutNone");
        // Equality is tested before zero, so a set with no cards at all reports all rather than
        // none; a partial count reads like 4 / 10 for 4 cards with sound out of 10.
        if (nbSons==nbImages)
            cardSounds = Trad.get("SetAboutAll");
        else
            if (nbSons!=0)
                cardSounds = nbSons + " / " + nbImages;
        cardComment = Trad.get("SetAboutNone");
        if (nbComments==nbImages)
            cardComment = Trad.get("SetAboutAll");
        else
            if (nbComments!=0)
                cardComment = nbComments + " / " + nbImages;
        // Game sounds are measured against a fixed total of three: no entry gives none, exactly
        // three gives all, and two entries give 2 / 3.
        switch (set.listeSons.size()) {
            case 0: son = Trad.get("SetAboutNone");
                break;
            case 3: son = Trad.get("SetAboutAll");
                break;
            default: son = set.listeSons.size() + " / 3";
        }
        // Type 0 scenarios feed the identifier line and type 1 scenarios feed the difficulty line
        // of the scenario section.
        scenarioId = getScenarioDiff(0);
        scenarioDiff = getScenarioDiff(1);
        setSize(LARGEUR,100);
        // Shown only after every display string is assigned, because paint reads all of them.
        show();
    }
    
    /**
     * Counts scenarios of the given type and keeps the lowest minDiff and highest maxDiff among
     * them, or returns the none label when none match. Because the bounds start at 5 and 2, a
     * single scenario of 1-1 reports from 1 to 2, while two scenarios of 3-4 and 1-3 report from 1
     * to 4.
     */
    String getScenarioDiff(int type) {
        int min=DIFFICULTE_MAX,max=2,nb=0;
        Scenario scen;
        
        for (Enumeration e = set.scenarioList.keys();e.hasMoreElements();) {
            scen = (Scenario)set.scenarioList.get(e.nextElement());
            if (scen.type==type) {
                nb++;
                min = Math.min(min,scen.minDiff);
                max = Math.max(max,scen.maxDiff);
            }
        }
        if (nb==0)
            return Trad.get("SetAboutNone");
        return nb + "  (" + Trad.get("SetAboutScenarioFrom") + " " + min + " "
                + Trad.get("SetAboutScenarioTo") + " " + max + ")";
    }
    
    /**
     * ALLBITS triggers a repaint, and returning false stops further updates; ABORT and ERROR also
     * stop them without repainting, and any other flags keep updates coming.
     */
    public boolean imageUpdate(Image img,int flags,
            int x,int y,int w,int h) {
        if ((flags & ALLBITS) != 0) {
            repaint();
            return false;
        } if ((flags & ABORT) != 0) {
            return false;
        } else if ((flags & ERROR) != 0) {
            return false;
        }
        return true;
    }
    
    public void paint(Graphics g) {
        if (background!=null)
            background.draw(this, this, g, 1.0f, null);
        setMargesV(getInsets().top,getInsets().bottom);
        // The header block's left margin is the image width plus 10, so the title, version and
        // author are laid out past the card-back image.
        setMargesH(image.getWidth(this)+10,MARGIN);
        if (image != null)
            g.drawImage(image,getInsets().left+MARGIN,getInsets().top+MARGIN,this);
        g.setColor(Color.red.darker());
        g.setFont(new Font("TimesRoman",Font.BOLD,20));
        ecritCentre(g,set.title);
        g.setFont(new Font("TimesRoman",Font.PLAIN,14));
        ecritCentre(g,set.version);
        g.setColor(Color.blue);
        g.setFont(new Font("TimesRoman",Font.BOLD,14));
        ligneSuivante(g);
        ecritCentre(g,set.author);
        // Each of the three sections repeats one pattern: reset the left margin to the inset plus
        // MARGIN, call setMaxV, print the bold heading in fTitre, then indent to STAT_MARGIN_H for
        // the fTexte detail lines.
        setMargesH(getInsets().left + MARGIN, 0);
        setMaxV(image.getHeight(this)+STAT_MARGIN_V);
        g.setColor(Color.black);
        g.setFont(fTitre);
        ligneSuivante(g);
        ecritGauche(g,Trad.get("SetAboutGame"));
        setMargesH(STAT_MARGIN_H , 0);
        g.setFont(fTexte);
        ecritGauche(g,Trad.get("SetAboutGameSound") + " " + son);
        setMargesH(getInsets().left + MARGIN, 0);
        setMaxV(image.getHeight(this)+STAT_MARGIN_V);
        g.setColor(Color.black);
        g.setFont(fTitre);
        ligneSuivante(g);
        ecritGauche(g,Trad.get("SetAboutScenario"));
        setMargesH(STAT_MARGIN_H , 0);
        g.setFont(fTexte);
        ecritGauche(g,Trad.get("SetAboutScenarioId") + " " + scenarioId);
        ecritGauche(g,Trad.get("SetAboutScenarioDiff") + " " + scenarioDiff);
        setMargesH(getInsets().left + MARGIN, 0);
        setMaxV(image.getHeight(this)+STAT_MARGIN_V);
        g.setColor(Color.black);
        g.setFont(fTitre);
        ligneSuivante(g);
        ecritGauche(g,Trad.get("SetAboutCards"));
        setMargesH(STAT_MARGIN_H , 0);
        g.setFont(fTexte);
        ecritGauche(g,Trad.get("SetAboutCardsSize") + " " + image.getWidth(this) + " x " + image.getHeight(this));
        ecritGauche(g,Trad.get("SetAboutCardsQty") + " " + nbImages);
        ecritGauche(g,Trad.get("SetAboutCardsSound") + " " + cardSounds);
        ecritGauche(g,Trad.get("SetAboutCardsComment") + " " + cardComment);
        ligneSuivante(g);
        // The e-mail line and the web link are drawn only when their strings are non-empty, each
        // with zero horizontal margins.
        if (!set.email.equals("")) {
            setMargesH(0,0);
            ecritCentre(g,Trad.get("SetAboutEmail") + " : " + set.email);
        }
        if (!set.urlWebSite.equals("")) {
            setMargesH(0,0);
            ajouteURL(g,set.urlWebSite);
        }
        ligneSuivante(g);
        retaille();
    }
    
    
}
