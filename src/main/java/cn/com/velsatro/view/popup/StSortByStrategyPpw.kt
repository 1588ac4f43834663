/*
 * Shows a bottom sheet of four strategy sort options and reports the chosen option's id to a
 * callback supplied by the caller. The caller gets an instance from build, registers a callback
 * with setSortByOnClick and may preset the tick with updateSelection. Because build keeps the
 * instance on dismiss, the selection survives between showings. Tapping a row or its check box
 * stores the id in the shared selectedSortById field, fires the callback, closes the sheet and
 * redraws the rows.
 */
package cn.com.velsatro.view.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.Enums
import cn.com.velsatro.databinding.StItemRecyclerSortByBinding
import cn.com.velsatro.databinding.StPpwSortByStrategyBinding
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.navigationConfig
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupPosition

class StSortByStrategyPpw(private val context: Context): BottomPopupView(context) {
    private val binding by lazy { StPpwSortByStrategyBinding.bind(popupImplView) }

    /**
     * Order matters: each label's sort id is its position plus one, so reordering this list
     * changes the ids sent to the callback.
     */
    private val sortByList = arrayListOf(context.getString(R.string.return_high_to_low),
                                         context.getString(R.string.copiers_high_to_low),
                                         context.getString(R.string.win_rate_high_to_low),
                                         context.getString(R.string.risk_band_low_to_high))
    private var adapter: SortByAdapter? = null
    /**
     * Null until setSortByOnClick is called; a selection made before that is still stored and
     * redrawn but reported to no one.
     */
    private var sortByOnClick: ((Int) -> Unit)? = null
    /**
     * Every ViewHolder reads this when binding, so it decides which row is checked; both
     * updateSelection methods write it.
     */
    private var selectedSortById = Enums.StrategySortBy.ReturnStrategySortBy.id

    override fun onCreate() {
        super.onCreate()
        binding.run {
            adapter = SortByAdapter(sortByList, object : OnClickListener {
                override fun onSortByClicked(sortById: Int) {
                    // The caller is told first and the sheet closes after; the adapter redraws the
                    // rows once this returns.
                    sortByOnClick?.invoke(sortById)
                    // Only dismiss while showing, so a tap arriving while the sheet is
                    // hidden does not try to close it again.
                    if (isShow) {
                        dismiss()
                    }
                }
            })
            rvSortBy.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rvSortBy.adapter = adapter
        }

        doMeasure()
        // The params object is changed in place and set back, which makes the view lay out again;
        // the extra height keeps the list above the system navigation bar.
        binding.viewBottom.layoutParams = binding.viewBottom.layoutParams.also {
            it.height += ScreenUtils.getNavBarHeight(context)
        }
    }

    fun setSortByOnClick(listener: (Int) -> Unit) {
        this@StSortByStrategyPpw.sortByOnClick = listener
    }

    /**
     * Sets the tick from outside without firing the callback. Before onCreate the adapter is still
     * null, so only the field changes and the rows pick it up when they are first bound.
     */
    fun updateSelection(sortById: Int) {
        selectedSortById = sortById
        adapter?.notifyDataSetChanged()
    }

    override fun getImplLayoutId() = R.layout.st_ppw_sort_by_strategy

    companion object {
        /**
         * Returns null for a null context. A theme saved under saved_theme as light gives a light
         * navigation bar.
         */
        fun build(context: Context?): StSortByStrategyPpw? {
            return context?.let {
                XPopup.Builder(context)
                    .popupPosition(PopupPosition.Bottom)
                    .isDestroyOnDismiss(false)
                    .isLightNavigationBar(VFXSdkUtils.spUtils.getInt("saved_theme", Constants.THEME_LIGHT) == Constants.THEME_LIGHT)
                    .navigationConfig(ContextCompat.getColor(context, R.color.white_cffffff),
                                      ContextCompat.getColor(context, R.color.black_1b1b24))
                    .asCustom(StSortByStrategyPpw(it)) as? StSortByStrategyPpw
            }
        }
    }

    inner class SortByAdapter(private val sortByList: List<String>, private val listener: OnClickListener) :
        RecyclerView.Adapter<SortByAdapter.ViewHolder>() {
        inner class ViewHolder(private val binding: StItemRecyclerSortByBinding): RecyclerView.ViewHolder(binding.root) {
            fun bind(sortByStr: String, id: Int) {
                binding.run {
                    tvItemDesc.text = sortByStr
                    // Example: with selectedSortById 3 only the third row, win rate, is checked.
                    ivCheckBox.isChecked = selectedSortById == id
                    ivCheckBox.setOnClickListener {
                        // Resolves to the adapter's updateSelection, not the popup's, so a tap
                        // also reports the id and closes the sheet.
                        updateSelection(id)
                    }
                    root.setOnClickListener {
                        updateSelection(id)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(StItemRecyclerSortByBinding.inflate(LayoutInflater.from(parent.context), null, false))

        override fun getItemCount() = sortByList.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Sort ids are the 1-based item positions
            sortByList.getOrNull(position)?.let {
                // getOrNull leaves a holder unbound for a position past the end of the list
                // instead of throwing.
                holder.bind(it, position + 1)
            }
        }

        /**
         * Stores the id first, then notifies the listener, which invokes the callback and
         * dismisses. It then redraws every row, because the old and new checked rows are not
         * tracked separately.
         */
        fun updateSelection(id: Int) {
            selectedSortById = id
            listener.onSortByClicked(id)
            notifyDataSetChanged()
        }
    }

    interface OnClickListener {
        fun onSortByClicked(sortById: Int)
    }
}
