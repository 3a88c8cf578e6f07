/*
 * Part of the backend stand-in (see BackendServer): the REST (HAL) API under the app's apiBaseUrl.
 * Field names are those of the app's entity classes that read each answer.
 */
package stubs.backend

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import javax.imageio.ImageIO

@Suppress("UNCHECKED_CAST")
class RestEndpoint(private val state: BackendState, private val api: String) {

    private val content = state.data.content

    /** The web pages the data links to ("{api}/web/<slug>"), titled by the links' titles. */
    private val webPages: Map<String, String> = HashMap<String, String>().also { pages ->
        fun walk(value: Any?) {
            when (value) {
                is Map<*, *> -> {
                    val href = value["href"] as? String
                    if (href != null && href.startsWith("$api/web/")) {
                        pages.merge(href.removePrefix("$api/web/"), (value["title"] as? String).orEmpty()) { a, b -> a.ifEmpty { b } }
                    }
                    value.values.forEach(::walk)
                }
                is List<*> -> value.forEach(::walk)
                is String -> if (value.startsWith("$api/web/")) pages.putIfAbsent(value.removePrefix("$api/web/"), "")
            }
        }
        walk(state.data.pages); walk(state.data.bookings); walk(content)
    }

    fun handle(request: Request, path: String): Response {
        val parts = path.trim('/').split('/').filter { it.isNotEmpty() }
        return when {
            parts.isEmpty() -> Response.json(root())
            path == "/localization" -> Response.json(hal("/localization", "_embedded" to mapOf("localizations" to localizations())))
            path == "/features" -> Response.json(content["features"])
            path == "/onboarding" -> Response.json(mapOf("slides" to content["onboardingSlides"]))
            path == "/push" -> Response.json(hal("/push", "_links" to mapOf(
                "self" to link("$api/push"), "tc:registerDevice" to link("$api/push/devices")
            )))
            path == "/push/devices" && request.method == "POST" -> registerDevice(request.body)
            path == "/killswitch" -> Response.json(mapOf("killSwitch" to content["killSwitch"]))
            path == "/search-algolia" -> Response.json(mapOf(
                "_links" to mapOf("self" to link("$api/search-algolia"),
                    "tc:search" to link("$api/search-algolia/results?query={searchstring}", templated = true)),
                "_embedded" to mapOf("tabs" to SEARCH_TABS.map { (id, title) ->
                    mapOf("id" to id, "title" to title, "_links" to mapOf("self" to link("$api/search-algolia/results?tab=$id")))
                })
            ))
            path == "/search-algolia/results" -> algoliaSearch(request.query)
            path == "/search/tabs" -> Response.json(mapOf(
                "tabs" to SEARCH_TABS.map { (id, title) -> mapOf("id" to id, "title" to title) },
                "_links" to mapOf("self" to mapOf("href" to "$api/search/tabs"),
                    "tc:search" to listOf(mapOf("href" to "$api/search?query={searchstring}")))
            ))
            path == "/search" -> search(request.query["query"].orEmpty())
            parts[0] == "files" -> file(parts.drop(1))
            parts[0] == "web" && parts.size == 2 && parts[1] in webPages ->
                html(webPages[parts[1]]!!.ifEmpty { parts[1].replaceFirstChar { it.uppercase() }.replace('-', ' ') }, "")
            parts[0] == "bookings" && parts.size >= 3 -> booking(parts[1], parts[2], parts.getOrNull(3))
            else -> Response.notFound(path)
        }
    }

    /** The root: the links to every other resource, relative to the app's base path. */
    private fun root() = mapOf("_links" to mapOf(
        "self" to mapOf("href" to "/"),
        "tc:localization" to mapOf("href" to "/localization"),
        "tc:features" to mapOf("href" to "/features"),
        "tc:push" to mapOf("href" to "/push"),
        "tc:search-algolia" to mapOf("href" to "/search-algolia"),
        "tc:appOnBoarding" to mapOf("href" to "/onboarding")
    ))

