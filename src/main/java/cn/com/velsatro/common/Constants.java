/*
 * Holds app-wide keys, codes and a few runtime settings as static fields, and extends
 * NoticeConstants so code can reach the event names through Constants as well. Most fields are
 * final strings used as keys. Several are non-final statics (server time offset, deep-link keys,
 * display modes, connection states, the current maintenance object), which act as global state
 * that any caller can reassign, and every reader sees the latest write.
 */
package cn.com.velsatro.common;

import android.Manifest;
import android.os.Build;

import cn.com.velsatro.bean.page.common.MaintenanceObj;

/**
 * The class is final, but it inherits every public static field of NoticeConstants, so
 * Constants.FORCE_LOGOUT and NoticeConstants.FORCE_LOGOUT name the same value.
 */
public final class Constants extends NoticeConstants {
    /**
     * Not final: it starts at 1000 and any code may overwrite it, so readers get whatever value
     * was last assigned.
     */
    public static long OFFSET_SERVER_TIME = 1000;
    public static final int finishRefreshOrMoreTime = 500;
    /**
     * Two separate success code strings exist; a check against only one of them will not match a
     * response that carries the other.
     */
    public static final String RESULT_SUCCESS_CODE = "V00000";
    public static final String RESULT_SUCCESS_CODE_00000000 = "00000000";
    public static final String SERVER_ID = "serverID";
    public static final String UUID = "uuId";
    public static final String ACCOUNT_ID = "accountCd";
    /**
     * Request and result codes here are 1, 3, 4, 5 and 6; a handler that tells results apart by
     * code relies on them staying different from one another.
     */
    public static final int REQUEST_CODE_NICKNAME = 1;
    public static final int REQUEST_CODE_PHONE = 3;
    public static final int RESULT_CODE_SECURITY = 4;
    public static final int REQUEST_CODE_PERSONAL_INFO = 5;
    public static final int REQUEST_CODE_STRATEGY_EDIT = 6;


    /**
     * One declaration sets several final key strings; each name stays bound to its own literal.
     */
    public static final String USER_EMAIL = "user_email", USER_TEL = "tel", USER_PWD = "pwd", USER_ID = "userId", USER_TOKEN = "token", MT4_PWD = "mt4PWD", MT4_STATE = "mt4State", MT4_TOKEN = "mt4Token", MT4_NICKNAME = "mt4NickName",
            ST_USER_ID = "st_user_id";
    public static final String USER_TYPE = "user_type";

    /**
     * These deep-link keys are non-final, so a runtime assignment changes the key for every later
     * reader.
     */
    public static String DEEPLINK_AAN = "agentAccountNum";//代理人开户进入app时的h5链接 key
    public static String DeepLink_RAF = "raf";//Referral Code
    public static String DeepLink_CXD = "cxd";//锁全局货币名称和免息、设定主页货币对
    public static String DeepLink_LS = "ls";//锁定默认语言版本
    public static String DeepLink_CP = "cp";//国家电话
    public static String DeepLink_CID = "cid";//app的唯一id(推广中设定)
    public static final String SOURCE = "source";//来源
    public static final String ADVERTISING_Id = "AdvertisingId";//广告id
    public static String INVITE_CODE_REGISTER = "invite_code_register";
    public static final String EMAIL_EVENT_ID = "sensors_data_email_event_id";

    // 项目更新标识
    public static int INSTALL_PERMISSION_CODE = 9;
    // 相机权限
    public static final String PERMISSION_CAMERA = Manifest.permission.CAMERA;
    /**
     * Three final country key strings declared together.
     */
    public static final String COUNTRY_CODE = "country_code", COUNTRY_NAME = "country_name", COUNTRY_TEL_NUM = "country_tel_num";
    // 环境服务器url
    public static String SERVICE_URL_INDEX = "service_url_index";
    /**
     * These values are key names, not URLs; the base URLs themselves are stored elsewhere under
     * these keys.
     */
    public static final String SERVER_BASE_URL_TEST_1 = "server_base_url_test_1";
    public static final String SERVER_BASE_URL_TEST_2 = "server_base_url_test_2";
    public static final String SERVER_BASE_URL_PROD_1 = "server_base_url_prod_1";
    public static final String SERVER_BASE_URL_PROD_2 = "server_base_url_prod_2";
    public static final String SERVER_BASE_URL_PROD_3 = "server_base_url_prod_3";
    public static final String STABLE_BASE_URL_PROD_ID = "stable_prod_server_base_url";
    public static final String STABLE_BASE_URL_TEST_ID = "stable_test_server_base_url";
    public static final String URL_INDEX = "url_index";

