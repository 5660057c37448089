/*
 * Video lifecycle callbacks for the home screen's native ad; video end does nothing and the
 * activity is not kept.
 */
package app.screen.helpers;

import com.calsaro.setcallertune.HomeActivity;

import com.google.android.gms.ads.VideoController;

public class HomeVideoAdapter extends VideoController.VideoLifecycleCallbacks
    {
        public HomeVideoAdapter(final HomeActivity activity) {
        }

        @Override
        public void onVideoEnd() {
        }
    }
