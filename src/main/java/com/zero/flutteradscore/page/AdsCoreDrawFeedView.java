/*
 * Draw-feed variant of the banner view: same layout, listeners and dispose, but the express slot
 * goes to loadExpressDrawFeedAd.
 */
package com.zero.flutteradscore.page;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public class AdsCoreDrawFeedView extends AdsCoreBannerView {
    public AdsCoreDrawFeedView(Context context, Activity activity, int id, Map<String, Object> params) {
        super(context, activity, id, params);
    }

    @Override
    public void loadAd(Map<String, Object> params) {
        adLoader.loadExpressDrawFeedAd(expressSlot(params).build(), this);
    }
}
