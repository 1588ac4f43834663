/*
 * Shows a nationality picker with three views. The first is a grouped list where every group is
 * expanded, the second is a letter index beside it, and the third is a search results list that
 * swaps in while text is typed. initData asks the presenter for data, and the presenter delivers
 * the groups to updateData. updateData flattens them into allData for searching and builds all
 * three adapters. A tap in either list writes the chosen entry into the activity's intent under
 * "select_nationality_data", returns it with RESULT_OK, and finishes the activity. filterClick is
 * shared between a letter tap and the scroll listener, so the tapped letter stays highlighted.
 */
package cn.com.velsatro.page.common.fm.selectNation

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.AbsListView
import android.widget.ExpandableListView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.SelectNationalityObj
import cn.com.velsatro.bean.page.common.SelectNationalityObjDetail
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.databinding.ActivitySelectAreaCodeWhiteBinding
import cn.com.velsatro.page.common.adapter.NationalityAdapter
import cn.com.velsatro.page.common.adapter.NationalityFilterAdapter
import cn.com.velsatro.page.common.adapter.NationalityLetterNavAdapter
import cn.com.velsatro.util.OnTextChangedTextWatcher

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SelectNationalityActivity : BaseFrameActivity<SelectNationalityPresenter, SelectNatiobalityModel>() ,
    SelectNationalityContract.View {

    /**
     * Inflated on first access, which happens in setContentView inside onCreate.
     */
    private val binding by lazy { ActivitySelectAreaCodeWhiteBinding.inflate(layoutInflater) }
    // 自定义适配器，实现多 Group 和 Item
    var adapter: NationalityAdapter?=null
    /**
     * Created only in updateData, so a search typed before the data arrives refreshes nothing.
     */
    private var nationalityFilterAdapter: NationalityFilterAdapter?=null
    /**
     * Holds every entry of every group except group 0, rebuilt by setData and searched by filter.
     */
    private var allData:ArrayList<SelectNationalityObjDetail> = ArrayList()
    /**
     * Replaced on each search, and the filter list's click handler reads the chosen position from
     * whatever list this holds at that moment.
     */
    var filterData:ArrayList<SelectNationalityObjDetail> = ArrayList()
    /**
     * Set by a letter tap and cleared by the next scroll callback, so that one callback does not
     * overwrite the tapped letter's highlight.
     */
    var filterClick = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView() {
        super.initView()
        binding.titleLayout.apply {
            tvTitle.text = getString(R.string.select_nationality)
        }
        binding.rcyNavLetter.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
    }

    override fun initData() {
        super.initData()
        // The result comes back asynchronously through updateData.
        mPresenter.getNationalityData()
    }

    override fun initListener() {
        super.initListener()
        binding.titleLayout.apply {
            ivLeft.setOnClickListener(this@SelectNationalityActivity)
        }

        binding.etSearch.addTextChangedListener(OnTextChangedTextWatcher {
            // Clearing the text restores the grouped list and hides any empty view left from a
            // search with no matches.
            if (it.toString().isEmpty()){
                binding.clFilterContainer.visibility=View.GONE
                binding.clContainer.visibility=View.VISIBLE
                binding.llEmptyView.visibility=View.GONE
            }else{
                binding.clContainer.visibility=View.GONE
                binding.clFilterContainer.visibility=View.VISIBLE
                // wordsFilter may hide the filter container again if nothing matches.
                wordsFilter(it.toString())
            }
        })
    }

    /**
     * 搜索过滤
     */
    internal fun wordsFilter(words:String){
        //搜索出来的国家列表
        filterData = filter(words)

        // With no matches, the empty view replaces the results list.
        if (filterData.size==0){
            binding.llEmptyView.visibility=View.VISIBLE
            binding.clFilterContainer.visibility=View.GONE
        }else{
            binding.llEmptyView.visibility=View.GONE
            binding.clFilterContainer.visibility=View.VISIBLE
            nationalityFilterAdapter?.refreshData(filterData)
        }
    }

    fun filter(s: String): ArrayList<SelectNationalityObjDetail> {
        val filterList = java.util.ArrayList<SelectNationalityObjDetail>()
        for (objDetail in allData) {
            try {
                // The nationality field matches case-insensitively, so "chi" finds "China" because
                // "CHINA" contains "CHI". nationalityCn is a plain substring check, tried only
                // when it is non-empty, because && binds tighter than ||.
                if (objDetail.nationality?.uppercase()?.contains(s.uppercase()) == true
                    || !TextUtils.isEmpty(objDetail.nationalityCn) && objDetail.nationalityCn?.contains(s) == true
                ) {
                    // An exception while checking one entry drops just that entry, and the loop
                    // continues.
                    filterList.add(objDetail)
                }
            } catch (e: Exception) {
            }
        }
        return filterList
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_left-> finish()
        }
        // Click tracking runs after the click is handled, including for the back button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun updateData(dataList: List<SelectNationalityObj>) {
        // allData must be filled before any search can match.
        setData(dataList)
        // 先初始化filter数据
        nationalityFilterAdapter = NationalityFilterAdapter(this,filterData,object :NationalityFilterAdapter.onItemClickListener{
            override fun onItemSelect(position: Int) {
                intent.putExtras(Bundle().apply {
                    // getOrNull returns null for a position outside the current results instead of
                    // throwing.
                    putSerializable("select_nationality_data",filterData.getOrNull(position))
                }).apply {
                    setResult(RESULT_OK,this)
                    finish()
                }
            }
        })
        binding.mRecyclerView.adapter = nationalityFilterAdapter

        val nationalityAdapter = NationalityAdapter(this, dataList,object : NationalityAdapter.OnItemClickListener {
            override fun onItemSelected(groupPosition: Int, childPosition: Int) {
                // Both indices are bounds-checked before the entry is read, so an out-of-range
                // position leaves the activity open.
                if (groupPosition < dataList.size){
                    val list = dataList[groupPosition].list
                    if (childPosition < (list?.size ?: 0)){
                        intent.putExtras(Bundle().apply {
                            putSerializable("select_nationality_data", dataList.getOrNull(groupPosition)?.list?.getOrNull(childPosition))
                        }).apply {
                            setResult(RESULT_OK,this)
                            finish()
                        }
                    }
                }
            }
        })
        binding.expandListView.setAdapter(nationalityAdapter)

        // 展开所有 Group
        for (i in 0 until binding.expandListView.count) {
            binding.expandListView.expandGroup(i)
        }

        binding.rcyNavLetter.adapter = NationalityLetterNavAdapter(this,dataList,object : NationalityLetterNavAdapter.OnLetterClickListener{
            override fun onClick(position: Int) {
                try {
                    // Converts the group index to a packed position and then to a flat row, so the
                    // group header scrolls to the top with no offset.
                    binding.expandListView.setSelectionFromTop(
                        binding.expandListView.getFlatListPosition
                            (ExpandableListView.getPackedPositionForGroup(position)),0)

                    val groupName:String? = dataList.getOrNull(position)?.lettername
                    (binding.rcyNavLetter.adapter as? NationalityLetterNavAdapter?)?.showSelectedName(TypeValueUtils.ifNull(groupName))
                    // The jump triggers onScroll, which must skip one update, or the letter of
                    // whatever row lands on top would replace the highlight.
                    filterClick = true
                }catch (e:Exception){
                }
            }
        })

        binding.expandListView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                val packedPosition = binding.expandListView.getExpandableListPosition(firstVisibleItem)
                // Rows that map to no group or child have nothing to highlight.
                if (ExpandableListView.getPackedPositionType(
                        packedPosition
                    ) == ExpandableListView.PACKED_POSITION_TYPE_NULL
                ) return
                val groupPosition = ExpandableListView.getPackedPositionGroup(packedPosition)
                if (filterClick){
                    filterClick = false
                    return
                }else{
                    // Otherwise the letter of the group at the top of the list is highlighted as
                    // the user scrolls.
                    val groupName = dataList[groupPosition].lettername
                    (binding.rcyNavLetter.adapter as? NationalityLetterNavAdapter?)?.showSelectedName(TypeValueUtils.ifNull(groupName))
                }
            }
        })

        // Typing is enabled only after the lists exist.
        binding.etSearch.inputType = InputType.TYPE_CLASS_TEXT
    }


    fun setData(list: List<SelectNationalityObj>){
        // An empty response leaves the previous allData untouched.
        if (list.isNotEmpty()){
            allData.clear()
            for (i in list.indices) {
                // Group 0 is left out of search: with groups [0, 1, 2], only the entries of groups
                // 1 and 2 are added.
                if (i == 0) continue
                // Groups with a null or empty list contribute nothing.
                if (!list.getOrNull(i)?.list.isNullOrEmpty()){
                    for (detail in list.getOrNull(i)?.list ?: mutableListOf()) {
                        allData.add(detail)
                    }
                }
            }
        }
    }
}
