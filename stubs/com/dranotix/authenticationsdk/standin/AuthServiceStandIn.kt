// Stand-in for the authentication SDK's sign-in and configuration service (a server that can't be had): answers the SDK's calls for the clients and users it is given and refuses the rest.
package com.dranotix.authenticationsdk.standin

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * [clients]: the configuration (the `presence-sdk/keys` answer) of each API key.
 * [users]: who can sign in. Tokens are issued on sign-in and refresh, valid for [tokenLifetimeSeconds].
 */
class AuthServiceStandIn(
    private val clients: Map<String, Map<String, Any?>>,
    users: List<User>,
    private val tokenLifetimeSeconds: Long = 3600,
) {
    /**
     * [code]: the authorization code or external id token that signs the user in; [member]: the
     * member details answer; [refreshToken]: a refresh token issued to the user earlier, if any;
     * [email] and [password]: what the user types on the sign-in pages.
     */
    class User(
        val code: String,
        val member: Map<String, Any?>,
        val refreshToken: String? = null,
        val email: String? = null,
        val password: String? = null,
    )

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val byCode = users.associateBy { it.code }
    private val accessTokens = ConcurrentHashMap<String, User>()
    private val refreshTokens = ConcurrentHashMap<String, User>()
    private val counter = AtomicInteger()
    /** PKCE: the code challenge each issued authorization code was asked with. */
    private val codeChallenges = ConcurrentHashMap<String, String>()
    /** Device binding: the challenge handed to each user, and the device keys bound to them. */
    private val bindingChallenges = ConcurrentHashMap<User, String>()
    private val deviceKeys = ConcurrentHashMap<User, MutableList<String>>()
    /** MFA: the user and member each client token was handed to; the widget hands it back verified. */
    private val mfaTokens = ConcurrentHashMap<String, Pair<User, String?>>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    init {
        users.forEach { user -> user.refreshToken?.let { refreshTokens[it] = user } }
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    companion object {
        /** The clients and users of a data file: `{"clients": {apiKey: configuration}, "users": [User]}`. */
        fun load(dataFile: Path): AuthServiceStandIn {
            val data = Moshi.Builder().build().adapter(Map::class.java).fromJson(Files.readString(dataFile))!!
            @Suppress("UNCHECKED_CAST")
            return AuthServiceStandIn(
                clients = data["clients"] as Map<String, Map<String, Any?>>,
                users = (data["users"] as List<Map<String, Any?>>).map {
                    User(
                        it["code"] as String, it["member"] as Map<String, Any?>, it["refreshToken"] as String?,
                        it["email"] as String?, it["password"] as String?,
                    )
                },
            )
        }
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").associate {
            it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
        val text = exchange.requestBody.readBytes().decodeToString()
        val parsed = text.takeIf { it.startsWith("{") || it.startsWith("[") }?.let { json.fromJson(it) }
        val body = (parsed as? Map<*, *>).orEmpty()
        // Form posts (the sign-in pages, the PKCE token exchange)
        val form = if (parsed != null) emptyMap() else text.split("&").filter { it.contains("=") }.associate {
            it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
        val tokenHeader = exchange.requestHeaders.getFirst("Access-Token-Host")?.let(accessTokens::get)
        val memberHeader = exchange.requestHeaders.getFirst("x-host-member-id")
        when {
            path.endsWith("/keys") && !path.contains("/binding/") -> clients[query["apikey"]]?.let { exchange.send(200, it) }
                ?: exchange.send(404, mapOf("message" to "Unknown API key"))

            path.endsWith("/accounts/exchange") -> byCode[body["authorizationCode"]]
                ?.let { exchange.send(200, issue(it)) } ?: exchange.send(400, mapOf("message" to "invalid_grant"))

            path.endsWith("/accounts/refresh") -> refreshTokens.remove(body["refreshToken"])
                ?.let { exchange.send(200, issue(it)) } ?: exchange.send(400, mapOf("message" to "invalid_grant"))

            path.endsWith("/accounts/signout") -> accessTokens[body["accessToken"]]?.let { user ->
                accessTokens.values.removeIf { it == user }
                refreshTokens.values.removeIf { it == user }
                exchange.send(202, mapOf("statusCode" to "ACCEPTED", "statusCodeValue" to 202))
            } ?: exchange.send(401, mapOf("message" to "Not signed in"))

            path.endsWith("/member/account/details.json") -> listOf("Access-Token-Host", "Access-Token-Archtics", "Access-Token-MFX", "Access-Token-SportXR")
                .firstNotNullOfOrNull { exchange.requestHeaders.getFirst(it)?.let(accessTokens::get) }
                ?.let { user ->
                    exchange.responseHeaders.add("X-TM-SESSION-SID", "sid-${user.code}")
                    exchange.responseHeaders.add("X-TM-SESSION-BID", "bid-${user.code}")
                    exchange.send(200, switched(user.member, exchange.requestHeaders.getFirst("member-id")))
                } ?: exchange.send(401, mapOf("message" to "Unauthorized"))

            path.endsWith("/accounts/external-authentication/exchange") -> byCode[body["externalIdToken"]]?.let { user ->
                val expiresAtMillis = System.currentTimeMillis() + tokenLifetimeSeconds * 1000
                val token = { mapOf("accessToken" to issue(user)["accessToken"], "expiresAt" to expiresAtMillis) }
                exchange.send(200, mapOf("host" to token(), "archtics" to token()))
            } ?: exchange.send(404, mapOf("responseCode" to 404, "message" to "The user is not found", "errorCode" to "USER_NOT_FOUND"))

            // The sign-in pages (Modern Accounts authorize and the SportXR login): a form, then a
            // redirect to the client's redirect URI with the user's code.
            path.endsWith("/as/authorization.oauth2") || path.endsWith("/Account/Login") ->
                signInPage(exchange, if (exchange.requestMethod == "POST") form else query)

            path.endsWith("/member/login") -> (parsed as? List<*>)?.firstOrNull()
                ?.let { it as Map<*, *> }?.let { request -> userWith(request["username"], request["password"]) }
                ?.let { user ->
                    val token = issue(user)
                    exchange.send(200, listOf(mapOf(
                        "access_token" to token["accessToken"], "refresh_token" to token["refreshToken"],
                        "expires_in" to token["expiresAt"],
                    )))
                } ?: exchange.send(401, mapOf("message" to "Invalid username or password"))

            // the refresh grant of the Federated (oauth/token) and SportXR (connect/token) token endpoints
            (path.endsWith("/oauth/token") || path.endsWith("/connect/token")) &&
                (form["grant_type"] ?: body["grant_type"]) == "refresh_token" ->
                refreshTokens.remove(form["refresh_token"] ?: body["refresh_token"])?.let { user ->
                    exchange.send(200, issue(user).let {
                        mapOf("access_token" to it["accessToken"], "refresh_token" to it["refreshToken"], "id_token" to "id-${user.code}", "expires_in" to it["expiresAt"])
                    })
                } ?: exchange.send(400, mapOf("error" to "invalid_grant"))

            path.endsWith("/connect/token") -> byCode[form["code"]]
                ?.takeIf { codeChallenges.remove(form["code"]) == form["code_verifier"]?.let(::s256) }
                ?.let { user ->
                    val token = issue(user)
                    exchange.send(200, mapOf(
                        "access_token" to token["accessToken"], "refresh_token" to token["refreshToken"],
                        "id_token" to "id-${user.code}", "expires_in" to token["expiresAt"],
                    ))
                } ?: exchange.send(400, mapOf("error" to "invalid_grant"))

            // SportXR sign-out: ends the session of the user its id token was issued to; a
            // post-logout redirect, when given, must be a client's configured SportXR redirect
            path.endsWith("/connect/endsession") -> byCode.values.firstOrNull { "id-${it.code}" == query["id_token_hint"] }
                ?.takeIf { query["post_logout_redirect_uri"].let { uri -> uri == null || clients.values.any { it["sportXRRedirectScheme"] == uri } } }
                ?.let { user ->
                    accessTokens.values.removeIf { it == user }
                    refreshTokens.values.removeIf { it == user }
                    exchange.send(200, emptyMap<String, Any>())
                } ?: exchange.send(400, mapOf("error" to "invalid_request"))

            path.endsWith("/mfa/client/token") -> tokenHeader
                ?.let { user -> "mfa-client-${counter.incrementAndGet()}".also { mfaTokens[it] = user to memberHeader } }
                ?.let { exchange.send(200, mapOf("clientToken" to it)) }
                ?: exchange.send(401, mapOf("message" to "Unauthorized"))

            // the device verification token: valid for the user and member it was handed to
            path.endsWith("/mfa/device/validation") -> exchange.requestHeaders.getFirst("x-tmx-dvt")?.let(mfaTokens::get)
                ?.takeIf { it == tokenHeader to memberHeader }?.let { exchange.send(200, emptyMap<String, Any>()) }
                ?: exchange.send(401, mapOf("message" to "Unauthorized"))

            path.contains("/binding/attest/") -> tokenHeader?.let { user -> binding(exchange, path, user, body) }
                ?: exchange.send(403, mapOf("status" to 403, "error" to "FORBIDDEN", "message" to "No signed-in user"))

            else -> exchange.send(404, mapOf("message" to "Not found"))
        }
    }

    private fun userWith(email: Any?, password: Any?) =
        byCode.values.firstOrNull { it.email != null && it.email == email && it.password == password }

    private fun s256(verifier: String) = Base64.getUrlEncoder().withoutPadding()
        .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))

    /**
     * GET: the form (the redirect parameters kept in hidden fields); POST: a redirect with the
     * user's code, or the form again with an error for a wrong e-mail or password.
     */
    private fun signInPage(exchange: HttpExchange, parameters: Map<String, String>) {
        // The SportXR login carries the authorize request in its ReturnUrl.
        val request = parameters["ReturnUrl"]?.substringAfter("?")?.split("&")?.associate {
            it.substringBefore("=") to it.substringAfter("=")
        } ?: parameters
        val hidden = listOf("redirect_uri", "state", "code_challenge").associateWith { request[it].orEmpty() }
        val user = userWith(parameters["email"], parameters["password"])
        if (exchange.requestMethod == "POST" && user != null) {
            hidden["code_challenge"]?.takeIf { it.isNotEmpty() }?.let { codeChallenges[user.code] = it }
            exchange.responseHeaders.add("Location", "${hidden["redirect_uri"]}?code=${user.code}&state=${hidden["state"]}")
            exchange.sendResponseHeaders(302, -1)
            return
        }
        val page = "<html><body><form method=\"post\" action=\"${exchange.requestURI.path}\">" +
            (if (exchange.requestMethod == "POST") "<p>Wrong email or password</p>" else "") +
            hidden.entries.joinToString("") { "<input type=\"hidden\" name=\"${it.key}\" value=\"${it.value}\">" } +
            "<input name=\"email\"><input name=\"password\" type=\"password\"><button>Sign in</button></form></body></html>"
        val bytes = page.toByteArray()
        exchange.responseHeaders.add("Content-Type", "text/html")
        exchange.sendResponseHeaders(if (exchange.requestMethod == "POST") 401 else 200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** Device binding: start hands out a challenge, complete binds the key, keys lists the bound keys. */
    private fun binding(exchange: HttpExchange, path: String, user: User, body: Map<*, *>) = when {
        path.endsWith("/start") -> {
            val challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(UUID.randomUUID().toString().toByteArray())
            bindingChallenges[user] = challenge
            exchange.send(200, mapOf("options" to mapOf("challenge" to challenge, "pubKeyCredParams" to listOf(mapOf("alg" to -7)))))
        }
        path.endsWith("/complete") && bindingChallenges.remove(user) != null && body["attestation"] != null -> {
            deviceKeys.getOrPut(user) { mutableListOf() }.add(body["deviceKeyId"] as String)
            exchange.send(200, emptyMap<String, Any>())
        }
        path.endsWith("/keys") -> exchange.send(200, mapOf("keys" to deviceKeys[user].orEmpty().map {
            mapOf("deviceKeyId" to it, "pubKeyCredParams" to mapOf("alg" to -7))
        }))
        else -> exchange.send(400, mapOf("status" to 400, "error" to "BINDING_NOT_STARTED", "message" to "No binding started"))
    }

    /** The device keys bound to the user of [code]. */
    fun deviceKeysOf(code: String): List<String> = deviceKeys[byCode[code]].orEmpty()

    private fun issue(user: User): Map<String, Any?> {
        val n = counter.incrementAndGet()
        accessTokens["access-$n"] = user
        refreshTokens["refresh-$n"] = user
        return mapOf(
            "accessToken" to "access-$n",
            "refreshToken" to "refresh-$n",
            "expiresAt" to tokenLifetimeSeconds,
        )
    }

    /** The member as its related Archtics account [memberId] (an account switch), when it is one of theirs. */
    private fun switched(member: Map<String, Any?>, memberId: String?): Map<String, Any?> {
        val archtics = member["archticsMember"] as? Map<*, *> ?: return member
        val accounts = (archtics["member_related_accounts"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
        if (accounts.none { it["member_id"] == memberId }) return member
        return member + ("archticsMember" to archtics + ("member_id" to memberId) +
            ("member_related_accounts" to accounts.map { it + ("is_current" to (it["member_id"] == memberId)) }))
    }

    private fun HttpExchange.send(status: Int, answer: Any) {
        val bytes = json.toJson(answer).toByteArray()
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.write(bytes)
    }
}
