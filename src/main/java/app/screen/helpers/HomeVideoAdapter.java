package app.screen.helpers;

import com.calsaro.setcallertune.HomeActivity;

import adevents.VideoEvents;

/**
 * The activity argument is not kept. Video end is ignored.
 */
public class HomeVideoAdapter extends VideoEvents.AdEventCallback
    {
        public HomeVideoAdapter(final HomeActivity activity) {
        }

        @Override
        public void onVideoEnd() {
        }
    }
