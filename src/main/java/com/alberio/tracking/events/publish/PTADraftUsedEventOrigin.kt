/*
 * Four origins for PTADraftUsedEvent, each with a fixed label string.
 */
package com.alberio.tracking.events.publish

enum class PTADraftUsedEventOrigin(val label: String) {
    MY_ADS("borrador mis anuncios"),
    HOME("home"),
    MENU("menu mi cuenta"),
    PTA("pta form")
}
