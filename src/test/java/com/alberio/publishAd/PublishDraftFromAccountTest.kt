package com.alberio.publishAd

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alberio.R
import com.alberio.bottombar.ui.BottomBarActivity
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.domain.pta.repositories.LocalDraftRepository
import com.alberio.navigation.NavigationMode
import com.alberio.navigation.TabNavigation
import com.alberio.navigation.TabNavigationTarget
import com.alberio.publishAd.ui.NewApiPublishFragment
import com.alberio.publishAd.ui.NewPublishActivity
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import com.alberio.testing.viewsBelow
import com.fenlelia.android.common.lib.frombuilder.formui.R_2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A publish form's draft shows on the account tab, whose banner reopens the form (tagged with the menu origin,
 * which the draft's restore needs) with the draft's values, and nothing thrown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class PublishDraftFromAccountTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    @Test
    fun theAccountsDraftBannerReopensTheFormWithItsValue() {
        app.logIn("1001", "ana@example.com", "Ana")
        runBlocking { app.get<LocalDraftRepository>().saveDraft("33", mapOf("title" to "Bicicleta", "price" to "90")) }
        val account = Robolectric.buildActivity(BottomBarActivity::class.java, BottomBarActivity.buildIntent(RuntimeEnvironment.getApplication(),
            TabNavigation(TabNavigationTarget.UserAccount, NavigationMode.Add))).setup().get()
        val banner = account.getString(R.string.pta_draft_complete_button)
        app.waitFor { banner in ComposeScreen(account).texts() }
        // what the form's coroutines throw, which a device's main thread would crash on
        val crashes = ArrayList<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        ComposeScreen(account).tap(banner)
        val started = ArrayList<Intent>()
        app.waitFor { shadowOf(account).nextStartedActivity?.let(started::add); started.isNotEmpty() }
        val form = Robolectric.buildActivity(NewPublishActivity::class.java, started.single()).setup().get()
        // the form's rows, laid out as a frame does
        val fields = app.waitFor({
            val list = form.findViewById<RecyclerView>(R_2.id.RecView)
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY).let { list.measure(it, it); list.layout(0, 0, 20000, 20000) }
            viewsBelow(list).filterIsInstance<EditText>().map { it.text.toString() }
        }) { "90" in it && "Bicicleta" in it }
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertTrue(fields.toString(), "90" in fields && "Bicicleta" in fields)
        assertTrue(crashes.toString(), crashes.isEmpty())
    }

    @Test
    fun aClearedDraftLeavesTheAccountsBanner() {
        app.logIn("1001", "ana@example.com", "Ana")
        runBlocking { app.get<LocalDraftRepository>().saveDraft("33", mapOf("title" to "Bicicleta", "price" to "90")) }
        val account = Robolectric.buildActivity(BottomBarActivity::class.java, BottomBarActivity.buildIntent(RuntimeEnvironment.getApplication(),
            TabNavigation(TabNavigationTarget.UserAccount, NavigationMode.Add))).setup().get()
        val banner = account.getString(R.string.pta_draft_complete_button)
        app.waitFor { banner in ComposeScreen(account).texts() }
        // the draft is published or thrown away elsewhere
        runBlocking { app.get<LocalDraftRepository>().clearDraft("33") }
        app.waitFor { banner !in ComposeScreen(account).texts() }
        assertFalse(banner in ComposeScreen(account).texts())
    }

    @Test
    fun theFormOpenedFromHomeOffersTheCategorysDraft() {
        app.logIn("1001", "ana@example.com", "Ana")
        runBlocking { app.get<LocalDraftRepository>().saveDraft("33", mapOf("title" to "Bicicleta", "price" to "90")) }
        val form = Robolectric.buildActivity(NewPublishActivity::class.java,
            NewPublishActivity.with("33", RuntimeEnvironment.getApplication(), PublishAdScreenContext.HOME)).setup().get()
        val discard = form.getString(R.string.dialog_button_publish_restore_draft_cancel)
        app.waitFor { discard in ComposeScreen(form).texts() }
        assertTrue(discard in ComposeScreen(form).texts())
    }

    @Test
    fun theRestoreDraftDialogStillClosesAfterTheScreenIsRecreated() {
        app.logIn("1001", "ana@example.com", "Ana")
        val form = Robolectric.buildActivity(NewPublishActivity::class.java,
            NewPublishActivity.with("33", RuntimeEnvironment.getApplication(), PublishAdScreenContext.HOME)).setup()
        // the form asks whether to restore the category's draft, as its presenter does when one is saved
        form.get().supportFragmentManager.fragments.filterIsInstance<NewApiPublishFragment>().single().showRestoreDraftDialog()
        val discard = form.get().getString(R.string.dialog_button_publish_restore_draft_cancel)
        app.waitFor { discard in ComposeScreen(form.get()).texts() }
        // the screen is rotated while the dialog shows: the system rebuilds the dialog from its arguments
        form.recreate()
        app.waitFor { discard in ComposeScreen(form.get()).texts() }
        ComposeScreen(form.get()).tap(discard)
        app.waitFor { discard !in ComposeScreen(form.get()).texts() }
        assertFalse(discard in ComposeScreen(form.get()).texts())
    }
}
