/*
 * Names every Segment event id, each paired with the label text it carries. SegmentEvent.id holds
 * one of these. The credits transformer, for instance, picks NavigateToRechargeCreditsClicked,
 * NavigateToRechargeCreditsClickedFromHighlight or EventFired depending on the screen.
 */
package com.alberio.segment.internal.data

/**
 * Labels are not unique. CategorySelectedWhileSearching and PTACategorySelectedSearching share
 * "Search Category PTA Used", and PurchaseFailed and FormError share "Form Error", so an entry
 * cannot be recovered from its label alone. Labels also often differ from entry names, so search
 * by label when tracing an emitted event back to its entry.
 */
enum class SegmentEventId(val label: String) {

    // Generic events
    PageViewed("Page Viewed"),
    HomeViewed("Home Viewed"),
    /**
     * A generic id whose meaning comes from the event_id value. The auction recharge builder, for
     * example, sends EventFired with event_id "Recharge Bid".
     */
    EventFired("Event Fired"),
    SignedIn("Signed In"),
    SignedOut("Signed Out"),
    SignUp("Signed Up"),

    // Ad events
    AdShared("Ad Shared"),
    AdStatsViewed("Ad Statistics Viewed"),
    AdFavorited("Ad Favorited"),
    AdFavoriteRemoved("Ad Unfavorited"),
    AdInsertedClicked("Ad Inserted Clicked"),
    AdInsertedClickedBottomBar("Ad Inserted Clicked Menu"),
    MySearchesClickedBottomBar("Saved Searches Button Clicked"),
    AdInserted("Ad Inserted"),
    AdEdited("Ad Modification Confirmed"),
    /**
     * Same label as PTACategorySelectedSearching.
     */
    CategorySelectedWhileSearching("Search Category PTA Used"),
    /**
     * The Lead entries are named by contact channel, while their labels describe the action, such
     * as "Phone Called" or "Ad Replied Chat".
     */
    LeadPhone("Phone Called"),
    LeadEmail("Ad Replied Email"),
    LeadMessaging("Ad Replied Chat"),
    LeadFavorite("Ad Replied Favorite"),
    AdReported("Ad Reported"),
    AdImpressionsCollected("Ad Impressions Collected"),
    HomeAdImpressionsCollected("Home Ad Impressions Collected"),

    // Search events
    ApplyFilters("List Filtered"),
    SavedSearchesLoaded("Saved Searches Loaded"),
    EmailNotificationsDismissed("Email Notifications Dismissed"),
    EmailNotificationsAllowed("Email Notifications Allowed"),
    MobilePushNotificationsDismissed("Mobile Push Notifications Dismissed"),
    MobilePushNotificationsAllowed("Mobile Push Notifications Allowed"),
    /**
     * The results list and the ad detail each have separate Viewed and Loaded ids, with distinct
     * labels.
     */
    SearchResultsPageViewed("List Viewed"),
    SearchResultsLoaded("List Loaded"),
    AdDetailViewed("Detail Viewed"),
    AdDetailLoaded("Detail Loaded"),
    DetailSummaryLastPhotoViewed("Last Picture Viewed"),

    // User events
    ForgottenPasswordSent("Recovery Password Sent"),
    /**
     * Its label, "Signed In Automatic", keeps it apart from SignedIn.
     */
    OpeningAppWhileSignIn("Signed In Automatic"),
    AdDeleted("Ad Deleted"),

    AdRateDeleted("Ad Rate Deleted"),

    // PTA events
    GameLevelReached("Game Level Reached"),
    GameExit("Game Exit"),

    // Ad renovation
    FreeAdRenew("Ad Free Renovado"),
    /**
     * Neither renovation label repeats its entry name or is in English, so match them by label
     * text.
     */
    PaidAdRenew("Ad Destacado"),
    AdListViewModeChanged("List Mode Changed"),

    // Deep link events
    DeepLinkOpened("Deep Link Opened"),

    // Ad buttons
    AdEditClicked("Edit Button Clicked"),
    AdRenewClicked("Renew Button Clicked"),

    // Saved search events
    SearchSaved("Alert Added"),
    SearchDeleted("Alert Deleted"),
    SearchSavedError("Alert Added Error"),
    AlertsLimitDialogManageAlertClicked("Manage Alert Clicked"),
    AlertsLimitDialogContinueButtonClicked("Continue Button Clicked"),
    SavedSearchClicked("Saved Search Clicked"),
    SaveSearchButtonClicked("Alert Button Clicked"),

    // Navigation events
    ApplicationCreated("Application Created"),
    /**
     * Shares its label with CategorySelectedWhileSearching.
     */
    PTACategorySelectedSearching("Search Category PTA Used"),
    PTACategorySearchBoxUsed("Search Category PTA Clicked"),


