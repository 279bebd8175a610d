/*
 * Shows a user's presence as an icon and a line of text, either an online state or a last-activity
 * text. Styling is read from XML attributes into a ViewTheme during construction. The init block
 * passes that theme to init, which inflates the layout, stores the theme and shows the empty
 * loading state. Loaded profiles arrive through the callbacks from getCallbacks, become a
 * UserPresenceViewModel and are drawn by bindViewModel. clearView resets the view by binding a
 * loading model.
 */
package com.fenlelia.trust.profile.presence

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.fenlelia.trust.common.config.TextTheme
import com.fenlelia.trust.common.core.config.LoadCallbacks
import com.fenlelia.trust.common.ui.TrustBaseLoaderView
import com.fenlelia.trust.common.util.trustBind
import com.fenlelia.trust.common.util.trustGetColorNullable
import com.fenlelia.trust.common.util.trustGetResourceNullable
import com.fenlelia.trust.common.util.trustSetFontStyle
import com.fenlelia.trust.common.util.trustSetTintColor
import com.fenlelia.trust.common.util.trustVisible
import com.fenlelia.trust.profile.R
import com.fenlelia.trust.profile.core.ProfileLoadCallbacks
import com.fenlelia.trust.profile.core.UserProfile

/**
 * Profile view showing the information about the presence of a user in the platform.
 */
class PresenceProfileView
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : TrustBaseLoaderView<String, UserProfile, UserPresenceViewModel>(context, attrs) {
        lateinit var viewTheme: ViewTheme
            private set
        private val icon by trustBind<ImageView>(R.id.presence_icon)
        private val text by trustBind<TextView>(R.id.presence_text)

        init {
            init(ViewTheme.buildFromAttrs(context, attrs))
        }

        // Success maps the loaded profile to a presence view model, while failure passes null to
        // setViewModel whatever its isOnline flag is.
        override fun getCallbacks(): LoadCallbacks<UserProfile> =
            object : ProfileLoadCallbacks() {
                override fun success(data: UserProfile) {
                    setViewModel(UserPresenceViewModel.fromDataModel(data))
                }

                override fun failure(isOnline: Boolean) {
                    setViewModel(null)
                }
            }

        override fun bindViewModel(viewModel: UserPresenceViewModel) {
            // Online presence counts only when the theme enables showOnline, which defaults to
            // false. For example, online = true with showOnline = false gives isOnline false, and
            // lastActivityVisible is false for an online model, so the whole view is hidden.
            val isOnline = viewTheme.showOnline && viewModel.online
            // While loading, only a last-activity text can keep the view visible, so the clearView
            // model (loading, offline, no text) gives visible = false.
            trustVisible(
                visible = (!viewModel.loading && isOnline) || viewModel.lastActivityVisible
            )
            // A loading model sets only visibility and leaves the icon and text as they were.
            if (viewModel.loading) {
                return
            }
            if (isOnline) {
                // The icon, the text string and the text colour fall back to library resources
                // when the theme leaves them unset, but the tint is passed on even when it is
                // null.
                icon.setImageResource(viewTheme.onlineIcon ?: R.drawable.trust_ic_online_now)
                icon.trustVisible(visible = true)
                icon.trustSetTintColor(viewTheme.onlineIconTint)

                text.text = viewModel.onlineText ?: context.getText(R.string.trust_online_now)
                val onlineTextColor =
                    viewTheme.onlineTextColor
                        ?: ContextCompat.getColor(context, R.color.trust_primary)
                text.setTextColor(onlineTextColor)
            } else {
                // Offline, the icon appears only if the theme gives a last-activity icon. Tint and
                // text colour are applied only when set, so otherwise the values from an earlier
                // online binding stay on the views.
                icon.trustVisible(
                    visible = viewTheme.lastActivityIcon != null
                )
                viewTheme.lastActivityIcon?.let(icon::setImageResource)
                viewTheme.lastActivityIconTint?.let(icon::trustSetTintColor)

                text.text = viewModel.lastActivityText
                viewTheme.offlineTextColor?.let(text::setTextColor)
            }
        }

        // Binds a loading model whose other fields are defaults, which hides the view.
        override fun clearView() {
            bindViewModel(UserPresenceViewModel(loading = true))
        }

        // Public, so a caller can supply a theme later, but each call inflates the layout into
        // this view again and replaces viewTheme.
        fun init(viewTheme: ViewTheme?) {
            LayoutInflater.from(context).inflate(R.layout.trust_presence_profile_view, this, true)
            // A null theme, such as buildFromAttrs returns without attrs, becomes all defaults:
            // showOnline is false and there are no custom icons or colours.
            this.viewTheme = viewTheme ?: ViewTheme()
            this.viewTheme.textTheme?.let {
                text.trustSetFontStyle(it.bodyFontStyle)
            }
            // In the layout editor preview the initial loading state is skipped, leaving the
            // inflated layout as drawn.
            if (!isInEditMode) {
                clearView()
            }
        }

        data class ViewTheme(
            val textTheme: TextTheme? = null,
            val showOnline: Boolean = false,
            @DrawableRes val onlineIcon: Int? = null,
            @ColorInt val onlineIconTint: Int? = null,
            @DrawableRes val lastActivityIcon: Int? = null,
            @ColorInt val lastActivityIconTint: Int? = null,
            @ColorInt val onlineTextColor: Int? = null,
            @ColorInt val offlineTextColor: Int? = null
        ) {
            companion object {
                fun buildFromAttrs(
                    context: Context,
                    attrs: AttributeSet?
                ): ViewTheme? {
                    attrs ?: return null
                    val typedArray: TypedArray =
                        context.theme.obtainStyledAttributes(
                            attrs,
                            R.styleable.TrustPresenceProfileView,
                            0,
                            0
                        )
                    // Text styling is read from the same attrs by TextTheme's own parser, outside
                    // this typed array.
                    val textTheme = TextTheme.buildFromAttrs(context, attrs)
                    val onlineTextColor = typedArray.trustGetColorNullable(
                        R.styleable.TrustPresenceProfileView_trust_onlineTextColor
                    )
                    val offlineTextColor = typedArray.trustGetColorNullable(
                        R.styleable.TrustPresenceProfileView_trust_offlineTextColor
                    )
                    val showOnline =
                        typedArray.getBoolean(R.styleable.TrustPresenceProfileView_trust_showOnline, false)
                    val onlineIcon = typedArray.trustGetResourceNullable(
                        R.styleable.TrustPresenceProfileView_trust_onlineIcon
                    )
                    val onlineIconTint =
                        typedArray.trustGetColorNullable(
                            R.styleable.TrustPresenceProfileView_trust_onlineIconTint
                        )
                    val lastActivityIcon =
                        typedArray.trustGetResourceNullable(
                            R.styleable.TrustPresenceProfileView_trust_lastActivityIcon
                        )
                    val lastActivityIconTint =
                        typedArray.trustGetColorNullable(
                            R.styleable.TrustPresenceProfileView_trust_lastActivityIconTint
                        )
                    val viewTheme =
                        ViewTheme(
                            textTheme,
                            showOnline,
                            onlineIcon,
                            onlineIconTint,
                            lastActivityIcon,
                            lastActivityIconTint,
                            onlineTextColor,
                            offlineTextColor
                        )
                    // Recycled only after every value has been copied into the theme, because a
                    // recycled typed array must not be read.
                    typedArray.recycle()
                    return viewTheme
                }
            }
        }
    }
