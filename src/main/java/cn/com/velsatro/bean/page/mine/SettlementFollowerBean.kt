/*
 * Holds a settlement response whose Data carries that period's profit totals and start/end as
 * nullable strings, plus a per-signal breakdown list.
 */
package cn.com.velsatro.bean.page.mine

import cn.com.velsatro.bean.models.responsemodels.BaseBean

/**
 * Data is a nullable var, so callers must null-check it before reading totals.
 */
data class SettlementFollowerBean(var data:Data?): BaseBean(){

     data class Data
     (val currentTotalProfit:String?,

     val lastTotalProfit:String?,

     val netProfit:String?,

     val pendingProfit:String?,

     val settlementEnd:String?,

     val settlementStart:String?,

     val sharableProfit:String?,

     val totalSharedProfit:String?,

     val breakdown:List<Breakdown>?){

         // Every field is a nullable String, so any arithmetic on profits or percentages needs
         // parsing first.
         data class Breakdown
         (val currentTotalProfit:String?,

         val lastTotalProfit:String?,

          val netProfit:String?,

          val profitSharePercentage:String?,

          val settleReason:String?,

          val sharableProfit:String?,

          val signalNickname:String?,

          val totalSharedProfit:String?){}
     }
}
