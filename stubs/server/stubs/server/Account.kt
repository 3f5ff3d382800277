// Part of the shop's server stand-in: the shop's customers (one registered at the start), who is
// signed in on which device (the app's user id in each account path), their addresses, and the
// account screen's content entries; the account, address book and multipass endpoints over them.
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.UUID

data class Customer(
    val email: String,
    var password: String,
    var firstName: String?,
    var lastName: String?,
    var phone: String?,
    val addresses: MutableList<Map<String, Any?>> = mutableListOf(),
)

/** One entry of the account screen; type 1 opens the login, 2 signs out, 0 follows its link. */
data class AccountEntry(val title: String, val link: String?, val type: Int, val loggedIn: Boolean, val loggedOut: Boolean)

class Account {

    val customers = mutableListOf(
        Customer("jane@example.com", "Secret123", "Jane", "Doe", "07700900123").apply {
            addresses += address(1, "Home", "1 Rose Street", "London", "SW1A 1AA")
            addresses += address(2, "Work", "2 Tulip Road", "London", "EC1A 1BB")
        },
    )

    /** The signed-in customer of each device, by the app's user id. */
    val sessions = mutableMapOf<String, Customer>()

    /** The customer of each access token handed out. */
    private val tokens = mutableMapOf<String, Customer>()

    val entries = mutableListOf(
        AccountEntry("Sign in", null, 1, loggedIn = false, loggedOut = true),
        AccountEntry("Sign up", null, 1, loggedIn = false, loggedOut = true),
        AccountEntry("Edit profile", "arenaflowers://profile", 0, loggedIn = true, loggedOut = false),
        AccountEntry("Orders", "arenaflowers://orders", 0, loggedIn = true, loggedOut = false),
        AccountEntry("Addresses", "arenaflowers://addresses", 0, loggedIn = true, loggedOut = false),
        AccountEntry("Subscriptions", "arenaflowers://subscriptionmanager", 0, loggedIn = true, loggedOut = false),
        AccountEntry("Country", "arenaflowers://country", 0, loggedIn = true, loggedOut = true),
        AccountEntry("Sign out", null, 2, loggedIn = true, loggedOut = false),
    )

    /** The customer signed in on the device of [userId], for the other areas' customer data. */
    fun customer(userId: String): Customer? = sessions[userId]

    /** The customer a request comes from: the one its access token was handed to, else the one signed in on its device (X-User-Id). */
    fun customer(request: RecordedRequest): Customer? =
        tokens[request.getHeader("Authorization")?.removePrefix("Bearer ")] ?: request.getHeader("X-User-Id")?.let(sessions::get)

