// Stand-in for the authentication SDK's sign-in and configuration service (a server that can't be had): answers the SDK's calls for the clients and users it is given and refuses the rest.
package standin

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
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

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").associate {
            it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
        val body = exchange.requestBody.readBytes().decodeToString()
            .takeIf { it.isNotBlank() }?.let { json.fromJson(it) as? Map<*, *> }.orEmpty()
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

            else -> exchange.send(404, mapOf("message" to "Not found"))
        }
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
