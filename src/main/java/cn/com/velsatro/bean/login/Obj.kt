/*
 * Groups four non-null lists of AccountSelectItem choices, one each for id type, Poa type, title
 * and gender.
 */
package cn.com.velsatro.bean.login

data class Obj(
        val accountIdTypeList: ArrayList<AccountSelectItem>,
        val accountPoaTypeList: ArrayList<AccountSelectItem>,
        val accountTitleList: ArrayList<AccountSelectItem>,
        val accountGenderList: ArrayList<AccountSelectItem>
)
