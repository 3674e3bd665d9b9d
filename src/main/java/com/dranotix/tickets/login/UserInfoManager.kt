/*
 * Keeps one serialized file per backend with that backend's member details, plus a file of related
 * accounts, all rewritten together whenever the authentication SDK returns new details. memberId
 * and globalUserId read those files on every access, in a fixed backend order. A private flag
 * marks the member id stale after an account switch or an error response. Only a successful store
 * clears it, and refreshMemberInfoIfDirty is the step that acts on it. The terms-of-use text and
 * version are held in memory only.
 */
package com.dranotix.tickets.login

import android.annotation.SuppressLint
import android.content.Context
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.TMMemberInfo
import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.datastore.TmxObjectDataStorage
import com.dranotix.tickets.login.TMLoginApi.BackendName
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.DetailsMapper
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.MemberDetailsUpdater
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.MemberInfoUpdaterWithAuthSDK
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.UserInfoUpdater
import java.io.Serializable

/**
 * The signed-in member: fetches the member's details through the authentication SDK, keeps each
 * backend's member info in the SDK's file cache (cleared at logout), and tracks the account
 * switch and the terms-of-use request.
 */
class UserInfoManager private constructor(
    private val context: Context,
    private val memberDetailsUpdater: MemberDetailsUpdater = MemberInfoUpdaterWithAuthSDK(),
    private val mapper: DetailsMapper = DetailsMapper()
) : UserInfoUpdater {

    private val storage = TmxObjectDataStorage<MemberInfo>(context)
    private val relatedAccountsStorage =
        TmxObjectDataStorage<ArrayList<TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount>>(context)
    private var termsOfUse: String? = null
    private var termsOfUseVersion: String? = null
    /**
     * Set by doSwitchAccount and checkAccountSwitchingErrors, and cleared only by store.
     */
    private var memberIdDirty = false

    var isTermOfUseRequested = false
        private set

    /**
     * Takes the first backend with stored info, in the order ARCHTICS, HOST, MICROFLEX, SPORTXR.
     * With only a HOST file it returns the host member id; with no file it returns an empty
     * string.
     */
    val memberId: String
        get() = (getMemberInfoFromStorage(BackendName.ARCHTICS) ?: getMemberInfoFromStorage(BackendName.HOST)
            ?: getMemberInfoFromStorage(BackendName.MICROFLEX) ?: getMemberInfoFromStorage(BackendName.SPORTXR))
            ?.memberId.orEmpty()

    /**
     * The fallback works on the stored info, not the id. A HOST file whose userId is null gives an
     * empty string even when a MICROFLEX file has one.
     */
    val globalUserId: String
        get() = (getMemberInfoFromStorage(BackendName.HOST) ?: getMemberInfoFromStorage(BackendName.MICROFLEX))
            ?.userId.orEmpty()

    /**
     * The details are stored only when the updater returns some, and the result is returned either
     * way, null included.
     */
    override fun updateUserInfo(authenticationSDKClient: TMAuthentication): TMMemberInfo? =
        memberDetailsUpdater.updateMemberDetails(authenticationSDKClient)?.also { store(it) }

    override fun updateUserInfoByMemberId(authenticationSDKClient: TMAuthentication, memberId: String): TMMemberInfo? =
        memberDetailsUpdater.updateMemberDetailsByMemberId(authenticationSDKClient, memberId)?.also { store(it) }

    private fun store(info: TMMemberInfo) {
        // Every backend is rewritten or deleted, so a backend missing from the new details loses
        // its old file. The related accounts are always rewritten, as an empty list when there is
        // no Archtics member.
        save(BackendName.ARCHTICS, info.archticsMember?.let { mapper.toArchticsMemberInfo(it) })
        save(BackendName.HOST, info.hostMember?.let { mapper.toHostMemberInfo(it) })
        save(BackendName.MICROFLEX, info.mfxMember?.let { mapper.toMfxMemberInfo(it) })
        save(BackendName.SPORTXR, info.sportXRMember?.let { mapper.toSportXRMemberInfo(it) })
        relatedAccountsStorage.storeLatestDataToLocalFile(
            ArrayList(mapper.toMemberRelatedAccounts(info.archticsMember?.memberRelatedAccounts.orEmpty())),
            RELATED_ACCOUNTS_FILE
        )
        // The terms come from the Archtics member only, and become null when there is none.
        termsOfUse = info.archticsMember?.termsOfUse
        termsOfUseVersion = info.archticsMember?.termsOfUseVersion
        memberIdDirty = false
    }

    private fun save(backendName: BackendName, memberInfo: MemberInfo?) {
        if (memberInfo == null) {
            // A null info deletes the file, so later reads for that backend return null.
            storage.deleteFile(null, fileName(backendName))
        } else {
            storage.storeLatestDataToLocalFile(memberInfo, fileName(backendName))
        }
    }

    fun getMemberInfoFromStorage(backendName: BackendName): MemberInfo? =
        storage.getLatestKnownDataFromLocalFile(fileName(backendName))

    fun getRelatedAccounts(): List<TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount>? =
        relatedAccountsStorage.getLatestKnownDataFromLocalFile(RELATED_ACCOUNTS_FILE)

    /**
     * Returns the first account with an equal mMemberId; a null argument matches an account whose
     * id is null.
     */
    fun findRelatedAccount(memberId: String?): TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount? =
        getRelatedAccounts()?.firstOrNull { it.mMemberId == memberId }

    fun isMemberIdDirty(): Boolean = memberIdDirty

    /**
     * After an account switch, fetches the member's details again; true when it did.
     */
    fun refreshMemberInfoIfDirty(): Boolean {
        if (!memberIdDirty) return false
        // Returns true even when no authentication client is available. Nothing is fetched then,
        // and the flag stays set, since only store clears it.
        TicketsSDKSingleton.getTMAuthentication()?.let { updateUserInfo(it) }
        return true
    }

    /**
     * Marks the member id as stale; the next events screen loads the chosen account's details.
     */
    fun doSwitchAccount(listener: SwitchAccountListener) {
        // Reports success at once with a null message; the details are only fetched later, by
        // refreshMemberInfoIfDirty.
        memberIdDirty = true
        listener.onResult(true, null)
    }

    /**
     * A rejected request after an account switch: true (and the member id marked stale) when the
     * body lists errors.
     */
    fun checkAccountSwitchingErrors(json: String?): Boolean {
        val errors = json?.let { ErrorResponse.errorFromJson(it) }?.errors
        // A null body, one without errors, or an empty error list leaves the flag untouched.
        if (errors.isNullOrEmpty()) return false
        memberIdDirty = true
        return true
    }

    fun getTermsOfUse(): String = termsOfUse.orEmpty()

    fun getTermsOfUseVersion(): String = termsOfUseVersion.orEmpty()

    fun requestTermsOfUse() {
        isTermOfUseRequested = true
    }

    fun cancelTermsOfUseRequest() {
        isTermOfUseRequested = false
    }

    fun interface SwitchAccountListener {
        fun onResult(isSuccess: Boolean, message: String?)
    }

    /**
     * Serializable because it is saved to the per-backend files.
     */
    data class MemberInfo(
        val name: String,
        val firstName: String,
        val lastName: String,
        val email: String,
        val phone: String,
        val postalCode: String,
        val preferredLang: String,
        val memberId: String,
        val userId: String?,
        val hmacUserId: String?,
        val canResale: Boolean,
        val canTransfer: Boolean,
        val canRender: Boolean,
        val touAcceptanceRequired: Boolean,
        val doNotSell: Boolean,
        val hostCountry: TmxAccountDetailsResponseBody.TmxHostMemberInfo.Country?,
        val archticsCountry: TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.Country?
    ) : Serializable {
        /**
         * The same value as memberId.
         */
        val localId: String get() = memberId
    }

    companion object {
        private const val RELATED_ACCOUNTS_FILE = "archtics_related_accounts.ser"

        @SuppressLint("StaticFieldLeak")
        private var instance: UserInfoManager? = null

        /**
         * Kotlin's lowercase() does not depend on the locale, so HOST always maps to
         * host_member_info.ser.
         */
        private fun fileName(backendName: BackendName) = "${backendName.name.lowercase()}_member_info.ser"

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): UserInfoManager =
            instance ?: UserInfoManager(context.applicationContext ?: context).also { instance = it }

        @JvmStatic
        fun getArchticsAccountId(memberId: String?): String? = memberId
    }
}
