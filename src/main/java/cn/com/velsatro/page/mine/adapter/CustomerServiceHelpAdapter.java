/*
 * Shows one customer-service card (by default one row) with a title and a nested, non-scrolling
 * list of help categories from mList, drawn by CustomerServiceHelpItemAdapter in mode 1. When a
 * category is tapped, a CustomerServiceEvent is posted on EventBus's default bus. The event
 * carries the category code or question id, the outer row position and a state number picked from
 * the code. mTypeState is shared between binding and the click handler: at 0 the bind builds the
 * inner list, and after a click sets it to another value, later binds reuse the inner adapter
 * already built. Only mList, mListQuests and mServiceTime are read here.
 */
package cn.com.velsatro.page.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.bean.models.eventbus.event.CustomerServiceEvent;
import cn.com.velsatro.bean.models.responsemodels.CustomerServiceDetail;
import cn.com.velsatro.bean.models.responsemodels.ResCustomerServiceAnswerModel;
import cn.com.velsatro.bean.models.responsemodels.ResCustomerServiceContactusModel;
import cn.com.velsatro.bean.models.responsemodels.ResCustomerServiceQuestsModel;
import cn.com.velsatro.view.CustomLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomerServiceHelpAdapter extends RecyclerView.Adapter<CustomerServiceHelpAdapter.ViewHolder> {

	private Context mContext;
	private List<CustomerServiceDetail> mList;
	private List<ResCustomerServiceQuestsModel.DataBean.ObjBean> mListQuests;
	private LayoutInflater layoutInflater;
	/**
	 * mTypeCount is the outer row count returned by getItemCount; mTypeState stays 0 until a
	 * category click sets it to 1, 2, 3 or 4.
	 */
	private int mTypeCount = 1, mTypeState = 0;
	private List<ResCustomerServiceAnswerModel.DataBean.ObjBean> mListAnswer;
	private CustomerServiceHelpItemAdapter customerServiceHelpItemAdapter;
	private List<ResCustomerServiceContactusModel.DataBean.ObjBean>  mListContactus;
	private String   mServiceTime;


	public CustomerServiceHelpAdapter(Context mContext, List<CustomerServiceDetail> list,
									  List<ResCustomerServiceQuestsModel.DataBean.ObjBean> Quests,
									  List<ResCustomerServiceAnswerModel.DataBean.ObjBean> Answer,
									  List<ResCustomerServiceContactusModel.DataBean.ObjBean> Contactus,
									  String ServiceTime) {
		this.mContext = mContext;
		mList = list;
		mListQuests = Quests;
		mListAnswer = Answer;
		mListContactus = Contactus;
		mServiceTime = ServiceTime;
		layoutInflater = LayoutInflater.from(mContext);
	}

	/**
	 * Changing the count does not notify the RecyclerView, so the caller must call a notify method
	 * before the new row count is shown.
	 */
	public void setmTypeCount(int mTypeCount) {
		this.mTypeCount = mTypeCount;
	}

	public int getmTypeCount() {
		return mTypeCount;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View contextView = layoutInflater.inflate(R.layout.item_customer_service_help, parent, false);
		return new ViewHolder(contextView);
	}

	/**
	 * Returns the base adapter's default of 0, so every row uses the single layout inflated in
	 * onCreateViewHolder.
	 */
	@Override
	public int getItemViewType(int position) {
		return super.getItemViewType(position);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

		// The inner list and its adapter are built only while no click has set a state; a rebind
		// after a click keeps the adapter stored in the field.
		if (mTypeState == 0) {
			CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(mContext);
			customLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
			customLinearLayoutManager.setScrollEnabled(false);

			holder.recycler_CustomerServiceHelp.setLayoutManager(customLinearLayoutManager);
			// With nested scrolling off, scroll gestures are left to the outer list rather than
			// the embedded one.
			holder.recycler_CustomerServiceHelp.setNestedScrollingEnabled(false);
			// Mode 1 with no question list makes the inner adapter count its rows from mList and
			// give each one an icon; mServiceTime is shown on the cs04 row.
			customerServiceHelpItemAdapter = new CustomerServiceHelpItemAdapter(mContext, mList, null, 1, mServiceTime);
			holder.tv_Title.setVisibility(View.VISIBLE);
			holder.tv_Title.setText(mContext.getString(R.string.how_can_we_help));
			holder.recycler_CustomerServiceHelp.setAdapter(customerServiceHelpItemAdapter);
		}
		// The listener is set again on every bind, replacing the earlier one, and it captures this
		// bind's outer position.
		customerServiceHelpItemAdapter.setOnItemClickListener(new CustomerServiceHelpItemAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int num, final CustomerServiceHelpItemAdapter.ViewHolder holder1) {
				// Outer row 0 treats num as an index into mList; any other row treats it as an
				// index into mListQuests.
				if (position == 0) {
					// Category codes map to states: cs01 to 1, cs03 to 3, cs05 to 4. Any other
					// code keeps the current state, so tapping cs04 first posts state 0.
					if (mList.get(num).getCode().equals("cs01")) {
						mTypeState = 1;
						try {
							EventBus.getDefault().post(new CustomerServiceEvent(mList.get(num).getCode(),position, mTypeState));
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else  if (mList.get(num).getCode().equals("cs03")) {
						mTypeState = 3;
						EventBus.getDefault().post(new CustomerServiceEvent(mList.get(num).getCode(),position, mTypeState));
					} else {
						if (mList.get(num).getCode().equals("cs05")) {
							mTypeState = 4;
						}
						EventBus.getDefault().post(new CustomerServiceEvent(mList.get(num).getCode(),position, mTypeState));
					}
				} else {
					mTypeState = 2;
					try {
						// The numeric id becomes a string by concatenation, then the inner rows
						// are redrawn.
						EventBus.getDefault().post(new CustomerServiceEvent(mListQuests.get(num).getId() + "",position,mTypeState));
						customerServiceHelpItemAdapter.notifyDataSetChanged();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
	}


	@Override
	public int getItemCount() {
		return mTypeCount;
	}


	public class ViewHolder extends RecyclerView.ViewHolder {
		View line;
		RecyclerView recycler_CustomerServiceHelp;
		TextView tv_Title, tv_Content, tv_ContentTwo;

		public ViewHolder(View itemView) {
			super(itemView);
			line = BaseViewHolder.get(itemView, R.id.line);
			recycler_CustomerServiceHelp = (RecyclerView) BaseViewHolder.get(itemView, R.id.recycler_CustomerServiceHelp);
			tv_Title = (TextView) BaseViewHolder.get(itemView, R.id.tv_Title);
			tv_Content = (TextView)  BaseViewHolder.get(itemView, R.id.tv_Content);
			tv_ContentTwo = (TextView)  BaseViewHolder.get(itemView, R.id.tv_ContentTwo);
		}
	}
}
