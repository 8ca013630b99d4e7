/*
 * Opens the accessibility settings screen when clicked, preferring a vendor-specific
 * installed-services screen and falling back to the standard settings action. It passes this app's
 * service component name so the settings screen can point at that entry. If starting the activity
 * throws, the exception is swallowed and the click does nothing.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdemex.autotap.clicker.clickassistant.activities.PermissionsActivity;
import com.ixdemex.autotap.clicker.clickassistant.service.AccessibilityWorkerService;

public final class AccessibilitySettingsListener implements View.OnClickListener {
    public final PermissionsActivity permissionsActivity;

    public AccessibilitySettingsListener(PermissionsActivity permissionsActivity) {
        this.permissionsActivity = permissionsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Samsung devices have their own screen for installed accessibility services
        Intent intent = new Intent("com.samsung.accessibility.installed_service");
        // resolveActivity returns null when no installed activity handles the first action, and
        // only then is the standard action used.
        if (intent.resolveActivity(permissionsActivity.getPackageManager()) == null) {
            intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
        }
        // Highlight this app's service in the settings list
        Bundle bundle = new Bundle();
        // Flattened component form: the package name, a slash, then the service's full class name.
        String serviceName = permissionsActivity.getPackageName() + "/" + AccessibilityWorkerService.class.getName();
        bundle.putString(":settings:fragment_args_key", serviceName);
        intent.putExtra(":settings:fragment_args_key", serviceName);
        intent.putExtra(":settings:show_fragment_args", bundle);
        try {
            permissionsActivity.startActivity(intent);
        } catch (Exception e) {}
    }
}
