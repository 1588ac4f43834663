package cn.com.velsatro.bean.page.market;

import java.util.List;
import java.util.Map;

public class RankingBean {
    private int code;
    private String info;
    /**
     * Rankings grouped by a string key. The map and each list may be null, and get returns null
     * for a key that isn't present.
     */
    private Map<String,List<RankingItemBean>> obj;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public Map<String,List<RankingItemBean>> getObj() {
        return obj;
    }
}
