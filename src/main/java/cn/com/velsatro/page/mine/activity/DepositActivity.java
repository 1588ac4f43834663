/*
 * Drives the deposit screen. The user picks a payment method from a paged grid, types or bumps an
 * amount, can pick a coupon, and then starts a deposit pre-check. initParam builds a DepositModel
 * that shares dataList with this activity, and initData asks it for the payment types.
 * iniViewPager then splits that list into pages of PayTypeFragment. A page's fragment result
 * "payType_selectPos_Key" reaches setChoosePay, which stores the chosen method's code, deposit
 * type, H5 path and limits. Every edit of the amount field runs dealDigitsFormat and then
 * checkAmountRange, which compares the amount with the method limits and the coupon fields to
 * colour the inputs and show the amount after the coupon. Next-step logs an analytics event and
 * hands the amount, method and coupon ids to the model's depositPreCheck, and openWebViewDeposit
 * opens the H5 deposit page with the same values.
 */
package cn.com.velsatro.page.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil;
import cn.com.velsatro.common.view.custom.BannerIndicatorView;
import cn.com.velsatro.common.view.dialog.VFXDialog;
import cn.com.velsatro.page.common.activity.MsgActivity;
import cn.com.velsatro.page.common.adapter.MsgFragmentPagerAdapter;
import cn.com.velsatro.page.common.fm.login.LoginActivity;
import cn.com.velsatro.page.mine.bean.deposit.DepositNetBean;
import cn.com.velsatro.bean.page.mine.deposit.DepositPayTypesBean;
import cn.com.velsatro.page.mine.fragment.PayTypeFragment;
import cn.com.velsatro.page.mine.model.DepositModel;
import cn.com.velsatro.page.discover.activity.DetailsPageActivity;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.ScreenUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DepositActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tv_account_id)
    TextView tvAccountId;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    @BindView(R.id.et_deposit_amount)
    EditText etDepositAmount;
    @BindView(R.id.iv_cancel_amount)
    ImageView ivCancelAmount;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.mIndicator)
    BannerIndicatorView mIndicator;
    @BindView(R.id.iv_choose_pay_icon)
    ImageView ivChoosePayIcon;
    @BindView(R.id.ll_pay_way)
    View llPayWay;
    @BindView(R.id.ll_amount_area)
    View llAmountArea;
    @BindView(R.id.ll_min_deposit_info)
    View llMinDepositInfo;
    @BindView(R.id.tv_min_deposit_text)
    TextView tvMinDepositText;
    @BindView(R.id.tv_max_deposit_text)
    TextView tvMaxDepositText;
    @BindView(R.id.tv_deposit_range_text)
    TextView tvDepositRangeText;
    @BindView(R.id.tv_actual_amount)
    TextView tvActualAmount;
    @BindView(R.id.tv_actual_currency)
    TextView tvActualCurrency;
    @BindView(R.id.ll_actual_amount_area)
    View llActualAmountArea;
    @BindView(R.id.iv_min_deposit_icon)
    ImageView ivMinDepositIcon;
    @BindView(R.id.ll_plus_500)
    View llPlus500;
    @BindView(R.id.ll_plus_1000)
    View llPlus1000;
    @BindView(R.id.ll_plus_5000)
    View llPlus5000;

    @BindView(R.id.tv_1000)
    TextView tv_1000;
    @BindView(R.id.tv_500)
    TextView tv_500;
    @BindView(R.id.tv_5000)
    TextView tv_5000;

    @BindView(R.id.currency_500)
    TextView currency500;
    @BindView(R.id.currency_1000)
    TextView currency1000;
    @BindView(R.id.currency_5000)
    TextView currency5000;

    @BindView(R.id.tv_deposit_rule)
    TextView tv_deposit_rule;

    @BindView(R.id.ll_choose_coupon)
    LinearLayout ll_choose_coupon;

    @BindView(R.id.tv_account_id_title)
    TextView tv_account_id_title;
    @BindView(R.id.tv_amount_title)
    TextView tv_amount_title;
    @BindView(R.id.tv_actual_amount_title)
    TextView tv_actual_amount_title;
    @BindView(R.id.tv_select_coupon_title)
    TextView tv_select_coupon_title;
    @BindView(R.id.tv_deposit_rule_title)
    TextView tv_deposit_rule_title;
    @BindView(R.id.tv_pay_way_title)
    TextView tv_pay_way_title;
    @BindView(R.id.tv_choose_pay)
    TextView tv_choose_pay;
    @BindView(R.id.tv_coupon_title)
    TextView tv_coupon_title;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @BindView(R.id.iv_right)
    ImageView ivRight;


    @BindView(R.id.iv_arrow_up_down)
    ImageView iv_arrow_up_down;


    /**
     * One PayTypeFragment per page of payment methods, built by iniViewPager and handed to the
     * pager adapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private MsgFragmentPagerAdapter basePagerAdapter;

    /**
     * Payment methods, shared by reference with DepositModel and every PayTypeFragment, so those
     * fill and read this same list. Positions from the fragment result index into it.
     */
    List<DepositPayTypesBean.DataBean.ObjBean> dataList = new ArrayList<>();

    /**
     * Chosen method's code, deposit type and H5 path, set by setChoosePay. payType stays null
     * until a method is chosen, and next-step does nothing while it is null.
     */
    private String payType;
    private String depositType;
    private String h5Path;
    private DepositNetBean netBean;
    private DepositModel model;
    private String mAccountCurrency;

    /**
     * Chosen method's deposit limits. -1 means no limit: it skips the max test and, with no coupon
     * minimum, the min test in checkAmountRange.
     */
    private int mMinLimitAmount = -1;
    private int mMaxLimitAmount = -1;

    /**
     * Minimum deposit required by the chosen coupon, from the coupon result. 0 means none.
     */
    private int mCouponMinLimitAmount = 0;

    /**
     * Coupon value in account currency. It is added to the method minimum and subtracted from the
     * entered amount to give the actual amount.
     */
    private int mCouponDiscount = 0;
    /**
     * Ids of the chosen coupon, set together in onActivityResult and sent on with the pre-check
     * and the H5 page when mCouponId is not null.
     */
    private Long mCouponId, mUserCouponId;


    /**
     * Number of payment-method pages. The arrow toggle uses it to show the indicator only when
     * there is more than one page.
     */
    private int totalViewPage;

    // 跳到选择优惠券页面的result码
    public static final int COUPON_SELECT_RESULT = 0X01;


    /**
     * The steps must run in this order: views are bound before initView touches them, and the
     * model from initParam must exist before initData calls it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //软键盘弹出时平移页面
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_deposit);
        ButterKnife.bind(this);
        initParam();
        initView();
        initData();
        initListener();


    }

    /**
     * The model gets the shared dataList and net bean here. The account currency is read once and
     * used for all labels, limits and analytics.
     */
    private void initParam() {
        netBean = new DepositNetBean();
        model = new DepositModel(this,netBean,dataList);
        mAccountCurrency = VFXSdkUtils.shareAccountBean.getAccountCurrency();

    }

    private void initView() {
        // 初始化导航栏，右边消息按钮
        initTitleLefImgtOrRightTxt(getString(R.string.deposit), R.mipmap.detail_nav_black_icon,"");
        ivRight.setImageResource(R.mipmap.homepage_nav_message_icon_black);
        ivRight.setVisibility(View.VISIBLE);


        //设置账号id
        tvAccountId.setText(spUtils.getString("accountCd"));
        //设置币种
        tvCurrency.setText(mAccountCurrency);
        tvActualCurrency.setText(mAccountCurrency);


        currency500.setText(String.format(getResources().getString(R.string.currency_s), mAccountCurrency));
        currency1000.setText(String.format(getResources().getString(R.string.currency_s), mAccountCurrency));
        currency5000.setText(String.format(getResources().getString(R.string.currency_s), mAccountCurrency));

        // Each setText made by dealDigitsFormat re-enters this watcher, so one keystroke may run
        // the format and range check several times until the text is stable.
        etDepositAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Smaller text while empty, so the hint fits, and larger once digits are typed.
                if (s.length() == 0){
                    etDepositAmount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                }else {
                    etDepositAmount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                }

                // Keeps at most 2 decimals and normalises leading "." or "0".
                dealDigitsFormat(s, etDepositAmount, 2);

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after the formatting settles, so the range check and the actual amount see
                // the cleaned text.
                checkAmountRange(etDepositAmount);
            }
        });



    }



    /**
     * Builds one page per six methods. For example, 13 methods give ceil(13 / 6.0) = 3 pages, and
     * an empty list gives 0 pages with the indicator hidden. Every page gets the whole list plus
     * its page number. The shown code does not call this method, so it must run after dataList is
     * filled, and it only ever adds to fragmentList.
     */
    public void iniViewPager(){

        // 每页6个支付方式
        totalViewPage = (int) Math.ceil((float) dataList.size() / 6);
        for (int i = 1; i <= totalViewPage; i++) {

            // Every page shares the whole list, also passed as "payTypeList" for a recreated page;
            // the page number is passed as "currentPage" starting from 1.
            PayTypeFragment fragment = new PayTypeFragment(dataList);
            Bundle bundle = new Bundle();
            bundle.putInt("currentPage", i);
            bundle.putSerializable("payTypeList", (ArrayList<DepositPayTypesBean.DataBean.ObjBean>) dataList);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);

        }

        basePagerAdapter = new MsgFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(basePagerAdapter);
        // Keeps every page alive, so swiping never recreates a page's fragment.
        mViewPager.setOffscreenPageLimit(totalViewPage);

        // A single page needs no dot indicator.
        if (totalViewPage<=1){

            mIndicator.setVisibility(View.GONE);
        }else {
            mIndicator.setVisibility(View.VISIBLE);

            mIndicator.initIndicatorCount(totalViewPage);
        }

    }

    /**
     * Starts the payment-type request; iniViewPager and the pager need its result in dataList.
     */
    private void initData() {

        model.queryPayType();

    }

    private void initListener() {

        ivCancelAmount.setOnClickListener(this);
        llPlus500.setOnClickListener(this);
        llPlus1000.setOnClickListener(this);
        llPlus5000.setOnClickListener(this);
        tvNextStep.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        ll_choose_coupon.setOnClickListener(this);
        iv_arrow_up_down.setOnClickListener(this);


        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Moves the indicator dot to the new page and asks the adapter to refresh its pages.
            @Override
            public void onPageSelected(int position) {
                mIndicator.changeIndicator(position);
                basePagerAdapter.notifyDataSetChanged();


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Listener bound to this activity's lifecycle. Each time a pay-type page posts a selection
        // under this key, the position is applied through setChoosePay.
        getSupportFragmentManager().setFragmentResultListener("payType_selectPos_Key", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                // The position is used directly as an index into dataList in setChoosePay.
                int pos = result.getInt("payTypeSelectedPos");
                setChoosePay(pos);

            }
        });
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.iv_right:
                // Guards against a repeated tap on the same view. Messages open only when an
                // account code is stored; otherwise a dialog offers to go to login.
                if (!ButtonUtils.isFastDoubleClick(view.getId())) {
                    if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
                        showSkipActivity(MsgActivity.class);
                    } else {
                        //跳转登录
                        new VFXDialog(DepositActivity.this)
                                .setMsg(getString(R.string.login_before_info))
                                .setButtonListener(new VFXDialog.ConfirmButtonListener() {
                                    @Override
                                    public void onConfirmButtonListener() {
                                        showSkipActivity(LoginActivity.class);
                                    }
                                }).show();
                    }
                }
                break;
            case R.id.iv_cancel_amount:

                // Clearing the field also resets the actual amount, hides the clear button,
                // restores the normal colours that checkAmountRange may have made red, and closes
                // the keyboard.
                etDepositAmount.setText("");
                tvActualAmount.setText("0.00");
                ivCancelAmount.setVisibility(View.GONE);

                etDepositAmount.setTextColor(getColor(R.color.black_FF262626));
                tvCurrency.setTextColor(getColor(R.color.black_FF262626));
                tvMinDepositText.setTextColor(getColor(R.color.blue_primary));
                ScreenUtils.closeKeyboard(this);

                break;
            case R.id.ll_plus_500:
                // An empty field takes the bare increment. A decimal value is parsed as a BigDecimal
                // and an integer as an int, and each is added to only while it is within its
                // length cap. Otherwise the tap does nothing. The cursor is then moved to the end.
                if (etDepositAmount.getText().length() == 0) {
                    etDepositAmount.setText("500");
                } else if (etDepositAmount.getText().toString().contains(".")) {
                    if (etDepositAmount.getText().toString().length() <= 11) {
                        etDepositAmount.setText(new BigDecimal(etDepositAmount.getText().toString()).add(BigDecimal.valueOf(500)).toPlainString());
                    }
                } else if (etDepositAmount.getText().toString().length() <= 9) {
                    etDepositAmount.setText(Integer.parseInt(etDepositAmount.getText().toString()) + 500 + "");
                }
                etDepositAmount.setSelection(etDepositAmount.getText().length());
                break;

            // Same rules as the 500 button with 1000. For example, "12.5" becomes "1012.5" through
            // BigDecimal, which avoids float rounding and exponent notation.
            case R.id.ll_plus_1000:
                if (etDepositAmount.getText().length() == 0) {
                    etDepositAmount.setText("1000");
                } else if (etDepositAmount.getText().toString().contains(".")) {
                    if (etDepositAmount.getText().toString().length() <= 11) {
                        etDepositAmount.setText(new BigDecimal(etDepositAmount.getText().toString()).add(BigDecimal.valueOf(1000)).toPlainString());
                    }
                } else if (etDepositAmount.getText().toString().length() <= 9) {
                    etDepositAmount.setText(Integer.parseInt(etDepositAmount.getText().toString()) + 1000 + "");
                }
                etDepositAmount.setSelection(etDepositAmount.getText().length());
                break;

            // Same rules as the 500 button with 5000. For example, "200" with at most 9 characters
            // becomes 5200 as an int.
            case R.id.ll_plus_5000:
                if (etDepositAmount.getText().length() == 0) {
                    etDepositAmount.setText("5000");
                } else if (etDepositAmount.getText().toString().contains(".")) {
                    if (etDepositAmount.getText().toString().length() <= 11) {
                        etDepositAmount.setText(new BigDecimal(etDepositAmount.getText().toString()).add(BigDecimal.valueOf(5000)).toPlainString());
                    }
                } else if (etDepositAmount.getText().toString().length() <= 9) {
                    etDepositAmount.setText(Integer.parseInt(etDepositAmount.getText().toString()) + 5000 + "");
                }
                etDepositAmount.setSelection(etDepositAmount.getText().length());
                break;

            // Opens the coupon list for a result under COUPON_SELECT_RESULT and passes the current
            // user coupon id when a coupon is already chosen.
            case R.id.ll_choose_coupon:
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_choose_coupon)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromDeposit", true);

                    if (mCouponId != null) {
                        bundle.putLong("userCouponId", mUserCouponId);
                    }
                    showSkipActivityForResult(CouponManageActivity.class, bundle, COUPON_SELECT_RESULT);
                }
                break;

            // Folds or unfolds the payment-method pager and swaps the arrow icon. The indicator
            // follows only when there is more than one page.
            case R.id.iv_arrow_up_down:


                if (mViewPager.getVisibility() == View.VISIBLE){

                    mViewPager.setVisibility(View.GONE);
                    if (totalViewPage>1){
                        mIndicator.setVisibility(View.GONE);
                    }
                    iv_arrow_up_down.setImageResource(R.mipmap.icon_arrow_down);
                }else {

                    mViewPager.setVisibility(View.VISIBLE);
                    if (totalViewPage>1){
                        mIndicator.setVisibility(View.VISIBLE);
                    }
                    iv_arrow_up_down.setImageResource(R.mipmap.icon_arrow_up);

                }

                break;

            case R.id.tv_next_step:

                // Uses a 6000 window for this button, longer than other taps, so a pre-check in
                // flight is not fired twice.
                if (ButtonUtils.isFastDoubleClick(R.id.tv_next_step, 6000)) {
                    return;
                }
                // No payment method chosen yet, so the tap is ignored.
                if (payType == null) return;

                // 是否使用优惠券
                boolean isUseCoupon = mCouponDiscount > 0;

                // 埋点 开始
                try {

                    // Analytics only. An empty or unparsable amount, or a null currency in the
                    // switch, throws and is swallowed, so the pre-check below still runs.
                    double amount = Double.parseDouble(etDepositAmount.getText().toString());

                    // Converts the amount with fixed factors for the event. For example, 100 GBP
                    // is logged as 127.0 and 100 JPY as about 0.92; other currencies are logged
                    // unchanged.
                    switch (mAccountCurrency) {
                        case "USD":
                            amount *= 1;
                            break;
                        case "GBP":
                            amount *= 1.27;
                            break;
                        case "EUR":
                            amount *= 1.1;
                            break;
                        case "AUD":
                            amount *= 0.68;
                            break;
                        case "CAD":
                            amount *= 0.73;
                            break;
                        case "NZD":
                            amount *= 0.62;
                            break;
                        case "JPY":
                            amount *= 0.0092;
                            break;
                    }

                    // appsFlyer
                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("pre_deposit_amount", amount);
                    eventValue.put("coupon_value", mCouponDiscount);
                    eventValue.put("currency", mAccountCurrency);

                    AppsFlyerEventUtil.getInstance().logEvent("deposit_button_click_next", eventValue);
                } catch (Exception e) {
                    // 埋点失败
                }

                // 点击下一步
                model.depositPreCheck(etDepositAmount.getText().toString(),payType,isUseCoupon,mCouponId,mUserCouponId,depositType);

                break;
        }
    }

    /**
     * Opens DetailsPageActivity with type 13 and the H5 path of the chosen method, along with the
     * raw amount text and pay code.
     */
    public void openWebViewDeposit() {

        Bundle bundle = new Bundle();
        bundle.putInt("type", 13);
        bundle.putString("title", getString(R.string.deposit));
        bundle.putString("url", h5Path);
        bundle.putString("payType", payType);
        bundle.putString("amount", etDepositAmount.getText().toString());

        // The coupon ids are sent as strings, and only when a coupon has been chosen.
        if (mCouponId != null) {
            bundle.putString("couponId", mCouponId.toString());
            bundle.putString("userCouponId", mUserCouponId.toString());
        }

        showSkipActivity(DetailsPageActivity.class, bundle);

    }

    /**
     * Applies the method at index pos of dataList. It shows the chosen method and the amount area
     * and replaces the limits that checkAmountRange uses.
     */
    private void setChoosePay(int pos) {
        llPayWay.setVisibility(View.VISIBLE);
        Glide.with(DepositActivity.this).load(dataList.get(pos).getIconUrl()).into(ivChoosePayIcon);
        tv_choose_pay.setText(dataList.get(pos).getName());
        llAmountArea.setVisibility(View.VISIBLE);
        payType = dataList.get(pos).getCode();
        depositType = dataList.get(pos).getDepositType();
        // An empty H5 path leaves h5Path as it was for the earlier chosen method.
        if (!TextUtil.isEmpty(dataList.get(pos).getH5Path()))
            h5Path = dataList.get(pos).getH5Path();
        mMaxLimitAmount = dataList.get(pos).getLimitAmountMax();
        mMinLimitAmount = dataList.get(pos).getLimitAmountMin();

        // The limit info row is hidden but keeps its space only when both limits are negative.
        if (mMinLimitAmount<0&&mMaxLimitAmount<0){
            llMinDepositInfo.setVisibility(View.INVISIBLE);
        }else {
            llMinDepositInfo.setVisibility(View.VISIBLE);
        }

        // The amount area was just made visible, so this re-checks the typed amount against the
        // new limits only when at least one limit is zero or more.
        if (llAmountArea.getVisibility() == View.VISIBLE && llMinDepositInfo.getVisibility() == View.VISIBLE) checkAmountRange(etDepositAmount);



    }

    /**
     * 对输入的数字做格式处理
     */
    private void dealDigitsFormat(CharSequence charAt, EditText et, int limit) {
        // Rewrites the field with the cleaned text and moves the cursor. Each rewrite re-enters
        // the watcher, which finishes any remaining clean-up.
        CharSequence subCs;

        // A decimal allows 11 characters in the field; a plain integer is capped at 9, matching
        // the caps used by the plus buttons.
        if (charAt.toString().contains(".")) {
            et.setFilters(new InputFilter[] {
                    new InputFilter.LengthFilter(11)
            });
            int start = charAt.toString().indexOf(".");
            int end = charAt.toString().indexOf(".", start + 1);
            // a second decimal point was entered
            if (end != -1) {

                // With a second point, the text is cut before it. For example, "12.3." becomes
                // "12.3" with the cursor at 4.
                if (start != 0) {

                    subCs = charAt.subSequence(0, end);
                    et.setText(subCs);
                    et.setSelection(end);
                    return;
                } else {
                    // A leading point becomes "0" plus the text. For example, ".5." is written as
                    // "0.5.", and the re-entered watcher cuts it to "0.5".
                    charAt = "0" + charAt;
                    et.setText(charAt);
                    et.setSelection(2);
                }
            }

            // cut off digits beyond the allowed number of decimals
            if ((charAt.length() - 1 - charAt.toString().indexOf(".")) > limit) {
                // Cuts the decimals to limit digits. For example, "12.345" has 3 decimals, so it
                // keeps the first 2 + 2 + 1 = 5 characters, "12.34", and the cursor is clamped to
                // the new length.
                charAt = charAt.toString().subSequence(0,
                        charAt.toString().indexOf(".") + limit + 1);
                int position = et.getSelectionStart();
                et.setText(charAt);

                if (charAt.length() < position) position = charAt.length();
                et.setSelection(position);
            }

        } else {
            et.setFilters(new InputFilter[] {
                    new InputFilter.LengthFilter(9)
            });
        }
        // a lone "." becomes "0."
        if (charAt.toString().trim().substring(0).equals(".")) {
            // A lone "." becomes "0." with the cursor after the point.
            charAt = "0" + charAt;
            et.setText(charAt);
            et.setSelection(2);
        }

        // if the first is "0" and the second is not ".", keep only the "0"
        if (charAt.toString().startsWith("0") && charAt.toString().trim().length() > 1) {
            // A leading zero not followed by a point keeps only "0". For example, "05" becomes
            // "0".
            if (!charAt.toString().substring(1, 2).equals(".")) {

                et.setText(charAt.subSequence(0, 1));
                et.setSelection(1);
                return;
            }
        }

    }

    /**
     * Shows msg in a one-button dialog whose confirm listener does nothing.
     */
    public void showErrorDialog(String msg){
        new VFXDialog(DepositActivity.this).setMsg(msg).setSingleButton().setConfirm(getString(R.string.confirm)).setButtonListener(new VFXDialog.ConfirmButtonListener() {
            @Override
            public void onConfirmButtonListener() {

            }
        }).show();
    }

    /**
     * 初始化UI界面最小最大存款金额数据
     */
    private void checkAmountRange(EditText etAmount) {

        // The max line is shown only for a positive max. The min line below uses the larger of the
        // method minimum plus the coupon value and the coupon's own minimum.
        if (mMaxLimitAmount > 0) {
            tvMaxDepositText.setText(String.format(getResources().getString(R.string.max_deposit_amount), mMaxLimitAmount, mAccountCurrency));

            tvMaxDepositText.setVisibility(View.VISIBLE);
            llMinDepositInfo.setVisibility(View.VISIBLE);

        } else {
            tvMaxDepositText.setVisibility(View.GONE);
        }

        boolean rangeCheck = true;

        // For example, method min 50, coupon 10 and coupon min 100 give max(60, 100) = 100. A min
        // of -1 counts as 0, so coupon 20 and coupon min 100 give 100.
        if ( mMinLimitAmount > 0 || mCouponMinLimitAmount > 0) {
            int couponMinLimit = mMinLimitAmount==-1?0:mMinLimitAmount;

            int displayMinLimitAmount = Math.max((mCouponDiscount + couponMinLimit), mCouponMinLimitAmount);

            tvMinDepositText.setText(String.format(getResources().getString(R.string.min_deposit_amount), displayMinLimitAmount, mAccountCurrency));
            tvMinDepositText.setVisibility(View.VISIBLE);
            llMinDepositInfo.setVisibility(View.VISIBLE);

        } else {
            tvMinDepositText.setVisibility(View.GONE);
        }

        if (etAmount.getText().length() != 0) {

            ivCancelAmount.setVisibility(View.VISIBLE);

            int couponMinLimit = mMinLimitAmount==-1?0:mMinLimitAmount;

            // The entered amount is valid when it reaches that displayed minimum, unless there is
            // neither a method min (-1) nor a coupon min, and when it does not pass a set max.
            // Valid input gets the normal colours and invalid input turns red.
            int displayMinLimitAmount = Math.max((mCouponDiscount + couponMinLimit), mCouponMinLimitAmount);

            // 用户输入的金额不小于最小金额并且不大于最大金额
            if (((mMinLimitAmount==-1&&mCouponMinLimitAmount<=0) || Float.parseFloat(etAmount.getText().toString()) >= displayMinLimitAmount)
                    && (mMaxLimitAmount == -1 || Float.parseFloat(etAmount.getText().toString()) <= mMaxLimitAmount)) {

                etAmount.setTextColor(getColor(R.color.black_FF262626));
                tvCurrency.setTextColor(getColor(R.color.black_FF262626));

                tvMinDepositText.setTextColor(getColor(R.color.blue_primary));
                tvMaxDepositText.setTextColor(getColor(R.color.blue_primary));
                tvDepositRangeText.setTextColor(getColor(R.color.blue_primary));

                ivMinDepositIcon.setImageResource(R.mipmap.prompt);

            } else {
                rangeCheck = false;
                etAmount.setTextColor(getColor(R.color.red_FFD61838));
                tvCurrency.setTextColor(getColor(R.color.red_FFD61838));

                tvMinDepositText.setTextColor(getColor(R.color.red_FFD61838));
                tvMaxDepositText.setTextColor(getColor(R.color.red_FFD61838));
                tvDepositRangeText.setTextColor(getColor(R.color.red_FFD61838));

                ivMinDepositIcon.setImageResource(R.mipmap.prompt_red);
            }

        } else {

            ivCancelAmount.setVisibility(View.GONE);

            // An empty field is not an error, so it keeps the normal colours, but it also yields
            // no actual amount.
            rangeCheck = false;

            etAmount.setTextColor(getColor(R.color.black_FF262626));
            tvCurrency.setTextColor(getColor(R.color.black_FF262626));

            ivMinDepositIcon.setImageResource(R.mipmap.prompt);

            tvMinDepositText.setTextColor(getColor(R.color.blue_primary));
            tvMaxDepositText.setTextColor(getColor(R.color.blue_primary));
            tvDepositRangeText.setTextColor(getColor(R.color.blue_primary));

        }

        if (rangeCheck){
            // The actual amount is the entered value minus the coupon value, passed to
            // ParamUtils.format with 2. For example, 500 with a 20 coupon gives 480.
            Float amount = Float.parseFloat(etAmount.getText().toString()) - mCouponDiscount;
            tvActualAmount.setText(ParamUtils.format(amount.toString(), 2, false));

            llActualAmountArea.setVisibility(View.VISIBLE);

        }else {
            tvActualAmount.setText("0.00");

            llActualAmountArea.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results without data are ignored, as for a cancelled selection.
        if (data != null){

            Bundle bundle = data.getExtras();

            // 1 is the value of COUPON_SELECT_RESULT used by the coupon tap, so this branch
            // handles the coupon list result.
            if (requestCode == 1){
                // The chosen coupon's title is shown underlined in the coupon row.
                tv_select_coupon_title.setText(Html.fromHtml("<u>"+bundle.getString("select_coupon_title")+"</u>"));

                mCouponDiscount = bundle.getInt("money");
                mCouponId = bundle.getLong("select_coupon_id");
                mUserCouponId = bundle.getLong("select_user_coupon_id");
                // After all four coupon fields are updated, the amount is checked again, since the
                // minimum and the actual amount both depend on the coupon.
                mCouponMinLimitAmount = bundle.getInt("limit_min_deposit");
                checkAmountRange(etDepositAmount);

            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void leftBtnClick() {
        // Closes this screen after the base class handles the back button.
        super.leftBtnClick();
        finish();
    }

    public void refreshAdapter(){

    }


}
