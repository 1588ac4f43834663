package cn.com.velsatro.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text of a numbered line in a popup; the popup sets its text like any TextView.
 */
public class SerialTextView extends AppCompatTextView {
    /**
     * Needed for inflation from XML; this class adds no behaviour to the text.
     */
    public SerialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
