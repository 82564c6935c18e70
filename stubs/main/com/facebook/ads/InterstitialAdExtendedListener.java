/*
 * The stub InterstitialAd calls only onAdLoaded, onError, onInterstitialDisplayed and
 * onInterstitialDismissed, never the impression or click callbacks.
 */
package com.facebook.ads;

/** Stand-in for the Audience Network interstitial callbacks: see AudienceNetworkAds. */
public interface InterstitialAdExtendedListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onInterstitialActivityDestroyed();

    void onRewardedAdCompleted();

    void onRewardedAdServerFailed();

    void onRewardedAdServerSucceeded();
}
