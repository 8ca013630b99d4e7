// Stand-in for the intro-slides library, which no registry here serves: a small working replacement.
package com.github.appintro;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the slides given to addSlide one at a time, over a bar of Skip, a dot a slide, Next and
 * Done. Done on the last slide calls onDonePressed and Skip calls onSkipPressed; both are empty
 * here for subclasses to override.
 */
public abstract class AppIntro extends AppCompatActivity {
    private final List<Fragment> slides = new ArrayList<>();
    private int current = -1;
    private FrameLayout slideContainer;
    private LinearLayout indicator;
    private Button skipButton;
    private Button nextButton;
    private Button doneButton;
    private int selectedIndicatorColor = 0xFF000000;
    private int unselectedIndicatorColor = 0xFF9E9E9E;
    private AppIntroPageTransformerType transformer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        slideContainer = new FrameLayout(this);
        slideContainer.setId(View.generateViewId());
        root.addView(slideContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        skipButton = addButton(bar, "Skip", v -> onSkipPressed(currentSlide()));
        indicator = new LinearLayout(this);
        bar.addView(indicator, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        nextButton = addButton(bar, "Next", v -> showSlide(current + 1));
        doneButton = addButton(bar, "Done", v -> onDonePressed(currentSlide()));
        root.addView(bar);
        setContentView(root);
    }

    private Button addButton(LinearLayout bar, String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        bar.addView(button);
        return button;
    }

    public void addSlide(Fragment slide) {
        slides.add(slide);
        if (current < 0) {
            showSlide(0);
        } else {
            updateControls();
        }
    }

    private Fragment currentSlide() {
        return current >= 0 ? slides.get(current) : null;
    }

    /**
     * Slides change here only by a fragment replace, from Next or addSlide; the real library pages
     * them in a ViewPager, which the user can also swipe.
     */
    private void showSlide(int index) {
        current = index;
        getSupportFragmentManager().beginTransaction().replace(slideContainer.getId(), slides.get(index)).commit();
        // Zoom is the only transition this stub acts on, as one scale of the whole container from
        // 0.85 back to full size; in the library it is a page transformer applied to each page
        // while paging.
        if (transformer instanceof AppIntroPageTransformerType.Zoom) {
            slideContainer.setScaleX(0.85f);
            slideContainer.setScaleY(0.85f);
            slideContainer.animate().scaleX(1f).scaleY(1f).start();
        }
        updateControls();
    }

    private void updateControls() {
        boolean last = current == slides.size() - 1;
        nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(last ? View.VISIBLE : View.GONE);
        skipButton.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        indicator.removeAllViews();
        for (int i = 0; i < slides.size(); i++) {
            TextView dot = new TextView(this);
            dot.setText("\u25CF");
            dot.setTextColor(i == current ? selectedIndicatorColor : unselectedIndicatorColor);
            indicator.addView(dot);
        }
    }

    public void setNextArrowColor(int color) {
        nextButton.setTextColor(color);
    }

    public void setColorDoneText(int color) {
        doneButton.setTextColor(color);
    }

    public void setColorSkipButton(int color) {
        skipButton.setTextColor(color);
    }

    public void setIndicatorColor(int selectedColor, int unselectedColor) {
        selectedIndicatorColor = selectedColor;
        unselectedIndicatorColor = unselectedColor;
        updateControls();
    }

    public void setTransformer(AppIntroPageTransformerType transformer) {
        this.transformer = transformer;
    }

    protected void onDonePressed(Fragment currentFragment) {
    }

    protected void onSkipPressed(Fragment currentFragment) {
    }
}
