// Stand-in for ExpandableTextView: shows a few lines of its content and reports taps that expand or contract it.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

public class ExpandableTextView extends AppCompatTextView {
    private static final int CONTRACT_LINES = 4;

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }

    private StatusType status = StatusType.STATUS_CONTRACT;
    private OnExpandOrContractClickListener listener;
    private boolean realExpandOrContract = true;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(CONTRACT_LINES);
        setOnClickListener(v -> toggle());
    }

    public void setContent(String content) {
        status = StatusType.STATUS_CONTRACT;
        setMaxLines(CONTRACT_LINES);
        setText(content);
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        setExpandOrContractClickListener(listener, true);
    }

    /** With needRealExpandOrContract false, taps are only reported and the text stays cut short. */
    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener, boolean needRealExpandOrContract) {
        this.listener = listener;
        this.realExpandOrContract = needRealExpandOrContract;
    }

    private void toggle() {
        StatusType next = status == StatusType.STATUS_CONTRACT ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT;
        if (realExpandOrContract) {
            status = next;
            setMaxLines(next == StatusType.STATUS_EXPAND ? Integer.MAX_VALUE : CONTRACT_LINES);
        }
        if (listener != null) listener.onClick(next);
    }
}
