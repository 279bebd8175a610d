/*
 * Sends a POST request and returns the response body as a Res.
 */
package com.fenlelia.eaast.internal.data

import com.fenlelia.eaast.internal.domain.Res
import java.net.URL

interface HttpClient {

    fun post(
        url: URL,
        headers: Map<String, String>,
        contentType: String?,
        body: String?
    ): Res<String>

}
