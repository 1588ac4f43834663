/*
 * Maps the numeric copy-trading notification codes and the string non-trading notification codes
 * to enum constants, each with an Unknown fallback. Both fromId methods scan values() one by one
 * and return the first constant whose id equals the input, or Unknown when none does. StWsManger
 * matches the raw codes directly, and the 1011 code it handles has no constant here, so it
 * resolves to UnknownNonTradingNotificationType.
 */
package cn.com.velsatro.common.http.socket

import kotlin.jvm.JvmStatic

class WebsocketEnum {
    enum class GetSTNotificationType(private val mValue: Int) {
        UnknownGetSTNotificationType(-1),
        STManualTradingOpenCloseTradeType(6001),
        STCopyTradingOpenCloseTradeType(6002),
        STChangeOrderType(6003),
        STSignalDepositWithdrawType(6004),
        STIncreaseDecreaseOrderAmountType(6005),
        STSignalAutoReviewType(6006),
        ;

        val id: Int
            get() = mValue

        companion object {
            @JvmStatic
            fun fromId(value: Int): GetSTNotificationType {
                // Returns early for 0; any other code not listed, such as 7000, falls through the
                // loop to Unknown as well.
                if (0 == value) return UnknownGetSTNotificationType
                for (type in values()) {
                    if (type.id == value) {
                        return type
                    }
                }
                return UnknownGetSTNotificationType
            }
        }
    }

    enum class NonTradingNotificationType(private val mValue: String) {
        UnknownNonTradingNotificationType("-1"),  // 未知
        EconomyCalenderNotiType("1001"),  // 经济日历提醒
        NewNotiType("1002"),  // 有新的未读消息通知提醒
        AllNotiHaveBeenReadType("1003"),  // 所有消息都已经被读取
        FundsChangesNotiType("1004"),  // 用户资金出入金
        UserGroupChangeType("1005"),  // 用户所属组改变通知
        ChangePasswordType("1006"),  // 用户修改密码，下线
        ChangePhoneType("1007"),  // 用户修改手机号，下线
        FreeShareNotiType("1008"),//Free Share
        BackendChangeBindPhoneNoType("1010")//服务器后台修改用户绑定手机号
        ;

        val id: String
            get() = mValue

        companion object {
            @JvmStatic
            fun fromId(value: String): NonTradingNotificationType {
                // Returns early for empty or whitespace-only input, so fromId("  ") gives Unknown
                // without scanning; the match below is exact, so " 1001" with a leading space also
                // gives Unknown.
                if (value.isBlank()) return UnknownNonTradingNotificationType
                for (type in values()) {
                    if (type.id == value) {
                        return type
                    }
                }
                return UnknownNonTradingNotificationType
            }
        }
    }
}
