/*
 * Lets the user pick an area-code entry, either from a grouped, fully expanded list with a letter
 * index or from a text search, and returns the pick as the activity result. initParam reads
 * "fromRegType" into type, and initData asks the presenter to fetch groups for that type. The
 * presenter calls back into updateData, which flattens the groups into allData for searching,
 * builds the three adapters and only then enables typing. Search text switches between the grouped
 * view and the filtered view. filterClick is shared between the letter taps and the scroll
 * listener.
 */
package cn.com.velsatro.page.common.fm.selectAreaCode

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.AbsListView
import android.widget.ExpandableListView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaObj
import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaObjDetail
import cn.com.velsatro.bean.page.common.selectAreaCode.WordsFilterAdapter
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.databinding.ActivitySelectAreaCodeWhiteBinding
import cn.com.velsatro.util.OnTextChangedTextWatcher
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SelectAreaCodeActivity : BaseFrameActivity<SelectAreaCodePresenter, SelectAreaCodeModel>(),
    SelectAreaCodeContract.View {

   private val binding by lazy {
        ActivitySelectAreaCodeWhiteBinding.inflate(layoutInflater)
    }
    var selectAreaCode: String? = null
    /**
     * Defaults to 1, is replaced by the "fromRegType" extra when present, and is passed unchanged
     * to the presenter's getAreaCode.
     */
    var type = 1
    /**
     * Flattened search source, filled by setData and shared with the search adapter at
     * construction.
     */
    private var allData = arrayListOf<SelectAreaObjDetail>()
    /**
     * Holds the latest filter result; positions reported by the search list are looked up here, so
     * it must match what was last passed to refreshData.
     */
    var filterData = arrayListOf<SelectAreaObjDetail>()
    private var wordsFilterAdapter: WordsFilterAdapter? = null
    /**
     * Set after a letter tap so that the next scroll callback does not overwrite the letter the
     * tap just highlighted.
     */
    var filterClick = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initParam() {
        super.initParam()
        val bundle = intent.extras
        if (bundle != null) {
            type = bundle.getInt("fromRegType", 1)
        }
    }

    override fun initView() {
        super.initView()
        binding.titleLayout.tvTitle.text = resources.getString(R.string.select_country2)
        // Typing stays disabled until updateData has data and adapters ready; updateData restores
        // text input at its end.
        binding.etSearch.inputType = InputType.TYPE_NULL
    }

    override fun initData() {
        super.initData()
        mPresenter.getAreaCode(type)
    }

    override fun initListener() {
        super.initListener()
        binding.titleLayout.ivLeft.setOnClickListener(this)
        // Empty text restores the grouped list and hides the empty view; any other text hides the
        // grouped list and runs the search.
        binding.etSearch.addTextChangedListener(OnTextChangedTextWatcher {
            if (it.toString().isEmpty()) {
                binding.clFilterContainer.visibility = View.GONE
                binding.clContainer.visibility = View.VISIBLE
                binding.llEmptyView.visibility = View.GONE
            } else {
                binding.clContainer.visibility = View.GONE
                binding.clFilterContainer.visibility = View.VISIBLE
                wordsFilter(it.toString())
            }
        })
    }

    /**
     * Before updateData the adapter is null, so only the visibility changes take effect.
     */
    private fun wordsFilter(search: String) {
        filterData = filter(search)
        if (filterData.size == 0) {
            binding.llEmptyView.visibility = View.VISIBLE
            binding.clFilterContainer.visibility = View.GONE
        } else {
            binding.llEmptyView.visibility = View.GONE
            binding.clFilterContainer.visibility = View.VISIBLE
            wordsFilterAdapter?.refreshData(filterData)
        }
    }

    /**
     * Group index 0 is skipped, so for groups [G0, G1, G2] only the entries of G1 and G2 go into
     * allData. An empty input leaves the previous allData in place.
     */
    fun setData(list: List<SelectAreaObj>) {
        if (list.isNotEmpty()) {
            allData.clear()
            for (i in list.indices) {
                if (i != 0 && (list.getOrNull(i)?.list?.isNotEmpty() == true)) {
                    list.getOrNull(i)?.list?.forEach {
                        allData.add(it)
                    }
                }
            }
        }
    }

    /**
     * Names match case-insensitively, while countryNum is matched as a raw substring. For example,
     * "chi" matches the name "China". Entries with a null field fail that test, and an entry that
     * throws is left out.
     */
    fun filter(s: String): ArrayList<SelectAreaObjDetail> {
        val list = arrayListOf<SelectAreaObjDetail>()
        for (d in allData) {
            try {
                if ((d.countryName?.uppercase()?.contains(s.uppercase()) == true) || (d.countryNum?.contains(
                        s
                    ) == true)
                ) {
                    list.add(d)
                }
            } catch (e: Exception) {

            }
        }
        return list
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_left -> finish()
        }
        // Runs for every click, not only the back icon.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun updateData(dataList: List<SelectAreaObj>) {
        setData(dataList)
        // The adapter starts with allData, but selections index filterData, which only makes sense
        // once a search has refreshed it.
        wordsFilterAdapter = WordsFilterAdapter(this, allData, object : WordsFilterAdapter.onItemClickListener {
            override fun onItemSelect(pos: Int) {
                val bundle = Bundle()
                bundle.putSerializable("select_area_code", filterData[pos])
                setResult(1, this@SelectAreaCodeActivity.intent.putExtras(bundle))
                finish()
            }
        })
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this@SelectAreaCodeActivity, RecyclerView.VERTICAL, false)
        binding.mRecyclerView.adapter = wordsFilterAdapter

        val adapter = AreaCodeAdapter(this, dataList, object : AreaCodeAdapter.OnItemClickListener {
            override fun onItemSelected(groupPosition: Int, childPosition: Int) {
                // Positions outside dataList or outside the group's child list are ignored, so no
                // result is set.
                if (groupPosition < dataList.size && childPosition < (dataList.getOrNull(groupPosition)?.list?.size ?: 0)) {
                    val bundle = Bundle()
                    bundle.putSerializable("select_area_code", dataList.getOrNull(groupPosition)?.list?.getOrNull(childPosition))
                    setResult(1, this@SelectAreaCodeActivity.intent.putExtras(bundle))
                    finish()
                }
            }
        })
        binding.expandListView.setAdapter(adapter)
        // The range is computed once while all groups are collapsed, so count equals the number of
        // groups and each group gets expanded.
        for (i in 0 until binding.expandListView.count) {
            binding.expandListView.expandGroup(i)
        }
        binding.rcyNavLetter.layoutManager = LinearLayoutManager(this@SelectAreaCodeActivity, RecyclerView.VERTICAL, false)
        binding.rcyNavLetter.adapter = LetterNavAdapter(
            this@SelectAreaCodeActivity,
            dataList,
            object : LetterNavAdapter.OnLetterClickListener {
                // Scrolls group pos to the top of the list, highlights its letter and raises
                // filterClick. A failure, such as pos outside dataList, is swallowed.
                override fun onClick(pos: Int) {
                    try {
                        binding.expandListView.setSelectionFromTop(
                            binding.expandListView.getFlatListPosition(
                                ExpandableListView.getPackedPositionForGroup(pos)
                            ), 0
                        )
                        TypeValueUtils.ifNull(dataList[pos].lettername).let {
                            (binding.rcyNavLetter.adapter as? LetterNavAdapter)?.showSelectedName(it)
                        }
                        filterClick = true
                    } catch (ex: java.lang.Exception) {
                    }
                }
            })
        binding.expandListView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
            }

            // Maps the first visible flat row to its group. Null packed positions stop here, and a
            // pending letter tap consumes exactly one callback. Otherwise the highlight follows
            // the group at the top.
            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                val packedPosition = binding.expandListView.getExpandableListPosition(firstVisibleItem).let {
                    if (ExpandableListView.getPackedPositionType(it) != ExpandableListView.PACKED_POSITION_TYPE_NULL) it else null
                }
                val groupPosition = ExpandableListView.getPackedPositionGroup(packedPosition ?: return)
                if (filterClick) {
                    filterClick = false
                    return
                }
                TypeValueUtils.ifNull(dataList[groupPosition].lettername).let {
                    (binding.rcyNavLetter.adapter as? LetterNavAdapter)?.showSelectedName(it)
                }
            }
        })
        binding.etSearch.inputType = InputType.TYPE_CLASS_TEXT
    }
}
