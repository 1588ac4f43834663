package cn.com.velsatro.bean.page.common;

/**
 * A plain title and content pair with getters only and none of the BaseBean fields.
 */
public class WelfareRulesBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
