/*
 * Pairs two optional ListItem entries, both null until assigned.
 */
package cn.com.velsatro.bean.view

data class ListCount2(
        var child1: ListItem? = null,
        var child2: ListItem? = null
)
