/*
 * Records the chosen delay unit's position on every selection, but shows the save buttons only
 * from the second selection event on.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.ixdemex.autotap.clicker.clickassistant.activities.HomeActivity;

public class HomeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final HomeActivity homeActivity;

    public HomeSpinnerListener(HomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        homeActivity.delayUnitSelections++;
        homeActivity.delayUnit = position;
        // The counter check keeps the first event, such as the one a Spinner sends when first laid
        // out, from counting as an edit.
        if (homeActivity.delayUnitSelections > 1) {
            homeActivity.showSaveButtons();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