    /**
     * IB
     */
    public final static String IB_SHARE_SHOW_ACCOUNT = "ib_share_show_account";
    public final static String IB_ACOUNT_TYPE = "ibOrdinaryType";

    /**
     * CRM userId
     */
    public static final String CRM_USER_ID = "crm_user_id";

    public static final String IS_FROM = "isFrom";
    /**
     * Uses 8, which keeps it apart from the request codes 1 to 6 declared above.
     */
    public static final int REFRESH_PROFILE_SIGNAL_PROVIDER_CENTER = 8; //signal Provider Center

    /**
     * 设备信息
     */
    public static final String DEVICE_ID = "device_id";
    public static final String PLATFORM = "platform";


    /**
     * Theme ids: light is 0 and dark is 1; SAVED_THEME and FOLLOW_SYSTEM_THEME are the key
     * strings.
     */
    public static final int THEME_LIGHT = 0;
    public static final int THEME_DARK = 1;
    public static final String SAVED_THEME = "saved_theme";
    public static final String FOLLOW_SYSTEM_THEME = "follow_system_theme";
    /**
     * 切换不同语言的状态
     */
    public static final String SWITCH_LANG_SUCCESS = "switchLangSuccess";
    /**
     * 切换语言、时区、绿涨红跌
     */
    public static final String LANGUAGE_CHANGE = "language_change";
    /**
     * The RE_GET_* and RE_CLOSE_POSITION values below are final name strings; each one differs
     * from all the others.
     */
    public static final String SWITCH_NON_TRADE_INDEX = "switch_non_trade_index";
    public static final String RE_GET_CANCEL_THE_ORDER = "getCancelTheOrder";
    public static final String RE_GET_GAI_DAN = "getGaiDan";
    public static final String RE_CLOSE_POSITION = "closePosition";
    public static final String RE_GET_GUA_ORDER = "getGuaOrder";
    public static final String RE_GET_PARTIAL_WAREHOUSE = "getPartialWarehouse";
    public static final String RE_GET_ORDER_HISTORY = "getOrderHistory";
    public static final String RE_GET_ACCOUNT_INFO = "getAccountInfo";
    public static final String RE_GET_PENDING_ORDER = "getPendingOrder";
    public static final String RE_GET_PLACE_AN_ORDER = "getPlaceAnOrder";
    public static final String RE_GET_SET_STOP_LOSS = "getSetStopLoss";
    /**
     * The three copy-mode values are upper-case literals, and string comparison is case-sensitive,
     * so "fixed_volume" would not match FIXED_VOLUME.
     */
    public static final String STRATEGY_COPY_MODE_FIXED_MAGNIFICATION = "FIXED_MAGNIFICATION";
    public static final String STRATEGY_COPY_MODE_FIXED_VOLUME = "FIXED_VOLUME";
    public static final String STRATEGY_COPY_MODE_FORMULA = "FORMULA";
    public static final String STRATEGY_ORDER_COPY_MODE = "strategy_order_copy_mode";
    public static final String STRATEGY_AUTO_REJECT = "strategy_auto_reject";
    /**
     * Sumsub types are kept as strings ("2", "3", "5") rather than ints, so they must be compared
     * with equals, not with ==.
     */
    public static final String SUMSUB_TYPE_POI = "2";  //POI, Proof of Identity
    public static final String SUMSUB_TYPE_POA = "3";  //POA, Proof of Address
    public static final String SUMSUB_TYPE_ADVANCE = "5";  //升级额度
    public static final String SUMSUB_AGREE = "sumsub_agree";
    public static final String INVITATION_LAST_SELECT_ACCOUNT = "invitation_last_select_account"; //上次邀请时选中的账户
    /**
     * The stored key is "is_show_short_toast", which does not match the constant's name, so a
     * search by literal has to use that value.
     */
    public static final String IS_SHOW_CUSTOM_TOAST = "is_show_short_toast"; //是否在短时间内显示
    public static final String ACCOUNT_CURRENCY = "account_currency";

