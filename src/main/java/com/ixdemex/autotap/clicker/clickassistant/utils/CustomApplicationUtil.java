/*
 * Application class that sets up the mobile ads library once at startup and then creates the
 * shared AppOpenManagerAd. Its static fields are the app-wide values other classes read:
 * appOpenManager and the shouldShowAds flag. attachBaseContext installs MultiDex before onCreate
 * runs.
 */
package com.ixdemex.autotap.clicker.clickassistant.utils;

import android.content.Context;
import android.os.RemoteException;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.overlay.ui.InitStatusLogger;
import c.d.b.a.e.a.bb;
import c.d.b.a.e.a.kn2;
import c.d.b.a.e.a.l0;
import c.d.b.a.e.a.mn2;
import c.d.b.a.e.a.nk;
import c.d.b.a.e.a.nn2;
import c.d.b.a.e.a.pn2;
import c.d.b.a.e.a.ua;
import c.d.b.a.e.a.wk2;

import java.util.Objects;

public class CustomApplicationUtil extends MultiDexApplication {

    public static AppOpenManagerAd appOpenManager;
    /**
     * Defaults to false, and PermissionsActivity loads its ads only when this is true.
     */
    public static boolean shouldShowAds;

    /**
     * Called when the application is starting, before any other application objects have been
     * created. Overriding this method is totally optional!
     */
    @Override
    public void onCreate() {
        super.onCreate();
        getApplicationContext();
        InitStatusLogger instance = InitStatusLogger.instance;
        kn2 settingManager = kn2.e();
        // Under the lock, two flags choose the path. The listener is queued, or called straight
        // away with a status, or queued while the full setup below runs.
        synchronized (settingManager.b) {
            if (settingManager.d) {
                kn2.e().a.add(instance);
            } else if (settingManager.e) {
                instance.a(settingManager.a());
            } else {
                settingManager.d = true;
                kn2.e().a.add(instance);
                try {
                    if (ua.b == null) {
                        ua.b = new ua();
                    }
                    ua adapterRegistry = ua.b;
                    adapterRegistry.a(this, null);
                    settingManager.d(this);
                    settingManager.c_4.G0(settingManager.new a_2(null));
                    settingManager.c_4.F4(new bb());
                    settingManager.c_4.initialize();
                    settingManager.c_4.n6(null, new c.d.b.a.c.b_2<>(new nn2(settingManager, this)));
                    Objects.requireNonNull(settingManager.g);
                    Objects.requireNonNull(settingManager.g);
                    l0.a(this);
                    if (!((Boolean) wk2.j.f.a(l0.R2)).booleanValue() && !settingManager.b().endsWith("0")) {
                        c.d.b.a.a.z.a_2.p3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new pn2(settingManager);
                        nk.b.post(new mn2(settingManager, instance));
                    }
                } catch (RemoteException e) {
                    c.d.b.a.a.z.a_2.c3("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // Built after the ads setup. Its constructor registers lifecycle callbacks, so activities
        // started from now on are tracked.
        appOpenManager = new AppOpenManagerAd(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes kept in secondary dex files can load from then on.
        MultiDex.install(this);
    }
}
