/*
 * Names the two listing layouts, each with the lowercase string used as its trackingName.
 */
package com.alberio.tracking.data

enum class TrackingListViewType(val trackingName: String) {
    List("list"),
    Gallery("gallery")
}
