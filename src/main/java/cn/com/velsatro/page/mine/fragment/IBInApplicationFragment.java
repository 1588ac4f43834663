package cn.com.velsatro.page.mine.fragment;

/**
 * Same list and query as IBAlreadyppliedFragment, with status "1".
 */
public class IBInApplicationFragment extends IBAlreadyppliedFragment {
    @Override
    protected String status() {
        return "1";
    }
}
