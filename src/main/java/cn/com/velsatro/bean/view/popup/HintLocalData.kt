/*
 * Pairs an optional title with content; the one-argument constructor sets the title to an empty
 * string rather than null.
 */
package cn.com.velsatro.bean.view.popup

data class HintLocalData(val title: String?, val content: String?) {

    constructor(content: String) : this("", content)

}
