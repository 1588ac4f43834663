/*
 * Pairs a name with a lever value, both Strings, given at construction and replaceable later
 * through setters.
 */
package cn.com.velsatro.bean.page.mine;

public class ModifyLeverTipsBean {

    /**
     * The only constructor, so every instance starts with both values supplied. Null is stored as
     * given.
     */
    public ModifyLeverTipsBean(String nameEn, String modifyLever) {
        this.nameEn = nameEn;
        this.modifyLever = modifyLever;
    }

    private String nameEn;
    private String modifyLever;

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getModifyLever() {
        return modifyLever;
    }

    public void setModifyLever(String modifyLever) {
        this.modifyLever = modifyLever;
    }
}
