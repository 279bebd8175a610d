package com.fenlelia.messaging.core.common.data.tracking.events

/**
 * Source retention, so this marker is visible to tooling only and absent at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class TrackingEventPartnerSource
