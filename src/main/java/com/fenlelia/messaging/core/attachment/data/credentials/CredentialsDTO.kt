/*
 * Holds attachment credentials with null inputs normalised: null strings become empty and a null
 * details map becomes empty, so no getter returns null.
 */
package com.fenlelia.messaging.core.attachment.data.credentials

import com.fenlelia.messaging.core.common.data.utils.Mockable

@Mockable
open class CredentialsDTO internal constructor(
    contentType: String?,
    uuid: String?,
    uploadUrl: String?,
    objectPath: String?,
    credentialsDetails: Map<String, String>?
) {

    private val contentType: String = contentType.orEmpty()
    private val uuid: String = uuid.orEmpty()
    private val uploadUrl: String = uploadUrl.orEmpty()
    private val credentialsDetails: Map<String, String> = credentialsDetails.orEmpty()
    /**
     * Uses the raw constructor parameters, so a null value shows up as the text "null": objectPath
     * null and uuid "abc" gives "null/abc".
     */
    private val remoteObjectPath: String = "$objectPath/$uuid"

    fun getContentType(): String = contentType
    fun getCredentialsDetails(): Map<String, String> = credentialsDetails
    fun getRemoteObjectPath(): String = remoteObjectPath
    fun getUploadUrl(): String = uploadUrl
    fun getUuid(): String = uuid
}
