/*
 * Part of the backend stand-in (see BackendServer): its data files and its state in memory.
 */
package stubs.backend

import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID

/**
 * The data files (classpath stubs/backend/): pages.json (page texts and menus), bookings.json,
 * members.json and content.json (the REST content). Three forms in their strings are filled in at
 * load: "{api}" becomes the API base URL, "{host}" its host name, and each "@+D[THH:mm][|pattern]" a
 * date D days from today (default pattern yyyy-MM-dd'T'HH:mm:ss; a pattern runs to the next "@"), so
 * that trips stay upcoming or ongoing.
 */
@Suppress("UNCHECKED_CAST")
class BackendData(val pages: Map<String, Any?>, val bookings: List<Map<String, Any?>>,
                  val members: List<Map<String, Any?>>, val content: Map<String, Any?>) {

    companion object {
        fun load(environment: Environment): BackendData {
            fun read(name: String): Any? {
                val text = BackendData::class.java.getResource("/stubs/backend/$name")!!.readText()
                return resolve(JSON.fromJson(text, Any::class.java), environment.apiBaseUrl)
            }
            return BackendData(
                read("pages.json") as Map<String, Any?>,
                read("bookings.json") as List<Map<String, Any?>>,
                read("members.json") as List<Map<String, Any?>>,
                read("content.json") as Map<String, Any?>
            )
        }

        private val RELATIVE_DATE = Regex("""@([+-]\d+)(?:T(\d\d:\d\d))?(?:\|([^@]+))?""")

        fun resolve(value: Any?, api: String): Any? = when (value) {
            is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key as String to resolve(it.value, api) }
            is List<*> -> value.mapTo(ArrayList()) { resolve(it, api) }
            is String -> RELATIVE_DATE.replace(value) { m ->
                val day = LocalDate.now().plusDays(m.groupValues[1].toLong())
                val time = m.groupValues[2].ifEmpty { "00:00" }
                val pattern = m.groupValues[3].ifEmpty { "yyyy-MM-dd'T'HH:mm:ss" }
                day.atTime(LocalTime.parse(time)).atZone(ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofPattern(pattern, Locale("sv", "SE")))
            }.replace("{api}", api).replace("{host}", java.net.URI(api).host)
            else -> value
        }
    }
}

class Member(
    val email: String,
    var password: String,
    val admin: Boolean,
    val account: MutableMap<String, Any?>,
    val bookings: MutableList<String>
)

/** One access and refresh token pair; the sessions that refreshes made from one log-in share its [login]. */
class Session(val member: Member, val token: String, val refreshToken: String, val jwtToken: String, val isAdmin: Boolean,
              val login: Any = Any()) {
    /** Its refresh token was used: the access token stays valid until the member logs out. */
    var spent = false

    /** The AuthToken object of the GraphQL schema. */
    fun authToken(): Map<String, Any?> = mapOf(
        "__typename" to "AuthToken", "token" to token, "refreshToken" to refreshToken,
        "jwtToken" to jwtToken, "isAdmin" to isAdmin
    )
}

/** Everything the backend knows and remembers while it runs. Starts afresh from the data files. */
@Suppress("UNCHECKED_CAST")
class BackendState(val data: BackendData) {

    val members: MutableList<Member> = data.members.mapTo(ArrayList()) {
        Member(
            it["email"] as String, it["password"] as String, it["admin"] == true,
            LinkedHashMap(it["account"] as Map<String, Any?>), ArrayList(it["bookings"] as List<String>)
        )
    }

    /** Bookings by reservation number; each holds "graphql" (the Booking object) and "rest". */
    val bookings: Map<String, Map<String, Any?>> =
        data.bookings.associateBy { (it["graphql"] as Map<String, Any?>)["reservationNumber"].toString() }

    private val sessions = HashMap<String, Session>()

    /** Mails the backend would send (new member, password reset), newest last. */
    val outbox: MutableList<String> = ArrayList()