    /** The page texts (pages.json localizations) as key/value localizations. */
    private fun localizations() = (state.data.pages["localizations"] as Map<String, Any?>)
        .filterValues { it is String }.map { (key, value) -> mapOf("key" to key, "value" to value, "type" to "text") }

    private fun registerDevice(body: String): Response {
        val device = JSON.fromJson(body, Map::class.java) as Map<String, Any?>
        val id = device["deviceId"] as String? ?: return Response.json(mapOf("message" to "deviceId missing"), 400)
        synchronized(state) { state.pushDevices[id] = device }
        return Response.json(device)
    }

    // ---- search: the typed text is looked up in the content the backend serves ----

    /** Everything searchable: the hotels and resorts of the bookings, the climate guide, FAQ and articles. */
    private fun searchIndex(): List<Map<String, Any?>> {
        val hotels = state.bookings.values.flatMap { (it["rest"] as Map<String, Any?>)["hotelInfo"] as List<Map<String, Any?>> }
            .distinctBy { it["code"] }.map {
                item("hotel", it["name"] as String, (it["summary"] as List<Map<String, Any?>>).firstOrNull()?.get("text") as String?,
                    "$api/files/img/hotel-${it["code"]}.png", (it["website"] as Map<String, Any?>?)?.let { w -> (w["url"] as Map<String, Any?>)["href"] as String })
            }
        val resorts = (state.data.pages["climateGuide"] as List<Map<String, Any?>>)
            .flatMap { it["destinations"] as List<Map<String, Any?>> }.distinctBy { it["destinationName"] }
            .map { item("resort", it["destinationName"] as String, (it["website"] as Map<String, Any?>)["title"] as String?,
                "$api/files/img/resort-${(it["destinationName"] as String).lowercase()}.png", (it["website"] as Map<String, Any?>)["href"] as String?) }
        val pages = (content["searchPages"] as List<Map<String, Any?>>).map {
            item(it["tab"] as String, it["title"] as String, it["text"] as String?, null, it["href"] as String?)
        }
        return hotels + resorts + pages
    }

    private fun item(tab: String, title: String, subtitle: String?, image: String?, href: String? = null) = mapOf(
        "type" to tab, "tab" to tab, "title" to title, "subtitle" to subtitle,
        "analytics" to mapOf("action" to "search", "category" to tab, "label" to title),
        "link" to href?.let { mapOf("href" to it, "type" to "text/html", "title" to title) },
        "image" to image?.let { mapOf("href" to it, "type" to "image/png") }
    )

