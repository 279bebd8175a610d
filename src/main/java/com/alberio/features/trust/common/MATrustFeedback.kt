/*
 * Contract for a component that is set up through one init call.
 */
package com.alberio.features.trust.common

interface MATrustFeedback {
    fun init()
}
