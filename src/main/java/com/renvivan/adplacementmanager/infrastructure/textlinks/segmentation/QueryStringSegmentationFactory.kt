package com.renvivan.adplacementmanager.infrastructure.textlinks.segmentation

import android.net.Uri
import com.renvivan.adplacementmanager.domain.segmentation.Segmentation

/**
 * The segmentation as a query string: key=value pairs, encoded, joined by "&".
 */
class QueryStringSegmentationFactory {
    fun create(segmentation: Segmentation): String =
        segmentation.toKeyValues().joinToString("&") { "${Uri.encode(it.key)}=${Uri.encode(it.value)}" }
}
