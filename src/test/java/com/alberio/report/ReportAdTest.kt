package com.alberio.report

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.alberio.core.screenContext.ReportScreenContext
import com.alberio.features.addetail.ui.AdDetailActivity
import com.alberio.core.base.NavigationAwareComponent.PendingNavigationStatus
import com.alberio.testing.AppOnLocalServer
import com.alberio.report.model.IncompleteReport
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The report dialog's presenter, as the app's container builds it, reports an ad to the monolith's report endpoint; a dialog rebuilt after a rotation still offers to complete a fraud report. */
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

    @Test
    fun aFraudReportSentFromTheDialogRebuiltAfterARotationOffersToCompleteIt() {
        val screen = Robolectric.buildActivity(AdDetailActivity::class.java, AdDetailActivity.getIntent(RuntimeEnvironment.getApplication(), "5001", "")).setup()
        screen.get().showAdReport("5001", ReportScreenContext.AD_DETAIL)
        screen.get().supportFragmentManager.executePendingTransactions()
        screen.recreate()
        val fragments = screen.get().supportFragmentManager
        val dialog = (fragments.findFragmentByTag("ReportAdDialog") as ReportAdDialog).dialog as AlertDialog
        dialog.listView.setItemChecked(1, true)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(app.waitFor({ fragments.findFragmentByTag("CompleteReportBottomSheetDialog") }) { it != null } is CompleteReportBottomSheetDialog)
    }
}
