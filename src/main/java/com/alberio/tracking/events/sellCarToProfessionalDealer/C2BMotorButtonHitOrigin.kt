/*
 * Names the two origins a C2B motor button event can carry, each with a text label.
 */
package com.alberio.tracking.events.sellCarToProfessionalDealer

enum class C2BMotorButtonHitOrigin(val label: String) {
    MY_ADS("my ads"),
    CHECKOUT_PTA("checkout pta")
}
