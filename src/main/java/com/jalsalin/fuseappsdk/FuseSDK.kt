/*
 * Serves as the process-wide entry point for the ad SDK. init reads the tenant code and tag id
 * from manifest metadata, builds device info, consent and shared dependencies, then starts config
 * resolution, Google Mobile Ads and lifecycle observation. Config is resolved on an IO scope. Each
 * resolved FuseConfig sets up Prebid and Amazon once, updates the ad view supplier factory, is
 * kept as lastConfig and is passed to every registered ConfigListener. Consent changes are pushed
 * into InMobi, Vungle, the Mobile Ads request configuration and Prebid targeting. Before init
 * succeeds, sharedDI and telemetry are null.
 */
package com.jalsalin.fuseappsdk

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.provider.Settings
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.MRAIDPolicy
import com.google.ads.mediation.inmobi.InMobiConsent
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.inmobi.sdk.InMobiSdk
import com.jalsalin.fuseappsdk.ads.FuseAdViewBehaviour
import com.jalsalin.fuseappsdk.ads.GamAdView
import com.jalsalin.fuseappsdk.ads.fullscreen.AndroidAppForegroundTrigger
import com.jalsalin.fuseappsdk.ads.fullscreen.AndroidFuseAppOpenAutoDisplayManager
import com.jalsalin.fuseappsdk.ads.fullscreen.AndroidFuseFullScreenAdViewInstanceFactory
import com.jalsalin.fuseappsdk.ads.fullscreen.GamFullScreenAd
import com.jalsalin.fuseappsdk.user.AndroidUserConsentSupplier
import com.jalsalin.fuseappsdk.utils.FuseLoggingUtil
import com.jalsalin.fuseappsdk.utils.isEmulator
import com.jalsalin.fuseappsdk.utils.metaData
import com.jalsalin.fuseappsdk.utils.readAsset
import com.jalsalin.fuseappsdk.utils.readPackageInfo
import com.jalsalin.fuseappsdk.utils.toAmazonLogLevel
import com.jalsalin.fuseappsdk.utils.toPrebidLogLevel
import com.jalsalin.mobile.shared.DeviceInfo
import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.config.FuseConfigSupplier
import com.jalsalin.mobile.shared.config.models.FuseAmazonConfig
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FusePrebidConfig
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.di.SharedDI
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.FuseAdViewInstanceSupplierFactoryImpl
import com.jalsalin.mobile.shared.ui.FuseAdViewRequestManager
import com.jalsalin.mobile.shared.ui.QueuedAdViewRequestManager
import com.jalsalin.mobile.shared.user.UserConsentSupplier
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import com.vungle.ads.VunglePrivacySettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.TargetingParams
import org.prebid.mobile.api.data.InitializationStatus as PrebidInitializationStatus
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale

object FuseSDK : FuseConfigSupplier, LifecycleEventObserver {

    private val dispatchers = DefaultCoroutineDispatchers()

    var defaultLoadingBehaviour: FuseAdViewBehaviour = FuseAdViewBehaviour.DoNothing
        private set
    /**
     * Takes the value defaultLoadingBehaviour has when the object is built, which is DoNothing;
     * later changes to one property do not carry over to the other.
     */
    var defaultErrorBehaviour: FuseAdViewBehaviour = defaultLoadingBehaviour
        private set

    /**
     * One queued request manager is shared by every ad view through adViewInstanceSupplierFactory.
     */
    internal val requestManager: FuseAdViewRequestManager = QueuedAdViewRequestManager.create(3, dispatchers)
    /**
     * Built on first use; processConfig refreshes it with each new config and a fullscreen factory
     * bound to the init context.
     */
    internal val adViewInstanceSupplierFactory: FuseAdViewInstanceSupplierFactoryImpl<GamAdView, GamFullScreenAd<*>> by lazy {
        FuseAdViewInstanceSupplierFactoryImpl(this, requestManager)
    }

