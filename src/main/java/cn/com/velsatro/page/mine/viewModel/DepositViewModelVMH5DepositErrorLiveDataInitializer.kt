/*
 * Function object whose invoke returns a new MutableLiveData<Boolean> with no value set, each time
 * it is called.
 */
package cn.com.velsatro.page.mine.viewModel

import androidx.lifecycle.MutableLiveData

internal object DepositViewModelVMH5DepositErrorLiveDataInitializer : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
