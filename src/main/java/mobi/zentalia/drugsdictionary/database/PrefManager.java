/*
 * Wraps one private SharedPreferences file that holds a version number, an index table string,
 * sound and ads flags, and a counter. A single editor is created in the constructor and reused.
 * Every setter and clear method commits synchronously right after its change, so the value is
 * stored when the call returns.
 */
package mobi.zentalia.drugsdictionary.database;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    private static final String PREF_NAME = "myprefe";
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    private static final String KEY_VERSION = "version";

    private static final String KEY_INDEX_TABEL = "indexTbl";

    private static final String KEY_SOUND_KEY = "soundOffOn";

    private static final String KEY_COUNTER = "counter";
    private static final String KEY_ADS_TF = "adsTf";
    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        editor.commit();

    }

    public void setVersion(int versionText) {
        editor.putInt(KEY_VERSION, versionText);
        editor.commit();
    }
    public int getVersion() {
        return pref.getInt(KEY_VERSION,0);
    }

    public void setIndexTbl(String indexTbl) {
        editor.putString(KEY_INDEX_TABEL, indexTbl);
        editor.commit();
    }
    public String getIndexTbl() {
        return pref.getString(KEY_INDEX_TABEL, "");
    }

    public void setSound(boolean sound) {
        editor.putBoolean(KEY_SOUND_KEY, sound);
        editor.commit();
    }
    public boolean getSound() {
        return pref.getBoolean(KEY_SOUND_KEY, false);
    }

    public void setCounter(int counter) {
        editor.putInt(KEY_COUNTER, counter);
        editor.commit();
    }
    public int getCounter() {
        // An unset counter reads as 1, not 0.
        return pref.getInt(KEY_COUNTER, 1);
    }

    public void setAdsTf(boolean adsTf) {
        editor.putBoolean(KEY_ADS_TF, adsTf);
        editor.commit();
    }
    public boolean getAdsTf() {
        // Ads default to on until setAdsTf(false) is stored.
        return pref.getBoolean(KEY_ADS_TF, true);
    }

    /**
     * Removes only the index table string and leaves the other keys; getIndexTbl then returns its
     * empty default.
     */
    public void clearHint(){
        editor.remove(KEY_INDEX_TABEL);
        editor.commit();
    }

    /**
     * Wipes every key in this file, so each getter falls back to its default; for example,
     * getCounter gives 1.
     */
    public void clearAll(){
        editor.clear();
        editor.commit();
    }
}
