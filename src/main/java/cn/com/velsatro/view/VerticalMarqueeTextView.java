package cn.com.velsatro.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * News ticker: shows one title at a time and flips upward to the next every few seconds; a tap
 * reports the index of the title on display.
 */
public class VerticalMarqueeTextView extends ViewFlipper {
    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    private OnItemClickListener onItemClickListener;

    public VerticalMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Three seconds per title before flipping to the next.
        setFlipInterval(3000);
        setInAnimation(context, androidx.appcompat.R.anim.abc_slide_in_bottom);
        setOutAnimation(context, androidx.appcompat.R.anim.abc_slide_out_top);
    }

    /** Titles to show in turn; imageUrls are index-aligned with them and kept by the caller. */
    public void startWithList(List<String> titles, List<String> imageUrls) {
        // Stops and clears first so a second call replaces the titles instead of appending, and
        // flipping restarts from the new first title.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(titles.get(i));
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            // A per-row copy of i, so each row's click reports its own index rather than the last
            // one.
            int position = i;
            tv.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, tv);
                }
            });
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Flips only with two or more titles. One title stays still, and an empty list leaves the
        // view blank.
        if (titles.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
