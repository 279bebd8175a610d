/*
 * Holds a segmentation entry whose value is one string.
 */
package com.fenlelia.android.saitama.domain.segmentation

data class SingleSegmentationValue(val value: String): SegmentationValue
