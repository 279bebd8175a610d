/*
 * Holds a call into one of two profile-completion-bar composable bodies as a Compose Function2
 * that takes a Composer and an Int. The modifier, item list, interactions and changed flags are
 * captured once, and each invoke replays them with the composer that Compose supplies, so the bar
 * can be recomposed with the same inputs.
 */
package com.alberio.userArea.userAccount.ui.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alberio.userArea.userAccount.UserAccountInteractions;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ProfileCompletionBarContent implements Function2 {
    // Picks which composable restart body runs.
    public final int selector;
    public final Modifier modifier;
    public final List items;
    public final UserAccountInteractions interactions;
    /**
     * Changed-flags value captured when the closure is built; it is passed unchanged to the
     * recompose body next to the Int that arrives at invoke time.
     */
    public final int changed;

    public ProfileCompletionBarContent(Modifier modifier, List list, UserAccountInteractions userAccountInteractions, int changed, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.items = list;
        this.interactions = userAccountInteractions;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // Both branches unpack the two arguments the same way; selector 0 picks the first body and
        // any other value picks the second.
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return ProfileCompletionBarKt.recomposeProfileCompletionBar(this.modifier, this.items, this.interactions, this.changed, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return ProfileCompletionBarKt.recomposeProfileCompletionBarAgain(this.modifier, this.items, this.interactions, this.changed, composer, intValue);
            }
        }
    }
}
