/*
 * Hosts one ad zone's banner in a FrameLayout and connects it to a FuseAdViewModel built here only
 * when FuseSDK is initialised. If the SDK is not initialised, viewModel stays null and every
 * view-model call becomes a no-op. The view model talks back through two listeners. State changes
 * apply the per-state behaviour handlers and insert the loaded ad view. Height changes resize the
 * layout on the main looper. A separate coroutine collects producer events and turns them into
 * public FuseAdViewEvents. Callers must run destroy() to unregister from FuseSDK and cancel both
 * scopes.
 */
package com.jalsalin.fuseappsdk.ads

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jalsalin.fuseappsdk.AndroidFuseAdViewInspector
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.R
import com.jalsalin.fuseappsdk.ads.platform.AndroidAdViewDimensionsSupplier
import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewInstanceFactory
import com.jalsalin.fuseappsdk.ads.platform.AndroidGamSizeTransformerSupplier
import com.jalsalin.fuseappsdk.ads.platform.AndroidViewDidAppearSupplierFactory
import com.jalsalin.fuseappsdk.ads.platform.AndroidWindowDimensionsSupplier
import com.jalsalin.fuseappsdk.ads.platform.FuseAdViewBehaviourHandler
import com.jalsalin.fuseappsdk.ads.platform.createHandler
import com.jalsalin.fuseappsdk.utils.FuseLoggingUtil
import com.jalsalin.fuseappsdk.utils.dpToPx
import com.jalsalin.fuseappsdk.utils.getApplication
import com.jalsalin.fuseappsdk.utils.removeSelf
import com.jalsalin.mobile.shared.config.ConfigFuseZoneSupplier
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.ui.FuseAdRequestState
import com.jalsalin.mobile.shared.ui.FuseAdViewInstanceListener
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimension
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimensionsSupplier
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstanceHeightListener
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewModel
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class FuseAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    code: String? = null,
    loadingBehaviour: FuseAdViewBehaviour = FuseSDK.defaultLoadingBehaviour,
    errorBehaviour: FuseAdViewBehaviour = FuseSDK.defaultErrorBehaviour,
    params: FuseAdViewParams? = null,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Largest requiredHeight among the handlers of the current state, or 0 if none match. It is
     * used as minimumHeight only while the height is WRAP_CONTENT.
     */
    private var minimumStateHeight = 0
    private val dispatchers = DefaultCoroutineDispatchers()
    /**
     * Keyed by the exact state class. processStateChanged compares with equality rather than
     * instanceof, so only Loading and Error states ever match an entry.
     */
    private val stateBehaviourHandlers =
        mutableMapOf<Class<out FuseAdRequestState<*>>, List<FuseAdViewBehaviourHandler>>()
    /**
     * SupervisorJob keeps one failed child from cancelling the others. This scope backs the
     * listener set and is cancelled at the end of destroy().
     */
    private val mainScope = CoroutineScope(
        SupervisorJob()
            .plus(dispatchers.main)
            .plus(DefaultCoroutineHandler(FuseAdView::class.simpleName)),
    )
    private val listeners = ScopedConcurrentSet<FuseAdViewListener>(mainScope)
    /**
     * Runs event collection on the default dispatcher, so listeners are notified from that
     * coroutine rather than from the caller of any public method.
     */
    private val eventScope = CoroutineScope(
        SupervisorJob()
            .plus(dispatchers.default)
            .plus(DefaultCoroutineHandler(FuseAdView::class.simpleName)),
    )
    private val viewModelListener = object : FuseAdViewInstanceListener<GamAdView>() {
        override fun onStateChanged(state: FuseAdRequestState<GamAdView>) {
            processStateChanged(state)
        }
    }
    private val viewModelHeightListener = object : FuseAdViewInstanceHeightListener {
        override fun onAdHeightChanged(height: FuseAdViewDimension) {
            updateHeight(height)
        }
    }
    /**
     * Switches on the global inspector flag before opening the inspector. Once it is set, later
     * long presses on any FuseAdView need only the shorter 2 s delay.
     */
    private val onLongPress = Runnable {
        if (!FuseSDK.isZoneInspectorEnabled) {
            FuseSDK.isZoneInspectorEnabled = true
            FuseLoggingUtil.d("Zone inspector was enabled")
        }
        showAdInspector()
    }
    /**
     * Resolved in order: the constructor argument, then the ad_zone_code XML attribute, then an
     * empty string.
     */
    val code: String
    /**
     * Null when the SDK could not be initialised, or after destroy().
     */
    private var viewModel: FuseAdViewModel<GamAdView>?
    private var adViewDimensionsSupplier: FuseAdViewDimensionsSupplier? = null
    private var zoneSupplier: ConfigFuseZoneSupplier? = null
    private var gamSizeTransformerSupplier: AndroidGamSizeTransformerSupplier? = null
    private var eventJob: Job? = null

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FuseAdView,
            0,
            0,
        )
        // The finally block recycles the typed array even if reading the attribute throws.
        try {
            this.code = code ?: (
                typedArray.getString(R.styleable.FuseAdView_ad_zone_code)
                    ?: ""
                )
        } finally {
            typedArray.recycle()
        }

        // Sets non-null params from the start, because setHeight reads and casts layoutParams.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // if SDK is not initialised - Try initialising now if we can get the app
        if (!FuseSDK.isInitialized) {
            // getApplication can yield null. In that case init is skipped and the second check
            // below leaves the view inert.
            context.getApplication()?.let { application ->
                FuseSDK.init(application)
            }
        }

        if (!FuseSDK.isInitialized) {
            viewModel = null
            FuseLoggingUtil.w("FuseSDK is not initialised. Cannot create FuseAdView (zone code [$code])")
        } else {
            // Each behaviour becomes exactly one handler. processStateChanged applies it for its
            // state and removes it for every other state.
            stateBehaviourHandlers[FuseAdRequestState.Loading::class.java] = listOf(loadingBehaviour.createHandler())
            stateBehaviourHandlers[FuseAdRequestState.Error::class.java] = listOf(errorBehaviour.createHandler())
            val eventEmitter = FuseEventProducer(dispatchers)
            val windowDimensionsSupplier = AndroidWindowDimensionsSupplier(context.applicationContext)
            // The same eventEmitter goes to this supplier and to the view model, so both feed the
            // collector launched below.
            val adViewDimensionsSupplier = AndroidAdViewDimensionsSupplier(this, eventEmitter, dispatchers = dispatchers)
            this.adViewDimensionsSupplier = adViewDimensionsSupplier
            // Registered as a FuseSDK listener here; destroy() unregisters it, otherwise the SDK
            // keeps a reference after the view is gone.
            val zoneSupplier = ConfigFuseZoneSupplier(
                code = this.code,
                dispatchers = dispatchers,
            ).also { FuseSDK.addListener(it) }
            this.zoneSupplier = zoneSupplier
            val gamSizeTransformerSupplier = AndroidGamSizeTransformerSupplier(context).also { FuseSDK.addListener(it) }
            this.gamSizeTransformerSupplier = gamSizeTransformerSupplier
            viewModel = FuseAdViewModel(
                adViewDimensionsSupplier = adViewDimensionsSupplier,
                windowDimensionsSupplier = windowDimensionsSupplier,
                zoneSupplier = zoneSupplier,
                gamSizeTransformerSupplier,
                viewDidAppearSupplierFactory = AndroidViewDidAppearSupplierFactory(WeakReference(this), dispatchers),
                requestManager = FuseSDK.requestManager,
                adViewInstanceFactory = AndroidFuseAdViewInstanceFactory(context),
                instanceSupplier = FuseSDK.adViewInstanceSupplierFactory.instanceSupplier,
                telemetry = FuseSDK.telemetry,
                eventProducer = eventEmitter,
                params = params?.toInternal(),
                deviceInfo = FuseSDK.deviceInfo,
                dispatchers = dispatchers,
            ).apply {
                // Both listeners are attached right after construction, so state and height
                // callbacks reach this view from then on.
                addListener(viewModelListener)
                addHeightListener(viewModelHeightListener)
            }
            // Collection continues until eventJob or eventScope is cancelled in destroy().
            eventJob = eventScope.launch {
                eventEmitter.events.collect { event -> processEvent(event) }
            }
            viewModel?.emitLogEvent(msgBuilder = { "Created fuse ad view" })
        }

        // Being clickable makes this view consume ACTION_DOWN, so the rest of the gesture is
        // delivered here and can cancel the long-press timer.
        isClickable = true
        clipToOutline = true
    }

    private fun notifyListeners(event: FuseAdViewEvent) {
        listeners.forEach { it.onEvent(this, event) }
    }

    private fun processEvent(event: FuseEvent) {
        // Only four producer event kinds reach public listeners. Every other FuseEvent maps to
        // null and is dropped.
        val adEvent = when (event) {
            is FuseEvent.Loading -> FuseAdViewEvent.Loading
            is FuseEvent.Loaded -> FuseAdViewEvent.Loaded
            is FuseEvent.AdImpression -> FuseAdViewEvent.Impression
            is FuseEvent.Error -> FuseAdViewEvent.Error(error = event.error)
            else -> null
        }
        if (adEvent != null) {
            notifyListeners(adEvent)
        }
    }

    /**
     * Example: a Loading state whose handler needs 50 applies that handler, removes the Error
     * handler and sets minimumStateHeight to 50. A later Loaded state matches no key, so every
     * handler is removed, the minimum returns to 0 and the ad is shown.
     */
    private fun processStateChanged(state: FuseAdRequestState<GamAdView>) {
        var minHeight = 0
        stateBehaviourHandlers.forEach { (type, handlers) ->
            if (state.javaClass == type) {
                handlers.forEach { handler ->
                    handler.apply(this)
                    minHeight = minHeight.coerceAtLeast(handler.requiredHeight())
                }
            } else {
                handlers.forEach { handler -> handler.remove(this) }
            }
        }
        // The new minimum takes effect only the next time setHeight runs its posted block. An
        // unchanged height returns early and leaves minimumHeight as it was.
        minimumStateHeight = minHeight

        if (state is FuseAdRequestState.Loaded) {
            showAdInstance(state.adViewInstance, state.ad)
        }
    }

    private fun setHeight(height: Int) {
        val currentHeight = layoutParams?.height
        // Compares against the current params on the calling thread. A repeated WRAP_CONTENT or
        // pixel value does nothing.
        if (currentHeight != null && height == currentHeight) {
            return
        }

        // The layout change is posted to the main looper, so it runs after this call returns even
        // when called on the main thread.
        Handler(Looper.getMainLooper()).post {
            // Only a wrap-content height keeps the behaviour minimum, for example a loading
            // placeholder. A fixed height clears it to 0.
            minimumHeight = if (height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                minimumStateHeight
            } else {
                0
            }
            val params = layoutParams as ViewGroup.LayoutParams
            params.height = height
            // Assigning layoutParams again is what makes the new height request a layout; mutating
            // params alone would not.
            layoutParams = params
        }
    }

    private fun showAdInspector() {
        val viewModel = this.viewModel
        if (viewModel == null) {
            FuseLoggingUtil.w("Cannot show ad inspector as FuseSDK was not initialised")
        } else {
            viewModel.showAdInspector(AndroidFuseAdViewInspector(this))
        }
    }

    private fun showAdInstance(adViewInstance: FuseBaseAdViewInstance<*>, ad: GamAdView) {
        // addView throws if the child already has a parent, so the ad is first detached from any
        // previous container.
        if (ad.parent != null) {
            FuseLoggingUtil.w("[$code][${adViewInstance.instanceId}] View [${ad}] already has parent [${ad.parent}]")
            ad.removeSelf()
        }

        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        ).apply {
            // Full width with wrap-content height, centred, so an ad narrower than the view sits
            // in the middle.
            gravity = Gravity.CENTER
        }
        ad.layoutParams = layoutParams
        addView(ad)
        // onDisplay is called only after the ad is in this view's hierarchy.
        adViewInstance.onDisplay()
    }

    private fun updateHeight(height: FuseAdViewDimension) {
        when (height) {
            is FuseAdViewDimension.Unrestricted -> setHeight(LayoutParams.WRAP_CONTENT)

            is FuseAdViewDimension.Fixed -> {
                // A fixed height of 0 returns without changing anything. Any other dp value is
                // converted to pixels before setHeight.
                val heightPx = height.value.toInt().takeIf { it != 0 }?.dpToPx() ?: return
                setHeight(heightPx)
            }
        }
    }

    fun addListener(listener: FuseAdViewListener) {
        listeners.add(listener)
    }

    /**
    * Call this method to prevent memory leaks. You should call this yourself if the view isn't going directly onto your view hierarchy
    */
    fun destroy() {
        // Logged first because the view model is released a few lines later.
        viewModel?.emitLogEvent(msgBuilder = { "Destroying view" })
        listeners.clear()
        eventJob?.cancel()
        eventJob = null
        viewModel?.destroy()
        viewModel = null
        adViewDimensionsSupplier?.destroy()
        adViewDimensionsSupplier = null
        // Unregistered from FuseSDK before being destroyed, so the SDK stops calling into it.
        zoneSupplier?.let {
            FuseSDK.removeListener(it)
            it.destroy()
        }
        gamSizeTransformerSupplier?.let { FuseSDK.removeListener(it) }
        gamSizeTransformerSupplier = null
        zoneSupplier = null
        // Cancelled last, after every supplier is released. The view model is left null, so later
        // attach or detach calls do nothing.
        eventScope.cancel()
        mainScope.cancel()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // The first long press must be held 10 s. After the inspector flag is on, 2 s is
                // enough.
                val longPressDelayMillis = if (FuseSDK.isZoneInspectorEnabled) {
                    2_000L
                } else {
                    10_000L
                }
                handler.postDelayed(onLongPress, longPressDelayMillis)
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Releasing or cancelling the gesture before the delay prevents the inspector from
                // opening.
                handler.removeCallbacks(onLongPress)
            }

            MotionEvent.ACTION_MOVE -> {
                val rect = Rect()
                // The visible rect is in this view's local coordinates, like ev.x and ev.y. A
                // finger dragged to y = -5 falls outside it and cancels the timer, as does a view
                // that is fully clipped.
                val isVisible = getLocalVisibleRect(rect)
                if (!isVisible || !rect.contains(ev.x.toInt(), ev.y.toInt())) {
                    handler.removeCallbacks(onLongPress)
                }
            }
        }
        // Touches are always passed on, so the ad inside still receives its clicks.
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Tells the view model whether the view is on screen; a null view model skips this
        // silently.
        viewModel?.attachedToUi(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel?.attachedToUi(false)
    }

    companion object
}
