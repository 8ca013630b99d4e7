/*
 * Runs the home screen where the user sets the multi-mode click delay, its unit and whether a run
 * lasts forever or for a set time, and switches the accessibility service on or off. onCreate
 * copies saved values into the static PrefsManager fields and the views, wires the listeners and,
 * when ads are on, loads an interstitial plus either a native ad or a banner. Choosing a run mode
 * shows the save and apply texts. While both are visible, the toggle and the back key open a save
 * dialog instead of acting, and applyChanges or saveSettings writes the values back. The
 * ENABLE_DISABLE flag in remote_config_prefs_mini_auto_clicker is shared by the toggle, onResume
 * and the broadcast receiver, which keep the toggle and the content area in step with it.
 */
package com.ixdemex.autotap.clicker.clickassistant.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.overlay.ui.ApiLevelUtil;
import app.overlay.ui.DurationPickerDialog;
import app.overlay.ui.PrefsManager;
import app.overlay.ui.RemoteConfigPrefs;
import app.overlay.ui.SharedState;
import app.ui.listeners.EmptyAdCallback;
import app.ui.listeners.HomeAdCallback;
import app.ui.listeners.HomeAdRunnable;
import app.ui.listeners.HomeDialogConfirmListener;
import app.ui.listeners.HomeDialogDismissListener;
import app.ui.listeners.HomeDurationWatcher;
import app.ui.listeners.HomeSpinnerListener;
import app.ui.listeners.HomeTimerClickListener;
import app.ui.listeners.NativeAdLoadedListener;
import app.ui.listeners.PlaceholderAdCallback;
import app.util.StringHelper;

import c.d.b.a.a.e_2;
import c.d.b.a.a.g;
import c.d.b.a.a.u;
import c.d.b.a.a.x.d_2;
import c.d.b.a.e.a.bb;
import c.d.b.a.e.a.gn2;
import c.d.b.a.e.a.hn2;
import c.d.b.a.e.a.kl2;
import c.d.b.a.e.a.lk2;
import c.d.b.a.e.a.p5;
import c.d.b.a.e.a.rj2;
import c.d.b.a.e.a.rk2;
import c.d.b.a.e.a.wk2;
import c.d.b.a.e.a.x2;
import c.d.b.a.e.a.yj2;

