/*
 * Shows a list of strings anchored to another view, marks the entry matching selectedText, and
 * passes the tapped index to an optional callback before closing. All of its data comes through
 * the constructor. onCreate binds the layout, clips the list to rounded corners, fills the adapter
 * and sets up item clicks.
 */
package cn.com.velsatro.view.popup

import android.content.Context
import android.content.res.Resources
import android.graphics.Outline
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import cn.com.velsatro.R
import cn.com.velsatro.databinding.PopupAttchViewListBinding
import cn.com.velsatro.view.popup.adapter.PopAttchViewAdapter
import com.lxj.xpopup.core.AttachPopupView

class AttchViewListPopup(
    context: Context,
    private val dataList: List<String>,
    private val selectedText: String,
    private var onSelected: ((Int) -> Unit)? = null
) : AttachPopupView(context) {
    private var binding: PopupAttchViewListBinding? = null
    private val adapter = PopAttchViewAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_attch_view_list
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupAttchViewListBinding.bind(popupImplView)
        binding?.mRecyclerView?.apply {
            //剪切一个圆角
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    val width = view.width
                    val height = view.height
                    // The 10dp radius is converted with the system display metrics each time an
                    // outline is requested, so a density of 3.0 gives a 30px corner over the
                    // view's full width and height.
                    val radius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10.0f,
                        Resources.getSystem().displayMetrics
                    )
                    outline.setRoundRect(0, 0, width, height, radius)
                }
            }
            //然后设置要剪切
            clipToOutline = true
            adapter = this@AttchViewListPopup.adapter
        }
        adapter.setSelected(selectedText)
        adapter.setNewInstance(dataList.toMutableList())
        // When onSelected is null, a tap only dismisses the popup and reports nothing.
        adapter.setOnItemClickListener { _, _, i ->
            onSelected?.invoke(i)
            dismiss()
        }
    }
}
