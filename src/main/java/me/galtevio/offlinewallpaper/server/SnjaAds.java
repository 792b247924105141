/*
 * Wraps AdMob (and optionally StartApp) ad display for the app: banners, native ads and
 * rate-limited interstitials. The constructor runs restart(), which initializes the SDKs, preloads
 * an interstitial and seeds the "ads" timestamp in the "adstimer" preferences. show() reads that
 * timestamp and INTERVAL to decide whether to display an interstitial, then refreshes it. Native
 * ads are collected into a list and handed to a NativeAdListener.
 */
package me.galtevio.offlinewallpaper.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Date;

public class SnjaAds {
    Context c;
    SharedPreferences sp;
    /**
     * Minimum number of whole seconds between interstitials, compared against the elapsed time in
     * show().
     */
    private int INTERVAL;
    private long last_showing;
    InterstitialAd i;
    public interface NativeAdListener {
        void onNativeAds(ArrayList<UnifiedNativeAd> l);
    }

    public SnjaAds(Context c) {
        this.c = c;
        sp = c.getSharedPreferences("adstimer",0);
        restart();
    }

    private void restart() {
        last_showing = sp.getLong("ads",new Date().getTime());
        INTERVAL = 10;
        // Replaces the stored timestamp with a fixed past date, so the first show() call always
        // exceeds INTERVAL.
        last_showing = new Date("01/01/2018").getTime();
        sp.edit().putLong("ads",last_showing).apply();
        MobileAds.initialize(c);
        if (!"YOUR_INTERSTITIAL_AD_UNIT_ID".trim().isEmpty()) {
            i = new InterstitialAd(c);
            i.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            i.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    // Reloads after each close so a later show() can find a loaded ad.
                    i.loadAd(new AdRequest.Builder().build());
                }
            });
            i.loadAd(new AdRequest.Builder().build());
        }
        if (!"".trim().isEmpty()) {
            StartAppSDK.init(c, "", false);
            StartAppAd.disableSplash();
        }
    }



    public void banner(ViewGroup v) {
        banner(v,AdSize.SMART_BANNER);
    }

    /**
     * Replaces all children of v with a new AdView, and empties v again if loading fails.
     */
    public void banner(final ViewGroup v,AdSize size) {
        if ("YOUR_BANNER_AD_UNIT_ID".trim().isEmpty()) return;
        v.removeAllViews();
        AdView b = new AdView(c);
        b.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        b.setAdSize(size);
        v.addView(b);
        b.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int i) {
                v.removeAllViews();
            }
        });
        b.loadAd(new AdRequest.Builder().build());
    }

    public void show() {
        Date current = new Date();
        Date last = new Date(last_showing);

        // seconds since the last interstitial
        long diff = (current.getTime() - last.getTime()) / 1000;
        // Integer division truncates: with INTERVAL 10, an ad shown 10.9 s ago gives diff 10 and
        // is skipped, while 11.2 s gives 11 and passes.
        if (diff > INTERVAL) {
            // The timestamp advances before checking isLoaded(), so a passing call with no loaded
            // ad still starts a new interval.
            last_showing = current.getTime();
            sp.edit().putLong("ads",last_showing).apply();
            boolean showing = false;
            if (!"YOUR_INTERSTITIAL_AD_UNIT_ID".trim().isEmpty()) {
                if (i.isLoaded()) {
                    i.show();
                    showing = true;
                }
                // Requests a fresh ad on every passing call, whether or not one was just shown.
                i.loadAd(new AdRequest.Builder().build());
            }
            if (!"".trim().isEmpty()) {
                if (!showing) {
                    StartAppAd.showAd(c);
                }
            }
        }
    }

    public void admob_native(final int qty, final NativeAdListener l) {
        if ("YOUR_NATIVE_AD_UNIT_ID".trim().isEmpty()) return;
        final ArrayList<UnifiedNativeAd> natives = new ArrayList<>();
        AdLoader adLoader = new AdLoader.Builder(c, "YOUR_NATIVE_AD_UNIT_ID")
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd b) {
                        natives.add(b);
                        // Fires only when the count equals qty exactly, e.g. on the third ad for
                        // qty 3.
                        if (natives.size() == qty) l.onNativeAds(natives);
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        // On failure the listener receives whatever ads were collected so far,
                        // which may be an empty list.
                        l.onNativeAds(natives);
                    }
                })
                .build();

        adLoader.loadAds(new AdRequest.Builder().build(), qty);
    }
}
