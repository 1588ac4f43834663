package cn.com.velsatro.bean.page.home;

/**
 * Holds only a selection state. It defaults to false, so a new instance starts unselected.
 */
public class CalendarStarBean {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
