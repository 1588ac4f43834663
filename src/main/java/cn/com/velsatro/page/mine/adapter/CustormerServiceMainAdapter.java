/*
 * Shows one card whose content depends on the type passed in. In mode 1 it lists FAQ questions in
 * a non-scrolling inner list using the item adapter's mode 2; tapping a question toggles it open
 * and fetches its answer. In mode 3 it shows one or two entries from the first contact's phone
 * list, and any entry containing "@" opens an email share chooser. getAnswer sends the stored user
 * token and the question id through Retrofit. When the reply's result code matches, it replaces
 * mListAnswer's content with the single returned answer and redraws the inner list. num holds the
 * index of the last tapped question, so opening another question closes the previous one.
 */
package cn.com.velsatro.page.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.bean.models.responsemodels.CustomerServiceDetail;
import cn.com.velsatro.bean.models.responsemodels.ResCustomerServiceAnswerModel;
import cn.com.velsatro.bean.models.responsemodels.ResCustomerServiceContactusModel;
import cn.com.velsatro.bean.models.responsemodels.ResCustomerServiceQuestsModel;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.util.AttrResourceUtil;
import cn.com.velsatro.util.SPUtils;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.view.CustomLinearLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustormerServiceMainAdapter extends RecyclerView.Adapter<CustormerServiceMainAdapter.ViewHolder> {

	private Context mContext;
	private List<CustomerServiceDetail> mList;
	private List<ResCustomerServiceQuestsModel.DataBean.ObjBean> mListQuests;
	private LayoutInflater layoutInflater;
	/**
	 * mTypeCount has no setter here and stays 1; mTypeState is fixed by the constructor.
	 */
	private int mTypeCount = 1, mTypeState = 0;
	private CustomerServiceHelpItemAdapter customerServiceHelpItemAdapter;
	private List<ResCustomerServiceAnswerModel.DataBean.ObjBean> mListAnswer;
	/**
	 * Replaced by the answer object from each matching response.
	 */
	private ResCustomerServiceAnswerModel.DataBean.ObjBean mBeanAnswer = new ResCustomerServiceAnswerModel.DataBean.ObjBean();
	private List<ResCustomerServiceContactusModel.DataBean.ObjBean> mListContactus;
	/**
	 * Replaced during a mode 3 bind by the first contact's phone list.
	 */
	private List<String> mListContactusPhoneList = new ArrayList<>();
	private ResCustomerServiceAnswerModel resCustomerServiceAnswerModel;
	/**
	 * Each tapped index is appended, repeats included.
	 */
	private List<Integer>questsId = new ArrayList<>();
    /**
     * num starts at 0, so on the first tap of any other question, question 0 is set closed.
     */
    int        num;

	SPUtils spUtils;

	public CustormerServiceMainAdapter(Context mContext,
									   List<CustomerServiceDetail> list,
									   List<ResCustomerServiceQuestsModel.DataBean.ObjBean> Quests,
									   List<ResCustomerServiceAnswerModel.DataBean.ObjBean> Answer,
									   List<ResCustomerServiceContactusModel.DataBean.ObjBean> Contactus, int type) {
		this.mContext = mContext;
		mList = list;
		mListQuests = Quests;
		mListAnswer = Answer;
		mListContactus = Contactus;
		mTypeState = type;
		layoutInflater = LayoutInflater.from(mContext);
	}
	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View contextView = layoutInflater.inflate(R.layout.item_customer_service_help, parent, false);
		return new ViewHolder(contextView);
	}

	@Override
	public int getItemViewType(int position) {
		return super.getItemViewType(position);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

		if(mTypeState == 1) {
			CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(mContext);
			customLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
			customLinearLayoutManager.setScrollEnabled(false);
			holder.recycler_CustomerServiceHelp.setLayoutManager(customLinearLayoutManager);
			holder.recycler_CustomerServiceHelp.setNestedScrollingEnabled(false);

			// Every mode 1 bind closes all questions, so rebinding the card hides any open answer.
			// The flags live on the shared question objects.
			for(int i = 0; i < mListQuests.size(); i++) {
				mListQuests.get(i).setIsExt(false);
			}
			// The answer list is passed by reference, so the clear-and-add in getAnswer is seen by
			// the inner adapter.
			customerServiceHelpItemAdapter = new CustomerServiceHelpItemAdapter(mContext, null, mListQuests, mListAnswer,2);
			holder.line.setVisibility(View.VISIBLE);
			holder.tv_Title.setVisibility(View.VISIBLE);
			holder.tv_Title.setText(mContext.getString(R.string.faq));
			holder.recycler_CustomerServiceHelp.setAdapter(customerServiceHelpItemAdapter);
		}

		if(mTypeState == 3) {
			CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(mContext);
			customLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
			holder.recycler_CustomerServiceHelp.setLayoutManager(customLinearLayoutManager);
			// Mode 0 gives an inner adapter with no rows. It exists so the listener registration
			// below has a target, and the inner list is hidden further down.
			customerServiceHelpItemAdapter = new CustomerServiceHelpItemAdapter(mContext, null, null,0,"");
		    holder.line.setVisibility(View.VISIBLE);
			// mListContactus has an entry here (getItemCount is 0 until it does); its phone list
			// must have at least one item, else get(0) throws.
			mListContactusPhoneList = mListContactus.get(0).getPhonelist();
			holder.tv_Title.setText(mContext.getString(R.string.contact_us));
			holder.tv_Content.setTextColor(AttrResourceUtil.getInstance().getColor(mContext, R.attr.textColorSecondary));
			// With two or more entries, the first two are shown. With exactly one, the second view
			// is hidden so a recycled holder does not keep old text.
			if(mListContactusPhoneList.size() > 1) {
				holder.tv_ContentTwo.setVisibility(View.VISIBLE);
				holder.tv_ContentTwo.setTextColor(AttrResourceUtil.getInstance().getColor(mContext, R.attr.textColorSecondary));
				holder.tv_Content.setText(mListContactusPhoneList.get(0));
				holder.tv_ContentTwo.setText(mListContactusPhoneList.get(1));
			}
			else {
				holder.tv_ContentTwo.setVisibility(View.GONE);
				holder.tv_Content.setText(mListContactusPhoneList.get(0));
			}


			holder.recycler_CustomerServiceHelp.setVisibility(View.GONE);
			holder.tv_Title.setVisibility(View.VISIBLE);
			holder.tv_Content.setVisibility(View.VISIBLE);
		}

		// Text without "@", such as a phone number, only records the click and opens nothing.
		holder.tv_Content.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                if(holder.tv_Content.getText().toString().contains("@")) {
					Intent email = new Intent(Intent.ACTION_SEND);
					email.setType("text/plain");
					email.putExtra(Intent.EXTRA_EMAIL, new String[]{holder.tv_Content.getText().toString()});
					mContext.startActivity(Intent.createChooser(email, ""));
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		holder.tv_ContentTwo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(holder.tv_ContentTwo.getText().toString().contains("@")) {
					Intent email = new Intent(Intent.ACTION_SEND);
					email.setType("text/plain");
					email.putExtra(Intent.EXTRA_EMAIL, new String[]{holder.tv_ContentTwo.getText().toString()});
					mContext.startActivity(Intent.createChooser(email, ""));
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		customerServiceHelpItemAdapter.setOnItemClickListener(new CustomerServiceHelpItemAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int n, final CustomerServiceHelpItemAdapter.ViewHolder holder) {
				// Example: num is 2 and question 5 is tapped. Question 2 is closed, question 5
				// flips open, num becomes 5, and the answer for question 5 is requested. Tapping 5
				// again flips it closed but still sends a request.
				if(num != n) {
                    mListQuests.get(num).setIsExt(false);
				}
				if(mListQuests.get(n).getIsExt()){
					mListQuests.get(n).setIsExt(false);
				} else {
					mListQuests.get(n).setIsExt(true);
				}

                num = n;
				questsId.add(num);
				// No redraw happens here; the new open or closed state appears when the response
				// handler calls notifyDataSetChanged on the inner adapter.
				getAnswer(String.valueOf(mListQuests.get(num).getId()));
			}
		});
	}


	@Override
	public int getItemCount() {
		// In mode 3 an empty contact list gives zero rows, so the bind never reaches its get(0)
		// call. In every other case the count is mTypeCount.
		return mTypeState == 3 && mListContactus.isEmpty() ? 0 : mTypeCount;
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

	private void getAnswer(String questId) {
		// The token is read from the "UserUID" preference store on each call.
		spUtils = SPUtils.getInstance("UserUID");
		HashMap<String, String> params = new HashMap<>();
		params.put("userToken", spUtils.getString("token"));
		params.put("questId", questId);
		HttpUtils.loadData(RetrofitHelper.getHttpService().consultAnswer(params), new BaseObserver<ResCustomerServiceAnswerModel>() {
			@Override
			protected void onHandleSubscribe(Disposable d) {
			}

			@Override
			public void onNext(ResCustomerServiceAnswerModel bean) {

				// Only the result-code literal compared here counts as a match. The list is
				// emptied before the single new answer is added, so it keeps one entry and index 0
				// is always the latest. Any other code shows the response's message as a toast.
				if (bean.getResultCode().equals("00000000")) {
					mListAnswer.clear();
					mBeanAnswer = bean.getData().getObj();
					mListAnswer.add(mBeanAnswer);
					customerServiceHelpItemAdapter.notifyDataSetChanged();
				} else {
					ToastUtils.showToast(bean.getMsgInfo());
				}

			}

			@Override
			public void onError(Throwable e) {
				// On a network or parse failure, the toast shows the exception's toString, and the
				// inner list is not redrawn.
				ToastUtils.showToast(e.toString());
			}

		});
	}
}
