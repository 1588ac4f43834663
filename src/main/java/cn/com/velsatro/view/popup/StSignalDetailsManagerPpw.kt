/*
 * Bottom popup offering actions on one signal, identified by the id passed to setData. Three rows
 * open activities carrying that id as the "signalId" extra. The pause/resume and stop rows each
 * open a StCenterTipsPpw confirmation and forward a confirm to the caller-set pauseListener or
 * stopListener. Each action also closes this popup. setData must run after onCreate for the pause
 * label to update, though the id and bean are stored either way.
 */
package cn.com.velsatro.view.popup

import android.content.Context
import android.content.Intent
import cn.com.velsatro.R
import cn.com.velsatro.data.init.StFollowOrderData
import cn.com.velsatro.databinding.StPpwSignalDetailsManagerBinding
import cn.com.velsatro.page.market.activity.StAddFundActivity
import cn.com.velsatro.page.market.activity.StRemoveFundActivity
import cn.com.velsatro.page.market.activity.StSetTpSlActivity
import cn.com.velsatro.util.ext.clickNoRepeat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class StSignalDetailsManagerPpw(private val mContext: Context) : BottomPopupView(mContext) {

    private var mViewBind: StPpwSignalDetailsManagerBinding? = null
    /**
     * Stays "" until setData is called, and activities started before then receive "".
     */
    private var signalId = ""
    private var dataBean: StFollowOrderData? = null

    override fun onCreate() {
        super.onCreate()
        val viewBind = StPpwSignalDetailsManagerBinding.bind(popupImplView)
        mViewBind = viewBind
        viewBind?.apply {
            // Add funds
            linAddFund.clickNoRepeat {
                // Only this row uses clickNoRepeat; the other rows use plain click listeners.
                val intent = Intent(mContext, StAddFundActivity::class.java)
                intent.putExtra("signalId", signalId)
                mContext.startActivity(intent)
                dismiss()
            }
            // Remove funds
            linRemoveFund.setOnClickListener {
                val intent = Intent(mContext, StRemoveFundActivity::class.java)
                intent.putExtra("signalId", signalId)
                mContext.startActivity(intent)
                dismiss()
            }
            // Set TP/SL
            linSetTpSl.setOnClickListener {
                val intent = Intent(mContext, StSetTpSlActivity::class.java)
                intent.putExtra("signalId", signalId)
                mContext.startActivity(intent)
                dismiss()
            }
            // Pause/Resume copying
            linPauseCopy.setOnClickListener {
                // Evaluated at click time from the stored bean. A null bean or any other status
                // counts as not following, so the dialog offers resume.
                val isSwitchOut = "ACTIVE_FOLLOWING" == dataBean?.followingStatus
                val xpopup = XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun beforeShow(popupView: BasePopupView?) {
                            // beforeShow runs after show() is called, by which time centerTipsPpw
                            // already holds this dialog from the assignment below.
                            centerTipsPpw?.apply {
                                setContent(if (isSwitchOut) mContext.getString(R.string.pause_copying) else mContext.getString(R.string.resume_copying))
                            }
                            centerTipsPpw?.apply {
                                val leftStr = mContext.getString(R.string.yes)
                                val rightStr = mContext.getString(R.string.no)
                                setBtnStr(leftStr, rightStr)
                            }
                        }
                    })
                    .asCustom(StCenterTipsPpw(mContext))
                // The field is shared by both confirmation flows and is replaced on each click. It
                // must be set before show() so that beforeShow and the confirm listener reach the
                // new dialog.
                centerTipsPpw = xpopup as StCenterTipsPpw
                centerTipsPpw?.apply {
                    confirmListener {
                        // Passes true when the signal was actively following, meaning the caller
                        // should pause, and false when it should resume.
                        pauseListener(isSwitchOut)
                    }
                }
                centerTipsPpw?.show()
                // This popup closes right after the confirmation is shown, so the confirmation
                // stays open on its own.
                dismiss()
            }
            // Stop copying
            linStopCopy.setOnClickListener {
                val xpopup = XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun beforeShow(popupView: BasePopupView?) {
                            centerTipsPpw?.apply {
                                val str1 = mContext.getString(R.string.st_hint_message_stop_copying)
                                val str2 = mContext.getString(R.string.do_you_wish_to_confirm_this_action)
                                // The two messages are joined with a blank line between them; the
                                // spaces around "\n\n" are kept in the text.
                                setContent("$str1 \n\n $str2")
                            }
                        }
                    })
                    .asCustom(StCenterTipsPpw(mContext))
                centerTipsPpw = xpopup as StCenterTipsPpw
                centerTipsPpw?.apply {
                    confirmListener {
                        stopListener()
                    }
                }
                centerTipsPpw?.show()
                dismiss()
            }
        }
    }

     internal var centerTipsPpw: StCenterTipsPpw? = null

    fun setData(signalId: String, dataBean: StFollowOrderData?) {
        this@StSignalDetailsManagerPpw.signalId = signalId
        this@StSignalDetailsManagerPpw.dataBean = dataBean
        val isSwitchOut = "ACTIVE_FOLLOWING" == dataBean?.followingStatus
        // The label follows the same rule as the confirmation text: pause when the status is
        // "ACTIVE_FOLLOWING", resume otherwise.
        mViewBind?.tvPauseCopy?.text = if (isSwitchOut) mContext.getString(R.string.pause_copying) else mContext.getString(R.string.resume_copying)
    }

    /**
     * Overwrites the label set by setData. Whichever of the two runs last decides the text, and
     * neither has any effect before onCreate.
     */
    fun setPauseCopyStr(str: String) {
        mViewBind?.apply {
            tvPauseCopy.text = str
        }
    }

    /**
     * Defaults to a no-op, so confirming without a listener only closes the dialogs.
     */
    private var pauseListener: (Boolean) -> Unit = {}
    fun pauseListener(action: (Boolean) -> Unit) {
        pauseListener = action
    }

    private var stopListener: () -> Unit = {}
    fun stopListener(action: () -> Unit) {
        stopListener = action
    }

    override fun getImplLayoutId(): Int {
        return cn.com.velsatro.R.layout.st_ppw_signal_details_manager
    }
}
