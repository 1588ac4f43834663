/*
 * Carries a calendar filter's country-code string and start index.
 */
package cn.com.velsatro.bean.models.eventbus.event;

/**
 * 日历筛选
 */

public class CalendarScreenEvent {

    /**
     * Defaults to the literal text "nill", not null, so an unset filter still returns a non-null
     * string.
     */
    private String countryCodeStr = "nill";

    private int startIndex = 0;

    public String getCountryCodeStr() {
        return countryCodeStr;
    }

    public void setCountryCodeStr(String countryCodeStr) {
        this.countryCodeStr = countryCodeStr;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }
}
