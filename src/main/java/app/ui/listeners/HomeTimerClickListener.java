package app.ui.listeners;

import android.view.View;

import app.overlay.ui.DurationPickerDialog;
import com.ixdemex.autotap.clicker.clickassistant.activities.HomeActivity;

public class HomeTimerClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    public HomeTimerClickListener(HomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // TimePickerListener reads its pickers through durationPicker, so the field must hold this
        // dialog when the user confirms.
        homeActivity.durationPicker = new DurationPickerDialog(homeActivity, homeActivity.savedDuration, new TimePickerListener(homeActivity), null);
    }
}
