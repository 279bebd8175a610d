package com.fenlelia.houston.event.data.shared

/**
 * Which identifier bucketed the user: the device's environment id or the user id.
 */
enum class IdentifierTypeUsed(val stringValue: String) {
    ENVIRONMENT_ID("environmentId"),
    USER_ID("userId")
}
