package com.alberio.wallet

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.bankAccount.GetBankAccountsUseCase
import com.alberio.bankaccount.di.BankAccountDataModule
import com.alberio.bankaccount.di.BankAccountDomainModule
import com.alberio.core.dates.SystemTime
import com.alberio.core.gson.DefaultGson
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.core.session.SessionRepository
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepository
import com.alberio.environment.EnvironmentRepositoryImpl
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.session.LocalSessionRepository
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import com.alberio.stubs.server.LocalServer
import com.alberio.user.services.PrivacyService
import com.alberio.wallet.data.WalletRepository
import com.alberio.wallet.data.WalletService
import com.alberio.wallet.mywallet.GetWalletUseCase
import com.alberio.wallet.mywallet.WithdrawWalletUseCase
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * Job 37: My wallet shows the balance the wallet backend holds and withdraws it to the user's first bank account
 * (as MyWalletViewModel does), after which the balance is empty.
 */
@RunWith(RobolectricTestRunner::class)
class MyWalletLocalServerTest {

    private val server = LocalServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun balanceIsShownAndWithdrawnToTheFirstBankAccount() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefser = Prefser(context.getSharedPreferences("wallet", 0), CustomGsonConverter(GsonWithMATypeAdapter(Gson())))
        val storage = ReactiveStorageComponentImpl(ValueExpirationStore(SystemTime(), prefser), prefser)
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
        startKoin {
            modules(
                BankAccountDataModule.get(),
                BankAccountDomainModule.get(),
                module {
                    single<EnvironmentRepository> { EnvironmentRepositoryImpl(storage) }
                    single { ApiMSServiceBuilder(OkHttpClientForMS(OkHttpClient()), get(), DefaultGson(Gson())) }
                    single<SessionRepository> { LocalSessionRepository(prefser) }
                },
            )
        }
        val session = get<SessionRepository>(SessionRepository::class.java)
        session.initSession("1002", "access-1002", "luis@example.com", "Luis")
        val services = get<ApiMSServiceBuilder>(ApiMSServiceBuilder::class.java)
        // Wired as WalletModule wires them.
        val repository = WalletRepository(
            context,
            services.getService(WalletService::class.java, Backend.MS_WALLET),
            services.getService(PrivacyService::class.java, Backend.MS_PRIVACY),
        )
        val getWallet = GetWalletUseCase(repository, session)

        assertEquals(125.5f, getWallet().balance)
        val bankAccount = get<GetBankAccountsUseCase>(GetBankAccountsUseCase::class.java)().first()
        WithdrawWalletUseCase(session, repository)(bankAccount.iban)
        assertEquals(0f, getWallet().balance)
    }
}
