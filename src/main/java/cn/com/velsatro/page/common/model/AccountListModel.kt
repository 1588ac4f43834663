/*
 * Empty implementation of the account list contract's Model; it adds no behaviour.
 */
package cn.com.velsatro.page.common.model

import cn.com.velsatro.page.common.fragment.AccountListContract

class AccountListModel : AccountListContract.Model {

}
