/*
 * Builds a fresh filter adapter each time the initializer is invoked. It fills one flat list in
 * which header rows are followed by the option rows of their group, then hands the whole list to
 * the adapter at once. All texts are resolved through the given context at that moment.
 */
package cn.com.velsatro.view.popup

import android.content.Context
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.view.popup.adapter.StCommunityFilterAdapter
import cn.com.velsatro.view.popup.adapter.StCommunityFilterBean
import cn.com.velsatro.view.popup.adapter.StCommunityFilterBean.Companion.TYPE_DETAIL
import cn.com.velsatro.view.popup.adapter.StCommunityFilterBean.Companion.TYPE_TITLE

/**
 * Builds the filter adapter on each call; TYPE_TITLE rows are section headers and TYPE_DETAIL rows
 * are options, the last two arguments being the option value and its group id.
 */
internal class StCommunityFilterPopupFilterAdapterInitializer(private val context: Context) :
    () -> StCommunityFilterAdapter {

    /**
     * Each call returns a new adapter with its own list, so nothing is shared between calls.
     */
    override fun invoke(): StCommunityFilterAdapter = StCommunityFilterAdapter().apply {
        val list = mutableListOf<StCommunityFilterBean>()
        val str1 =
            context.getString(cn.com.velsatro.R.string.time_period)
        list.add(StCommunityFilterBean(TYPE_TITLE, str1))
        // Group "1" values are month counts as strings, matching the number put into the label,
        // e.g. "3" for the three-month row.
        list.add(
            StCommunityFilterBean(
                TYPE_DETAIL,
                context.getString(cn.com.velsatro.R.string.last_x_months, "1"),
                "1",
                "1"
            )
        )
        // Only this row passes isSelected = true, so three months is the preselected time period
        // in the list as built.
        list.add(
            StCommunityFilterBean(
                TYPE_DETAIL,
                context.getString(cn.com.velsatro.R.string.last_x_months, "3"),
                "3",
                "1",
                isSelected = true
            )
        )
        list.add(
            StCommunityFilterBean(
                TYPE_DETAIL,
                context.getString(cn.com.velsatro.R.string.last_x_months, "6"),
                "6",
                "1"
            )
        )
        list.add(
            StCommunityFilterBean(
                TYPE_DETAIL,
                context.getString(cn.com.velsatro.R.string.last_x_months, "12"),
                "12",
                "1"
            )
        )

        // Header text is the part before "("
        val str2 = context.getString(cn.com.velsatro.R.string.return_high_to_low)
        // split always returns at least one element, so index 0 exists. A text like "Abc (x)"
        // gives the header "Abc " with its trailing space, and a text without "(" is used whole.
        val name2 = TypeValueUtils.ifNull(str2.split("(").getOrNull(0))
        list.add(StCommunityFilterBean(TYPE_TITLE, name2))
        // Group "2" values are fractions of the shown percentage: ">50%" stores "0.5" and ">500%"
        // stores "5".
        list.add(StCommunityFilterBean(TYPE_DETAIL, ">0", "0", "2"))
        list.add(StCommunityFilterBean(TYPE_DETAIL, ">50%", "0.5", "2"))
        list.add(StCommunityFilterBean(TYPE_DETAIL, ">100%", "1", "2"))
        list.add(StCommunityFilterBean(TYPE_DETAIL, ">500%", "5", "2"))

        val str3 = context.getString(cn.com.velsatro.R.string.risk_band_low_to_high)
        val name3 = TypeValueUtils.ifNull(str3.split("(").getOrNull(0))
        // This header alone passes a fifth positional argument, true, with a null value and a null
        // group id.
        list.add(StCommunityFilterBean(TYPE_TITLE, name3, null, null, true))
        // Group "3" values are the shown upper bounds, e.g. "<=6" stores "6".
        list.add(StCommunityFilterBean(TYPE_DETAIL, "<=2", "2", "3"))
        list.add(StCommunityFilterBean(TYPE_DETAIL, "<=6", "6", "3"))

        val str4 = context.getString(cn.com.velsatro.R.string.win_rate_high_to_low)
        val name4 = TypeValueUtils.ifNull(str4.split("(").getOrNull(0))
        list.add(StCommunityFilterBean(TYPE_TITLE, name4))
        // Group "4" also stores fractions, e.g. ">70%" stores "0.7", with the higher threshold
        // listed first.
        list.add(StCommunityFilterBean(TYPE_DETAIL, ">70%", "0.7", "4"))
        list.add(StCommunityFilterBean(TYPE_DETAIL, ">50%", "0.5", "4"))

        val str5 =
            context.getString(cn.com.velsatro.R.string.trading_category)
        // No option rows are added after this header, so the list ends on a header.
        list.add(StCommunityFilterBean(TYPE_TITLE, str5))
        // Passes the complete list, in the order the rows were added, in a single call.
        setNewInstance(list)
    }
}
