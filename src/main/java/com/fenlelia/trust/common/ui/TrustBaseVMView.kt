package com.fenlelia.trust.common.ui

import android.content.Context
import android.util.AttributeSet
import com.fenlelia.trust.common.core.config.TrustConfig

/**
 * A trust view that shows a view model: setting one binds it, setting null clears the view. [setup] gives the SDK
 * configuration (dates, images) that the binding reads.
 */
abstract class TrustBaseVMView<VM> : TrustBaseView {

    var config: TrustConfig? = null
        private set

    var viewModel: VM? = null
        @JvmName("assignViewModel")
        set(value) {
            field = value
            if (value == null) clearView() else bindViewModel(value)
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setViewModel(viewModel: VM?) {
        this.viewModel = viewModel
    }

    open fun setup(config: TrustConfig) {
        this.config = config
    }

    abstract fun bindViewModel(viewModel: VM)

    abstract fun clearView()
}
