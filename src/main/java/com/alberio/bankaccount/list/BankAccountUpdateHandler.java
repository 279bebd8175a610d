/*
 * Applies one captured BankAccountUpdate to each account passed in. Kind 0 returns the listener's
 * match check for that account; any other kind returns the listener's updated-account result.
 */
package com.alberio.bankaccount.list;

import com.alberio.bankAccount.BankAccount;
import com.alberio.bankAccount.BankAccountUpdate;

import kotlin.jvm.functions.Function1;

public final class BankAccountUpdateHandler implements Function1 {
    public final BankAccountUpdate update;
    public final int kind;

    public BankAccountUpdateHandler(BankAccountUpdate update, int index) {
        this.kind = index;
        this.update = update;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a BankAccount, otherwise the cast fails before either branch runs.
        switch (this.kind) {
            case 0:
                return BankAccountListViewModel$listenForUpdates$2.matchesUpdatedAccount(this.update, (BankAccount)obj);
            default:
                return BankAccountListViewModel$listenForUpdates$2.getUpdatedAccount(this.update, (BankAccount)obj);
        }
    }
}
