/*
 * Returns true whenever ConnectivityManager reports any active network, without checking that it
 * is connected or reaches the internet.
 */
package mobi.zentalia.drugsdictionary.utilities;

import android.content.Context;
import android.net.ConnectivityManager;

public class ConnectionDetector {

    public static boolean isConnectingToInternet(Context _context) {
        ConnectivityManager connectivity = (ConnectivityManager) _context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivity.getActiveNetworkInfo() != null;
    }
}
