package cn.com.velsatro.page.market.fragment.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.velsatro.base.BaseFragment
import cn.com.velsatro.bean.page.market.ProductItemBean
import cn.com.velsatro.databinding.FragmentProductItemNewsBinding
import cn.com.velsatro.page.market.adapter.ProdItemCalendarRecyclerAdapter

/**
 * 产品详情 财经日历: economic-calendar indices related to the product ("product_name_en").
 */
class ProductItemCalendarFragment : BaseFragment() {
    private val binding by lazy { FragmentProductItemNewsBinding.inflate(layoutInflater) }
    private val finIndexList = mutableListOf<ProductItemBean.DataBean.ObjBean.FinIndexBean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.adapter = ProdItemCalendarRecyclerAdapter(requireContext(), finIndexList)
        // A missing "product_name_en" argument sends an empty symbol. The callback clears and
        // refills the same list, so repeated loads never duplicate rows.
        loadRelatedItems(arguments?.getString("product_name_en") ?: "") { obj ->
            finIndexList.clear()
            obj.finIndex?.let { finIndexList.addAll(it) }
            // The list changed in place, so the whole adapter is redrawn.
            binding.recyclerview.adapter?.notifyDataSetChanged()
        }
    }
}
