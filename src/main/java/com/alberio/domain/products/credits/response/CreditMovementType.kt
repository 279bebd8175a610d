package com.alberio.domain.products.credits.response

/**
 * Lists the kinds of credit movement, each with the Spanish display label given in its
 * constructor.
 */
enum class CreditMovementType(val label: String) {
    HIGHLIGHTED_AD("Destacado"),
    AUCTION("Subasta"),
    DEPOSIT("Recarga"),
    GIFT("Créditos"),
    PENALIZATION("Penalización"),
    CANCELLATION("Cancelación"),
    EXPIRATION("Expirado"),
}
