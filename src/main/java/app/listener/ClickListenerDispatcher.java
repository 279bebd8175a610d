/*
 * Routes View click events to handlers across form fields, navigation, the debug drawer and the
 * messaging screens through one OnClickListener class. Each instance holds a target and an int
 * selector. onClick() casts the target to the type the selected handler expects and passes it,
 * with the clicked view, to that static handler. Selectors 0 to 28 each have their own handler,
 * and any other value reaches the LocationActivity handler. Because selector and target are final,
 * a listener built for one handler never switches to another.
 */
package app.listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.fenlelia.android.abtesting.debugdrawer.FeatureFlagsDebugModule;
import com.fenlelia.android.debugdrawer.actions.ButtonAction;
import com.fenlelia.android.debugdrawer.logs.TaggingViewerModule;
import com.fenlelia.android.debugdrawer.view.ExpandableModuleView;
import com.fenlelia.messaging.core.conversation.ui.FileAttachmentAdapter;
import com.fenlelia.messaging.core.conversation.ui.PictureOpenerPreviewActivity;
import com.fenlelia.messaging.core.conversation.ui.attachmentpreview.PicturePreviewDialogFragment;
import com.fenlelia.messaging.core.conversation.ui.renderers.FileInMessageRenderer;
import com.fenlelia.messaging.core.conversation.ui.renderers.FileOutMessageRenderer;
import com.fenlelia.messaging.core.conversation.ui.renderers.HeaderRenderer;
import com.fenlelia.messaging.core.conversation.ui.renderers.ImageInMessageRenderer;
import com.fenlelia.messaging.core.conversation.ui.renderers.ImageOutMessageRenderer;
import com.fenlelia.messaging.core.conversation.ui.renderers.IntegrationMessageRenderer;
import com.fenlelia.messaging.core.conversation.ui.renderers.LocationMessageRenderer;
import com.fenlelia.messaging.core.conversation.ui.renderers.TextInMessageRenderer;
import com.fenlelia.messaging.core.conversation.ui.renderers.TextOutMessageRenderer;
import com.fenlelia.messaging.core.conversation.ui.renderers.TrustSignalsRenderer;
import com.fenlelia.messaging.core.conversation.ui.renderers.TypingIndicatorFooterRenderer;
import com.fenlelia.messaging.core.conversation.ui.systemmessage.SystemMessageRenderer;
import com.fenlelia.messaging.core.conversation.ui.views.MessagingWebViewFragment;
import com.fenlelia.messaging.core.forwardmessage.ui.ForwardMessageFragment;
import com.fenlelia.messaging.core.integration.ui.IntegrationActionRenderer;
import com.fenlelia.messaging.core.integration.ui.IntegrationProviderRenderer;
import com.fenlelia.messaging.core.integration.ui.IntegrationViewHolder;
import com.fenlelia.messaging.core.integration.ui.IntegrationWebViewFragment;
import com.fenlelia.messaging.core.location.ui.LocationActivity;
import com.oblera.formui.map.view.MapFieldView;
import com.oblera.formui.view.image.grid.ImageFieldGridGalleryView;

public final class ClickListenerDispatcher implements View.OnClickListener {

    // Object handed to the selected click handler.
    public final Object target;

    // Selects which click handler onClick() delegates to.
    public final int type;

