package com.alberio.bankaccount

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.apiClient.interceptors.MSErrorInterceptor
import com.alberio.bankAccount.GetBankAccountsUseCase
import com.alberio.bankaccount.di.BankAccountDataModule
import com.alberio.bankaccount.di.BankAccountDomainModule
import com.alberio.bankaccount.di.BankAccountModule
import com.alberio.bankaccount.form.BankAccountFormUiState
import com.alberio.bankaccount.form.BankAccountFormUiState.IbanError
import com.alberio.bankaccount.form.BankAccountFormViewModel
import com.alberio.core.dates.SystemTime
import com.alberio.core.gson.DefaultGson
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.core.session.SessionRepository
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepositoryImpl
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.session.LocalSessionRepository
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import com.alberio.stubs.server.LocalServer
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 38: the seller adds a bank account through the bank account form; a bad or already added IBAN is refused on its field. */
@RunWith(RobolectricTestRunner::class)
class AddBankAccountTest {

    private val server = LocalServer.start()

    private val koin = run {
        val prefser = Prefser(
            ApplicationProvider.getApplicationContext<android.content.Context>().getSharedPreferences("bank", 0),
            CustomGsonConverter(GsonWithMATypeAdapter(Gson())),
        )
        val storage = ReactiveStorageComponentImpl(ValueExpirationStore(SystemTime(), prefser), prefser)
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
        // the app's MS client turns error answers into ApiClientError through this interceptor
        val client = OkHttpClient.Builder().addInterceptor(MSErrorInterceptor(DefaultGson(Gson()))).build()
        startKoin {
            modules(
                BankAccountDataModule.get(),
                BankAccountDomainModule.get(),
                BankAccountModule.get(),
                module {
                    single { ApiMSServiceBuilder(OkHttpClientForMS(client), EnvironmentRepositoryImpl(storage), DefaultGson(Gson())) }
                    single<SessionRepository> { LocalSessionRepository(prefser) }
                },
            )
        }.koin.also { it.get<SessionRepository>().initSession("1002", "access-1002", "luis@example.com", "Luis") }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun BankAccountFormViewModel.submit(name: String, iban: String): BankAccountFormUiState {
        onCreateAddressClicked(name, iban)
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (stateFlow.value.success || stateFlow.value.hasErrors()) return stateFlow.value
            Thread.sleep(10)
        }
        return stateFlow.value
    }

    @Test
    fun aNewIbanIsAddedAndAWrongOrRepeatedOneIsRefused() = runBlocking {
        val newForm = { koin.get<BankAccountFormViewModel> { parametersOf(null) } }
        val iban = "ES9121000418450200051332"

        assertEquals(true, newForm().submit("Luis García", iban).success)
        val accounts = koin.get<GetBankAccountsUseCase>()()
        assertEquals(listOf("ES7620770024003102575766", iban), accounts.map { it.iban })

        assertEquals(IbanError.Format, newForm().submit("Luis García", "ES9121000418450200051333").ibanError)
        val repeated = newForm().submit("Luis García", iban)
        assertFalse(repeated.success)
        assertEquals(IbanError.Server("the IBAN is already added"), repeated.ibanError)
        assertEquals(2, koin.get<GetBankAccountsUseCase>()().size)
    }
}
