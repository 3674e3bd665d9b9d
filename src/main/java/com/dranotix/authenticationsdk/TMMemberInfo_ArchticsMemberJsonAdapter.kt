/*
 * Reads and writes a TMMemberInfo.ArchticsMember as a flat JSON object of 28 keys, all snake_case
 * except "doNotSell". Strings, booleans, the nested country object and the related-accounts list
 * go to adapters built once from the supplied Moshi instance. fromJson gathers each key into a
 * local variable, and for the 13 boolean and list parameters it clears a bit in a mask when the
 * key is read. When all 13 were present it calls the primary constructor directly. Otherwise it
 * reflectively calls the constructor that takes the mask, caching that lookup in constructorRef.
 * toJson writes every property back under the same keys in a fixed order.
 */
package com.dranotix.authenticationsdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dranotix.authenticationsdk.TMMemberInfo.ArchticsMember
import com.dranotix.authenticationsdk.TMMemberInfo.Country
import com.dranotix.authenticationsdk.TMMemberInfo.MemberRelatedAccount

import java.lang.reflect.Constructor

class TMMemberInfo_ArchticsMemberJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArchticsMember>() {
    @Volatile
    private var constructorRef: Constructor<ArchticsMember>? = null

    /**
     * The position of each name here is the index selectName returns, and it also equals the
     * property's constructor parameter position and its mask bit number. Inserting or reordering a
     * name shifts every later index, so the when branches and the mask constants in fromJson must
     * move with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("member_id",
            "member_type",
            "can_edit",
            "can_edit_password",
            "email",
            "first_name",
            "middle_name",
            "last_name",
            "phone",
            "company_name",
            "postal_code",
            "birth_date",
            "gender",
            "title",
            "terms_of_use_version",
            "terms_of_use",
            "is_terms_of_use_acceptance_required",
            "can_transfer",
            "can_resale",
            "can_render",
            "has_inventory",
            "is_using_temporary_password",
            "can_sit_with_friends_in_venue",
            "can_return_ticket_in_venue",
            "can_upgrade_in_venue",
            "country",
            "doNotSell",
            "member_related_accounts")

    /**
     * One adapter serves all 14 string-valued keys. fromJson stores its result without a null
     * check, so these properties can end up null whether the key is absent or holds null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "memberId")

    /**
     * This adapter is built for the primitive boolean type and shared by all 12 boolean keys.
     * fromJson still checks each result, and a null becomes a Util.unexpectedNull exception naming
     * both the property and the JSON key.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "canEdit")

    private val nullableCountryAdapter: JsonAdapter<Country?> =
            moshi.adapter(Country::class.java, emptySet(), "country")

    /**
     * This adapter is built from a parameterized type so that the element type
     * MemberRelatedAccount reaches Moshi. As with the booleans, fromJson rejects a null result
     * from it.
     */
    private val listOfMemberRelatedAccountAdapter: JsonAdapter<List<MemberRelatedAccount>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MemberRelatedAccount::class.java),
                    emptySet(), "memberRelatedAccounts")

    /**
     * The boolean locals start at false and the list at null only as placeholders. When a key is
     * absent, its placeholder is still passed to the mask constructor, but the bit left set tells
     * that constructor to use the property's declared default instead. A repeated key overwrites
     * the earlier value, and its bit simply stays cleared.
     */
    override fun fromJson(reader: JsonReader): ArchticsMember {
        var memberId: String? = null
        var memberType: String? = null
        var canEdit: Boolean? = false
        var canEditPassword: Boolean? = false
        var email: String? = null
        var firstName: String? = null
        var middleName: String? = null
        var lastName: String? = null
        var phone: String? = null
        var companyName: String? = null
        var postalCode: String? = null
        var birthDate: String? = null
        var gender: String? = null
        var title: String? = null
        var touVersion: String? = null
        var termsOfUse: String? = null
        var isTouAcceptanceRequired: Boolean? = false
        var canTransfer: Boolean? = false
        var canResale: Boolean? = false
        var canRender: Boolean? = false
        var hasInventory: Boolean? = false
        var isUsingTemporaryPassword: Boolean? = false
        var canSitWithFriendsInVenue: Boolean? = false
        var canReturnTicketInVenue: Boolean? = false
        var canUpgradeInVenue: Boolean? = false
        var country: Country? = null
        var doNotSell: Boolean? = false
        var memberRelatedAccounts: List<MemberRelatedAccount>? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> memberId = nullableStringAdapter.fromJson(reader)
                1 -> memberType = nullableStringAdapter.fromJson(reader)
                2 -> {
                    // A null result throws before the mask is touched, so a bit is cleared only
                    // after a real value has been stored.
                    canEdit = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("canEdit", "can_edit", reader)
                    // Bit 2 is canEdit's parameter position. 0xfffffffb is all ones except bit 2
                    // (value 4), so starting from -1 (0xffffffff) the mask becomes 0xfffffffb.
                    // Each tracked key below clears the bit equal to its own index in the same
                    // way.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    canEditPassword = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("canEditPassword", "can_edit_password",
                                    reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> email = nullableStringAdapter.fromJson(reader)
                5 -> firstName = nullableStringAdapter.fromJson(reader)
                6 -> middleName = nullableStringAdapter.fromJson(reader)
                7 -> lastName = nullableStringAdapter.fromJson(reader)
                8 -> phone = nullableStringAdapter.fromJson(reader)
                9 -> companyName = nullableStringAdapter.fromJson(reader)
                10 -> postalCode = nullableStringAdapter.fromJson(reader)
                11 -> birthDate = nullableStringAdapter.fromJson(reader)
                12 -> gender = nullableStringAdapter.fromJson(reader)
                13 -> title = nullableStringAdapter.fromJson(reader)
                14 -> touVersion = nullableStringAdapter.fromJson(reader)
                15 -> termsOfUse = nullableStringAdapter.fromJson(reader)
                16 -> {
                    isTouAcceptanceRequired = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isTouAcceptanceRequired",
                                    "is_terms_of_use_acceptance_required", reader)
                    mask = mask and 0xfffeffff.toInt()
                }
                17 -> {
                    canTransfer = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("canTransfer", "can_transfer", reader)
                    mask = mask and 0xfffdffff.toInt()
                }
                18 -> {
                    canResale = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("canResale", "can_resale", reader)
                    mask = mask and 0xfffbffff.toInt()
                }
                19 -> {
                    canRender = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("canRender", "can_render", reader)
                    mask = mask and 0xfff7ffff.toInt()
                }
                20 -> {
                    hasInventory = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hasInventory", "has_inventory", reader)
                    mask = mask and 0xffefffff.toInt()
                }
                21 -> {
                    isUsingTemporaryPassword = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isUsingTemporaryPassword",
                                    "is_using_temporary_password", reader)
                    mask = mask and 0xffdfffff.toInt()
                }
                22 -> {
                    canSitWithFriendsInVenue = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("canSitWithFriendsInVenue",
                                    "can_sit_with_friends_in_venue", reader)
                    mask = mask and 0xffbfffff.toInt()
                }
                23 -> {
                    canReturnTicketInVenue = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("canReturnTicketInVenue",
                                    "can_return_ticket_in_venue", reader)
                    mask = mask and 0xff7fffff.toInt()
                }
                24 -> {
                    canUpgradeInVenue = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("canUpgradeInVenue",
                                    "can_upgrade_in_venue", reader)
                    mask = mask and 0xfeffffff.toInt()
                }
                // This branch clears no mask bit, so an absent "country" key and a JSON null both
                // leave country null here.
                25 -> country = nullableCountryAdapter.fromJson(reader)
                26 -> {
                    doNotSell = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("doNotSell","doNotSell", reader)
                    mask = mask and 0xfbffffff.toInt()
                }
                // The list is the only non-boolean tracked parameter. Bit 27 (0x08000000) is
                // cleared only after a non-null list is read, and that is what lets the direct
                // constructor call below apply !! to it.
                27 -> {
                    memberRelatedAccounts = listOfMemberRelatedAccountAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("memberRelatedAccounts",
                                    "member_related_accounts", reader)
                    mask = mask and 0xf7ffffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xf200fff3 is -1 with bits 2, 3, 16 to 24, 26 and 27 cleared, meaning all 13 tracked
        // keys were present. The loop never touches the other bits. For example, JSON missing only
        // "doNotSell" leaves bit 26 (0x04000000) set, giving 0xf600fff3, so parsing falls through
        // to the mask constructor.
        if (mask == 0xf200fff3.toInt()) {
            // Every tracked value was read at this point, so the !! operators cannot throw. The
            // String parameter after memberRelatedAccounts is not passed and takes its declared
            // default.
            return ArchticsMember(
                    memberId = memberId,
                    memberType = memberType,
                    canEdit = canEdit!!,
                    canEditPassword = canEditPassword!!,
                    email = email,
                    firstName = firstName,
                    middleName = middleName,
                    lastName = lastName,
                    phone = phone,
                    companyName = companyName,
                    postalCode = postalCode,
                    birthDate = birthDate,
                    gender = gender,
                    title = title,
                    termsOfUseVersion = touVersion,
                    termsOfUse = termsOfUse,
                    isTouAcceptanceRequired = isTouAcceptanceRequired!!,
                    canTransfer = canTransfer!!,
                    canResale = canResale!!,
                    canRender = canRender!!,
                    hasInventory = hasInventory!!,
                    isUsingTemporaryPassword = isUsingTemporaryPassword!!,
                    canSitWithFriendsInVenue = canSitWithFriendsInVenue!!,
                    canReturnTicketInVenue = canReturnTicketInVenue!!,
                    canUpgradeInVenue = canUpgradeInVenue!!,
                    country = country,
                    doNotSell = doNotSell!!,
                    memberRelatedAccounts = memberRelatedAccounts!!
            )
        }
        // Some defaulted parameters are missing; the synthetic constructor fills them in from the mask.
        val localConstructor: Constructor<ArchticsMember> = this.constructorRef
                ?: ArchticsMember::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Country::class.java,
                        Boolean::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The arguments follow the looked-up signature: the 28 parsed values, then null for the
        // trailing String parameter that has no JSON key, then the mask, then null for the
        // DefaultConstructorMarker slot. A set bit makes the constructor replace the passed
        // placeholder with that parameter's default. For example, with "can_edit" absent, the
        // false passed for canEdit is replaced by canEdit's default.
        return localConstructor.newInstance(
                memberId,
                memberType,
                canEdit,
                canEditPassword,
                email,
                firstName,
                middleName,
                lastName,
                phone,
                companyName,
                postalCode,
                birthDate,
                gender,
                title,
                touVersion,
                termsOfUse,
                isTouAcceptanceRequired,
                canTransfer,
                canResale,
                canRender,
                hasInventory,
                isUsingTemporaryPassword,
                canSitWithFriendsInVenue,
                canReturnTicketInVenue,
                canUpgradeInVenue,
                country,
                doNotSell,
                memberRelatedAccounts,
                null,
                mask,
                null
        )
    }

    /**
     * All 28 keys are written in option order. Nullable strings and the country are handed to
     * their adapters even when null rather than being skipped here. The trailing String
     * constructor parameter has no key and is never written, so it takes its default again when
     * the output is read back.
     */
    override fun toJson(writer: JsonWriter, value_: ArchticsMember?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("member_id")
        nullableStringAdapter.toJson(writer, value_.memberId)
        writer.name("member_type")
        nullableStringAdapter.toJson(writer, value_.memberType)
        writer.name("can_edit")
        booleanAdapter.toJson(writer, value_.canEdit)
        writer.name("can_edit_password")
        booleanAdapter.toJson(writer, value_.canEditPassword)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("middle_name")
        nullableStringAdapter.toJson(writer, value_.middleName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("company_name")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("birth_date")
        nullableStringAdapter.toJson(writer, value_.birthDate)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("terms_of_use_version")
        nullableStringAdapter.toJson(writer, value_.termsOfUseVersion)
        writer.name("terms_of_use")
        nullableStringAdapter.toJson(writer, value_.termsOfUse)
        writer.name("is_terms_of_use_acceptance_required")
        booleanAdapter.toJson(writer, value_.isTouAcceptanceRequired)
        writer.name("can_transfer")
        booleanAdapter.toJson(writer, value_.canTransfer)
        writer.name("can_resale")
        booleanAdapter.toJson(writer, value_.canResale)
        writer.name("can_render")
        booleanAdapter.toJson(writer, value_.canRender)
        writer.name("has_inventory")
        booleanAdapter.toJson(writer, value_.hasInventory)
        writer.name("is_using_temporary_password")
        booleanAdapter.toJson(writer, value_.isUsingTemporaryPassword)
        writer.name("can_sit_with_friends_in_venue")
        booleanAdapter.toJson(writer, value_.canSitWithFriendsInVenue)
        writer.name("can_return_ticket_in_venue")
        booleanAdapter.toJson(writer, value_.canReturnTicketInVenue)
        writer.name("can_upgrade_in_venue")
        booleanAdapter.toJson(writer, value_.canUpgradeInVenue)
        writer.name("country")
        nullableCountryAdapter.toJson(writer, value_.country)
        writer.name("doNotSell")
        booleanAdapter.toJson(writer, value_.doNotSell)
        writer.name("member_related_accounts")
        listOfMemberRelatedAccountAdapter.toJson(writer, value_.memberRelatedAccounts)
        writer.endObject()
    }

    /**
     * 49 = 21 for "GeneratedJsonAdapter(" + 27 for "TMMemberInfo.ArchticsMember" + 1 for ')'.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("TMMemberInfo.ArchticsMember").
                append(')')
    }
}
