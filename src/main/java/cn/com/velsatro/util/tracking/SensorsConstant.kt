/*
 * Holds the text names used for analytics reporting. Key lists property names that go into the
 * JSONObject passed to SensorsDataUtils.track, and V46600, V4691 and V4693 list the event names
 * passed as its first argument. Each entry is a const val, so its text is inlined into callers at
 * compile time and is exactly what the SDK receives. Editing a value changes the reported name,
 * while renaming a constant changes nothing that is reported. Nothing checks these at runtime, so
 * text spelled differently elsewhere reports as a separate field or event.
 */
package cn.com.velsatro.util.tracking

object SensorsConstant {
    /**
     * The nested object adds no prefix to the values, so for example Key.STEP reports as the bare
     * text step; the groups exist only by position and by the Chinese comments.
     */
    object Key {
        /**
         * account_info and account_type are the same texts that updateDynamicProperties writes as
         * literals, so editing these constants does not change those dynamic super properties.
         */
        const val ACCOUNT_INFO = "account_info"
        const val ACCOUNT_TYPE = "account_type"
        const val ACCOUNT_PLATFORM = "account_platform"
        const val ACCOUNT_CURRENCY = "account_currency"
        const val COUPON_TYPE = "coupon_type"
        const val COUPON_NAME = "coupon_name"
        const val COUPON_ID = "coupon_id"
        const val COUPON_AMOUNT = "coupon_amount"
        const val TRADE_DIRECTION = "trade_direction"
        const val ORDER_TYPE = "order_type"
        const val STOP_LOSS = "stop_loss"
        const val TAKE_PROFIT = "take_profit"
        const val ORDER_ID = "order_id"
        const val TRADE_TYPE = "trade_type"
        const val IS_OPTIONAL = "is_optional"
        const val IS_LOT_ROUNDUP = "is_lot_roundup"
        const val IS_COUPON = "is_coupon"
        const val RISK_LEVEL = "risk_level"
        const val IS_LINK = "is_link"
        const val DEPOSIT_METHOD = "deposit_method"
        const val PRODUCT_SYMBOL = "product_symbol"
        const val INVESTMENT_AMOUNT = "investment_amount"
        const val RETURN_RATIO = "return_ratio"
        const val IS_COPY_OPENED = "is_copy_opened"
        const val IS_PROFIT = "is_profit"
        const val IS_LOSS = "is_loss"
        const val COPIERS_NUMBER = "copiers_number"
        const val IS_LONG_TERM = "is_long_term"
        const val COPY_MODE = "copy_mode"
        const val PROFIT_SHARE = "profit_share"
        const val SETTLEMENT = "settlement"
        const val ACTIVITY_ID = "activity_id"
        const val ACTIVITY_NAME = "activity_name"
        const val ACTIVITY_RANK = "activity_rank"
        const val ACTIVITY_START_TIME = "activity_start_time"
        const val ACTIVITY_END_TIME = "activity_end_time"
        const val IS_ACTIVITY_SHARE = "is_activity_share"
        const val ENTRANCE_POSITION = "entrance_position"
        const val PRODUCT_GROUP = "product_group"
        //牛详情
        const val STRATEGY_ID = "strategy_id"
        const val STRATEGY_TITLE = "strategy_title"
        /**
         * The reported key is openidentity_level, which differs from the constant's name; the same
         * holds for IDENTITY_STEP below with openidentity_step.
         */
        const val IDENTITY_LEVEL = "openidentity_level"
        const val PROVIDER_ID = "provider_id"
        const val PROVIDER_NAME = "provider_name"
        const val RETURN_TYPE = "return_type"
        //vip
        const val FIELD_NAME = "field_name"
        const val INVESTMENT_CURRENCY = "investment_currency"
        const val IS_FIRST = "is_first"

        //账号管理
        const val BUTTON_LOCATION = "button_location"
        const val GUIDE_STEP = "guide_step"
        const val IDENTITY_STEP = "openidentity_step"
        /**
         * STEP, GUIDE_STEP and IDENTITY_STEP report under three separate field names, so values
         * sent under one are never merged with the others.
         */
        const val STEP = "step"
        //产品
        const val SYMBOL_NAME = "symbol_name"
        const val SYMBOL_ID = "symbol_id"
        const val MODULE_NAME = "module_name"
        const val MODULE_ID = "module_id"
        const val ORDER_UNIT = "order_unit"
        const val TRADE_MODE = "trade_mode"
        const val SCREEN_ORIENTATION = "screen_orientation"
        const val CURRENT_PAGE_NAME = "current_page_name"
        const val BELONG_TAB_NAME = "belong_tab_name"
        const val MODULE_RANK = "module_rank"
        const val SYMBOL_RANK = "symbol_rank"
        const val JS_VALUE = "js_value"
        const val POSITION = "position"
        const val SWITCH_STATUS = "switch_status"
        const val TAB_NAME = "tab_name"
        const val LOAD_TIME = "load_time"

