/*
 * Screen that checks whether the app's accessibility service is switched on and shows the result.
 * onCreate picks headline texts by Android version and, when CustomApplicationUtil.shouldShowAds
 * is set, loads an interstitial and a banner ad. Each onResume reads the secure settings, then
 * either marks the button done and shows a success dialog, or re-enables the button and writes
 * ENABLE_DISABLE as true. onStart clears the shared app-open manager's showAdOnStart flag and
 * onDestroy sets it again.
 */
package com.ixdemex.autotap.clicker.clickassistant.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.overlay.ui.RemoteConfigPrefs;
import app.overlay.ui.SharedState;
import app.ui.listeners.AccessibilitySettingsListener;
import app.ui.listeners.PermissionsAdCallback;
import app.ui.listeners.PermissionsBannerCallback;
import app.ui.listeners.PermissionsDoneListener;
import app.util.StringHelper;

import c.d.b.a.a.g;

import com.ixdemex.autotap.clicker.clickassistant.R;
import com.ixdemex.autotap.clicker.clickassistant.service.AccessibilityWorkerService;
import com.ixdemex.autotap.clicker.clickassistant.utils.AppOpenManagerAd;
import com.ixdemex.autotap.clicker.clickassistant.utils.CustomApplicationUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Activity for permissions
 */
public class PermissionsActivity extends AppCompatActivity {

    /**
     * Holds the result of the last onResume check: true only when this app's service id was found
     * in the enabled list. The constructor starts it at false.
     */
    public Boolean accessibilityEnabled;
    public Button accessibilityButton;
    /**
     * Set to this activity in onCreate and used for resources, preferences and ad objects.
     */
    public Context hostContext;
    public InterstitialAd interstitialAd;
    public AdView bannerAdView;
    public FrameLayout adPlaceholder;
    /**
     * Dialog from the latest onResume that found the service. It is dismissed before being
     * replaced and again in onDestroy.
     */
    public Dialog successDialog;
    public ImageView accessibilityDoneIcon;

    public TextView headlineOne;
    public TextView headlineTwo;

    public PermissionsActivity() {
        this.accessibilityEnabled = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
        hostContext = this;
        SharedState.getInstance();
        // The stored ads priority is parsed, but the value is not used here.
        Integer.parseInt(hostContext.getSharedPreferences("remote_config_preferences", MODE_PRIVATE).getString("KEY_ADS_PRIORITY", "0"));
        headlineOne = findViewById(R.id.tv_head_1);
        headlineTwo = findViewById(R.id.tv_head_2);

        accessibilityButton = findViewById(R.id.btn_allow_accessibility);
        accessibilityDoneIcon = findViewById(R.id.iv_accessability_done);
        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        bannerAdView = findViewById(R.id.adViewBanner);
        // Only API 21 through 29 get headline text. On any other version both headlines keep what
        // the layout gives them.
        switch (Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.LOLLIPOP:
            case Build.VERSION_CODES.LOLLIPOP_MR1:
            case Build.VERSION_CODES.M:
                headlineOne.setText(hostContext.getResources().getString(R.string.observe_actions));
                headlineTwo.setText(hostContext.getResources().getString(R.string.perform_gestures));
                break;
            case Build.VERSION_CODES.N:
                headlineOne.setText(hostContext.getResources().getString(R.string.observe_actions));
                headlineTwo.setText(hostContext.getResources().getString(R.string.retrieve_window_content));
                break;
            case Build.VERSION_CODES.O:
            case Build.VERSION_CODES.P:
                headlineOne.setText(hostContext.getResources().getString(R.string.monitor_actions));
                headlineTwo.setText(hostContext.getResources().getString(R.string.perform_gestures));
                break;
            case Build.VERSION_CODES.Q:
                headlineOne.setText(hostContext.getResources().getString(R.string.view_and_control_screen));
                headlineTwo.setText(hostContext.getResources().getString(R.string.perform_gestures));
                break;
        }

        // The static flag is read only here, so a change after onCreate does not affect this
        // screen's ads.
        if (CustomApplicationUtil.shouldShowAds) {
            interstitialAd = new InterstitialAd(hostContext);
            interstitialAd.setAdUnitId(hostContext.getResources().getString(R.string.ADMOB_INTERSTITIAL_AD_PERMISSIONS_ACTIVITY_UNIT_ID));
            interstitialAd.setAdListener(new PermissionsAdCallback(this));
            if (interstitialAd != null) {
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.build();
                interstitialAd.loadAd(adRequest);
            }

            // The banner from the layout is made visible before the field is pointed at a new
            // view.
            bannerAdView.setVisibility(View.VISIBLE);
            // From here the field refers to a new AdView built in code, not the one from the
            // layout. The size, unit id and listener below apply to the new view, which goes into
            // the placeholder and is loaded.
            bannerAdView = new AdView(this);
            bannerAdView.setAdSize(g.j);
            bannerAdView.setAdUnitId(hostContext.getResources().getString(R.string.ADMOB_BANNER_AD_PERMISSIONS_ACTIVITY));
            bannerAdView.setAdListener(new PermissionsBannerCallback(this));
            adPlaceholder.addView(bannerAdView);
            bannerAdView.loadAd(new AdRequest.Builder().build());
        }

    }