    /** RegisterDevice (GraphQL) registrations and REST push device registrations, by device id. */
    val devices = LinkedHashMap<String, MutableMap<String, Any?>>()
    val pushDevices = LinkedHashMap<String, Map<String, Any?>>()

    val feedback: MutableList<Map<String, Any?>> = ArrayList()
    val analyticsEvents: MutableList<Map<String, Any?>> = ArrayList()

    /** Automatic persisted queries: documents by their SHA-256 hash. */
    val persistedQueries = HashMap<String, String>()

    private val random = SecureRandom()

    @Synchronized
    fun member(email: String?): Member? = members.firstOrNull { it.email.equals(email?.trim(), ignoreCase = true) }

    /** The session of an Authorization header value ("<token>" or "Bearer <token>"). */
    @Synchronized
    fun session(authorization: String?): Session? =
        authorization?.removePrefix("Bearer ")?.trim()?.let { token -> sessions.values.firstOrNull { it.token == token } }

    @Synchronized
    fun openSession(member: Member, isAdmin: Boolean = member.admin, login: Any = Any()): Session {
        val session = Session(member, newToken(), newToken(), newToken(), isAdmin, login)
        sessions[session.refreshToken] = session
        return session
    }

    /** A new session for a live refresh token, which is used up (not the access token); null for an unknown or spent one. */
    @Synchronized
    fun refresh(refreshToken: String): Session? =
        sessions[refreshToken]?.takeUnless { it.spent }?.let { it.spent = true; openSession(it.member, it.isAdmin, it.login) }

    /** Logs out: every token of the log-in that the live refresh token belongs to stops being valid. */
    @Synchronized
    fun closeSession(refreshToken: String): Boolean =
        sessions[refreshToken]?.takeUnless { it.spent }?.let { live -> sessions.values.removeAll { it.login === live.login } } ?: false

    @Synchronized
    fun createMember(email: String): Member {
        val password = newPassword()
        val name = email.substringBefore('@')
        val member = Member(email, password, false, linkedMapOf(
            "__typename" to "MyAccount",
            "id" to "member-" + UUID.randomUUID(),
            "membershipId" to (100000 + random.nextInt(900000)).toString(),
            "givenName" to name, "familyName" to "", "birthday" to "", "gender" to "",
            "email" to contact("email", email), "phoneNumber" to null, "address" to null,
            "wantEmail" to false, "storagePermission" to false,
            "logoutTitle" to "Inloggad som $email", "profileImage" to null
        ), ArrayList())
        members.add(member)
        mail(email, "Välkommen som medlem! Ditt lösenord: $password")
        return member
    }

    @Synchronized
    fun resetPassword(member: Member) {
        member.password = newPassword()
        mail(member.email, "Ditt nya lösenord: ${member.password}")
    }

    @Synchronized
    fun mail(to: String, text: String) {
        outbox.add("To: $to\n$text")
        println("Backend stand-in, mail to $to: $text")
    }

    /** The member's trips: the GraphQL Booking objects of the bookings linked to the member. */
    @Synchronized
    fun bookingsOf(member: Member): List<Map<String, Any?>> =
        member.bookings.mapNotNull { bookings[it]?.get("graphql") as Map<String, Any?>? }

    @Synchronized
    fun owner(bookingNumber: String): Member? = members.firstOrNull { bookingNumber in it.bookings }

    /** A booking by reservation number or by its GraphQL id. */
    fun booking(numberOrId: String): Map<String, Any?>? =
        bookings[numberOrId] ?: bookings.values.firstOrNull { (it["graphql"] as Map<String, Any?>)["id"] == numberOrId }

    private fun newToken() = UUID.randomUUID().toString().replace("-", "") + java.lang.Long.toHexString(random.nextLong())

    private fun newPassword() = (1..10).map { "abcdefghjkmnpqrstuvwxyz23456789"[random.nextInt(31)] }.joinToString("")

    companion object {
        fun contact(type: String, value: String) = mapOf("__typename" to "ContactInformation", "primary" to true, "type" to type, "value" to value)
    }
}
