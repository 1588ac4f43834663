package cn.com.velsatro.bean.page.mine.coupon;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import java.util.List;

public class CouponListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CouponObjBean> obj;

        /**
         * The list is typed CouponObjBean, so items read from it are not ObjBean even though an
         * ObjBean fits in it.
         */
        public List<CouponObjBean> getObj() {
            return obj;
        }

        /** 优惠券列表项：旧版列表适配器以此名称引用 */
        public static class ObjBean extends CouponObjBean {
        }
    }
}
