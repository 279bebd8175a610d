/*
 * Models a wallet as its balance, role, KYC state and an optional blocked action code. KYC status
 * and role are sealed hierarchies of singleton objects, so a when over either can cover every case
 * without an else branch.
 */
package com.alberio.wallet.data

public data class Wallet(
    public val balance: Float,
    public val role: Role,
    public val kyc: Kyc,
    public val blockedActionCode: String?
) {
    public data class Kyc(
        val status: Status,
        val errorMessage: String?,
    ) {
        public sealed class Status {
            public object NotInitiated : Status()
            public object InProgress : Status()
            public object Validated : Status()
            public object ValidationError : Status()
            public object OutOfDateDocument : Status()
        }
    }

    /**
     * level ranks the roles from 0 for Payer to 2 for PayerAndCollectorAndWithdrawer, so two roles
     * can be compared by number.
     */
    public sealed class Role(val level: Int) {
        public object Payer : Role(0)
        public object PayerAndCollector : Role(1)
        public object PayerAndCollectorAndWithdrawer : Role(2)
    }
}
