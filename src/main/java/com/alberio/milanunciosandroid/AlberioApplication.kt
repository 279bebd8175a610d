/*
 * Sets up process-wide services when the Android application starts, in the fixed order written in
 * init. Most services are fetched through KoinJavaComponent, and those lookups come after
 * DependencyContainer.init(this). Notification channels, RxDogTag, ThreeTen and the update check
 * run before the container is set up. Remote logging and the global RxJava error handler are
 * attached only after feature setup. Start-up work, tracking events and workers follow, and two
 * initializers that hook activity lifecycle callbacks come last. The companion initializer sets
 * AppCompat defaults when the class loads, before onCreate.
 */
package com.alberio.milanunciosandroid

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import androidx.appcompat.app.AppCompatDelegate
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.threetenabp.AndroidThreeTen
import com.alberio.application.mushroom.MushroomInitializer
import com.alberio.application.rxjava.RxJavaErrorHandlers
import com.alberio.core.analytics.FenleliaAnalyticsInitializer
import com.alberio.core.android.extensions.launchLoggingErrors
import com.alberio.core.di.ApplicationComponentHolder
import com.alberio.core.di.DependencyContainer
import com.alberio.core.update.ClearEnvironmentValueOnUpdateWorker
import com.alberio.core.utils.RxUtils
import com.alberio.experiments.ExperimentManager
import com.alberio.features.advertising.appopenad.AppOpenAdInitializer
import com.alberio.features.trust.common.MATrustFeedback
import com.alberio.features.trust.common.MATrustPresence
import com.alberio.logging.RemoteLoggingTree
import com.alberio.logout.CheckInvalidStateOnNewVersionWorker
import com.alberio.messaging.MessagingComponent
import com.alberio.notifications.NotificationsManager
import com.alberio.notifications.SystemNotificationChannels
import com.alberio.scheduled.DoOnApplicationStartWorkManager
import com.alberio.threatmetrix.ThreatMetrixWrapper
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.AccessibilityEnabled
import com.alberio.tracking.events.ApplicationCreated
import com.alberio.updatemanager.UpdateManagerInitializer
import com.alberio.versionMigration.NewVersionManager
import com.alberio.worker.WorkersRunner
import kotlinx.coroutines.GlobalScope
import org.koin.java.KoinJavaComponent
import rxdogtag2.RxDogTag
import timber.log.Timber

class AlberioApplication : Application(), ApplicationComponentHolder {

    override fun onCreate() {
        super.onCreate()

        init()
    }

    private fun init() {
        configureDebugLogging()
        configureNotificationChannels()

        // Installed before any Rx chain in this method subscribes, including the one in
        // onApplicationCreated.
        RxDogTag.install()
        AndroidThreeTen.init(this)
        checkIfAppHasBeenUpdated()

        initDependencyContainer()
        initAnalytics()
        initExperimentManager()
        initNotifications()
        initTrustFeedback()
        initTrustPresence()
        initMessaging()
        initMushroom()
        initThreatMetrix()

        configureProductionLogging()
        attachGlobalRxJavaErrorHandler()

        onApplicationCreated()
        sendApplicationCreatedEvent()

        runWorkers()

        // Both initializers register activity lifecycle callbacks and act only on the activities
        // whose simple names are listed.
        initAppOpenAd()
        initUpdateManager()
    }

    private fun initAppOpenAd() {
        // The activities are matched by simple-name strings, so renaming one of these activity
        // classes means updating this list too.
        KoinJavaComponent.get<AppOpenAdInitializer>(AppOpenAdInitializer::class.java).init(
            registerActivityLifecycleCallbacks = ::registerActivityLifecycleCallbacks,
            allowedActivities = listOf("AdDetailActivity", "BottomBarActivity"),
        )
    }

    private fun initUpdateManager() {
        KoinJavaComponent.get<UpdateManagerInitializer>(UpdateManagerInitializer::class.java).init(
            registerActivityLifecycleCallbacks = ::registerActivityLifecycleCallbacks,
            allowedActivities = listOf("SplashActivity", "DeepLinkActivity", "BottomBarActivity"),
        )
    }

    private fun checkIfAppHasBeenUpdated() {
        // Both workers are registered on the manager before checkForVersionUpdate is called.
        NewVersionManager(this).apply {
            addWorker(ClearEnvironmentValueOnUpdateWorker(this@AlberioApplication))
            addWorker(CheckInvalidStateOnNewVersionWorker.from(this@AlberioApplication))
            checkForVersionUpdate(4168002)
        }
    }

