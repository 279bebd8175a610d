/*
 * Holds a zone's optional id and name, neither exposed outside the class.
 */
package com.alberio.publish.service

data class HttpZone(
    private val id: Int?,
    private val name: String?,
)