    // Accessibility events
    AccessibilityEnabled("Accesibility Tools Enabled"),


    // Profile events
    ProfileNameChanged("Profile Name Changed"),
    VerifyEmailClicked("User Validation Button Clicked"),
    UserLocationChanged("Geolocation Changed"),
    UserImageChanged("Profile Picture Changed"),

    // DataLayer events
    ButtonClicked("Button Clicked"),
    /**
     * The PageViewed entries in this group drop the word Page from their labels, for example
     * "Account Viewed".
     */
    HighlightAdPageViewed("Highlight Ad Viewed"),
    RecentSearchesViewed("Recent Searches Viewed"),
    AccountPageViewed("Account Viewed"),
    FavoritedAdsPageViewed("Favorited Ads Viewed"),
    MyAdsPageViewed("My Ads Viewed"),
    ListAppViewed("List App Viewed"),

    // Experiments
    ExperimentViewed("Experiment Viewed"),
    ReservedDialogShown("Reserved Modal Viewed"),

    // Credits
    NavigateToRechargeCreditsClicked("Recharge Credits Clicked"),
    /**
     * The credits transformer chooses this id only for the HIGHLIGHT screen. MY_ADS and the
     * fallback screens use NavigateToRechargeCreditsClicked, and AUCTION uses EventFired.
     */
    NavigateToRechargeCreditsClickedFromHighlight("Recharge More Credits Clicked"),
    RechargeButtonsClicked("Recharge Credits Store Clicked"),
    PurchaseCancelled("Purchase Canceled"),
    /**
     * Has the same label as FormError, so the two cannot be told apart by label.
     */
    PurchaseFailed("Form Error"),
    PurchaseSuccess("Recharge Credits Confirmation"),

    // Purchase user actions
    RetryPurchaseButtonClicked("Retry Button Clicked"),
    ContactButtonAfterPurchaseFailedClicked("Contact Button Clicked"),
    ActionButtonAfterPurchaseSuccessClicked("Done Button Clicked"),

    UpdateAppOnPurchasePopUpShown("Update App Credits Popup Showed"),

    NavigateToHighlightButtonClicked("Highlight Button Clicked"),

    //Auction Vertical
    AuctionButtonClicked("Auction Button Clicked"),

    //Reservation Vertical
    ReserveAdButtonClicked("Reserve Button Clicked"),
    ReleaseAdButtonClicked("Cancel Reservation Button Clicked"),
    AdStatusButtonClicked("Ad Status Button Clicked"),

    // PD vertical
    SellerPdChatButtonClicked("Seller Offer Make Button Clicked"),
    /**
     * Seller-side PD labels carry the Seller prefix, and the matching buyer entries below drop it,
     * for example "Offer Purchase Completed".
     */
    SellerPdOfferPurchaseCompleted("Seller Offer Purchase Completed"),
    SellerPdMakeOfferCompleted("Seller Offer Completed"),
    SellerPdAcceptOfferClicked("Seller Offer Accept Button Clicked"),
    SellerPdRejectOfferClicked("Seller Offer Reject Button Clicked"),
    PdDetailButtonClicked("Pd Button Clicked"),
    PDMakeOfferClickedReplied("Offer Make Button Clicked"),
    PdOfferViewButtonClicked("Offer View Button Clicked"),
    PdOfferAcceptButtonClicked("Offer Accept Button Clicked"),
    PdOfferRejectButtonClicked("Offer Reject Button Clicked"),
    /**
     * The buyer counterpart of SellerPdMakeOfferCompleted, whose label is "Buyer Offer Created"
     * and not "Offer Completed".
     */
    PdMakeOfferCompleted("Buyer Offer Created"),
    PdOfferPurchaseCompleted("Offer Purchase Completed"),
    PdOrderAddressAttachButtonClicked("Order Address Attach Button Clicked"),
    PdOfferAcceptanceViewed("Offer Acceptance Viewed"),
    PdSellerOfferAcceptanceViewed("Seller Offer Acceptance Viewed"),
    PdWithdrawOfferButtonClicked("Offer Cancel Button Clicked"),

    // Promotion
    AddCouponClicked("Offer Purchase Promotion Added"),
    CouponVerified("Offer Purchase Code Verified"),

    OrderAllOkButtonClicked("Order All OK Button Clicked"),
    OrderIssueButtonClicked("Order Issue Button Clicked"),
    /**
     * The label is only "Buy Button Clicked", without the Carga part of the entry name.
     */
    QualaVikBuyButtonClicked("Buy Button Clicked"),

    // User rating
    RatingOnUserPicked("Score Button Clicked"),
    RatingOnUserNotInTheList("Do Not Score Button Clicked"),

