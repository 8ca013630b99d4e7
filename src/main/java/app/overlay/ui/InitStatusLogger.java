/*
 * Callback singleton that logs each adapter in the given initialization status with the two values
 * its code labels description and latency. It then sets CustomApplicationUtil.shouldShowAds to
 * true.
 */
package app.overlay.ui;

import android.util.Log;

import com.ixdemex.autotap.clicker.clickassistant.utils.AppOpenManagerAd;
import com.ixdemex.autotap.clicker.clickassistant.utils.CustomApplicationUtil;

import java.util.Map;

public final class InitStatusLogger implements c.d.b.a.a.a0.c_2 {
    public static final InitStatusLogger instance = new InitStatusLogger();

    @Override
    public final void a(c.d.b.a.a.a0.b_2 initializationStatus) {
        AppOpenManagerAd appOpenManagerAd = CustomApplicationUtil.appOpenManager;
        Map<String, c.d.b.a.a.a0.a_2> statusMap = initializationStatus.a();
        for (String adapterClass : statusMap.keySet()) {
            c.d.b.a.a.a0.a_2 status = statusMap.get(adapterClass);
            Log.d("MyApp", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.a0(),
                    status.b0()));
        }
        // Set after the loop, whatever state each adapter reports.
        CustomApplicationUtil.shouldShowAds = true;
    }
}
