/*
 * Once publishing succeeds, sets the activity view model's refresh LiveData to 1, which notifies
 * that LiveData's observers.
 */
package cn.com.velsatro.signals.stSignal.center.fragment

internal class StStrategiesPublicFragmentPublishedOkCallback(private val fragment: StStrategiesPublicFragment): Function0<Unit> {
    override fun invoke() {
        fragment.mActivityVM.refreshStrategyListLiveData.value = 1
    }
}
