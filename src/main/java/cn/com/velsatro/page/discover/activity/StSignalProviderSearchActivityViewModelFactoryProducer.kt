/*
 * Returns the activity's default ViewModelProvider.Factory on every call, for code that expects a
 * function that produces a factory.
 */
package cn.com.velsatro.page.discover.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class StSignalProviderSearchActivityViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
