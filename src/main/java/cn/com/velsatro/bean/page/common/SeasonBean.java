package cn.com.velsatro.bean.page.common;

/**
 * Does not extend BaseBean. code and obj sit at the top level, not under data.
 */
public class SeasonBean {
    private int code;
    private ObjBean obj;

    public int getCode() {
        return code;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private int season;

        public int getSeason() {
            return season;
        }
    }
}
