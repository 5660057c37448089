/*
 * Shows the backend's privacy.html, resolved against ApiConfig.baseUrl, in the layout's WebView.
 */
package com.calsaro.setcallertune.splash_exit;

import android.os.Bundle;
import android.webkit.WebView;

import com.calsaro.setcallertune.R;

import app.ui.handlers.WebViewErrorClient;
import androidx.appcompat.app.AppCompatActivity;
import network.ApiConfig;

/**
 * Shows the privacy policy page of the backend in a WebView.
 */
public class WebActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = findViewById(R.id.web_view);
        // Set before loadUrl so that the client's callbacks already cover this first load.
        webView.setWebViewClient(new WebViewErrorClient(this));
        webView.loadUrl(ApiConfig.baseUrl + "privacy.html");
    }
}
