/*
 * On dialog confirm, adds up the three pickers of HomeActivity's durationPicker into seconds,
 * shows them as HH:mm:ss and stores the seconds in savedDuration.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import app.util.StringHelper;

import com.ixdemex.autotap.clicker.clickassistant.activities.HomeActivity;

public class TimePickerListener implements DialogInterface.OnClickListener {
    public final HomeActivity homeActivity;

    public TimePickerListener(HomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int hours = homeActivity.durationPicker.hourPicker.getValue();
        int minutes = homeActivity.durationPicker.minutePicker.getValue();
        int seconds = homeActivity.durationPicker.secondPicker.getValue();

        // Example: 2 h, 5 min and 7 s give 7200 + 300 + 7 = 7507, shown as "02:05:07".
        int totalSeconds = (hours * 60 * 60) + (minutes * 60) + seconds;

        homeActivity.durationText.setText(StringHelper.formatDuration(totalSeconds));
        // The label shows the HH:mm:ss text; savedDuration keeps the raw seconds.
        homeActivity.savedDuration = totalSeconds;
    }
}
