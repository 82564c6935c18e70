package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the AdMob SDK, whose ad service can't be reached here: there is nothing to set up. */
public class MobileAds {
    public static void initialize(Context context) {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
