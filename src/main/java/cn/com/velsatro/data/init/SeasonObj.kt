/*
 * Holds a nullable season number, nested as obj inside SeasonData.
 */
package cn.com.velsatro.data.init

data class SeasonObj(
    val season: Int?
)
