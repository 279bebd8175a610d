/*
 * Area ids accepted by the IntegrationArea annotation.
 */
package com.fenlelia.messaging.core.integration.ui

const val INPUT_ACTION_AREA = 0

const val REPLY_BAR_AREA = 1
