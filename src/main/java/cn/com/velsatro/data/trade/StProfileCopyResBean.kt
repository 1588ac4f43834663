/*
 * Holds one page of StProfileCopyContentBean entries with paging fields; the counts may be null,
 * but the three flags cannot.
 */
package cn.com.velsatro.data.trade

data class StProfileCopyResBean(
    val content:List<StProfileCopyContentBean>?,
    val last:Boolean,
    val totalElements:Int?,
    val totalPages:Int?,
    val first:Boolean,
    val size:Int?,
    val number:Int?,
    val numberOfElements:Int?,
    val empty:Boolean,
)
