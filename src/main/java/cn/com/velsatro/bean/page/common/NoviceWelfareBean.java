package cn.com.velsatro.bean.page.common;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import java.util.List;

public class NoviceWelfareBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ObjBean obj;

        public ObjBean getObj() {
            return obj;
        }

        public static class ObjBean {
            private List<LevelArrayBean> levelArray;

            public List<LevelArrayBean> getLevelArray() {
                return levelArray;
            }

            /**
             * Every level value, rewardMoney, currentValue and targetValue included, is a String,
             * so any progress maths needs parsing first.
             */
            public static class LevelArrayBean {
                private String rewardMoney;
                private String currentValue;
                private String targetValue;
                /**
                 * The field is named getStatus, so its getter is getGetStatus. Renaming the field
                 * renames the getter.
                 */
                private String getStatus;

                public String getRewardMoney() {
                    return rewardMoney;
                }

                public String getCurrentValue() {
                    return currentValue;
                }

                public String getTargetValue() {
                    return targetValue;
                }

                public String getGetStatus() {
                    return getStatus;
                }
            }
        }
    }
}
