package com.fenlelia.android.saitama.infrastructure.notification.mushroom

/**
 * Field names used as keys when building tracking data maps.
 */
enum class TrackingDataKey(val key: String) {
    /*
    * Keys of the field entries used for building tracking objects.
    * */
    PRODUCT("product"),
    QUERY_TYPE("queryType"),
    QUERY("query"),
    EXPERIMENTATION("experimentation"),
    AD_SENSE_TRACKING_DATA("adSenseTrackingData")
}
