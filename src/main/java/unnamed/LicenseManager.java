/*
 * Shared license flag that starts false and changes only through refresh. refresh runs on a new
 * thread and asks the server named by the manifest meta-data key
 * com.zero.flutteradscore.LICENSE_SERVER about this package. It sets the flag true only for HTTP
 * 200 with a body that trims to exactly {"valid":true}; any other answer or any failure sets it
 * false.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.net.*;
import java.util.Scanner;

public class LicenseManager {
    private static final String TAG = "LicenseManager";

    private static LicenseManager _instance;

    private final Context context;
    /**
     * volatile because the refresh thread writes it while callers read it on other threads.
     */
    private volatile boolean valid;
    private boolean debug;

    private LicenseManager(Context context) { this.context = context; }

    public static synchronized LicenseManager of(Context context) {
        // Stores the application context; a context passed on later calls is ignored.
        if (_instance == null) _instance = new LicenseManager(context.getApplicationContext());
        return _instance;
    }

    public boolean isValid() { return valid; }

    public void setDebug(boolean debug) { this.debug = debug; }

    public void refresh() {
        new Thread(() -> {
            boolean ok = false;
            try {
                Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                // A missing key puts the string null before ?package=, so URL construction throws
                // and the result stays false.
                URL url = new URL(metaData.getString("com.zero.flutteradscore.LICENSE_SERVER") + "?package=" + context.getPackageName());
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                ok = connection.getResponseCode() == 200
                        && new Scanner(connection.getInputStream()).useDelimiter("\\A").next().trim().equals("{\"valid\":true}");
            } catch (Exception e) { if (debug) Log.e(TAG, "license check failed", e); }
            valid = ok;
            if (debug) Log.d(TAG, "license valid: " + ok);
        }).start();
    }
}
