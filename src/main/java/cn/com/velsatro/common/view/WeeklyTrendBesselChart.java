/*
 * Draws a smoothed line chart of float values with a gradient fill under it. setData trims the
 * input through getData, records min, max and point count, picks rising or falling colours, pads
 * the vertical range and invalidates. onDraw then draws the interior horizontal grid lines, and
 * drawDataSource maps each value to a pixel point that drawScrollLine joins with cubic Bézier
 * segments before closing the same path along the bottom edge for the fill. Nothing is plotted
 * until setData has received at least two values, because the point count starts at 0.
 */
package cn.com.velsatro.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.com.velsatro.R;
import cn.com.velsatro.util.AttrResourceUtil;
import cn.com.velsatro.util.ext.DistKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 描述: 周线涨跌趋势图表
 */
public class WeeklyTrendBesselChart extends View {
    private Paint mLongitudeLinePaint = null;//画坐标网格线
    private Paint mLatitudeLinePaint = null;//画坐标网格线
    private Paint mPaint;   //   画线 ，stroke
    private Paint cubicPaintFill;   //  渐变实心
    private List<Float> pointDataList = new ArrayList<>();
    private List<Point> pointList;
    private float yDisplayWeight = 0.1f; // y轴尾部预留位置 低于0即显示到坐标轴最高、最低点
    private int lineColor;
    private int latitudeColor;
    private int longitudeColor;
    private float strokeWidth;
    private int latitudeNum = 4;  //   横坐标轴数目
    private int longitudeNum = 0;  //   纵坐标轴数目
    /**
     * Value range mapped onto the view height; setData pads it and ensures max > min before
     * drawing uses it as a divisor.
     */
    private float mYMax = 0;
    private float mYMin = 0;
    private boolean showLatitudeLine;
    private boolean showLongitudeLine;

    private int cubicFillColorStart;
    private int cubicFillColorEnd;


    public WeeklyTrendBesselChart(Context context) {
        this(context, null);
    }

