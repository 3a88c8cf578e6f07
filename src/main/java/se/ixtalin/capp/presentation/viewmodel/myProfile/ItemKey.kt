/*
 * Names the profile fields a FormItem can carry, each with its own distinct string value.
 */
package se.ixtalin.capp.presentation.viewmodel.myProfile

enum class ItemKey(val value: String){
    GIVEN_NAME("givenName"),
    FAMILY_NAME("familyName"),
    DATE_OF_BIRTH("dateOfBirth"),
    EMAIL("email"),
    CARE_OF("careOf"),
    ADDRESS("address"),
    POSTAL("postal"),
    CITY("city"),
    COUNTRY("country"),
    PHONE_NUMBER("phoneNumber"),
    GENDER("gender")
}
