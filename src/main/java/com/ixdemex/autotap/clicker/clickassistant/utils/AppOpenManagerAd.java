/*
 * Shows an app-open ad when the process comes to the foreground, on the activity it last saw start
 * or resume. The constructor registers for both activity callbacks and process lifecycle events
 * and stores the ad unit id in a static field. On each process ON_START, if showAdOnStart is set,
 * no ad is showing and an ad is held, it shows that ad with an AdHolder attached. Otherwise it
 * requests a new ad through loadAd.
 */
package com.ixdemex.autotap.clicker.clickassistant.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.gesture.callback.GestureCallback;
import app.overlay.ui.AdHolder;
import c.d.b.a.a.v.a_2;
import c.d.b.a.c.b_2;
import c.d.b.a.e.a.ak2;
import c.d.b.a.e.a.bb;
import c.d.b.a.e.a.fk2;
import c.d.b.a.e.a.gn2;
import c.d.b.a.e.a.hn2;
import c.d.b.a.e.a.lk2;
import c.d.b.a.e.a.nl2;
import c.d.b.a.e.a.qk2;
import c.d.b.a.e.a.wk2;
import c.d.b.a.e.a.xf2;
import c.d.b.a.e.a.yj2;
import c.d.b.a.e.a.zf2;

import com.ixdemex.autotap.clicker.clickassistant.R;

import java.util.Objects;

public class AppOpenManagerAd implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static and overwritten by each construction. loadAd reads it.
     */
    public static String adUnitId;
    public static boolean isShowingAd = false;
    /**
     * Cleared by PermissionsActivity.onStart and set again by its onDestroy. While it is false,
     * onStart neither shows nor loads an ad.
     */
    public boolean showAdOnStart = true;
    public final Application application;
    /**
     * The held ad. isAdAvailable only tests it for null.
     */
    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
    public GestureCallback adRequestHelper;
    /**
     * The latest started or resumed activity. Any destroyed activity clears it, so it can be null
     * while another activity is still alive.
     */
    public Activity currentActivity;
    public boolean isSplashDestroyed;

    public AppOpenManagerAd(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // The process-wide ON_START fires when the app moves to the foreground, not once for each
        // activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        adUnitId = application.getResources().getString(R.string.ADMOB_INTERSTITIAL_AD_RESUME_ACTIVITY_UNIT_ID);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (showAdOnStart) {
            if (!isShowingAd && isAdAvailable()) {
                Log.d("AppOpenManagerAd", "Will show ad.");
                AdHolder holder = new AdHolder(this);
                Activity activity = currentActivity;
                zf2 adImpl = (zf2) appOpenAd;
                adImpl.b.c = holder;
                // A null activity does not stop the show. The message is logged and the show call
                // still runs.
                if (activity == null) {
                    c.d.b.a.a.z.a_2.r3("The activity for show is null, will proceed with show using the context provided when loading the ad.");
                }
                try {
                    adImpl.a.Q3(new b_2<>(activity), adImpl.b);
                } catch (RemoteException e) {
                    c.d.b.a.a.z.a_2.j3("#007 Could not call remote method.", e);
                }
            } else {
                Log.d("AppOpenManagerAd", "Can not show ad.");
                // Loading is also the fallback when an ad is already showing, but loadAd returns
                // at once if one is held.
                loadAd();
            }
        }
        Log.d("AppOpenManagerAd", "onStart");
    }

    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }

        // The callback overrides nothing.
        loadCallback = new a_2.a_3() {};
        gn2 requestBuilder = new gn2();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");

        hn2 request = new hn2(requestBuilder);
        // Both null checks run before anything is sent, so a null adUnitId stops the load here.
        c.d.b.a.a.z.a_2.n(application, "Context cannot be null.");
        c.d.b.a.a.z.a_2.n(adUnitId, "adUnitId cannot be null.");
        bb adapterCreator = new bb();
        try {
            ak2 adSize = ak2.A();
            lk2 clientApi = wk2.j.b;
            Objects.requireNonNull(clientApi);
            nl2 adManager = (nl2) new qk2(clientApi, application, adSize, adUnitId, adapterCreator).b(application, false);
            adManager.E3(new fk2(1));
            adManager.x3(new xf2(loadCallback, adUnitId));
            adManager.M2(yj2.a(application, request));
        } catch (RemoteException e) {
            c.d.b.a.a.z.a_2.j3("#007 Could not call remote method.", e);
        }
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that is not the current one.
        currentActivity = null;
    }
}
