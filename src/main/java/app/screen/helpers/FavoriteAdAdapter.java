package app.screen.helpers;

import com.calsaro.setcallertune.FavoriteActivity;

import adevents.AdCallback;

/**
 * The activity argument is not kept. Load failures are ignored.
 */
public class FavoriteAdAdapter extends AdCallback {
        public FavoriteAdAdapter(FavoriteActivity activity) {
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
        }
    }
