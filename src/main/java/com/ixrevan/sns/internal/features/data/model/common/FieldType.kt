package com.ixrevan.sns.internal.features.data.model.common

/**
 * Entry names are lower camel case, and valueOf needs that exact case.
 */
@Suppress("EnumEntryName")
enum class FieldType { text, date, dateTime, phone, email, country, select, bool, file, fileList, multiSelect, textArea }
