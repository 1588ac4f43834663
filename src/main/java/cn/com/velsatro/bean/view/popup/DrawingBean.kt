/*
 * Holds an id, a resource int and optional text; id and resource default to -1, and only id can be
 * reassigned.
 */
package cn.com.velsatro.bean.view.popup

data class DrawingBean(var id: Int = -1, val res: Int = -1, val text: String? = null)
