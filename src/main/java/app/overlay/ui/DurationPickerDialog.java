/*
 * Shows a dialog with hour, minute and second pickers, each seeded from a total in seconds. The
 * pickers are bounded to 0–24, 0–59 and 0–59 and zero-padded by the shared formatter. They stay in
 * public fields, so code holding this object can read the chosen values.
 */
package app.overlay.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.ixdemex.autotap.clicker.clickassistant.R;

public class DurationPickerDialog {
    public NumberPicker hourPicker;
    public NumberPicker minutePicker;
    public NumberPicker secondPicker;

    public DurationPickerDialog(Context context, int currentTime, DialogInterface.OnClickListener onConfirmListener, DialogInterface.OnClickListener onCancelListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_service_duration, null);
        // Splits seconds into h:m:s, so 3725 gives 1 h, 2 min, 5 s. Hours wrap modulo 25 to stay
        // in the picker's 0–24 range, so 90000 s (25 h) shows as 0.
        int h = currentTime / 3600 % 25;
        int m = currentTime / 60 % 60;
        int s = currentTime % 60;
        this.hourPicker = view.findViewById(R.id.hour_number_picker);
        this.minutePicker = view.findViewById(R.id.minute_number_picker);
        this.secondPicker = view.findViewById(R.id.second_number_picker);
        this.hourPicker.setMinValue(0);
        this.hourPicker.setMaxValue(24);
        this.hourPicker.setValue(h);
        NumberPicker.Formatter formatter = TwoDigitFormatter.instance;
        this.hourPicker.setFormatter(formatter);
        this.minutePicker.setMinValue(0);
        this.minutePicker.setMaxValue(59);
        this.minutePicker.setValue(m);
        this.minutePicker.setFormatter(formatter);
        this.secondPicker.setMinValue(0);
        this.secondPicker.setMaxValue(59);
        this.secondPicker.setValue(s);
        this.secondPicker.setFormatter(formatter);
        // Ok passes the click to the given confirm listener, and Cancel only dismisses.
        new AlertDialog.Builder(context).setTitle("Set time").setView(view).setPositiveButton("Ok", onConfirmListener).setNegativeButton("Cancel", null).create().show();
    }
}
