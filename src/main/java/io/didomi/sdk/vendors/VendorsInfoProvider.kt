/*
 * Holds enabled and disabled vendor sets, plus LegInt variants, in one shared companion instance;
 * reset empties whichever set objects the LegInt vars currently reference.
 */
package io.didomi.sdk.vendors

import io.didomi.sdk.Vendor

class VendorsInfoProvider {
    val enabledVendors: MutableSet<Vendor> = HashSet()

    val disabledVendors: MutableSet<Vendor> = HashSet()

    var enabledLegIntVendors: MutableSet<Vendor> = HashSet()

    var disabledLegIntVendors: MutableSet<Vendor> = HashSet()

    fun reset() {
        enabledVendors.clear()
        disabledVendors.clear()
        enabledLegIntVendors.clear()
        disabledLegIntVendors.clear()
    }

    companion object {
        val instance = VendorsInfoProvider()
    }
}
