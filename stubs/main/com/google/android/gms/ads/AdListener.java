package com.google.android.gms.ads;

/** Stand-in for AdMob's ad callbacks: see MobileAds. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
