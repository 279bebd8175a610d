/*
 * Holds a segmentation entry whose value is a list of strings.
 */
package com.fenlelia.android.saitama.domain.segmentation

data class ListSegmentationValue(val value: List<String>): SegmentationValue