    /**
     * Handlers receive the context, module id and loaded ad, and may return null instead of a
     * View.
     */
    internal val nativeAdHandlers: MutableList<(context: Context, moduleId: String, data: NativeAd) -> View?> = mutableListOf()
    internal val customNativeAdHandlers: MutableList<(context: Context, moduleId: String, data: NativeCustomFormatAd) -> View?> = mutableListOf()

    /**
     * Volatile so the unsynchronised check at the top of init sees a value written inside the
     * synchronized block on another thread.
     */
    @Volatile
    internal var isInitialized: Boolean = false
        private set

    private val mainScope: CoroutineScope = CoroutineScope(
        SupervisorJob() +
            dispatchers.main +
            DefaultCoroutineHandler(className = FuseSDK::class.simpleName)
    )
    private val ioScope: CoroutineScope = CoroutineScope(
        SupervisorJob() +
            dispatchers.io +
            DefaultCoroutineHandler(className = FuseSDK::class.simpleName)
    )

    /**
     * Listeners receive every config that processConfig handles, through notifyListeners.
     */
    private val listeners = ScopedConcurrentSet<ConfigListener>(scope = mainScope)

    /**
     * Holds the most recently processed config, so listeners added later can be given it straight
     * away.
     */
    private var lastConfig: FuseConfig? = null

    override fun addListener(listener: ConfigListener) {
        // A newly added listener immediately receives the latest config, if any
        listeners.add(listener) {
            lastConfig?.let { config ->
                listener.onConfigChanged(config)
            }
        }
    }

    override fun removeListener(listener: ConfigListener) {
        listeners.remove(listener)
    }

    var isZoneInspectorEnabled = false
    private var sharedDI: SharedDI? = null
    /**
     * Stays null until doInit assigns sharedDI, so exceptions thrown before that point are logged
     * but not recorded.
     */
    internal val telemetry: Telemetry? get() = sharedDI?.telemetry
    private var appOpenAutoDisplayManager: AndroidFuseAppOpenAutoDisplayManager? = null
    /**
     * Observes the whole process, not a single activity, so resume and pause follow the app as a
     * whole.
     */
    private var lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()
    private val foregroundTrigger = AndroidAppForegroundTrigger(dispatchers)

    /**
     * Holds a default AndroidDeviceInfo until doInit replaces it with one built from the
     * application, its package info and its metadata.
     */
    var deviceInfo: DeviceInfo = AndroidDeviceInfo()
        private set

