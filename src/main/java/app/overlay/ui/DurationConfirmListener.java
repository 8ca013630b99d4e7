package app.overlay.ui;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Spinner;
import android.widget.TextView;

public class DurationConfirmListener implements DialogInterface.OnClickListener
{
    public final TargetView target;
    public final TextView input;
    public final Spinner spinner;

    public DurationConfirmListener(final TargetView target, final TextView input, final Spinner spinner) {
        this.target = target;
        this.input = input;
        this.spinner = spinner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Empty input counts as 0 and the result is clamped to at least 1; text that is no int,
        // such as too many digits, is rejected and the target keeps its delay.
        final String string = this.input.getText().toString();
        int value;
        if (!TextUtils.isEmpty(string)) {
            try {
                value = Integer.parseInt(string);
            }
            catch (final NumberFormatException e) {
                return;
            }
        }
        else {
            value = 0;
        }
        if (value < 1) {
            value = 1;
        }
        // Passes the spinner's selected position, not the item itself.
        this.target.setDelayAttributes(value, this.spinner.getSelectedItemPosition());
    }
}
