package com.alberio.tracking.screens

/**
 * The repeated-ad notice of publishing.
 */
object AdRepeatedScreen : PublishAdScreen
