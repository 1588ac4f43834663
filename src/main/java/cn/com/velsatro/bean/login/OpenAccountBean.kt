/*
 * Mutable holder for account-opening form values: names, ID, birth date, address, tax, agreement,
 * uploaded documents and financial profile. Fields start as 0, "" or a new empty list, never null.
 * Java serialization needs every field type to be serializable; Int, String and ArrayList are.
 */
package cn.com.velsatro.bean.login

import java.io.Serializable

// 开户实体类
class OpenAccountBean : Serializable {
    var source =0
    var isVideoAuthentication =0//身份认证方式
    var acc_title = ""

    var firstName = ""
    var middleName = ""
    var lastName = ""
    var email = ""


    var acc_id_type = ""
    var acc_id_num = ""

    // 出生年月日
    var yyyymmdd = ""
    var nationality = ""
    var placeOfBirth = ""

    var country = ""
    var countryName = ""

    var provinceCode = ""
    var cityCode = ""
    var provinceName = ""
    var cityName = ""
    var detailedAddressCode = ""

    var acc_tax_us = ""
    var postCode = ""


    var accountType = ""
    var agreement = ""


    /**
     * Each list is separate; nothing keeps it matched in size with its OSS counterpart.
     */
    var identityList = arrayListOf<String>()
    var addressList = arrayListOf<String>()
    // for oss
    var identityOSSList = arrayListOf<String>()
    var addressOSSList = arrayListOf<String>()

    var workingPosition = ""//工作职位

    var annualIncome = ""//年收入
    var depositAndInvestment = ""//当前债务
    var acc_invest_deposit = ""//净资产
    var fundSource = ""//资金来源

    var acc_investmentexp_tradew = ""//投资风险承受能力
    var acc_investmentexp_amount_tradew = ""//投资经验


}