    private fun configureNotificationChannels() {
        SystemNotificationChannels.createAllChannels(this)
    }

    private fun initDependencyContainer() {
        DependencyContainer.init(this)
    }

    private fun initExperimentManager() {
        KoinJavaComponent.get<ExperimentManager>(ExperimentManager::class.java).init()
    }

    private fun initAnalytics() {
        KoinJavaComponent.get<ConsentsManager>(ConsentsManager::class.java).init()
        KoinJavaComponent.get<FenleliaAnalyticsInitializer>(FenleliaAnalyticsInitializer::class.java).init()
    }

    private fun initNotifications() {
        // Launched in GlobalScope, so init moves on to the next step without waiting for
        // NotificationsManager.init to finish.
        GlobalScope.launchLoggingErrors { KoinJavaComponent.get<NotificationsManager>(NotificationsManager::class.java).init() }
    }

    private fun initTrustFeedback() {
        KoinJavaComponent.get<MATrustFeedback>(MATrustFeedback::class.java).init()
    }

    private fun initTrustPresence() {
        KoinJavaComponent.get<MATrustPresence>(MATrustPresence::class.java).init()
    }

    private fun initMessaging() {
        KoinJavaComponent.get<MessagingComponent>(MessagingComponent::class.java).init()
    }

    private fun initMushroom() {
        KoinJavaComponent.get<MushroomInitializer>(MushroomInitializer::class.java).init(this)
    }

    private fun initThreatMetrix() {
        KoinJavaComponent.get<ThreatMetrixWrapper>(ThreatMetrixWrapper::class.java).init(this)
    }

    private fun configureDebugLogging() {
    }

    private fun attachGlobalRxJavaErrorHandler() {
        RxJavaErrorHandlers.init()
    }

    /**
     * Timber output from steps that run before this point does not reach the remote tree, because
     * it is planted after all feature setup.
     */
    private fun configureProductionLogging() {
        KoinJavaComponent.get<RemoteLoggingTree>(RemoteLoggingTree::class.java).apply {
            Timber.plant(this)
        }
    }

    private fun onApplicationCreated() {
        // A success is ignored and an error is logged through Timber, which by now includes the
        // remote tree.
        val disposable = KoinJavaComponent.get<DoOnApplicationStartWorkManager>(DoOnApplicationStartWorkManager::class.java)
            .run()
            .subscribe({ RxUtils.doNothing() }, { Timber.e(it) })
        // The disposable is handed off rather than kept, so nothing in this class cancels the
        // start-up work.
        RxUtils.ignoreDisposable(disposable)
    }

    private fun sendApplicationCreatedEvent() {
        val dispatcher = KoinJavaComponent.get<TrackingDispatcher>(TrackingDispatcher::class.java)
        dispatcher.trackEvent(ApplicationCreated)

        sendAccessibilityIsOrNotEnabledEvent(dispatcher)
    }

    private fun sendAccessibilityIsOrNotEnabledEvent(
        trackingDispatcher: TrackingDispatcher,
    ) {
        val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // When the secure setting is absent, getInt throws SettingNotFoundException, and that case
        // is treated as 0, meaning disabled.
        val accessibilityToolsEnabledSetting = try {
            Settings.Secure.getInt(contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED)
        } catch (e: Settings.SettingNotFoundException) {
            0
        }

        // Either signal is enough. If the manager reports disabled but the setting is 1, the event
        // fires with value "1". If the manager reports enabled and the setting is missing, it
        // fires with value "0".
        if (accessibilityManager.isEnabled || accessibilityToolsEnabledSetting == 1) {
            trackingDispatcher.trackEvent(AccessibilityEnabled)

            FirebaseAnalytics.getInstance(this).logEvent(
                "accessibility_tools_enabled",
                Bundle().apply {
                    putString("value", accessibilityToolsEnabledSetting.toString())
                },
            )
        }
    }

    private fun runWorkers() {
        KoinJavaComponent.get<WorkersRunner>(WorkersRunner::class.java).init()
    }

    /**
     * Only the container is rebuilt by the same call used at start-up. Services already
     * initialized in init are not initialized again here.
     */
    fun clearDependencyContainer() {
        DependencyContainer.clear()
        initDependencyContainer()
    }

    companion object {
        /**
         * Runs once when the class is loaded, ahead of onCreate, so every activity starts with
         * light mode forced and vector resources enabled.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }
}
