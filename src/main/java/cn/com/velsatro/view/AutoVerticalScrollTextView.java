package cn.com.velsatro.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text line of the home news ticker; the page sets its text like any TextView.
 */
public class AutoVerticalScrollTextView extends AppCompatTextView {
    /**
     * Only the XML constructor exists, so this view is inflated from layouts, not built in code.
     */
    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
