package com.fenlelia.trust.common.core.tracking

/**
 * TrustEvent is used for event tracking.
 * It may represent any event that you want to track.
 */
interface TrustEvent
