package cn.com.velsatro.data.init

/**
 * Every flag is a nullable string, not a boolean, so callers must compare text values and handle
 * null.
 */
data class NewerGiftActivityBean(
    //是否显示底部
    var showBottom: String?,
    //底部图片地址
    var bottomPicUrl: String?,
    //是否显示侧边
    var showSide: String?,
    //侧边图片地址
    var sidePicUrl: String?,
    //是否直接跳转
    var isDirectJump: String?,
    //跳转链接
    var jumpUrl: String?,
    //跳转类型
    var jumpType: String?,
    //活动详情链接
    var tcLink: String?
)
