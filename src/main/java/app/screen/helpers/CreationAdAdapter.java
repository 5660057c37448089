package app.screen.helpers;

import com.calsaro.setcallertune.CreationActivity;

import adevents.AdCallback;

/**
 * The activity argument is not kept. Load failures are ignored.
 */
public class CreationAdAdapter extends AdCallback {
        public CreationAdAdapter(CreationActivity activity) {
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
        }
    }
