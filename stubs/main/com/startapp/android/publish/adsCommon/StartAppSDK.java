package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** Stand-in for the StartApp ad SDK, whose service can't be reached here: nothing to set up. */
public class StartAppSDK {
    public static void init(Context context, String appId) {
    }
}
