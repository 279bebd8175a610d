/*
 * Holds a province's optional numeric id and name as plain data.
 */
package com.alberio.publish.service

data class HttpRequestProvince(
    val id: Int?,
    val name: String?,
)
