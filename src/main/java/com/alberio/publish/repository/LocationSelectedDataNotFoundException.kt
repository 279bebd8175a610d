/*
 * Exception whose message embeds the given location value.
 */
package com.alberio.publish.repository

internal class LocationSelectedDataNotFoundException(locationValue: String)
    : Exception("Location value = $locationValue")
