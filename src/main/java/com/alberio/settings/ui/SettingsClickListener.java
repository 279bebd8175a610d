/*
 * Multiplexes many unrelated click handlers behind one View.OnClickListener. Each instance stores
 * a target object and a case id, and onClick casts the target to the type the chosen case expects
 * before passing it and the clicked view to a static handler. The handlers span settings, user
 * area, web view, form fields, gallery picker, consent views from io.didomi.sdk, snack bars,
 * message templates and feedback buttons. The constructor does not check that the target fits the
 * case id, so a mismatch surfaces only as a ClassCastException on the first click.
 */
package com.alberio.settings.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.fenlelia.messaging.core.common.ui.base.widget.SnackBarHelperKt;
import com.fenlelia.messaging.core.conversation.ui.messagetemplate.MessageTemplateRenderer;
import com.fenlelia.trust.feedback.output.privatelisting.FeedbackParticipantButtonsView;
import com.alberio.features.addetail.advertising.PremiumTextLinkRenderer;
import com.alberio.milanunciosandroid.ui.MaintenanceActivity;
import com.alberio.userArea.consents.ui.UserConsentItemView;
import com.alberio.userArea.userAccount.ui.UserAccountFragment;
import com.alberio.webview.WebViewActivity;
import com.oblera.formui.view.image.ImageFieldGalleryView;
import com.oblera.formui.view.multipicker.MultiPickerFieldView;
import com.oblera.formui.view.numeric.NumericFieldView;
import com.oblera.formui.view.set.FieldSetInlineView;
import com.oblera.formui.view.text.InputFieldView;
import com.oblera.ui.gallerypicker.BucketsBrowserFragment;
import com.oblera.ui.gallerypicker.GalleryPickerActivity;

import io.didomi.sdk.A8;
import io.didomi.sdk.B2;
import io.didomi.sdk.I1;
import io.didomi.sdk.J4;
import io.didomi.sdk.X1;
import io.didomi.sdk.k4;
import io.didomi.sdk.k7;
import io.didomi.sdk.l7;
import io.didomi.sdk.m4;
import io.didomi.sdk.n6;
import io.didomi.sdk.o7;
import io.didomi.sdk.r6;
import io.didomi.sdk.s1;
import io.didomi.sdk.u5;
import io.didomi.sdk.view.mobile.DidomiToggle;

public final /* synthetic */ class SettingsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 26 map to named cases, and any other value
     * reaches the feedback reply handler.
     */
    public final /* synthetic */ int caseId;
    /**
     * Held as Object because its real type depends on caseId; for example, caseId 11 expects a
     * FrameLayout and caseId 25 a Runnable.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ SettingsClickListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The cast inside each branch happens at click time, not at construction, so a target of
        // the wrong type is only detected when the view is tapped.
        switch (this.caseId) {
            case 0:
                SettingsFragment.onButtonClick((SettingsFragment) this.target, view);
                return;
            case 1:
                UserConsentItemView.onConsentClick((UserConsentItemView) this.target, view);
                return;
            case 2:
                UserAccountFragment.onOptionClick((UserAccountFragment) this.target, view);
                return;
            case 3:
                WebViewActivity.onToolbarNavigationClick((WebViewActivity) this.target, view);
                return;
            case 4:
                ImageFieldGalleryView.addImagesClick((ImageFieldGalleryView) this.target, view);
                return;
            case 5:
                MultiPickerFieldView.onAddElementClick((MultiPickerFieldView) this.target, view);
                return;
            case 6:
                NumericFieldView.onRowClick((NumericFieldView) this.target, view);
                return;
            case 7:
                FieldSetInlineView.onHelpClicked((FieldSetInlineView) this.target, view);
                return;
            case 8:
                InputFieldView.onRowClicked((InputFieldView) this.target, view);
                return;
            case 9:
                BucketsBrowserFragment.onReselectButtonClick((BucketsBrowserFragment) this.target, view);
                return;
            case 10:
                GalleryPickerActivity.onDoneClick((GalleryPickerActivity) this.target, view);
                return;
            // Here the target is a plain FrameLayout rather than a PremiumTextLinkRenderer, so the
            // handler receives the layout itself.
            case 11:
                PremiumTextLinkRenderer.clickFrameLayout((FrameLayout) this.target, view);
                return;
            case 12:
                MaintenanceActivity.onRetryClick((MaintenanceActivity) this.target, view);
                return;
            // Cases 13 to 24 call static methods in the io.didomi.sdk package, and the cast type
            // names the class the target must be.
            case 13:
                A8.d((A8) this.target, view);
                return;
            case 14:
                J4.b((J4) this.target, view);
                return;
            case 15:
                io.didomi.sdk.c.b((io.didomi.sdk.c) this.target, view);
                return;
            // In cases 16, 17, 18 and 20 the cast type differs from the class owning the handler,
            // so the target must be an s1, X1, B2 or I1 respectively, not an instance of the
            // handler's class.
            case 16:
                k4.c((s1) this.target, view);
                return;
            case 17:
                k7.c((X1) this.target, view);
                return;
            case 18:
                l7.n((B2) this.target, view);
                return;
            case 19:
                m4.g((m4) this.target, view);
                return;
            case 20:
                n6.c((I1) this.target, view);
                return;
            case 21:
                o7.b((o7) this.target, view);
                return;
            case 22:
                r6.f((r6) this.target, view);
                return;
            case 23:
                u5.b((u5) this.target, view);
                return;
            case 24:
                DidomiToggle.b((DidomiToggle) this.target, view);
                return;
            // The target may be any Runnable, which runUndoAction receives together with the
            // clicked view.
            case 25:
                SnackBarHelperKt.runUndoAction((Runnable) this.target, view);
                return;
            case 26:
                MessageTemplateRenderer.onTemplateClick((MessageTemplateRenderer) this.target, view);
                return;
            // Case 27 and every id outside 0 to 27 end here, so an unexpected id still casts the
            // target to FeedbackParticipantButtonsView and fails if it is of another type.
            default:
                FeedbackParticipantButtonsView.onReplyButtonClick((FeedbackParticipantButtonsView) this.target, view);
                return;
        }
    }
}