    /**
     * The pair is stored without validation. Whether the target matches the selector is only
     * checked by the cast when a click arrives, so a mismatch surfaces as a ClassCastException
     * during the click, not at construction.
     */
    public ClickListenerDispatcher(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case ends with its own return. Dropping one would let execution fall through and
        // run the next case's handler on the same click, with the target cast to the wrong type.
        switch (this.type) {
            // Cases 0 and 1 expect the form field view itself as target. For example, a
            // MapFieldView with selector 0 sends the click to MapFieldView.c with that same field
            // view and the clicked view.
            case 0:
                MapFieldView.c((MapFieldView) this.target, view);
                return;
            case 1:
                ImageFieldGridGalleryView.a((ImageFieldGridGalleryView) this.target, view);
                return;
            case 2:
                // Here the target is a NavDirections value rather than a screen object, so a
                // listener built with selector 2 carries only the destination and holds no
                // reference to a fragment or activity.
                Navigation.a((NavDirections) this.target, view);
                return;
            case 3:
                // Cases 3 and 4 take a plain ViewGroup or View as target, not a module instance,
                // so the object passed at construction must be that view. Cases 5 to 7 take the
                // debug drawer objects themselves.
                FeatureFlagsDebugModule.a((ViewGroup) this.target, view);
                return;
            case 4:
                FeatureFlagsDebugModule.c((View) this.target, view);
                return;
            case 5:
                ButtonAction.a((ButtonAction) this.target, view);
                return;
            case 6:
                TaggingViewerModule.b((TaggingViewerModule) this.target, view);
                return;
            case 7:
                ExpandableModuleView.a((ExpandableModuleView) this.target, view);
                return;
            case 8:
                // From case 8 on, the handlers belong to messaging screens: attachment holders,
                // picture previews, renderers for incoming and outgoing text, file and image
                // messages, integration views and web view fragments.
                FileAttachmentAdapter.AttachmentViewHolder.a((FileAttachmentAdapter.AttachmentViewHolder) this.target, view);
                return;
            case 9:
                PictureOpenerPreviewActivity.h((PictureOpenerPreviewActivity) this.target, view);
                return;
            case 10:
                PicturePreviewDialogFragment.b((PicturePreviewDialogFragment) this.target, view);
                return;
            case 11:
                FileInMessageRenderer.d((FileInMessageRenderer) this.target, view);
                return;
            case 12:
                FileOutMessageRenderer.e((FileOutMessageRenderer) this.target, view);
                return;
            case 13:
                HeaderRenderer.a((HeaderRenderer) this.target, view);
                return;
            case 14:
                ImageInMessageRenderer.e((ImageInMessageRenderer) this.target, view);
                return;
            case 15:
                ImageOutMessageRenderer.f((ImageOutMessageRenderer) this.target, view);
                return;
            case 16:
                IntegrationMessageRenderer.a((IntegrationMessageRenderer) this.target, view);
                return;
            case 17:
                LocationMessageRenderer.d((LocationMessageRenderer) this.target, view);
                return;
            case 18:
                TextInMessageRenderer.d((TextInMessageRenderer) this.target, view);
                return;
            case 19:
                TextOutMessageRenderer.e((TextOutMessageRenderer) this.target, view);
                return;
            case 20:
                TrustSignalsRenderer.a((TrustSignalsRenderer) this.target, view);
                return;
            case 21:
                TypingIndicatorFooterRenderer.a((TypingIndicatorFooterRenderer) this.target, view);
                return;
            case 22:
                SystemMessageRenderer.a((SystemMessageRenderer) this.target, view);
                return;
            case 23:
                MessagingWebViewFragment.b((MessagingWebViewFragment) this.target, view);
                return;
            case 24:
                ForwardMessageFragment.b((ForwardMessageFragment) this.target, view);
                return;
            case 25:
                IntegrationActionRenderer.a((IntegrationActionRenderer) this.target, view);
                return;
            case 26:
                IntegrationProviderRenderer.a((IntegrationProviderRenderer) this.target, view);
                return;
            case 27:
                IntegrationViewHolder.a((IntegrationViewHolder) this.target, view);
                return;
            case 28:
                IntegrationWebViewFragment.c((IntegrationWebViewFragment) this.target, view);
                return;
            default:
                // Selector 29 and every other unlisted value, negatives included, land here. A
                // wrong selector therefore shows up as a ClassCastException unless the target
                // happens to be a LocationActivity.
                LocationActivity.n((LocationActivity) this.target, view);
                return;
        }
    }
}