    // Debug logs
    LogMessage("Message Logged"),

    PTAPhotosUploaded("PTA Photos Uploaded"),
    PTAPhotosEdited("PTA Photos Edited"),

    FormSuccess("Form Success"),
    FormShowed("Form Showed"),
    /**
     * FormError's label is also PurchaseFailed's.
     */
    FormError("Form Error"),
    FormStarted("Form Started"),
    FormAbandoned("Form Abandoned"),

    // PD
    OrderAddressNewButtonClicked("Order Address New Button Clicked"),

    // Related events
    RelatedAdClicked("Recommendation Widget Clicked"),
    /**
     * Names and labels cross over here. RelatedAdImpression carries "Recommendation Widget
     * Viewable Impression", while RelatedAdWidgetViewed carries "Recommendation Widget
     * Impression".
     */
    RelatedAdImpression("Recommendation Widget Viewable Impression"),
    RelatedAdWidgetViewed("Recommendation Widget Impression"),

    //Car Fax
    CarFaxButtonClicked("Car Fax Button Clicked"),

    //PD
    MyOffersLoaded("My Orders Loaded"),

    // Smoke Test Import Ads
    SmokeTestImportAdsBannerViewed("Import Ads Banner Viewed"),
    SmokeTestImportShowMoreClicked("Import Show More Clicked"),
    SmokeTestImportAdsAlertClicked("Import Ads Alert Clicked"),
    /**
     * Listed under the import-ads group, though its label has no import wording.
     */
    TrustSignalsShown("Trust Signals Showed"),

    // MAS
    ReportChatUser("Reported Chat Button Clicked"),

    GeolocalizationButtonClicked("Geolocalization Button Clicked"),
    OnBoardingButtonClicked("Onboarding Button Clicked"),

    // Wallet
    WalletWithdrawalClicked("Wallet Withdrawal Clicked"),
    WalletWithdrawalCompleted("Wallet Withdrawal Completed"),

    // Query classification
    QueryClassificationClicked("Query Classification Button Clicked"),

    // Seller rating
    RatingsViewed("Ratings Viewed"),

    // Payment methods
    PaymentMethodAdded("Payment Method Added"),
    PaymentMethodDeleted("Payment Method Deleted"),
    PaymentMethodSelected("Payment Method Selected"),

    // Entries the transformers use
    AdInsertionButtonClicked("Ad Insertion Button Clicked"),
    AdPublishButtonClicked("Ad Publish Button Clicked"),
    AdQualityProgressBarViewed("Ad Quality Progress Bar Viewed"),
    AdSavedFavorited("Ad Saved Favorited"),
    C2BMotorButtonClicked("C2 B Motor Button Clicked"),
    C2BMotorButtonViewed("C2 B Motor Button Viewed"),
    C2BMotorStep1Viewed("C2 B Motor Step1 Viewed"),
    C2BMotorStep1bViewed("C2 B Motor Step1b Viewed"),
    C2BMotorStep2Viewed("C2 B Motor Step2 Viewed"),
    C2BMotorStep3Viewed("C2 B Motor Step3 Viewed"),
    C2BMotorStep4Viewed("C2 B Motor Step4 Viewed"),
    ErrorViewed("Error Viewed"),
    GuaranteeClickedFromDetail("Guarantee Clicked From Detail"),
    LocationDisabled("Location Disabled"),
    LocationEnabled("Location Enabled"),
    LocationOmitted("Location Omitted"),
    PTAAddPhotos("PTA Add Photos"),
    PTAAddPhotosHint("PTA Add Photos Hint"),
    PTACategorySelectionClicked("PTA Category Selection Clicked"),
    PTACategorySuggestedClicked("PTA Category Suggested Clicked"),
    PTACategorySuggestedError("PTA Category Suggested Error"),
    PTACategorySuggestedShowed("PTA Category Suggested Showed"),
    PTADraftNotUsed("PTA Draft Not Used"),
    PTADraftSaved("PTA Draft Saved"),
    PTADraftUnsaved("PTA Draft Unsaved"),
    PTADraftUsed("PTA Draft Used"),
    PayPerAdCheckoutButonClicked("Pay Per Ad Checkout Button Clicked"),
    PayPerAdLandingButonClicked("Pay Per Ad Landing Button Clicked"),
    PredefinedMessageClicked("Predefined Message Clicked"),
    PushNotificationDisabled("Push Notification Disabled"),
    PushNotificationDismissed("Push Notification Dismissed"),
    PushNotificationEnabled("Push Notification Enabled"),
    PushNotificationOmitted("Push Notification Omitted"),
    PushNotificationOpened("Push Notification Opened"),
    PushNotificationReceived("Push Notification Received")
}