    /**
     * The order of steps matters. deviceInfo and the consent supplier must exist before SharedDI
     * is built from them. sharedDI must be assigned before initConfigResolver, which does nothing
     * while it is null. Consent is applied to the request configuration before Mobile Ads
     * initialisation is launched. isInitialized is set only after every step has run without
     * throwing.
     */
    private fun doInit(application: Application) {
        val t0 = System.currentTimeMillis()

        val metaData = application.metaData()
        // A missing tenant code is logged and stops initialisation
        val tenantCode = metaData.getString("com.jalsalin.mobile.TENANT_CODE") ?: run {
            FuseLoggingUtil.e("com.jalsalin.mobile.TENANT_CODE was not found in manifest. Please, follow installation instructions here: https://docs.fuse-vendor.example/fuse-app/android-installation/")
            throw IllegalStateException("com.jalsalin.mobile.TENANT_CODE was not found in manifest.")
        }
        // -1 is the default for a missing key, so a manifest tag id of -1 is also treated as
        // missing.
        val tagId = metaData.getInt("com.jalsalin.mobile.TAG_ID", -1)
        if (tagId == -1) {
            FuseLoggingUtil.e("com.jalsalin.mobile.TAG_ID was not found in manifest. Please, follow installation instructions here: https://docs.fuse-vendor.example/fuse-app/android-installation/")
            throw IllegalStateException("com.jalsalin.mobile.TAG_ID was not found in manifest.")
        }
        FuseLoggingUtil.i("TENANT_CODE: $tenantCode, TAG_ID: $tagId")

        // Initialise device info
        val packageInfo: PackageInfo = application.readPackageInfo()

        this.deviceInfo = AndroidDeviceInfo(application, packageInfo, application.metaData())

        // For GDPR
        val consentPrefs = PreferenceManager.getDefaultSharedPreferences(application)

        // Initialize the User Consent supplier
        val isPersonalizedDesired =
            MobileAds.getRequestConfiguration().publisherPrivacyPersonalizationState != RequestConfiguration.PublisherPrivacyPersonalizationState.DISABLED

        val userConsentSupplier = AndroidUserConsentSupplier(
            preferences = consentPrefs,
            allowPersonalizedAds = isPersonalizedDesired,
            dispatchers = FuseSDK.dispatchers
        )

        // App Open Ads automatic display manager
        val appOpenDisplayManager = AndroidFuseAppOpenAutoDisplayManager(application).also { manager ->
            foregroundTrigger.addListener(manager)
            addListener(manager)
        }
        appOpenAutoDisplayManager = appOpenDisplayManager

        // shared features
        val sharedDI = SharedDI(
            dirPath = application.filesDir.path,
            deviceInfo = deviceInfo,
            userConsentSupplier = userConsentSupplier, // shared UserConsentSupplier
            dispatchers = dispatchers
        )
        this.sharedDI = sharedDI

        initConfigResolver(application)

        updateUserConsent(userConsentSupplier)

        initGam(application)

        addLifecycleObserver()

        // Any failure inside a consent update is caught here so it cannot escape into the consent
        // supplier's callback.
        userConsentSupplier.addListener(object : UserConsentSupplier.Listener {
            override fun onUserConsentDidChange() {
                FuseLoggingUtil.i("User consent updated")
                try {
                    updateUserConsent(userConsentSupplier)
                } catch (e: Throwable) {
                    FuseLoggingUtil.e("Error in update user consent: ${e.localizedMessage}", e)
                    telemetry?.recordException(e)
                }
            }
        })
        isInitialized = true
        sharedDI.telemetry.recordFuseLoad()

        val elapsedTime = System.currentTimeMillis() - t0
        FuseLoggingUtil.d("FuseSDK initialised in $elapsedTime ms")
    }

    /**
     * Returns early when AdRegistration is already initialised, so a later config with another app
     * key has no effect.
     */
    private fun initAmazon(context: Context, config: FuseAmazonConfig) {
        if (AdRegistration.isInitialized()) return
        AdRegistration.getInstance(config.appKey, context)
        // Declares MRAID 1.0, 2.0 and 3.0 support under the CUSTOM policy.
        AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
        setAmazonTestMode(isTestMode(context))
    }

    private fun addLifecycleObserver() {
        // Runs on the main scope because androidx Lifecycle.addObserver must be called on the main
        // thread.
        mainScope.launch {
            lifecycleOwner.lifecycle.addObserver(this@FuseSDK)
            foregroundTrigger.setLifecycleOwner(lifecycleOwner)
        }
    }

    private fun initConfigResolver(context: Context) {
        sharedDI?.configResolver?.run {
            // Each resolved config goes through processConfig. Exceptions are logged and sent to
            // telemetry instead of reaching the resolver.
            addListener(object : ConfigListener {
                override fun onConfigChanged(config: FuseConfig) {
                    try {
                        processConfig(context, config)
                    } catch (e: Throwable) {
                        FuseLoggingUtil.e("Error in process config: ${e.localizedMessage}", e)
                        telemetry?.recordException(e)
                    }
                }
            })
            // The asset is read on the calling thread. On the IO scope the manual config is set
            // before resolveConfig runs, so resolution can take it into account.
            val manualConfig = context.readAsset("fuseConfig.json")
            ioScope.launch {
                setManualConfig(manualConfig)
                resolveConfig()
            }
            setTestMode(this@FuseSDK.isTestMode(context))
        }
    }

