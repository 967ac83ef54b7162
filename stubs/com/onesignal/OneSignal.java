// Stand-in for the push SDK: no push server here; init() keeps the settings it was given
package com.onesignal;

import android.content.Context;

public class OneSignal {

    // The settings of the last init(), or null before it
    public static Builder settings;

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public enum OSInFocusDisplayOption { Notification }

    public static class Builder {
        public Context mContext;
        public boolean mUnsubscribeWhenNotificationsAreDisabled;
        public boolean mDisplayOptionCarryOver;
        public OSInFocusDisplayOption mDisplayOption;

        public Builder(Context context) {
            this.mContext = context;
        }

        // Initialises the SDK with these settings
        public void init() {
            settings = this;
        }
    }
}
