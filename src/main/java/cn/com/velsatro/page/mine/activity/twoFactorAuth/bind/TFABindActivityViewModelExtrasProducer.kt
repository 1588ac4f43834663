package cn.com.velsatro.page.mine.activity.twoFactorAuth.bind

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras for the activity's view model, falling back to the
 * activity's defaults when no producer is given or it yields none.
 */
class TFABindActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    /**
     * The producer is called again on every invoke and nothing is cached, so each call can yield
     * different extras.
     */
    override fun invoke(): CreationExtras {
        // A producer that returns null falls back to the activity's default extras just as a
        // missing producer does. Callers therefore always get non-null extras.
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
