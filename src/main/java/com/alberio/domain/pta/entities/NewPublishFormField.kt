/*
 * Lists the publish-form fields the app reads, each paired with the exact string id that a form
 * builder Field carries. The extensions in PublishFormExtensions match Field.id against this id
 * and not against the constant name, so a constant can be renamed freely, while editing an id
 * string changes which field is found.
 */
package com.alberio.domain.pta.entities

/**
 * Matching is an exact, case-sensitive string comparison, so an id with no matching field makes
 * getValue and getField return null rather than fail.
 */
enum class NewPublishFormField(val id: String) {
    Title("title"),
    Description("description"),
    TransactionType("transactionType"),
    Images("images"),
    SellerType("sellerType"),
    Price("price"),
    ProvinceId("provinceId"),
    LocalityId("localityId"),
    Geolocation("geolocation"),
    Location("location"),
    /**
     * This id does not follow the constant's name; keep the string exactly as written.
     */
    ContactName("nombre"),
    ContactEmail("email"),
    Phone("phone"),
    SecondaryPhone("secondaryPhone"),
    AddSecondaryPhone("addSecondaryPhone"),
    CarBrand("carMake"),
    CarModel("carModel"),
    Doors("doors"),
    Fuel("fuel"),
    Year("year"),
    EngineHp("horsePower"),
    Km("kilometers"),
    TransmissionType("transmission"),
    Color("color"),
    ContentSharing("contentSharingAllowed"),
    Terms("terms"),
    /**
     * These ids use snake_case while most others use camelCase; exact matching requires the
     * spelling as written.
     */
    IsEdit("is_edit"),
    LegacyReferencePrice("reference_price"),
    PreviousPrice("previous_price"),
    PackageWeight("packageWeight"),
    ItemCondition("itemCondition"),
    BrandText("make"),
    ModelText("model"),
    LoadCapacity("loadCapacity"),
    Axles("axles"),
    MaxWeight("maxWeight"),
    WorkingHours("workingHours"),
    ShipLength("shipLength"),
    /**
     * Brand and Model use "makeId" and "modelId", whereas BrandText and ModelText use "make" and
     * "model", so the two pairs resolve to different fields.
     */
    Brand("makeId"),
    Model("modelId"),
    Displacement("displacement"),
    Category("category"),
    ZoologicalNucleus("zoologicalNucleus"),
    Bathrooms("bathrooms"),
    BeachDistance("beachDistance"),
    Bedrooms("bedRooms"),
    EnergyCertificate("energyCertificate"),
    RealEstateExtras("extras"),
    Floor("floor"),
    Heating("heating"),
    HotWater("hotWater"),
    SquareMeters("squareMeters"),
    /**
     * This camelCase "referencePrice" and LegacyReferencePrice's "reference_price" differ only in
     * spelling, so each looks up its own field.
     */
    RealEstateReferencePrice("referencePrice"),
    LastRentPrice("lastRentPrice"),
    TouristRegistryCode("touristRegistryCode"),
    RealEstateZone("zone"),
    RealEstateName("streetName"),
    RealEstateVisible("streetVisible"),
    RealEstateContentSharingAllowed("realEstateContentSharingAllowed"),
    GarageType("garageType"),
    CeilingHeight("ceilingHeight"),
    Backgrounds("backgrounds"),
    Educations("educations"),
    Languages("languages"),
    RealEstateRemoteZoneId("zoneId"),
    Seats("seats"),
    EnvironmentalLabel("environmentalLabel"),
    BodyTypeAndDoors("bodyTypeAndDoors"),
    VersionId("versionId")
}
