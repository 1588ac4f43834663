/*
 * Lists deposit payment methods. Each row loads its icon with Glide and shows the name, deposit
 * time, fee, amount limits, and a lock when isPassIdPoa is false. The fee and limit texts depend
 * on the public currency field, which bind reads every time, so a change to currency appears only
 * after rows are rebound. Tapping a row passes its item to the OnItemClicked listener.
 */
package cn.com.velsatro.page.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.mine.deposit.DepositPayTypesBean
import cn.com.velsatro.databinding.ItemRecyclerPaymentMethodBinding
import cn.com.velsatro.util.ext.numCurrencyFormat
import com.bumptech.glide.Glide

class PaymentMethodAdapter(
        private val context: Context,
        val dataList: List<DepositPayTypesBean.DataBean.ObjBean>?,
        private val listener: OnItemClicked,
) :

        RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder>() {

    /**
     * While this is null, bind leaves the fee and limit texts unset.
     */
    var currency: String? = null

    interface OnItemClicked {
        fun onPaymentMethodClicked(item: DepositPayTypesBean.DataBean.ObjBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
                ItemRecyclerPaymentMethodBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        dataList?.getOrNull(position)?.apply {
            holder.bind(this, position)
        }
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    inner class ViewHolder(private val binding: ItemRecyclerPaymentMethodBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DepositPayTypesBean.DataBean.ObjBean, position: Int) {
            // The placeholder drawable is shown if the icon fails to load.
            Glide.with(context)
                    .load(item.iconUrl)
                    .fitCenter()
                    .error(R.drawable.ps_ic_placeholder)
                    .into(binding.ivIcon)
            binding.tvName.text = item.name
            binding.tvDuration.text = item.depositAging
            currency?.let {
                // A fee above 0 shows the formatted fee and the currency. A fee of 0 or less shows
                // a formatted zero followed by the free label.
                if (item.fees > 0) {
                    binding.tvFees.text = "${item.fees.numCurrencyFormat(it)} $currency"
                } else {
                    binding.tvFees.text =
                            "${"0".numCurrencyFormat(it)} ${context.getString(R.string.free)}"
                }
                // Reads as min-max, then the currency, then the upper-cased limit label. For
                // example, min 10 and max 500 with currency USD give the formatted 10, a dash, the
                // formatted 500, then USD and the label.
                binding.tvLimit.text =
                        "${item.limitAmountMin.toString().numCurrencyFormat(it)}-${
                            item.limitAmountMax.toString().numCurrencyFormat(it)
                        } $currency ${context.getString(R.string.limit).uppercase() }"
            }
            binding.ivLock.visibility = if (!item.isPassIdPoa!!) View.VISIBLE else View.GONE

            binding.root.setOnClickListener {
                listener.onPaymentMethodClicked(item)
            }

        }
    }

}
