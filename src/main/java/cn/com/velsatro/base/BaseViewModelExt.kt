/*
 * Extension functions on BaseVM that run suspend blocks on Dispatchers.IO inside viewModelScope,
 * catch any thrown error, and pass results or errors back to callbacks. Each can show the loading
 * dialog before launching and hide it afterwards. requestNet handles one block.
 * requestNetWithMultipleCalls runs a list of blocks concurrently and waits for all of them before
 * dismissing.
 */
package cn.com.velsatro.base

import androidx.lifecycle.viewModelScope
import cn.com.velsatro.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.network.ExceptionHandle

/**
 * 描述: 自定义ext扩展
 */


/**
 * 在协程中运行请求，异常会被捕获并交给 onError
 * @param block 执行的代码块
 * @param isShowDialog 是否显示loading
 * @param isAutoDismissDialog 是否自动关闭loading
 * @return 启动的协程Job
 */
fun <T> BaseVM.requestNet(
    block: suspend () -> T,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit = {},
    isShowDialog: Boolean = false,
    isAutoDismissDialog: Boolean = true,
): Job {
    if (isShowDialog) showLoading()
    // The callbacks run on viewModelScope's dispatcher, not on IO, so onSuccess and onError can
    // touch main-thread state.
    return viewModelScope.launch {
        runCatching {
            // Only the block itself runs on IO. Any exception it throws becomes the failure result
            // instead of propagating.
            withContext(Dispatchers.IO) {
                block()
            }
        }.onSuccess {
            // With isAutoDismissDialog false the loading stays up after success, but onFailure below
            // always hides it on failure.
            if (isShowDialog && isAutoDismissDialog) hideLoading()
            onSuccess.invoke(it)
        }.onFailure {
            if (isShowDialog) hideLoading()
            it.printStackTrace()
            LogUtils.e("requestNet", "errMsg -> ${ExceptionHandle.handleException(it).throwable?.message}")
            onError.invoke(it)
        }
    }
}

/**
 * 并发执行多个请求，第 index 个结果交给 onSuccessList[index]，全部完成后再关闭loading
 */
fun BaseVM.requestNetWithMultipleCalls(
    isShowDialog: Boolean = false,
    isAutoDismissDialog: Boolean = true,
    blocks: List<suspend () -> Any?>,
    onSuccessList: List<(Any?) -> Unit>,
    onError: (Throwable) -> Unit = {},
): Job {
    if (isShowDialog) showLoading()
    return viewModelScope.launch {
        // Each block gets its own child coroutine with its own runCatching. One failing block does
        // not cancel its siblings, and onError can fire once per failed block.
        val jobs = blocks.mapIndexed { index, block ->
            launch {
                runCatching {
                    withContext(Dispatchers.IO) {
                        block()
                    }
                }.onSuccess {
                    // onSuccessList needs an entry for every block index, because the result of
                    // blocks[i] goes to onSuccessList[i].
                    onSuccessList[index].invoke(it)
                }.onFailure {
                    it.printStackTrace()
                    LogUtils.e("requestNet", "errMsg -> ${ExceptionHandle.handleException(it).throwable?.message}")
                    onError.invoke(it)
                }
            }
        }
        // Joining each job waits for every block to finish. For example, with three blocks where
        // the second throws, onSuccessList[0] and onSuccessList[2] get their results and onError
        // fires once before this point is passed.
        jobs.forEach { job -> job.join()  // 等待所有任务完成
        }
        // Unlike requestNet, failures never hide the loading dialog on their own, so it stays up
        // whenever isAutoDismissDialog is false.
        if (isShowDialog && isAutoDismissDialog) hideLoading()
    }
}
