/*
 * Follows the app screen by screen. The stub backend starts and ApiConfig points at its port. Each
 * pass then lets pending work run, prints the current screen's visible texts and builds the
 * activity that screen started next from its intent, stopping when a screen starts none.
 */
package com.calsaro.setcallertune;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calsaro.setcallertune.splash_exit.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.time.Duration;

import network.ApiConfig;
import server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host would: the stub backend serves stubs/data on a loopback port, the
 * launcher activity opens, and each screen that opens is printed with its texts.
 * Run: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; the chosen one is read back on the next line.
        HttpServer backend = AppServer.start(0, Paths.get("stubs/data"));
        ApiConfig.baseUrl = "http://127.0.0.1:" + backend.getAddress().getPort() + "/";
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (screen != null) {
            // The sleep lets request threads finish. idleFor then runs what they posted and any
            // delayed posts due within 3 s, such as the splash screen's 2 s hop to the start
            // screen.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            System.out.println("== " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
            Intent next = shadowOf(screen).getNextStartedActivity();
            screen = next == null ? null : (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        backend.stop(0);
    }

    /**
     * Depth-first walk. Buttons are TextViews too, so their labels print as well, and isShown
     * drops any view with a hidden ancestor.
     */
    static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
