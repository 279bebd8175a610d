/*
 * Implements one click listener that serves many views. An integer kind chooses one of 29 static
 * handlers. Each handler receives the stored target, the stored extra and the clicked view. Target
 * and extra are kept as plain Objects and cast only at click time, so their types must match the
 * handler for that kind. A mismatch appears as ClassCastException on the first click, not at
 * construction. Kind 0 and any value outside 1 to 28 have fallback paths outside the numbered
 * cases.
 */
package com.fenlelia.leku;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.fenlelia.messaging.core.autoreply.ui.TimeSelectionDialogFragment;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel;
import com.fenlelia.messaging.core.conversation.ui.ImageAttachmentAdapter;
import com.fenlelia.messaging.core.conversation.ui.attachmentpreview.DocumentPreviewModel;
import com.fenlelia.messaging.core.conversation.ui.attachmentpreview.DocumentPreviewViewHolder;
import com.fenlelia.messaging.core.databinding.McReportUserFragmentBinding;
import com.fenlelia.messaging.core.forwardmessage.ui.renderers.ConversationItemRenderer;
import com.fenlelia.messaging.core.location.ui.LocationAutocompleteAdapter;
import com.fenlelia.messaging.core.report.ui.ReportUserFragment;
import com.fenlelia.trust.feedback.input.model.UserLeadViewModel;
import com.fenlelia.trust.feedback.input.ui.RatingAdapter;
import com.fenlelia.trust.feedback.input.ui.RatingViewHolder;
import com.fenlelia.trust.feedback.input.ui.StepIndicatorAdapter;
import com.fenlelia.trust.feedback.input.ui.UserLeadsAdapter;
import com.fenlelia.trust.feedback.input.ui.questions.multiselect.MultiselectChipViewHolder;
import com.fenlelia.trust.feedback.input.ui.questions.multiselect.MultiselectQuestionChipsAdapter;
import com.fenlelia.trust.feedback.output.privatelisting.textinput.TrustSendTextListAdapter;
import com.fenlelia.trust.feedback.output.privatelisting.textinput.TrustSendTextListItemViewModel;
import com.fenlelia.trust.feedback.output.publiclisting.PublicFeedbackBadgeView;
import com.fenlelia.trust.feedback.output.publiclisting.PublicFeedbackBadgeViewModel;
import com.braze.models.cards.CaptionedImageCard;
import com.braze.models.cards.ImageOnlyCard;
import com.braze.models.cards.ShortNewsCard;
import com.braze.models.cards.TextAnnouncementCard;
import com.braze.ui.inappmessage.views.InAppMessageFullView;
import com.braze.ui.widget.CaptionedImageCardView;
import com.braze.ui.widget.ImageOnlyCardView;
import com.braze.ui.widget.ShortNewsCardView;
import com.braze.ui.widget.TextAnnouncementCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.alberio.components.ui.dialogs.RadioOptionItemView;
import com.alberio.components.ui.dialogs.RadioOptionViewModel;
import com.alberio.features.addetail.ui.views.childs.AdPhotoItemView;
import com.alberio.features.addetail.viewmodel.AdPhotoViewModel;
import com.alberio.formbuilder.fields.v2.ButtonInlinePickerFieldView;
import com.alberio.recentSearch.ui.item.RecentSearchItemView;
import com.alberio.report.ReportAdDialog;
import com.alberio.soldOnSite.data.SoldOnSiteReason;
import com.alberio.soldOnSite.ui.SoldOnSiteActivity;
import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formui.view.extras.filteredlist.FilteredListAdapter;
import com.oblera.formui.view.text.InputFieldView;

import io.didomi.sdk.A8;
import io.didomi.sdk.B5;
import io.didomi.sdk.D4_2;
import io.didomi.sdk.W3;
import io.didomi.sdk.z4_2;

import kotlin.jvm.functions.Function1;

