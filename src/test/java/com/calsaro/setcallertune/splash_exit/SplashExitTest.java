/*
 * Drives the splash, start, exit and policy screens under Robolectric and checks what each action
 * starts next. Tests that need responses open a TestBackend in try-with-resources, then reopen the
 * screen after closing it to check the copy kept from the last response. Background requests are
 * awaited by polling while the main looper is idled.
 */
package com.calsaro.setcallertune.splash_exit;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebViewClient;
import android.widget.ListView;

import com.calsaro.setcallertune.HomeActivity;
import com.calsaro.setcallertune.R;
import com.calsaro.setcallertune.TestBackend;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import network.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1-6: launch, the start screen (app list, start, privacy, double back), the exit screen, the policy page. */
@RunWith(RobolectricTestRunner.class)
public class SplashExitTest {
    /**
     * Its link becomes an intent with no component, so next() returns the link itself; replacing
     * Tune with Ring gives a second response that can be told apart.
     */
    static final String APPS = "[{\"name\":\"Tune Maker\",\"link\":\"market://details?id=a\"}]";

    static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Class name of the next activity started from a, or null. */
    static String next(Activity a) {
        // The intent is taken off Robolectric's queue, so each call yields the one after it; an
        // intent without a component, such as a market or mailto link, yields its data URI.
        android.content.Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent() == null ? i.getDataString() : i.getComponent().getClassName();
    }

    static String firstRow(ListView list) {
        // Null both with no adapter and with an empty one; the cast expects String items.
        return list.getAdapter() == null || list.getAdapter().getCount() == 0 ? null : (String) list.getAdapter().getItem(0);
    }

    /** Waits for the request threads, running what they post to the main looper. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms, about 5 s, before the final assert fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void launchOpensStartScreenAfterDelay() {
        SplashActivity splash = open(SplashActivity.class);
        assertNull(next(splash));
        // Nothing starts at once; after the main looper is advanced 2 s the start screen opens and
        // the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startScreenListsBackendAppsAndStoredOnesWhenDown() throws Exception {
        try (TestBackend backend = new TestBackend()) {
            backend.put("splash_1/1", APPS);
            MainActivity main = open(MainActivity.class);
            // Rows appear only once the request thread has finished and its posted result has run.
            waitFor(() -> "Tune Maker".equals(firstRow(main.listView)));
            main.listView.performItemClick(null, 0, 0);
            assertEquals("market://details?id=a", next(main));
            // The refresh button must fetch again, which the changed name shows.
            backend.put("splash_1/1", APPS.replace("Tune", "Ring"));
            main.findViewById(R.id.refresh_button).performClick();
            waitFor(() -> "Ring Maker".equals(firstRow(main.listView)));
        }
        MainActivity offline = open(MainActivity.class);
        // There is no condition to poll for here: a fixed 300 ms pause lets the request to the
        // closed port fail, and the list must still show the last response.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ring Maker", firstRow(offline.listView));
    }

    @Test
    public void startOpensHomeOnlyWithStoragePermission() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.start_button).performClick();
        // Without the permission, start asks for it with request code 3 instead of opening the
        // home screen.
        assertEquals(3, shadowOf(main).getLastRequestedPermission().requestCode);
        String[] asked = {WRITE_EXTERNAL_STORAGE};
        main.onRequestPermissionsResult(3, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(next(main));
        main.onRequestPermissionsResult(3, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(HomeActivity.class.getName(), next(main));
        shadowOf(main.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.start_button).performClick();
        assertEquals(HomeActivity.class.getName(), next(main));
    }

    @Test
    public void privacyOpensPolicyOnlyWithNetwork() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.privacy_button).performClick();
        assertEquals(WebActivity.class.getName(), next(main));
        // With no active network the screen opens no page and shows a toast instead.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        main.findViewById(R.id.privacy_button).performClick();
        assertNull(next(main));
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondBackWithinTwoSecondsLeadsToExitScreen() {
        MainActivity main = open(MainActivity.class);
        main.onBackPressed();
        // A second press 2 s after the first counts as a new first press, so no dialog appears;
        // the press right after it falls within the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.onBackPressed();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNull(next(main));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog runs its button listener through a handler message, so the main looper must
        // run before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BackActivity.class.getName(), next(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitScreenListsAppsNoReturnsYesThanks() throws Exception {
        try (TestBackend backend = new TestBackend()) {
            backend.put("exit_1/1", APPS);
            BackActivity back = open(BackActivity.class);
            waitFor(() -> "Tune Maker".equals(firstRow(back.listView)));
            back.findViewById(R.id.no_button).performClick();
            assertEquals(MainActivity.class.getName(), next(back));
            assertTrue(back.isFinishing());
        }
        BackActivity back = open(BackActivity.class);
        // Checked without waiting: the stored copy must be in the list as soon as the screen is
        // set up.
        assertEquals("Tune Maker", firstRow(back.listView));
        back.findViewById(R.id.yes_button).performClick();
        assertEquals(ThankYouActivity.class.getName(), next(back));
        assertTrue(back.isFinishing());
    }

    @Test
    public void policyPageLoadsFromBackendAndOtherSchemesOpenAnApp() {
        WebActivity web = open(WebActivity.class);
        // The page URL is built from whatever baseUrl holds when the screen opens.
        assertEquals(ApiConfig.baseUrl + "privacy.html", shadowOf(web.webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(web.webView).getWebViewClient();
        // Web links stay in the WebView; other schemes go out as an intent carrying the link.
        assertFalse(client.shouldOverrideUrlLoading(web.webView, "http://127.0.0.1/a.html"));
        assertNull(next(web));
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "mailto:a@b.c"));
        assertEquals("mailto:a@b.c", next(web));
        // A scheme that no installed app handles leaves the page as it is.
        shadowOf(web.getApplication()).checkActivities(true);
        // With checkActivities(true) Robolectric throws when no activity resolves the intent, so
        // true here shows the screen catches that.
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "market://details?id=a"));
    }
}
