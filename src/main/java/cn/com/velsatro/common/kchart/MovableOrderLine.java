package cn.com.velsatro.common.kchart;

import android.content.Context;

/** The line dragged off the position line: a new take profit above (buy) or below (sell) the current price, else a stop loss. */
public class MovableOrderLine extends OrderLine {

    public enum State {
        /** hidden */
        STANDBY,
        /** following the finger */
        MOVING,
        /** released, waiting for the user to confirm */
        POSITIONED
    }

    private State state = State.STANDBY;
    private boolean takeProfit;

    MovableOrderLine(Context context) {
        super(context, MOVABLE);
    }

    public void setState(State state) {
        this.state = state;
        // STANDBY hides the line and every other state shows it. It redraws only once attached to
        // a chart.
        setShow(state != State.STANDBY);
        if (chart != null) chart.invalidate();
    }

    public State getState() {
        return state;
    }

    boolean isTakeProfit() {
        return takeProfit;
    }

    void moveTo(float price, boolean buy, float currentPrice) {
        this.price = price;
        // Buy: above the current price is take profit. Sell: below it is. A price equal to the
        // current one counts as stop loss.
        takeProfit = buy ? price > currentPrice : price < currentPrice;
        backgroundPaint.setColor(takeProfit ? 0xFF00B78F : 0xFFF5515F);
        // The line always takes the label's colour.
        linePaint.setColor(backgroundPaint.getColor());
    }

    @Override
    protected String label() {
        return takeProfit ? "TP" : "SL";
    }
}
