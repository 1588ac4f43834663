package cn.com.velsatro.page.market.klinechart;

import cn.com.velsatro.common.kchart.Coordinates;
import cn.com.velsatro.common.kchart.DataUtils;

/** Grid labels with the product's number of decimals. */
public class MyFocusedCoordinateAdapter extends Coordinates.CoordinateScaleAdapter {
    /**
     * Two decimals are used until setKeepNums sets the product's own count.
     */
    private int keepNums = 2;

    public void setKeepNums(int keepNums) {
        this.keepNums = keepNums;
    }

    @Override
    public String getYScaleText(float value) {
        return DataUtils.format(value, keepNums, true);
    }
}
