/*
 * Runs as a coroutine block and writes one Boolean into the view model's hasInputFlow.
 */
package cn.com.velsatro.page.discover.activity

import android.text.Editable
import kotlinx.coroutines.CoroutineScope

// Reports whether the search box currently holds non-blank text.
internal class StSignalProviderSearchActivityHasInputEmitter(
    private val activity: StSignalProviderSearchActivity,
    private val editable: Editable?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both null and whitespace-only text emit false.
        activity.viewModel.hasInputFlow.emit(editable?.toString().isNullOrBlank().not())
    }
}
