package cn.com.velsatro.http;

import cn.com.velsatro.common.http.HttpUrl;

/**
 * Hosts and paths of the legacy OkHttpManager requests, on the server named by standin.server.
 */
public class HttpReqUrl {

    private static final String SERVER = System.getProperty("standin.server", "http://localhost:8765").replaceAll("/+$", "");

    public static final String REQUEST_IP = SERVER + "/legacy";
    public static final String WEBVIEW_IP = SERVER + "/h5/";
    public static final String WebSocketUrl = "ws://" + SERVER.substring(SERVER.indexOf("://") + 3) + "/ws";
    public static final String WebSocketVersion = "4.71.2";
    public static final String Md5Salt = HttpUrl.INSTANCE.getMd5Salt();
    public static final String DEMO_SERVER_ID = HttpUrl.INSTANCE.getDEMO_SERVER_ID();
    public static final String NO_LOGIN_SERVER_ID = HttpUrl.INSTANCE.getNO_LOGIN_SERVER_ID();

    public static final String fileUpload = REQUEST_IP + "/file/fileUpload";
    public static final String updateUserInfo = REQUEST_IP + "/userform/update";
    public static final String getUserForum = REQUEST_IP + "/userform/getUserForum";
    public static final String queryActiveSilentCustomers = REQUEST_IP + "/myCustomer/query";
    public static final String queryTransferAccountList = REQUEST_IP + "/v1/crm/member_mt4AccountId_list";
    public static final String judgeHasSetFundPWD = REQUEST_IP + "/userset/hasfundpwd";
    public static final String queryLeverageData = REQUEST_IP + "/crm/leverage";
    public static final String modifyLeverage = REQUEST_IP + "/v1/crm/leveragemodify";
    public static final String selectHomeProd = REQUEST_IP + "/userset/account/select";
    public static final String updateHomeProd = REQUEST_IP + "/userset/account/update";
    public static final String getUrl7x24 = REQUEST_IP + "/news/7x24";
    public static final String getEconomyCalendarList = REQUEST_IP + "/finCalendar/list";
    public static final String getEconomyCalendarDetails = REQUEST_IP + "/finCalendar/detail";
    public static final String cancelTheOrder = REQUEST_IP + "/trade/orders/cancel";
}
