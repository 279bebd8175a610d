/*
 * Contract for a startup step that sets up analytics; callers invoke init.
 */
package com.alberio.core.analytics

interface FenleliaAnalyticsInitializer {
    fun init()
}
