package com.alberio.core.analytics

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.alberio.core.analytics.internal.FenleliaAnalyticsBuilder
import com.alberio.core.analytics.internal.vendor.AdobeAnalyticsVendorBuilder
import com.alberio.core.android.AppInfoRepository
import com.fenlelia.android.analytics.AnalyticsVendor
import com.fenlelia.android.analytics.braze.BrazeAnalyticsVendor
import com.fenlelia.android.analytics.braze.BrazeAnalyticsVendorImpl
import com.fenlelia.android.analytics.track.TrackingEvent
import com.fenlelia.spain.captaincrunch.core.ConsentStatus
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.fenlelia.spain.captaincrunch.core.CookieVendor
import com.fenlelia.spain.captaincrunch.core.Purpose
import com.segment.analytics.Analytics
import com.segment.analytics.ConnectionFactory
import com.segment.analytics.Middleware
import com.segment.analytics.integrations.TrackPayload
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CompletableDeferred
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Analytics events reach the vendors. The app's analytics (FenleliaAnalyticsBuilder), started
 * by its initializer with the Adobe vendor it builds, hands a tracked event to Segment, where the
 * Adobe vendor's middleware handles it (no consent: the device id is taken out, GDPR status in the
 * context). A recorder placed after the vendors sees what the vendors pass on.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsEventsReachVendorsTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val consents = FakeConsentsManager()
    private val recorder = RecorderVendor()

    private fun startAnalytics(vararg more: AnalyticsVendor) = shadowOf(application).grantPermissions(Manifest.permission.INTERNET).let { FenleliaAnalyticsBuilder(application, AppInfoRepository(application), consents).let { builder ->
        builder.build().also { analytics ->
            val vendors = listOf(recorder, AdobeAnalyticsVendorBuilder(application, consents).build()) + more
            FenleliaAnalyticsInitializerImpl(analytics, builder.buildConfig(), vendors, consents, BrazeAnalyticsVendor.NoOp).init()
        }
    } }

    @After
    fun tearDown() {
        recorder.segment?.shutdown()
    }

    @Test
    fun `a tracked event passes through the vendor's middleware to Segment`() {
        val analytics = startAnalytics()
        consents.defined.complete(Unit)
        idleMain()

        analytics.trackEvent(TrackingEvent("Ad Viewed", mapOf("ad_id" to "42", "empty" to null)))

        val payload = recorder.awaitPayload()
        assertEquals("Ad Viewed", payload.event())
        assertEquals("42", payload.properties()["ad_id"])
        assertEquals(AnalyticsConstants.SITE, payload.properties()["site"])
        assertFalse(payload.properties().containsKey("empty"))
        assertEquals("declined", payload.context()["gdpr_privacy"])
        assertFalse((payload.context()["device"] as Map<*, *>).containsKey("id"))
    }

    @Test
    fun `an event tracked before the consents are known waits for them`() {
        val analytics = startAnalytics()
        analytics.trackEvent(TrackingEvent("Home Viewed", emptyMap()))
        idleMain()
        assertTrue(recorder.payloads.isEmpty())

        consents.defined.complete(Unit)

        assertEquals("Home Viewed", recorder.awaitPayload().event())
    }

    @Test
    fun `with the Braze vendor, whose Segment integration is added, events still reach Segment`() {
        val analytics = startAnalytics(BrazeAnalyticsVendorImpl(application, consents))
        consents.defined.complete(Unit)

        analytics.trackEvent(TrackingEvent("Ad Viewed", emptyMap()))

        assertEquals("Ad Viewed", recorder.awaitPayload().event())
    }

    private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    private fun RecorderVendor.awaitPayload(): TrackPayload {
        val end = System.currentTimeMillis() + 20_000
        while (payloads.isEmpty() && System.currentTimeMillis() < end) {
            idleMain()
            Thread.sleep(20)
        }
        return payloads.first()
    }

    /** Keeps the tracked events that reach the end of the source middleware chain; Segment stays off the network. */
    private class RecorderVendor : AnalyticsVendor {
        val payloads = CopyOnWriteArrayList<TrackPayload>()
        var segment: Analytics? = null

        override fun configureSegmentBuilder(builder: Analytics.Builder): Analytics.Builder = builder
            .tag("test-${System.nanoTime()}")
            .connectionFactory(object : ConnectionFactory() {
                override fun openConnection(url: String): HttpURLConnection = throw IOException("offline")
            })
            .useSourceMiddleware(Middleware { chain ->
                // Segment's own "Application ..." events come once a test has started the process lifecycle
                (chain.payload() as? TrackPayload)?.takeUnless { it.event().startsWith("Application ") }?.let(payloads::add)
                chain.proceed(chain.payload())
            })

        override fun onSegmentInitialized(segment: Analytics) {
            this.segment = segment
        }
    }

    /** The user has refused every vendor; consents are known once [defined] completes. */
    private class FakeConsentsManager : ConsentsManager {
        val defined = CompletableDeferred<Unit>()
        override fun init() = Unit
        override fun getVendorStatus(vendor: CookieVendor) = ConsentStatus.Denied
        override fun isVendorEnabled(vendorId: String) = ConsentStatus.Denied
        override fun getConsentCategories(): Map<Purpose, ConsentStatus>? = null
        override fun getChangedConsent(vendor: CookieVendor) = ConsentStatus.Unknown
        override fun setOnNoticeHiddenListener(listener: () -> Unit) = Unit
        override suspend fun waitForConsents() = defined.await()
        override suspend fun showConsentsNoticeIfNeeded(activity: AppCompatActivity) = Unit
        override suspend fun showEditConsents(activity: AppCompatActivity) = Unit
    }
}
