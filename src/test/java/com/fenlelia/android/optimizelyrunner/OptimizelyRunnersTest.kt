package com.fenlelia.android.optimizelyrunner

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.alberio.experiments.activeExperiments.CreditsCardTypeExperimentResult
import com.alberio.experiments.activeExperiments.MyAdsCreditsCardExperiment
import com.fenlelia.android.abtesting.ABCExperiment
import com.fenlelia.android.abtesting.FeatureFlag
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.event.EventHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Experiments and feature flags decided by the served SDK from a datafile, through the app's runners. */
@RunWith(RobolectricTestRunner::class)
class OptimizelyRunnersTest {

    private val container = OptimizelyClientContainer()
    private val userIds = object : OptimizelyUserIdProvider { override val userId = "user-1" }
    private val attributes = object : OptimizelyAttributesProvider { override val attributes = emptyMap<String, Any>() }

    @Before
    fun startClient() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val manager = OptimizelyManager.builder().withSDKKey("test").withEventHandler(EventHandler { }).build(context)
        container.setClient(manager.initialize(context, DATAFILE, false, false))
    }

    @Test
    fun theCreditsCardExperimentAndAFlagInAFeatureTestAreDecidedFlagOnlyWithConsent() {
        val experiment = MyAdsCreditsCardExperiment(OptimizelyExperimentRunner(userIds, attributes, container))
        assertEquals(CreditsCardTypeExperimentResult.NEW_CARD, experiment.getResult())

        var consent = false
        val flag = FeatureFlag(OptimizelyFeatureFlagRunner(userIds, attributes, { consent }, container), "new_home")
        assertFalse(flag.isEnabled())
        consent = true
        assertTrue(flag.isEnabled())
    }

    @Test
    fun aVariationTheExperimentDoesNotDeclareIsRefused() {
        val runner = OptimizelyExperimentRunner(userIds, attributes, container)
        val misnamed = object : ABCExperiment(runner, "abtest8_android_ba_myads_credits_card_experiment", "v1", "v2", "v3") {
            override fun getResult(): Any = variant
        }
        val error = assertThrows(IllegalStateException::class.java) { misnamed.getResult() }
        assertTrue(error.message!!.startsWith("Received variation <variation_2> doesn't exist"))
    }

    private companion object {
        val DATAFILE = """
            {"version": "4", "accountId": "1", "projectId": "1", "revision": "1", "anonymizeIP": true,
             "attributes": [], "audiences": [], "events": [], "groups": [], "rollouts": [],
             "experiments": [
               {"id": "100", "key": "abtest8_android_ba_myads_credits_card_experiment", "status": "Running",
                "layerId": "10", "audienceIds": [], "forcedVariations": {},
                "variations": [{"id": "101", "key": "variation_1"}, {"id": "102", "key": "variation_2"},
                               {"id": "103", "key": "variation_3"}],
                "trafficAllocation": [{"entityId": "102", "endOfRange": 10000}]},
               {"id": "200", "key": "home_test", "status": "Running", "layerId": "20", "audienceIds": [],
                "forcedVariations": {}, "variations": [{"id": "201", "key": "on", "featureEnabled": true}],
                "trafficAllocation": [{"entityId": "201", "endOfRange": 10000}]}],
             "featureFlags": [{"id": "300", "key": "new_home", "rolloutId": "", "experimentIds": ["200"],
                               "variables": []}]}
        """.trimIndent()
    }
}
