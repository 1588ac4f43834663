package cn.com.velsatro.bean.page.market;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import java.util.List;

public class HighlightDataBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * May be null as well as empty. Entries have no fields, so only the list's presence and
         * size are usable.
         */
        private List<ObjBean> obj;

        public List<ObjBean> getObj() {
            return obj;
        }

        /** A highlight entry; the market screen only keeps the list, it reads no field of an entry. */
        public static class ObjBean {
        }
    }
}
