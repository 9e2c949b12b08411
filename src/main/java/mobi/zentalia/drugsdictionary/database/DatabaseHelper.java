/*
 * Reads medicine rows from a prebuilt SQLite file and deletes entries from a second table in the
 * same file. getAllMedi opens its own read-write handle through openDatabase, reads every row of
 * the medicine table into MediModel objects and then closes that handle, so each call reopens the
 * file. deleteShortlist does not use that handle; it uses the connection that SQLiteOpenHelper
 * manages and closes it afterwards.
 */
package mobi.zentalia.drugsdictionary.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import mobi.zentalia.drugsdictionary.model.MediModel;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DBLOCATION = "/data/data/mobi.zentalia.drugsdictionary/databases/";
    public static final String DBNAME = "arial.ttf";
    private Context mContext;
    private SQLiteDatabase mDatabase;

    public static String TABLE_MEDI = "tblMedi";
    public static String ID = "id";
    public static String NAME = "name";
    public static String IMG_LOCATION = "image_loc";
    public static String DETAILS_LOCATION = "details_loc";

    public static String TABLE_SORT_LIST = "tblMediSort";

    public DatabaseHelper(Context context) {
        // Version 2 is the number getWritableDatabase checks. Because onCreate and onUpgrade are
        // empty, the tables must already exist in the file.
        super(context, DBNAME, null, 2);
        this.mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void openDatabase() {
        String dbPath = mContext.getDatabasePath(DBNAME).getPath();
        if (mDatabase != null && mDatabase.isOpen()) {
            return;
        }
        // The file is opened without the create flag, so this throws if no database file exists at
        // that path.
        mDatabase =SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    public void closeDatabase() {
        if (mDatabase != null) {
            mDatabase.close();
        }
    }

    public ArrayList<MediModel> getAllMedi(String temp) {

        ArrayList<MediModel> list = new ArrayList<MediModel>();

        openDatabase();

        Cursor cursor = mDatabase.rawQuery("SELECT * FROM " + TABLE_MEDI, null);
        // On an empty table, moveToFirst leaves the cursor past the last row. The loop is then
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int id = cursor.getInt(cursor.getColumnIndexOrThrow(ID));
            String name = cursor.getString(cursor.getColumnIndexOrThrow(NAME));
            String im = cursor.getString(cursor.getColumnIndexOrThrow(IMG_LOCATION));
            String det = cursor.getString(cursor.getColumnIndexOrThrow(DETAILS_LOCATION));

            list.add(new MediModel(id, name, im, det));

            cursor.moveToNext();
        }
        cursor.close();
        // After this close, the next call finds mDatabase not open and reopens it.
        closeDatabase();

        return list;

    }


    public void deleteShortlist(int mediId) {
        SQLiteDatabase db = this.getWritableDatabase();
            db.delete(TABLE_SORT_LIST, ID + " = ?", new String[]{String.valueOf(mediId)});
        db.close();
    }


}
