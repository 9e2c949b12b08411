/*
 * Checks that PrefManager values persist across separate instances built on the same application.
 * It also checks what the two clear methods reset: clearHint empties only the index table, and
 * clearAll restores every default.
 */
package mobi.zentalia.drugsdictionary.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefManagerTest {

    private static PrefManager prefs() {
        return new PrefManager(RuntimeEnvironment.getApplication());
    }

    private static void assertDefaults(PrefManager prefs) {
        assertEquals(0, prefs.getVersion());
        assertEquals("", prefs.getIndexTbl());
        assertFalse(prefs.getSound());
        assertEquals(1, prefs.getCounter());
        assertTrue(prefs.getAdsTf());
    }

    @Test
    public void storesEachValueAndClearsThem() {
        assertDefaults(prefs());
        PrefManager set = prefs();
        set.setVersion(3);
        set.setIndexTbl("tblMedi");
        set.setSound(true);
        set.setCounter(5);
        set.setAdsTf(false);
        // A fresh instance reads the values back, which shows they are stored beyond the instance
        // that wrote them.
        PrefManager read = prefs();
        assertEquals(3, read.getVersion());
        assertEquals("tblMedi", read.getIndexTbl());
        assertTrue(read.getSound());
        assertEquals(5, read.getCounter());
        assertFalse(read.getAdsTf());

        read.clearHint();
        PrefManager hinted = prefs();
        // clearHint empties the index table, while version and sound keep the values set above.
        assertEquals("", hinted.getIndexTbl());
        assertEquals(3, hinted.getVersion());
        assertTrue(hinted.getSound());

        read.clearAll();
        // After clearAll, every value reads back as the default checked at the start of the test.
        assertDefaults(prefs());
    }
}
