/*
 * Carries the boolean obj nested under data in ValidateBankIdPoaBean responses.
 */
package cn.com.velsatro.bean.page.mine

data class ValidateBankIdPoaData(
    val obj: Boolean
)
