/*
 * Runs one of two conversation steps with the same use case, navigation params and component. The
 * two constructors take these three values in different parameter orders, and that order alone
 * chooses kind. Use case first gives 0, which navigates to the conversation. Params first gives 1,
 * which handles the started conversation. Both branches pass the fields in the same order to their
 * static targets.
 */
package com.alberio.domain.contact;

import com.alberio.core.base.NavigationAwareComponent;
import com.alberio.navigation.messaging.ConversationNavigationParams;

import io.reactivex.rxjava3.functions.Action;

public final class StartConversationAction implements Action {
    public final StartConversationUseCase useCase;
    public final ConversationNavigationParams params;
    public final NavigationAwareComponent component;
    // Selects which conversation step run() performs.
    public final int kind;

    /**
     * Only the order of the first two parameters tells this constructor from the next one.
     * Swapping those arguments at a call site still compiles but selects the other step.
     */
    public StartConversationAction(StartConversationUseCase startConversationUseCase, ConversationNavigationParams conversationNavigationParams, NavigationAwareComponent navigationAwareComponent) {
        this.kind = 0;
        this.useCase = startConversationUseCase;
        this.params = conversationNavigationParams;
        this.component = navigationAwareComponent;
    }

    /**
     * This is the only way to get kind 1, which run reaches through its default branch.
     */
    public StartConversationAction(ConversationNavigationParams conversationNavigationParams, StartConversationUseCase startConversationUseCase, NavigationAwareComponent navigationAwareComponent) {
        this.kind = 1;
        this.params = conversationNavigationParams;
        this.useCase = startConversationUseCase;
        this.component = navigationAwareComponent;
    }

    @Override
    public final void run() {
        // kind is only ever 0 or 1, so default handles kind 1 alone.
        switch (this.kind) {
            case 0:
                StartConversationUseCase startConversationUseCase = this.useCase;
                ConversationNavigationParams conversationNavigationParams = this.params;
                NavigationAwareComponent navigationAwareComponent = this.component;
                StartConversationUseCase.navigateToConversation(startConversationUseCase, conversationNavigationParams, navigationAwareComponent);
                return;
            default:
                StartConversationUseCase startConversationUseCase2 = this.useCase;
                ConversationNavigationParams conversationNavigationParams2 = this.params;
                NavigationAwareComponent navigationAwareComponent2 = this.component;
                StartConversationUseCase.onConversationStarted(startConversationUseCase2, conversationNavigationParams2, navigationAwareComponent2);
                return;
        }
    }
}
