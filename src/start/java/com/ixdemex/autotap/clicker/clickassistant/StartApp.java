/*
 * Boots the app under Robolectric the way the system would and prints what the user sees. Manifest
 * providers are registered first, then the launcher intent is followed through up to two screens.
 * Each screen gets three seconds of main-looper time so timed work such as a splash delay can
 * finish, then its name and texts are printed. The screen it started becomes the next one to open.
 */
package com.ixdemex.autotap.clicker.clickassistant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, its host here, as Android would: the manifest's Application (made
 * by Robolectric) and providers, then the manifest's MAIN/LAUNCHER activity. It lets the splash's
 * delay run and prints each screen that opens with the texts it shows. Run: see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        // Providers come before any activity because the system creates them at process start.
        // Each class is loaded by its manifest name, and asSubclass throws if it is not a
        // ContentProvider.
        for (ProviderInfo provider : packageManager.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        Intent intent = packageManager.getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 0; screen < 2 && intent != null; screen++) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            printTexts(activity.getWindow().getDecorView());
            // getNextStartedActivity returns null when the screen launched nothing, which ends the
            // loop early.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void printTexts(View view) {
        // Depth-first over the tree. A TextView is printed only if it and its ancestors are shown
        // and its text is non-empty.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
