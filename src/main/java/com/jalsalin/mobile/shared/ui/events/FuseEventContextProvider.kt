/*
 * Gives the context (zone code, instance id) that an event is built with.
 */
package com.jalsalin.mobile.shared.ui.events

interface FuseEventContextProvider {
    val eventContext: FuseEventContext
}
