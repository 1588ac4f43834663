/*
 * Holds one top-level public string constant named TAG.
 */
package cn.com.velsatro.common.http.socket

const val TAG = "StWsManager"
