/*
 * Builds the view for one native ad: inflates the native_ad layout, copies the ad's headline and
 * body into its two text views, registers those views with the ad view and binds the ad, then
 * returns the view for the ads plugin to show.
 */
package ads;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.garsaren.francesparaviajar.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Map;

import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;

/** Shows a native ad's headline and body in the native_ad layout. */
public final class NativeAdFactory implements GoogleMobileAdsPlugin.NativeAdFactory {

    private final LayoutInflater layoutInflater;

    public NativeAdFactory(final LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    @Override
    public NativeAdView createNativeAd(final NativeAd nativeAd, final Map<String, Object> customOptions) {
        // Inflated with no parent, so the returned view is the layout's root, and the cast needs
        // that root to be a NativeAdView.
        NativeAdView adView = (NativeAdView) this.layoutInflater.inflate(R.layout.native_ad, null);

        TextView headlineView = adView.findViewById(R.id.ad_headline);
        headlineView.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headlineView);

        TextView bodyView = adView.findViewById(R.id.ad_body);
        bodyView.setText(nativeAd.getBody());
        adView.setBodyView(bodyView);

        adView.setNativeAd(nativeAd);
        return adView;
    }
}
