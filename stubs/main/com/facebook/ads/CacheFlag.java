package com.facebook.ads;

/** Stand-in for what an Audience Network ad caches: see AudienceNetworkAds. */
public enum CacheFlag {
    VIDEO
}
