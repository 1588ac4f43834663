/*
 * Groups three optional ListItem entries, each null until assigned.
 */
package cn.com.velsatro.bean.view

data class ListCount3(
        var child1: ListItem? = null,
        var child2: ListItem? = null,
        var child3: ListItem? = null
)
