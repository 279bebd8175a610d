package com.alberio.paymentDelivery

import androidx.test.core.app.ApplicationProvider
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.apiClient.interceptors.MSErrorInterceptor
import com.alberio.core.dates.SystemTime
import com.alberio.core.gson.DefaultGson
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.core.session.SessionRepository
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepositoryImpl
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.paymentDelivery.di.PaymentDeliveryDataModule
import com.alberio.paymentDelivery.di.PaymentDeliveryDomainModule
import com.alberio.paymentDelivery.di.PaymentDeliveryModule
import com.alberio.session.LocalSessionRepository
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import com.alberio.stubs.server.LocalServer
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The payment and delivery modules as the app loads them, against the local server, for the logged user [userId]
 * (the token the app's authentication interceptor sends, MSErrorInterceptor as the MS client has it).
 */
internal fun startPaymentDelivery(server: LocalServer, userId: String): Koin {
    val prefser = Prefser(
        ApplicationProvider.getApplicationContext<android.content.Context>().getSharedPreferences("shipping", 0),
        CustomGsonConverter(GsonWithMATypeAdapter(Gson())),
    )
    val storage = ReactiveStorageComponentImpl(ValueExpirationStore(SystemTime(), prefser), prefser)
    Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
    val client = OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer access-$userId").build())
    }.addInterceptor(MSErrorInterceptor(DefaultGson(Gson()))).build()
    return startKoin {
        modules(
            PaymentDeliveryDataModule.get(),
            PaymentAndDeliveryRepositoryModule.get(),
            PaymentDeliveryModule.get(),
            PaymentDeliveryDomainModule.get(),
            module {
                single { ApiMSServiceBuilder(OkHttpClientForMS(client), EnvironmentRepositoryImpl(storage), DefaultGson(Gson())) }
                single<ReactiveStorageComponent> { storage }
                single<SessionRepository> { LocalSessionRepository(prefser) }
            },
        )
    }.koin.also { it.get<SessionRepository>().initSession(userId, "access-$userId", "$userId@example.com", userId) }
}
