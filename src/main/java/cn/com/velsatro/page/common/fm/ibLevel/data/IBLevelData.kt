/*
 * Wraps a nullable list of IBLevelObj entries in one object.
 */
package cn.com.velsatro.page.common.fm.ibLevel.data

import java.util.ArrayList

data class IBLevelData(
    var obj: ArrayList<IBLevelObj>?
)
