/*
 * Empty abstract base class that screen trackers extend as a shared type.
 */
package com.alberio.segment.internal

internal abstract class SegmentBaseTracker
