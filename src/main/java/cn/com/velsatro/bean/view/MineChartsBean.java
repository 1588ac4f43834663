package cn.com.velsatro.bean.view;

import java.util.List;

/**
 * One chart of the Mine page. sortIndex can be set but has no getter here, and the int fields are
 * 0 until set.
 */
public class MineChartsBean {
    private String title;
    private int sortIndex;
    private int weekIndex;
    private int maxIndex;
    private List<DataBean> datas;
    private String queryFrom;
    /**
     * The query range is kept as two strings.
     */
    private String queryTo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public int getWeekIndex() {
        return weekIndex;
    }

    public void setWeekIndex(int weekIndex) {
        this.weekIndex = weekIndex;
    }

    public int getMaxIndex() {
        return maxIndex;
    }

    public void setMaxIndex(int maxIndex) {
        this.maxIndex = maxIndex;
    }

    public String getQueryFrom() {
        return queryFrom;
    }

    public void setQueryFrom(String queryFrom) {
        this.queryFrom = queryFrom;
    }

    public String getQueryTo() {
        return queryTo;
    }

    public void setQueryTo(String queryTo) {
        this.queryTo = queryTo;
    }

    public List<DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DataBean> datas) {
        this.datas = datas;
    }

    /**
     * One point: dateStr is its label, and point and point1 are two values for the same date, both
     * 0.0 until set.
     */
    public static class DataBean {
        private String dateStr;
        private double point;
        private double point1;

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public double getPoint() {
            return point;
        }

        public void setPoint(double point) {
            this.point = point;
        }

        public double getPoint1() {
            return point1;
        }

        public void setPoint1(double point1) {
            this.point1 = point1;
        }
    }
}
