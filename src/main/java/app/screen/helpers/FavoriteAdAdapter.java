/*
 * AdMob listener for the favorites screen whose load-failure callback does nothing; the activity
 * argument is not kept.
 */
package app.screen.helpers;

import com.calsaro.setcallertune.FavoriteActivity;

import com.google.android.gms.ads.AdListener;

public class FavoriteAdAdapter extends AdListener {
        public FavoriteAdAdapter(FavoriteActivity activity) {
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
        }
    }