    public static final String IB_ACCOUNT_CURRENCY = "ib_account_currency";
    public static final String IS_FIRST_SHOW_ACCOUNT_MANAGER_GUIDE = "isFirstShowAccountManagerGuide"; //账户管理guide
    public static final String IS_FIRST_SHOW_HOME_PAGE_GUIDE = "isFirstShowHomePageGuide"; //首页guide
    /**
     * ROSE_MODE = 1 表示绿跌红涨， others表示 绿涨红跌
     */
    public static int ROSE_MODE = 1;
    /**
     * SHOW_SPREAD = 1 表示 显示点差
     */
    public static int SHOW_SPREAD = 0;
    /**
     * TRADE_SHOW_MODE = 1 表示价格展示模式为 sell buy，  2 表示价格展示模式为 buy sell
     */
    public static int TRADE_SHOW_MODE = 1;
    /**
     * Connection state values: 1 success, 0 fail, -1 break, 2 connecting; they are non-final, so
     * the four INIT_* fields copy whatever BREAK holds when the class initialises.
     */
    public static int CONNECT_SUCCESS = 1;
    public static int CONNECT_FAIL = 0;
    public static int BREAK = -1;
    public static int CONNECTING = 2;
    /**
     * Each INIT_* state starts at BREAK (-1) and is a shared mutable static, so a write from any
     * part of the app changes the value every reader sees.
     */
    public static int INIT_QUOTES_CONNECT_STATE = BREAK;
    public static int INIT_ACCOUNT_INFO_STATE = BREAK;
    public static int INIT_PRODUCT_LIST_STATE = BREAK;
    public static int INIT_TRADE_RECORD_STATE = BREAK;

    /**
     * Non-final int that starts at 333 and can be reassigned at runtime.
     */
    public static int MARKET_RATE = 333;

    /**
     * Built once when the class loads, with NoMaintenanceType and false; the field is not final,
     * so code can replace the object, and every reader then sees the new one.
     */
    public static MaintenanceObj CURRENT_MAINTENANCE_OBJ = new MaintenanceObj("", 0, Enums.MaintenanceType.NoMaintenanceType, false);
    /**
     * These strategy keys are non-final, unlike STRATEGY_ID and the keys below it, so they can be
     * reassigned.
     */
    public static String STRATEGY_TOP_PROVIDERS = "strategy_top_providers";
    public static String STRATEGY_HIGHEST_RETURN = "strategy_highest_return";
    public static String STRATEGY_HIGH_WIN_RATE = "strategy_high_win_rate";
    public static String STRATEGY_LOW_RISK_RETURN = "strategy_low_risk_return";
    public static String STRATEGY_MOST_COPIED = "strategy_most_copied";
    public static final String STRATEGY_ID = "strategy_id";
    public static final String STRATEGY_LIST_DRAFT = "strategy_list_draft";
    /**
     * Final key under which search history is stored.
     */
    public static final String SP_KEY_SEARCH_HISTORY = "search_history_key";
    // 是否展示资金密码弹窗
    public static final String NEVER_SHOW_FUND_PWD_DIALOG = "never_show_fund_pwd_dialog";
    /**
     * Two separate final keys, one for the channel value and one for a changed flag.
     */
    public final static String ZENDESK_CHANNEL_KEY = "zendesk_channel_key";
    public final static String ZENDESK_KEY_CHANGED = "zendesk_key_changed";
    // 动态权限相关
    public static final String[] PERMISSION_STORAGE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new String[]{} :
            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    // TMX id
    public static final String TMX_SESSION_ID = "tmx_session_id";

    // Toast消息
    public static final String TOAST_MSG = "toast_msg";

    // trading view画图数据
    public static final String TRADING_VIEW_DRAWING_DATA = "trading_view_drawing_data";

    // trading view设置数据
    public static final String TRADING_VIEW_SETTING_DATA = "trading_view_setting_data";
}
