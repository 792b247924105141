/*
 * Robolectric tests of SnjaAds against the stub ad SDK, whose loads succeed only while a network
 * is connected; each test runs a call online, then again after dropNetwork.
 */
package me.galtevio.offlinewallpaper.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SnjaAdsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * A null active network makes the stub AdRequest report no fill, so every later load fails
     * with the network error code.
     */
    private void dropNetwork() {
        Shadows.shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    @Test
    public void showIsThrottledAndNeedsNetwork() {
        SnjaAds ads = new SnjaAds(activity);
        long before = System.currentTimeMillis();
        ads.show();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The test expects show to stamp the "ads" key of the "adstimer" preferences with the
        // current time.
        assertTrue(activity.getSharedPreferences("adstimer", 0).getLong("ads", 0) >= before);
        ads.show();
        dropNetwork();
        new SnjaAds(activity).show();
        // Three calls, one dialog: the immediate repeat and the offline call on a fresh instance
        // must both show nothing.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void bannerReplacesContainerOrLeavesItEmpty() {
        SnjaAds ads = new SnjaAds(activity);
        FrameLayout container = new FrameLayout(activity);
        container.addView(new View(activity));
        ads.banner(container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        dropNetwork();
        ads.banner(container);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void nativeAdsArriveOnceWithQtyOrWhatLoaded() {
        SnjaAds ads = new SnjaAds(activity);
        StringBuilder sizes = new StringBuilder();
        ads.admob_native(3, l -> sizes.append(l.size()));
        dropNetwork();
        ads.admob_native(3, l -> sizes.append(l.size()));
        // The callback must fire once per call with the whole list: 3 ads online, then an empty
        // list offline, giving "30".
        assertEquals("30", sizes.toString());
    }
}
