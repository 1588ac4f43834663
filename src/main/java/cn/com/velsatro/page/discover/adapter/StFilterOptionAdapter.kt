/*
 * Shows one row per filter group, each with a title and a Spinner whose options are the `desc`
 * values gathered from every `dataList` map under that group's localized title key.
 * `onCreateViewHolder` fills the four option lists that `bind` later hands to
 * `StFilterSpinnerAdapter`. `bind` has two modes, switched by `isInitUI`: the first pass over the
 * rows attaches adapters and selection listeners, and each later pass only restores indexes from
 * `currentFilterCriteria`. A selection reports its filter type and index through
 * `OnClickListener`, then asks for a trader list refresh.
 */
package cn.com.velsatro.page.discover.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.Spinner

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean.FilterDataBean
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean.SignalProviderFilterType
import cn.com.velsatro.databinding.StItemSignalProviderFilterOptionBinding
import cn.com.velsatro.view.popup.CommonNoActionPopup

/**
 * Each `dataList` entry is read by its first key only, and that key must equal one of the
 * localized group titles for its row to be wired.
 */
class StFilterOptionAdapter(
    private val context: Context,
    val dataList: ArrayList<HashMap<String, ArrayList<FilterDataBean>>>,
    private val spacing: Int,
    val listener: OnClickListener
) : RecyclerView.Adapter<StFilterOptionAdapter.ViewHolder>() {

    /**
     * This field is shared by all holders, and each init-mode bind overwrites it, but every
     * spinner keeps the listener it was given.
     */
    private var spinnerOnItemSelectedListener: OnItemSelectedListener? = null
    private var filterSpinnerAdapter: StFilterSpinnerAdapter? = null
    /**
     * Stays true until the row at the last position finishes an init-mode bind; every bind after
     * that takes the restore branch.
     */
    private var isInitUI = true
    /**
     * Holds the selected option index for each row, indexed by adapter position; it stays null
     * until `updateSelectedData` is called.
     */
    private var currentFilterCriteria: ArrayList<Int>? = null
    /**
     * These four label lists stay empty until `onCreateViewHolder` runs, so binding depends on a
     * holder having been created first.
     */
    private var timePeriodList: List<String> = emptyList()
    private var returnList: List<String> = emptyList()
    private var winningList: List<String> = emptyList()
    private var riskBandList: List<String> = emptyList()

    /**
     * Created lazily on the first info tap and then reused, which lets the `isShowing` check stop
     * a second popup from opening.
     */
    private val commonNoActionDialogPopup by lazy {
        CommonNoActionPopup(context)

    }

    inner class ViewHolder(private val binding: StItemSignalProviderFilterOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val spinner: Spinner = binding.spinner

        @SuppressLint("ClickableViewAccessibility")
        fun bind(map: HashMap<String, ArrayList<FilterDataBean>>, position: Int) {
            var type: SignalProviderFilterType? = null
            if (isInitUI) {
                // The row is looked up again from `dataList` by position, shadowing the `map`
                // parameter.
                dataList.getOrNull(position)?.let { map ->
                    val key = map.entries.firstOrNull()?.key

                    // 风险波段的标题添加信息按钮
                    if (key == context.getString(R.string.risk_band)) {
                        binding.ivInformation.isVisible = true
                        binding.ivInformation.setOnClickListener {
                            showBottomDialogPopup(binding.ivInformation)
                        }
                    }

                    binding.tvTitle.text = key
                    // If the map is empty, `key` is null, the lookup returns null, `type` stays
                    // null and the `else` branch returns.
                    val filterList = map[key]
                    if (filterList != null) {
                        // `first()` throws on an empty list, so every group needs at least one
                        // bean.
                        type = filterList.first()?.filterType
                    }
                    // The chosen title is captured so the listener can reread the same group
                    // later; an unknown type returns early and leaves `isInitUI` unchanged.
                    val selectedListType = when (type) {
                        SignalProviderFilterType.TimePeriodFilterType -> {
                            filterSpinnerAdapter =
                                StFilterSpinnerAdapter(context, timePeriodList)
                            context.getString(R.string.time_period)
                        }

                        SignalProviderFilterType.ReturnFilterType -> {
                            filterSpinnerAdapter =
                                StFilterSpinnerAdapter(context, returnList)
                            context.getString(R.string.signal_filter_detail_return)
                        }

                        SignalProviderFilterType.RiskBandFilterType -> {
                            filterSpinnerAdapter =
                                StFilterSpinnerAdapter(context, riskBandList)
                            context.getString(R.string.risk_band)
                        }

                        SignalProviderFilterType.WinningPercentFilterType -> {
                            filterSpinnerAdapter =
                                StFilterSpinnerAdapter(context, winningList)
                            context.getString(R.string.winning)
                        }

                        else -> {
                            return
                        }
                    }
                    spinnerOnItemSelectedListener = object : OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // Handle item selection here
                            val filterList =
                                dataList.flatMap { it[selectedListType].orEmpty() }
                            val filterType = filterList.getOrNull(position)?.filterType
                            listener.onClick(filterType, position)
                            listener.onRefreshTraderList()
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }
                    binding.spinner.apply {
                        adapter = filterSpinnerAdapter
                        onItemSelectedListener = spinnerOnItemSelectedListener
                    }
                }
                // The `|| false` has no effect. With 4 rows, binding position 3 gives `4 != 4`,
                // which sets the flag to false.
                isInitUI = dataList.size != position + 1 || false
            } else {
                binding.spinner.let { spinner ->
                    val originalListener = spinner.onItemSelectedListener
                    // The listener is detached so that `setSelection` does not report the restored
                    // index as a new user choice.
                    spinner.onItemSelectedListener = null

                    // A missing criteria list or index falls back to the first option.
                    val selectedItemPosition = currentFilterCriteria?.getOrNull(position) ?: 0
                    spinner.setSelection(selectedItemPosition)

                    // The listener is reattached on a later message-loop pass, after the spinner
                    // has processed the selection set above.
                    spinner.post {
                        spinner.onItemSelectedListener = originalListener
                    }
                    // Refresh the last data set, it also represents the loading of the data list has been completed
                    if (dataList.size == position + 1) listener.onRefreshTraderList()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedData(filterCriteria: ArrayList<Int>) {
        // A full rebind runs every visible row through the restore branch once initialization has
        // finished.
        currentFilterCriteria = filterCriteria
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The lists are rebuilt on every holder creation by concatenating each map's beans under
        // the group title, in `dataList` order.
        ArrayList<FilterDataBean>().apply {
            dataList.forEach {
                val timePeriodList = it[context.getString(R.string.time_period)]
                this.addAll(timePeriodList.orEmpty())
            }
            timePeriodList = this.map { it.desc }
        }

        ArrayList<FilterDataBean>().apply {
            dataList.forEach {
                val returnList = it[context.getString(R.string.signal_filter_detail_return)]
                this.addAll(returnList.orEmpty())
            }
            returnList = this.map { it.desc }
        }

        ArrayList<FilterDataBean>().apply {
            dataList.forEach {
                val riskBandList = it[context.getString(R.string.risk_band)]
                this.addAll(riskBandList.orEmpty())
            }
            this@StFilterOptionAdapter.riskBandList = this.map { it.desc }
        }

        ArrayList<FilterDataBean>().apply {
            dataList.forEach {
                val winningList = it[context.getString(R.string.winning)]
                this.addAll(winningList.orEmpty())
            }
            this@StFilterOptionAdapter.winningList = this.map { it.desc }
        }

        val binding = StItemSignalProviderFilterOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position outside `dataList` leaves the holder unbound.
        dataList.getOrNull(position)?.let {
            holder.bind(it, position)
        }
    }

    override fun getItemCount(): Int = dataList.size

    private fun showBottomDialogPopup(view: View) {
        // Prevents the popup from being shown again while it is already open.
        if (!commonNoActionDialogPopup.isShowing) {
            commonNoActionDialogPopup.setCustomDialogMsg(
                context.getString(R.string.risk_band),
                context.getString(R.string.risk_band_desc),
                true
            )
            commonNoActionDialogPopup.showAtLocation(
                view,
                Gravity.CENTER,
                0,
                0
            )
        }

    }

    /**
     * `onClick` receives the bean's `filterType`, which can be null when the flattened list is
     * shorter than the selected position.
     */
    interface OnClickListener {
        fun onClick(filterType: SignalProviderFilterType?, position: Int)

        // There is a delay in the spinner refresh ui, the refresh interface requires waiting until all
        // spinner items have finished refreshing the ui
        fun onRefreshTraderList()
    }

}
