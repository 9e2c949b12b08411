/*
 * Tests DatabaseHelper against the real shipped database, which is placed by launching the app
 * before each test. Each test changes rows through a raw read-write handle and reads them back
 * through the helper. That handle is opened in @Before and closed in @After.
 */
package mobi.zentalia.drugsdictionary.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mobi.zentalia.drugsdictionary.MainActivityTest;
import mobi.zentalia.drugsdictionary.model.MediModel;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private DatabaseHelper helper;
    private SQLiteDatabase db;

    @Before
    public void placeDatabase() throws Exception {
        db = MainActivityTest.launchAndOpenDatabase();
        // The helper is built only after the launch has copied the file it opens.
        helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void closeDatabase() {
        db.close();
    }

    private static String row(MediModel medi) {
        // String concatenation prints a null column as "null", which the expected strings rely on.
        return medi.getId() + " " + medi.getMediName() + " " + medi.getImage_loc() + " " + medi.getDetails_loc();
    }

    @Test
    public void getAllMediGivesEachRowAsStoredAndCanBeCalledAgain() {
        // A positional insert with no column list needs exactly four values, in the table's column
        // order: id, name, image, details.
        db.execSQL("INSERT INTO tblMedi VALUES(?, ?, ?, ?)", new Object[]{9, "Aspirin", null, "aspirin.html"});
        List<MediModel> all = helper.getAllMedi("");
        assertEquals("1 Paracetamol paracetamol.png paracetamol.html", row(all.get(0)));
        // Five shipped rows come before the inserted one, so it is at index 5.
        assertEquals("9 Aspirin null aspirin.html", row(all.get(5)));
        assertNull(all.get(5).getImage_loc());
        // A second call must return the same six rows.
        assertEquals(6, helper.getAllMedi("").size());
    }

    @Test
    public void getAllMediOnAnEmptyTableGivesAnEmptyList() {
        db.execSQL("DELETE FROM tblMedi");
        assertTrue(helper.getAllMedi("").isEmpty());
    }

    @Test
    public void deleteShortlistRemovesOnlyThatIdsRows() {
        // Id 2 is inserted twice to check that both duplicate rows are removed.
        for (int id : new int[]{1, 2, 2, 3}) {
            db.execSQL("INSERT INTO tblMediSort(id) VALUES(?)", new Object[]{id});
        }
        helper.deleteShortlist(2);
        // Id 7 has no rows, so this call must leave the table unchanged without failing.
        helper.deleteShortlist(7);
        // group_concat over the sorted ids gives "1,3" when exactly the two rows for id 2 are
        // gone.
        assertEquals("1,3", DatabaseUtils.stringForQuery(db, "SELECT group_concat(id) FROM (SELECT id FROM tblMediSort ORDER BY id)", null));
    }
}
