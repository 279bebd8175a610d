package com.alberio.tracking.screens

import com.alberio.tracking.TrackingScreen

/**
 * Marks the screens of the publish-ad flow; implementers live in several packages.
 */
interface PublishAdScreen : TrackingScreen
