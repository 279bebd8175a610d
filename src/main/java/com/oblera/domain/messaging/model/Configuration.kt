/*
 * Holds supported MIME types, extensions, integrations and support flags. Configuration() gives
 * empty lists, creationTime 0 and both flags false.
 */
package com.oblera.domain.messaging.model

data class Configuration(
    val mimeTypesPictures: List<String> = mutableListOf(),
    val mimeTypesDocuments: List<String> = mutableListOf(),
    val extensions: List<String> = mutableListOf(),
    val integrations: List<Integration> = mutableListOf(),
    val creationTime: Long = 0,
    val isSupportImages: Boolean = false,
    val isSupportDocuments: Boolean = false
)
