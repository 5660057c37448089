package app.screen.helpers;

import com.calsaro.setcallertune.HomeActivity;

import adevents.AdCallback;

/**
 * The activity argument is not kept. Load failures are ignored.
 */
public class HomeAdAdapter extends AdCallback {
        public HomeAdAdapter(HomeActivity activity) {
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
        }
    }
