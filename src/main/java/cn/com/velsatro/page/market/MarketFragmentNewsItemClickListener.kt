/*
 * Opens DetailsPageActivity when a line of the vertical marquee is clicked, passing the clicked
 * news item's id and, when present, its related product data.
 */
package cn.com.velsatro.page.market

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import cn.com.velsatro.data.init.HighlightListBean
import cn.com.velsatro.page.discover.activity.DetailsPageActivity
import cn.com.velsatro.view.VerticalMarqueeTextView

class MarketFragmentNewsItemClickListener internal constructor(
    private val fragment: MarketFragment,
    private val list: List<HighlightListBean.Obj>
) : VerticalMarqueeTextView.OnItemClickListener {

    /**
     * The click position indexes both fragment.newsAnalysisId and list, so the two must match in
     * order and size; an index outside either one throws.
     */
    override fun onItemClick(position: Int, textView: TextView?) {
        val intent = Intent(fragment.requireActivity(), DetailsPageActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("type", 1)
        bundle.putString("id", fragment.newsAnalysisId[position])
        val product = fragment.setPerChangeData(list[position].product)
        // The extra is added only when the string from setPerChangeData is neither null nor empty.
        if (!TextUtils.isEmpty(product)) {
            bundle.putString("relateProductData", product)
        }
        intent.putExtras(bundle)
        fragment.startActivity(intent)
    }

}
