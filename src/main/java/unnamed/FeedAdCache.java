/*
 * Shared store of loaded feed ads under integer ids: put assigns the next id, remove takes an ad
 * out and destroys it, and evict removes only the entry of the separate views map.
 */
package unnamed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.*;

public class FeedAdCache {
    private static FeedAdCache _instance;

    private final Map<Integer, TTNativeExpressAd> ads = new HashMap<>();
    private final Map<Integer, View> views = new HashMap<>();
    private int lastId;

    public static FeedAdCache getInstance() {
        if (_instance == null) _instance = new FeedAdCache();
        return _instance;
    }

    public int put(TTNativeExpressAd ad) {
        // Pre-increment, so the first id is 1 and remove never frees an id for reuse.
        ads.put(++lastId, ad);
        return lastId;
    }

    public void remove(int id) {
        TTNativeExpressAd ad = ads.remove(id);
        if (ad != null) ad.destroy();
    }

    public void evict(int id) { views.remove(id); }
}
