/*
 * The concrete account-list presenter; it adds nothing to the contract's presenter.
 */
package cn.com.velsatro.page.common.fragment

class AccountListPresenter: AccountListContract.Presenter() {

}
