/*
 * Shared formatter that zero-pads picker values to two digits, so 5 shows as 05.
 */
package app.overlay.ui;

import android.widget.NumberPicker;

public final class TwoDigitFormatter implements NumberPicker.Formatter {
    public static final TwoDigitFormatter instance = new TwoDigitFormatter();

    @Override
    public final String format(int i) {
        return String.format("%02d", i);
    }
}
