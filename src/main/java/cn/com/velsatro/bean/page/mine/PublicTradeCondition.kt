/*
 * Holds two mutable, non-null string fields and is Serializable for Java serialization.
 */
package cn.com.velsatro.bean.page.mine

import java.io.Serializable

data class PublicTradeCondition(
    var authorityAccepted: String,
    var depositAccepted: String
):Serializable{
}
