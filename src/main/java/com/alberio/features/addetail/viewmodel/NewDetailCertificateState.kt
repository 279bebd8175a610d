/*
 * Detail item holding a certified name; equality, hash and text form all depend on that one
 * string, so instances with the same name are interchangeable.
 */
package com.alberio.features.addetail.viewmodel

class NewDetailCertificateState(val certifiedName: String) : DetailItemViewModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewDetailCertificateState) return false

        if (certifiedName != other.certifiedName) return false

        return true
    }

    override fun hashCode(): Int {
        return certifiedName.hashCode()
    }

    override fun toString(): String {
        return "NewDetailCertificateState(certifiedName=$certifiedName)"
    }
}
