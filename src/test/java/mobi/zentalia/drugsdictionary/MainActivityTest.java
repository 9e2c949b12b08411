/*
 * Robolectric tests that start the app through its launcher intent and read back the names its
 * ListView shows. Other tests reuse the two static helpers to get a database already placed by the
 * app. The second test checks that relaunching does not overwrite a database that is already in
 * place.
 */
package mobi.zentalia.drugsdictionary;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mobi.zentalia.drugsdictionary.database.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the manifest's launcher activity, as a device would, and returns the names it lists. */
    public static List<String> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the launcher intent tests whichever activity the manifest starts, rather than
        // a class named in the test.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the create, start and resume steps, so onCreate has copied the database and
        // set the adapter before the list is read.
        ListView list = Robolectric.buildActivity(start, intent).setup().get().findViewById(R.id.list);
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getCount(); i++) {
            // The cast holds because the activity fills the list through an ArrayAdapter of
            // String.
            names.add((String) list.getItemAtPosition(i));
        }
        return names;
    }

    /** Launches the app so that it places the database, then opens that file read-write by path. */
    public static SQLiteDatabase launchAndOpenDatabase() throws Exception {
        launch();
        String path = RuntimeEnvironment.getApplication().getDatabasePath(DatabaseHelper.DBNAME).getPath();
        // Opened read-write so that callers can change rows and see the effect on the next launch.
        return SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
    }

    @Test
    public void listsEveryShippedMedicineInTableOrder() throws Exception {
        List<String> names = launch();
        System.out.println("MainActivity lists: " + names);
        // The expected list is the five shipped rows in the order the table stores them.
        assertEquals(Arrays.asList("Paracetamol", "Ibuprofen", "Amoxicillin", "Metformin", "Omeprazole"), names);
    }

    @Test
    public void secondLaunchKeepsTheCopiedDatabase() throws Exception {
        SQLiteDatabase db = launchAndOpenDatabase();
        // The table is emptied and then given one row, so the only possible result is a one-name
        // list.
        db.execSQL("DELETE FROM tblMedi");
        db.execSQL("INSERT INTO tblMedi(name) VALUES(?)", new Object[]{"Aspirin"});
        db.close();
        // The file now exists, so the second launch skips the copy and shows only Aspirin. If the
        // asset were copied again, the five shipped names would come back.
        assertEquals(Arrays.asList("Aspirin"), launch());
    }
}
