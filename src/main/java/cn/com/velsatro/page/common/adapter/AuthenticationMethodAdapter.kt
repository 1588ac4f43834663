/*
 * Lists authentication methods as rows that show a title and a right arrow; tapping a row passes
 * that item's otpSendType to the listener given to the constructor. The list is read as given, and
 * nothing in this class replaces it or signals changes to it.
 */
package cn.com.velsatro.page.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.AuthenticationMethodDataBean
import cn.com.velsatro.common.Enums
import cn.com.velsatro.databinding.ItemRecyclerCommonTitleWithRightImageBinding

class  AuthenticationMethodAdapter(val context: Context, private var authenticationMethodList: List<AuthenticationMethodDataBean>, private val listener: OnAuthenticationMethodClicked) :
    RecyclerView.Adapter<AuthenticationMethodAdapter.ViewHolder>() {

    /**
     * The holder is inner so that bind can reach the adapter's listener.
     */
    inner class ViewHolder(private val binding: ItemRecyclerCommonTitleWithRightImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(authenticationMethod: AuthenticationMethodDataBean) {
            binding.tvTitle.text = authenticationMethod.methodName
            binding.ivRight.setImageResource(R.drawable.ic_arrow_right_gray)

            // 设置点击监听器
            binding.root.setOnClickListener {
                listener.onAuthenticationMethodClicked(authenticationMethod.otpSendType)
            }
        }
    }

    interface OnAuthenticationMethodClicked {
        fun onAuthenticationMethodClicked(otpSendType: Enums.OTPSendType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):  ViewHolder {
        val binding = ItemRecyclerCommonTitleWithRightImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull returns null for a position past the end; bind is then skipped, and the row
        // keeps its old title and click action.
        val item = authenticationMethodList.getOrNull(position)
        if (item != null) {
            holder.bind(item)
        }
    }


    override fun getItemCount(): Int {
        return authenticationMethodList.size
    }


}
