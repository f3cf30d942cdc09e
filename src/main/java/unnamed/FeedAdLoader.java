/*
 * Loads a batch of feed ads and reports their FeedAdCache ids through a callback. The
 * three-argument loadAd stores the callback and calls showAd, which runs the map-only loadAd to
 * request count ads. Success caches each ad and passes the id list, while failure passes an empty
 * list.
 */
package unnamed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.*;
import com.zero.flutteradscore.page.BaseAdPage;

import java.util.*;
import java.util.function.Consumer;

public class FeedAdLoader extends BaseAdPage implements TTAdNative.NativeExpressAdListener {
    private Consumer<Object> callback;

    public void loadAd(Activity activity, Map<String, Object> params, Consumer<Object> callback) {
        this.callback = callback;
        showAd(activity, params);
    }

    @Override
    public void loadAd(Map<String, Object> params) {
        // count must be a boxed Integer; a missing value makes the unboxing throw.
        int count = (int) params.get("count");
        adLoader.loadNativeExpressAd(expressSlot(params).setAdCount(count).build(), this);
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        callback.accept(new ArrayList<Integer>());
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        List<Integer> ids = new ArrayList<>();
        for (TTNativeExpressAd ad : ads) ids.add(FeedAdCache.getInstance().put(ad));
        // The callback gets its ids before the onAdLoaded event is sent.
        callback.accept(ids);
        sendEvent("onAdLoaded");
    }
}
