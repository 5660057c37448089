// Stand-in for the Facebook SDK's app settings manager: nothing is fetched; it answers from the
// settings put into its map.
package com.facebook.internal;

import java.util.HashMap;
import java.util.Map;

public class FetchedAppSettingsManager {
    public static final Map<String, FetchedAppSettings> settings = new HashMap<>();

    /** The settings held for the app id, or null. */
    public static FetchedAppSettings getAppSettingsWithoutQuery(String appId) {
        return settings.get(appId);
    }
}
