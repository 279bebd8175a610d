/*
 * Inflates a layout holding a reply button and a report button, styles them from a ViewTheme and
 * shows or hides them from a FeedbackParticipantButtonsViewModel. Each constructor inflates the
 * layout into this view and then attaches the reply click listener. bindViewTheme sets the reply
 * button's text color and background and passes a theme to the report button, while bindViewModel
 * sets visibility and hands the report button its own model. A reply click reads the bound view
 * model's trade id and replying name and forwards them to onReplyClicked.
 */
package com.fenlelia.trust.feedback.output.privatelisting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.fenlelia.trust.common.config.FontStyle
import com.fenlelia.trust.common.config.TextTheme
import com.fenlelia.trust.common.ui.TrustBaseVMView
import com.fenlelia.trust.common.util.trustBind
import com.fenlelia.trust.common.util.trustGetColorNullable
import com.fenlelia.trust.common.util.trustGetResourceNullable
import com.fenlelia.trust.common.util.trustSetFontStyle
import com.fenlelia.trust.common.util.trustSetTintColor
import com.fenlelia.trust.feedback.R_2
import com.fenlelia.trust.feedback.output.shared.ui.ReportButtonView

/**
 * Bottom buttons view for each feedback item inside a view from the listing automation use case. It
 * contains:
 * - A reply button, which can be configured via [bindViewTheme] and [bindViewModel]
 * - A report button, which can be configured via [bindViewTheme] and [bindViewModel]
 */
class FeedbackParticipantButtonsView : TrustBaseVMView<FeedbackParticipantButtonsViewModel> {

  private val replyButton: Button by trustBind(R_2.id.reply_button)
  val reportButton: ReportButtonView by trustBind(R_2.id.report_button)

  /** Callback for when the user clicks on the "reply" button. */
  var onReplyClicked: ((Int, String) -> Unit)? = null

  constructor(context: Context) : super(context) {
    LayoutInflater.from(context)
      .inflate(R_2.layout.trust_feedback_participant_buttons, this, true)
    // The listener is attached only after inflate, so the reply_button view is already in this
    // view's hierarchy when replyButton is first read.
    replyButton.setOnClickListener { onReplyButtonClick() }
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    LayoutInflater.from(context)
      .inflate(R_2.layout.trust_feedback_participant_buttons, this, true)
    replyButton.setOnClickListener { onReplyButtonClick() }
  }

  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr) {
    LayoutInflater.from(context)
      .inflate(R_2.layout.trust_feedback_participant_buttons, this, true)
    replyButton.setOnClickListener { onReplyButtonClick() }
  }
  /**
   * Every field is nullable and defaults to null, meaning that part of the theme is not set.
   */
  data class ViewTheme(
    val textTheme: TextTheme? = null,
    @ColorInt val primaryColor: Int? = null,
    @DrawableRes val replyButtonBackground: Int? = null,
    val reportButtonTheme: ReportButtonView.ViewTheme? = null
  ) {
    companion object {
      fun buildFromAttrs(context: Context, attrs: AttributeSet?): ViewTheme? {
        // With no attrs no theme is built and null is returned.
        return if (attrs != null) {
          // Only the primary color and reply background come from this typed array, which is
          // recycled right after the ViewTheme is built. The text and report themes read attrs on
          // their own.
          context.theme
            .obtainStyledAttributes(attrs, R_2.styleable.TrustFeedbackListingView, 0, 0)
            .let { array ->
              ViewTheme(
                textTheme = TextTheme.buildFromAttrs(context, attrs),
                primaryColor =
                  array.trustGetColorNullable(R_2.styleable.TrustFeedbackListingView_trust_primaryColor),
                replyButtonBackground =
                  array.trustGetResourceNullable(
                    R_2.styleable.TrustFeedbackListingView_trust_replyButtonBackground
                  ),
                reportButtonTheme = ReportButtonView.ViewTheme.buildFromAttrs(context, attrs)
              )
                .also { array.recycle() }
            }
        } else {
          null
        }
      }
    }
  }

  fun bindViewTheme(theme: ViewTheme) {
    // Without a custom background, the text is white over the default background tinted with
    // primaryColor. With a custom background, primaryColor becomes the text color instead.
    val replyButtonFontStyle =
      theme.run {
        FontStyle(
          color =
            if (replyButtonBackground == null) ContextCompat.getColor(context, R_2.color.trust_white)
            else primaryColor,
        )
      }
    // Combines the theme's button font style with the color chosen above.
    replyButton.trustSetFontStyle(FontStyle.merge(theme.textTheme?.buttonFontStyle, replyButtonFontStyle))
    if (theme.replyButtonBackground != null) {
      replyButton.setBackgroundResource(theme.replyButtonBackground)
    } else {
      replyButton.background.trustSetTintColor(theme.primaryColor)
    }
    reportButton.viewTheme = theme.reportButtonTheme
  }

  /**
   * Resets the view by binding a default view model, so visibility follows that model's defaults.
   */
  override fun clearView() {
    bindViewModel(FeedbackParticipantButtonsViewModel())
  }

  override fun bindViewModel(viewModel: FeedbackParticipantButtonsViewModel) {
    replyButton.isVisible = viewModel.replyButtonVisible
    reportButton.viewModel = viewModel.reportButtonViewModel
    // The report button's visibility comes from its own model's buttonVisible flag, not from the
    // outer model.
    reportButton.isVisible = viewModel.reportButtonViewModel.buttonVisible
  }

  private fun onReplyButtonClick() {
    // No callback fires when no view model is bound, when tradeId is null, or when onReplyClicked
    // is unset. The id is converted with toInt before it is passed on.
    viewModel?.run { tradeId?.toInt()?.let { onReplyClicked?.invoke(it, replyingToName) } }
  }
}
