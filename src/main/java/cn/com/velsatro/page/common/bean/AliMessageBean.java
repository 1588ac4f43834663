/*
 * Holds five string fields with plain accessors and no defaults, so each getter returns null until
 * its setter runs. Two of the fields keep underscore-wrapped names, and their accessors copy those
 * names exactly after the get_ or set_ prefix.
 */
package cn.com.velsatro.page.common.bean;

public class AliMessageBean {
    private String openType;

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    private String viewType;

    /**
     * The method name repeats the field name with its leading and trailing underscores, so
     * renaming either side breaks callers that use get_ALIYUN_NOTIFICATION_PRIORITY_ as spelled.
     */
    public String get_ALIYUN_NOTIFICATION_PRIORITY_() {
        return _ALIYUN_NOTIFICATION_PRIORITY_;
    }

    public void set_ALIYUN_NOTIFICATION_PRIORITY_(String _ALIYUN_NOTIFICATION_PRIORITY_) {
        this._ALIYUN_NOTIFICATION_PRIORITY_ = _ALIYUN_NOTIFICATION_PRIORITY_;
    }

    public String get_ALIYUN_NOTIFICATION_ID_() {
        return _ALIYUN_NOTIFICATION_ID_;
    }

    public void set_ALIYUN_NOTIFICATION_ID_(String _ALIYUN_NOTIFICATION_ID_) {
        this._ALIYUN_NOTIFICATION_ID_ = _ALIYUN_NOTIFICATION_ID_;
    }

    private String _ALIYUN_NOTIFICATION_PRIORITY_;
    private String _ALIYUN_NOTIFICATION_ID_;

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    /**
     * Stored as one opaque string; nothing in this class parses, splits or validates it.
     */
    private String param;
}
