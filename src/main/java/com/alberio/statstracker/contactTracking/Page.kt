/*
 * Page a lead came from, chosen from the contact screen context.
 */
package com.alberio.statstracker.contactTracking

enum class Page {
    LIST, DETAIL
}
