/*
 * Draws a live price chart of recent bid and ask quotes, with optional horizontal lines for a
 * commission price, a stop-loss price and a take-profit price. Callers push each quote pair
 * through setData and set levels through the three price setters. Every such update runs
 * setMaxMinReferenceLine, which recalculates the shared mMinPrice/mMaxPrice range and the six
 * scale labels, then invalidates the view. onDraw then maps each price to a y coordinate within
 * that range, so every line, label box and tag shares one vertical scale. A price of zero is
 * treated throughout as "level not set".
 */
package cn.com.velsatro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.com.velsatro.R;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.util.AttrResourceUtil;
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.SPUtils;
import cn.com.velsatro.util.SystemUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VFXOrderChart extends View {

    private Context mContext;
    /**
     * Six axis labels, highest price first; index i is drawn at the i-th of five equal steps down
     * from chartMarginTop.
     */
    private List<String> scaleLabels = new ArrayList<>();
    /**
     * Bid and ask histories are appended together by setData and each is capped at
     * maxShowDataSize, so both grow and shrink in step.
     */
    private List<Float> bidPriceDataList = new ArrayList<>();
    private List<Float> askPriceDataList = new ArrayList<>();
    /**
     * mAskPrice/mBidPrice hold the last accepted pair for duplicate checks. The 0..100 range is
     * only used until the first recalculation with data.
     */
    private float mAskPrice = 0, mBidPrice = 0, mCommissionPrice = 0, mTakeProfitPrice = 0, mStopLossPrice = 0, mMaxPrice = 100, mMinPrice = 0;
    private float dataHeight = 0, dataWidth = 0;
    /**
     * Serves both as the history cap and as the number of horizontal slots the data width is
     * divided into.
     */
    private int maxShowDataSize;
    private int mBidLineColor,mAskLineColor,mChartDottedLineColor,mChartLineTextColor,scaleTextColor;
    private float chartMarginTop,chartMarginBottom,chartMarginRight,chartMarginLeft,rightTextMarginRight ,lineTypeTextOffset,lineTypeText_X,
            lineTypeTextWidth,lineTypeTextMarginBottom;
    private int mTextSize,mLineTypeTextSize;
    /**
     * These paints are shared by several drawing steps, so each step sets the colour and style it
     * needs before drawing.
     */
    private Paint scalePaint, gridPaint, linePaint, labelTextPaint,lineTypePaint;
    private int digits = 2;
    private String mLineType;
    public VFXOrderChart(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public VFXOrderChart(Context context, AttributeSet attrs) {
        this(context,attrs,0);
        this.mContext = context;
    }

    public VFXOrderChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initX(context,attrs);
        initP();
    }
    /**
     * Sets fixed colours and pixel margins. The scale text colour is chosen once from the saved
     * theme preference, white for dark and black otherwise, so a theme change only shows on a
     * newly built view.
     */
    private void initX(Context context, AttributeSet attrs) {
        mBidLineColor = Color.parseColor("#e91545");
        mAskLineColor = Color.parseColor("#1fd187");
        mChartDottedLineColor = Color.parseColor("#f5f5f5");
        mChartLineTextColor = Color.parseColor("#ffffff");

        SPUtils spUtils = SPUtils.getInstance("UserUID");
        int themeIndex = spUtils.getInt("saved_theme", Constants.THEME_LIGHT);
        if (themeIndex == Constants.THEME_DARK) {
            scaleTextColor = Color.parseColor("#ffffff");
        } else {
            scaleTextColor = Color.parseColor("#000000");
        }


        maxShowDataSize = 50;
        chartMarginTop = 50;
        chartMarginBottom = 50;
        chartMarginRight = 160;
        chartMarginLeft = 32;
        rightTextMarginRight = 20;
        lineTypeTextWidth = getResources().getDimension(R.dimen.vfxOrderChart_lineType_width);
        lineTypeTextMarginBottom = 7;
        lineTypeTextOffset = SystemUtils.dpToPx(context, 2);
        // Raw pixel value, unlike the dp-converted tag size; it is used for line labels and scale
        // labels.
        mTextSize = 35;
        mLineTypeTextSize = SystemUtils.dpToPx(context, 10);

    }

    private void initP() {
        scalePaint = new Paint();
        scalePaint.setAntiAlias(true);
        scalePaint.setStrokeWidth(1f);
        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.FILL);
        gridPaint.setColor(mChartDottedLineColor);
        gridPaint.setStrokeWidth(1f);
        // Draws 6 px dashes with 6 px gaps for the grid rows.
        DashPathEffect pathEffect = new DashPathEffect(new float[]{6, 6}, 0);
        gridPaint.setPathEffect(pathEffect);
        gridPaint.setAntiAlias(true);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(3f);
        // linePaint measures label text, while labelTextPaint draws it at the same size, so the
        // measured box fits the drawn text.
        linePaint.setTextSize(mTextSize);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setTextAlign(Paint.Align.CENTER);

        labelTextPaint = new Paint();
        labelTextPaint.setAntiAlias(true);
        labelTextPaint.setTextSize(mTextSize);
        labelTextPaint.setColor(mChartLineTextColor);
        labelTextPaint.setTextAlign(Paint.Align.CENTER);

        lineTypePaint = new Paint();
        lineTypePaint.setAntiAlias(true);
        lineTypePaint.setTextSize(mLineTypeTextSize);
        lineTypePaint.setColor(ContextCompat.getColor(mContext, R.color.green_green));
        lineTypePaint.setTextAlign(Paint.Align.RIGHT);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The margins are subtracted so the price range spans exactly from chartMarginTop to
        // height minus chartMarginBottom. The right side reserves room for the label column and
        // the tag text.
        dataHeight = getHeight() - chartMarginTop - chartMarginBottom;
        dataWidth = getWidth() - chartMarginLeft - rightTextMarginRight - chartMarginRight - lineTypeTextWidth;
        // Tags are right-aligned to this x, which sits lineTypeTextOffset left of the label boxes
        // that start at width - rightTextMarginRight - chartMarginRight.
        lineTypeText_X = getWidth() - rightTextMarginRight - chartMarginRight - lineTypeTextOffset;

        // Later calls paint over earlier ones, so the bid and ask lines end up above the level
        // lines, which sit above the grid and scale.
        drawGrid(canvas);
        drawScaleLabels(canvas);
        drawCommissionLine(canvas);
        drawStopLossAndTakeProfitLine(canvas);
        drawBidAndAskLine(canvas);
    }

    /**
     * Bid is drawn before ask, so the ask line covers the bid line wherever they overlap. Each
     * side gets a polyline, a rounded box holding its latest price, and a tag.
     */
    private void drawBidAndAskLine(Canvas canvas) {
        if (bidPriceDataList.size() != 0 && askPriceDataList.size() != 0) {

            linePaint.setColor(mBidLineColor);
            linePaint.setStyle(Paint.Style.STROKE);
            Path bidPath = new Path();
            // y = height - bottom margin - (dataHeight / range) * (price - min). Example: height
            // 600, margins 50, min 1.10, max 1.20, price 1.15 gives 600 - 50 - 5000 * 0.05 = 300,
            // the vertical middle.
            bidPath.moveTo(chartMarginLeft, getHeight() - chartMarginBottom - (dataHeight / (mMaxPrice - mMinPrice)) * (bidPriceDataList.get(0) - mMinPrice));
            // Point i sits at x = chartMarginLeft + i * dataWidth / 50. With a full history of 50,
            // points reach index 49, one slot short of dataWidth.
            for (int i = 1; i < bidPriceDataList.size() & i < maxShowDataSize; i++) {
                bidPath.lineTo(chartMarginLeft + (dataWidth / maxShowDataSize) * i, getHeight() - chartMarginBottom - (dataHeight / (mMaxPrice - mMinPrice)) * (bidPriceDataList.get(i) - mMinPrice));
            }

            // setData never keeps more than maxShowDataSize entries, so this holds whenever there
            // is data. The line is then carried flat at the latest price to the tag column.
            if (bidPriceDataList.size() <= maxShowDataSize) {

                bidPath.lineTo(chartMarginLeft + dataWidth + lineTypeTextWidth, getHeight() - chartMarginBottom - (dataHeight / (mMaxPrice - mMinPrice)) * (bidPriceDataList.get(bidPriceDataList.size() - 1) - mMinPrice));
            }
            canvas.drawPath(bidPath, linePaint);

            // The latest bid is shown with the current digits setting.
            String bidPriceAndSymbol = ParamUtils.format(bidPriceDataList.get(bidPriceDataList.size() - 1), digits, false);

            Rect rect = new Rect();
            linePaint.getTextBounds(bidPriceAndSymbol, 0, bidPriceAndSymbol.length(), rect);
            // The same paint now fills the label box in the line's colour.
            linePaint.setStyle(Paint.Style.FILL);
            //底部填充背景
            RectF rectF = new RectF(getWidth() - rightTextMarginRight - chartMarginRight,
                    getHeight() - chartMarginBottom - (dataHeight / (mMaxPrice - mMinPrice)) * (bidPriceDataList.get(bidPriceDataList.size() - 1) - mMinPrice) - rect.height(),
                    getWidth() - rightTextMarginRight,
                    getHeight() - chartMarginBottom - (dataHeight / (mMaxPrice - mMinPrice)) * (bidPriceDataList.get(bidPriceDataList.size() - 1) - mMinPrice) + rect.height());
            // The box is two text-heights tall and centred on the line's y, spanning the
            // chartMarginRight-wide column.
            canvas.drawRoundRect(rectF, 25, 25, linePaint);

            //绘制文字
            canvas.drawText(bidPriceAndSymbol, getWidth() - rightTextMarginRight - (chartMarginRight / 2), getHeight() - chartMarginBottom - (dataHeight / (mMaxPrice - mMinPrice)) * (bidPriceDataList.get(bidPriceDataList.size() - 1) - mMinPrice) + rect.height() / 2, labelTextPaint);


            /**************************************价格线下标价格线下方(sell)*******************************************/

            mLineType=getResources().getString(R.string.sell);
            // lineTypePaint is also recoloured for the buy tag and the level lines, so its colour
            // is set before every tag.
            lineTypePaint.setColor(ContextCompat.getColor(mContext, R.color.red_e91545));
            // The tag's baseline sits lineTypeTextMarginBottom pixels above the line.
            canvas.drawText(mLineType,lineTypeText_X,getHeight() - chartMarginBottom - (dataHeight / (mMaxPrice - mMinPrice)) * (bidPriceDataList.get(bidPriceDataList.size() - 1) - mMinPrice) - lineTypeTextMarginBottom,lineTypePaint);

            /**************************************Ask线*******************************************/

            linePaint.setColor(mAskLineColor);
            linePaint.setStyle(Paint.Style.STROKE);
            Path askPath = new Path();
            askPath.moveTo(chartMarginLeft, getHeight() - chartMarginBottom - (dataHeight / (mMaxPrice - mMinPrice)) * (askPriceDataList.get(0) - mMinPrice));
            // Mirrors the bid path, using the ask history and colour.
            for (int i = 1; i < askPriceDataList.size() & i < maxShowDataSize; i++) {
                askPath.lineTo(chartMarginLeft + (dataWidth / maxShowDataSize) * i, getHeight() - chartMarginBottom - (dataHeight / (mMaxPrice - mMinPrice)) * (askPriceDataList.get(i) - mMinPrice));
            }
            if (askPriceDataList.size() <= maxShowDataSize) {
                askPath.lineTo(chartMarginLeft + dataWidth + lineTypeTextWidth, getHeight() - chartMarginBottom - (dataHeight / (mMaxPrice - mMinPrice)) * (askPriceDataList.get(askPriceDataList.size() - 1) - mMinPrice));
            }
            canvas.drawPath(askPath, linePaint);

            String askPriceAndSymbol = ParamUtils.format(askPriceDataList.get(askPriceDataList.size() - 1), digits, false);
            Rect askRect = new Rect();
            linePaint.getTextBounds(askPriceAndSymbol, 0, askPriceAndSymbol.length(), askRect);
            linePaint.setStyle(Paint.Style.FILL);
            //底部填充背景
            RectF askRectF = new RectF(getWidth() - rightTextMarginRight - chartMarginRight,
                    getHeight() - chartMarginBottom - (dataHeight / (mMaxPrice - mMinPrice)) * (askPriceDataList.get(askPriceDataList.size() - 1) - mMinPrice) - askRect.height(),
                    getWidth() - rightTextMarginRight,
                    getHeight() - chartMarginBottom - (dataHeight / (mMaxPrice - mMinPrice)) * (askPriceDataList.get(askPriceDataList.size() - 1) - mMinPrice) + askRect.height());
            canvas.drawRoundRect(askRectF, 25, 25, linePaint);
            //绘制文字
            canvas.drawText(askPriceAndSymbol, getWidth() - rightTextMarginRight - (chartMarginRight / 2), getHeight() - chartMarginBottom - (dataHeight / (mMaxPrice - mMinPrice)) * (askPriceDataList.get(askPriceDataList.size() - 1) - mMinPrice) + askRect.height() / 2, labelTextPaint);

            /**************************************价格线下标价格线下方(buy)*******************************************/

            mLineType=getResources().getString(R.string.buy);
            lineTypePaint.setColor(ContextCompat.getColor(mContext, R.color.green_green));
            canvas.drawText(mLineType,lineTypeText_X,getHeight() - chartMarginBottom - (dataHeight / (mMaxPrice - mMinPrice)) * (askPriceDataList.get(askPriceDataList.size() - 1) - mMinPrice) - lineTypeTextMarginBottom,lineTypePaint);

        }

    }

    /**
     * Levels are only drawn once quotes exist, since only then has the range been recalculated to
     * include them. The stop-loss line is gray, and the take-profit colour comes from the theme
     * attribute tpLineColor.
     */
    private void drawStopLossAndTakeProfitLine(Canvas canvas) {
        if (bidPriceDataList.size() != 0 && askPriceDataList.size() != 0) {

            if (mStopLossPrice != 0) {
                //止损线
                drawSubLine(canvas, mStopLossPrice,getResources().getString(R.string.simplify_stop_loss), ContextCompat.getColor(mContext, R.color.gray_gray));
            }
            if (mTakeProfitPrice != 0) {
                // 止盈线
                drawSubLine(canvas, mTakeProfitPrice,getResources().getString(R.string.simplify_take_profit), AttrResourceUtil.getInstance().getColor(mContext, R.attr.tpLineColor));
            }
        }
    }

    /**
     * Draws the commission price line only when quotes exist and the price is non-zero.
     */
    private void drawCommissionLine(Canvas canvas) {
        //限价线
        if (bidPriceDataList.size() != 0 && askPriceDataList.size() != 0) {

            if (mCommissionPrice != 0) {
                drawSubLine(canvas, mCommissionPrice,getResources().getString(R.string.price_title), ContextCompat.getColor(mContext, R.color.gray_darkGray));
            }
        }
    }

    private void drawScaleLabels(Canvas canvas) {
        scalePaint.setTextSize(mTextSize);
        scalePaint.setColor(scaleTextColor);
        scalePaint.setTextAlign(Paint.Align.CENTER);
        // Labels are stored as strings and formatted again here with the current digits. They are
        // then passed through ellipsizeFormat with 8.
        for (int i = 0; i < scaleLabels.size(); i++) {
            String textContent = ParamUtils.format(scaleLabels.get(i), digits,false);
            textContent=ParamUtils.ellipsizeFormat(textContent,8);
            Rect rect = new Rect();
            scalePaint.getTextBounds(textContent, 0, textContent.length(), rect);
            // The step uses the same float height as dataHeight, so label i lines up with price
            // max - i * range / 5. The half text height added to the baseline centres the text on
            // that row.
            canvas.drawText(textContent, getWidth() - rightTextMarginRight - (chartMarginRight / 2), chartMarginTop + ((getHeight() - chartMarginTop - chartMarginBottom) / 5) * i + rect.height()/2, scalePaint);
        }
    }

    private void drawGrid(Canvas canvas) {
        // The cast truncates, and dyValue / 5 is integer division. For example, 503 px gives rows
        // every 100 px, while the scale labels use 100.6.
        int dyValue = (int) (getHeight() - chartMarginTop - chartMarginBottom);
        for (int i = 0; i < 6; i++) {
            canvas.drawLine(chartMarginLeft, chartMarginTop + (dyValue / (6 - 1)) * i, getWidth() - chartMarginRight - rightTextMarginRight, chartMarginTop + (dyValue / (6 - 1)) * i, gridPaint);
        }
    }

    /**
     * Draws a full-width horizontal line at linePrice, a boxed price label at the right, and a tag
     * above it, all in lineColor.
     */
    private void drawSubLine(Canvas canvas, float linePrice, String lineType, int lineColor) {
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        //价格
        Path stopLossPath = new Path();
        stopLossPath.moveTo(chartMarginLeft, getHeight() - chartMarginBottom - (dataHeight / (mMaxPrice - mMinPrice)) * (linePrice - mMinPrice));
        // Unlike the bid and ask paths, this line is always a flat segment reaching the tag
        // column.
        stopLossPath.lineTo(chartMarginLeft + dataWidth + lineTypeTextWidth, getHeight() - chartMarginBottom - (dataHeight / (mMaxPrice - mMinPrice)) * (linePrice - mMinPrice));
        canvas.drawPath(stopLossPath, linePaint);

        String limitPriceContent = ParamUtils.format(linePrice, digits,false);
        // The label uses the same formatting steps as the scale labels.
        limitPriceContent=ParamUtils.ellipsizeFormat(limitPriceContent,8);
        Rect rect = new Rect();
        linePaint.getTextBounds(limitPriceContent, 0, limitPriceContent.length(), rect);
        linePaint.setStyle(Paint.Style.FILL);
        //底部填充背景
        RectF rectF = new RectF(getWidth() - rightTextMarginRight - chartMarginRight,
                getHeight() - chartMarginBottom - (dataHeight / (mMaxPrice - mMinPrice)) * (linePrice - mMinPrice) - rect.height(),
                getWidth() - rightTextMarginRight,
                getHeight() - chartMarginBottom - (dataHeight / (mMaxPrice - mMinPrice)) * (linePrice - mMinPrice) + rect.height());
        canvas.drawRoundRect(rectF, 25, 25, linePaint);
        //绘制文字
        canvas.drawText(limitPriceContent, getWidth() - rightTextMarginRight - (chartMarginRight / 2), getHeight() - chartMarginBottom - (dataHeight / (mMaxPrice - mMinPrice)) * (linePrice - mMinPrice) + rect.height()/2, labelTextPaint);


        // 价格线下标
        mLineType=lineType;
        lineTypePaint.setColor(lineColor);
        canvas.drawText(mLineType,lineTypeText_X,getHeight() - chartMarginBottom - (dataHeight / (mMaxPrice - mMinPrice)) * (linePrice - mMinPrice) - lineTypeTextMarginBottom,lineTypePaint);
    }

    /**
     * This resets only the quote history, the duplicate-check pair and digits. The level prices,
     * the range and scaleLabels keep their values, and no redraw is requested here.
     */
    public void clearData() {
        mAskPrice = 0;
        mBidPrice = 0;
        bidPriceDataList.clear();
        askPriceDataList.clear();
        digits=2;
    }
    public void setDigits(int digit){
        this.digits=digit;
    }
    public void setData(float bidPrice, float askPrice) {
        // A pair equal to the previous one is dropped. Because both fields start at 0, a first
        // call of (0, 0), or one right after clearData, adds nothing.
        if (bidPrice != mBidPrice || askPrice != mAskPrice) {
            bidPriceDataList.add(bidPrice);
            askPriceDataList.add(askPrice);
            mBidPrice = bidPrice;
            mAskPrice = askPrice;
            // Removing index 0 discards the oldest quote, so at most 50 entries are kept and the
            // chart scrolls left.
            if (bidPriceDataList.size() > maxShowDataSize) {
                bidPriceDataList.remove(0);
            }
            if (askPriceDataList.size() > maxShowDataSize) {
                askPriceDataList.remove(0);
            }
            // This also invalidates, so each accepted quote triggers a redraw.
            setMaxMinReferenceLine();
        }
    }

    public void setCommissionPriceData(float limitPrice) {
        // With an empty history the range is not recalculated and nothing redraws until the next
        // setData. Passing 0 removes the line.
        mCommissionPrice = limitPrice;
        setMaxMinReferenceLine();
    }

    public void setTakeProfitPriceData(float takeProfitPrice) {
        mTakeProfitPrice = takeProfitPrice;
        setMaxMinReferenceLine();
    }

    public void setStopLossPriceData(float stopLossPrice) {
        mStopLossPrice = stopLossPrice;
        setMaxMinReferenceLine();
    }

    /**
     * Example: bids 1.10 to 1.12, asks 1.11 to 1.13 and take-profit 1.20 give min 1.10 and max
     * 1.20, a step of 0.02, and labels 1.20, 1.18, 1.16, 1.14, 1.12, 1.10.
     */
    private void setMaxMinReferenceLine() {
        if (bidPriceDataList.size()!=0 && askPriceDataList.size()!=0) {
            Float maxBidDataValue = Collections.max(bidPriceDataList);
            Float maxAskDataValue = Collections.max(askPriceDataList);
            Float minBidDataValue = Collections.min(bidPriceDataList);
            Float minAskDataValue = Collections.min(askPriceDataList);
            mMaxPrice = maxBidDataValue > maxAskDataValue ? maxBidDataValue : maxAskDataValue;
            mMinPrice = minBidDataValue < minAskDataValue ? minBidDataValue : minAskDataValue;

            // Non-zero levels widen the range so their lines stay inside the plot area.
            if (mCommissionPrice != 0) {
                mMaxPrice = Math.max(mCommissionPrice, mMaxPrice);
                mMinPrice = Math.min(mCommissionPrice, mMinPrice);
            }

            if (mTakeProfitPrice != 0) {
                mMaxPrice = Math.max(mTakeProfitPrice, mMaxPrice);
                mMinPrice = Math.min(mTakeProfitPrice, mMinPrice);
            }
            if (mStopLossPrice != 0) {
                mMaxPrice = Math.max(mStopLossPrice, mMaxPrice);
                mMinPrice = Math.min(mStopLossPrice, mMinPrice);
            }

            scaleLabels.clear();
            // The end labels are stored raw through String.valueOf. Only the four inner ones are
            // formatted with digits here.
            scaleLabels.add(String.valueOf(mMinPrice));
            float referenceLinePrice = (mMaxPrice - mMinPrice) / 5;
            for (int i = 1; i < 5; i++) {
                scaleLabels.add(ParamUtils.format((mMinPrice + (referenceLinePrice * i)), digits,false));
            }
            scaleLabels.add(String.valueOf(mMaxPrice));
            // Reversing puts the maximum first, matching drawScaleLabels, which places index 0 at
            // the top.
            Collections.reverse(scaleLabels);
            invalidate();
        }
    }
}
