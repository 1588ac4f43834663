/*
 * Subclass of the jsbridge BridgeWebView that adds no behavior. It only forwards the three
 * standard view constructors, so it can be built from code or XML.
 */
package cn.com.velsatro.view

import android.content.Context
import android.util.AttributeSet
import com.github.lzyzsd.jsbridge.BridgeWebView

class VauBridgeWebView : BridgeWebView {
    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
