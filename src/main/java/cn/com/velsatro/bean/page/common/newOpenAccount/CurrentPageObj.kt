package cn.com.velsatro.bean.page.common.newOpenAccount

import java.io.Serializable

/**
 * 开户各步骤已填写的资料，在步骤之间以 Serializable 传递
 */
class CurrentPageObj : Serializable {
    /**
     * No serialVersionUID is declared, so adding or retyping a property changes the computed one.
     */
    var supervisionName: String? = null
    var specialCountry: Int? = null
    var tradingPlatform: String? = null
    var accountType: String? = null
    var currency: String? = null

    var firstName: String? = null
    var middleName: String? = null
    var lastName: String? = null
    var gender: String? = null
    var email: String? = null
    var dob: String? = null
    var nationalityId: String? = null
    var nationalityName: String? = null

    var countryId: String? = null
    var countryName: String? = null
    var state: String? = null
    var stateName: String? = null
    var suburb: String? = null
    var suburbName: String? = null
    var streetNumber: String? = null
    var streetName: String? = null
    var address: String? = null
    var postcode: String? = null

    /**
     * Int? is boxed, so null marks a choice not yet made.
     */
    var idType: Int? = null
    var idNumber: String? = null
    /**
     * java.util.ArrayList is Serializable, so these lists keep the object serializable. They start
     * empty rather than null.
     */
    var idDocFilePathList: ArrayList<String> = ArrayList()

    var poaType: Int? = null
    var poaDocFilePathList: ArrayList<String> = ArrayList()
}