    @Override
    public void onDestroy() {
        super.onDestroy();

        // appOpenManager is null until the application's onCreate builds it.
        if (CustomApplicationUtil.appOpenManager != null) {
            // Restores the flag that onStart cleared, so the app-open manager may show its ad on a
            // later process start.
            CustomApplicationUtil.appOpenManager.showAdOnStart = true;
        }

        if (successDialog != null) {
            successDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Context c = getApplicationContext();
        // Builds an id in the "package/class" form used in ENABLED_ACCESSIBILITY_SERVICES, e.g.
        // "com.ixdemex.autotap.clicker.clickassistant/com.ixdemex.autotap.clicker.clickassistant.service.AccessibilityWorkerService".
        final String service = c.getPackageName() + "/" + AccessibilityWorkerService.class.getCanonicalName();

        // Stays 0 when the setting is missing, and 0 takes the disabled branch below.
        int accessibilityEnabled = 0;

        try {
            accessibilityEnabled = Settings.Secure.getInt(c.getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
            Log.v("PermissionActivity", "accessibilityEnabled = " + accessibilityEnabled);
        } catch (Settings.SettingNotFoundException e) {
            Log.e("PermissionActivity", StringHelper.newBuilderFrom("Error finding setting, default accessibility to not found: ")
                    .append(e.getMessage()).toString());
        }

        // ENABLED_ACCESSIBILITY_SERVICES holds component ids separated by colons. For example,
        // "a/b.C:x/y.Z" splits into "a/b.C" and "x/y.Z".
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');
        boolean isEnabled = false;

        // The global switch must equal 1 before the list is searched. Any other value leaves
        // isEnabled false.
        if (accessibilityEnabled == 1) {
            Log.v("PermissionActivity", "***ACCESSIBILITY IS ENABLED*** -----------------");
            final String settingValue = Settings.Secure.getString(c.getApplicationContext().getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue);
                while (mStringColonSplitter.hasNext()) {
                    final String accessibilityService = mStringColonSplitter.next();

                    Log.v("PermissionActivity", "-------------- > accessibilityService :: " + accessibilityService + " " + service);
                    // The match ignores case, and the first match ends the loop.
                    if (accessibilityService.equalsIgnoreCase(service)) {
                        Log.v("PermissionActivity", "We've found the correct setting - accessibility is switched on!");
                        isEnabled = true;
                        break;
                    }
                }
            }
        } else {
            Log.v("PermissionActivity", "***ACCESSIBILITY IS DISABLED***");
        }

        if (isEnabled) {
            this.accessibilityEnabled = true;
            accessibilityButton.setEnabled(false);
            // Tints the button background with the done colour so that the disabled button reads
            // as completed.
            accessibilityButton.getBackground().setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.permission_done), PorterDuff.Mode.SRC_IN));
            accessibilityDoneIcon.setVisibility(View.VISIBLE);
        } else {
            // Each resume without the service writes ENABLE_DISABLE = true and shows the toast, so
            // the prompt appears on every such return to the screen.
            RemoteConfigPrefs.getInstance().saveBoolean(hostContext, "ENABLE_DISABLE", true);
            this.accessibilityEnabled = false;
            accessibilityButton.setEnabled(true);
            Toast.makeText(this, "Start accessibility service to access given features!!", Toast.LENGTH_SHORT).show();
        }

        // This runs on every resume where the service is found, so returning to this screen builds
        // and shows a fresh dialog each time, in place of the previous one.
        if (this.accessibilityEnabled) {
            if (successDialog != null) {
                successDialog.dismiss();
            }
            successDialog = new Dialog(this);
            successDialog.setContentView(R.layout.dialog_builder_success_perm);

            if (successDialog.getWindow() != null) {
                successDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            }
            // The dialog can't be dismissed with back or an outside tap, so the user leaves
            // through tv_start, whose listener is set below.
            successDialog.setCancelable(false);

            Rect displayRectangle = new Rect();
            Window window = successDialog.getWindow();
            if(window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                window.setBackgroundDrawable(null);
                window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
                // The width is 90% of the visible frame of the dialog's decor view. For example, a
                // 1080-pixel frame gives 972 pixels, and the height wraps the content.
                lp.width = (int) (displayRectangle.width() * 0.9f);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                window.setAttributes(lp);
            }
            successDialog.findViewById(R.id.tv_start).setOnClickListener(new PermissionsDoneListener(this));
            // The dialog is not shown while the activity is finishing, because its window would
            // have no live activity to attach to.
            if (!this.isFinishing()){
                successDialog.show();
            }
        }

        // The listener is attached again on every resume, whether or not the button is enabled.
        accessibilityButton.setOnClickListener(new AccessibilitySettingsListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Cleared on each start of this screen. onDestroy sets it back to true.
        if (CustomApplicationUtil.appOpenManager != null) {
            CustomApplicationUtil.appOpenManager.showAdOnStart = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }


}
