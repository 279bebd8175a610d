/*
 * Binds up to six captured values to a static function so it can be passed around as a
 * one-argument Function1. The kind field selects one of five targets; invoke combines the captured
 * fields with the runtime argument p0, which each target receives last. Two constructors fix kind
 * to 3 or 4 for specific argument types, while the general constructor accepts any kind and
 * untyped slots.
 */
package dispatch;

import android.content.Context;

import androidx.compose.ui.text.AnnotatedString;

import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest;
import com.alberio.components.ui.dialogs.ReactiveDialogDisplayer;
import com.alberio.core.android.extensions.TextValue;
import com.alberio.core.screenContext.AdActionScreenContext;
import com.alberio.features.accounttypeconfirmation.ui.AccountTypeConfirmationKt;
import com.alberio.features.common.ads.favorites.AddOrRemoveFavoriteUseCase;
import com.alberio.messaging.implementations.MAMessagingIntegrationClickedProvider;
import com.alberio.messaging.implementations.MAMessagingIntegrationMessageClickedProvider;
import com.alberio.navigation.ads.SearchOrigin;
import com.alberio.tracking.events.contact.FavoriteOrigin;

import io.reactivex.rxjava3.core.SingleEmitter;

import kotlin.jvm.functions.Function1;

public final class ArgumentBoundFunction implements Function1 {
    public final int kind;
    /**
     * Slot names do not follow call order: every target receives third as its first argument, and
     * each case reads the remaining slots in its own order.
     */
    public final Object third;
    public final Object second;
    public final Object first;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public ArgumentBoundFunction(AnnotatedString annotatedString, String str, Function1 function1, String str2, String str3, String str4) {
        this.kind = 3;
        this.third = annotatedString;
        this.second = str;
        this.first = function1;
        this.fourth = str2;
        this.fifth = str3;
        this.sixth = str4;
    }

    /**
     * Stores searchOrigin in fifth and str2 in fourth, the reverse of parameter order; the default
     * branch of invoke reads them back in the same crossed way, so the target sees its arguments
     * in declared order.
     */
    public ArgumentBoundFunction(AddOrRemoveFavoriteUseCase addOrRemoveFavoriteUseCase, String str, AdActionScreenContext adActionScreenContext, SearchOrigin searchOrigin, String str2, FavoriteOrigin favoriteOrigin) {
        this.kind = 4;
        this.third = addOrRemoveFavoriteUseCase;
        this.second = str;
        this.first = adActionScreenContext;
        this.fifth = searchOrigin;
        this.fourth = str2;
        this.sixth = favoriteOrigin;
    }

    /**
     * Parameter order here is third, first, second; kinds 0–2 read slots in that same order, so
     * callers for those kinds pass values in target order.
     */
    public ArgumentBoundFunction(Object third, Object first, Object second, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            // p0 is unboxed with booleanValue(), so a null argument throws NullPointerException;
            // kinds 0 and 1 share the same slot layout.
            case 0:
                return MAMessagingIntegrationClickedProvider.handleIntegrationClick((MAMessagingIntegrationClickedProvider) this.third, (Context) this.first, (String) this.second, (String) this.fourth, (String) this.fifth, (ConversationRequest) this.sixth, ((Boolean) p0).booleanValue());
            case 1:
                return MAMessagingIntegrationMessageClickedProvider.handleIntegrationMessageClick((MAMessagingIntegrationMessageClickedProvider) this.third, (Context) this.first, (String) this.second, (String) this.fourth, (String) this.fifth, (ConversationRequest) this.sixth, ((Boolean) p0).booleanValue());
            // Here the Context comes from p0 at call time, whereas kinds 0 and 1 capture it in
            // first.
            case 2:
                return ReactiveDialogDisplayer.buildDialog((ReactiveDialogDisplayer) this.third, (TextValue) this.first, (TextValue) this.second, (TextValue) this.fourth, (SingleEmitter) this.fifth, (TextValue) this.sixth, (Context) p0);
            case 3:
                return AccountTypeConfirmationKt.onTermsLinkClick((AnnotatedString) this.third, (String) this.second, (Function1) this.first, (String) this.fourth, (String) this.fifth, (String) this.sixth, ((Integer) p0).intValue());
            // Serves kind 4 and any other unmatched value; p0 must be a FavoriteAction.
            default:
                return AddOrRemoveFavoriteUseCase.notifyToSellerFrom((AddOrRemoveFavoriteUseCase) this.third, (String) this.second, (AdActionScreenContext) this.first, (SearchOrigin) this.fifth, (String) this.fourth, (FavoriteOrigin) this.sixth, (AddOrRemoveFavoriteUseCase.FavoriteAction) p0);
        }
    }
}
