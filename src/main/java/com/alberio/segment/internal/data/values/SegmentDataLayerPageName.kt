/*
 * Enumerates screen and page names for the data layer, each mapped to the fixed label that get()
 * returns. The emitted value is the label text, not the constant name. Renaming a constant
 * therefore leaves the tracking output unchanged, while editing a label changes it. Entries are
 * grouped by flow: login, ad posting, listings and account screens come first, then the pd steps
 * and onboarding, then profile location and wallet.
 */
package com.alberio.segment.internal.data.values

internal enum class SegmentDataLayerPageName(val label: String) : SegmentDataLayerValue {
    LoginAndSignUpLauncher("acceso login_registro"),
    Login("acceso"),
    SignUp("registro de usuario"),
    PublishCategorySelection("pta-seleccionar categoría"),
    PublishScreen("pta-datos anuncio"),
    AdPhotosInsertionScreen("pta-añadir fotos"),
    AdPublishSuccess("anuncio publicado"),
    AdVerificationScreen("pta-verificar número"),
    AdRepeatedScreen("pta-anuncio repetido"),
    AdCVScreen("pta-curriculum"),
    EditAdScreen("pta-modificar anuncio"),
    MyFavorites("mis favoritos"),
    MyAds("mis anuncios"),
    Detail("detail"),
    Listing("list"),
    SavedSearches("mis búsquedas guardadas"),
    ContactScreen("datos de contacto"),
    ContactFormScreen("formulario de contacto"),
    MessagingConversation("chat de contacto"),
    MessagingInbox("mis mensajes"),
    RecentSearches("mis búsquedas recientes"),
    Settings("ajustes"),
    Game("videojuego app"),
    AdRenewScreen("destaca tus anuncios"),
    Purchases("purchases"),
    Account("cuenta"),
    SearchCategoryPicker("seleccionar categoría"),
    AuctionDetail("subastas"),
    PublicProfile("perfil público"),
    StoreProfile("información de tienda"),
    Homepage("homepage"),
    /**
     * Each rating step has its own page name, numbered one to five in the label, so every step is
     * reported as a separate page.
     */
    RatingFeedbackStep1("user_rating_step1"),
    RatingFeedbackStep2("user_rating_step2"),
    RatingFeedbackStep3("user_rating_step3"),
    RatingFeedbackStep4("user_rating_step4"),
    RatingFeedbackStep5("user_rating_step5"),

    /**
     * The pd labels number the steps of the flow. Steps 3 to 5 exist in buyer and seller variants
     * that differ only by suffix: PdSummary is "pd step 3 buyer" and PdPickupForm is "pd step 3
     * seller".
     */
    PdPriceInfo("pd step 1 precio original o cambiado"),
    PdPriceForm("pd step 2 cambio precio"),
    PdSummary("pd step 3 buyer"),
    PdDeliveryForm("pd step 4 buyer"),
    PdBuyerOfferSuccess("pd step 5 buyer"),
    PdPickupForm("pd step 3 seller"),
    PdBankDataForm("pd step 4 seller"),
    PdOfferAccepted("pd step 5 seller"),
    PdOfferAcceptanceBuyerOffer("resumen compra buyer a seller"),
    PdOfferAcceptanceSellerOffer("resumen compra seller a buyer"),
    ReservedDialog("anuncio reservado"),
    MyOffers("mis envios"),
    MyAddresses("mis direcciones"),
    /**
     * The seller price change and offer summary reuse step numbers 2 and 3 with seller wording, so
     * they stay separate from the buyer steps with the same numbers.
     */
    PdSPriceFormSeller("pd step 2 seller cambio precio"),
    PdSummarySeller("pd step 3 oferta seller"),
    OnboardingVisibilityProductsFirstPageName("credits onboarding highlights"),
    OnboardingVisibilityProductsSecondPageName("credits onboarding auctions"),
    OnboardingMaExpressSellerPageName("pd onboarding seller"),
    OnboardingMaExpressBuyerPageName("pd onboarding buyer"),

    UpdateProfileLocationScreen("pta-cambiar localización perfil"),

    MyWallet("Mi monedero"),
    CollectionsAndPaymentMethods("my payment methods"),
    AICategoryRecommendations("pta-categorias recomendadas ia"),
    AdPostCreatedScreen("pta-anuncio creado"),
    C2BMotorDateDetails("c2b motor detalles cita"),
    C2BMotorDateSelection("c2b motor seleccion fecha"),
    C2BMotorErrorPage("c2b motor error"),
    C2BMotorErrorPageNoDealers("c2b motor error sin concesionarios"),
    C2BMotorErrorPageNoVersion("c2b motor error sin version"),
    C2BMotorInfoPlate("c2b motor info matricula"),
    C2BMotorInfoVehicle("c2b motor info vehiculo"),
    C2BMotorSelectDealer("c2b motor seleccion concesionario"),
    PTAPhotoTipsViewed("pta-consejos fotos"),
    PayPerAdLCheckout("pay per ad checkout"),
    PayPerAdLCheckoutError("pay per ad checkout error"),
    PayPerAdLCheckoutSuccess("pay per ad checkout ok"),
    PayPerAdLanding("pay per ad landing"),
    ProgressBarBottomSheet("pta-barra calidad anuncio"),
    ;

    /**
     * get() returns only the label, so that string is everything the data layer sees of an entry.
     */
    override fun get() = label
}
