package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook's Audience Network SDK: its ad service can't be reached here, and the
 * served SDK loads its code from a Dalvik dex at run time, which a JVM can't. Nothing to set up.
 */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
