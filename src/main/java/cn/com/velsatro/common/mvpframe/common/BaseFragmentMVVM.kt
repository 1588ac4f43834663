package cn.com.velsatro.common.mvpframe.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Fragment whose binding is inflated from its VB type argument and whose view model comes from
 * provideViewModel; initData then initView then initListener run once the view exists.
 */
abstract class BaseFragmentMVVM<VM : ViewModel, VB : ViewBinding> : Fragment() {

    lateinit var mBinding: VB
    lateinit var mViewModel: VM

    /**
     * Only logs. A failed coroutine launched through launchWithHandler does not crash the app.
     */
    private val exceptionHandler = CoroutineExceptionHandler { context, exception ->
        Timber.e("Error caught $exception in $context")
    }

    abstract fun provideViewModel(): VM

    abstract fun initView()

    abstract fun initData()

    open fun initListener() {}

    /** Launches in the receiver scope; a failure is only logged. */
    fun CoroutineScope.launchWithHandler(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ) = launch(context + exceptionHandler, start, block)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var type: Class<*> = javaClass
        // Walks up to the class that directly extends BaseFragmentMVVM, the one that names VM and
        // VB.
        while (type.superclass != BaseFragmentMVVM::class.java) type = type.superclass
        // VB (argument 1) must be a plain class. A parameterized type here fails the cast.
        val vbClass = (type.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
        mBinding = vbClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model exists only from here on, so onCreateView and earlier code must not touch
        // mViewModel.
        mViewModel = provideViewModel()
        // Runs on every view creation, in the order initData, initView, initListener.
        initData()
        initView()
        initListener()
    }
}
