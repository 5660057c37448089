// Stand-in for the Facebook SDK's fetched app settings.
package com.facebook.internal;

import java.util.EnumSet;

public class FetchedAppSettings {
    private final EnumSet<SmartLoginOption> smartLoginOptions;

    /**
     * Only smart login options are held, unlike the SDK's settings.
     */
    public FetchedAppSettings(EnumSet<SmartLoginOption> smartLoginOptions) {
        this.smartLoginOptions = smartLoginOptions;
    }

    public EnumSet<SmartLoginOption> getSmartLoginOptions() {
        return smartLoginOptions;
    }
}
