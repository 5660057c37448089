package app.screen.helpers;

import com.calsaro.setcallertune.FavoriteActivity;

import adevents.VideoEvents;

/**
 * The activity argument is not kept. Video end is ignored.
 */
public class FavoriteVideoAdapter extends VideoEvents.AdEventCallback {
        public FavoriteVideoAdapter(FavoriteActivity activity) {
        }

        @Override
        public void onVideoEnd() {
        }
    }
