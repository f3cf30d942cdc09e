// Stand-in for the ad SDK.
package com.bytedance.sdk.openadsdk;
import android.content.Context;
import android.view.View;
public class TTNativeExpressAd {
    private final Context context;
    private ExpressAdInteractionListener listener;
    TTNativeExpressAd(Context context) { this.context = context; }
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) { this.listener = listener; }
    /**
     * Reports success at once with a blank 0 by 0 view and then a show; the SDK renders
     * asynchronously and may fail.
     */
    public void render() {
        View view = new View(context);
        listener.onRenderSuccess(view, 0, 0);
        listener.onAdShow(view, 0);
    }
    public void destroy() { listener = null; }
}
