/*
 * Shows a seek bar with min and max labels and a third caption, and reports values the user drags
 * to through a callback. Construction reads the XML attributes, then setValue pushes range, labels
 * and progress into the inflated layout, then drawables, text color and the change listener are
 * attached. Before Android O the bar has no settable minimum, so setValue stores an offset that
 * setProgress subtracts and the listener adds back, keeping callers in the min..max range.
 */
package cn.com.velsatro.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.velsatro.R
import cn.com.velsatro.databinding.ViewCustomSeekbarBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CustomSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var mMin: Int = 0
    private var mMax: Int = 100
    private var mProgress: Int = 0
    private var mProgressDrawable: Drawable?= null
    private var mThumb: Drawable? = null
    /**
     * -1 means no color was given, so initView leaves the caption's color unchanged.
     */
    private var mTextColor: Int = -1
    private val mBinding: ViewCustomSeekbarBinding by lazy {
        ViewCustomSeekbarBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private var mMinScale: String = mMin.toString()
    private var mMaxScale: String = mMax.toString()
    private var mMostSelectedScale: String = "35%"
    /**
     * Amount subtracted from values before they reach the bar; nonzero only before Android O with
     * a positive min.
     */
    private var offset: Int = 0
    private val apiAboveO: Boolean by lazy {
        android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O
    }
    private var progressCallback: ((Int) -> Unit)? = null

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        initXmlAttrs(context, attrs, defStyleAttr)
        setValue()
        if (mProgressDrawable != null) {
            mBinding.seekBar.progressDrawable = mProgressDrawable
        }
        if (mThumb != null) {
            mBinding.seekBar.thumb = mThumb
        }
        if (mTextColor != -1) {
            mBinding.tvMostSelected.setTextColor(mTextColor)
        }
        mBinding.seekBar.thumbOffset = 0
        // Only user drags reach progressCallback; setProgress and setValue move the bar without
        // calling it. Example before O with min 10: bar position 15 is reported as 25.
        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val progress = progress + offset
                if (fromUser) {
                    progressCallback?.invoke(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seekBar?.apply {
                    KeyboardUtils.hideSoftInput(this)
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }
        })
    }

    /**
     * 初始化xml属性
     */
    private fun initXmlAttrs(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CustomSeekBar, defStyleAttr, 0)
            mMin = a.getInt(2, 0)
            mMax = a.getInt(1, 100)
            mProgress = a.getInt(3, mMin)
            mProgressDrawable = a.getDrawable(4)
            mThumb = a.getDrawable(5)
            mTextColor = a.getInteger(0, -1)
        }
    }

    private fun setValue() {
        // If the values fail this check, such as progress outside min..max, the view and offset
        // stay unchanged even though setMinMax has already stored the new fields.
        if (mMax - mMin >= 0 && mMin <= mProgress && mProgress <= mMax) {
            mBinding.tvMin.text = mMinScale
            mBinding.tvMax.text = mMaxScale
            mBinding.tvMostSelected.text = mMostSelectedScale
            // Progress is set after max and min, so the platform clamps it against the new range.
            if (apiAboveO) {
                // The platform clamps min to the current max and max to the current min, so the
                // bound that moves away is set first. Example: going from 0..100 to 150..200,
                // setting min first would clamp it to 100.
                if (mMin > mBinding.seekBar.max) {
                    mBinding.seekBar.max = mMax
                    mBinding.seekBar.min = mMin
                } else {
                    mBinding.seekBar.min = mMin
                    mBinding.seekBar.max = mMax
                }
                offset = 0
            } else {
                // Shifts the range to start at 0: min 10 and max 50 give offset 10 and bar max 40,
                // and progress 20 becomes bar position 10. A min of 0 or below keeps offset 0.
                offset = if (mMin > 0) {
                    mMin - 0
                } else {
                    0
                }
                mBinding.seekBar.max = mMax - offset
            }
            mBinding.seekBar.progress = mProgress - offset
        }
    }

    fun setMinMax(
        min: Int,
        max: Int,
        process: Int = min,
        minScale: String = min.toString(),
        maxScale: String = max.toString(),
        mostSelectedScale: String = "35%"
    ) {
        mMin = min
        mMax = max
        mProgress = process
        mMinScale = minScale
        mMaxScale = maxScale
        mMostSelectedScale = mostSelectedScale
        setValue()
    }

    fun setProgressCallBack(callback: (progress: Int) -> Unit) {
        progressCallback = callback
    }

    /**
     * Takes a value in the min..max range, moves the bar with animation, and neither changes
     * mProgress nor calls progressCallback. Values below the offset are pinned to bar position 0.
     */
    fun setProgress(process: Int) {
        val progress = process - offset
        mBinding.seekBar.setProgress(if (progress < 0) 0 else progress, true)
    }

    fun setEnable(boolean:Boolean){
        mBinding.seekBar.isEnabled=boolean
    }
}
