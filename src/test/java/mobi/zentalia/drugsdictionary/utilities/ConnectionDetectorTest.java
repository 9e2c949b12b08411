/*
 * Checks that ConnectionDetector.isConnectingToInternet reports the connectivity service's active
 * network: true when there is one, false when there is none.
 */
package mobi.zentalia.drugsdictionary.utilities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ConnectionDetectorTest {

    @Test
    public void trueWithAnActiveNetworkAndFalseWithNone() {
        Application app = RuntimeEnvironment.getApplication();
        // With no setup, Robolectric's connectivity service reports an active network, so the
        // first check expects true.
        assertTrue(ConnectionDetector.isConnectingToInternet(app));
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Setting the shadow's active network info to null models a device with no connection.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(ConnectionDetector.isConnectingToInternet(app));
    }
}
