/*
 * Callback interface that receives a single boolean verification result.
 */
package cn.com.velsatro.view

interface VerifyCallBack {
    fun verify(verify: Boolean)
}
