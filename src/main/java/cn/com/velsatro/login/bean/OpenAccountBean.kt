/*
 * Mutable Serializable holder of account-opening form values, so an instance can be written and
 * restored with Java object serialization. Every String field starts as an empty string, not null,
 * and every list starts as an empty java.util.ArrayList, so readers need no null checks on them.
 */
package cn.com.velsatro.login.bean

import java.io.Serializable
import java.util.ArrayList

class OpenAccountBean : Serializable {
    /**
     * Int value that defaults to 0; this class checks no range.
     */
    var source = 0

    //---video  validation-----
    var isVideoAuthentication = 0;

    var acc_title: String = ""

    var firstName: String = ""

    var middleName: String = ""

    var lastName: String = ""

    var email: String = ""

    var acc_id_type: String = ""

    var acc_id_num: String = ""

    /**
     * Kept as plain text; this class enforces no date format.
     */
    var yyyymmdd: String = ""

    var nationality: String = ""
    var placeOfBirth: String = ""

    var country: String = ""
    var countryName: String = ""

    var provinceCode: String = ""
    var cityCode: String = ""
    var provinceName: String = ""
    var cityName: String = ""
    var detailedAddressCode: String = ""

    var acc_tax_us: String = ""

    var postCode: String = ""

    var accountType: String = ""

    var agreement: String = ""

    /**
     * These four lists are separate mutable ArrayLists that callers fill, and this class keeps no
     * link between them.
     */
    var identityList: ArrayList<String> = ArrayList()
    var addressList: ArrayList<String> = ArrayList()
    var identityOSSList: ArrayList<String> = ArrayList()
    var addressOSSList: ArrayList<String> = ArrayList()

    var workingPosition: String = ""

    var annualIncome: String = ""

    var depositAndInvestment: String = ""

    var acc_invest_deposit: String = ""

    var fundSource: String = ""

    var acc_investmentexp_tradew: String = ""

    var acc_investmentexp_amount_tradew: String = ""


}
