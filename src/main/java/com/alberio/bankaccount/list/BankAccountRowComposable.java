/*
 * Captures what a swipeable row needs: a swipe state, title, subtitle, edit and delete callbacks,
 * and two int words. When Compose invokes it, it replays all of them into a row recompose
 * function. Kind 0 targets the bank account row; any other kind targets the address row, which
 * takes the same arguments in the same order, so one holder serves both rows.
 */
package com.alberio.bankaccount.list;

import androidx.compose.material.SwipeableState;
import androidx.compose.runtime.Composer;

import com.alberio.myadresses.AddressRowKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BankAccountRowComposable implements Function2 {
    public final SwipeableState swipeableState;
    public final String title;
    public final String subtitle;
    /**
     * Passed on without being invoked here; the row function decides when it runs.
     */
    public final Function0 onEdit;
    /**
     * Also passed on without being invoked.
     */
    public final Function0 onDelete;
    public final int flags;
    public final int mask;
    public final int kind;

    public BankAccountRowComposable(SwipeableState swipeableState, String title, String subtitle, Function0 onEdit, Function0 onDelete, int flags, int mask, int kind) {
        this.kind = kind;
        this.swipeableState = swipeableState;
        this.title = title;
        this.subtitle = subtitle;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                SwipeableState swipeState = this.swipeableState;
                String title = this.title;
                String subtitle = this.subtitle;
                Function0 onEdit = this.onEdit;
                Function0 onDelete = this.onDelete;
                return BankAccountRowKt.recomposeBankAccountRow(swipeState, title, subtitle, onEdit, onDelete, this.flags, this.mask, (Composer) p1, ((Integer) p2).intValue());
            }
            default: {
                SwipeableState swipeState = this.swipeableState;
                String title = this.title;
                String subtitle = this.subtitle;
                Function0 onEdit = this.onEdit;
                Function0 onDelete = this.onDelete;
                return AddressRowKt.rerunAddressRow(swipeState, title, subtitle, onEdit, onDelete, this.flags, this.mask, (Composer) p1, ((Integer) p2).intValue());
            }
        }
    }
}
