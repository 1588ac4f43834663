/*
 * Holds three nullable values (regulator, step and type), and each must be passed to the
 * constructor because none has a default.
 */
package cn.com.velsatro.bean.page.mine.account

data class AccountOpeningGuideObj(
    var regulator: Int?,
    var step: String?,
    var type: Int?
)
