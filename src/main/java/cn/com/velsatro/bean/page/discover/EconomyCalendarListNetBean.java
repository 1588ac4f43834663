/*
 * Holds the query date, area code and importance filter for an economic calendar request, with
 * plain accessors and no checks.
 */
package cn.com.velsatro.bean.page.discover;

/**
 * 经济日历的网络请求参数
 */

public class EconomyCalendarListNetBean {
    private String queryDate; //请求的日期 日期格式 yyyyMMdd
    /**
     * Defaults to the literal "nill" rather than null, so getAreaCode never yields null unless
     * null is set.
     */
    private String areaCode = "nill";  //国家 字符串对应的国家缩写 Areas 缩写
    private int star = 0; //重要数组 4级最重要 0表示全部

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }
}
