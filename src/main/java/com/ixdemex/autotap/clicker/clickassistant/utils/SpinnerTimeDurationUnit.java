/*
 * Spinner that fills itself from the time_unit_data string array when it is created, using the
 * platform dropdown item layout for each entry.
 */
package com.ixdemex.autotap.clicker.clickassistant.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ixdemex.autotap.clicker.clickassistant.R;

public class SpinnerTimeDurationUnit extends AppCompatSpinner {
    public SpinnerTimeDurationUnit(final Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        // Item positions follow the order of the array resource, and a later setAdapter call would
        // replace this adapter.
        setAdapter(new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item,
                context.getResources().getStringArray(R.array.time_unit_data)));
    }
}
