/*
 * Groups fourteen mutable lists of AccountSelectItemDetial entries, one list per account field,
 * into a single value with no logic of its own.
 */
package cn.com.velsatro.login.bean

/**
 * As a data class, equals, hashCode and copy use all fourteen lists; copy shares the same list
 * instances, and changing a list changes the hashCode of every holder.
 */
data class CimaData(
    var listAccountIdType: MutableList<AccountSelectItemDetial>,
    var listAccountTitle: MutableList<AccountSelectItemDetial>,
    var listAnnualIncome: MutableList<AccountSelectItemDetial>,
    var listEmploymentStatus: MutableList<AccountSelectItemDetial>,
    var listIndustry: MutableList<AccountSelectItemDetial>,
    var listSavingsAndInvestments: MutableList<AccountSelectItemDetial>,
    var listSourceOfFunds: MutableList<AccountSelectItemDetial>,
    var listAccountInvestDeposit: MutableList<AccountSelectItemDetial>,
    var listAccountInvestmentexpAmountTradew: MutableList<AccountSelectItemDetial>,
    var listAccountInvestmentexpDerivative: MutableList<AccountSelectItemDetial>,
    var listAccountInvestmentexpLevfx: MutableList<AccountSelectItemDetial>,
    var listAccountInvestmentexpSecurity: MutableList<AccountSelectItemDetial>,
    var listAccountInvestmentexpTradew: MutableList<AccountSelectItemDetial>,
    var listAccountInvestmentexpVol: MutableList<AccountSelectItemDetial>,
)
