package com.alberio.report

import android.app.Application
import android.content.Context
import android.content.Intent
import com.alberio.core.base.NavigationAwareComponent.PendingNavigationStatus
import com.alberio.testing.AppOnLocalServer
import com.alberio.report.model.IncompleteReport
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The report dialog's presenter, as the app's container builds it, reports an ad to the monolith's report endpoint. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class ReportAdTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    /** What the dialog is told, in order. */
    private class Dialog : ReportAdUi {
        val shown = mutableListOf<Any>()
        override val holdContext: Context get() = RuntimeEnvironment.getApplication()
        override val pendingNavigationStatus = PendingNavigationStatus(this)
        override fun navigateForResultWithCustomIntent(requestCode: Int, intentFactory: (Context) -> Intent) = Unit
        override fun showLoading() = Unit
        override fun hideLoading() = Unit
        override fun showError(throwable: Throwable) { shown += throwable }
        override fun showAdComplainNeedMoreInfo(report: IncompleteReport) { shown += report }
        override fun showAdComplainReceivedSuccessfully() { shown += "received" }
    }

    @Test
    fun aFraudReportAsksForMoreAnotherIsReceivedAndAnUnknownAdFails() {
        val dialog = Dialog()
        val presenter = app.get<ReportAdPresenter>().apply { onCreate(dialog) }

        presenter.complainAd("5001", 2)
        app.waitFor { dialog.shown.size == 1 }
        presenter.complainAd("5001", 7)
        app.waitFor { dialog.shown.size == 2 }
        presenter.complainAd("no-such-ad", 7)
        app.waitFor { dialog.shown.size == 3 }

        assertEquals(listOf<Any>(IncompleteReport.Fraud, "received"), dialog.shown.take(2))
        assertTrue(dialog.shown.last() is Throwable)
    }
}
