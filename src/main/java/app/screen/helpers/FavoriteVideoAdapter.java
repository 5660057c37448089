/*
 * Video lifecycle callbacks for the favorites screen's native ad; video end does nothing and the
 * activity is not kept.
 */
package app.screen.helpers;

import com.calsaro.setcallertune.FavoriteActivity;

import com.google.android.gms.ads.VideoController;

public class FavoriteVideoAdapter extends VideoController.VideoLifecycleCallbacks {
        public FavoriteVideoAdapter(FavoriteActivity activity) {
        }

        @Override
        public void onVideoEnd() {
        }
    }
