package com.welrorel.protection.android;

import android.accounts.Account;

final class AccountListing implements com.welrorel.protection.functional.Mapper {
    public static final AccountListing INSTANCE = new AccountListing();

    public AccountListing() {
    }

    @Override
    public final Object map(Object arg) {
        return AccountLister.listAccounts((Account) arg);
    }
}
