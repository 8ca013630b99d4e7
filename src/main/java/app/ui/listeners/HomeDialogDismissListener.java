/*
 * Cancels the save-changes prompt on click: dismisses the dialog and hides its overlay and layout,
 * leaving the edited values unapplied.
 */
package app.ui.listeners;

import android.view.View;

import com.ixdemex.autotap.clicker.clickassistant.activities.HomeActivity;

/**
 * Closes the dialog and hides its overlay and layout without calling applyChanges.
 */
public final class HomeDialogDismissListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    public HomeDialogDismissListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        homeActivity.saveChangesDialog.dismiss();
        // GONE, not INVISIBLE, so both views give up their layout space.
        homeActivity.dialogOverlay.setVisibility(View.GONE);
        homeActivity.dialogLayout.setVisibility(View.GONE);
    }
}
