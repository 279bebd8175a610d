package com.alberio.tracking.screens

/**
 * The photos step of publishing.
 */
object AdPhotosScreen : PublishAdScreen
