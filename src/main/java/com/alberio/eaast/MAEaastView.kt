/*
 * Wraps the library EaastView in a compound view that can be declared in XML. It reads an optional
 * area id attribute and initialises the inner view with a config from the Koin-injected
 * MAEaastConfigBuilder. Each setAreaId call hands a freshly built config to the inner view's init.
 */
package com.alberio.eaast

import android.content.Context
import android.util.AndroidRuntimeException
import android.util.AttributeSet
import com.fenlelia.eaast.EaastView
import com.alberio.components.ui.views.BaseCompoundView
import com.alberio.core.android.extensions.extractTextAttribute
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class MAEaastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : BaseCompoundView(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Stays null when creation fails or is skipped, and setAreaId then does nothing.
     */
    private var eaastView: EaastView? = null
    /**
     * Resolved lazily through Koin, on first use inside setAreaId.
     */
    private val maEaastConfigBuilder: MAEaastConfigBuilder by inject()

    init {
        // Skips creating the inner view if children already exist, which leaves eaastView null.
        if (childCount == 0) {
            try {
                eaastView = EaastView(context, attrs, defStyleAttr).also { addView(it) }

                // When no area id is extracted, no config is built and the inner view stays
                // uninitialised until setAreaId is called.
                attrs?.extractTextAttribute(
                    context,
                    R.styleable.MAEaastView,
                    R.styleable.MAEaastView_MAEV_areaId,
                    defStyleAttr
                )?.let { areaId -> setAreaId(areaId.toString()) }
            } catch (e: AndroidRuntimeException) {
                // Creating the EaastView can fail at runtime; log it and leave the view empty
                Timber.e(e)
            }
        }
    }

    fun setAreaId(areaId: String) {
        eaastView?.init(maEaastConfigBuilder.build(areaId))
    }
}
