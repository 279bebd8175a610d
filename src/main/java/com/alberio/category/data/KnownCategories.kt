/*
 * Maps fixed category ids, held as strings, to named constants grouped by area: motor, real
 * estate, services, business, jobs and others. Code can then refer to a category by name instead
 * of by raw id.
 */
package com.alberio.category.data

/**
 * id is a string, so comparisons must use its string form, for example "13" for CARS rather than
 * the number 13.
 */
enum class KnownCategories(val id: String) {

  // All categories
  ALL_CATEGORIES("0"),

  // Motor
  CARS("13"),
  VANS("16"),
  BUS("18"),
  MOTORBIKES("14"),
  MOTORBIKES_ACCESSORIES("26"),
  MOTORBIKES_SPARE_PARTS_AND_PARTS("929"),
  /**
   * MOTOR_SPARE_PARTS_AND_ACCESSORIES and SPARE_PARTS share id "47", so by id they name the same
   * category.
   */
  MOTOR_SPARE_PARTS_AND_ACCESSORIES("47"),
  CAR_WITHOUT_LICENSE("881"),
  CARAVAN("46"),
  MOTOR_MOBILEHOME("793"),
  /**
   * PATROLS and OFF_ROAD share id "15", so their id values compare equal and the id alone cannot
   * tell them apart.
   */
  PATROLS("15"),
  TRUCKS("17"),
  CLASSIC_CARS("1080"),
  MOTOR("1"),

  // Real Estate
  REAL_ESTATE("32"),
  REAL_ESTATE_FLAT_SELL("131"),
  REAL_ESTATE_FLAT_RENTING("132"),
  REAL_ESTATE_APARTMENT_RENTING("134"),
  REAL_ESTATE_APARTMENT_SELL("135"),
  REAL_ESTATE_CHALE_SELL("139"),
  REAL_ESTATE_PREMISES_SELL("137"),
  REAL_ESTATE_ATTIC_RENTING("140"),
  REAL_ESTATE_ATTIC_SELL("141"),
  REAL_ESTATE_OFFICE_SELL("147"),
  REAL_ESTATE_STUDY_RENTING("142"),
  REAL_ESTATE_STUDY_SELL("143"),
  REAL_ESTATE_LOFT_RENTING("144"),
  REAL_ESTATE_LOFT_SELL("145"),
  REAL_ESTATE_INSUSTRIAL_PREMISES_SELL("149"),
  REAL_ESTATE_PROPERTY_SELL("155"),
  REAL_ESTATE_ALL_HOUSING("156"),
  REAL_ESTATE_PARKING_SELL("183"),
  REAL_ESTATE_HOUSE_SELL("768"),
  REAL_ESTATE_BUILDING_SELL("1380"),
  REAL_ESTATE_STORAGE_ROOMS_SELL("1540"),

  // Services
  SERVICES("184"),
  TRAINING("40"),

  // Business
  BUSINESS("185"),
  BUSINESS_TRANSFER("349"),

  // Jobs
  JOBS("3"),

  // Others categories
  COMPUTERS("2"),
  PHONES("83"),
  HOME_AND_GARDEN("30"),
  BABIES("513"),
  GAMES("39"),
  IMAGE_AND_SOUND("9"),
  FASHION("43"),
  SPORTS_AND_NAUTICAL("31"),
  NAUTICAL("695"),
  MOTOR_SERVICES("950"),
  HOBBIES("44"),
  PETS("612"),
  COMMUNITY("2064"),
  KARTING("62"),
  OFF_ROAD("15"),
  HOLIDAY_RENTING("1040"),
  MACHINERY("53"),
  APARTMENT_SHARING("133"),
  RURAL_HOUSES("727"),
  BOOKS("334"),
  SPARE_PARTS("47"),
  LAWYERS("210"),
  SPORTS("678"),
}
