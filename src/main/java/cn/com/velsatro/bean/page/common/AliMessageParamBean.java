package cn.com.velsatro.bean.page.common;

/**
 * Every field, start and pagesize included, is a String with a getter only. Callers parse paging
 * values themselves and see null when unset.
 */
public class AliMessageParamBean {
    private String productCode;
    private String id;
    private String title;
    private String url;
    private String dataId;
    private String token;
    private String start;
    private String pagesize;

    public String getProductCode() {
        return productCode;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getDataId() {
        return dataId;
    }

    public String getToken() {
        return token;
    }

    public String getStart() {
        return start;
    }

    public String getPagesize() {
        return pagesize;
    }
}
