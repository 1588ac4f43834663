/*
 * Holds the nullable obj under data of AccountOpeningGuideBean, with account-opening options.
 */
package cn.com.velsatro.bean.page.mine.account

data class AccountOpeningGuideData(
   var obj: AccountOpeningGuideObj?
)
