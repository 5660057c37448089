// Stand-in for the Facebook SDK's internal logging helper.
package com.facebook.internal;

import android.util.Log;

public class Utility {
    public static void logd(String tag, Exception e) {
        Log.w(tag, e);
    }
}
