/*
 * Runs the splash screen: it checks connectivity, starts an ad or a timed wait, and then hands off
 * to one of three screens. On a connection, a ready app-open ad from the shared manager is left to
 * that manager. Otherwise loadSplashAd loads an interstitial and posts a 3-second fallback.
 * Offline, it waits 2 seconds. In parallel, Remote Config gets defaults parsed from an XML
 * resource and a fetch whose completion goes to SplashConfigListener. Every path ends in
 * navigateToNextScreen, which picks intro, home or permissions from a stored flag and the system's
 * enabled accessibility services.
 */
package com.ixdemex.autotap.clicker.clickassistant.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.XmlResourceParser
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity

import app.overlay.ui.RemoteConfigPrefs
import app.gesture.callback.GestureCallback
import app.ui.listeners.SplashAdCallback
import app.ui.listeners.SplashConfigListener

import com.ixdemex.autotap.clicker.clickassistant.R
import com.ixdemex.autotap.clicker.clickassistant.service.AccessibilityWorkerService
import com.ixdemex.autotap.clicker.clickassistant.utils.CustomApplicationUtil

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import java.io.IOException
import java.util.HashMap

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * onDone, the GestureCallback method, leads straight to navigateToNextScreen.
 */
class SplashScreenActivityKt: AppCompatActivity(), GestureCallback {
    lateinit var context: Context
    lateinit var handler: Handler
    @JvmField var splashTimedOut: Boolean = false
    /**
     * Assigned only inside loadSplashAd; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var admobInterstitialAd: InterstitialAd
    @JvmField var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Set near the end of onCreate from the second connectivity check.
     */
    @JvmField var hasInternet: Boolean = false
    companion object {
        const val DEFAULT_FLAG = 0
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("LongLogTag")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        // Must be set before loadSplashAd or navigateToNextScreen run, since both read this
        // lateinit field.
        context = this
        // The no-argument Handler binds to the main looper here, so delayed navigation runs on the
        // UI thread.
        handler = Handler()

        // The first connectivity check only chooses the ad path: on API 23+ a cellular, Wi-Fi or
        // VPN transport counts as connected, and a null manager leaves connected false.
        val connMgr = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        var networkInfo : NetworkInfo?
        var connected=false
        if (connMgr != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val capabilities =
                    connMgr.getNetworkCapabilities(connMgr.activeNetwork)
                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI
                        )|| capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_VPN
                        )
                    ) {
                        connected =true
                    }
                }

            } else {//for below android M
                try {
                    networkInfo = connMgr.activeNetworkInfo
                    connected = networkInfo != null && networkInfo.isConnected
                } catch (e : Exception){
                    Log.i("Exception", "Exception: $e")
                    connected=false
                }

            }
        }
        // Connected with a ready app-open ad registers this activity on the manager; connected
        // without one loads the splash ad; offline skips ads entirely.
        if(connected) {
            if (CustomApplicationUtil.appOpenManager != null) {
                if (CustomApplicationUtil.appOpenManager!!.isAdAvailable()) {
                    // Unlike the other two branches, this one posts no delayed navigation of its
                    // own.
                    CustomApplicationUtil.appOpenManager!!.adRequestHelper = this
                } else {
                    loadSplashAd()
                }
            } else {
                loadSplashAd()
            }
        } else{
            // Offline, the splash stays up for 2000 ms before moving on.
            handler.postDelayed({
                    navigateToNextScreen()
            }, 2000)
        }

        // Remote Config setup runs whatever the connectivity result was.
        this.remoteConfig = FirebaseRemoteConfig.getInstance()

        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // An interval of 0 lets every fetch go to the backend instead of returning cached values.
        settingsBuilder.setMinimumFetchIntervalInSeconds(0L)
        val settings = settingsBuilder.build()
        this.remoteConfig!!.setConfigSettingsAsync(settings)

        // Read the remote config defaults from res/xml/default_map
        val parser: XmlResourceParser
        val appContext: Context = context.applicationContext

        // Collects defaults as key text to value text; a repeated key keeps the last value.
        val myDefaultMap: MutableMap<String, String> = HashMap()


        try {
            val resources = appContext.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                parser = resources.getXml(R.xml.default_map)
                var key: String? = null
                var value: String? = null
                var currentTag: String? = null
                // Trace for an entry holding key a and value b: START key sets currentTag, TEXT
                // stores key=a, END key clears the tag, the value tag stores b the same way, and
                // END entry puts a→b.
                var xmlEventType = parser.eventType
                // The loop reads until the document ends and collects each key/value pair of an
                // entry.
                while (xmlEventType != XmlPullParser.END_DOCUMENT) {
                    if (xmlEventType == XmlPullParser.START_TAG) {
                        currentTag = parser.name
                    } else if (xmlEventType == XmlPullParser.END_TAG) {
                        // An entry missing its key or value text is dropped with a warning instead
                        // of stored.
                        if (parser.name == "entry") {
                            if (key != null && value != null) {
                                myDefaultMap[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            // Resetting here keeps one entry's key or value from pairing with the
                            // next entry's.
                            key = null
                            value = null
                        }
                        // Clearing the tag on every closing tag means text between elements is not
                        // taken as a key or value.
                        currentTag = null
                    } else if (xmlEventType == XmlPullParser.TEXT && currentTag != null) {
                        when (currentTag) {
                            "key" -> key = parser.text
                            "value" -> value = parser.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    xmlEventType = parser.next()
                }
            }
        } catch (e: XmlPullParserException) {
            Log.e(
                "FirebaseRemoteConfig",
                "Encountered an error while parsing the defaults XML file.",
                e
            )
        } catch (e: IOException) {
            Log.e(
                "FirebaseRemoteConfig",
                "Encountered an error while parsing the defaults XML file.",
                e
            )
        }
        // Gets an empty map if the resources were missing or parsing failed before any entry
        // closed.
        this.remoteConfig!!.setDefaultsAsync(myDefaultMap)

        // activeNetwork needs API 23. Below it there are no capabilities, and the NetworkInfo
        // result above stands.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // This second check counts cellular, Wi-Fi or Ethernet, without VPN, and logs
                // which transport matched.
                val capabilities = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) else null
                this.hasInternet = if (capabilities != null) {
                  if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    ) {
                        Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                        true
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    ) {
                        Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                        true
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    ) {
                        Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                        true
                    } else
                        false
                  } else
                    connected


        val remoteConfig = this.remoteConfig
        // SplashConfigListener receives this activity and the completion of the fetch-and-activate
        // task.
        remoteConfig!!.fetchAndActivate()
            .addOnCompleteListener(SplashConfigListener(this))

    }

    public override fun onDestroy() {
        super.onDestroy()
        // A splash left before its delay opens no next screen.
        handler.removeCallbacksAndMessages(null)
        // Tells the shared app-open manager, if one exists, that the splash is gone.
        CustomApplicationUtil.appOpenManager?.isSplashDestroyed = true
    }

    @SuppressLint("LongLogTag")
    fun loadSplashAd() {
        // With ads turned off, nothing loads, but the fallback below is still posted, so
        // navigation happens after 3 seconds.
        if (CustomApplicationUtil.shouldShowAds) {
            admobInterstitialAd = InterstitialAd(context )
            admobInterstitialAd!!.setAdUnitId(
                context!!.getResources()
                    .getString(R.string.ADMOB_INTERSTITIAL_AD_AFTER_SPLASH_UNIT_ID)
            )
            admobInterstitialAd!!.setAdListener(SplashAdCallback(this))
            val adRequestBuilder = AdRequest.Builder()
            val adRequest : AdRequest =adRequestBuilder.build()
            admobInterstitialAd!!.loadAd(adRequest)

        }
        handler.postDelayed({
            // The delayed check runs 3000 ms after the load starts, whether or not the ad has
            // arrived.
            if (!splashTimedOut) {
                admobInterstitialAd = InterstitialAd(context)
                admobInterstitialAd!!.setAdListener(null)
                navigateToNextScreen()
            }
        }, 3000)
    }

    override fun onDone() {
        navigateToNextScreen()
    }

    fun navigateToNextScreen() {


        var nextActivity : Intent ?=null
        // is_demo_shown defaults to false, so the first launch goes to IntroActivity with the
        // splash extra.
        val preferences = context.getSharedPreferences("remote_config_preferences",Context.MODE_PRIVATE )
        if (!preferences.getBoolean("is_demo_shown",false)) {
            nextActivity= Intent(context, IntroActivity::class.java).putExtra("splash","splash")
        } else {
            // Builds the package/canonical-class form in which the system lists an enabled
            // accessibility service.
            val service: String = context.getPackageName() + "/" + AccessibilityWorkerService::class.java.getCanonicalName()

            // If the setting is absent, the value stays 0 and accessibility is treated as
            // disabled.
            var accessibilityEnabled = 0
            try {
                accessibilityEnabled = Settings.Secure.getInt(
                    context!!.applicationContext.getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED
                )
                Log.v("PermissionActivity", "accessibilityEnabled = $accessibilityEnabled")
            } catch (e: Settings.SettingNotFoundException) { }
            val mStringColonSplitter: TextUtils.SimpleStringSplitter = TextUtils.SimpleStringSplitter(':')
            var serviceFound = false
            if (accessibilityEnabled == 1) {
                Log.v("PermissionActivity", "***ACCESSIBILITY IS ENABLED*** -----------------")
                // A null setting becomes an empty string, so the splitter yields no entries and
                // serviceFound stays false.
                val settingValue: String = Settings.Secure.getString(
                    context.applicationContext.getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES) ?: ""
                mStringColonSplitter.setString(settingValue)
                while (mStringColonSplitter.hasNext()) {
                    val accessibilityService   = mStringColonSplitter.next()
                    Log.v(
                        "PermissionActivity",
                        "-------------- > accessibilityService :: $accessibilityService $service")
                    // Entries are colon-separated and compared without case; the scan stops at the
                    // first match.
                    if (accessibilityService.equals(service, ignoreCase = true)) {
                        Log.v(
                            "PermissionActivity",
                            "We've found the correct setting - accessibility is switched on!"
                        )
                        serviceFound = true
                        break
                    }
                }
            } else {
                Log.v("PermissionActivity", "***ACCESSIBILITY IS DISABLED***")
            }
            if (serviceFound) {
                nextActivity= Intent(context, HomeActivity::class.java)
            } else {
                // Stores ENABLE_DISABLE as true before sending the user to the permissions screen.
                RemoteConfigPrefs.getInstance().saveBoolean(context,"ENABLE_DISABLE",true)
                nextActivity= Intent(context, PermissionsActivity::class.java)
            }
        }

        startActivity(nextActivity)
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish()
    }

}
