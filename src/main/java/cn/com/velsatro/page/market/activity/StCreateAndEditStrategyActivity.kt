/*
 * Runs one screen that creates or edits a strategy record, in one of three modes taken from the
 * launching intent: create, edit, or open edit. initParam fills defaults into the incoming
 * StrategyBean and publishes a copy in the view model's strategyLiveData, keeping the original in
 * inputStrategyBean as a baseline. Every picker, popup, text field and returned sub-screen reads
 * the current live value, changes it in place and assigns it back, so the single strategyLiveData
 * observer redraws the form and restyles the submit buttons. Account lists and preset avatars are
 * fetched on demand, and flags remember which click asked for them so the right popup opens when
 * the response arrives. Publishing, updating and saving go through the view model, whose result
 * LiveData drive the dialogs shown afterwards.
 */
package cn.com.velsatro.page.market.activity

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.bean.view.popup.HintLocalData
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.common.view.dialog.AutoRejectDialog
import cn.com.velsatro.common.view.dialog.GenericDialog
import cn.com.velsatro.data.trade.StrategyBean
import cn.com.velsatro.databinding.ActivityStCreateAndEditStrategyBinding
import cn.com.velsatro.page.market.viewModel.StCreateAndEditStrategyViewModel
import cn.com.velsatro.page.mine.adapter.SelectAccountAdapter
import cn.com.velsatro.page.mine.adapter.SelectAccountWithInfoAdapter
import cn.com.velsatro.page.mine.adapter.SelectBean
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.PermissionUtil
import cn.com.velsatro.util.PicCompressUtils
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ServiceGsonUtil
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.UriToFileUtil
import cn.com.velsatro.util.UriUtil
import cn.com.velsatro.util.createCameraRequestForUri
import cn.com.velsatro.util.createPhotoRequestForUri
import cn.com.velsatro.util.createTempImageUri
import cn.com.velsatro.util.launchPhoto
import cn.com.velsatro.util.navigationConfig
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.ext.mathDiv
import cn.com.velsatro.util.ext.mathMul
import cn.com.velsatro.util.ext.numFormat
import cn.com.velsatro.util.ext.screenHeight
import cn.com.velsatro.util.ext.setRangeAndDecimalPlaces
import cn.com.velsatro.view.popup.AvatarSelectPopup
import cn.com.velsatro.view.popup.BottomSelectPopup
import cn.com.velsatro.view.popup.adapter.ArrowBottomAdapter
import cn.com.velsatro.view.popup.adapter.PlatAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import java.io.IOException

/**
 * The view model type and the generated view binding are supplied to BaseAct, which exposes them
 * here as mViewModel and mViewBind.
 */
