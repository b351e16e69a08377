/*
 * Keeps the catalogue of card sets found as subdirectories of Planches/ under the given base URL,
 * mapping each directory name to the set's title, plus the list of directory names that play draws
 * from. The constructor reads the requested list from the SetName property, refresh rebuilds the
 * catalogue from disk and prunes that list to known sets, and checkCurrent restores consistency
 * afterwards. setNext then loads a randomly chosen set as a GameSet. The catalogue stays null
 * until refresh or clearList creates it, so one of them must run before setNext.
 */
package sets;

import java.applet.Applet;
import java.awt.Component;
import java.io.File;
import java.io.FilenameFilter;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import mytools.Tools;

import outils.Msg;

import zenviTo.Constantes;
import zenviTo.EMProperties;
import zenviTo.Licence;

// Gére la liste des planches
public class SetsList implements Constantes,Licence {
	// Proprites fixes
	Properties  sets; // inventaire de toutes les planches connues de nom commun (nom_court=nom_long)
	Vector      playList; // rep_nom des planches a utiliser
	// Propriétés variables
	boolean     isAllSets;// true si toutes les planches, false si playList specifiee dans playList
	boolean     isFilter; // true si depuis SetList seuls les sets de listeSets sont voulus
	private Hashtable        loadedSets; // planches deja chargées (GameSet) cle=rep_nom de la planche
	private URL             urlSets;   // repertoire des planches
	private GameSet          set;	// derniere planche utilisee
	public String           codeSet; // rep_nom du set chargé
	
	/**
	 * Accepts only entries that are directories, so each subdirectory of the sets folder counts as
	 * one set.
	 */
	class FiltrePlanche implements FilenameFilter {
		public boolean accept(File dir,String name) {
			return new File(dir,name).isDirectory();
		}
	}
	
	// Liste des planches jouables en graphique ou nom
	public SetsList(EMProperties dm,URL u) {
		urlSets = Tools.getURL(u,REP_PLANCHES);
		playList = new Vector();
		isAllSets = true;
		isFilter = false;
		codeSet = "";
		loadedSets = new Hashtable();
		// Sets demandées / jouées
		String sListeSets = dm.getString(EMProperties.TAG_SET);
		// _ALL_ in any letter case selects every set; anything else is a comma-separated list, so
		// "a, b" becomes a and b after trimming, and only then is SetFilter read.
		isAllSets = sListeSets.toUpperCase().equals("_ALL_");
		if (!isAllSets) {
			isFilter = dm.getBoolean(EMProperties.TAG_SET_FILTER);
			StringTokenizer st = new StringTokenizer(sListeSets,",");
			while (st.hasMoreTokens())
                playList.addElement(st.nextToken().trim());
		}
	}
        
	public void clearList() {
            sets = new Properties();
	}
        
	// Remplit la liste des planches (rep nom_court=nom_long)
	public void refresh(Applet ap) {
            sets = new Properties();
            chargeOffline();
            // playList doit etre un sous-ensemble de la liste global des planches jouables
            for (int i=playList.size()-1;i>=0;i--)
                if (!sets.containsKey(playList.elementAt(i)))
                    playList.removeElementAt(i);
            // Si la liste envoyee appelle une restriction des planches jouables, on se plie
            // a cet ordre
            if (isFilter) {
                // The filter is cleared as it is applied, so only the first refresh narrows the
                // catalogue to the requested sets; later refreshes keep every set found on disk.
                isFilter = false;
                for (Enumeration e = sets.propertyNames();e.hasMoreElements();) {
                    String c = (String)e.nextElement();
                    if (!playList.contains(c))
                        sets.remove(c);
                }
            }
           // On refait une verif de coherence
            checkCurrent();
	}
        
	/**
	 * An empty play list falls back to all sets, and in all-sets mode the list is rebuilt from the
	 * catalogue; the remembered set code is then dropped if the list no longer holds it, which
	 * makes setNext choose a new set.
	 */
	void checkCurrent() {
            // Si la liste de planches a jouer est vide, on pointe toutes les planches
            if (playList.size()==0)
                isAllSets = true;
            // Si la liste de planches a jouer est toutes les planches, on les mets dans
            // en utilisant table sets comme référence
            if (isAllSets) {
                playList = new Vector();
                for (Enumeration e = sets.propertyNames();e.hasMoreElements();)
                    playList.addElement(e.nextElement());
            }
                // Oublie le set chargé s'il n'est plus demandé / utilisable
            if (!codeSet.equals("") && !playList.contains(codeSet)) {
                codeSet="";
            }
	}
        
	public GameSet getSet() {
            return set;
	}
        
	public String getTitle() {
            if (set != null)
                return set.title;
            return "";
	}
        
	public void setNext(Applet p,Component c) {
            if (sets.size()==0)
                refresh(p); // On tente quand meme
            if (sets.size()==0)
                return;
            // on dispose d'au moins une planche
            if ((set==null) || set.isUsed || codeSet.equals("")) {
                set = null;
                codeSet = (String)playList.elementAt(Tools.rnd(0,playList.size()-1));
                // Nettoie les planches chargees (qui auraient été auparavant utilisees)
                loadedSets = new Hashtable();
                if (set==null) {
                    set = new GameSet(Tools.getURL(urlSets,codeSet+"/"),p,c);
                    loadedSets.put(codeSet,set);
                }
            }
	}
        
	void chargeOnline(Applet p) {
	}
        
	void chargeOffline() {
            String[] tabRep = null;
            // Charge les planches presentes dans le repertoire
            String chemin = Tools.getChemin(urlSets,"");
            File racine = new File(chemin);
            if (racine==null)
                Msg.erreur("ChargeOffLine: File:"+chemin,null);
            else
                tabRep = racine.list(new FiltrePlanche());
            // Si tabRep nul, on cote une planche par defaut car UrlSets foireux
            if (tabRep==null) {
                Msg.erreur("ChargeOffLine: tabRep:"+racine,null);
                tabRep = new String[1];
                tabRep[0]=REP_DEFAULT_SET;
            }
            // Each directory is loaded as a GameSet with no applet or component only to read its
            // title; if loading fails or the title is null or empty, the directory name becomes
            // the title, so a folder X with an empty title is stored as X=X.
            for (int i=0;i<tabRep.length;i++) {
                // On instancie tous les sets pour recuperer leur titre
                // On utilise des sprites isoles (url en /) sans sons->pas d'appli speciale
                String c = "";
                try {
                    c = new GameSet(new URL(urlSets,urlSets.getFile()+"/"+tabRep[i]+"/"),null,null).title;
                } catch (Exception e) {
                    Msg.erreur("SetsList.chargeOffLine",e);
                }
                if (c==null)
                    c = "";
                sets.put(tabRep[i],c.equals("")?tabRep[i]:c);
            }
	}
}
