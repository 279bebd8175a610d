/*
 * Singleton location filter result that carries no data at all.
 */
package com.alberio.features.locationfilter.viewmodels

object RecentLocationLabelResult : LocationFilterResult
