/*
 * Holds a year's text label and numeric uid, which starts at 0 and only this class may change.
 */
package com.alberio.publish.service

class HttpYearResponse {
    private lateinit var label: String
    var uid: Int = 0; private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpYearResponse) return false
        return label == other.label && uid == other.uid
    }

    /**
     * Multiplies the label hash by 31 and adds the uid, so objects that are equal by both fields
     * hash alike.
     */
    override fun hashCode(): Int = label.hashCode() * 31 + uid.hashCode()

    override fun toString() = "HttpYearResponse(label=$label, uid=$uid)"
}
