/*
 * Sealed parent type for single or list segmentation values.
 */
package com.fenlelia.android.saitama.domain.segmentation

sealed interface SegmentationValue
