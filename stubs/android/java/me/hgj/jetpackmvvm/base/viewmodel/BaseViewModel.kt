// Stand-in for JetpackMvvm's BaseViewModel: a ViewModel whose loadingChange events the base screens turn into loading dialogs.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    val loadingChange = UiLoadingChange()

    /**
     * MutableLiveData here replays its last value to a new observer; the library uses non-sticky
     * event LiveData.
     */
    class UiLoadingChange {
        /** A value asks the screen to show its loading dialog with that message. */
        val showDialog = MutableLiveData<String>()

        /** Any value asks the screen to dismiss its loading dialog. */
        val dismissDialog = MutableLiveData<Boolean>()
    }
}
