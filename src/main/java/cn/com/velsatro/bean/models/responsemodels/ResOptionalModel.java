/*
 * Wraps a list of ResMarketModel quotes.
 */
package cn.com.velsatro.bean.models.responsemodels;

import java.util.List;

public class ResOptionalModel {

    private List<ResMarketModel> quote;

    public List<ResMarketModel> getQuote() {
        return quote;
    }

    public void setQuote(List<ResMarketModel> quote) {
        this.quote = quote;
    }

    @Override
    public String toString() {
        // Relies on the list's own toString; a null list prints as quote=null.
        return "ResOptionalModel{" +
                "quote=" + quote +
                '}';
    }
}
