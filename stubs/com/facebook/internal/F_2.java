// Stand-in for the Facebook SDK's app settings manager (obfuscated name kept): nothing is fetched;
// it answers from the settings put into its map.
package com.facebook.internal;

import java.util.HashMap;
import java.util.Map;

public class F_2 {
    public static final Map<String, B_2> settings = new HashMap<>();

    /** The settings held for the app id, or null. */
    public static B_2 b(String appId) {
        return settings.get(appId);
    }
}
