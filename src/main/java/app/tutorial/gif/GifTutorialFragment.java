/*
 * Shows one tutorial screen: it inflates a layout chosen by the caller and, depending on a status
 * string, loads one of three drawables with Glide and sets the header and footer texts.
 * newInstance stores the layout id and status in the arguments bundle. onCreate reads them back
 * into fields, and onCreateView depends on those fields. The fragment therefore has to be built
 * through newInstance to get a real layout.
 */
package app.tutorial.gif;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.ixdemex.autotap.clicker.clickassistant.R;

public final class GifTutorialFragment extends Fragment {

    /**
     * The keys "layoutResId" and "GifStatus" must match those read in onCreate, or onCreate
     * silently falls back to layout 0 and "brush".
     */
    public static final GifTutorialFragment newInstance(int layout, String gifStatus) {
        Intrinsics.checkNotNullParameter(gifStatus, "status");
        GifTutorialFragment instance = new GifTutorialFragment();
        Bundle args = new Bundle();
        args.putInt("layoutResId", layout);
        args.putString("GifStatus", gifStatus);
        instance.setArguments(args);
        return instance;
    }

    public ImageView gifImageView;
    public TextView bottomTextView;
    public TextView topTextView;
    public int layoutResId;
    public String gifStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Missing arguments leave layout id 0, which no generated layout resource uses.
        layoutResId = args != null ? args.getInt("layoutResId") : 0;
        String status = args != null ? args.getString("GifStatus") : null;
        // "brush" matches none of the three branches in onCreateView, so this default shows only
        // the bare layout.
        if (status == null) {
            status = "brush";
        }
        gifStatus = status;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(layoutResId, container, false);
        gifImageView = view != null ? view.findViewById(R.id.gifImageView) : null;
        bottomTextView = view != null ? view.findViewById(R.id.tv_bottom) : null;
        topTextView = view != null ? view.findViewById(R.id.tv_top) : null;

        // The match is case-sensitive because ignoreCase is false, so "One" takes the final else.
        if (StringsKt.equals(gifStatus, "one", false)) {
            RequestBuilder<Drawable> request = Glide.with(this).load(R.drawable.one);
            // Glide needs a target, so a layout without gifImageView throws here, while the text
            // views stay optional.
            Intrinsics.checkNotNull(gifImageView);
            request.into(gifImageView);
            if (bottomTextView != null) {
                bottomTextView.setText(getString(R.string.one));
            }
            if (topTextView != null) {
                topTextView.setText("How to Turn On");
            }
        } else if (StringsKt.equals(gifStatus, "two", false)) {
            RequestBuilder<Drawable> request = Glide.with(this).load(R.drawable.two);
            Intrinsics.checkNotNull(gifImageView);
            request.into(gifImageView);
            if (topTextView != null) {
                topTextView.setText("Details");
            }
        } else if (StringsKt.equals(gifStatus, "three", false)) {
            RequestBuilder<Drawable> request = Glide.with(this).load(R.drawable.three);
            Intrinsics.checkNotNull(gifImageView);
            request.into(gifImageView);
            if (topTextView != null) {
                topTextView.setText("How to Start");
            }
        } else {
            // An unmatched status returns early and skips the centering below, keeping the
            // layout's own text gravity.
            return view;
        }

        // This is reached only after one of the three branches has run.
        if (bottomTextView != null) {
            bottomTextView.setGravity(Gravity.CENTER);
        }
        return view;
    }
}
