/*
 * Fires a tracking pixel with an HTTP GET to its URL through OkHttp, wrapped by
 * FirebasePerfOkHttpClient for network monitoring. getImage returns at once, and the blocking call
 * runs in a coroutine on Dispatchers.Default instead.
 */
package com.fenlelia.android.saitama.infrastructure.google.admanager.nativead

import android.util.Log

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request

internal class PixelRepositoryHttp(val client: OkHttpClient) : PixelRepository {
    override fun getImage(pixelUrl: String) {
        CoroutineScope(Dispatchers.Default).launch {
            Log.d("Saitama-Pixel-Rep", "reading pixel $pixelUrl")
            try {
                val request: Request = Request.Builder()
                        .url(pixelUrl)
                        .build()
                FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response ->
                    Log.d("Saitama-Pixel-Rep", "pixel response code  ${response.code}")
                }
            } catch (error: Throwable) {
                Log.e("Saitama-Pixel-Rep", "Error reading pixel $pixelUrl")
            }
        }
    }
}