    fun respond(request: RecordedRequest, gson: Gson): MockResponse? {
        val path = request.requestUrl!!.pathSegments
        val body by lazy { gson.fromJson(request.body.readUtf8().ifEmpty { "{}" }, JsonObject::class.java) }
        fun str(o: JsonObject?, name: String) = o?.get(name)?.takeUnless { it.isJsonNull }?.asString
        val user = path.getOrNull(3)?.let { sessions[it] }
        return when {
            path.take(2) == listOf("account", "content") -> json(gson, mapOf(
                "content" to entries.filter { if (user != null) it.loggedIn else it.loggedOut }.map {
                    mapOf("title" to it.title, "link" to it.link, "type" to it.type,
                        "isAvailableForLoggedIn" to it.loggedIn, "isAvailableForLoggedOut" to it.loggedOut)
                },
                "profile" to user?.let { profile(it) },
            ))
            path.take(2) == listOf("account", "login") -> {
                val customer = customers.firstOrNull { it.email.equals(str(body, "username"), ignoreCase = true) }
                if (customer == null || customer.password != str(body, "password")) error(gson, 401, "The email or password is incorrect")
                else signIn(gson, path[3], customer)
            }
            path.take(2) == listOf("account", "register") -> {
                val credentials = body.getAsJsonObject("credentials")
                val profile = body.getAsJsonObject("profile")
                val email = str(credentials, "username") ?: str(profile, "email")
                when {
                    email.isNullOrBlank() || str(credentials, "password").isNullOrBlank() -> error(gson, 400, "Email and password are needed")
                    customers.any { it.email.equals(email, ignoreCase = true) } -> error(gson, 409, "An account with this email already exists")
                    else -> Customer(email, str(credentials, "password")!!, str(profile, "firstName"), str(profile, "lastName"), str(profile, "phone"))
                        .also { customers += it }.let { signIn(gson, path[3], it) }
                }
            }
            path.take(2) == listOf("account", "details") ->
                user?.let { json(gson, profile(it)) } ?: error(gson, 401, "Please sign in")
            path.take(2) == listOf("account", "update") -> user?.let {
                str(body, "firstName")?.let { v -> it.firstName = v }
                str(body, "lastName")?.let { v -> it.lastName = v }
                str(body, "phone")?.let { v -> it.phone = v }
                json(gson, profile(it))
            } ?: error(gson, 401, "Please sign in")
            path.take(2) == listOf("account", "token") ->
                tokens[str(body, "refreshToken")]?.let { json(gson, newTokens(it)) } ?: error(gson, 401, "Please sign in")
            path.firstOrNull() == "Account" -> addressBook(path, user, body, gson)
            path.takeLast(3) == listOf("shopify", "multipasstoken") -> {
                val customer = tokens[request.getHeader("Authorization")?.removePrefix("Bearer ")]
                    ?: request.getHeader("PoqUserId")?.let { sessions[it] }
                customer?.let {
                    json(gson, mapOf("uri" to "${str(body, "uri")}?multipass=${UUID.randomUUID()}",
                        "cookies" to listOf(mapOf("name" to "customer", "value" to it.email, "rawValue" to "customer=${it.email}"))))
                } ?: error(gson, 401, "Please sign in")
            }
            else -> null
        }
    }

    private fun addressBook(path: List<String>, user: Customer?, body: JsonObject, gson: Gson): MockResponse {
        user ?: return error(gson, 401, "Please sign in")
        return when (path.getOrNull(1)) {
            "Addresses" -> json(gson, user.addresses)
            "DeleteAddress" -> {
                user.addresses.removeAll { (it["id"] as Number).toString() == path.getOrNull(4) }
                MockResponse().setResponseCode(200)
            }
            "SaveAddress" -> {
                @Suppress("UNCHECKED_CAST")
                val address = (gson.fromJson(body, Map::class.java) as Map<String, Any?>).toMutableMap()
                val id = (address["id"] as? Number)?.toInt()?.takeIf { id -> user.addresses.any { (it["id"] as Number).toInt() == id } }
                    ?: ((user.addresses.maxOfOrNull { (it["id"] as Number).toInt() } ?: 0) + 1)
                address["id"] = id
                user.addresses.removeAll { (it["id"] as Number).toInt() == id }
                user.addresses += address
                json(gson, mapOf("id" to id))
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun signIn(gson: Gson, userId: String, customer: Customer): MockResponse {
        sessions[userId] = customer
        return json(gson, profile(customer) + newTokens(customer))
    }

    private fun newTokens(customer: Customer): Map<String, Any?> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        tokens[access] = customer
        tokens[refresh] = customer
        return mapOf("accessToken" to access, "refreshToken" to refresh, "expiresIn" to "3600", "tokenType" to "Bearer")
    }

    private fun profile(customer: Customer) = mapOf(
        "username" to customer.email, "email" to customer.email, "firstName" to customer.firstName,
        "lastName" to customer.lastName, "phone" to customer.phone,
    )

    private fun address(id: Int, name: String, line: String, city: String, postCode: String) = mapOf<String, Any?>(
        "id" to id, "addressName" to name, "firstName" to "Jane", "lastName" to "Doe", "phone" to "07700900123",
        "address1" to line, "city" to city, "country" to "United Kingdom", "countryId" to "GB", "postCode" to postCode,
    )

    private fun json(gson: Gson, body: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    private fun error(gson: Gson, code: Int, message: String) = json(gson, mapOf("message" to message, "statusCode" to code)).setResponseCode(code)
}
