package cn.com.velsatro.bean.page.market;

/**
 * Name/value pair with no setters. Both fields are set only in the constructor and may be null.
 */
public class AttrBean {
    private String name;
    private String value;

    public AttrBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
