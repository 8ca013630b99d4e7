package app.tutorial.gif;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
     * Argument keys here must match those read back in onCreate.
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
        // Without arguments the layout id falls back to 0.
        layoutResId = args != null ? args.getInt("layoutResId") : 0;
        Bundle args2 = getArguments();
        String string = args2 != null ? args2.getString("GifStatus") : null;
        if (string == null) {
            // A missing status becomes "brush", which matches no branch in onCreateView.
            string = "brush";
        }
        gifStatus = string;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View mView = inflater.inflate(layoutResId, container, false);
        gifImageView = mView != null ? (ImageView) mView.findViewById(R.id.gifImageView) : null;
        bottomTextView = mView != null ? (TextView) mView.findViewById(R.id.tv_bottom) : null;
        // Text views may be null if the layout lacks these ids, hence the null checks below.
        topTextView = mView != null ? (TextView) mView.findViewById(R.id.tv_top) : null;

        // The first matching status wins; only "one" sets the bottom text.
        if (StringsKt.equals(gifStatus, "one", false)) {
            RequestBuilder<Drawable> request = Glide.with(this).load(R.drawable.one);
            ImageView imageView = gifImageView;
            Intrinsics.checkNotNull(imageView);
            request.into(imageView);
            TextView textView = bottomTextView;
            if (textView != null) {
                textView.setText(getString(R.string.one));
            }
            TextView textView2 = topTextView;
            if (textView2 != null) {
                textView2.setText("How to Turn On");
            }
        } else if (StringsKt.equals(gifStatus, "two", false)) {
            RequestBuilder<Drawable> request = Glide.with(this).load(R.drawable.two);
            ImageView imageView = gifImageView;
            Intrinsics.checkNotNull(imageView);
            request.into(imageView);
            TextView textView4 = topTextView;
            if (textView4 != null) {
                textView4.setText("Details");
            }
        } else if (StringsKt.equals(gifStatus, "three", false)) {
            RequestBuilder<Drawable> request = Glide.with(this).load(R.drawable.three);
            ImageView imageView = gifImageView;
            Intrinsics.checkNotNull(imageView);
            request.into(imageView);
            TextView textView6 = topTextView;
            if (textView6 != null) {
                textView6.setText("How to Start");
            }
        } else {
            // An unrecognised status leaves image and text untouched and skips the centering
            // below.
            return mView;
        }

        // Runs for all three known statuses, so the bottom text of "two" and "three" keeps the
        // layout's value but is still centered.
        TextView textView8 = bottomTextView;
        if (textView8 != null) {
            // 17 == Gravity.CENTER
            textView8.setGravity(17);
        }
        return mView;
    }
}
