package app.screen.helpers;

import com.calsaro.setcallertune.CreationActivity;

import adevents.VideoEvents;

/**
 * The activity argument is not kept. Video end is ignored.
 */
public class CreationVideoAdapter extends VideoEvents.AdEventCallback {
        public CreationVideoAdapter(CreationActivity activity) {
        }

        @Override
        public void onVideoEnd() {
        }
    }
