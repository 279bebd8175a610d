// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// Plain HTTP calls to the chat endpoints under {base}/stream/, with the user's token in the Authorization header.
// {base}: ChatClient.Builder.baseUrl, else the system property io.getstream.chat.baseUrl (where the app, which
// hands the SDK only an API key, runs beside the local server: the tests and the start command set it).
package io.getstream.chat.android.client.api

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

internal class ChatApi(private val baseUrl: String?, private val token: () -> String?) {
    private val http = OkHttpClient()

    fun get(path: String, query: Map<String, String> = emptyMap()): JsonObject =
        execute(Request.Builder().url(url(path, query)))

    fun post(path: String, body: JsonObject): JsonObject =
        execute(Request.Builder().url(url(path, emptyMap())).post(body.toString().toRequestBody(JSON)))

    fun delete(path: String): JsonObject = execute(Request.Builder().url(url(path, emptyMap())).delete())

    private fun url(path: String, query: Map<String, String>): HttpUrl {
        val base = baseUrl ?: System.getProperty(BASE_URL_PROPERTY)
            ?: throw IOException("No chat server set: call ChatClient.Builder.baseUrl() or set $BASE_URL_PROPERTY")
        return base.trimEnd('/').plus("/stream/").plus(path).toHttpUrl().newBuilder().apply {
            query.forEach { (name, value) -> addQueryParameter(name, value) }
        }.build()
    }

    private fun execute(builder: Request.Builder): JsonObject {
        token()?.takeIf { it.isNotEmpty() }?.let { builder.header("Authorization", it) }
        http.newCall(builder.build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}: $text")
            return if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        }
    }

    companion object {
        const val BASE_URL_PROPERTY = "io.getstream.chat.baseUrl"
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
