/*
 * Supplies ViewModel creation extras on demand: the given producer's result when one was passed,
 * otherwise the activity's default creation extras.
 */
package cn.com.velsatro.page.discover.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class StSignalProviderSearchActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
