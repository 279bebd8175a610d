/*
 * Immutable configuration of mime types, extensions, integrations, a creation timestamp and two
 * support flags; the defaults give empty lists, time 0 and both flags false.
 */
package com.fenlelia.messaging.core.common.data.model

import com.fenlelia.messaging.core.integration.data.model.Integration

data class Configuration(
    val mimeTypesPictures: List<String> = ArrayList(),
    val mimeTypesDocuments: List<String> = ArrayList(),
    val extensions: List<String> = ArrayList(),
    val integrations: List<Integration> = ArrayList(),
    val creationTime: Long = 0,
    val isSupportImages: Boolean = false,
    val isSupportDocuments: Boolean = false,
)
