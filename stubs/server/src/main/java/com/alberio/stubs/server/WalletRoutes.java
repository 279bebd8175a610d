/*
 * Wallet endpoints of the local stand-in server (see LocalServer), under the MS_WALLET backend: a
 * user's wallet (balance, role, KYC state) read from the seed's wallets, a withdrawal that moves
 * the whole balance out to one of the user's own bank accounts, and the user's bank accounts (list
 * and add; an IBAN the user already has is refused). A user without a wallet gets 404.
 * KYC: creating the wallet user, upgrading its role, the identity document (the personal data, then its pages, then
 * the request to validate it, which puts the wallet's KYC in progress). The wallet's movements: its sales (seed) and
 * the withdrawals made here, newest first, all or those of one flow. The payment of a buyer's offer (its transaction):
 * the pay-in, paid by preauthorizing or charging one of the buyer's cards (a card still waiting for 3-D Secure answers
 * its validation page), by Google Pay's token, or by Klarna on its own page.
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
        s.route("PUT", BACKEND, "api/v1/users/{userId}", this::createUser);
        s.route("GET", BACKEND, "api/v1/users/{userId}/movements", this::movements);
        s.route("PUT", "api/v1/users/{userId}/roles/{role}", this::updateRole);
        s.route("POST", BACKEND, "api/v1/users/{userId}/kyc-documents", this::createKycDocument);
        s.route("POST", "api/v1/users/{userId}/kyc-documents/current/pages", this::appendPage);
        s.route("POST", "api/v1/users/{userId}/kyc-documents/current/request-validation", this::requestValidation);
        s.route("GET", "api/v1/transactions/{transactionId}/payin", c -> buyersPayIn(c).deepCopy());
        s.route("PUT", "api/v1/transactions/{transactionId}/preauthorize", c -> pay(c, str(c.json(), "paymentMethodId"), "SUCCEEDED"));
        s.route("PUT", "api/v1/transactions/{transactionId}/direct-payments/card", c -> pay(c, str(c.json(), "cardId"), "PAID"));
        s.route("PUT", "api/v1/transactions/{transactionId}/direct-payments/googlepay", this::payWithToken);
        s.route("PUT", "api/v1/transactions/{transactionId}/direct-payments/klarna", c -> payment(buyersPayIn(c), "CREATED", c.origin() + "/klarna/" + c.path("transactionId")));
        s.route("GET", BACKEND, "v2/users/{userId}/bank-accounts", this::bankAccounts);
        s.route("POST", BACKEND, "v1/users/{userId}/bank-accounts", this::addBankAccount);
        s.route("GET", BACKEND, "api/v1/users/{userId}/sca-link", this::scaLink);
        s.route("GET", BACKEND, "api/v1/users/{userId}/payment-methods", this::paymentMethods);
        s.route("POST", BACKEND, "api/v1/users/{userId}/payment-methods/cards", this::addCard);
        s.route("GET", BACKEND, "api/v1/users/{userId}/payment-methods/cards/{cardId}", c -> card(c, c.path("cardId")));
        s.route("DELETE", BACKEND, "api/v1/users/{userId}/payment-methods/cards/{cardId}", this::deleteCard);
        s.route("PUT", BACKEND, "api/v1/users/{userId}/payment-methods/{paymentMethodId}/default", this::setDefaultCard);
    }

    private JsonObject requireWallet(String userId) {
        for (JsonElement w : store.seed.getAsJsonArray("wallets")) {
            if (userId.equals(str(w.getAsJsonObject(), "userId"))) return w.getAsJsonObject();
        }
        throw new Call.HttpError(404, "wallet.not.found", "no wallet for user " + userId);
    }

    /** The wallet user is created once (empty, with the role asked for); a user who has one gets 409. */
    private Object createUser(Call c) {
        String userId = c.requireUser(c.path("userId")).get("id").getAsString();
        for (JsonElement w : store.seed.getAsJsonArray("wallets")) {
            if (userId.equals(str(w.getAsJsonObject(), "userId"))) throw new Call.HttpError(409, "wallet.user.exists", "the user has a wallet");
        }
        JsonObject body = c.json();
        JsonObject w = new JsonObject();
        w.addProperty("userId", userId);
        w.addProperty("balance", 0);
        w.addProperty("currency", "EUR");
        w.addProperty("role", str(body, "role"));
        w.addProperty("birthday", str(body, "birthday"));
        w.addProperty("nationality", str(body, "nationality"));
        w.add("bankAccounts", new JsonArray());
        store.seed.getAsJsonArray("wallets").add(w);
        return null;
    }

    /** The role in the path, as upper-case words ("payer-and-collector" is PAYER_AND_COLLECTOR). */
    private Object updateRole(Call c) {
        JsonObject w = requireWallet(c.path("userId"));
        JsonObject body = c.json();
        w.addProperty("role", c.path("role").toUpperCase().replace('-', '_'));
        w.addProperty("birthday", str(body, "birthday"));
        w.addProperty("nationality", str(body, "nationality"));
        return null;
    }

    /** The current identity document: the personal data and document of the request, with no page yet. */
    private Object createKycDocument(Call c) {
        JsonObject w = requireWallet(c.path("userId"));
        JsonObject body = c.json();
        if (!body.has("termsAndConditionsAccepted") || !body.get("termsAndConditionsAccepted").getAsBoolean()) {
            throw new Call.HttpError(400, "kyc.terms.not.accepted", "the terms and conditions must be accepted");
        }
        JsonObject document = body.deepCopy();
        document.add("pages", new JsonArray());
        w.add("kycDocument", document);
        return null;
    }

    private JsonObject currentDocument(Call c) {
        JsonObject w = requireWallet(c.path("userId"));
        if (!w.has("kycDocument")) throw new Call.HttpError(404, "kyc.document.not.found", "no current KYC document");
        return w.getAsJsonObject("kycDocument");
    }

    /** A page of the current document (the multipart body's size is kept); at most two pages. */
    private Object appendPage(Call c) {
        JsonArray pages = currentDocument(c).getAsJsonArray("pages");
        if (pages.size() >= 2) throw new Call.HttpError(400, "kyc.document.pages", "a document has at most two pages");
        pages.add(c.bodyText().length());
        return null;
    }

    /** A document with at least one page goes to validation: the wallet's KYC is then in progress. */
    private Object requestValidation(Call c) {
        if (currentDocument(c).getAsJsonArray("pages").isEmpty()) throw new Call.HttpError(400, "kyc.document.no.pages", "the document has no page");
        JsonObject kyc = new JsonObject();
        kyc.addProperty("status", "IN_PROGRESS");
        requireWallet(c.path("userId")).add("kyc", kyc);
        return null;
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
        JsonObject movement = new JsonObject();
        movement.addProperty("type", "WITHDRAW");
        movement.addProperty("flow", "OUT");
        movement.addProperty("title", "IBAN ****" + str(body, "iban").substring(str(body, "iban").length() - 4));
        movement.add("image", null);
        movement.addProperty("amount", -Math.round(w.get("balance").getAsDouble() * 100));
        movement.addProperty("date", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
        movementsOf(w).add(movement);
        w.addProperty("balance", 0);
        return null;
    }

    private static JsonArray movementsOf(JsonObject w) {
        if (!w.has("movements")) w.add("movements", new JsonArray());
        return w.getAsJsonArray("movements");
    }

    /** The wallet's movements of the flow asked for (all without one), newest first. */
    private JsonObject movements(Call c) {
        String flow = c.param("flow");
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement m : movementsOf(requireWallet(c.path("userId")))) {
            if (flow == null || flow.equals(str(m.getAsJsonObject(), "flow"))) found.add(m.getAsJsonObject());
        }
        found.sort(java.util.Comparator.comparing((JsonObject m) -> str(m, "date")).reversed());
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        JsonObject o = new JsonObject();
        o.add("movements", list);
        return o;
    }

    /** The pay-in of the offer (the transaction), which only its buyer reads or pays; 404 before the offer is made. */
    private JsonObject buyersPayIn(Call c) {
        for (JsonElement e : store.seed.getAsJsonArray("offers")) {
            JsonObject offer = e.getAsJsonObject();
            if (!c.path("transactionId").equals(str(offer, "id")) || !offer.has("payIn")) continue;
            if (!c.requireUser().get("id").getAsString().equals(str(offer, "buyerId"))) throw new Call.HttpError(403, "transaction.forbidden", "not the buyer");
            JsonObject payIn = offer.getAsJsonObject("payIn");
            payIn.addProperty("transactionId", str(offer, "id"));
            return payIn;
        }
        throw new Call.HttpError(404, "payin.not.found", "no pay-in for " + c.path("transactionId"));
    }

    /** A payment's answer; the pay-in is PAID once the money is held or charged (409 when it is not waiting for it). */
    private static JsonObject payment(JsonObject payIn, String status, String validationLink) {
        if (!"CREATED".equals(str(payIn, "status"))) throw new Call.HttpError(409, "payin.not.created", "the pay-in is " + str(payIn, "status"));
        if (validationLink == null) payIn.addProperty("status", "PAID");
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("validationLink", validationLink);
        return o;
    }

    /** With one of the buyer's cards: a validated one pays at once, one still waiting for 3-D Secure answers its page. */
    private synchronized JsonObject pay(Call c, String cardId, String paid) {
        JsonObject payIn = buyersPayIn(c);
        JsonObject card = card(c, c.requireUser().get("id").getAsString(), cardId);
        boolean validated = "VALIDATED".equals(str(card, "status"));
        if (validated) payIn.addProperty("cardId", cardId);
        return payment(payIn, validated ? paid : "CREATED", validated ? null : str(card, "validationLink"));
    }

    /** Google Pay's token pays at once; without one the payment fails. */
    private synchronized JsonObject payWithToken(Call c) {
        JsonObject payIn = buyersPayIn(c);
        String token = str(c.json(), "token");
        return token == null || token.isBlank() ? payment(payIn, "FAILED", null) : payment(payIn, "PAID", null);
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

    /** The strong customer authentication page the user still has to pass, none once passed (the wallet's scaValidated). */
    private JsonObject scaLink(Call c) {
        JsonObject w = requireWallet(c.path("userId"));
        boolean passed = w.has("scaValidated") && w.get("scaValidated").getAsBoolean();
        JsonObject o = new JsonObject();
        o.addProperty("validationUrl", passed ? null : c.origin() + "/" + BACKEND.toLowerCase() + "/sca/" + c.path("userId"));
        return o;
    }

    /** The user's cards (kept in their wallet, none at first). */
    private JsonArray cards(Call c) {
        return cards(c.path("userId"));
    }

    private JsonArray cards(String userId) {
        JsonObject w = requireWallet(userId);
        if (!w.has("cards")) w.add("cards", new JsonArray());
        return w.getAsJsonArray("cards");
    }

    private JsonObject paymentMethods(Call c) {
        JsonObject o = new JsonObject();
        o.add("cards", cards(c));
        return o;
    }

    private JsonObject card(Call c, String id) {
        return card(c, c.path("userId"), id);
    }

    private JsonObject card(Call c, String userId, String id) {
        for (JsonElement card : cards(userId)) {
            if (id.equals(str(card.getAsJsonObject(), "id"))) return card.getAsJsonObject();
        }
        throw new Call.HttpError(404, "card.not.found", "no card " + id);
    }

    /** Luhn's check of a card number's digits. */
    private static boolean validNumber(String number) {
        if (number == null || !number.matches("[0-9]{13,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** A valid card is added, the user's default when it is the first; one that needs 3-D Secure waits at its validation link. */
    private JsonObject addCard(Call c) {
        JsonObject body = c.json();
        String number = str(body, "cardNumber");
        if (!validNumber(number)) throw new Call.HttpError(400, "card.number.invalid", "the card number is not valid");
        JsonArray cards = cards(c);
        String id = "card-" + store.nextId();
        boolean validation = body.has("isValidationRequired") && body.get("isValidationRequired").getAsBoolean();
        JsonObject card = new JsonObject();
        card.addProperty("id", id);
        card.addProperty("status", validation ? "CREATED" : "VALIDATED");
        card.addProperty("validationLink", c.origin() + "/" + BACKEND.toLowerCase() + "/3ds/" + id);
        card.addProperty("expirationDate", str(body, "expirationDate"));
        card.addProperty("lastDigits", number.substring(number.length() - 4));
        card.addProperty("cardType", number.startsWith("4") ? "VISA" : number.startsWith("5") ? "MASTERCARD" : number.startsWith("3") ? "AMEX" : "OTHER");
        card.addProperty("isDefault", cards.isEmpty());
        cards.add(card);
        return card;
    }

    /** Deleting the default card makes the first one left the default. */
    private Object deleteCard(Call c) {
        JsonArray cards = cards(c);
        JsonObject card = card(c, c.path("cardId"));
        cards.remove(card);
        if (card.get("isDefault").getAsBoolean() && !cards.isEmpty()) cards.get(0).getAsJsonObject().addProperty("isDefault", true);
        return null;
    }

    private Object setDefaultCard(Call c) {
        String id = card(c, c.path("paymentMethodId")).get("id").getAsString();
        boolean isDefault = c.json().get("isDefault").getAsBoolean();
        for (JsonElement card : cards(c)) {
            JsonObject o = card.getAsJsonObject();
            if (id.equals(str(o, "id"))) o.addProperty("isDefault", isDefault);
            else if (isDefault) o.addProperty("isDefault", false);
        }
        return null;
    }
}
