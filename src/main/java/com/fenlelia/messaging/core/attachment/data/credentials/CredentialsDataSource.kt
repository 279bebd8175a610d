/*
 * Streams credential DTOs for a user and an optional content type.
 */
package com.fenlelia.messaging.core.attachment.data.credentials

import io.reactivex.Observable

interface CredentialsDataSource {

    fun getCredentials(userId: String, contentType: String?): Observable<CredentialsDTO>
}
