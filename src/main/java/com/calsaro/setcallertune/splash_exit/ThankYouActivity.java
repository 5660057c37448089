package com.calsaro.setcallertune.splash_exit;

import android.os.Bundle;

import com.calsaro.setcallertune.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Last screen of the exit flow: a thank-you text.
 */
public class ThankYouActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
    }
}
