/*
 * Middle layer of the maintenance payload, nesting the details under the obj key.
 */
package cn.com.velsatro.data.init

data class MaintenanceObj(var obj:MaintenanceDetails?)
