package cn.com.velsatro.page.home.bean.main;

import java.io.Serializable;

/** A hot product handed to the follow editor in the "hot_prods_list" extra. */
public class HotProdBean implements Serializable {
    /**
     * There are no setters, so these fields are filled only by deserialization or reflection.
     */
    private String nameEn;
    private String nameCn;

    public String getNameEn() {
        return nameEn;
    }

    public String getNameCn() {
        return nameCn;
    }
}
