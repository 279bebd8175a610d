package com.fenlelia.trust.common.ui

import android.content.Context
import android.util.AttributeSet
import com.fenlelia.trust.common.core.config.LoadCallbacks
import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.common.core.repository.DataLoader
import io.reactivex.disposables.Disposable

/**
 * A trust view that loads its model [M] of a key [K] itself: [setup] with a loader clears the view and hands the
 * loaded value, or the failure, to the view's [getCallbacks].
 */
abstract class TrustBaseLoaderView<K, M : Any, VM> : TrustBaseVMView<VM> {

    private var loading: Disposable? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    abstract fun getCallbacks(): LoadCallbacks<M>

    fun setup(config: TrustConfig, dataLoader: DataLoader<K, M>) {
        setup(config)
        loading?.dispose()
        clearView()
        val callbacks = getCallbacks()
        loading = dataLoader.rxLoad().subscribe(callbacks::success, callbacks::failure)
    }

    override fun onDetachedFromWindow() {
        loading?.dispose()
        super.onDetachedFromWindow()
    }
}
