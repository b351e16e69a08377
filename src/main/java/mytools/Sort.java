/*
 * Sorts strings into ascending order, ignoring case, by selection sort, either in place in an
 * array or by rewriting the items of an AWT List.
 */
package mytools;

import java.awt.List;

public class Sort {
		static public void asc(List liste) {
			String[] str = liste.getItems();
			asc(str);
			liste.removeAll();
			for(int i=0; i<str.length; i++)
				liste.add(str[i]);
		}

		static public void asc(String[] str) {
			for(int i=0; i<str.length; i++) {
				int min = i;
				for(int j=i+1; j<str.length; j++)
					if(str[min].toUpperCase().compareTo(str[j].toUpperCase())>0) min = j;
				if(min!=i) {
					String t = str[i];
					str[i] = str[min];
					str[min] = t;
				}
			}
		}
}
