// Stand-in for the Google Mobile Ads SDK's native ad view, an ad service that no registry here
// serves. The SDK tracks clicks on the views it is handed; nothing here does.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    /**
     * Empty here; the SDK's setNativeAd binds the ad to this view.
     */
    public void setNativeAd(NativeAd ad) {
    }
}
