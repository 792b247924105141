// Stand-in for the Google Mobile Ads SDK, which no registry here serves.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private Context c;
    private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    private AdListener adListener;

    /**
     * Runs listeners synchronously, unlike the SDK, which loads asynchronously; offline gives one
     * failure, else exactly count ads.
     */
    public void loadAds(AdRequest r, int count) {
        if (!r.fills(c)) adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
        else for (int n = 0; n < count; n++) nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
    }

    public static class Builder {
        private final AdLoader a = new AdLoader();

        public Builder(Context c, String adUnitId) {
            a.c = c;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener l) {
            a.nativeListener = l;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener l) {
            a.adListener = l;
            return this;
        }

        public AdLoader build() {
            return a;
        }
    }
}
