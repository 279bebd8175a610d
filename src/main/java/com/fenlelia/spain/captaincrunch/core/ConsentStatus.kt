package com.fenlelia.spain.captaincrunch.core

/** The user's answer for a vendor, a purpose or a category: Unknown while no choice is made. */
enum class ConsentStatus {
    Allowed,
    Denied,
    Unknown,
}
