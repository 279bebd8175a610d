/*
 * Button-click event tagged with an Origin; each origin pairs its enum name with a fixed label
 * string, so renaming a constant leaves the label unchanged.
 */
package com.alberio.tracking.events.publish

import com.alberio.tracking.TrackingEvent

data class AdInsertionButtonClickedEvent(val origin: Origin) : TrackingEvent {

    enum class Origin(val label: String) {

        MyAds("mis anuncios"),
        MySells("mis ventas"),
        Wallet("wallet"),
        AdPosted("ad posted page"),
        BottomBar("bottombar"),
        Onboarding("onboarding apps")
    }
}
