/*
 * On first launch, copies the bundled database asset into the app's database directory, then lists
 * the name of every medicine that DatabaseHelper returns. The copy must finish before the helper
 * is built.
 */
package mobi.zentalia.drugsdictionary;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import mobi.zentalia.drugsdictionary.database.DatabaseHelper;
import mobi.zentalia.drugsdictionary.model.MediModel;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // DatabaseHelper opens the file by path, so the shipped copy must be in place first.
        File db = getDatabasePath(DatabaseHelper.DBNAME);
        // The copy runs only when the file is missing, so later launches keep any rows already
        // edited in the existing file.
        if (!db.exists()) {
            // On a fresh install the databases directory may not exist yet, and Files.copy cannot
            // create parent directories.
            db.getParentFile().mkdirs();
            try (InputStream in = getAssets().open(DatabaseHelper.DBNAME)) {
                Files.copy(in, db.toPath());
            } catch (IOException e) {
                // A failed copy aborts onCreate instead of going on with no database file.
                throw new RuntimeException(e);
            }
        }

        ArrayList<String> names = new ArrayList<String>();
        for (MediModel medi : new DatabaseHelper(this).getAllMedi("")) {
            // Names keep the order in which getAllMedi returns them, and the list shows that order
            // unchanged.
            names.add(medi.getMediName());
        }
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }
}
