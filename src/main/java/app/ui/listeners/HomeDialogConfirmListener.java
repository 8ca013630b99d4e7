package app.ui.listeners;

import android.view.View;

import com.ixdemex.autotap.clicker.clickassistant.activities.HomeActivity;

/**
 * Same teardown as HomeDialogDismissListener, but applyChanges runs once the dialog and
 * overlay are hidden.
 */
public final class HomeDialogConfirmListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    public HomeDialogConfirmListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        homeActivity.saveChangesDialog.dismiss();
        homeActivity.dialogOverlay.setVisibility(View.GONE);
        homeActivity.dialogLayout.setVisibility(View.GONE);
        homeActivity.applyChanges();
    }
}
