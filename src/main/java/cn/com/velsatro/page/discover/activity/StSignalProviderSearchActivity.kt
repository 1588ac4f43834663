/*
 * Runs a search screen with a text field, a clear button and a two-page pager of StSearchFragment
 * ("top" and "search"). User swiping is turned off, so pages change only through code. Typing,
 * focus changes, soft-keyboard visibility and search-key presses are sent into
 * StSignalSearchViewModel flows. The clear button's visibility comes back from the view model's
 * clearShowFlow. Touching outside the focused EditText hides the keyboard, and a hidden keyboard
 * clears the field's focus.
 */
package cn.com.velsatro.page.discover.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.databinding.ActivityStSignalProviderSearchBinding
import cn.com.velsatro.page.discover.fragment.StSearchFragment
import cn.com.velsatro.page.discover.viewmodel.StSignalSearchViewModel
import cn.com.velsatro.page.market.adapter.MyViewPager2Adapter
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class StSignalProviderSearchActivity :
    BaseAct<BaseViewModel, ActivityStSignalProviderSearchBinding>() {

    /**
     * The three producer classes supply the store, factory and extras that ViewModelLazy needs to
     * create or reuse the view model.
     */
    internal val viewModel: StSignalSearchViewModel by ViewModelLazy(
        StSignalSearchViewModel::class,
        StSignalProviderSearchActivityViewModelStoreProducer(this),
        StSignalProviderSearchActivityViewModelFactoryProducer(this),
        StSignalProviderSearchActivityViewModelExtrasProducer(null, this)
    )

    /**
     * Loaded on first access. ResourcesCompat.getFont can return null, so callers must handle a
     * null typeface.
     */
    internal val typeface400: Typeface? by lazy {
        ResourcesCompat.getFont(this, R.font.oblivian_text_regular)
    }
    internal val typeface300: Typeface? by lazy {
        ResourcesCompat.getFont(this, R.font.oblivian_text_light)
    }

    /**
     * The index order matters because updatePage selects pages by position: 0 is "top" and 1 is
     * "search".
     */
    private val fragmentList: ArrayList<Fragment> by lazy {
        arrayListOf<Fragment>().apply {
            add(StSearchFragment.newInstance("top"))
            add(StSearchFragment.newInstance("search"))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.apply {
            titleLayout.ivLeft.setOnClickListener { finish() }

            titleLayout.tvTitle.text = getString(R.string.search)

            etSearch.addTextChangedListener(
                StSignalProviderSearchActivitySearchTextWatcher(
                    this,
                    this@StSignalProviderSearchActivity
                )
            )
            // emit suspends and this listener does not, so each focus change is emitted from its
            // own coroutine.
            etSearch.setOnFocusChangeListener { _, hasFocus ->
                lifecycleScope.launch {
                    viewModel.isEditFocusFlow.emit(hasFocus)
                }
            }
            // A height of 0 means the keyboard has closed. Focus is cleared first so the field
            // does not stay focused with no keyboard.
            KeyboardUtils.registerSoftInputChangedListener(this@StSignalProviderSearchActivity) { height ->
                if (height == 0) {
                    mViewBind.etSearch.clearFocus()
                }
                lifecycleScope.launch {
                    viewModel.isSoftInputShowFlow.emit(height != 0)
                }
            }
            ivClear.setOnClickListener {
                etSearch.setText("")
            }
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Returning true consumes the search key. Any other IME action returns false
                    // and keeps the default handling.
                    lifecycleScope.launch(
                        block = StSignalProviderSearchActivitySearchAction(this@StSignalProviderSearchActivity)
                    )
                    true
                } else {
                    false
                }
            }

            // Opens on the "top" page with the keyboard hidden.
            updatePage(0)
            KeyboardUtils.hideSoftInput(this@StSignalProviderSearchActivity)
            mViewPager.adapter = MyViewPager2Adapter(supportFragmentManager, lifecycle, fragmentList)
            mViewPager.isUserInputEnabled = false
        }
    }

    override fun initData() {
        super.initData()
        // Collects only while the activity is RESUMED. collectLatest drops a visibility update
        // that is still running when a newer value arrives.
        lifecycleScope.launch {
            viewModel.clearShowFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .collectLatest {
                    mViewBind.ivClear.visibility = if (it) View.VISIBLE else View.GONE
                }
        }
    }

    internal fun updatePage(tab: Int) {
        mViewBind.mViewPager.setCurrentItem(tab, false)
    }

    override fun onDestroy() {
        // Removes the keyboard listener registered in initView.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        super.onDestroy()
    }

    /**
     * Only ACTION_DOWN is checked. The event always goes on to super, so the tap is still handled
     * normally.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(currentFocus, event)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(event)

    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Uses exclusive bounds: for a field at (100,200) that is 300×50, a tap at (150,220)
        // returns false, and a tap at x=400 returns true. Focus on anything other than an EditText
        // never hides the keyboard.
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.rawX > left && event.rawX < right
                    && event.rawY > top && event.rawY < bottom)
        }
        return false
    }

    override fun createObserver() {

    }

}