    private fun initGam(context: Context) {
        ioScope.launch {
            // Initialisation is started from the IO scope. The callback logs each adapter as "name
            // => state (latency ms)".
            MobileAds.initialize(context) { status ->
                val message = status.adapterStatusMap.entries.joinToString(", ") { entry ->
                    "${entry.key} => ${entry.value.initializationState} (${entry.value.latency} ms)"
                }
                FuseLoggingUtil.i("MobileAds initialised: $message")
            }
        }
    }

    /**
     * Prebid and Amazon are set up only when their sections are present. lastConfig is stored
     * after the factory update and before listeners are notified, so listeners never see a config
     * the factory has not yet received.
     */
    private fun processConfig(context: Context, config: FuseConfig) {
        config.prebid?.let {
            initPrebid(context, it)
        }
        config.amazon?.let {
            initAmazon(context, it)
        }
        adViewInstanceSupplierFactory.update(config, AndroidFuseFullScreenAdViewInstanceFactory(context))
        lastConfig = config
        notifyListeners()
    }

    private fun notifyListeners() {
        lastConfig?.let { config ->
            listeners.forEach { listener ->
                listener.onConfigChanged(config)
            }
        }
    }

    private fun initPrebid(context: Context, config: FusePrebidConfig) {
        // Prebid is configured only once per process. Later configs with another account or URL
        // are ignored here.
        if (PrebidMobile.isSdkInitialized()) return
        PrebidMobile.setPrebidServerAccountId(config.accountId)
        PrebidMobile.checkGoogleMobileAdsCompatibility(MobileAds.getVersion().toString())
        setPrebidTestMode(isTestMode(context))
        // The callback logs the status and then applies test mode. SERVER_STATUS_WARNING and any
        // other non-success status are reported as errors.
        mainScope.launch {
            PrebidMobile.initializeSdk(context, config.url) { status ->
                when (status) {
                    PrebidInitializationStatus.SUCCEEDED -> {
                        FuseLoggingUtil.d("SDK initialized successfully!")
                    }
                    PrebidInitializationStatus.SERVER_STATUS_WARNING -> {
                        FuseLoggingUtil.e("Prebid Server status checking failed: $status\n${status.description}")
                    }
                    else -> {
                        FuseLoggingUtil.e("Prebid SDK initialization error: $status\n${status.description}")
                    }
                }
                setPrebidTestMode(isTestMode(context))
            }
        }
    }

    /**
     * Does nothing unless Prebid reports it is initialised. When enabled, Prebid logs at the SDK's
     * own level mapped to Prebid's scale; when disabled, logging is NONE.
     */
    private fun setPrebidTestMode(enable: Boolean) {
        if (PrebidMobile.isSdkInitialized()) {
            PrebidMobile.setPbsDebug(enable)
            PrebidMobile.setLogLevel(
                if (enable) {
                    FuseLogger.getLogLevel().toPrebidLogLevel()
                } else {
                    PrebidMobile.LogLevel.NONE
                }
            )
        }
    }

    /**
     * Has effect only once AdRegistration is initialised, and ties Amazon logging to the SDK's
     * current log level.
     */
    private fun setAmazonTestMode(enable: Boolean) {
        if (AdRegistration.isInitialized()) {
            AdRegistration.enableTesting(enable)
            AdRegistration.enableLogging(enable, FuseLogger.getLogLevel().toAmazonLogLevel())
        }
    }

    /**
     * Double-checked locking: the first check skips the lock once initialised, and the second
     * stops two threads that both passed it from running doInit twice. If doInit throws,
     * isInitialized stays false, so a later call runs it again.
     */
    fun init(application: Application) {
        if (isInitialized) return

        synchronized(this) {
            if (isInitialized) return

            try {
                doInit(application)
            } catch (e: Throwable) {
                FuseLoggingUtil.e("Error in FuseSDK init: ${e.localizedMessage}", e)
                telemetry?.recordException(e)
            }
        }
    }

