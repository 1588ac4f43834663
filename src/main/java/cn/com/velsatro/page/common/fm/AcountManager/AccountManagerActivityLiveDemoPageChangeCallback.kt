/*
 * Restyles the live and demo account tabs whenever the ViewPager2 page changes, and shows or hides
 * the account filter and the open-account button to match. Page 0 is treated as live and page 1 as
 * demo. Any other position changes nothing. The callback reads state that the activity and
 * presenter set earlier: the activity's needHideOpenAccountBtn flag, and the text already placed
 * on tvOpenAccount.
 */
package cn.com.velsatro.page.common.fm.AcountManager

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import cn.com.velsatro.R
import cn.com.velsatro.databinding.ActivityAccountManagerBinding
import cn.com.velsatro.util.AttrResourceUtil

class AccountManagerActivityLiveDemoPageChangeCallback(
    private val binding: ActivityAccountManagerBinding,
    private val activity: AccountManagerActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        when (position) {
            // 切换到 live
            0 -> {
                // The selected tab gets a text colour resolved from the theme attribute and the
                // "click" background, while the other tab gets a fixed gray and the "unclick"
                // background; the demo branch mirrors this.
                binding.tvLiveBtn.setTextColor(AttrResourceUtil.getInstance().getColor(activity.context,R.attr.textColorSecondary))
                binding.tvLiveBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_click_radius25)
                binding.tvDemoBtn.setTextColor(activity.getColor(R.color.gray_aaaaaf))
                binding.tvDemoBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25)
                // On demo the filter is set INVISIBLE rather than GONE, so it keeps its layout
                // space and the tab row does not shift between pages.
                binding.llAllAccountFilter.visibility = View.VISIBLE
                if (activity.needHideOpenAccountBtn) {
                    binding.llOpenAccountBtn.visibility = View.GONE
                } else {
                    binding.llOpenAccountBtn.visibility = View.VISIBLE
                }
            }
            // 切换到 demo
            1 -> {
                binding.tvLiveBtn.setTextColor(activity.getColor(R.color.gray_aaaaaf))
                binding.tvLiveBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25)
                binding.tvDemoBtn.setTextColor(AttrResourceUtil.getInstance().getColor(activity.context,R.attr.textColorSecondary))
                binding.tvDemoBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_click_radius25)
                binding.llAllAccountFilter.visibility = View.INVISIBLE
                // The button is hidden on demo only when it shows the same-name-account text;
                // otherwise it keeps whatever visibility it had on the live page.
                if (binding.tvOpenAccount.text == activity.getString(R.string.open_same_name_account)) {
                    binding.llOpenAccountBtn.visibility = View.GONE
                }
            }
        }
    }
}
