/*
 * Each instance eagerly creates its own private RxJava PublishProcessor of ListingEvent values.
 */
package com.alberio.features.common.listings.ui.events

import io.reactivex.rxjava3.processors.PublishProcessor

abstract class ListingEventProcessor<ListingEvent> {
    private val processor: PublishProcessor<ListingEvent> = PublishProcessor.create()
}
