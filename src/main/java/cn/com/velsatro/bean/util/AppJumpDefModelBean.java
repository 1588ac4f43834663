package cn.com.velsatro.bean.util;

import java.io.Serializable;

/**
 * A jump target with openType, viewType, per-language urls and titles, and request values in
 * param. Every nested class is Serializable too, so the whole object can be serialized as one.
 */
public class AppJumpDefModelBean implements Serializable {
    private String openType;
    private String viewType;
    private UrlsBean urls;
    private TitlesBean titles;
    private ParamBean param;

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

    public UrlsBean getUrls() {
        return urls;
    }

    public void setUrls(UrlsBean urls) {
        this.urls = urls;
    }

    public TitlesBean getTitles() {
        return titles;
    }

    public void setTitles(TitlesBean titles) {
        this.titles = titles;
    }

    public ParamBean getParam() {
        return param;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    /**
     * Only def can be set in code; en, fr and zh come only from the parsed answer.
     */
    public static class UrlsBean implements Serializable {
        private String def;
        private String en;
        private String fr;
        private String zh;

        public String getDef() {
            return def;
        }

        public void setDef(String def) {
            this.def = def;
        }

        public String getEn() {
            return en;
        }

        public String getFr() {
            return fr;
        }

        public String getZh() {
            return zh;
        }
    }

    /**
     * Only en can be set; fr and zh are read-only.
     */
    public static class TitlesBean implements Serializable {
        private String en;
        private String fr;
        private String zh;

        public String getEn() {
            return en;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public String getFr() {
            return fr;
        }

        public String getZh() {
            return zh;
        }
    }

    /**
     * All values are Strings, start and pagesize included, so paging numbers must be converted by
     * the caller. ruleId and strategyId have no setters.
     */
    public static class ParamBean implements Serializable {
        private String id;
        private String dataId;
        private String productCode;
        private String token;
        private String start;
        private String pagesize;
        private String ruleId;
        private String strategyId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDataId() {
            return dataId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getPagesize() {
            return pagesize;
        }

        public void setPagesize(String pagesize) {
            this.pagesize = pagesize;
        }

        public String getRuleId() {
            return ruleId;
        }

        public String getStrategyId() {
            return strategyId;
        }
    }
}
