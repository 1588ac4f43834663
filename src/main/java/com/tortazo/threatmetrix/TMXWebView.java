/*
 * Web view subclass that adds no behavior: each of its four constructors forwards its arguments
 * unchanged to the matching BehavioWebView constructor, including the context-and-attributes form
 * used when inflating layouts.
 */
package com.tortazo.threatmetrix;

import android.content.Context;
import android.util.AttributeSet;

import com.landalio.android.BehavioWebView;

public class TMXWebView extends BehavioWebView {
    public TMXWebView(Context context) {
        super(context);
    }

    public TMXWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMXWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TMXWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