    private fun hits(query: String): List<Map<String, Any?>> {
        val words = query.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) return emptyList()
        return searchIndex().filter { item ->
            val text = "${item["title"]} ${item["subtitle"] ?: ""}".lowercase()
            words.all { it in text }
        }
    }

    private fun tabHits(hits: List<Map<String, Any?>>, tab: String) = if (tab == "all") hits else hits.filter { it["tab"] == tab }

    /** One tab of the legacy (HAL) search, one page of PAGE_SIZE items with a next link. */
    private fun resultTab(query: String, tab: String, title: String, hits: List<Map<String, Any?>>, page: Int): Map<String, Any?> {
        val all = tabHits(hits, tab)
        val items = all.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
        val self = "$api/search-algolia/results?query=${enc(query)}&tab=$tab&page=$page"
        val links = mutableMapOf<String, Any?>("self" to link(self))
        if (page * PAGE_SIZE < all.size) {
            links["next"] = listOf(mapOf("href" to "$api/search-algolia/results?query=${enc(query)}&tab=$tab&page=${page + 1}", "type" to "application/json"))
        }
        return mapOf(
            "id" to tab, "title" to title, "searchQuery" to query,
            "totalHits" to SEARCH_TABS.keys.filter { it != "all" && (tab == "all" || it == tab) }.map { mapOf("type" to it, "count" to tabHits(hits, it).size) },
            "noResults" to if (all.isEmpty()) mapOf("text" to "Inga träffar på \"$query\"", "fallbackText" to "Sök bland alla resmål",
                "fallbackTab" to mapOf("id" to "all", "text" to "Alla"), "webLink" to null, "analytics" to null) else null,
            "items" to items,
            "_links" to links
        )
    }

    private fun algoliaSearch(query: Map<String, String>): Response {
        val text = query["query"].orEmpty()
        val hits = hits(text)
        val tab = query["tab"]
        return if (tab != null && query.containsKey("page")) {
            Response.json(resultTab(text, tab, SEARCH_TABS[tab] ?: tab, hits, query["page"]!!.toInt()))
        } else {
            Response.json(mapOf("_embedded" to mapOf("tabs" to SEARCH_TABS.map { (id, title) -> resultTab(text, id, title, hits, 1) })))
        }
    }

    /** The search of the app's ApiManager: only the fields its models read. */
    private fun search(text: String): Response {
        val hits = hits(text)
        return Response.json(mapOf(
            "_links" to mapOf("self" to mapOf("href" to "$api/search?query=${enc(text)}")),
            "_embedded" to mapOf("tabs" to SEARCH_TABS.map { (id, title) ->
                val tabHits = tabHits(hits, id)
                mapOf(
                    "_links" to mapOf("self" to mapOf("href" to "$api/search?query=${enc(text)}&tab=$id")),
                    "searchQuery" to text, "title" to title, "id" to id,
                    "totalHits" to listOf(mapOf("type" to id, "count" to tabHits.size)),
                    "noResults" to if (tabHits.isEmpty()) mapOf("text" to "Inga träffar på \"$text\"") else null,
                    "items" to tabHits.map { mapOf("type" to it["type"], "tab" to it["tab"], "analytics" to it["analytics"], "title" to it["title"]) }
                )
            })
        ))
    }

    // ---- bookings ----

    private fun booking(type: String, numberOrId: String, part: String?): Response {
        val booking = state.booking(numberOrId) ?: return Response.notFound("booking $numberOrId")
        val graphql = booking["graphql"] as Map<String, Any?>
        val rest = booking["rest"] as Map<String, Any?>
        val number = graphql["reservationNumber"].toString()
        val base = "$api/bookings/$type/$number"
        fun self(path: String) = mapOf("self" to link(base + path))
        return when (part) {
            null -> Response.json(rest["booking"] as Map<String, Any?> + mapOf(
                "reservationNumber" to number,
                "_links" to self("") + mapOf(
                    "tc:ancillaries" to listOf(link("$base/ancillaries")),
                    "tc:priceSpecification" to listOf(link("$base/priceSpecification")),
                    "tc:bookingDocument" to listOf(link("$base/document")),
                    "tc:bookingTextInfo" to listOf(link("$base/textInfo")),
                    "tc:hotelInfo" to listOf(link("$base/hotelInfo")),
                    "tc:contactInfo" to listOf(link("$base/contactInfo")),
                    "tc:bookingInfoLinks" to listOf(link("$base/infoLinks"))
                ),
                "_embedded" to mapOf(
                    "accomodations" to (rest["accommodations"] as List<Map<String, Any?>>).map {
                        it + mapOf("_links" to mapOf("self" to link("$base/hotelInfo#${it["id"]}"),
                            "tc:hotel" to listOf(link("$base/hotelInfo"))))
                    },
                    "payment" to listOf(rest["payment"] as Map<String, Any?> + mapOf("_links" to mapOf(
                        "tc:payment" to listOf(link("$base/payment")),
                        "tc:priceDetailsWeb" to listOf(link("$base/priceDetails"))
                    )))
                )
            ))
            "summary" -> Response.json(mapOf("_links" to self("/summary")) + (rest["summary"] as Map<String, Any?>))
            "ancillaries" -> Response.json(mapOf("_links" to self("/ancillaries")) + (rest["ancillaries"] as Map<String, Any?>))
            "priceSpecification" -> Response.json(mapOf("_links" to self("/priceSpecification")) + (rest["priceSpecification"] as Map<String, Any?>))
            "textInfo" -> Response.json(mapOf("_links" to self("/textInfo"), "infoBlocks" to rest["textInfo"]))
            "hotelInfo" -> Response.json(mapOf("_links" to self("/hotelInfo") + mapOf("tc:location-background" to link("$api/files/img/map-$number.png")),
                "hotels" to rest["hotelInfo"]))
            "contactInfo" -> Response.json(mapOf("_links" to self("/contactInfo"), "accommodations" to rest["contactInfo"]))
            "infoLinks" -> Response.json(mapOf("_links" to self("/infoLinks"), "infoLinks" to rest["infoLinks"]))
            "document" -> Response(200, "application/pdf", pdf("Bokning $number", listOf(graphql["title"] as String,
                "Resa ${graphql["startDate"]} - ${graphql["endDate"]}", "Att betala: ${(rest["priceSpecification"] as Map<String, Any?>)["totalAmount"]}")))
            "payment", "priceDetails" -> {
                val payment = rest["payment"] as Map<String, Any?>
                html("Bokning $number", "Totalt ${payment["totalAmount"]} kr, betalt ${payment["totalAmountPayed"]} kr, " +
                    "kvar att betala ${payment["remainingPayment"]} kr.")
            }
            else -> Response.notFound("booking part $part")
        }
    }

    // ---- files ----

    /** Images: a plain PNG in a colour of its own for each name; other files: not found. */
    private fun file(path: List<String>): Response {
        val name = path.joinToString("/")
        if (path.firstOrNull() != "img" || !name.endsWith(".png")) return Response.notFound(name)
        val image = BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.getHSBColor((name.hashCode() and 0xffff) / 65535f, 0.45f, 0.85f)
        g.fillRect(0, 0, image.width, image.height)
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        return Response(200, "image/png", out.toByteArray())
    }

    private fun html(title: String, text: String) = Response(200, "text/html; charset=utf-8",
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>${if (text.isEmpty()) "" else "<p>$text</p>"}</body></html>".toByteArray())

    private fun hal(self: String, vararg entries: Pair<String, Any?>) = mapOf("_links" to mapOf("self" to link(api + self))) + entries

    private fun link(href: String, templated: Boolean = false) = mapOf("href" to href, "templated" to templated, "type" to "application/json")

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    companion object {
        private const val PAGE_SIZE = 3

        private val SEARCH_TABS = linkedMapOf("all" to "Alla", "hotel" to "Hotell", "resort" to "Resmål", "faq" to "Frågor & svar", "article" to "Artiklar")

        /** A one-page PDF with the given lines (Helvetica). */
        fun pdf(title: String, lines: List<String>): ByteArray {
            fun esc(s: String) = s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
            val text = buildString {
                append("BT /F1 18 Tf 50 780 Td (").append(esc(title)).append(") Tj /F1 12 Tf")
                lines.forEach { append(" 0 -24 Td (").append(esc(it)).append(") Tj") }
                append(" ET")
            }
            val objects = listOf(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length ${text.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$text\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"
            )
            val out = StringBuilder("%PDF-1.4\n")
            val offsets = objects.mapIndexed { i, body ->
                val offset = out.toString().toByteArray(Charsets.ISO_8859_1).size
                out.append("${i + 1} 0 obj\n$body\nendobj\n")
                offset
            }
            val xref = out.toString().toByteArray(Charsets.ISO_8859_1).size
            out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
            offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
            out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
            return out.toString().toByteArray(Charsets.ISO_8859_1)
        }
    }
}
