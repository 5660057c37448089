/*
 * Video lifecycle callbacks for the creation screen's native ad; video end does nothing and the
 * activity is not kept.
 */
package app.screen.helpers;

import com.calsaro.setcallertune.CreationActivity;

import com.google.android.gms.ads.VideoController;

public class CreationVideoAdapter extends VideoController.VideoLifecycleCallbacks {
        public CreationVideoAdapter(CreationActivity activity) {
        }

        @Override
        public void onVideoEnd() {
        }
    }
