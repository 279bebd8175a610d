/*
 * Wallet endpoints of the local stand-in server (see LocalServer), under the MS_WALLET backend: a
 * user's wallet (balance, role, KYC state) read from the seed's wallets, a withdrawal that moves
 * the whole balance out to one of the user's own bank accounts, and the user's bank accounts (list
 * and add; an IBAN the user already has is refused). A user without a wallet gets 404.
 */
package com.alberio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.alberio.stubs.server.Ads.str;

final class WalletRoutes {

    private static final String BACKEND = "MS_WALLET";

    private final Store store;

    WalletRoutes(Store store) {
        this.store = store;
    }

    void register(LocalServer s) {
        s.route("GET", BACKEND, "api/v1/users/{userId}", this::wallet);
        s.route("POST", "api/v1/withdraws/", this::withdraw);
        s.route("GET", BACKEND, "v2/users/{userId}/bank-accounts", this::bankAccounts);
        s.route("POST", BACKEND, "v1/users/{userId}/bank-accounts", this::addBankAccount);
    }

    private JsonObject requireWallet(String userId) {
        for (JsonElement w : store.seed.getAsJsonArray("wallets")) {
            if (userId.equals(str(w.getAsJsonObject(), "userId"))) return w.getAsJsonObject();
        }
        throw new Call.HttpError(404, "wallet.not.found", "no wallet for user " + userId);
    }

    private JsonObject wallet(Call c) {
        JsonObject w = requireWallet(c.path("userId"));
        JsonObject balance = new JsonObject();
        balance.add("balance", w.get("balance"));
        JsonObject o = new JsonObject();
        o.add("wallet", balance);
        o.addProperty("role", w.has("role") ? str(w, "role") : "PAYER");
        o.addProperty("userId", str(w, "userId"));
        o.add("kyc", w.has("kyc") ? w.get("kyc") : null);
        o.add("blockedActionCode", w.has("blockedActionCode") ? w.get("blockedActionCode") : null);
        return o;
    }

    private Object withdraw(Call c) {
        JsonObject body = c.json();
        JsonObject w = requireWallet(str(body, "userId"));
        boolean own = false;
        for (JsonElement account : w.getAsJsonArray("bankAccounts")) {
            own |= str(body, "iban").equals(str(account.getAsJsonObject(), "iban"));
        }
        if (!own) throw new Call.HttpError(400, "withdraw.iban.unknown", "the IBAN is not one of the user's bank accounts");
        if (w.get("balance").getAsDouble() <= 0) throw new Call.HttpError(400, "withdraw.no.funds", "nothing to withdraw");
        w.addProperty("balance", 0);
        return null;
    }

    private static JsonObject bankAccount(JsonObject account) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(account, "id"));
        o.addProperty("fullName", str(account, "holder"));
        o.addProperty("iban", str(account, "iban"));
        return o;
    }

    private JsonObject bankAccounts(Call c) {
        JsonArray list = new JsonArray();
        requireWallet(c.path("userId")).getAsJsonArray("bankAccounts").forEach(a -> list.add(bankAccount(a.getAsJsonObject())));
        JsonObject o = new JsonObject();
        o.add("bankAccounts", list);
        return o;
    }

    /** An error about the IBAN field, named by its JSON path as the app's bank account form reads it. */
    private static Call.HttpError ibanError(int status, String code, String message) {
        return new Call.HttpError(status, java.util.List.of(java.util.Map.of("code", code, "message", message, "field", "$.iban")));
    }

    private JsonObject addBankAccount(Call c) {
        JsonObject body = c.json();
        JsonArray accounts = requireWallet(c.path("userId")).getAsJsonArray("bankAccounts");
        String iban = str(body, "iban");
        if (iban == null || iban.isBlank()) throw ibanError(400, "bank.account.iban", "the IBAN is required");
        for (JsonElement a : accounts) {
            if (iban.equals(str(a.getAsJsonObject(), "iban"))) throw ibanError(409, "bank.account.exists", "the IBAN is already added");
        }
        JsonObject account = new JsonObject();
        account.addProperty("id", "b-" + store.nextId());
        account.addProperty("holder", str(body, "fullName"));
        account.addProperty("iban", iban);
        account.addProperty("default", accounts.isEmpty());
        accounts.add(account);
        return bankAccount(account);
    }
}
