/*
 * Kind of contact a lead records; ContactTrackingRepository only ever sends CALL.
 */
package com.alberio.statstracker.contactTracking

enum class LeadType {
    CALL, EMAIL
}
