package cn.com.velsatro.bean.page.market;

/**
 * There is no constructor argument, so name starts null and selected starts false until the
 * setters run.
 */
public class ChartTypeBean {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
