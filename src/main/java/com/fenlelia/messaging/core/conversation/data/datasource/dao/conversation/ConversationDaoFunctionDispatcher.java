/*
 * Wraps one of five captured calls as a single-argument function. Three are DAO store calls that
 * take a Continuation as the argument, one is an item-at-position call that takes a boxed Integer,
 * and one shows a dialog and takes a Context. The kind chosen at construction selects the call,
 * and invoke casts the stored fields back to the types that call expects. The two constructors
 * fill the same fields in different orders, so the constructor used must match the field layout
 * its kind reads.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.fenlelia.messaging.core.common.data.action.ConfigureRealTime;
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals;
import com.alberio.adList.ui.AdListView;
import com.alberio.adListCommon.ui.AdListItemActionHandler;
import com.alberio.components.ui.dialogs.ReactiveDialogDisplayer;
import com.alberio.core.android.extensions.TextValue;

import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

// Shared Function1; kind selects which captured call runs.
public final class ConversationDaoFunctionDispatcher implements Function1 {
    public final int kind;
    /**
     * Cast differently per kind: to the DAO for kinds 0 to 2, to a Function1 for kind 3, and to a
     * ReactiveDialogDisplayer otherwise.
     */
    public final Object target;
    /**
     * Payload whose type depends on kind: ConfigureRealTime, TrustSignals, List, AdListView or
     * SingleEmitter.
     */
    public final Object value;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Used for the DAO store kinds: obj becomes value, and the three strings become arg1 to arg3
     * in order.
     */
    public ConversationDaoFunctionDispatcher(MessagingConversationDAO_Impl messagingConversationDAO_Impl, Object obj, String str, String str2, String str3, int i) {
        this.kind = i;
        this.target = messagingConversationDAO_Impl;
        this.value = obj;
        this.arg1 = str;
        this.arg2 = str2;
        this.arg3 = str3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ConfigureRealTime configureRealTime = (ConfigureRealTime) this.value;
                Continuation continuation = (Continuation) obj;
                return MessagingConversationDAO_Impl.storeConfigureRealTime((MessagingConversationDAO_Impl) this.target, (String) this.arg1, (String) this.arg2, (String) this.arg3, configureRealTime, continuation);
            case 1:
                String str = (String) this.arg3;
                Continuation continuation2 = (Continuation) obj;
                return MessagingConversationDAO_Impl.storeTrustSignals((MessagingConversationDAO_Impl) this.target, (TrustSignals) this.value, (String) this.arg1, (String) this.arg2, str, continuation2);
            case 2:
                String str2 = (String) this.arg3;
                Continuation continuation3 = (Continuation) obj;
                return MessagingConversationDAO_Impl.storeItems((MessagingConversationDAO_Impl) this.target, (List) this.value, (String) this.arg1, (String) this.arg2, str2, continuation3);
            case 3:
                // Unboxing assumes a non-null Integer, so a null argument throws
                // NullPointerException here.
                int intValue = ((Integer) obj).intValue();
                return AdListView.handleItemAtPosition((Function1) this.target, (Context) this.arg1, (LifecycleOwner) this.arg2, (AdListItemActionHandler) this.arg3, (AdListView) this.value, intValue);
            // Reached by any kind other than 0 to 3, and the function's argument must then be a
            // Context.
            default:
                SingleEmitter singleEmitter = (SingleEmitter) this.value;
                Context it = (Context) obj;
                return ReactiveDialogDisplayer.showDialog((ReactiveDialogDisplayer) this.target, (TextValue) this.arg1, (TextValue) this.arg2, (TextValue) this.arg3, singleEmitter, it);
        }
    }

    /**
     * Takes the payload last, unlike the DAO constructor, which takes it second. For example,
     * arguments (a, b, c, d, e, 3) give target a, arg1 b, arg2 c, arg3 d and value e, which is the
     * layout kind 3 reads.
     */
    public ConversationDaoFunctionDispatcher(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.target = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.value = obj5;
    }
}
