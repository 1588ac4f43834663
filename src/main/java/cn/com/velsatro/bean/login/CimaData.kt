/*
 * Holds fourteen lists of AccountSelectItemDetial entries in one data class, each list under its
 * own property, and all fourteen must be passed at construction.
 */
package cn.com.velsatro.bean.login

/**
 * Every property is a non-null var with no default, so equals, hashCode and copy use whichever
 * lists are currently assigned, and reassigning one changes the hash.
 */
data class CimaData(
    var listAccountIdType : List<AccountSelectItemDetial>,
    var listAccountTitle : List<AccountSelectItemDetial>,
    var listAnnualIncome : List<AccountSelectItemDetial>,
    var listEmploymentStatus : List<AccountSelectItemDetial>,
    var listIndustry: List<AccountSelectItemDetial>,
    var listSavingsAndInvestments : List<AccountSelectItemDetial>,
    var listSourceOfFunds : List<AccountSelectItemDetial>,
    var listAccountInvestDeposit : List<AccountSelectItemDetial>,
    var listAccountInvestmentexpAmountTradew: List<AccountSelectItemDetial>,
    var listAccountInvestmentexpDerivative : List<AccountSelectItemDetial>,
    var listAccountInvestmentexpLevfx: List<AccountSelectItemDetial>,
    var listAccountInvestmentexpSecurity : List<AccountSelectItemDetial>,
    var listAccountInvestmentexpTradew : List<AccountSelectItemDetial>,
    var listAccountInvestmentexpVol: List<AccountSelectItemDetial>)
