/*
 * Reacts to each edit of the search field. Blank text switches the field to typeface300, stores an
 * empty string as the view model's search value and calls updatePage(0). Other text is stored and
 * switches the field to typeface400. In both cases it then launches
 * StSignalProviderSearchActivityHasInputEmitter with the raw text in the activity's lifecycle
 * scope.
 */
package cn.com.velsatro.page.discover.activity

import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.lifecycleScope

import cn.com.velsatro.databinding.ActivityStSignalProviderSearchBinding

import kotlinx.coroutines.launch

class StSignalProviderSearchActivitySearchTextWatcher(
    private val binding: ActivityStSignalProviderSearchBinding,
    private val activity: StSignalProviderSearchActivity
) : TextWatcher {


    override fun afterTextChanged(s: Editable?) {

        // Null, empty and whitespace-only text all take this branch; the other branch stores the
        // Editable reference itself.
        if (s?.toString().isNullOrBlank()) {
            binding.etSearch.typeface = activity.typeface300
            activity.viewModel.inputSearchLiveData.value = ""
            activity.updatePage(0)
        } else {
            activity.viewModel.inputSearchLiveData.value = s
            binding.etSearch.typeface = activity.typeface400
        }

        activity.lifecycleScope.launch(block = StSignalProviderSearchActivityHasInputEmitter(activity, s))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
