/*
 * Part of the backend stand-in (see BackendServer): the GraphQL API, executed by graphql-java
 * against schema.graphqls (written from the app's generated types and operation documents).
 */
package stubs.backend

import graphql.ExecutionInput
import graphql.GraphQL
import graphql.GraphQLContext
import graphql.execution.CoercedVariables
import graphql.language.StringValue
import graphql.language.Value
import graphql.schema.Coercing
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.TypeResolver
import graphql.schema.idl.InterfaceWiringEnvironment
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.UnionWiringEnvironment
import graphql.schema.idl.WiringFactory
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalTime
import java.util.Locale

/** One GraphQL request: who calls (the Authorization header and its session). */
class Call(val authorization: String?, val session: Session?) {
    /** Set when member data was asked for with a token the backend does not know: HTTP 401. */
    var unauthorized = false
}

@Suppress("UNCHECKED_CAST")
class GraphQLEndpoint(private val state: BackendState) {

    private val pages = state.data.pages

    private val graphQL: GraphQL = run {
        val schemaText = GraphQLEndpoint::class.java.getResource("/stubs/backend/schema.graphqls")!!.readText()
        val wiring = RuntimeWiring.newRuntimeWiring()
            .scalar(stringScalar("Date")).scalar(stringScalar("Html")).scalar(stringScalar("Timestamp"))
            .wiringFactory(TypenameResolvers)
            .type("Query") { type ->
                listOf("localizations", "promotions", "settings", "menu", "appOnboarding", "climateGuide").forEach { name ->
                    type.dataFetcher(name, DataFetcher { pages[name] })
                }
                type.dataFetcher("myAccount", DataFetcher { member(it).account })
                    .dataFetcher("bookings", DataFetcher { env ->
                        val call = call(env)
                        if (call.session == null && call.authorization != null) member(env)
                        call.session?.let { state.bookingsOf(it.member) } ?: emptyList()
                    })
                    .dataFetcher("puzzelChatAvailability", DataFetcher { chatAvailability(it.getArgument("visualQueueId")!!) })
            }
            .type("Mutation") { type ->
                type.dataFetcher("login", DataFetcher { login(it.getArgument("email")!!, it.getArgument("password")!!) })
                    .dataFetcher("createMember", DataFetcher { createMember(it.getArgument("email")!!) })
                    .dataFetcher("resetPassword", DataFetcher { resetPassword(it.getArgument("email")!!) })
                    .dataFetcher("refreshToken", DataFetcher {
                        (state.refresh(it.getArgument("refreshToken")!!) ?: throw IllegalArgumentException("Invalid refresh token")).authToken()
                    })
                    .dataFetcher("logout", DataFetcher { mapOf("success" to state.closeSession(it.getArgument("refreshToken")!!)) })
                    .dataFetcher("impersonateByEmail", DataFetcher { impersonate(it, it.getArgument("email")!!) })
                    .dataFetcher("myAccount", DataFetcher { updateProfile(call(it).session, it.getArgument("myAccount")!!) })
                    .dataFetcher("linkBooking", DataFetcher { linkBooking(call(it).session, it.getArgument("bookingNumber")!!) })
                    .dataFetcher("registerDevice", DataFetcher {
                        registerDevice(it.getArgument("deviceId")!!, it.getArgument("firebaseToken")!!, it.getArgument("notificationsEnabled")!!)
                    })
                    .dataFetcher("analytics", DataFetcher {
                        synchronized(state) { state.analyticsEvents.addAll(it.getArgument<List<Map<String, Any?>?>>("events")!!.filterNotNull()) }
                        mapOf("success" to true)
                    })
                    .dataFetcher("feedback", DataFetcher {
                        val item = it.getArgument<Map<String, Any?>>("feedback")!!
                        val ok = !(item["message"] as String?).isNullOrBlank()
                        if (ok) synchronized(state) { state.feedback.add(item) }
                        mapOf("__typename" to "FeedbackResult", "success" to ok)
                    })
            }
            .build()
        GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(SchemaParser().parse(schemaText), wiring)).build()
    }

    fun handle(request: Request): Response {
        val body: Map<String, Any?> = if (request.method == "GET") {
            request.query.mapValues { (k, v) -> if (k == "variables" || k == "extensions") JSON.fromJson(v, Map::class.java) else v }
        } else {
            JSON.fromJson(request.body, Map::class.java) as Map<String, Any?>
        }
        val hash = ((body["extensions"] as Map<String, Any?>?)?.get("persistedQuery") as Map<String, Any?>?)?.get("sha256Hash") as String?
        var document = body["query"] as String?
        if (hash != null) {
            synchronized(state) {
                if (document == null) {
                    document = state.persistedQueries[hash] ?: return persistedQueryNotFound()
                } else if (sha256(document!!) != hash) {
                    return Response.json(mapOf("errors" to listOf(mapOf("message" to "provided sha does not match query"))), 400)
                } else {
                    state.persistedQueries[hash] = document!!
                }
            }
        }
        if (document == null) return Response.json(mapOf("errors" to listOf(mapOf("message" to "No query"))), 400)
        val authorization = request.headers["authorization"]
        val call = Call(authorization, state.session(authorization))
        val input = ExecutionInput.newExecutionInput()
            .query(document)
            .operationName(body["operationName"] as String?)
            .variables((body["variables"] as Map<String, Any?>?) ?: emptyMap())
            .graphQLContext(mapOf("call" to call))
            .build()
        val result = graphQL.execute(input).toSpecification()
        return Response.json(result, if (call.unauthorized) 401 else 200)
            .let { Response(it.status, "application/json; charset=utf-8", it.bytes) }
    }

    private fun persistedQueryNotFound() = Response.json(mapOf("errors" to listOf(mapOf(
        "message" to "PersistedQueryNotFound", "extensions" to mapOf("code" to "PERSISTED_QUERY_NOT_FOUND")))))

    private fun call(env: DataFetchingEnvironment): Call = env.graphQlContext.get("call")

    /** The calling member; an error without one (and HTTP 401 for a token the backend doesn't know). */
    private fun member(env: DataFetchingEnvironment): Member {
        val call = call(env)
        call.session?.let { return it.member }
        if (call.authorization != null) call.unauthorized = true
        throw IllegalStateException("UNAUTHENTICATED")
    }

    private fun login(email: String, password: String): Map<String, Any?> {
        val member = state.member(email)
        return when {
            email.isBlank() -> error("LoginMemberError", "EMAIL_REQUIRED")
            password.isEmpty() -> error("LoginMemberError", "PASSWORD_REQUIRED")
            member == null || member.password != password -> error("LoginMemberError", "LOGIN_FAILED")
            else -> mapOf(
                "__typename" to "MemberLoggedIn",
                "customerProfile" to mapOf("email" to member.email),
                "authToken" to state.openSession(member).authToken()
            )
        }
    }

    private fun createMember(email: String): Map<String, Any?> = synchronized(state) {
        when {
            !EMAIL.matches(email.trim()) -> error("MemberError", "INVALID_EMAIL")
            state.member(email) != null -> error("MemberError", "ALREADY_EXISTS")
            else -> mapOf("__typename" to "MemberCreated", "customerProfile" to mapOf("email" to state.createMember(email.trim()).email))
        }
    }

    private fun resetPassword(email: String): Map<String, Any?> {
        val member = state.member(email) ?: return error("ResetPasswordError", "COULD_NOT_RESET_PASSWORD")
        state.resetPassword(member)
        return mapOf("__typename" to "ResetPasswordMember", "customerProfile" to mapOf("email" to member.email))
    }

    /** Admins only: a session acting as the member with that email. */
    private fun impersonate(env: DataFetchingEnvironment, email: String): Map<String, Any?> {
        val session = call(env).session
        if (session == null || !session.member.admin) return error("ImpersonateMemberError", "NOT_AN_ADMIN")
        val target = state.member(email) ?: return error("ImpersonateMemberError", "UNEXPECTED_ERROR")
        return state.openSession(target, isAdmin = false).authToken()
    }

    private fun updateProfile(session: Session?, update: Map<String, Any?>): Map<String, Any?> {
        session ?: return error("MyAccountUpdateError", "UNAUTHENTICATED")
        val mobile = update["mobile"] as String?
        if (mobile != null && mobile.isNotEmpty() && !PHONE.matches(mobile)) return error("MyAccountUpdateError", "INVALID_PHONE")
        synchronized(state) {
            val account = session.member.account
            listOf("givenName", "familyName", "birthday", "gender", "wantEmail").forEach { key ->
                if (update.containsKey(key)) account[key] = update[key]
            }
            (update["email"] as String?)?.let { account["email"] = BackendState.contact("email", it) }
            if (update.containsKey("mobile")) account["phoneNumber"] = mobile?.takeIf { it.isNotEmpty() }?.let { BackendState.contact("mobile", it) }
            (update["address"] as Map<String, Any?>?)?.let { a ->
                account["address"] = mapOf(
                    "__typename" to "Address", "careof" to a["careOf"], "country" to (a["countryCode"] ?: ""),
                    "locality" to (a["city"] ?: ""), "postalCode" to (a["postalCode"] ?: ""), "streetAddress" to (a["streetAddress"] ?: "")
                )
            }
            return account.toMap()
        }
    }

    /** Adds the booking to the member's trips. */
    private fun linkBooking(session: Session?, bookingNumber: String): Map<String, Any?> = synchronized(state) {
        val number = bookingNumber.trim()
        val owner = state.owner(number)
        when {
            session == null -> error("LinkBookingError", "COULD_NOT_GET_LOGGED_IN_USER")
            state.bookings[number] == null -> error("LinkBookingError", "COULD_NOT_FIND_BOOKING")
            owner != null && owner !== session.member -> error("LinkBookingError", "BOOKING_USER_MISMATCH")
            else -> {
                if (owner == null) session.member.bookings.add(number)
                mapOf("__typename" to "LinkBooking", "bookingNumber" to number)
            }
        }
    }

    private fun registerDevice(deviceId: String, firebaseToken: String, notificationsEnabled: Boolean): Map<String, Any?> = synchronized(state) {
        val now = Instant.now().toString()
        val device = state.devices.getOrPut(deviceId) { mutableMapOf("registerTime" to now) }
        device["lastRegister"] = now
        device["firebaseToken"] = firebaseToken
        device["notificationsEnabled"] = notificationsEnabled
        mapOf("registerTime" to device["registerTime"], "lastRegister" to now)
    }

    /** A chat queue is available within its opening hours (pages.json chatQueues). */
    private fun chatAvailability(queueId: String): Map<String, Any?> {
        val queue = (pages["chatQueues"] as Map<String, Map<String, Any?>>)[queueId]
            ?: throw IllegalArgumentException("Unknown visual queue $queueId")
        val now = LocalTime.now()
        val available = now >= LocalTime.parse(queue["opens"] as String) && now < LocalTime.parse(queue["closes"] as String)
        val texts = queue[if (available) "open" else "closed"] as Map<String, Any?>
        return mapOf("available" to available, "header" to texts["header"], "body" to texts["body"])
    }

    private fun error(type: String, code: String) = mapOf("__typename" to type, "errorCode" to code)

    private object TypenameResolvers : WiringFactory {
        private val byTypename = TypeResolver { env -> env.schema.getObjectType((env.getObject<Any>() as Map<*, *>)["__typename"] as String) }
        override fun providesTypeResolver(environment: InterfaceWiringEnvironment) = true
        override fun getTypeResolver(environment: InterfaceWiringEnvironment) = byTypename
        override fun providesTypeResolver(environment: UnionWiringEnvironment) = true
        override fun getTypeResolver(environment: UnionWiringEnvironment) = byTypename
    }

    companion object {
        private val EMAIL = Regex("""[^@\s]+@[^@\s]+\.[^@\s]+""")
        private val PHONE = Regex("""\+?[0-9 -]{6,20}""")

        fun sha256(text: String): String =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

        /** Scalars the app reads as strings (Date: ISO local date-time). */
        private fun stringScalar(name: String): GraphQLScalarType = GraphQLScalarType.newScalar().name(name)
            .coercing(object : Coercing<Any, Any> {
                override fun serialize(dataFetcherResult: Any, graphQLContext: GraphQLContext, locale: Locale): Any = dataFetcherResult.toString()
                override fun parseValue(input: Any, graphQLContext: GraphQLContext, locale: Locale): Any = input.toString()
                override fun parseLiteral(input: Value<*>, variables: CoercedVariables, graphQLContext: GraphQLContext, locale: Locale): Any =
                    (input as StringValue).value
            }).build()
    }
}
