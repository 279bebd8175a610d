/*
 * Base class for ad card views that keeps a mutable record of which photo string was last loaded.
 */
package com.alberio.ui.adCards

import android.content.Context
import android.util.AttributeSet
import com.alberio.core.base.view.BaseView

abstract class BaseAdCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView(context, attrs, defStyleAttr) {

    var loadedPhoto: String? = null
}
