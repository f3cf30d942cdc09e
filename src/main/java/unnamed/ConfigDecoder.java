/*
 * Reads the asset named by config into one string, since the \A delimiter makes next() return the
 * whole stream. Any failure, including an empty asset, is logged and gives an empty string.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.util.Scanner;

public class ConfigDecoder {
    private static final String TAG = "ConfigDecoder";

    public static String decode(String config, Context context) {
        try (InputStream in = context.getAssets().open(config)) {
            return new Scanner(in).useDelimiter("\\A").next();
        } catch (Exception e) {
            Log.e(TAG, "can't read " + config, e);
            return "";
        }
    }
}
