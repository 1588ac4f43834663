package cn.com.velsatro.bean.page.mine.twoFactorAuth

/**
 * 双重验证使用类型
 */
enum class TFAType(val value: String) {
    /**
     * value holds the strings Linkage, Unlinked and Reset; renaming an entry leaves value
     * unchanged.
     */
    BIND("Linkage"),//绑定
    UNBIND("Unlinked"),//解绑
    RESET("Reset")//重置
}
