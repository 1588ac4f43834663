package cn.com.velsatro.page.discover.activity

import android.os.Bundle

import com.blankj.utilcode.util.KeyboardUtils

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body for the search action: switches to page 1, reports the click, then hides the soft
 * keyboard.
 */
internal class StSignalProviderSearchActivitySearchAction(private val activity: StSignalProviderSearchActivity) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
        // Searching switches to page 1. Clearing the text in the watcher goes back to page 0.
        activity.updatePage(1)
        activity.viewModel.sendClickEvent()
        KeyboardUtils.hideSoftInput(activity)
        // The bundle is filled with the current search value but not passed on
        Bundle().apply {
            // toString on a null value gives the text "null". A non-null value gives its
            // characters.
            putString("Search_value", activity.viewModel.inputSearchLiveData.value.toString())
        }
    }
}
