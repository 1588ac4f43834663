package cn.com.velsatro.bean.page.discover;

/**
 * Same shape as AnalysesNetBean. banLoadMore starts false until it is set.
 */
public class NewsNetBean {
    private String date;
    private boolean banLoadMore;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isBanLoadMore() {
        return banLoadMore;
    }

    public void setBanLoadMore(boolean banLoadMore) {
        this.banLoadMore = banLoadMore;
    }
}
