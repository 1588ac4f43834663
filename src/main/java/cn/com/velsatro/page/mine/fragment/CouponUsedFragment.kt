package cn.com.velsatro.page.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.velsatro.bean.page.mine.coupon.CouponListBean
import cn.com.velsatro.bean.page.mine.coupon.CouponObjBean
import cn.com.velsatro.common.mvpframe.common.BaseFragment
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.databinding.FragmentUsedCouponBinding
import cn.com.velsatro.page.mine.adapter.CouponUsedExpiredAdapter
import cn.com.velsatro.page.mine.model.CouponHistoryModel
import io.reactivex.disposables.Disposable

/**
 * 已使用优惠券 (userCouponStatus 2); CouponExpiredFragment lists the rest of the history, dimmed.
 */
open class CouponUsedFragment(private val used: Boolean = true) : BaseFragment() {

    private lateinit var binding: FragmentUsedCouponBinding
    private val list = ArrayList<CouponObjBean>()
    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUsedCouponBinding.inflate(inflater, container, false)
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        // The adapter holds this same list, so a refresh mutates it in place instead of replacing
        // it.
        binding.recyclerview.adapter = CouponUsedExpiredAdapter(requireContext(), list, if (used) 1 else 2)
        return binding.root
    }

    override fun initData() {
        super.initData()
        val map = hashMapOf<String, Any>("userToken" to spUtils.getString("token"), "userId" to spUtils.getString("userId"))
        disposable = CouponHistoryModel().usedOrOut(map, object : BaseObserver<CouponListBean?>() {
            override fun onHandleSubscribe(d: Disposable) {}
            override fun onNext(bean: CouponListBean) {
                // Any other result code leaves the current rows and the empty view as they were.
                if (bean.resultCode != "00000000") return
                list.clear()
                // Keeps status 2 when used is true and every other status otherwise; a null obj
                // leaves the list empty.
                bean.data?.obj?.filterTo(list) { (it.userCouponStatus == 2) == used }
                binding.recyclerview.adapter?.notifyDataSetChanged()
                binding.llEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops a late response from reaching the binding of a view that is gone.
        disposable?.dispose()
    }
}
