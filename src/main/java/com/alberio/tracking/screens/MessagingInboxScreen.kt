/*
 * A stateless singleton that names the messaging inbox as a tracking screen.
 */
package com.alberio.tracking.screens

import com.alberio.tracking.TrackingScreen

object MessagingInboxScreen : TrackingScreen
