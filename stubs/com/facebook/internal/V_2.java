// Stand-in for the Facebook SDK's internal logging helper (obfuscated name kept).
package com.facebook.internal;

import android.util.Log;

public class V_2 {
    public static void a(String tag, Exception e) {
        Log.w(tag, e);
    }
}
