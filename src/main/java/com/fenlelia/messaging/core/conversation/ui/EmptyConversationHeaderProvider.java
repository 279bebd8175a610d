/*
 * Implements ConversationHeaderProvider as a no-op that never builds a header and never reacts to
 * a header click. Neither method reads its arguments, so a null conversationItem or an unknown
 * user id or role is accepted.
 */
package com.fenlelia.messaging.core.conversation.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlelia.messaging.core.common.data.base.Optional;
import com.fenlelia.messaging.core.common.ui.utils.ConversationHeaderProvider;
import com.fenlelia.messaging.core.conversation.data.model.ConversationItem;
import com.fenlelia.messaging.core.conversation.ui.model.ConversationHeaderModel;

import io.reactivex.Single;

/**
 * ConversationHeaderProvider that provides no header and ignores header clicks.
 */
public final class EmptyConversationHeaderProvider implements ConversationHeaderProvider {

    @NonNull
    @Override
    public Single<Optional<ConversationHeaderModel>>provideConversationHeaderModel(
            @Nullable ConversationItem conversationItem,
            String otherUserId,
            String otherUserRole) {

        // Returns Optional.emptySingle() for every input, so callers always receive the same
        // result with no lookup behind it.
        return Optional.emptySingle();
    }

    @Override
    public void onHeaderClicked(View view, ConversationHeaderModel conversationHeaderModel) {
        // Empty
    }

}
