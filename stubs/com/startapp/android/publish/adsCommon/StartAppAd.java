// Stand-in for the StartApp SDK, which no registry here serves.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public static void disableSplash() {}

    public static void showAd(Context c) {}
}
