// Stand-in for the authentication SDK's sign-in and configuration service (a server that can't be had): answers the SDK's calls for the clients and users it is given and refuses the rest.
package com.dranotix.authenticationsdk.standin

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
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
     * member details answer; [refreshToken]: a refresh token issued to the user earlier, if any.
     */
    class User(val code: String, val member: Map<String, Any?>, val refreshToken: String? = null)

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val byCode = users.associateBy { it.code }
    private val accessTokens = ConcurrentHashMap<String, User>()
    private val refreshTokens = ConcurrentHashMap<String, User>()
    private val counter = AtomicInteger()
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
                    User(it["code"] as String, it["member"] as Map<String, Any?>, it["refreshToken"] as String?)
                },
            )
        }
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = form(exchange.requestURI.rawQuery.orEmpty())
        val text = exchange.requestBody.readBytes().decodeToString()
        val body = if (text.startsWith("{")) json.fromJson(text) as Map<*, *> else form(text)
        when {
            path.endsWith("/keys") -> clients[query["apikey"]]?.let { exchange.send(200, it) }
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

            path.endsWith("/member/account/details.json") -> listOf("Access-Token-Host", "Access-Token-Archtics", "Access-Token-MFX")
                .firstNotNullOfOrNull { exchange.requestHeaders.getFirst(it)?.let(accessTokens::get) }
                ?.let { user ->
                    exchange.responseHeaders.add("X-TM-SESSION-SID", "sid-${user.code}")
                    exchange.responseHeaders.add("X-TM-SESSION-BID", "bid-${user.code}")
                    exchange.send(200, user.member)
                } ?: exchange.send(401, mapOf("message" to "Unauthorized"))

            path.endsWith("/accounts/external-authentication/exchange") -> byCode[body["externalIdToken"]]?.let { user ->
                val expiresAtMillis = System.currentTimeMillis() + tokenLifetimeSeconds * 1000
                val token = { mapOf("accessToken" to issue(user)["accessToken"], "expiresAt" to expiresAtMillis) }
                exchange.send(200, mapOf("host" to token(), "archtics" to token()))
            } ?: exchange.send(404, mapOf("responseCode" to 404, "message" to "The user is not found", "errorCode" to "USER_NOT_FOUND"))

            // the OAuth token endpoints of the Federated (oauth/token) and SportXR (connect/token) flows
            path.endsWith("/oauth/token") || path.endsWith("/connect/token") -> when (body["grant_type"]) {
                "refresh_token" -> refreshTokens.remove(body["refresh_token"])
                "authorization_code" -> byCode[body["code"]]
                else -> null
            }?.let { user ->
                exchange.send(200, issue(user).let {
                    mapOf("access_token" to it["accessToken"], "refresh_token" to it["refreshToken"], "expires_in" to it["expiresAt"])
                })
            } ?: exchange.send(400, mapOf("error" to "invalid_grant"))

            else -> exchange.send(404, mapOf("message" to "Not found"))
        }
    }

    private fun form(text: String) = text.split("&").filter { it.isNotEmpty() }.associate {
        it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
    }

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

    private fun HttpExchange.send(status: Int, answer: Any) {
        val bytes = json.toJson(answer).toByteArray()
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.write(bytes)
    }
}
