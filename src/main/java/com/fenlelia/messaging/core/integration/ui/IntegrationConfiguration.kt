/*
 * Process-wide mutable settings read by default filters; add moves a name to the given area.
 */
package com.fenlelia.messaging.core.integration.ui

object IntegrationConfiguration {
    val mapper = IntegrationAreaMapper()
    @IntegrationArea
    var defaultArea: Int = INPUT_ACTION_AREA
    fun add(@IntegrationArea integrationArea: Int, integrationName: String) = mapper.add(integrationArea, integrationName)
}
