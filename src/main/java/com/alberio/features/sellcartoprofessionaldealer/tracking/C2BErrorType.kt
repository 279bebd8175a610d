/*
 * Kinds of failure, each mapped by the tracker to its own error-page screen event.
 */
package com.alberio.features.sellcartoprofessionaldealer.tracking

enum class C2BErrorType {
    GENERIC, NO_VERSIONS, NO_DEALERS
}
