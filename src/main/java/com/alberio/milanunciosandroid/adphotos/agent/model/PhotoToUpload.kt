/*
 * Pairs a photo's numeric id with its path as one immutable value.
 */
package com.alberio.milanunciosandroid.adphotos.agent.model

data class PhotoToUpload(
    val id: Int,
    val path: String
)
