/*
 * Walks the three-slide intro through its visible buttons and checks the is_demo_shown flag it
 * saves. Opened from the splash, Done on the last slide opens permissions. Opened without that
 * extra, Skip only saves the flag and closes.
 */
package com.ixdemex.autotap.clicker.clickassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.tutorial.gif.GifTutorialFragment;
import com.ixdemex.autotap.clicker.clickassistant.activities.IntroActivity;
import com.ixdemex.autotap.clicker.clickassistant.activities.PermissionsActivity;

public class IntroTest extends AppTest {
    /**
     * Depth-first search for the first shown TextView whose text equals the string. Returns null
     * when none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void press(IntroActivity intro, String text) {
        // Clicks the matching view, throwing NullPointerException if none is shown, then runs
        // queued main-thread work.
        withText(intro.getWindow().getDecorView(), text).performClick();
        idle();
    }

    private boolean demoShown() {
        return app.getSharedPreferences("remote_config_preferences", Context.MODE_PRIVATE).getBoolean("is_demo_shown", false);
    }

    @Test
    public void theThreeSlidesShowInTurnAndDoneOpensPermissions() throws InterruptedException {
        // The "splash" extra is what makes finishing go on to permissions.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, new Intent().putExtra("splash", "splash")).setup().get();
        String[] titles = {"How to Turn On", "Details", "How to Start"};
        for (int i = 0; i < titles.length; i++) {
            idle();
            // The first fragment in the manager is the slide currently shown.
            GifTutorialFragment slide = (GifTutorialFragment) intro.getSupportFragmentManager().getFragments().get(0);
            assertEquals(titles[i], slide.topTextView.getText().toString());
            // Glide decodes the slide's image on its own threads.
            for (int wait = 0; wait < 250 && slide.gifImageView.getDrawable() == null; wait++) {
                Thread.sleep(20);
                idle();
            }
            assertNotNull(slide.gifImageView.getDrawable());
            if (i == 0) {
                assertEquals(intro.getString(R.string.one), slide.bottomTextView.getText().toString());
                // The first slide has no Done button; Next moves on.
                assertNull(withText(intro.getWindow().getDecorView(), "Done"));
            }
            if (i < titles.length - 1) {
                press(intro, "Next");
            }
        }
        press(intro, "Done");
        assertTrue(demoShown());
        assertEquals(PermissionsActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void skipOutsideTheFirstRunSavesTheFlagAndOnlyCloses() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        press(intro, "Skip");
        assertTrue(demoShown());
        // Without the splash extra, nothing is started after Skip.
        assertNull(shadowOf(intro).getNextStartedActivity());
        assertTrue(intro.isFinishing());
    }
}
