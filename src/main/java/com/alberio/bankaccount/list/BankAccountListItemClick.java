/*
 * Stateless mapping from a BankAccount to the value bankAccountKey computes for it; any other
 * argument type fails the cast.
 */
package com.alberio.bankaccount.list;

import com.alberio.bankAccount.BankAccount;

import kotlin.jvm.functions.Function1;

public final class BankAccountListItemClick implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return BankAccountListScreenKt.bankAccountKey((BankAccount) obj);
    }
}
