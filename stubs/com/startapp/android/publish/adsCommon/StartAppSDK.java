// Stand-in for the StartApp SDK, which no registry here serves.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context c, String appId, boolean returnAds) {}
}
