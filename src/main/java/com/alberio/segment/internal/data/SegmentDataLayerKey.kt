/*
 * Lists the data-layer keys that an event's values map is indexed by, each paired with the keyName
 * text for that key.
 */
package com.alberio.segment.internal.data

/**
 * keyName text mostly uses snake_case but has exceptions, such as "first name", "keyword_PTA" and
 * the camelCase experiment keys. It also often differs from the entry name, as with
 * NumberOfSavedSearches and "num_results". Copy each keyName exactly instead of deriving it from
 * the entry name.
 */
enum class SegmentDataLayerKey(val keyName: String) {
    Channel("channel"),
    PageType("page_type"),
    Site("site"),
    Platform("platform"),
    Vertical("vertical"),
    EventName("event_name"),
    EventType("event_type"),
    EventId("event_id"),
    PageName("page_name"),
    Filters("filters"),
    CategoryLevel1("category_level1"),
    CategoryLevel2("category_level2"),
    CategoryLevel3("category_level3"),
    CategoryLevel4("category_level4"),
    ObleraTrackingCode("stc"),
    KeywordPTA("keyword_PTA"),
    UserId("user_id"),
    PageNum("list_page_num"),
    ResultsNumber("list_result_num"),
    ListView("list_view"),
    Category("cat"),
    GameLevel("game_level"),
    ReportType("ad_report"),
    AdTitle("ad_title"),
    AdUrlp("urlp"),
    AdId("ad_id"),
    SearchTerm("search_terms"),
    AdUrl("url"),
    AdPrice("price"),
    AdType("ad_type"),
    AdSellerType("ad_publisher_type"),
    AdSellerId("seller_id"),
    AdPhone("telephone"),
    Province("province"),
    Locality("locality"),
    UserFirstName("first name"),
    UserEmail("email"),
    /**
     * Shares "stc" with ObleraTrackingCode, so a lookup by keyName cannot tell the two apart.
     */
    STC("stc"),
    Ipromo("ipromo"),
    /**
     * Shares "url" with AdUrl.
     */
    DeepLinkUrl("url"),
    Amount("amount"),
    DeepLinkReferrerType("referrer_type"),
    DeepLinkReferrerName("referrer_name"),
    DeepLinkReferrerUriContent("referrer_uri_content"),
    NumberOfSavedSearches("num_results"),
    ErrorReason("error_reason"),
    AdDeletedReason("reason_ad_deleted"),
    AdDescription("ad_description"),
    AdPublicationDate("ad_publication_date"),
    LoginType("login_type"),
    AdReplyTime("ad_reply_time"),
    FormName("form_name"),
    Credits("credits"),
    FormError("form_error"),

    // Credits products
    Products("products"),

    // User account type
    UserType("user_type"),
    /**
     * Shares "user_type" with UserType, so either entry writes the same key text.
     */
    UserAccountType("user_type"),
    AutocompleteUsed("autocomplete_used"),
    AutocompleteViewed("autocomplete"),
    ProfileCompleted("profile_completed"),

    AppType("app_type"),

    // PTA
    PTANumPhotos("pta_num_photos"),

    Label("label"),

    // Experiments
    ExperimentName("experimentName"),
    /**
     * Together with ExperimentName, these are the only camelCase keyNames.
     */
    ExperimentVariation("variationName"),
    OfferId("offer_id"),

    // Survey
    SurveyAnswer("survey_answer"),
    SurveyComment("free_text_field"),

    FilteredProvinces("filtered_provinces"),

    PromotionCode("promotion_code"),

    AuthType("auth_type"),

    // Debug
    DebugLevel("level"),
    DebugMessage("message"),
    /**
     * Shares "site" with Site.
     */
    DebugSite("site"),
    DebugMetadata("metadata"),

    // Related events
    RelatedEventObject("object"),
    RelatedEventRecommendation("recommendation"),

    // PD
    PriceRecommender("price_recommender"),
    PriceRecommenderUsed("price_recommender_used"),
    PackageWeight("package_weight"),

    HitOrigin("hit_origin"),
    HitInformation("hit_information"),
    ContentSharing("content_sharing"),
    MessageId("message_id"),

    // Item identifiers
    ItemType("item_type"),
    ItemId("item_id"),
    PartnerId("partner_id"),
    ConversationId("conversation_id"),
    From("from"),

    // Seller rating
    Status("status"),
    AmountReviews("amount_reviews"),
    RatingAverage("rating_average"),

    ReplyTime("reply_time"),
    ProfilePictureShown("profile_picture_shown"),
    OnlinePresenceShown("online_presence_shown"),
    PushNotificationId("push_notification_id"),
    PushNotificationContent("push_notification_content"),
    PushNotificationTitle("push_notification_title"),
    PushNotificationData("push_notification_data"),
    CategoryId("category_id"),
    InstantOfferId("instant_offer_id"),
    DealerId("dealer_id"),
    AppointmentId("appointment_id")
}
