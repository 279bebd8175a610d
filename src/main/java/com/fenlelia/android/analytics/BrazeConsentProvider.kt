/*
 * Decides whether non-essential attributes are allowed; the NoOp object always answers false.
 */
package com.fenlelia.android.analytics

interface BrazeConsentProvider {
    fun shouldAllowNonEssentialAttributes(): Boolean
    object NoOp : BrazeConsentProvider{
        override fun shouldAllowNonEssentialAttributes(): Boolean = false
    }
}
