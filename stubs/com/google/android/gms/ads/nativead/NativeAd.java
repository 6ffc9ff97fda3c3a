// Stand-in for the Google Mobile Ads SDK's native ad, an ad service that no registry here serves.
package com.google.android.gms.ads.nativead;

public final class NativeAd {

    private final String headline;
    private final String body;

    /**
     * The SDK's NativeAd is abstract; this one takes its texts directly.
     */
    public NativeAd(String headline, String body) {
        this.headline = headline;
        this.body = body;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }
}