    public WeeklyTrendBesselChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public WeeklyTrendBesselChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read before the paints are built, since initPaint uses the lineColor,
        // strokeWidth and show flags set here.
        initXmlAttrs(context, attrs);
        initPaint(context);
    }

    /**
     * true 时显示全部数据，否则只显示最后 7 个
     */
    private boolean displayFull = false;

    public void setDisplayFull(boolean isDisplay) {
        this.displayFull = isDisplay;
    }

    private Boolean isDisplayFull() {
        return displayFull;
    }

    private void initPaint(Context context) {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setColor(lineColor);
        mPaint.setStrokeWidth(DistKt.dp2px_2(strokeWidth));

        cubicPaintFill = new Paint();
        cubicPaintFill.setAntiAlias(true);
        cubicPaintFill.setStyle(Paint.Style.FILL_AND_STROKE);
        cubicPaintFill.setStrokeWidth(0);

        // Grid paints exist only when their colour attribute was given; drawLatitudeLine returns
        // early otherwise.
        if (showLatitudeLine) {
            mLatitudeLinePaint = new Paint();
            mLatitudeLinePaint.setStyle(Paint.Style.STROKE);
            mLatitudeLinePaint.setColor(latitudeColor);
            mLatitudeLinePaint.setStrokeWidth(1);
        }

        if (showLongitudeLine) {
            mLongitudeLinePaint = new Paint();
            mLongitudeLinePaint.setStyle(Paint.Style.STROKE);
            mLongitudeLinePaint.setColor(longitudeColor);
            mLongitudeLinePaint.setStrokeWidth(1);
        }
    }

    private void initXmlAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WeeklyTrendBesselChart);
        if (typedArray == null) return;
        lineColor = typedArray.getColor(R.styleable.WeeklyTrendBesselChart_tbc_line_color, getResources().getColor(R.color.white_cffffff));
        strokeWidth = typedArray.getFloat(R.styleable.WeeklyTrendBesselChart_tbc_line_width, 1f);
        latitudeColor = typedArray.getColor(R.styleable.WeeklyTrendBesselChart_tbc_latitude_color, -1);
        longitudeColor = typedArray.getColor(R.styleable.WeeklyTrendBesselChart_tbc_longitude_color, -1);
        typedArray.recycle();
        showLatitudeLine = latitudeColor != -1;
        showLongitudeLine = longitudeColor != -1;
    }

    public void setPaintColor(int paintColor) {
        this.lineColor = paintColor;
        mPaint.setColor(lineColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLatitudeLine(canvas);
        drawDataSource(canvas);
    }

    private void drawLatitudeLine(Canvas canvas) {
        if (!showLatitudeLine) return;
        // Integer division: with height 300 and 4 lines the spacing is 100, and the loop draws y =
        // 100 and 200 while skipping both edges.
        float spacing = getHeight() / (latitudeNum - 1);
        Path path = new Path();
        for (int i = 0; i < latitudeNum; i++) {
            float y = i * spacing;
            if (i == 0 || i == (latitudeNum -1)) continue;;
            path.moveTo(0, y);
            path.lineTo(getWidth(), y);
            canvas.drawPath(path, mLatitudeLinePaint);
            path.reset();
        }
    }

    private void drawDataSource(Canvas canvas) {
        if (longitudeNum > 1) {
            pointList = new ArrayList<>();
            for (int i = 0; i < pointDataList.size(); i++) {
                Point point = new Point();
                // x advances in whole-pixel steps: width 700 with 7 points gives 700 / 6 = 116, so
                // the points fall at 0, 116, …, 696.
                int pointX = (getWidth() / (longitudeNum - 1)) * i;
                // y is flipped so that larger values sit higher: with min 8.9 and max 21, a value
                // of 20 maps to (1 − 11.1 / 12.1) × height ≈ 0.083 × height.
                float pointY = ((1 -
                        (pointDataList.get(i) - mYMin) / (mYMax - mYMin))
                        * getHeight());
                point.set(pointX, (int) pointY);
                pointList.add(point);
            }
            drawScrollLine(canvas, pointList);
        }
    }

    private void drawScrollLine(Canvas canvas, List<Point> linePoints) {
        Point startp = new Point();
        Point lastPoint = new Point();
        Point endp = new Point();
        Path cuttingMaskPath = new Path();
        // n points give n − 1 cubic segments, and the path starts at the first point when i is 0.
        for (int i = 0; i < linePoints.size() - 1; i++) {
            startp = linePoints.get(i);
            endp = linePoints.get(i + 1);
            if (i == 0) {
                cuttingMaskPath.moveTo(startp.x, startp.y);
                lastPoint = startp;
            }
            // Both control points take the midpoint x and keep the y of their own end, so the
            // curve leaves and enters each data point horizontally.
            int wt = (startp.x + endp.x) / 2;
            Point p3 = new Point();
            Point p4 = new Point();
            p3.y = startp.y;
            p3.x = wt;
            p4.y = endp.y;
            p4.x = wt;
            /*贝塞尔曲线核心三步*/
            cuttingMaskPath.cubicTo(p3.x, p3.y, p4.x, p4.y,
                    endp.x, endp.y);
        }
        /*生成线*/
        canvas.drawPath(cuttingMaskPath, mPaint);

        /*生成阴影*/
        cuttingMaskPath.lineTo(endp.x, getHeight());
        // With the line above, the stroked path continues down to the bottom under the last point,
        // across to below the first point, and closes, so the fill lies under the curve.
        cuttingMaskPath.lineTo(lastPoint.x, getHeight());
        cuttingMaskPath.close();
        // A vertical gradient over the view height, running from cubicFillColorStart at the top to
        // cubicFillColorEnd at the bottom.
        LinearGradient fillShader = new LinearGradient(0,
                0,
                0,




                getHeight(),
                cubicFillColorStart,
                cubicFillColorEnd,
                Shader.TileMode.CLAMP);
        cubicPaintFill.setShader(fillShader);
        canvas.drawPath(cuttingMaskPath, cubicPaintFill);
    }


    /**
     * 设置数据
     */
    public void setData(ArrayList<Float> list, boolean reDraw) {
        pointDataList = getData(list);
        // Range, count and colours change only for two or more values; for fewer, the earlier ones
        // stay and only the padding below runs.
        if (pointDataList.size() > 1) {
            mYMax = Collections.max(pointDataList);
            mYMin = Collections.min(pointDataList);
            longitudeNum = pointDataList.size();
            if (reDraw) {
                // When the last value is at or above the first, the theme's rising colours are
                // used; otherwise the red falling set is used. Both fills fade to transparent.
                if (pointDataList.get(pointDataList.size() -1) >= pointDataList.get(0)) {
                    lineColor = AttrResourceUtil.getInstance().getColor(getContext(), R.attr.color_0051ff_00f0ff);
                    cubicFillColorStart = AttrResourceUtil.getInstance().getColor(getContext(), R.attr.color_cc0051ff_cc00efff);
                    cubicFillColorEnd = getResources().getColor(R.color.transparent);
                } else {
                    lineColor = ContextCompat.getColor(getContext(), R.color.red_e91545);
                    cubicFillColorStart = ContextCompat.getColor(getContext(), R.color.color_66e91545);
                    cubicFillColorEnd = getResources().getColor(R.color.transparent);
                }
            }
            mPaint.setColor(lineColor);
        }
        // The minimum is padded using the already padded maximum: values 10 and 20 give max 20 + 1
        // = 21, then min 10 − 1.1 = 8.9.
        mYMax += ((mYMax - mYMin) * yDisplayWeight);
        mYMin -= ((mYMax - mYMin) * yDisplayWeight);
        // Equal values leave a zero range, e.g. 5 and 5; widening it to 4..6 keeps the y divisor
        // non-zero and draws the line at mid-height.
        if (mYMax == mYMin) {
            mYMax += 1;
            mYMin -= 1;
        }
        invalidate();
    }

    private ArrayList<Float> getData(ArrayList<Float> list) {
        ArrayList<Float> dataList = new ArrayList<>();
        // Null or single-value input yields an empty list; otherwise only the last 7 values are
        // kept, e.g. 10 values keep indices 3 to 9.
        if (list != null && list.size() > 1) {
            if (isDisplayFull()) {
                // With displayFull set, the caller's own list is stored, not a copy.
                return list;
            }
            if (list.size() > 7) {
                dataList.addAll(list.subList(list.size() - 7, list.size()));
            } else if (list.size() > 1 && list.size() <= 7) {
                dataList.addAll(list);
            }
        }
        return dataList;
    }


}
