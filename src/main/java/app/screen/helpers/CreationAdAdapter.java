/*
 * AdMob listener for the creation screen whose load-failure callback does nothing; the activity
 * argument is not kept.
 */
package app.screen.helpers;

import com.calsaro.setcallertune.CreationActivity;

import com.google.android.gms.ads.AdListener;

public class CreationAdAdapter extends AdListener {
        public CreationAdAdapter(CreationActivity activity) {
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
        }
    }