    private fun updateUserConsent(userConsentSupplier: UserConsentSupplier) {
        FuseLoggingUtil.d(
            "CMP: ${userConsentSupplier.hasCMP}, " +
                "GDPR: ${userConsentSupplier.isGDPR}, " +
                "CCPA: ${userConsentSupplier.isCCPA}, " +
                "Consent: ${userConsentSupplier.hasUserConsent()}, " +
                "Personalized Ads: ${userConsentSupplier.allowPersonalizedAds}"
        )

        // For GDPR, InMobi gets a JSON object with "gdpr" set to "1" and the consent flag. If a
        // put fails, the object filled so far is still sent.
        if (userConsentSupplier.isGDPR) {
            val gdprString = JSONObject()
            try {
                gdprString.put("gdpr", "1")
                gdprString.put(
                    InMobiSdk.IM_GDPR_CONSENT_AVAILABLE,
                    userConsentSupplier.hasUserConsent() // boolean
                )
            } catch (e: JSONException) {
                FuseLoggingUtil.e("InMobi GDPR consent error: ${e.localizedMessage}")
            }

            InMobiConsent.updateGDPRConsent(gdprString)

            // Vungle gets the same consent flag, with a null consent message version.
            VunglePrivacySettings.setGDPRStatus(userConsentSupplier.hasUserConsent(), null)
        }

        // CCPA status is only ever set to true here; a supplier that stops reporting CCPA does not
        // reset it.
        if (userConsentSupplier.isCCPA) {
            VunglePrivacySettings.setCCPAStatus(true)
        }

        val pPPS =
            if (userConsentSupplier.allowPersonalizedAds) {
                RequestConfiguration.PublisherPrivacyPersonalizationState.ENABLED
            } else {
                RequestConfiguration.PublisherPrivacyPersonalizationState.DISABLED
            }
        // Rebuilding from the existing configuration with toBuilder keeps its other settings, such
        // as test device IDs, and changes only the personalisation state.
        val existingRequestConfiguration = MobileAds.getRequestConfiguration()
        val requestConfiguration = existingRequestConfiguration.toBuilder()
            .setPublisherPrivacyPersonalizationState(pPPS)
            .build()
        MobileAds.setRequestConfiguration(requestConfiguration)

        if (!userConsentSupplier.allowPersonalizedAds) {
            // Without personalised ads, the Prebid access control list is cleared.
            TargetingParams.clearAccessControlList()
        }
    }

    /**
     * Test mode is on for emulators, or when this device's hashed id is in the test device IDs of
     * the Mobile Ads request configuration.
     */
    fun isTestMode(context: Context): Boolean {
        val deviceId = context.gamDeviceId()
        return isEmulator() || MobileAds.getRequestConfiguration().testDeviceIds.contains(deviceId)
    }

    /**
     * Returns null if hashing fails. Each byte is masked to 0..255 and OR'd with 256 so its hex
     * form always has three digits, and the last two are kept. For example, byte 0x0A gives 266,
     * "10a", then "0a"; byte -1 gives 511, "1ff", then "ff".
     */
    private fun String.md5(): String? = runCatching {
        val bytes = MessageDigest
            .getInstance("MD5")
            .digest(this.toByteArray(Charset.forName("UTF-8")))
        val sb = StringBuffer()
        bytes.forEach {
            sb.append(Integer.toHexString(it.toInt() and 0xFF or 256).substring(1, 3))
        }
        sb.toString()
    }.getOrNull()

    @SuppressLint("HardwareIds")
    internal fun Context.gamDeviceId(): String? =
        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)!!
            .md5()?.uppercase(Locale.getDefault())

    /**
     * Process resume and pause are forwarded to the shared dependencies; other events are ignored,
     * and nothing happens before sharedDI exists.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                sharedDI?.resume()
            }
            Lifecycle.Event.ON_PAUSE -> {
                sharedDI?.pause()
            }
            else -> Unit
        }
    }
}
