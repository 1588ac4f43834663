/*
 * Draws rows for customer-service lists in one of two modes chosen by mType. Mode 1 shows an icon
 * and a category name from mList. Mode 2 shows numbered questions from mListQuests, each of which
 * can expand to show an answer. In mode 2, whether a row is open is read from each question's
 * isExt flag, which the owning adapter's click listener changes; the answer text is always the
 * first entry of mListAnswer. Row clicks go to the listener given to setOnItemClickListener, which
 * must be set before rows are bound.
 */
package cn.com.velsatro.page.mine.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.bean.models.responsemodels.CustomerServiceDetail;
import cn.com.velsatro.bean.models.responsemodels.ResCustomerServiceAnswerModel;
import cn.com.velsatro.bean.models.responsemodels.ResCustomerServiceQuestsModel;
import cn.com.velsatro.util.AttrResourceUtil;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CustomerServiceHelpItemAdapter extends RecyclerView.Adapter<CustomerServiceHelpItemAdapter.ViewHolder> {

	private Context mContext;
	private List<CustomerServiceDetail> mList;
	private List<ResCustomerServiceQuestsModel.DataBean.ObjBean>  mListQuests;
	private List<ResCustomerServiceAnswerModel.DataBean.ObjBean> mListAnswer;
	private LayoutInflater layoutInflater;
	private int mType;

	private String   mServiceTime;


	/**
	 * Icons are picked by row position in mode 1, so mList must hold at most three entries or the
	 * lookup runs past the array.
	 */
	int []myImageList = new int[]{
			R.drawable.ic_faq,
			R.drawable.ic_customer_support,
			R.drawable.ic_contact_us,
	};


	/**
	 * Mode 1 constructor: it takes the service time but no answer list.
	 */
	public CustomerServiceHelpItemAdapter(Context mContext, List<CustomerServiceDetail> list,
										  List<ResCustomerServiceQuestsModel.DataBean.ObjBean> Quests,
										  int type,
                                          String   ServiceTime) {
		this.mContext = mContext;
		this.mList = list;
		this.mListQuests = Quests;
		this.mType = type;
		this.mServiceTime = ServiceTime;
		layoutInflater = LayoutInflater.from(mContext);
	}
	/**
	 * Mode 2 constructor: it takes the answer list, and mServiceTime stays null.
	 */
	public CustomerServiceHelpItemAdapter(Context mContext, List<CustomerServiceDetail> list,
										  List<ResCustomerServiceQuestsModel.DataBean.ObjBean> Quests,
										  List<ResCustomerServiceAnswerModel.DataBean.ObjBean> Answer,
										  int type) {
		this.mContext = mContext;
		this.mList = list;
		this.mListQuests = Quests;
		this.mType = type;
		this.mListAnswer = Answer;
		layoutInflater = LayoutInflater.from(mContext);
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View contextView = layoutInflater.inflate(R.layout.item_customer_service_help_item, parent, false);
		return new ViewHolder(contextView);
	}


	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

		if(mType == 1) {
			holder.iv_icon.setVisibility(View.VISIBLE);
			holder.iv_arrow.setVisibility(View.GONE);
			holder.iv_icon.setImageResource(myImageList[position]);
			holder.tv_ClassificationId.setVisibility(View.GONE);
			holder.tv_ClassificationName.setTextColor(AttrResourceUtil.getInstance().getColor(mContext, R.attr.textColorSecondary));
			// The cs04 row shows the name, a space, then the service time in grey. For name
			// "Hours" and time "9:00-18:00", the text is "Hours 9:00-18:00", index1 is 6 and
			// index2 is 16. indexOf finds the first match, so the grey span starts at the first
			// place the time appears.
			if (mList.get(position).getCode().equals("cs04")) {
				String pushMsg = mList.get(position).getName() + " " + mServiceTime;
				int index1 = pushMsg.indexOf(mServiceTime);
				int index2 = pushMsg.indexOf(mServiceTime) + mServiceTime.length();
				SpannableString ss = new SpannableString(pushMsg);
				ss.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.gray_aaaaaf)), index1, index2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.tv_ClassificationName.setText(ss);
			} else {
				holder.tv_ClassificationName.setText(mList.get(position).getName());
			}
		} else if(mType == 2) {
			holder.iv_icon.setVisibility(View.GONE);
			holder.iv_arrow.setVisibility(View.VISIBLE);
			holder.tv_ClassificationId.setVisibility(ViewGroup.VISIBLE);
			// Numbering is one-based: position 0 is shown as "1.  ".
			holder.tv_ClassificationId.setText((position +1)  + ".  ");
			holder.tv_ClassificationName.setText(mListQuests.get(position).getQuest());
			// Both branches set visibility, arrow and colours, so a recycled holder never keeps
			// the look of a question it showed before.
			if(mListQuests.get(position).getIsExt()){
				holder.tv_answer.setVisibility(View.VISIBLE);
				holder.iv_arrow.setImageResource(R.drawable.ic_view_less_dark_arrow_blue);
				holder.tv_ClassificationId.setTextColor(AttrResourceUtil.getInstance().getColor(mContext, R.attr.textColorSecondary));
				holder.tv_ClassificationName.setTextColor(AttrResourceUtil.getInstance().getColor(mContext, R.attr.textColorSecondary));
				// The answer comes from index 0, not from the row position.
				// CustormerServiceMainAdapter keeps this list at one entry, the answer to the last
				// tapped question.
				holder.tv_answer.setText(mListAnswer.get(0).getAnswer());

			}else {
				holder.tv_answer.setVisibility(View.GONE);
				holder.iv_arrow.setImageResource(R.drawable.ic_view_more_arrow_black_white);
				holder.tv_ClassificationId.setTextColor(AttrResourceUtil.getInstance().getColor(mContext, R.attr.textColorMain));
				holder.tv_ClassificationName.setTextColor(AttrResourceUtil.getInstance().getColor(mContext, R.attr.textColorMain));
			}

		}



		// The click handler is attached only if a listener was set before this bind; rows bound
		// earlier get one only when they are bound again.
		if (onItemClickListener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Passes the position captured at bind time, which the listener uses as an
					// index into its own list.
					onItemClickListener.onItemClick(holder.itemView, position, holder);
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}


	}

	@Override
	public int getItemCount() {
		// Other mType values, such as 0, give zero rows, so nothing is ever bound.
		if(mType ==1){
			return mList!= null ? mList.size() : 0;
		} else if (mType == 2) {
			return mListQuests!= null ? mListQuests.size() : 0;
		}
		return 0;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		ImageView   iv_icon, iv_arrow;
		TextView tv_ClassificationId;
		TextView  tv_ClassificationName,tv_answer;

		public ViewHolder(View itemView) {
			super(itemView);
			iv_icon = (ImageView)  BaseViewHolder.get(itemView, R.id.iv_icon);
			iv_arrow = (ImageView)    BaseViewHolder.get(itemView, R.id.iv_arrow);
			tv_ClassificationId = (TextView) BaseViewHolder.get(itemView, R.id.tv_ClassificationId);
			tv_ClassificationName = (TextView)   BaseViewHolder.get(itemView, R.id.tv_ClassificationName);
			tv_answer = (TextView)   BaseViewHolder.get(itemView, R.id.tv_answer);
		}
	}


	/**
	 * 声明接口接取item事件
	 */
	public interface OnItemClickListener {
		/**
		 * position is the row index in whichever list the current mode displays.
		 */
		void onItemClick(View view, int position, ViewHolder holder);
	}

	private OnItemClickListener onItemClickListener;

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}
}
