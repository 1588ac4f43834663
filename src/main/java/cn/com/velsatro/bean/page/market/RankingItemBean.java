package cn.com.velsatro.bean.page.market;

/**
 * Every field is a String, including buy, sell and percentageChange. Parse them before comparing
 * or sorting, since string order puts "10" before "9".
 */
public class RankingItemBean {
    private String product;
    private String productCN;
    private String buy;
    private String sell;
    private String percentageChange;
    private String listingDate;

    public String getProduct() {
        return product;
    }

    public String getProductCN() {
        return productCN;
    }

    public String getBuy() {
        return buy;
    }

    public String getSell() {
        return sell;
    }

    public String getPercentageChange() {
        return percentageChange;
    }

    public String getListingDate() {
        return listingDate;
    }
}
