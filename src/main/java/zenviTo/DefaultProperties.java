/*
 * Extends Properties with integer and keyword readers. getInt with two arrays uppercases the
 * stored word, matches it against a key list and returns the value at the same index. The
 * no-argument constructor leaves the table empty for loading. The boolean one fills the defaults
 * that EMProperties falls back to.
 */
package zenviTo;

import java.util.Properties;

/** Initialise les variables sumise a modification
*/
class DefaultProperties extends Properties implements Constantes {

	/** Les differents tag*/
	public final static String TAG_GAME_MODE="GameMode";
	public final static String TAG_DIFF="Difficulty";
	public final static String TAG_SIZE="DefaultSize";
	final static String TAG_PREVIEW="Preview";
	final static String TAG_BACK="Background";
	final static String TAG_BLINK="Blink";
	final static String TAG_SOUND_OK="SoundOK";
	final static String TAG_SOUND_BAD="SoundBad";
	final static String TAG_SOUND_END="SoundEnd";
	final static String TAG_PLAYER_TYPE="PlayerType";
	public  final static String TAG_SET="SetName";
	public final static String TAG_SET_FILTER="SetFilter";
	public  final static String TAG_PLAYER_NAME="PlayerName";

	/** Constructeur sans initialisation*/
	DefaultProperties() {
		super();
	}
	/** Constructeur avec initialisation*/
	DefaultProperties(final boolean b) {
		// The boolean value is never read; it only selects this overload.
		super();
		put(TAG_GAME_MODE,"IDENTICAL");
		put(TAG_DIFF,"2");
		put(TAG_SIZE,"8");
		put(TAG_PREVIEW,"NONE");
		put(TAG_BACK,"SET");
		put(TAG_BLINK,"FAST");
		put(TAG_SOUND_OK,"TRUE");
		put(TAG_SOUND_BAD,"TRUE");
		put(TAG_SOUND_END,"TRUE");
		put(TAG_SET,"_ALL_");
		put(TAG_SET_FILTER,"FALSE");
		// Player keys are the tag plus a number from 1, such as PlayerType1.
		put(TAG_PLAYER_TYPE+"1","HUMAN");
		put(TAG_PLAYER_TYPE+"2","NONE");
		put(TAG_PLAYER_TYPE+"3","NONE");
		put(TAG_PLAYER_TYPE+"4","NONE");
	}

	int getPlayerType(final int i) {
		String[] aKey={"NONE","HUMAN","PERFECT","ADVANCED","BEGINNER","FIRSTGAME"};
		// Unset entries stay 0, so NONE gives PLAYER_NO. For example, "perfect" is uppercased to
		// PERFECT, found at index 2 and returned as PLAYER_EXPERT.
		int[] aVal=new int[aKey.length];
		aVal[1]=PLAYER_HUMAN;
		aVal[2]=PLAYER_EXPERT;
		aVal[3]=PLAYER_STANDARD;
		aVal[4]=PLAYER_BEGINNER;
		aVal[5]=PLAYER_RANDOM;
		return getInt(TAG_PLAYER_TYPE+i,aKey,aVal);
	}

	int getBackground() {
		String[] aKey={"NONE","STANDARD","SET"};
		int[] aVal=new int[aKey.length];
		aVal[1]=BACK_DEFAULT;
		aVal[2]=BACK_SET;
		return getInt(TAG_BACK,aKey,aVal);
	}


	int getInt(final String s) {
		// A missing or non-numeric value throws NumberFormatException.
		return(Integer.parseInt(getProperty(s)));
	}

	/** Cette variable  interne est en anglais toujours*/
	int getInt(final String s,final String[] aS,final int[] aV) {
		// A missing key makes toUpperCase throw NullPointerException. An unmatched word throws one
		// explicitly below. EMProperties catches both.
		String ps=getProperty(s).toUpperCase();
		int i=0;
		while (i<aS.length && !ps.equals(aS[i])) {
			i++;
		}
		if (i<aS.length && ps.equals(aS[i])) {
			return(aV[i]);
		} else  {
			throw new NullPointerException("<not found>");
		}
	}

}//c'est la fin
