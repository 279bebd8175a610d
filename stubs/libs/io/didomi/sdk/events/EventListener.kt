// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the events the SDK reports
// when the consent notice is answered.
package io.didomi.sdk.events

open class Event

class HideNoticeEvent : Event()

class ConsentChangedEvent : Event()

open class EventListener {
    open fun hideNotice(event: HideNoticeEvent) {}

    open fun consentChanged(event: ConsentChangedEvent) {}
}
