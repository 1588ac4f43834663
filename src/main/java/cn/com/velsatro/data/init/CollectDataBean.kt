/*
 * Response type extending BaseBean whose only payload is a nullable CollectDataData.
 */
package cn.com.velsatro.data.init

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class CollectDataBean(val data: CollectDataData?): BaseBean()
