package cn.com.velsatro.bean.page.common;

/**
 * Holds only nameEn, with a getter and no setter.
 */
public class RemoveRepeatBean {
    private String nameEn;

    public String getNameEn() {
        return nameEn;
    }
}
