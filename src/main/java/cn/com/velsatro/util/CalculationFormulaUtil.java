package cn.com.velsatro.util;

import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.kchart.DataUtils;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;

/** Order money formulas over the live quotes in VFXSdkUtils.symbolList. */
public class CalculationFormulaUtil {

    /** side: "ask" or an even order command is a buy; "bid" or an odd command a sell. */
    private static boolean isBuy(String side) {
        // Anything unrecognised, null included, counts as a sell, because neither check matches
        // it.
        return "ask".equalsIgnoreCase(side) || OrderUtil.isBuyOfOrder(side);
    }

    /**
     * Exact, case-sensitive match on the English name; the first match in the list wins.
     */
    private static ShareGoodsBean.DataBean findSymbol(String name) {
        if (name == null) return null;
        for (ShareGoodsBean.DataBean bean : VFXSdkUtils.symbolList) {
            if (name.equals(bean.getNameEn())) return bean;
        }
        return null;
    }

    /** Floating P/L of a new order of volume lots opened now at the current price and closed at once (the spread). */
    public static float getFloatingPL(String symbol, String volume, String side) {
        return getFloatingPL(symbol, volume, side, "0", "0", true);
    }

    /**
     * P/L in the account currency of volume lots opened at openPrice and closed at closePrice; a price of 0 (or empty)
     * means the current one (buys open at ask and close at bid, sells the reverse). Without toAccountCurrency the
     * result stays in the symbol's profit currency.
     */
    public static float getFloatingPL(String symbol, String volume, String side, String openPrice, String closePrice,
                                      boolean toAccountCurrency) {
        ShareGoodsBean.DataBean bean = findSymbol(symbol);
        // An unknown symbol gives 0 rather than an error.
        if (bean == null) return 0f;
        boolean buy = isBuy(side);
        float open = DataUtils.parseString2Float(openPrice);
        float close = DataUtils.parseString2Float(closePrice);
        // Any price not above 0 is replaced by the live quote for that side.
        if (open <= 0) open = buy ? bean.getAsk() : bean.getBid();
        if (close <= 0) close = buy ? bean.getBid() : bean.getAsk();
        float lots = DataUtils.parseString2Float(volume);
        // A sell gains when the price falls, so its difference is negated.
        float indexChange = buy ? 1f : -1f;
        String accountCurrency = DbManager.getInstance().getUserInfo().getAccountCurrency();
        if (!toAccountCurrency || accountCurrency == null || accountCurrency.isEmpty()) {
            // Example: buy 0.1 lots at 1.1000, close at 1.1050, contract size 100000: 0.1 × 0.005
            // × 100000 = 50 in the profit currency.
            return lots * (close - open) * bean.getContractsize() * indexChange;
        }
        return (float) VFXSdkUtils.getEachOrderProfit(symbol, bean, accountCurrency, open, close, bean.getContractsize(),
                lots, indexChange, 0);
    }

    /** Margin in accountCurrency for volume lots: lots × contract size (× price unless forex) / leverage. */
    public static float getReferenceMargin(String symbol, String volume, String side, String accountCurrency) {
        ShareGoodsBean.DataBean bean = findSymbol(symbol);
        if (bean == null || accountCurrency == null) return 0f;
        // A leverage of 0 or less is taken as 1, so the division stays finite.
        float leverage = bean.getLeverage() > 0 ? bean.getLeverage() : 1f;
        float margin = DataUtils.parseString2Float(volume) * bean.getContractsize() / leverage;
        // Example, not forex: 1 lot of contract size 100, leverage 100, ask 2000: 1 × 100 / 100 ×
        // 2000 = 2000.
        if (!"FOREX".equals(bean.getStopLossModel())) margin *= isBuy(side) ? bean.getAsk() : bean.getBid();
        // A USC account is worked out in USD and then multiplied by 100.
        boolean usc = "USC".equals(accountCurrency);
        String target = usc ? "USD" : accountCurrency;
        String marginCurrency = bean.getMarginCurrency();
        // Without a margin currency the amount is taken as already in target. When no pair
        // converts it, margin comes back unchanged as lastValue.
        double result = marginCurrency == null || marginCurrency.equals(target) ? margin
                : doExchangeCalculate(marginCurrency, target, "", 1f, margin, margin, false);
        return (float) (usc ? result * 100 : result);
    }

    /**
     * total converted from currency `from` to `target` by a quoted pair (from+target+suffix multiplies by its bid,
     * target+from+suffix divides by its ask; without a suffixed pair the plain one is tried). When no pair is quoted,
     * lastValue (the previous result) is kept.
     */
    public static double doExchangeCalculate(String from, String target, String suffix, float indexChange, float total,
                                             double lastValue, boolean forex) {
        // A missing currency leaves lastValue as it was.
        if (from == null || target == null) return lastValue;
        if (from.equals(target)) return total;
        String tail = suffix == null ? "" : suffix;
        // With a suffix, the suffixed pair is tried before the plain one. Each pass checks the
        // direct pair before the inverse.
        for (String t : tail.isEmpty() ? new String[]{""} : new String[]{tail, ""}) {
            ShareGoodsBean.DataBean direct = findSymbol(from + target + t);
            // A bid or ask of 0 or less is skipped, so the division below never divides by 0.
            // Example: JPY to USD via USDJPY ask 150 turns 15000 into 100.
            if (direct != null && direct.getBid() > 0) return (double) total * direct.getBid();
            ShareGoodsBean.DataBean inverse = findSymbol(target + from + t);
            if (inverse != null && inverse.getAsk() > 0) return (double) total / inverse.getAsk();
        }
        return lastValue;
    }
}
