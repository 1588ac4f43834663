package cn.com.velsatro.page.market.fragment.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.velsatro.base.BaseFragment
import cn.com.velsatro.bean.page.market.ProductItemBean
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.databinding.FragmentProductItemNewsBinding
import cn.com.velsatro.page.market.adapter.ProdItemNewsRecyclerAdapter
import io.reactivex.disposables.Disposable

/**
 * 产品详情 新闻: news related to the product ("product_name_en").
 */
class ProductItemNewsFragment : BaseFragment() {
    private val binding by lazy { FragmentProductItemNewsBinding.inflate(layoutInflater) }
    private val newsList = mutableListOf<ProductItemBean.DataBean.ObjBean.ProductNewsBean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once so that the adapter and the request always use the same symbol. A missing
        // argument gives an empty string.
        val symbol = arguments?.getString("product_name_en") ?: ""
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.adapter = ProdItemNewsRecyclerAdapter(requireActivity(), newsList, symbol)
        loadRelatedItems(symbol) { obj ->
            newsList.clear()
            // A reply with no productNews leaves the list empty instead of keeping earlier rows.
            obj.productNews?.let { newsList.addAll(it) }
            binding.recyclerview.adapter?.notifyDataSetChanged()
        }
    }
}

/** Loads the news and calendar items related to a product (product/listRelatedItems) and hands a successful reply to [onData]. */
internal fun BaseFragment.loadRelatedItems(symbol: String, onData: (ProductItemBean.DataBean.ObjBean) -> Unit) {
    HttpUtils.loadData(
        RetrofitHelper.getHttpService().listRelatedItems(mapOf("symbol" to symbol)),
        object : BaseObserver<ProductItemBean>() {
            override fun onHandleSubscribe(d: Disposable) {}

            override fun onNext(bean: ProductItemBean) {
                // Only the success code with the view still present reaches onData. A reply after
                // onDestroyView would otherwise touch a binding whose view is gone. Any other
                // code, or a null data or obj, is dropped without notice.
                if (bean.resultCode == "00000000" && view != null) bean.data?.obj?.let(onData)
            }
        })
}
