/*
 * Each attribute identifier carries a fixed string label, and several labels differ from the entry
 * names: Name maps to first_name and NewsEnabled to noticias_enabled. Code that needs the text
 * must read label, not name.
 */
package com.alberio.segment.internal.data

@Suppress("EnumNaming")
enum class SegmentAttributeId(val label: String) {
    NewsEnabled("noticias_enabled"),
    SuggestionsEnabled("sugerencias_enabled"),
    TipsEnabled("tips_enabled"),
    Province("province"),
    City("city"),
    PostalCode("postal_code"),
    Image("image"),
    Name("first_name"),
    SSF("ssf"),
    UserVerified("user_verified"),
    ConsentsAdvertising("advertising_enable"),
    ConsentsRecommendations("recommendations_enabled"),
    ConsentsThirdRecommendations("third_recommendations_enabled"),
    DateAppointmentC2B("date_appointment_c2b"),
    DealerAddressC2B("dealer_address_c2b"),
    DealerIdC2B("dealer_id_c2b"),
    DealerNameC2B("dealer_name_c2b"),
    DealerTypeC2B("dealer_type_c2b")
}
