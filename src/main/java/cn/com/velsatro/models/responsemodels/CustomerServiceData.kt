/*
 * Holds the nullable CustomerServiceObj nested under CustomerServiceBean's data field.
 */
package cn.com.velsatro.models.responsemodels

data class CustomerServiceData(var obj: CustomerServiceObj?)
