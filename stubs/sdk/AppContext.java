// Stand-in for the Facebook SDK's global context holder: the application context and app id the
// caller gave to initialize.
package sdk;

import android.content.Context;

public class AppContext {
    private static Context context;
    private static String appId;

    public static void initialize(Context context, String appId) {
        AppContext.context = context;
        AppContext.appId = appId;
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppId() {
        return appId;
    }
}
