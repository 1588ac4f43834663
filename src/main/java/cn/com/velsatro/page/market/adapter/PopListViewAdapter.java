package cn.com.velsatro.page.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import cn.com.velsatro.R;

/**
 * Adapter for the chart-type switch popup list, one name per row.
 */
public class PopListViewAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<String> mList;

    public PopListViewAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list view does not ask getItem or getView for any
        // row.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order, not content.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is passed. Recycled rows have their text overwritten
        // below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_pop, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv)).setText(mList.get(position));
        return convertView;
    }
}
