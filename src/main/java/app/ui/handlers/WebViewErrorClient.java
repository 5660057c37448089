package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.calsaro.setcallertune.splash_exit.WebActivity;

public class WebViewErrorClient extends WebViewClient {

    public final WebActivity activity;

    public WebViewErrorClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning false lets the WebView load http and https links itself.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return false;
        }
        // non-web schemes are handed to other apps
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles the scheme; the page stays as it is.
        }
        // Returning true tells the WebView not to load the URL, which it can't show itself.
        return true;
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // Shows the WebView's error description as a short toast. The page is not reloaded.
        Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
    }
}
