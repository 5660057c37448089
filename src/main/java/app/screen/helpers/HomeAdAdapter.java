/*
 * AdMob listener for the home screen whose load-failure callback does nothing; the activity
 * argument is not kept.
 */
package app.screen.helpers;

import com.calsaro.setcallertune.HomeActivity;

import com.google.android.gms.ads.AdListener;

public class HomeAdAdapter extends AdListener {
        public HomeAdAdapter(HomeActivity activity) {
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
        }
    }