import com.ixdemex.autotap.clicker.clickassistant.R;
import com.ixdemex.autotap.clicker.clickassistant.service.AccessibilityWorkerService;
import com.ixdemex.autotap.clicker.clickassistant.utils.CustomApplicationUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public ConstraintLayout contentLayout;
    public static final int DEFAULT_MODE = 0;
    public ToggleButton multiModeToggle;
    public PrefsManager multiModeSettings;
    public FrameLayout adPlaceholder;
    public AdView bannerAdView;
    public RadioButton runInfinitelyRadio, runDurationRadio;
    /**
     * Length of a timed run in seconds, shown through StringHelper.formatDuration. It is seeded
     * from PrefsManager.timerSeconds and stored again only in saveSettings.
     */
    public int savedDuration;
    /**
     * True only while a toggle change waits on the interstitial path; when no ad is loaded it is
     * cleared at once and toggleService runs directly.
     */
    public boolean enablingMultiMode;
    public Dialog saveChangesDialog;
    public View dialogOverlay, dialogLayout;
    /**
     * True when "run for duration" is chosen. saveSettings copies it to PrefsManager.timerEnabled.
     * During onCreate it is set through onCheckedChanged, not by a direct assignment.
     */
    public boolean durationMode;
    public TextView runInfinitelyText, runDurationText;
    public DurationPickerDialog durationPicker;
    public Handler handler;
    public InterstitialAd interstitialAd;
    public Runnable dismissAdRunnable;
    public Context context;
    public int delayUnitSelections = 0;
    /**
     * Holds the stored ad_view value read in onCreate, 0 or 1, which picks the toggle's style for
     * this launch.
     */
    public int adViewState = 0;
    public EditText delayEditText;
    public Spinner delaySpinner;
    /**
     * Working copy of the delay; it reaches PrefsManager and the preferences only in saveSettings,
     * where it is raised to at least 1.
     */
    public int delayValue;
    /**
     * Read from KEY_ADS_PRIORITY. 0 loads the native ad, 1 loads the banner, and any other value
     * loads neither.
     */
    public int adsPriority;
    /**
     * Spinner position of the delay unit, saved as multi_mode_delay_time.
     */
    public int delayUnit;
    public TextView durationText, saveChangesText, applyChangesText, adLoadingText;
    /**
     * True while an apply waits on the interstitial path. It stays true if an ad is loaded but the
     * activity is finishing, because that path does nothing.
     */
    public boolean savingChanges;
    /**
     * Fires on the "closed_view" broadcast and re-syncs the toggle and the content area with
     * ENABLE_DISABLE, so a change made outside this screen shows without a resume.
     */
    public BroadcastReceiver settingsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("onReceive", "onReceive: ");
            RemoteConfigPrefs.getInstance();
            // With the default true and the key never written, the toggle is checked and the
            // content is visible.
            boolean isOn = context.getSharedPreferences("remote_config_prefs_mini_auto_clicker", Context.MODE_PRIVATE)
                    .getBoolean("ENABLE_DISABLE", true);
            multiModeToggle.setChecked(isOn);
            updateContentVisibility();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        context = this;
        SharedState.getInstance();
        // The stored string must be a decimal integer, or parseInt throws. The default "0" selects
        // the native ad path.
        adsPriority = Integer.parseInt(context.getSharedPreferences("remote_config_preferences", Context.MODE_PRIVATE)
                .getString("KEY_ADS_PRIORITY", "0"));
        adLoadingText = findViewById(R.id.tv_showing_ad);
        contentLayout = findViewById(R.id.const_layer);
        runInfinitelyText = findViewById(R.id.tv_run_infinitely);
        runDurationText = findViewById(R.id.tv_run_duration);
        runInfinitelyRadio = findViewById(R.id.rB_run_infinitely);
        runDurationRadio = findViewById(R.id.rB_auto_run_duration);
        applyChangesText = findViewById(R.id.tv_apply_changes);
        multiModeToggle = findViewById(R.id.toggle_enable_multi_mode);
        multiModeSettings = new PrefsManager(this);
        // Load the saved multi mode settings
        PrefsManager.delay = multiModeSettings.prefs.prefs.getInt("multi_mode_delay", 100);
        PrefsManager.delayUnit = multiModeSettings.prefs.prefs.getInt("multi_mode_delay_time", 0);
        PrefsManager.timerEnabled = multiModeSettings.prefs.prefs.getBoolean("multi_mode_time_counter_checked", false);
        PrefsManager.timerSeconds = multiModeSettings.prefs.prefs.getInt("multi_mode_time_counter_value", 15);
        delayEditText = findViewById(R.id.et_delay_time);
        delaySpinner = findViewById(R.id.spinner_delay_time);
        durationText = findViewById(R.id.tv_duration);
        saveChangesText = findViewById(R.id.tv_save_changes);
        applyChangesText.setOnClickListener(this);
        multiModeToggle.setOnClickListener(this);
        // These listeners are attached before the radios are set at the end of onCreate. That way
        // onCheckedChanged runs then and sets durationMode and the duration text from the saved
        // state.
        runInfinitelyRadio.setOnCheckedChangeListener(this);
        runDurationRadio.setOnCheckedChangeListener(this);
        runInfinitelyText.setOnClickListener(this);
        runDurationText.setOnClickListener(this);
        runInfinitelyRadio.setOnClickListener(this);
        runDurationRadio.setOnClickListener(this);
        // Bound to the main thread's looper. It posts dismissAdRunnable, and onDestroy clears it.
        handler = new Handler();
        dismissAdRunnable = new HomeAdRunnable(this);


        // The toggle's style alternates on each launch
        RemoteConfigPrefs.getInstance();
        adViewState = context.getSharedPreferences("remote_config_prefs_mini_auto_clicker", Context.MODE_PRIVATE).getInt("ad_view", 0);
        // Example: a stored 0 writes 1 and uses round_filled_shape_ad with white text. The next
        // launch reads 1, writes 0 and uses btn_shape_enable with dark text.
        if (adViewState == 0) {
            RemoteConfigPrefs.getInstance();
            context.getSharedPreferences("remote_config_prefs_mini_auto_clicker", Context.MODE_PRIVATE).edit().putInt("ad_view", 1).apply();
            multiModeToggle.setBackground(context.getDrawable(R.drawable.round_filled_shape_ad));
            multiModeToggle.setTextColor(ContextCompat.getColor(context, R.color.white));

        } else {
            RemoteConfigPrefs.getInstance();
            context.getSharedPreferences("remote_config_prefs_mini_auto_clicker", Context.MODE_PRIVATE).edit().putInt("ad_view", 0).apply();
            multiModeToggle.setBackground(context.getDrawable(R.drawable.btn_shape_enable));
            multiModeToggle.setTextColor(ContextCompat.getColor(context, R.color.DarkText));
        }

        // This must be set before the radios are checked below, because the onCheckedChanged path
        // formats savedDuration into durationText.
        savedDuration = PrefsManager.timerSeconds;
        delayValue = PrefsManager.delay;
        delayUnit = PrefsManager.delayUnit;
        delayEditText.setText(String.valueOf(delayValue));
        delayEditText.setSelection(String.valueOf(delayValue).length());
        // delayUnit is used as a spinner position, so a saved value must stay within the
        // spinner's item range.
        delaySpinner.setSelection(delayUnit);
        // If the infinite radio ends up checked, its onCheckedChanged call replaces this text with
        // "HH:mm:ss".
        durationText.setText(StringHelper.formatDuration(savedDuration));
        if (PrefsManager.timerEnabled) {
            runInfinitelyRadio.setChecked(false);
            runDurationRadio.setChecked(true);
        } else {
            runInfinitelyRadio.setChecked(true);
            runDurationRadio.setChecked(false);
        }
        // onCheckedChanged only fires when a radio's state actually changes. This call sets the
        // alphas and the enabled state even when the layout's initial states already match.
        updateRunModeViews();
        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        bannerAdView = findViewById(R.id.adViewBanner);

        // When ads are off, interstitialAd stays null. loadInterstitialAd, applyChanges and the
        // toggle path all check for that.
        if(CustomApplicationUtil.shouldShowAds) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(context.getResources().getString(R.string.ADMOB_INTERSTITIAL_AD_EXPLORER_HOME_ACTIVITY_UNIT_ID));
            interstitialAd.setAdListener(new HomeAdCallback(this));
            loadInterstitialAd();
            if (adsPriority==0)
            {
                String adUnitId = context.getResources().getString(R.string.ADMOB_ADVANCED_NATIVE_HOME);
                c.d.b.a.a.z.a_2.n(this, "context cannot be null");
                lk2 loaderFactory = wk2.j.b;
                bb adapterFactory = new bb();
                kl2 loaderBuilder = (kl2) new rk2(loaderFactory, this, adUnitId, adapterFactory).b(this, false);
                NativeAdLoadedListener nativeAdListener = new NativeAdLoadedListener(this);
                // Each loader step has its own try block, so a RemoteException is logged and the
                // remaining steps still run.
                try {
                    loaderBuilder.Z4(new p5(nativeAdListener));
                } catch (RemoteException e) {
                    c.d.b.a.a.z.a_2.c3("Failed to add google native ad listener", e);
                }
                u opts = new u(new u.a_2(), null);
                d_2.a_2 optionsBuilder = new d_2.a_2();
                optionsBuilder.e = opts;
                d_2 adOptions = optionsBuilder.a();
                try {
                    loaderBuilder.u3(new x2(adOptions));
                } catch (RemoteException e) {
                    c.d.b.a.a.z.a_2.c3("Failed to specify native ad options", e);
                }
                PlaceholderAdCallback placeholderCallback = new PlaceholderAdCallback(this);
                try {
                    loaderBuilder.B0(new rj2(placeholderCallback));
                } catch (RemoteException e) {
                    c.d.b.a.a.z.a_2.c3("Failed to set AdListener.", e);
                }
                e_2 adLoader = null;
                try {
                    adLoader = new e_2(this, loaderBuilder.g4());
                } catch (RemoteException e) {
                    c.d.b.a.a.z.a_2.W2("Failed to build AdLoader.", e);
                }
                gn2 requestParams = new gn2();
                requestParams.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                hn2 nativeAdRequest = new hn2(requestParams);
                try {
                    adLoader.b.c1(yj2.a(adLoader.a, nativeAdRequest));
                } catch (RemoteException e) {
                    c.d.b.a.a.z.a_2.W2("Failed to load ad.", e);
                }
            } else if (adsPriority==1){
                // The layout's banner is loaded and shown first. The field is then pointed at a
                // new AdView built in code, which goes into adPlaceholder and is loaded with the
                // same request. Later uses of bannerAdView reach the new view.
                AdRequest adRequest = new AdRequest.Builder().build();
                bannerAdView.loadAd(adRequest);
                bannerAdView.setVisibility(View.VISIBLE);
                bannerAdView = new AdView(this);
                bannerAdView.setAdSize(g.j);
                final String bannerAdUnitId = context.getResources().getString(R.string.ADMOB_BANNER_AD_HOME);
                bannerAdView.setAdUnitId(bannerAdUnitId);
                bannerAdView.setAdListener(new EmptyAdCallback(this));
                adPlaceholder.addView(bannerAdView);
                bannerAdView.loadAd(adRequest);
            }
        }
        IntentFilter filter = new IntentFilter("closed_view");
        // Registered on every create and paired with unregisterReceiver in onDestroy; an unpaired
        // register or unregister makes the framework complain.
        registerReceiver(settingsReceiver, filter);
        // Attached after the initial setText and setSelection, so loading the saved delay does not
        // reach this watcher.
        delayEditText.addTextChangedListener(new HomeDurationWatcher(this));
        delaySpinner.setOnItemSelectedListener(new HomeSpinnerListener(this));
        durationText.setOnClickListener(new HomeTimerClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both branches run the same check. If the service is not enabled, the user is sent to
        // PermissionsActivity and this activity finishes.
        if (ApiLevelUtil.marshmallowOrLater) {
            if (!isAccessibilityServiceEnabled(getApplicationContext())) {
                Intent intent = new Intent(getApplicationContext(), PermissionsActivity.class);
                startActivity(intent);
                finish();
                Toast.makeText(this, "Start service to access given features!!", Toast.LENGTH_SHORT).show();
            }
        } else {
            boolean isAccessbilityEnabled = isAccessibilityServiceEnabled(getApplicationContext());
            Log.v("navigationcustom", "" + isAccessbilityEnabled);
            if (!isAccessbilityEnabled) {
                Intent intent = new Intent(getApplicationContext(), PermissionsActivity.class);
                startActivity(intent);
                finish();
                Toast.makeText(this, "Start service to access given features!!", Toast.LENGTH_SHORT).show();
            }
        }
        // Re-read on every resume so the toggle and content area match the flag after returning
        // from other screens.
        RemoteConfigPrefs.getInstance();
        boolean isOn = context.getSharedPreferences("remote_config_prefs_mini_auto_clicker", Context.MODE_PRIVATE)
                .getBoolean("ENABLE_DISABLE", true);
        multiModeToggle.setChecked(isOn);
        updateContentVisibility();
    }

    public final void loadInterstitialAd() {
        // interstitialAd is null when ads are off, and then no request is made.
        if (interstitialAd != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * The two checks run one after the other, so the second wins for the infinite row's alpha.
     * With only the duration radio checked, for example, the duration row and text are at 1.0 and
     * the infinite row at 0.5. If neither radio is checked, durationText's enabled state is left
     * as it was.
     */
    public final void updateRunModeViews() {
        if (runInfinitelyRadio.isChecked()) {
            runInfinitelyRadio.setAlpha(1.0f);
            runInfinitelyText.setAlpha(1.0f);
            runDurationText.setAlpha(0.5f);
            runDurationRadio.setAlpha(0.5f);
            durationText.setAlpha(0.5f);
            durationText.setEnabled(false);
        } else {
            runInfinitelyRadio.setAlpha(0.5f);
            runInfinitelyText.setAlpha(0.5f);
        }
        if (runDurationRadio.isChecked()) {
            runDurationText.setAlpha(1.0f);
            durationText.setAlpha(1.0f);
            runDurationRadio.setAlpha(1.0f);
            runInfinitelyRadio.setAlpha(0.5f);
            runInfinitelyText.setAlpha(0.5f);
            durationText.setEnabled(true);
        } else {
            runDurationText.setAlpha(0.5f);
            durationText.setAlpha(0.5f);
            runDurationRadio.setAlpha(0.5f);
        }
    }

    /**
     * Builds "package/canonical class name" and compares it, ignoring case, with each
     * colon-separated entry of ENABLED_ACCESSIBILITY_SERVICES. Example: a setting of "a/X:pkg/Svc"
     * is split into "a/X" and "pkg/Svc", and a match on either returns true. It returns false when
     * the master switch is not 1 or no entry matches.
     */
    public boolean isAccessibilityServiceEnabled(Context context) {
        String service = context.getPackageName() + "/" + AccessibilityWorkerService.class.getCanonicalName();
        int accessibilityEnabled = 0;
        final String TAG = "PermissionActivity";

        try {
            // A missing setting is logged, and accessibilityEnabled stays 0, which is treated as
            // disabled.
            accessibilityEnabled = Settings.Secure.getInt(context.getApplicationContext().getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED);
            Log.v(TAG, "accessibilityEnabled = " + accessibilityEnabled);
        } catch (Settings.SettingNotFoundException e) {
            Log.e(TAG, "Error finding setting, default accessibility to not found: " + e.getMessage());
        }

        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');

        if (accessibilityEnabled == 1) {
            Log.v(TAG, "***ACCESSIBILITY IS ENABLED*** -----------------");
            String settingValue = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            // A null list means no services are enabled, and the method falls through to false.
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue);
                while (mStringColonSplitter.hasNext()) {
                    String accessibilityService = mStringColonSplitter.next();

                    Log.v(TAG, "-------------- > accessibilityService :: " + accessibilityService + " " + service);
                    if (accessibilityService.equalsIgnoreCase(service)) {
                        Log.v(TAG, "We've found the correct setting - accessibility is switched on!");
                        return true;
                    }
                }
            }
        } else {
            Log.v(TAG, "***ACCESSIBILITY IS DISABLED***");
        }

        return false;
    }

    /**
     * With a loaded interstitial, the "showing ad" text appears and dismissAdRunnable is posted
     * after 1000 ms, with savingChanges left true. Otherwise the values are saved at once and a
     * toast confirms.
     */
    public final void applyChanges() {
        savingChanges = true;
         if (interstitialAd != null && interstitialAd.isLoaded()) {
            if (!isFinishing()) {
                adLoadingText.setVisibility(View.VISIBLE);
                handler.postDelayed(dismissAdRunnable, 1000);
            }
        } else {
             savingChanges = false;
             saveSettings();
            Toast.makeText(context, "Changes saved successfully!", Toast.LENGTH_SHORT).show();
        }
    }

     /**
      * Each value is written both to the static PrefsManager field and to the preferences. The
      * save and apply texts are then hidden, which clears the dirty state checked by onBackPressed
      * and the toggle, and the toggle is re-enabled at full alpha.
      */
     public final void saveSettings() {
        PrefsManager.timerEnabled = durationMode;
        multiModeSettings.prefs.putValue("multi_mode_time_counter_checked", durationMode);
        PrefsManager.timerSeconds = savedDuration;
        multiModeSettings.prefs.putValue("multi_mode_time_counter_value", savedDuration);
        int delay = delayValue;
        // Example: a delayValue of 0 or -5 is stored as 1, while 250 is stored unchanged.
        // delayValue itself is not changed.
        if (delay < 1) {
            delay = 1;
        }
        PrefsManager.delay = delay;
        multiModeSettings.prefs.putValue("multi_mode_delay", delay);
        PrefsManager.delayUnit = delayUnit;
        multiModeSettings.prefs.putValue("multi_mode_delay_time", delayUnit);
        delayEditText.setSelection(String.valueOf(delayValue).length());
        saveChangesText.setVisibility(View.GONE);
        applyChangesText.setVisibility(View.GONE);
        multiModeToggle.setEnabled(true);
        multiModeToggle.setAlpha(1.0f);
    }

    /**
     * Runs after the click has already flipped the toggle. An unchecked toggle (content hidden)
     * sends enable_multi_mode, and a checked one sends disable_mode, to AccessibilityWorkerService
     * through startService.
     */
    public final void toggleService() {
        if (!multiModeToggle.isChecked()) {
            Intent intent = new Intent(this, AccessibilityWorkerService.class);
            intent.setAction("enable_multi_mode");
            startService(intent);
        } else {
            Intent intent = new Intent(this, AccessibilityWorkerService.class);
            intent.setAction("disable_mode");
            startService(intent);
        }
    }

    /**
     * Showing both texts is what marks the screen as having unsaved changes.
     */
    public final void showSaveButtons() {
        saveChangesText.setVisibility(View.VISIBLE);
        applyChangesText.setVisibility(View.VISIBLE);
    }

    /**
     * Content is shown only while the toggle is checked, that is while the floating bar is off.
     */
    public final void updateContentVisibility() {
        if (multiModeToggle.isChecked()) {
            contentLayout.setVisibility(View.VISIBLE);
        } else {
            contentLayout.setVisibility(View.GONE);
        }
    }

     /**
      * A new Dialog is built on every call. Its width is 90% of the visible display frame, so a
      * 1080 px wide frame gives 972 px.
      */
     public final void showSaveChangesDialog() {
        saveChangesDialog = new Dialog(context);
        saveChangesDialog.setContentView(R.layout.dialog_builder_save_changes);
        if (saveChangesDialog.getWindow() != null) {
            saveChangesDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        }
        // Not cancelable, so the back key does not close it; the save and cancel listeners handle
        // it.
        saveChangesDialog.setCancelable(false);
        Rect displayRectangle = new Rect();
        Window window = saveChangesDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setBackgroundDrawable(null);
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            lp.width = (int) (displayRectangle.width() * 0.9f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        dialogOverlay = saveChangesDialog.findViewById(R.id.dialog_overlay);
        dialogLayout = saveChangesDialog.findViewById(R.id.dialog_layout);
        TextView saveText = saveChangesDialog.findViewById(R.id.tv_save);
        TextView cancelText = saveChangesDialog.findViewById(R.id.tv_cancel);
        saveText.setOnClickListener(new HomeDialogConfirmListener(this));
        cancelText.setOnClickListener(new HomeDialogDismissListener(this));
        // Skipped while the activity is finishing, when showing a window for it could fail.
        if (!isFinishing()) {
        saveChangesDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Both texts visible means there are unsaved changes, so the save dialog is shown instead
        // of leaving the screen.
        if (saveChangesText.getVisibility() == View.VISIBLE && applyChangesText.getVisibility() == View.VISIBLE) {
         showSaveChangesDialog();
         } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecked events return without work. Setting the other radio to false below calls back
        // here with false and stops at once, and setting an already-checked radio to true fires no
        // callback.
        switch (buttonView.getId()) {
            case R.id.rB_auto_run_duration:
                if (isChecked) {
                    durationMode = true;
                    durationText.setText(StringHelper.formatDuration(savedDuration));
                    runDurationRadio.setChecked(true);
                    runInfinitelyRadio.setChecked(false);
                    durationText.setEnabled(true);
                    break;
                } else {
                    return;
                }
            case R.id.rB_run_infinitely:
                if (isChecked) {
                    durationMode = false;
                    durationText.setText("HH:mm:ss");
                    runInfinitelyRadio.setChecked(true);
                    runDurationRadio.setChecked(false);
                    durationText.setEnabled(false);
                    break;
                } else {
                    return;
                }
            default:
                return;
        }
        updateRunModeViews();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The radio cases also call setChecked, which triggers onCheckedChanged as well, but only
        // clicks show the save buttons; programmatic checks in onCreate do not mark the screen as
        // changed.
        switch (v.getId()) {
            case R.id.rB_run_infinitely:
            case R.id.tv_run_infinitely:
                durationMode = false;
                durationText.setText("HH:mm:ss");
                runInfinitelyRadio.setChecked(true);
                runDurationRadio.setChecked(false);
                durationText.setEnabled(false);
                updateRunModeViews();
                showSaveButtons();
                break;
            case R.id.rB_auto_run_duration:
            case R.id.tv_run_duration:
                durationMode = true;
                durationText.setText(StringHelper.formatDuration(savedDuration));
                runDurationRadio.setChecked(true);
                runInfinitelyRadio.setChecked(false);
                durationText.setEnabled(true);
                updateRunModeViews();
                showSaveButtons();
                break;
            case R.id.tv_apply_changes:
                applyChanges();
                break;

            case R.id.toggle_enable_multi_mode:
                // With unsaved changes the toggle's flip is undone and the dialog is shown. The
                // early return skips updateContentVisibility.
                if (saveChangesText.getVisibility() == View.VISIBLE && applyChangesText.getVisibility() == View.VISIBLE) {
                    // The click has already flipped the toggle, so flipping it again restores the
                    // previous state before the dialog asks to save.
                    multiModeToggle.setChecked(!multiModeToggle.isChecked());
                    showSaveChangesDialog();
                    return;
                } else {
                    // The toggle is disabled for 1000 ms so a quick second tap cannot send a
                    // second service command.
                    multiModeToggle.setEnabled(false);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            multiModeToggle.setEnabled(true);
                        }
                    }, 1000);
                    enablingMultiMode = true;
                    // Stores the toggle's new checked state, which onResume and the receiver later
                    // read back.
                    RemoteConfigPrefs.getInstance().saveBoolean(context, "ENABLE_DISABLE", multiModeToggle.isChecked());
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        if (!isFinishing()) {
                            adLoadingText.setVisibility(View.VISIBLE);
                            handler.postDelayed(dismissAdRunnable, 1000);
                        }
                    } else {
                        enablingMultiMode = false;
                        toggleService();
                    }
                }
                break;
        }
        // Runs for every case that breaks out of the switch, including clicks with unknown ids.
        updateContentVisibility();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(settingsReceiver);
        if (handler != null) {
            // Removes a pending dismissAdRunnable so it does not run against a destroyed activity.
            handler.removeCallbacks(dismissAdRunnable);
        }
    }

}