class StCreateAndEditStrategyActivity :
    BaseAct<StCreateAndEditStrategyViewModel, ActivityStCreateAndEditStrategyBinding>() {
    /**
     * The three mode strings are the only values the rest of the screen compares type against; a
     * caller passing any other string gets create-style button visibility but no branch of the
     * mode switch in initView.
     */
    companion object {
        const val TYPE_CREATE = "create"
        const val TYPE_EDIT = "edit"
        const val TYPE_OPEN_EDIT = "open_edit"
        private const val KEY_TYPE = "type"
        private const val KEY_DATA = "data"

        /**
         * The bean may be null; initParam then starts from an empty StrategyBean, so create mode
         * needs only the type argument.
         */
        fun createIntent(context: Context?, type: String, strategyBean: StrategyBean? = null): Intent {
            return Intent(context, StCreateAndEditStrategyActivity::class.java).apply {
                putExtra(KEY_TYPE, type)
                putExtra(KEY_DATA, strategyBean)
            }
        }
    }

    /**
     * Read once on first use; a missing extra falls back to create mode.
     */
    private val type by lazy { intent.getStringExtra(KEY_TYPE) ?: TYPE_CREATE }
    /**
     * Baseline snapshot, separate from the edited live copy; checkData compares against it to
     * decide whether leaving needs a prompt, and updateStrategy uses it to see whether the name
     * changed.
     */
    private var inputStrategyBean: StrategyBean? = null
    /**
     * Scratch reference for the read, mutate, reassign pattern; it points at the same object held
     * by strategyLiveData, so its field writes change that object directly.
     */
    private var tempBean: StrategyBean? = null
    /**
     * Set when the preset avatar popup was requested before the picture list had loaded, so the
     * list observer opens it once data arrives.
     */
    private var isAvatarClick = false
    /**
     * Set when the payment account row was tapped before accounts loaded; consumed by the account
     * observer.
     */
    private var isPayClick = false
    /**
     * Same as isPayClick but for the source account row; both are cleared together when the
     * account list comes back empty.
     */
    private var isSourceClick = false

    /**
     * Only a result whose code equals Constants.REQUEST_CODE_NICKNAME is applied; any other code,
     * including a plain back press, leaves the name untouched.
     */
    private val nicknameResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Constants.REQUEST_CODE_NICKNAME -> {
                    tempBean = mViewModel.strategyLiveData.value
                    tempBean?.strategyName = result.data?.getStringExtra("nickname")
                    // Assigning the same mutated instance back is what makes LiveData notify the
                    // observer that redraws the name and button state.
                    mViewModel.strategyLiveData.value = tempBean
                }

                else -> {}
            }
        }
    /**
     * Mirrors the nickname launcher but matches Constants.REQUEST_CODE_PERSONAL_INFO and copies
     * the returned description.
     */
    private val descriptionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Constants.REQUEST_CODE_PERSONAL_INFO -> {
                    tempBean = mViewModel.strategyLiveData.value
                    tempBean?.description = result.data?.getStringExtra("description")
                    mViewModel.strategyLiveData.value = tempBean
                }

                else -> {}
            }
        }

    /**
     * One bottom sheet shared by every list on this screen; showPopup swaps its title and adapter
     * before each show, so only one list can be open at a time.
     */
    private val selectPopup: BottomSelectPopup? by lazy {
        BottomSelectPopup.build(this)
    }

    //头像选择
    private val avatarPopupAdapter by lazy {
        // Position 0 is the camera and position 1 the photo library; the position goes through
        // checkPermission to avatarPopSelect, which branches on the same numbers, so reordering
        // these entries changes which picker opens.
        val adapter = ArrowBottomAdapter()
        val beans = arrayOf(
            SelectBean(getString(R.string.camera)),
            SelectBean(getString(R.string.photo_library)),
        )
        adapter.setNewInstance(arrayListOf(*beans))
        adapter.setOnItemClickListener { _, _, position ->
            checkPermission(position)
            selectPopup?.dismiss()
        }
        adapter
    }

    /**
     * Holds the preset avatars loaded by getAllPic; it is capped at 45 percent of the screen
     * height and closes only through its own buttons, not by touching outside or pressing back.
     */
    private val avatarSelectPopup: AvatarSelectPopup by lazy {
        XPopup.Builder(this)
            .maxHeight((screenHeight * 0.45).toInt())
            .navigationConfig(
                ContextCompat.getColor(this, R.color.white_cffffff),
                ContextCompat.getColor(this, R.color.gray_aaaaaf)
            )
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isLightNavigationBar(false)
            .asCustom(AvatarSelectPopup(this)) as AvatarSelectPopup
    }

    //来源账户选择
    private val sourceAccountPromptPopupAdapter by lazy {
        // Single explanatory hint shown when the source account title is tapped; it has no click
        // handling.
        val adapter = PlatAdapter()
        adapter.setNewInstance(arrayListOf(HintLocalData(getString(R.string.create_strategy_source_account_prompt))))
        adapter
    }

    private val sourceAccountPopupAdapter by lazy {
        // Tapping an account copies its id, currency, platform and server id into the four source
        // fields together, so these four always come from the same account entry.
        val adapter = SelectAccountWithInfoAdapter(isShowCheckBox = true)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.getOrNull(position)?.let {
                // selectTitle holds the account id that the adapter highlights;
                // notifyDataSetChanged below redraws the check marks.
                adapter.selectTitle = it.accountId
                //选择存储
                tempBean = mViewModel.strategyLiveData.value
                tempBean?.sourceAccount = it.accountId
                tempBean?.sourceAccountCurrency = it.currency
                tempBean?.sourceAccountPlatform = it.platform
                tempBean?.sourceAccountServerId = it.serverId
                mViewModel.strategyLiveData.value = tempBean
                adapter.notifyDataSetChanged()
                selectPopup?.dismiss()
            }
        }
        adapter
    }
    private val paymentAccountPopupAdapter by lazy {
        // Same as the source adapter without a check box, writing the four payment fields instead.
        val adapter = SelectAccountWithInfoAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.getOrNull(position)?.let {
                adapter.selectTitle = it.accountId
                //选择存储
                tempBean = mViewModel.strategyLiveData.value
                tempBean?.paymentAccount = it.accountId
                tempBean?.paymentAccountCurrency = it.currency
                tempBean?.paymentAccountPlatform = it.platform
                tempBean?.paymentAccountServerId = it.serverId
                mViewModel.strategyLiveData.value = tempBean
                adapter.notifyDataSetChanged()
                selectPopup?.dismiss()
            }
        }
        adapter
    }

    //盈利分享比例
    private val profitSharingRatioPromptPopupAdapter by lazy {
        // Hint text for the profit sharing ratio title; it only explains and stores nothing.
        val adapter = PlatAdapter()
        adapter.setList(arrayListOf(HintLocalData(getString(R.string.glossary_signal_provider_2))))
        adapter
    }
    private val profitSharingRatioAdapter by lazy {
        // Offers eleven ratios from 0% to 50% in steps of 5.
        val adapter = SelectAccountAdapter<SelectBean>()
        adapter.setList(
            arrayListOf(
                "0%", "5%", "10%", "15%", "20%", "25%", "30%", "35%", "40%", "45%", "50%",
            ).map { SelectBean(it) }
        )
        // Taken from the label at the moment the lazy value is first built; the strategy observer
        // later keeps selectTitle in step with the label.
        adapter.selectTitle = mViewBind.tvProfitSharingRatio.text.toString()
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectTitle = adapter.data.getOrNull(position)?.showItemValue
            // The percent sign is stripped and the number passed to mathDiv with "100" and two
            // places, so "25%" goes in as "25" and is stored as a fraction that the observer turns
            // back into a label with mathMul("100"); a null selection stores an empty string,
            // which dataCheck rejects.
            val strategyBean = adapter.selectTitle?.replace(
                "%", ""
            )?.mathDiv("100", 2) ?: ""

            //选择存储
            tempBean = mViewModel.strategyLiveData.value
            tempBean?.profitShareRatio = strategyBean
            mViewModel.strategyLiveData.value = tempBean
            adapter.notifyDataSetChanged()
            selectPopup?.dismiss()
        }
        adapter
    }

    //结算频率
    private val settlementPromptPopupAdapter by lazy {
        val adapter = PlatAdapter()
        adapter.setList(
            arrayListOf(
                HintLocalData(getString(R.string.the_profit_sharing_amount_settlement_cycle))
            )
        )
        adapter
    }
    private val settlementPopupAdapter by lazy {
        val adapter = SelectAccountAdapter<SelectBean>()
        // The list order gives the stored code: position 0, 1 or 2 is saved as 1, 2 or 3, and the
        // observer reverses this by subtracting one as an index.
        val beans = arrayOf(
            SelectBean(getString(R.string.daily)),//1
            SelectBean(getString(R.string.weekly)),//2
            SelectBean(getString(R.string.monthly)),//3
        )
        adapter.setList(arrayListOf(*beans))
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectTitle = adapter.data.getOrNull(position)?.showItemValue

            //选择存储
            tempBean = mViewModel.strategyLiveData.value
            // Both the current and the next frequency are written, so tapping weekly (position 1)
            // stores 2 in each field.
            tempBean?.settlementFrequency = (position + 1)
            tempBean?.nextSettlementFrequency = (position + 1)
            mViewModel.strategyLiveData.value = tempBean
            adapter.notifyDataSetChanged()
            selectPopup?.dismiss()
        }
        adapter
    }

    //跟随者审阅
    private val copierReviewPromptPopupAdapter by lazy {
        // Hint text for the copier review title.
        val adapter = PlatAdapter()
        adapter.setList(arrayListOf(HintLocalData(getString(R.string.create_strategy_copier_review_prompt))))
        adapter
    }
    /**
     * Confirmation dialog shown the first time automatic rejection is picked; its callback, set in
     * initView, saves the stored flag and applies the choice.
     */
    private val autoRejectPopup by lazy {
        XPopup.Builder(this)
            .navigationConfig(
                ContextCompat.getColor(this, R.color.white_cffffff),
                ContextCompat.getColor(this, R.color.gray_aaaaaf)
            )
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(AutoRejectDialog(this)) as AutoRejectDialog
    }
    private val autoReviewPopupAdapter by lazy {
        // Position 0 is stored as review type 1 and position 1 as type 2; the observer and the
        // check box listener index back with the type minus one.
        val adapter = SelectAccountAdapter<SelectBean>()
        val beans = arrayOf(
            SelectBean(getString(R.string.auto_approve)),//1
            SelectBean(getString(R.string.auto_reject)),//2
        )
        adapter.setList(arrayListOf(*beans))
        adapter.selectTitle = mViewBind.tvAutoReview.text.toString()
        // Picking the reject entry while the saved "strategy_auto_reject" flag is false opens the
        // confirmation dialog and stores nothing here; the choice is applied later by that
        // dialog's callback. Any other pick, or a pick after the flag is true, is stored at once.
        adapter.setOnItemClickListener { _, _, position ->
            if (SPUtils.getInstance()
                    .getBoolean("strategy_auto_reject", false).not()
                && getString(R.string.auto_reject) == adapter.data.getOrNull(position)?.showItemValue
            ) {
                autoRejectPopup.show()
            } else {
                adapter.selectTitle = adapter.data.getOrNull(position)?.showItemValue

                //选择存储
                tempBean = mViewModel.strategyLiveData.value
                // Worked case: tapping the second row (position 1) stores review type 2.
                tempBean?.reviewType = (position + 1)
                mViewModel.strategyLiveData.value = tempBean
                adapter.notifyDataSetChanged()
                selectPopup?.dismiss()
            }
        }
        adapter
    }

    //跟随者入金所限
    private val thresholdPromptPopupAdapter by lazy {
        // Three title and detail pairs explaining the minimum investment, minimum lots and minimum
        // multiples fields.
        val adapter = PlatAdapter()
        adapter.setList(
            arrayListOf(
                HintLocalData(
                    getString(R.string.min_investment_per_copy),
                    getString(R.string.create_strategy_threshold_prompt1)
                ),
                HintLocalData(
                    getString(R.string.min_lots_per_order),
                    getString(R.string.create_strategy_threshold_prompt2)
                ),
                HintLocalData(
                    getString(R.string.min_multiples_per_order),
                    getString(R.string.create_strategy_threshold_prompt3)
                ),
            )
        )
        adapter
    }

    /**
     * The gallery result goes into the same check, compress and upload path as a camera photo.
     */
    private val pickImage = createPhotoRequestForUri { uri ->
        selectAndUpload(uri)
    }

    /**
     * Created once per activity instance, so every camera capture writes to the same temporary
     * URI.
     */
    private val cameraUri by lazy {
        createTempImageUri()
    }
    /**
     * Uploads only when the camera reports that it saved a picture; a cancelled capture does
     * nothing.
     */
    private val pickCamera = createCameraRequestForUri { success ->
        if (success) {
            cameraUri?.let { uri ->
                selectAndUpload(uri)
            }
        }
    }

    /**
     * Log tag used by selectAndUpload when it reports the detected file type.
     */
    val TAG = "upload"
    /**
     * Falls back to an empty bean when no data extra was passed, then fills defaults before
     * publishing, so the baseline already includes them and they do not count as edits when
     * leaving.
     */
    override fun initParam() {
        inputStrategyBean =
            intent.getParcelableExtra(KEY_DATA) as StrategyBean? ?: StrategyBean()
        mViewModel.type = type
        LogUtils.w(ServiceGsonUtil.buildGson().toJson(inputStrategyBean))
        //设置默认最小跟单入金
        if (inputStrategyBean?.minInvestmentPerCopy.isNullOrBlank()) {
            // A blank minimum investment takes the view model's floor, which dataCheck also uses
            // as the lowest accepted value.
            inputStrategyBean?.minInvestmentPerCopy = mViewModel.minInvestedValue.toString()
        }
        //设置默认UserId
        if (inputStrategyBean?.stUserId.isNullOrBlank()) {
            // A blank owner id is taken from the account stored in the local database.
            inputStrategyBean?.stUserId = DbManager.getInstance().stAccountInfo.stUserId
        }
        //设置默认结算频率
        if (type == TYPE_CREATE) {
            // Create mode always starts at frequency code 2, the second settlement option.
            inputStrategyBean?.settlementFrequency = 2
        }
        // The live value is a copy so that edits made through tempBean never reach
        // inputStrategyBean; checkData depends on this separation to detect changes.
        mViewModel.strategyLiveData.value = inputStrategyBean?.copy()
    }

    /**
     * Both lists are fetched without the flag argument set to true; the observers fill the
     * adapters and may choose a random default avatar.
     */
    override fun initData() {
        super.initData()
        //查询策略账号
        mViewModel.getLiveAccount(false)
        //获取所有头像
        mViewModel.getAllPic(false)
        // Only open edit mode reloads the strategy from the server; the create and edit modes work
        // from the passed or default bean.
        if (type == TYPE_OPEN_EDIT) {
            mViewModel.strategyDetail(true)
        }
        // A preset chosen in the avatar popup is written into the live bean in the same way as an
        // uploaded picture.
        avatarSelectPopup?.confirmCallback {
            //存储头像
            tempBean = mViewModel.strategyLiveData.value
            tempBean?.avatar = it
            mViewModel.strategyLiveData.value = tempBean
        }
    }

    /**
     * Wires every row of the form; each handler either opens a popup or changes the live bean,
     * leaving the redraw to the strategyLiveData observer.
     */
    override fun initView() {
        //返回键
        mViewBind.layoutTitle.ivLeft.clickNoRepeat {
            // The back arrow goes through checkData, which may ask before discarding changes.
            checkData()
        }
        //文本
        mViewBind.layoutTitle.tvTitle.text = if (type == TYPE_CREATE) {
            getString(R.string.create_new_strategy)
        } else getString(R.string.edit_strategy)

        // Open edit shows the id row and a single update button; the other two modes show save and
        // publish instead.
        when (mViewModel.type) {
            // In open edit the source account loses its drawables, and the click handler further
            // down is not attached, so the source account cannot be changed in this mode. The
            // threshold fields are filled here from the baseline because the observer does not
            // write them in this mode.
            TYPE_OPEN_EDIT -> {
                mViewBind.groupId.visibility = View.VISIBLE
                mViewBind.tvUpdate.visibility = View.VISIBLE
                mViewBind.tvSave.visibility = View.GONE
                mViewBind.tvPublish.visibility = View.GONE
                //跟随者入金所限
                mViewBind.layoutEditThreshold.etMinInvestment.setText(inputStrategyBean?.minInvestmentPerCopy)
                mViewBind.layoutEditThreshold.etLots.setText(inputStrategyBean?.minLotsPerOrder)
                mViewBind.layoutEditThreshold.etMultiples.setText(inputStrategyBean?.minLotsMultiplePerOrder)
                //来源账号样式
                mViewBind.tvSourceAccount.setCompoundDrawables(null, null, null, null)
            }

            TYPE_EDIT -> {
                mViewBind.groupId.visibility = View.GONE
                mViewBind.tvUpdate.visibility = View.GONE
                mViewBind.tvSave.visibility = View.VISIBLE
                mViewBind.tvPublish.visibility = View.VISIBLE
            }

            TYPE_CREATE -> {
                mViewBind.groupId.visibility = View.GONE
                mViewBind.tvUpdate.visibility = View.GONE
                mViewBind.tvSave.visibility = View.VISIBLE
                mViewBind.tvPublish.visibility = View.VISIBLE
            }
        }
        //头像
        mViewBind.ivAvatar.clickNoRepeat {
            // Opens the camera or gallery choice; the shared sheet's interval view is shown for
            // selectable lists and hidden for hints.
            showPopup(getString(R.string.add_picture_from), avatarPopupAdapter, true)
        }
        //StID
        mViewBind.tvID.clickNoRepeat {
            // Copies the id only when the label is not blank.
            if (mViewBind.tvID.text!!.isNotBlank()) {
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", mViewBind.tvID.text)
                cm.setPrimaryClip(clip)
                ToastUtils.showToast(getString(R.string.success))
            }
        }
        //策略昵称
        mViewBind.tvName.clickNoRepeat {
            // Passes the current name so the editor opens prefilled; the result is handled by
            // nicknameResultLauncher.
            nicknameResultLauncher.launch(
                EditNicknameActivity.createIntent(
                    this, nickname = mViewModel.strategyLiveData.value?.strategyName
                )
            )
        }
        // Description editing turns off input checking in the child screen and returns through
        // descriptionResultLauncher.
        mViewBind.tvDescription.clickNoRepeat {
            descriptionResultLauncher.launch(
                EditPersonalInfoActivity.createIntent(
                    this,
                    title = getString(R.string.edit_description),
                    hint = getString(R.string.introduce_your_strategy_to_copiers),
                    isNeedCheck = false,
                    description = mViewModel.strategyLiveData.value?.description
                )
            )
        }
        //来源账户
        mViewBind.tvSourceAccountTitle.clickNoRepeat {
            showPopup(
                getString(R.string.source_account),
                sourceAccountPromptPopupAdapter,
                false
            )
        }
        // With no accounts cached, the click sets isSourceClick and refetches, and the account
        // observer opens the popup; otherwise the popup opens at once with the current label
        // preselected.
        if (type != TYPE_OPEN_EDIT) mViewBind.tvSourceAccount.clickNoRepeat {
            if (sourceAccountPopupAdapter.data.isEmpty()) {
                isSourceClick = true
                mViewModel.getLiveAccount(true)
            } else {
                sourceAccountPopupAdapter.selectTitle = mViewBind.tvSourceAccount.text.toString()
                showPopup(getString(R.string.source_account), sourceAccountPopupAdapter, true)
            }
        }
        //支付账号
        mViewBind.tvPaymentAccount.clickNoRepeat {
            // This checks the source adapter's data because the account observer fills both
            // adapters from the same response, so either one being empty means nothing has loaded
            // yet.
            if (sourceAccountPopupAdapter.data.isEmpty()) {
                isPayClick = true
                mViewModel.getLiveAccount(true)
            } else {
                paymentAccountPopupAdapter.selectTitle = mViewBind.tvPaymentAccount.text.toString()
                showPopup(getString(R.string.payment_account), paymentAccountPopupAdapter, true)
            }
        }
        //盈利分享比例
        mViewBind.tvProfitSharingRatioTitle.clickNoRepeat {
            showPopup(
                getString(R.string.profit_sharing_ratio),
                profitSharingRatioPromptPopupAdapter,
                false
            )
        }
        mViewBind.tvProfitSharingRatio.clickNoRepeat {
            showPopup(getString(R.string.profit_sharing_ratio), profitSharingRatioAdapter, true)
        }
        //结算频率
        mViewBind.tvSettlementFrequencyTitle.clickNoRepeat {
            showPopup(getString(R.string.settlement_frequency), settlementPromptPopupAdapter, false)
        }
        mViewBind.tvCurrentSettlementFrequencyTitle.clickNoRepeat {
            showPopup(getString(R.string.settlement_frequency), settlementPromptPopupAdapter, false)
        }
        mViewBind.tvSettlementFrequency.clickNoRepeat {
            // In open edit mode, a false allowToUpdateSettlementFrequency blocks the picker with a
            // message; a null value does not block it.
            if (type == TYPE_OPEN_EDIT && mViewModel.strategyLiveData.value?.allowToUpdateSettlementFrequency == false) {
                ToastUtils.showToast(getString(R.string.the_settlement_frequency_available_progressively))
                return@clickNoRepeat
            }
            // The highlight is reset from the label on each open, because the same adapter also
            // serves the next-frequency row.
            settlementPopupAdapter.selectTitle = mViewBind.tvSettlementFrequency.text.toString()
            settlementPopupAdapter.notifyDataSetChanged()
            showPopup(getString(R.string.settlement_frequency), settlementPopupAdapter, true)
        }
        // Shares settlementPopupAdapter, so picking here also writes both settlementFrequency and
        // nextSettlementFrequency.
        mViewBind.tvNextSettlementFrequency.clickNoRepeat {
            settlementPopupAdapter.selectTitle = mViewBind.tvNextSettlementFrequency.text.toString()
            settlementPopupAdapter.notifyDataSetChanged()
            showPopup(getString(R.string.settlement_frequency), settlementPopupAdapter, false)
        }
        //跟随者审阅
        mViewBind.tvCopierReviewTitle.clickNoRepeat {
            showPopup(getString(R.string.copier_review), copierReviewPromptPopupAdapter, false)
        }
        // Checking the box defaults the review type to 1 when none is set and selects the matching
        // row; unchecking clears the type to null, so the observer leaves the review labels
        // untouched while the group is hidden.
        mViewBind.cbCopierReview.setOnCheckedChangeListener { _, isChecked ->
            mViewBind.groupAuto.visibility = if (isChecked) View.VISIBLE else View.GONE
            //选择存储
            tempBean = mViewModel.strategyLiveData.value
            tempBean?.copierReview = isChecked
            // The index is the type minus one, so type 2 highlights the second row.
            if (isChecked) {
                if (tempBean?.reviewType == null) {
                    tempBean?.reviewType = 1
                }
                autoReviewPopupAdapter.selectTitle =
                    autoReviewPopupAdapter.data.getOrNull((tempBean?.reviewType ?: 1) - 1)?.showItemValue
            } else tempBean?.reviewType = null
            mViewModel.strategyLiveData.value = tempBean
        }
        // Shows the approve and reject options; the rule for the first reject is in the adapter's
        // click listener.
        mViewBind.tvAutoReview.clickNoRepeat {
            showPopup(getString(R.string.auto_review), autoReviewPopupAdapter, true)
        }
        // Runs after the user confirms automatic rejection: it saves the returned flag, so later
        // reject picks skip this dialog when it is true, and stores review type 2.
        autoRejectPopup.callback {
            SPUtils.getInstance().put("strategy_auto_reject", it)
            autoReviewPopupAdapter.selectTitle = getString(R.string.auto_reject)
            //选择存储
            tempBean = mViewModel.strategyLiveData.value
            tempBean?.reviewType = 2
            mViewModel.strategyLiveData.value = tempBean
            autoReviewPopupAdapter.notifyDataSetChanged()
            selectPopup?.dismiss()
        }
        //跟随者入金所限
        mViewBind.layoutEditThreshold.tvThresholdTitle.clickNoRepeat {
            showPopup(getString(R.string.threshold_for_copiers), thresholdPromptPopupAdapter, false)
        }
        // The hint shows the same floor that dataCheck enforces.
        mViewBind.layoutEditThreshold.etMinInvestment.setHint("${getString(R.string.min_dot)} ${mViewModel.minInvestedValue}")
        mViewBind.layoutEditThreshold.tvCurrencyType.text = DbManager.getInstance().stAccountInfo.currencyType
        // Lot input is bounded from 0.01 to 100, matching the range dataCheck tests.
        mViewBind.layoutEditThreshold.etLots.setRangeAndDecimalPlaces(0.01, 100)
        // Multiples are bounded from 0.1 to 50.0 with one decimal place, matching the range
        // dataCheck tests.
        mViewBind.layoutEditThreshold.etMultiples.setRangeAndDecimalPlaces(0.1, 50.0, 1)
        // Each keystroke writes the raw text into the bean and triggers the observer; the observer
        // skips setText when the text already matches, which keeps this watcher from looping.
        mViewBind.layoutEditThreshold.etMinInvestment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                //选择存储
                tempBean = mViewModel.strategyLiveData.value
                tempBean?.minInvestmentPerCopy = s.toString()
                mViewModel.strategyLiveData.value = tempBean
            }
        })
        mViewBind.layoutEditThreshold.etLots.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                //选择存储
                tempBean = mViewModel.strategyLiveData.value
                tempBean?.minLotsPerOrder = s.toString()
                mViewModel.strategyLiveData.value = tempBean
            }
        })
        mViewBind.layoutEditThreshold.etMultiples.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                //选择存储
                tempBean = mViewModel.strategyLiveData.value
                tempBean?.minLotsMultiplePerOrder = s.toString()
                mViewModel.strategyLiveData.value = tempBean
            }
        })
        //软键盘监听
        KeyboardUtils.registerSoftInputChangedListener(ActivityUtils.getTopActivity()) { height ->
            if (height == 0) {
                // Runs when the keyboard height drops to zero: focus moves to the root and all
                // three fields get their plain background and lose focus.
                mViewBind.root.requestFocus()
                // 键盘关闭时执行移除焦点的代码

                removeFocusBg(mViewBind.layoutEditThreshold.etMinInvestment, true)
                removeFocusBg(mViewBind.layoutEditThreshold.etLots, true)
                removeFocusBg(mViewBind.layoutEditThreshold.etMultiples, true)
            }
        }
        // Every focus change resets all three threshold fields first and then highlights only the
        // newly focused one, so at most one field looks active.
        mViewBind.root.viewTreeObserver.addOnGlobalFocusChangeListener { _, newFocus ->
            removeFocusBg(mViewBind.layoutEditThreshold.etMinInvestment)
            removeFocusBg(mViewBind.layoutEditThreshold.etLots)
            removeFocusBg(mViewBind.layoutEditThreshold.etMultiples)
            if (newFocus == mViewBind.layoutEditThreshold.etMinInvestment) {
                addFocusBg(mViewBind.layoutEditThreshold.etMinInvestment)
            } else if (newFocus == mViewBind.layoutEditThreshold.etLots) {
                addFocusBg(mViewBind.layoutEditThreshold.etLots)
            } else if (newFocus == mViewBind.layoutEditThreshold.etMultiples) {
                addFocusBg(mViewBind.layoutEditThreshold.etMultiples)
            }
        }

        //按钮
        mViewBind.tvSave.clickNoRepeat {
            // Saving a draft does not run dataCheck; the view model's save decides the outcome.
            saveStrategy()
        }
        // Publishing validates with messages shown, so the first missing or out-of-range field is
        // reported and nothing is sent.
        mViewBind.tvPublish.clickNoRepeat {
            mViewModel.strategyLiveData.value?.let {
                if (dataCheck(it, true)) mViewModel.createStrategy()
            }
        }
        // Used only in open edit mode, where it replaces the save and publish buttons.
        mViewBind.tvUpdate.clickNoRepeat {
            updateStrategy()
        }
    }

    //编辑保存
    private fun updateStrategy() {
        // A copy of the validated bean is sent; when the name equals the baseline name it is set
        // to null in the copy, so an unchanged name is sent as null while the live bean keeps it
        // for display.
        mViewModel.strategyLiveData.value?.let {
            if (dataCheck(it, true)) {
                //处理Name
                val tempStrategyBean = it.copy()
                if (inputStrategyBean?.strategyName == it.strategyName) {
                    tempStrategyBean.strategyName = null
                }
                mViewModel.updateStrategy(tempStrategyBean)
            }
        }
    }

    //保存
    private fun saveStrategy() {
        // save returns true when the draft was stored; the result intent then carries KEY_TYPE as
        // the integer 2 back to the caller. false shows the limit dialog and the screen stays
        // open.
        if (mViewModel.save()) {
            GenericDialog.Builder()
                .setIconRes(AttrResourceUtil.getInstance().getDrawable(this, R.attr.ic_tfa_success_submit))
                .setTitle(getString(R.string.saved_as_draft))
                .setIsOneButton(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setOneButtonText(getString(R.string.ok))
                .setOneButtonClick {
                    //返回
                    intent.putExtra(KEY_TYPE, 2)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                .show(this)
        } else {
            GenericDialog.Builder()
                .setDetail(getString(R.string.the_upper_limit_private_you_the_limit))
                .setIsOneButton(true)
                .setOneButtonText(getString(R.string.ok))
                .show(this)
        }
    }

    /**
     * Highlighted background for the focused threshold field.
     */
    private fun addFocusBg(et: AppCompatEditText) {
        et.background =
            AppCompatResources.getDrawable(
                this, R.drawable.draw_shape_stroke_c0051ff_c00f0ff_solid_cffffff_c262633_r25
            )
    }

    /**
     * Plain background; isClear also drops focus, which the keyboard-hidden handler uses.
     */
    private fun removeFocusBg(et: AppCompatEditText, isClear: Boolean = false) {
        et.background =
            AppCompatResources.getDrawable(
                this, R.drawable.draw_shape_stroke_cfcfd2_66cfcfd2_solid_ffffff_262633_r25
            )
        if (isClear) et.clearFocus()
    }

    /**
     * Reconfigures the single shared sheet; the adapter passed in decides the content and click
     * behaviour.
     */
    private fun showPopup(
        title: String, adapter: BaseQuickAdapter<*, *>, isShowInterval: Boolean = false
    ) {
        selectPopup?.setTitle(title)
        selectPopup?.setAdapter(adapter)
        selectPopup?.setIntervalViewShow(isShowInterval)
        selectPopup?.show()
    }

    /**
     * Registers the observers that turn view model responses and bean changes into UI updates.
     */
    override fun createObserver() {
        //策略数据请求
        mViewModel.strategyRequestLiveData.observe(this) {
            it?.let {
                // On code "200" the loaded numbers are formatted to two, zero and one decimal
                // places and written straight into the threshold fields, because in open edit mode
                // the bean observer does not set them. The baseline then becomes a copy of the
                // loaded data, so leaving without changes needs no prompt.
                if (it.code == "200") {
                    //设置数据
                    mViewModel.strategyLiveData.value = it.data.apply {
                        minLotsPerOrder = minLotsPerOrder.numFormat(2)
                        minInvestmentPerCopy = minInvestmentPerCopy.numFormat(0)
                        minLotsMultiplePerOrder = minLotsMultiplePerOrder.numFormat(1)
                        //设置最小最大标签
                        mViewBind.layoutEditThreshold.etMinInvestment.setText(minInvestmentPerCopy)
                        mViewBind.layoutEditThreshold.etLots.setText(minLotsPerOrder)
                        mViewBind.layoutEditThreshold.etMultiples.setText(minLotsMultiplePerOrder)
                    }
                    inputStrategyBean = it.data.copy()
                } else it.msg?.let { msg -> ToastUtils.showToast(msg) }
            }
        }
        //策略数据变化
        mViewModel.strategyLiveData.observe(this) {
            //头像
            it.avatar?.let { avatar ->
                Glide.with(this)
                    .load(avatar)
                    .into(mViewBind.ivAvatar)
            }
            //id
            it.strategyNo?.let { strategyNo ->
                mViewBind.tvID.text = strategyNo
            }
            //策略名称
            mViewBind.tvName.text = it.strategyName
            //策略描述
            it.description?.let { description ->
                mViewBind.tvDescription.text = description
            }
            //来源账户
            it.sourceAccount?.let { sourceAccount ->
                mViewBind.tvSourceAccount.text = sourceAccount
            }
            //收款账户
            it.paymentAccount?.let { paymentAccount ->
                mViewBind.tvPaymentAccount.text = paymentAccount
            }

            // The bean observer redraws the whole form on each assignment. Nullable text fields
            // are applied only when present, so a null value keeps the current label, while the
            // name is always set. The ratio label is the stored fraction times 100 with no
            // decimals plus a percent sign, and the ratio adapter's selection follows that label.
            val profitShareRatio = it.profitShareRatio
            mViewBind.tvProfitSharingRatio.text = "${profitShareRatio.mathMul("100").numFormat(0)}%"

            profitSharingRatioAdapter.selectTitle =
                mViewBind.tvProfitSharingRatio.text.toString()
            //修改结算周期
            val editFrequency = mViewModel.type == TYPE_OPEN_EDIT
            // In open edit the current and next frequencies are shown separately; a missing
            // current value falls back to code 1, and a missing next value falls back to the
            // current one.
            if (editFrequency) {
                mViewBind.tvCurrentSettlementFrequency.text =
                    settlementPopupAdapter.data.getOrNull((it.currentSettlementFrequency ?: 1).minus(1))?.showItemValue
                mViewBind.tvSettlementFrequency.text =
                    settlementPopupAdapter.data.getOrNull((it.currentSettlementFrequency ?: 1).minus(1))?.showItemValue
                mViewBind.tvNextSettlementFrequency.text = settlementPopupAdapter.data.getOrNull(
                    (it.nextSettlementFrequency ?: it.currentSettlementFrequency
                    ?: 1).minus(1)
                )?.showItemValue
                // When the current and next labels match, the frequency picker is shown; when they
                // differ, the pending new frequency is shown instead.
                if (mViewBind.tvCurrentSettlementFrequency.text == mViewBind.tvNextSettlementFrequency.text) {
                    mViewBind.groupNewFrequency.visibility = View.GONE
                    mViewBind.groupSelectFrequency.visibility = View.VISIBLE
                } else {
                    mViewBind.groupNewFrequency.visibility = View.VISIBLE
                    mViewBind.groupSelectFrequency.visibility = View.GONE
                }
            } else {
                //新增结算周期
                mViewBind.tvSettlementFrequency.text = settlementPopupAdapter.data.getOrNull(
                    (it.settlementFrequency ?: 2).minus(1)
                )?.showItemValue
                // Create and edit modes show one frequency, defaulting to code 2 when it is null,
                // and keep the adapter highlight on it.
                settlementPopupAdapter.selectTitle = mViewBind.tvSettlementFrequency.text.toString()
            }
            //结算时间
            it.nextSettlementTime?.let { time ->
                mViewBind.tvFrequencyTimePrompt.text =
                    getString(R.string.new_frequency_will_take_effect_x, time)
            }

            //跟随者审阅
            val copyReview = it.copierReview
            // The check box and the auto-review group follow copierReview; setting the box to its
            // present state does not re-run its listener, which stops the two from calling each
            // other endlessly.
            mViewBind.cbCopierReview.isChecked = copyReview
            mViewBind.groupAuto.visibility = if (copyReview) View.VISIBLE else View.GONE
            //跟随者评论审阅类型
            it.reviewType?.let { reviewType ->
                mViewBind.tvAutoReview.text =
                    autoReviewPopupAdapter.data.getOrNull(reviewType.minus(1))?.showItemValue
                //跟随者评论审阅类型简述
                mViewBind.tvAutoReviewPrompt.text =
                    if (reviewType == 1) getString(R.string.copiers_will_be_approved_of_application)
                    else getString(R.string.copiers_will_be_rejected_of_application)
            }

            //跟随者入金所限
            it.minInvestmentPerCopy?.let { minInvestmentPerCopy ->
                if (type != TYPE_OPEN_EDIT && minInvestmentPerCopy != mViewBind.layoutEditThreshold.etMinInvestment.text.toString()) {
                    // Threshold fields are written only outside open edit mode and only when the
                    // text differs, so typing in a field does not reset it or move the cursor. A
                    // null minimum investment skips the field.
                    mViewBind.layoutEditThreshold.etMinInvestment.setText(minInvestmentPerCopy)
                }
            }
            // Same rule for the minimum lots field.
            it.minLotsPerOrder.let { minLotsPerOrder ->
                if (type != TYPE_OPEN_EDIT && minLotsPerOrder != mViewBind.layoutEditThreshold.etLots.text.toString()) {
                    mViewBind.layoutEditThreshold.etLots.setText(minLotsPerOrder)
                }
            }
            it.minLotsMultiplePerOrder.let { minLotsMultiplePerOrder ->
                if (type != TYPE_OPEN_EDIT && minLotsMultiplePerOrder != mViewBind.layoutEditThreshold.etMultiples.text.toString()) {
                    mViewBind.layoutEditThreshold.etMultiples.setText(minLotsMultiplePerOrder)
                }
            }

            //更新保存按钮样式
            updateSubmitButton(it)
        }
        //发布结果
        mViewModel.resultLiveData.observe(this) {
            // On code "200", open edit shows the update dialog, and the other modes clear the
            // stored strategy before showing the publish dialog. Two other codes each show their
            // own one-button dialog, and any other code shows the server message as a toast.
            it?.let {
                when (it.code) {
                    "200" -> {
                        // type is compared here rather than mViewModel.type; initParam sets the
                        // two to the same value.
                        if (type == TYPE_OPEN_EDIT) {
                            //更新成功
                            GenericDialog.Builder()
                                .setIconRes(
                                    AttrResourceUtil.getInstance()
                                        .getDrawable(this, R.attr.ic_tfa_success_submit)
                                )
                                .setTitle(getString(R.string.update_successful))
                                .setIsOneButton(true)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .setOneButtonText(getString(R.string.ok))
                                .setOneButtonClick(StCreateAndEditStrategyActivityUpdateDoneAction(this))
                                .show(this)
                        } else {
                            //清除保存的策略
                            mViewModel.clearCurrentStrategy()
                            //提交成功
                            GenericDialog.Builder()
                                .setIconRes(
                                    AttrResourceUtil.getInstance()
                                        .getDrawable(this, R.attr.ic_tfa_success_submit)
                                )
                                .setTitle(getString(R.string.publish_successful))
                                .setDetail(getString(R.string.your_strategy_is_by_others))
                                .setIsOneButton(true)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .setOneButtonText(getString(R.string.ok))
                                .setOneButtonClick(StCreateAndEditStrategyActivityPublishDoneAction(this))
                                .show(this)
                        }
                    }

                    "10585" -> {
                        //提交草稿已达上限弹窗
                        GenericDialog.Builder()
                            .setDetail(getString(R.string.you_have_a_strategies_you_as_draft))
                            .setIsOneButton(true)
                            .setOneButtonText(getString(R.string.ok))
                            .show(this)
                    }

                    "10583" -> {
                        // Reuses the limit message that saveStrategy shows when a draft cannot be
                        // saved.
                        GenericDialog.Builder()
                            .setDetail(getString(R.string.the_upper_limit_private_you_the_limit))
                            .setIsOneButton(true)
                            .setOneButtonText(getString(R.string.ok))
                            .show(this)
                    }

                    else -> it.msg?.let { msg -> ToastUtils.showToast(msg) }
                }
            }
        }
        //文件上传
        mViewModel.uploadFileLiveData.observe(this) {
            it?.let {
                // "V00000" marks a good upload; the returned image path becomes the avatar, which
                // the bean observer loads into the image view with Glide.
                if (it.resultCode == "V00000") {
                    //存储头像
                    tempBean = mViewModel.strategyLiveData.value
                    tempBean?.avatar = it.data?.obj?.imgFileoos
                    mViewModel.strategyLiveData.value = tempBean
                } else it.msgInfo?.let { msgInfo -> ToastUtils.showToast(msgInfo) }
            }
        }
        //查询策略账户
        mViewModel.liveAccountLiveData.observe(this) {
            it?.let {
                if (it.resultCode == "V00000") {
                    // An empty list prompts only when a tap asked for it; a background load that
                    // finds no accounts shows nothing. Both flags are cleared so the next tap
                    // refetches.
                    if (it.data?.obj.isNullOrEmpty()) {
                        //没有账号
                        if (isSourceClick || isPayClick) {
                            isSourceClick = false
                            isPayClick = false
                            GenericDialog.Builder()
                                .setDetail(getString(R.string.no_available_live_open_live_account))
                                .setLeftButtonText(getString(R.string.cancel))
                                .setRightButtonText(getString(R.string.proceed))
                                .setRightClick(StCreateAndEditStrategyActivityOpenLiveAccountAction(this))
                                .show(this)
                        }
                    } else {
                        //设置账号
                        sourceAccountPopupAdapter.setNewInstance(it.data?.obj)
                        // Both adapters get the same list, which is why either empty check in
                        // initView can stand for both. A pending tap flag opens its popup here and
                        // is cleared.
                        paymentAccountPopupAdapter.setNewInstance(it.data?.obj)
                        if (isSourceClick) {
                            isSourceClick = false
                            showPopup(
                                getString(R.string.source_account),
                                sourceAccountPopupAdapter,
                                true
                            )
                        }
                        if (isPayClick) {
                            isPayClick = false
                            showPopup(
                                getString(R.string.payment_account),
                                paymentAccountPopupAdapter,
                                true
                            )
                        }
                    }
                } else {
                    it.msg?.let { msg -> ToastUtils.showToast(msg) }
                    it.msgInfo?.let { msgInfo -> ToastUtils.showToast(msgInfo) }
                }
            }
        }
        //查询图片
        mViewModel.picListLiveData.observe(this) {
            // With pictures loaded, the popup is filled and its selection set. A pending tap opens
            // it; otherwise a blank avatar gets a random preset, also copied into the baseline so
            // this default is not treated as an edit when leaving.
            it?.let {
                if (it.resultCode == "V00000") {
                    if (it.data?.obj.isNullOrEmpty()) {
                        //没有加载到头像
                    } else {
                        //加载到头像
                        avatarSelectPopup?.setData(it.data?.obj)
                        avatarSelectPopup?.setSelectItem(mViewModel.strategyLiveData.value?.avatar)
                        if (isAvatarClick) {
                            isAvatarClick = false
                            avatarSelectPopup?.show()
                        } else {
                            if (mViewModel.strategyLiveData.value?.avatar.isNullOrBlank()) {
                                tempBean = mViewModel.strategyLiveData.value
                                tempBean?.avatar =
                                    it.data?.obj?.random()?.url
                                inputStrategyBean?.avatar = tempBean?.avatar
                                mViewModel.strategyLiveData.value = tempBean
                            }
                        }
                    }
                } else it.msg?.let { msg -> ToastUtils.showToast(msg) }
            }
        }
    }

    //更新保存按钮
    private fun updateSubmitButton(it: StrategyBean) {
        // Runs on every bean change without messages; blue buttons mean dataCheck passes and grey
        // means it fails, though the click handlers still run their own check.
        if (dataCheck(it)) {
            mViewBind.tvPublish.setBackgroundResource(R.drawable.draw_shape_c0051ff_c00f0ff_r25)
            mViewBind.tvUpdate.setBackgroundResource(R.drawable.draw_shape_c0051ff_c00f0ff_r25)
        } else {
            mViewBind.tvPublish.setBackgroundResource(R.drawable.draw_shape_caaaaaf_r25)
            mViewBind.tvUpdate.setBackgroundResource(R.drawable.draw_shape_caaaaaf_r25)
        }
    }

    //检查数据
    private fun dataCheck(data: StrategyBean, isShowToast: Boolean = false): Boolean {
        // Checks run in a fixed order and stop at the first failure, with a message only when
        // isShowToast is true: avatar, name, source account, payment account, ratio, then minimum
        // investment, lots and multiples.
        if (data.avatar.isNullOrBlank()) {
            if (isShowToast) ToastUtils.showToast(getString(R.string.please_complete_all_required_information))
            return false
        }
        if (data.strategyName.isNullOrBlank()) {
            if (isShowToast) ToastUtils.showToast(getString(R.string.please_complete_all_required_information))
            return false
        }
        if (data.sourceAccount.isNullOrBlank()) {
            if (isShowToast) ToastUtils.showToast(getString(R.string.please_select_a_source_account))
            return false
        }
        if (data.paymentAccount.isNullOrBlank()) {
            if (isShowToast) ToastUtils.showToast(getString(R.string.please_select_a_payment_account))
            return false
        }
        // A blank ratio fails without a message.
        if (data.profitShareRatio.isBlank()) return false
        // Each threshold must be non-blank and within its range. Example: minimum lots "0.005" is
        // below 0.01, so the lots message is shown; an investment under minInvestedValue shows the
        // minimum investment message with the account currency.
        if (data.minInvestmentPerCopy.isNullOrBlank().not() && checkNumIsPass(
                data.minInvestmentPerCopy.ifNull(), mViewModel.minInvestedValue
            )
        ) {
            if (data.minLotsPerOrder.isBlank().not() && checkNumIsPass(
                    data.minLotsPerOrder.ifNull(), 0.01, 100
                )
            ) {
                if (data.minLotsMultiplePerOrder.isBlank().not() && checkNumIsPass(
                        data.minLotsMultiplePerOrder.ifNull(), 0.1, 50.0
                    )
                ) {
                    return true
                } else {
                    if (isShowToast) ToastUtils.showToast(getString(R.string.min_lots_multiple_1_10))
                    return false
                }
            } else {
                if (isShowToast) ToastUtils.showToast(getString(R.string.min_lots_per_1_100))
                return false
            }
        } else {
            if (isShowToast) ToastUtils.showToast(
                getString(
                    R.string.the_minimum_investment_x,
                    "${mViewModel.minInvestedValue} ${DbManager.getInstance().stAccountInfo.currencyType}"
                )
            )
            return false
        }
    }

    /**
     * Bounds are inclusive and a null max means only a lower bound. A null or non-numeric string
     * throws inside the try and returns false, so "abc" or "" fails validation.
     */
    private fun checkNumIsPass(str: String?, min: Number, max: Number? = null): Boolean {
        try {
            val num = str!!.toDouble()
            return when (max) {
                null -> num >= min.toDouble()
                else -> max.toDouble() >= num && num >= min.toDouble()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * 0 opens the camera and 1 the gallery, matching the avatar choice list. Any other value opens
     * the preset popup, first fetching the pictures and setting isAvatarClick when none are
     * cached.
     */
    private fun avatarPopSelect(selectType: Int) {
        when (selectType) {
            0 -> {
                openCamera()
            }

            1 -> {
                openGallery()
            }

            else -> {
                if (mViewModel.picListLiveData.value?.data?.obj.isNullOrEmpty()) {
                    mViewModel.getAllPic(true)
                    isAvatarClick = true
                } else {
                    avatarSelectPopup?.setSelectItem(mViewModel.strategyLiveData.value?.avatar)
                    avatarSelectPopup?.show()
                }
            }
        }
    }

    /**
     * 检查数据
     */
    private fun checkData() {
        //新增
        if (type == TYPE_CREATE) {
            // Create mode leaves at once without comparing. The other modes compare the baseline
            // with the live bean using StrategyBean's equals and ask whether to update only when
            // they differ; otherwise the screen closes.
            finish()
            return
        }
        //验证数据，不匹配弹窗。
        if (inputStrategyBean != mViewModel.strategyLiveData.value) GenericDialog.Builder()
            .setDetailTextSize(14)
            .setDetailTextColor(
                AttrResourceUtil.getInstance().getColor(this, R.attr.color_252525_f5f5f5)
            )
            .setDetail(getString(R.string.do_you_want_to_update_the_strategy))
            .setLeftButtonText(getString(R.string.discard))
            .setRightButtonText(getString(R.string.update))
            .setLeftClick {
                // Discard leaves without sending anything.
                finish()
            }
            .setRightClick {
                // Update sends the changes in open edit mode and saves a draft in edit mode; the
                // screen then closes only through the resulting dialog's button.
                if (type == TYPE_OPEN_EDIT) updateStrategy()
                else saveStrategy()
            }
            .show(this)
        else finish()
    }

    /**
     * Removes the soft keyboard listener before the base class tears the activity down.
     */
    override fun onDestroy() {
        //取消监听软键盘
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        super.onDestroy()
    }


    ///////////////////////
    //   权限
    ///////////////////////
    private fun checkPermission(position: Int) {
        // Storage and camera permissions are requested together for both the camera and gallery
        // choices; refusal shows a settings message and opens nothing.
        PermissionUtil.checkPermissionWithCallback(
            this,
            arrayOf(*Constants.PERMISSION_STORAGE, Manifest.permission.CAMERA)
        ) {
            if (it) {
                avatarPopSelect(position)
            } else ToastUtils.showToast(getString(R.string.please_give_us_settings))
        }
    }

    /**
     * Launches the camera with the shared temporary URI; if no URI could be created, nothing
     * happens.
     */
    private fun openCamera() {
        cameraUri?.let { uri ->
            pickCamera.launch(uri)

        }
    }


    /**
     * Opens the system photo picker; the result goes to pickImage.
     */
    private fun openGallery() {
        pickImage.launchPhoto()
    }

    /**
     * The detected file type must be one of the listed suffixes. A detection IOException shows the
     * upload failure dialog and yields false, so the type restriction dialog is then shown as
     * well.
     */
    private fun selectAndUpload(uri: Uri) {
        val allowedSuffix = arrayOf("png", "jpg", "jpeg", "bmp", "pdf", "doc", "docx")
        val isAllowedSuffix = try {
            val fileType = UriUtil.checkFileType(uri)
            cn.com.velsatro.util.LogUtils.w(TAG, "fileType: $fileType")
            allowedSuffix.contains(fileType)
        } catch (e: IOException) {
            e.printStackTrace()
            GenericDialog.Builder()
                .setTitle(getString(R.string.upload_failed))
                .setDetail(getString(R.string.unfortunately_the_files_again))
                .setIsOneButton(true)
                .setOneButtonText(getString(R.string.ok))
                .show(this)
            false
        }

        // An allowed file is copied to a local file, compressed by quality and uploaded by its
        // absolute path; the result arrives through uploadFileLiveData. A null file from the URI
        // stops the flow without a message.
        if (!isAllowedSuffix) GenericDialog.Builder()
            .setTitle(getString(R.string.file_type_restriction))
            .setDetail(getString(R.string.please_choose_a_format))
            .setIsOneButton(true)
            .setOneButtonText(getString(R.string.ok))
            .show(this)
        else {
            // 这里拿到uri 可以去使用
            UriToFileUtil.uriToFile(this, uri)?.let { file ->
                PicCompressUtils.compressByQuality(file, onSuc = {
                    mViewModel.uploadAvatar(it.absolutePath)
                }, onErr = StCreateAndEditStrategyActivityCompressErrorCallback)
            }
        }
    }

}
