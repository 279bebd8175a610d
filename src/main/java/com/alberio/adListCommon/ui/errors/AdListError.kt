/*
 * Enumerates ad-list failure kinds, each carrying the code shown in brackets beneath the error
 * message.
 */
package com.alberio.adListCommon.ui.errors

enum class AdListError(val internalCode: String) {
    NETWORK_ERROR("MA001"),
    WELROREL_NETWORK_ERROR("MA002"),

    CLIENT_TOO_OLD_ERROR("MA003"),
    DB_BACKEND_ERROR("MA004"),
    UNKNOWN_BACKEND_ERROR("MA010"),
    BACKEND_MAINTENANCE_ERROR("MA500"),

    WELROREL_ERROR("MA456")
}
