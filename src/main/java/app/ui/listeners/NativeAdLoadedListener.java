/*
 * Turns a loaded native ad into a view for the home screen. h() inflates the layout, picks the
 * call-to-action style from adViewState and registers the child views with the ad view. It then
 * fills the headline, button and icon, hands the ad to the view and attaches a no-op video
 * callback when needed. The finished view replaces whatever adPlaceholder held, and the
 * placeholder is made visible.
 */
package app.ui.listeners;

import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import c.d.b.a.a.t;
import c.d.b.a.a.x.k;
import c.d.b.a.e.a.e5;

import com.ixdemex.autotap.clicker.clickassistant.R;
import com.ixdemex.autotap.clicker.clickassistant.activities.HomeActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Builds the home screen's native ad view from a loaded ad and swaps it into adPlaceholder.
 */
public final class NativeAdLoadedListener implements k.a_2 {
    public final HomeActivity homeActivity;

    public NativeAdLoadedListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void h(k unifiedNativeAd) {
        LayoutInflater inflater = LayoutInflater.from(homeActivity.context);
        String headline = null;
        // Inflated with no parent; adPlaceholder becomes its parent only when the view is added at
        // the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater.inflate(R.layout.ad_native_home_new, null);
        int textColor;
        // adViewState 0 gets the first button style with dark text; any other value gets the second
        // style with white text.
        if (homeActivity.adViewState == 0) {
            adView.findViewById(R.id.ad_call_to_action).setBackground(homeActivity.context.getDrawable(R.drawable.btn_shape_enable));
            textColor = R.color.DarkText;
        } else {
            adView.findViewById(R.id.ad_call_to_action).setBackground(homeActivity.context.getDrawable(R.drawable.round_filled_shape_ad));
            textColor = R.color.white;
        }
        ((Button) adView.findViewById(R.id.ad_call_to_action)).setTextColor(ContextCompat.getColor(homeActivity.context, textColor));
        // The getters used below return these registered views, so registration must come first.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        TextView headlineView = (TextView) adView.getHeadlineView();
        // The cast assumes the ad is an e5; any other implementation throws ClassCastException
        // here.
        e5 nativeAdImpl = (e5) unifiedNativeAd;
        try {
            // On RemoteException, headline stays null, and TextView shows null as empty text.
            headline = nativeAdImpl.a.d();
        } catch (RemoteException e) {
            c.d.b.a.a.z.a_2.W2("", e);
        }
        headlineView.setText(headline);
        // A null a() hides the button with INVISIBLE, keeping its space, whereas a missing icon
        // uses GONE.
        if (unifiedNativeAd.a() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.a());
        }
        if (nativeAdImpl.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(unifiedNativeAd);
        t videoController = unifiedNativeAd.b();
        boolean hasVideoContent;
        // b is read while holding the lock on a; only a non-null b gets EmptyVideoCallback.
        synchronized (videoController.a) {
            hasVideoContent = videoController.b != null;
        }
        if (hasVideoContent) {
            videoController.a(new EmptyVideoCallback(homeActivity));
        }
        // Clearing first means a later load replaces the old ad view instead of stacking a second
        // one.
        homeActivity.adPlaceholder.removeAllViews();
        homeActivity.adPlaceholder.addView(adView);
        homeActivity.adPlaceholder.setVisibility(View.VISIBLE);
    }
}
