/*
 * Wrapper layer holding a single nullable funds object for the response.
 */
package cn.com.velsatro.bean.page.market

class ManageFundsData {
    var obj: ManageFundsObj? = null
}
