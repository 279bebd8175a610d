package com.fenlelia.spain.captaincrunch.core

/** A vendor that may only run when the user allowed every purpose it declares. */
interface CookieVendor {
    val vendorPurposes: List<Purpose>
}
