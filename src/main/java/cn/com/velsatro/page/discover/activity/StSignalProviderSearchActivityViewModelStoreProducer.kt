/*
 * Returns the activity's own ViewModelStore when invoked, so view models created through it belong
 * to that activity.
 */
package cn.com.velsatro.page.discover.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StSignalProviderSearchActivityViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
