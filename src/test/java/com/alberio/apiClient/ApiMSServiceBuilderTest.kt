package com.alberio.apiClient

import androidx.test.core.app.ApplicationProvider
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.apiClient.interceptors.AlberioV2RequestInterceptor
import com.alberio.core.android.AppInfoRepository
import com.alberio.core.android.UniqueDeviceIdRepository
import com.alberio.core.gson.DefaultGson
import com.alberio.environment.Backend
import com.alberio.environment.Environment
import com.alberio.environment.EnvironmentRepository
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ApiMSServiceBuilderTest {

    enum class Sort { @SerializedName("price_asc") PRICE_ASC }

    data class Echo(val path: String, val uuid: String?, val platform: String?)

    interface EchoService {
        @GET("v1/echo")
        suspend fun echo(@Query("sort") sort: Sort): Echo

        @Headers("Accept: */*")
        @GET("v1/empty")
        suspend fun empty()
    }

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = if (exchange.requestURI.path.endsWith("empty")) "" else Gson().toJson(
                Echo(
                    exchange.requestURI.toString(),
                    exchange.requestHeaders.getFirst("uuid"),
                    exchange.requestHeaders.getFirst("platform")
                )
            )
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(if (bytes.isEmpty()) 204 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    private val environmentRepository = object : EnvironmentRepository {
        override fun get(forBackend: Backend) = "http://127.0.0.1:${server.address.port}/"
        override fun getSelectedEnvironment(forBackend: Backend): Environment = throw UnsupportedOperationException()
        override fun <T : Environment> put(forBackend: Backend, environment: T) = throw UnsupportedOperationException()
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun serviceSendsTheAppHeadersAndEnumsByTheirJsonName() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val deviceIds = UniqueDeviceIdRepository(context)
        val client = OkHttpClient.Builder()
            .addInterceptor(AlberioV2RequestInterceptor(AppInfoRepository(context), deviceIds))
            .build()
        val service = ApiMSServiceBuilder(OkHttpClientForMS(client), environmentRepository, DefaultGson(Gson()))
            .getService(EchoService::class.java, Backend.MS_SEARCH)

        val echo = service.echo(Sort.PRICE_ASC)

        assertEquals("/v1/echo?sort=price_asc", echo.path)
        assertEquals(deviceIds.id, echo.uuid)
        assertEquals("android", echo.platform?.lowercase())
        service.empty()
    }
}
