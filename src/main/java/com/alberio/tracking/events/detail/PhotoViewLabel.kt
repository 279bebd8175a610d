/*
 * Maps each photo-view case to the fixed label string that it reports.
 */
package com.alberio.tracking.events.detail

enum class PhotoViewLabel(val label: String) {
    MA_EXPRESS("ultima foto lead"),
    CNET_PRO("consultar cuota lead")
}
