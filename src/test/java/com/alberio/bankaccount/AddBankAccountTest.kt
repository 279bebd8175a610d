package com.alberio.bankaccount

import android.app.Application
import com.alberio.bankAccount.GetBankAccountsUseCase
import com.alberio.bankaccount.form.BankAccountFormUiState
import com.alberio.bankaccount.form.BankAccountFormUiState.IbanError
import com.alberio.bankaccount.form.BankAccountFormViewModel
import com.alberio.core.session.SessionRepository
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The seller adds a bank account through the bank account form; a bad or already added IBAN is refused on its field. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class AddBankAccountTest {

    private val app = AppOnLocalServer().apply { logIn("1002", "luis@example.com", "Luis") }

    @After
    fun tearDown() = app.stop()

    private fun BankAccountFormViewModel.submit(name: String, iban: String): BankAccountFormUiState {
        onCreateAddressClicked(name, iban)
        return app.waitFor({ stateFlow.value }) { it.success || it.hasErrors() }
    }

    @Test
    fun aNewIbanIsAddedAndAWrongOrRepeatedOneIsRefused() = runBlocking {
        val newForm = { getKoin().get<BankAccountFormViewModel> { parametersOf(null) } }
        val iban = "ES9121000418450200051332"

        assertEquals(true, newForm().submit("Luis García", iban).success)
        val accounts = app.get<GetBankAccountsUseCase>()()
        assertEquals(listOf("ES7620770024003102575766", iban), accounts.map { it.iban })

        assertEquals(IbanError.Format, newForm().submit("Luis García", "ES9121000418450200051333").ibanError)
        val repeated = newForm().submit("Luis García", iban)
        assertFalse(repeated.success)
        assertEquals(IbanError.Server("the IBAN is already added"), repeated.ibanError)
        assertEquals(2, app.get<GetBankAccountsUseCase>()().size)
    }

    @Test
    fun anIbanWithADashIsRefusedOnItsField() {
        val form = getKoin().get<BankAccountFormViewModel> { parametersOf(null) }
        assertEquals(IbanError.Format, form.submit("Luis García", "ES912100-418450200051332").ibanError)
    }

    @Test
    fun aSubmissionThatFailedWithNoFieldErrorCanBeSentAgain() {
        val form = getKoin().get<BankAccountFormViewModel> { parametersOf(null) }
        // the session ends before the first submission, which fails with no field error
        app.get<SessionRepository>().clearSession()
        assertNotNull(form.submit("Luis García", "ES9121000418450200051332").unknownError)

        app.logIn("1002", "luis@example.com", "Luis")
        assertEquals(true, form.submit("Luis García", "ES9121000418450200051332").success)
    }
}
