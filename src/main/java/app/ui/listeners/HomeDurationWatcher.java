/*
 * Keeps HomeActivity's delay value in step with its text field. It forces the value to a whole
 * number of at least 1 and shows the save buttons after each accepted edit.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ixdemex.autotap.clicker.clickassistant.activities.HomeActivity;

public class HomeDurationWatcher implements TextWatcher {
    public final HomeActivity homeActivity;

    public HomeDurationWatcher(HomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text counts as 0, which the clamp below raises to 1. Text too long for an int puts
        // the last value back; that setText fires afterTextChanged again with valid text.
        try {
            homeActivity.delayValue = !TextUtils.isEmpty(s.toString()) ? Integer.parseInt(s.toString()) : 0;
        } catch (NumberFormatException e) {
            // Restores the last accepted delayValue, since the failed parse left it unchanged;
            // setSelection then puts the cursor at the end.
            homeActivity.delayEditText.setText(String.valueOf(homeActivity.delayValue));
            homeActivity.delayEditText.setSelection(homeActivity.delayEditText.getText().toString().length());
            return;
        }

        if (homeActivity.delayValue < 1) {
            homeActivity.delayValue = 1;
            // Example: typing 0 parses to 0, becomes 1 here, and the field shows "1".
            homeActivity.delayEditText.setText(String.valueOf(1));
            homeActivity.delayEditText.setSelection(homeActivity.delayEditText.getText().toString().length());
        }

        // Reads the field again so the value matches what is now shown after any clamp.
        homeActivity.delayValue = Integer.parseInt(homeActivity.delayEditText.getText().toString());
        homeActivity.showSaveButtons();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
