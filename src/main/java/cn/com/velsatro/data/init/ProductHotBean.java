package cn.com.velsatro.data.init;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import java.util.Map;

/**
 * Both data and its obj map may be null, so check each level before reading.
 */
public class ProductHotBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private Map<String,Object> obj;

        public Map<String,Object> getObj() {
            return obj;
        }
    }
}
