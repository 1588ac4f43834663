/*
 * Model for this step; it adds no members to the contract.
 */
package cn.com.velsatro.page.common.fm.openAccountFifthS

class OpenAccountFifthSModel : OpenAccountFifthSContract.Model {

}
