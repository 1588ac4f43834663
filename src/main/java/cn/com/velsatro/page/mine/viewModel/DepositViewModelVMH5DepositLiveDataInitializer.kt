/*
 * Function object whose invoke returns a new MutableLiveData<String> with no value set, each time
 * it is called.
 */
package cn.com.velsatro.page.mine.viewModel

import androidx.lifecycle.MutableLiveData

internal object DepositViewModelVMH5DepositLiveDataInitializer : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
