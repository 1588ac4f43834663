package cn.com.velsatro.common.http

/**
 * Only LOAD_ERROR marks a failed request.
 */
enum class ApiLoadingState { //网络请求页面的请求和加载状态
    LOADING, //请求中
    LOADED, //已加载
    LOAD_ERROR //加载失败
}
