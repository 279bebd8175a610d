/*
 * Holds RelatedAdCarousel elements and forwards the four overridden identifiers unchanged to the
 * RelatedAdEvent constructor.
 */
package com.alberio.tracking.events.related

data class RelatedAdsModuleViewedTrackingEventV2(
  val elements: List<RelatedAdCarousel>,
  override val sourceAdId: String,
  override val source: String,
  override val listName: String,
  override val recommendationId: String,
) : RelatedAdEvent(
  sourceAdId,
  source,
  listName,
  recommendationId,
)
