package com.alberio.tracking.screens

/**
 * The phone verification step of publishing.
 */
object AdVerificationScreen : PublishAdScreen
