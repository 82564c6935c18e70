package com.onesignal;

import android.content.Context;

/** Stand-in for the OneSignal push SDK, whose service can't be reached here: nothing to set up. */
public class OneSignal {
    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        public void init() {
        }
    }
}