        const val MKT_ID = "mkt_id"
        const val MKT_NAME = "mkt_name"
        const val MESSAGES_STATUS = "messages_status"
        const val SHARE_TYPE = "share_type"
        const val ARTICLE_TITLE = "article_title"
        const val MKT_RANK="mkt_rank"

        const val TARGET_URL="target_url"
        const val BUTTON_NAME="button_name"

        const val TIMESTAMP="timestamp"
    }

    /**
     * Event names here and in the two objects below end in an action suffix such as _View, _Click
     * or _Submit that is part of the name, so a View and a Click on the same page report as two
     * distinct events.
     */
    object V46600 {

        //引导页模块
        const val OPEN_GUIDE_UPLOAD_CLICK = "OpenGuide_Upload_Click"
        const val OPEN_GUIDE_FIRST_DEPOSIT_CLICK = "OpenGuide_FirstDeposit_Click"
        const val OPEN_GUIDE_RESUBMIT_CLICK = "OpenGuide_ReSubmit_Click"
        const val OPEN_GUIDE_GO_LIVE_CLICK = "OpenGuide_GoLive_Click"
        const val OPEN_GUIDE_CONTINUE_CLICK = "OpenGuide_Continue_Click"

        //首页
        const val ACCOUNT_MGMT_PAGE_GUIDE_STEP_VIEW = "AccountMgmtPageGuide_Step_View"
        const val ACCOUNT_MGMT_PAGE_GUIDE_STEP_CLICK = "AccountMgmtPageGuide_Step_Click"

        //墙页
        const val MAIN_PAGE_GUIDE_STEP_VIEW = "MainPageGuide_Step_View"
        const val MAIN_PAGE_GUIDE_STEP_CLICK = "MainPageGuide_Step_Click"
    }

    /**
     * Event names match by exact text, so casing such as App_Promolist_Click with a lower-case l
     * must be kept as is; APP_TAB_CLICK sits under the common-properties comment but is an event
     * name like the rest.
     */
    object V4691 {
        //注册页： 2
        const val REGISTER_PAGE_VIEW = "RegisterPage_View"
        const val REGISTER_PAGE_CLICK = "RegisterPage_Click"

        //产品详情页：2
        const val PRODUCT_DETAIL_PAGE_VIEW = "ProductDetailPage_View"
        const val PRODUCT_DETAIL_PAGE_CLICK = "ProductDetailPage_Click"

        //交易：2
        const val TRADE_OPEN_SUBMIT = "TradeOpen_Submit"
        const val TRADE_CLOSE_SUBMIT = "TradeClose_Submit"

        //首页：1
        const val APP_TAB_PAGE_VIEW = "App_TabPage_View"

        //被推荐的产品 1
        const val APP_TRADES_PRODUCT_CLICK = "App_TradesProduct_Click"

        //活动页：1
        const val APP_PROMO_LIST_CLICK = "App_Promolist_Click"

        //公共属性
        const val APP_TAB_CLICK = "App_Tab_Click"
    }

    /**
     * Page View events in this object are sent by explicit track calls with these names, separate
     * from the APP_VIEW_SCREEN auto-tracking enabled in SensorsDataUtils.init.
     */
    object V4693 {
        //墙页2.0： 3
        const val APP_TRADES_BANNER_CLICK = "App_TradesBanner_Click"
        const val APP_PROFILE_PAGE_CLICK = "App_ProfilePage_Click"
        const val APP_PROFILE_BANNER_CLICK = "App_ProfileBanner_Click"

        //复制交易：2
        const val OPEN_IDENTITY_PAGE_VIEW = "OpenIdentityPage_View"
        const val OPEN_IDENTITY_PAGE_CLICK = "OpenIdentityPage_Click"

        //copy详情
        const val COPY_DETAIL_PAGE_VIEW = "CopyDetailPage_View"
        const val COPY_DETAIL_PAGE_CLICK = "CopyDetailPage_Click"

        //发现：1
        const val APP_DISCOVER_PAGE_CLICK = "App_DiscoverPage_Click"

        //搜索
        const val SEARCH_BTN_CLICK = "SearchBtn_Click"

        //登录页
        const val LOGIN_PAGE_VIEW = "LoginPage_View"
        const val LOGIN_PAGE_CLICK = "LoginPage_Click"

        //策略详情页
        const val STRATEGIES_DETAIL_PAGE_VIEW = "StrategiesDetailPage_View"
        const val STRATEGIES_DETAIL_PAGE_CLICK = "StrategiesDetailPage_Click"
    }

}
