/*
 * Shows one in-app message as a non-focusable dialog near the top of the screen, titled and
 * described from the given data. showDialog checks the item's display locations against the page
 * and the stored in-app preference, then may start a timer that closes it after the item's
 * auto-close seconds. The close button, intro toggle, touches and timer each report to one
 * listener with a type code.
 */
package cn.com.velsatro.util.inApp

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import cn.com.velsatro.R
import cn.com.velsatro.data.init.InAppBean
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ext.dp2px_2

import com.ctetin.expandabletextviewlibrary.ExpandableTextView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

class InAppViewDialog(context: Context, private val inAppData: InAppBean.Data) : Dialog(context, R.style.dialog_in_app_top) {

    private var mView: View? = null
    /**
     * Last laid-out content height in px, set via setDialogSize and read by isOutOfBounds; 0 until
     * the first layout.
     */
    private var mHeight: Int? = 0
    private val TAG = this::class.java.simpleName

    /**
     * Y of the last accepted down; while it is 0, ACTION_UP ignores the gesture.
     */
    private var mStartY = 0f

    private var autoCloseJob: Job? = null

    /**
     * Cancels the pending auto-close so a stopped dialog does not report type 2.
     */
    override fun onStop() {
        super.onStop()
        autoCloseJob?.cancel()
        autoCloseJob = null
    }

    /**
     * 点击事件的接口
     */
     interface OnNotificationClick {
        /**
         * type is 0 for the close button or a swipe, 1 for the intro toggle or a tap, and 2 for
         * auto-close.
         */
        fun onScrollOrClick(type: Int)
    }

    /**
     * 点击事件
     */
    internal var mListener: OnNotificationClick? = null

    fun setOnNotificationClickListener(listener: OnNotificationClick) {
        this.mListener = listener //把申明的变量赋值
    }

    init {
        mView = LayoutInflater.from(context).inflate(R.layout.popup_in_app, null)
    }

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mView!!)
        window?.setGravity(Gravity.TOP)
        val lp = window?.attributes
        val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display!!
        } else {
            window?.windowManager!!.defaultDisplay
        }
        lp?.y = 11.dp2px_2()
        // Width is 90% of the display, e.g. 1080 px gives 972 px; y is an offset down from the top
        // gravity.
        lp?.width = (display.width * 0.9).toInt()
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Assignment replaces any other flags; not focusable leaves key focus with the window
        // behind.
        lp?.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE

        //设置动画
        getWindow()?.setWindowAnimations(R.style.dialog_in_app_animation);

        window?.attributes = lp

        setCanceledOnTouchOutside(false)

        initData()
    }

    private fun initData() {
        findViewById<TextView>(R.id.tvTitle).text = inAppData.eventsName
        findViewById<ExpandableTextView>(R.id.tvIntro).apply {
            setContent(inAppData.eventsDesc)
            setExpandOrContractClickListener {
                mListener?.onScrollOrClick(1)
            }
        }


        findViewById<ImageView>(R.id.ivClose).apply {
            setOnClickListener {
                mListener?.onScrollOrClick(0)
            }
        }
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {

                if (isOutOfBounds(event)) {
                    mStartY = event.y
                    Log.d(TAG, "mStartY : $mStartY")
                }
            }
            MotionEvent.ACTION_UP -> {

                if (mStartY > 0) {
                    if (isOutOfBounds(event)) {
                        val moveY = event.y

                        Log.d(TAG, "moveY : $moveY mStartY - moveY : ${mStartY - moveY}")

                        // A move of 20 px or more either way is a swipe (0), less is a tap (1):
                        // down at 60 and up at 30 gives 30, so 0.
                        if (abs(mStartY - moveY) >= 20) {

                            mListener?.onScrollOrClick(0)
                        } else {
                            mListener?.onScrollOrClick(1)
                        }
                        this.dismiss()

                    }
                }
            }
        }
        return false
    }

    private fun isOutOfBounds(event: MotionEvent): Boolean {
        val yValue = event.y
        Log.d(
            TAG,
            "event : ${MotionEvent.actionToString(event.action)} yValue : $yValue mHeight : $mHeight"
        )
        // True when |y| is within the measured height, e.g. height 200 accepts -200 to 200; 40
        // applies only if the height read was null.
        return abs(yValue) <= (mHeight ?: 40)
    }

    private fun setDialogSize() {
        mView?.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            mHeight = v?.height
            Log.d(TAG, "v?.height: ${v?.height}")
        }
    }

    /**
     * displayLocation 含 1 时在第 0、1 页都显示，含 2 时只在第 0 页显示，含 3 时只在第 1 页显示
     */
    fun showDialog(pagePosition: Int) {
        // Null locations show nothing; e.g. locations containing 3 with page 1 fail the first two
        // tests and pass the third, and pages other than 0 or 1 never show.
        inAppData.displayLocation?.let {
            if (it.contains("1") && (pagePosition in 0..1)) {
                showDialogAutoDismiss()
            } else if (it.contains("2") && (pagePosition == 0)) {
                showDialogAutoDismiss()
            } else if (it.contains("3") && (pagePosition == 1)) {
                showDialogAutoDismiss()
            }
        }

    }

    private fun showDialog() {
        if (!this.isShowing) {
            show()
            setDialogSize()
        }
    }


    /**
     * 自动关闭
     */
    private fun showDialogAutoDismiss() {
        // Same key as InAppDataUtil.isCanShow; unset counts as off.
        val isShowInApp = SPUtils.getInstance().getBoolean("message_in_app_is_show", false)
        if (!isShowInApp) {
            return
        }
        if (!this.isShowing) {
            show()
            setDialogSize()
            autoCloseJob?.cancel()
            autoCloseJob = CoroutineScope(Dispatchers.IO).launch {
                // Null or zero means no auto-close; otherwise the value is seconds, e.g. 5 waits
                // 5000 ms.
                val time = inAppData.autoCloseTime ?: return@launch
                if (time == 0L) {
                    return@launch
                }
                delay(time * 1000)
                // Dismissing happens on the main thread because the wait ran on an IO thread.
                MainScope().launch {
                    mListener?.onScrollOrClick(2)
                    this@InAppViewDialog.dismiss()
                }
            }
        }
    }


}
