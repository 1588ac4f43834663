/*
 * Extends BaseBean with one optional payload, which readers must null-check.
 */
package cn.com.velsatro.bean.page.mine

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class TransferCreditChkBean(val data: TransferCreditChkDataBean?): BaseBean()
