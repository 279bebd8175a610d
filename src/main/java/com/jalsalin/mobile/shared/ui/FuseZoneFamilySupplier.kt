/*
 * Gives the family a zone code belongs to, from the config.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.config.models.FuseZoneFamily

interface FuseZoneFamilySupplier {
    fun getFamily(code: String): FuseZoneFamily?
}