public final class ClickDispatcher
implements View.OnClickListener {
    /**
     * Second argument for the handler, such as the item, dialog or binding tied to the clicked
     * view. Its type varies by kind.
     */
    public final Object extra;
    /**
     * Chooses the branch in onClick and never changes after construction.
     */
    public final int kind;
    public final Object target;

    /**
     * The argument order is target, extra, kind, although the fields are assigned in another
     * order.
     */
    public ClickDispatcher(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Catches every kind below 0 or above 28. An unlisted value still needs a target and
            // extra whose types match these casts.
            default: {
                D4_2.c((z4_2)this.target, (D4_2)this.extra, (View)view);
                return;
            }
            case 26: {
                // The extra here is the form Field whose tooltip was tapped.
                InputFieldView.onTooltipClicked((InputFieldView)this.target, (Field)((Field)this.extra), (View)view);
                return;
            }
            case 25: {
                // The target is a Kotlin Function1 callback rather than a view or adapter, and the
                // DataItem is handed to it.
                FilteredListAdapter.MyViewHolder.handleItemClick((Function1)this.target, (DataItem)this.extra, (View)view);
                return;
            }
            case 24: {
                SoldOnSiteActivity.handleReasonClick((SoldOnSiteActivity)this.target, (SoldOnSiteReason)this.extra, (View)view);
                return;
            }
            case 23: {
                // The extra is the AlertDialog that owns the button, so the handler can act on
                // that dialog.
                ReportAdDialog.handleDialogButtonClick((ReportAdDialog)this.target, (AlertDialog)this.extra, (View)view);
                return;
            }
            case 22: {
                // This is the only branch whose extra is a String.
                RecentSearchItemView.emitClick((RecentSearchItemView)this.target, (String)this.extra, (View)view);
                return;
            }
            case 21: {
                ButtonInlinePickerFieldView.handleItemClickListener((ButtonInlinePickerFieldView)this.target, (DataItem)this.extra, (View)view);
                return;
            }
            case 20: {
                AdPhotoItemView.handlePhotoClick((AdPhotoItemView)this.target, (AdPhotoViewModel)this.extra, (View)view);
                return;
            }
            case 19: {
                RadioOptionItemView.handleOptionClick((RadioOptionItemView)this.target, (RadioOptionViewModel)this.extra, (View)view);
                return;
            }
            case 18: {
                // The extra is another OnClickListener, which the snackbar handler receives along
                // with the view.
                Snackbar.a((Snackbar)this.target, (View.OnClickListener)this.extra, (View)view);
                return;
            }
            case 17: {
                TextAnnouncementCardView.c((TextAnnouncementCardView)this.target, (TextAnnouncementCard)this.extra, (View)view);
                return;
            }
            case 16: {
                ShortNewsCardView.c((ShortNewsCardView)this.target, (ShortNewsCard)this.extra, (View)view);
                return;
            }
            case 15: {
                ImageOnlyCardView.c((ImageOnlyCardView)this.target, (ImageOnlyCard)this.extra, (View)view);
                return;
            }
            case 14: {
                CaptionedImageCardView.c((CaptionedImageCardView)this.target, (CaptionedImageCard)this.extra, (View)view);
                return;
            }
            case 13: {
                // Both the extra and the clicked view are Views here.
                InAppMessageFullView.c((InAppMessageFullView)this.target, (View)this.extra, (View)view);
                return;
            }
            case 12: {
                PublicFeedbackBadgeView.onBadgeClick((PublicFeedbackBadgeView)this.target, (PublicFeedbackBadgeViewModel)this.extra, (View)view);
                return;
            }
            case 11: {
                TrustSendTextListAdapter.ViewHolder.handleItemClick((TrustSendTextListAdapter)this.target, (TrustSendTextListItemViewModel)this.extra, (View)view);
                return;
            }
            case 10: {
                // The extra is a view holder, not a model, and the handler receives the holder
                // itself.
                MultiselectQuestionChipsAdapter.handleChipViewClick((MultiselectQuestionChipsAdapter)this.target, (MultiselectChipViewHolder)this.extra, (View)view);
                return;
            }
            case 9: {
                UserLeadsAdapter.UserLeadViewHolder.bindLeadClick((UserLeadsAdapter.UserLeadViewHolder)this.target, (UserLeadViewModel)this.extra, (View)view);
                return;
            }
            case 8: {
                StepIndicatorAdapter.onStepItemClick((StepIndicatorAdapter)this.target, (StepIndicatorAdapter.StepViewHolder)this.extra, (View)view);
                return;
            }
            case 7: {
                RatingAdapter.handleRatingClick((RatingAdapter)this.target, (RatingViewHolder)this.extra, (View)view);
                return;
            }
            case 6: {
                // The extra is a whole fragment binding, so the submit handler can read the
                // fragment's views.
                ReportUserFragment.onSubmitClicked((ReportUserFragment)this.target, (McReportUserFragmentBinding)this.extra, (View)view);
                return;
            }
            case 5: {
                LocationAutocompleteAdapter.LocationAutocompleteViewHolder.handleItemClick((LocationAutocompleteAdapter.LocationAutocompleteViewHolder)this.target, (LocationAutocompleteAdapter.Item)this.extra, (View)view);
                return;
            }
            case 4: {
                ConversationItemRenderer.dispatchConversationClick((ConversationItemRenderer)this.target, (ConversationModel)this.extra, (View)view);
                return;
            }
            case 3: {
                DocumentPreviewViewHolder.onDocumentClick((DocumentPreviewViewHolder)this.target, (DocumentPreviewModel)this.extra, (View)view);
                return;
            }
            case 2: {
                ImageAttachmentAdapter.handleAttachmentClick((ImageAttachmentAdapter)this.target, (ImageAttachmentAdapter.AttachmentViewHolder)this.extra, (View)view);
                return;
            }
            case 1: {
                // The extra is the dialog being validated before submission.
                TimeSelectionDialogFragment.validateAndSubmit((TimeSelectionDialogFragment)this.target, (AlertDialog)this.extra, (View)view);
                return;
            }
            // Cases 28 and 27 come after case 1 in the source. Java matches switch cases by value,
            // so their position changes nothing.
            case 28: {
                B5.c((B5)this.target, (W3)this.extra, (View)view);
                return;
            }
            case 27: {
                A8.f((A8)this.target, (AppCompatButton)this.extra, (View)view);
                return;
            }
            // Kind 0 has no body and falls out of the switch to the floating-button handler below.
            case 0: 
        }
        // For kind 0 the extra must be a FloatingActionButton.
        LocationPickerActivity.handleFloatingButtonClick((LocationPickerActivity)this.target, (FloatingActionButton)this.extra, (View)view);
    }
}
