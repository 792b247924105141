// Stand-in for the Google Mobile Ads SDK, which no registry here serves.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;

public class InterstitialAd {
    private final Context c;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context c) {
        this.c = c;
    }

    public void setAdUnitId(String id) {}

    public void setAdListener(AdListener l) {
        listener = l;
    }

    public void loadAd(AdRequest r) {
        // Completes synchronously, succeeding whenever a network is connected, unlike the
        // asynchronous SDK.
        loaded = r.fills(c);
        if (!loaded) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Dialog d = new Dialog(c, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        d.setOnDismissListener(x -> listener.onAdClosed());
        d.show();
    }
}
