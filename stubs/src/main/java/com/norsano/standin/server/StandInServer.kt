// The backend stand-in (not the real backend): a plain in-memory server on loopback, seeded from
// standin-seed.json, answering the app's REST paths (admin/**.json) and a STOMP-over-WebSocket endpoint
// (/admin/listeners/websocket). It stores what the app sends and gives it back with ids and versions.
// Licence gates refuse: the seeded store is expired, device activation is refused, the device limit is reached.
@file:JvmName("Main")
package com.norsano.standin.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import javax.net.ServerSocketFactory
import java.net.InetAddress
import java.net.ServerSocket
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

fun main(args: Array<String>) {
    println("stand-in server on 127.0.0.1:${StandInServer.start(args.firstOrNull()?.toInt() ?: 0)}")
}

object StandInServer {
    const val SOCKET_PATH = "/admin/listeners/websocket"
    private val gson = Gson()
    private var server: MockWebServer? = null
    private lateinit var seed: JsonObject
    /** Collections by resource path (e.g. "carts", "qr_orders/messages"), objects by client_id. */
    private val data = HashMap<String, LinkedHashMap<String, JsonObject>>()
    /** Change log per resource; a resource's version is the size of its log. */
    private val log = HashMap<String, MutableList<JsonObject>>()
    private val tokens = HashMap<String, JsonObject>()
    /** STOMP messages the app sent (SEND frames: destination and body). */
    val received = CopyOnWriteArrayList<Pair<String, String>>()
    /** Files the app uploaded in multipart requests (e.g. mobiles/upload): file name and bytes. */
    val uploads = CopyOnWriteArrayList<Pair<String, ByteArray>>()
    private val subscribers = CopyOnWriteArrayList<Triple<WebSocket, String, String>>()

    /** JSON names per resource path: the singular (single answers, object_type, version key) and the list key. */
    private val names = mapOf(
        "table_bookings" to ("table_booking" to "table_bookings"), "carts" to ("cart" to "carts"),
        "carts/prints" to ("cart_print" to "cart_prints"), "qr_orders/messages" to ("qr_message" to "messages"),
        "inventories" to ("inventory" to "inventories"), "cashes" to ("cash" to "cashes"),
        "categories" to ("category" to "categories"), "devices" to ("device" to "devices"),
        "ingredients" to ("ingredient" to "ingredients"), "items" to ("item" to "items"),
        "items/default" to ("default_item" to "default_items"), "kitchen_receipts" to ("kitchen_receipt" to "kitchen_receipt_response_list"),
        "kitchen_items" to ("kitchen_item" to "kitchen_items"), "menus" to ("menu" to "menus"),
        "modify_sets" to ("modify_set" to "mod_sets"), "orders" to ("order" to "orders"),
        "orders/prints" to ("order_print" to "order_prints"), "staffs" to ("staff" to "staffs"), "roles" to ("role" to "roles"),
        "combos" to ("combo" to "combos"), "kitchens" to ("kitchen" to "kitchens"), "customers" to ("customer" to "customers"),
        "discounts" to ("discount" to "discounts"), "service_fees" to ("service_fee" to "service_fees"),
        "taxes" to ("tax" to "taxes"), "payment_methods" to ("payment_method" to "payment_methods"),
        "store_settings" to ("store_setting" to "store_settings"), "messages" to ("message" to "messages"),
        "read_times" to ("read_time" to "read_time"), "stock_units" to ("stock_unit" to "stock_units"),
        "shipping_methods" to ("shipping_method" to "shipping_method_responses"), "areas" to ("area" to "areas"),
        "e_invoices" to ("e_invoice" to "einvoices"), "notification/devices" to ("device" to "devices"),
        "vouchers" to ("voucher" to "vouchers"), "customers/debts" to ("customer_debt" to "customer_debts"),
        "e_invoice_partners" to ("einvoice_partner" to "einvoice_partners"), "provinces" to ("province" to "provinces"),
        "districts" to ("district" to "districts"), "locations" to ("city" to "cities"), "partners" to ("partner" to "partners"),
        "inventories/stock_events" to ("stock_event" to "stock_events"), "voucher/categories" to ("category" to "categories"))
    /** The payment method types a payment gateway pays (a bank QR, an mPOS or KBank terminal): a payment by one waits for its answer. */
    private val gatewayPaid = setOf("VnPay", "mPos", "OCB", "TCB", "MBBANK", "zalopay", "KBANK_CARD", "KBANK_QR")
    private val aliases = mapOf("tax" to "taxes", "items/defaults" to "items/default", "kitchens/all" to "kitchens")
    private val keywords = setOf("version", "versions", "list", "set", "get_by_ids", "version_active")

    /** Starts on 127.0.0.1 (0 = any free port) with a fresh copy of the seed and returns the port. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): Int {
        stop()
        load()
        val s = MockWebServer()
        s.serverSocketFactory = ReusedAddress
        s.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path?.startsWith(SOCKET_PATH) == true) MockResponse().withWebSocketUpgrade(Stomp())
                else try { synchronized(this@StandInServer) { handle(request) } } catch (e: Exception) {
                    error(500, e.toString())
                }
        }
        s.start(InetAddress.getByName("127.0.0.1"), port)
        server = s
        return s.port
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        subscribers.forEach { it.first.close(1001, "server stop") }
        subscribers.clear()
        server?.shutdown()
        server = null
    }

    /**
     * Listening sockets that always reuse their address (MockWebServer turns reuse off for port 0), so the
     * port of a stopped server, with its closed connections still waiting, can be taken again.
     */
    private object ReusedAddress : ServerSocketFactory() {
        override fun createServerSocket() = object : ServerSocket() {
            override fun setReuseAddress(on: Boolean) = super.setReuseAddress(true)
        }
        override fun createServerSocket(port: Int) = createServerSocket().apply { bind(java.net.InetSocketAddress(port)) }
        override fun createServerSocket(port: Int, backlog: Int) = createServerSocket().apply { bind(java.net.InetSocketAddress(port), backlog) }
        override fun createServerSocket(port: Int, backlog: Int, address: InetAddress) =
            createServerSocket().apply { bind(java.net.InetSocketAddress(address, port), backlog) }
    }

    /** Whether a socket client has subscribed to the destination. */
    fun subscribed(destination: String) = subscribers.any { it.third == destination }

    /** Sends a STOMP MESSAGE with this body to every subscription on the destination. */
    @JvmStatic
    fun push(destination: String, payload: String) = subscribers.filter { it.third == destination }.forEach { (ws, id, dest) ->
        ws.send(frame("MESSAGE", listOf("subscription" to id, "message-id" to UUID.randomUUID().toString(),
            "destination" to dest, "content-type" to "application/json"), payload))
    }

    private fun load() {
        seed = JsonParser.parseReader(javaClass.getResourceAsStream("standin-seed.json")!!.reader()).asJsonObject
        data.clear(); log.clear(); tokens.clear(); received.clear(); uploads.clear()
        seed.getAsJsonObject("collections").entrySet().forEach { (res, list) ->
            list.asJsonArray.forEach { o ->
                // a store setting's value is text holding JSON; the seed may write it as JSON
                o.asJsonObject["setting_value"]?.takeIf { !it.isJsonPrimitive }?.let { o.asJsonObject.addProperty("setting_value", gson.toJson(it)) }
                put(res, o.asJsonObject, "add", false)
            }
        }
    }

    private fun now() = System.currentTimeMillis() / 1000

    private fun json(body: Any, code: Int = 200) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(if (body is String) body else gson.toJson(body))

    private fun error(code: Int, message: String, key: String = "base") =
        json(JsonObject().apply { add("errors", JsonObject().apply { add(key, JsonArray().apply { add(message) }) }) }, code)

    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        pairs.forEach { (k, v) -> add(k, if (v is JsonElement) v else gson.toJsonTree(v)) }
    }

    private fun singular(res: String) = names[res]?.first ?: res.substringAfterLast('/').removeSuffix("s")
    private fun listKey(res: String) = names[res]?.second ?: res.substringAfterLast('/')
    private fun version(res: String) = log[res]?.size ?: 0

    /** Stores the object under its client_id (new one if absent), logs the change and tells socket subscribers. */
    private fun put(res: String, o: JsonObject, action: String, notify: Boolean = true): JsonObject {
        val id = o.get("client_id")?.takeIf { it.isJsonPrimitive }?.asString?.ifEmpty { null } ?: UUID.randomUUID().toString()
        val items = data.getOrPut(res) { LinkedHashMap() }
        val merged = (items[id]?.deepCopy() ?: JsonObject().apply { addProperty("created_on", now()) })
        o.entrySet().forEach { (k, v) -> merged.add(k, v) }
        merged.addProperty("client_id", id)
        merged.addProperty("modified_on", now())
        // a cart the back office makes (a channel order) has no client time: it carries its creation time as one
        if (res == "carts" && !merged.has("client_time")) merged.add("client_time", merged["created_on"])
        // a payment method carries the version of its change, which the app keeps as the version it holds
        if (res == "payment_methods") merged.addProperty("version", version(res) + 1)
        items[id] = merged
        // A QR-table request the staff answered, and a completed cart, are logged with the action the app's version handlers read
        val logged = if (res == "carts" && action == "update" && merged["status"]?.asString == "completed") "complete"
            else if (res != "qr_orders/messages" || action != "update") action
            else when (merged["message_status"]?.asString) { "completed" -> "completed"; "canceled" -> "cancel"; else -> action }
        change(res, id, logged, merged, notify)
        return merged
    }

    private fun remove(res: String, id: String) {
        data[res]?.remove(id)?.let { change(res, id, "delete", it, true) }
    }

    private fun change(res: String, id: String, action: String, o: JsonObject, notify: Boolean) {
        log.getOrPut(res) { mutableListOf() }.add(obj("created_on" to now(), "action" to action, "object_id" to id))
        if (notify) subscribers.map { it.third }.distinct().forEach {
            push(it, gson.toJson(obj("object_type" to singular(res), "action" to action, "object_id" to id,
                "device_id" to o.get("device_id"))))
        }
    }

    /** The object inside a one-key wrapper such as {"cart": {...}}, else the body itself. */
    private fun unwrap(body: JsonElement?): JsonObject? = when {
        body == null || !body.isJsonObject -> null
        body.asJsonObject.size() == 1 && body.asJsonObject.entrySet().first().value.isJsonObject ->
            body.asJsonObject.entrySet().first().value.asJsonObject
        else -> body.asJsonObject
    }

    /** Object fields plus the same object under its singular name, so wrapped and bare answers both parse. */
    private fun single(res: String, o: JsonObject) = o.deepCopy().apply { add(singular(res), o) }

    private fun ids(body: JsonElement?): Set<String> = when {
        body == null -> emptySet()
        body.isJsonPrimitive -> setOf(body.asString)
        body.isJsonArray -> body.asJsonArray.flatMap { ids(it) }.toSet()
        body.isJsonObject -> body.asJsonObject.entrySet().filter { it.key.contains("id") || it.value.isJsonArray }.flatMap { ids(it.value) }.toSet()
        else -> emptySet()
    }

    private fun storePack(token: String) = obj("stores" to JsonArray().apply {
        add(obj("merchant" to seed["merchant"], "store" to seed["store"], "token" to token, "owner" to true, "active" to true))
    }, "token" to token, "user" to seed["user"])

    /** Query bounds (from, to) on the time an object was made: orders send from/to, vouchers startDate/endDate (seconds). */
    private val bounds = listOf("from" to "to", "startDate" to "endDate")
    /** Filters on a field of an object's list, e.g. payment_method: the payment_method_id of one of its payments. */
    private val inLists = mapOf("payment_method" to ("payments" to "payment_method_id"))

    /** Objects whose fields equal the query's values (name: contains), for paging and filters. */
    private fun matching(url: okhttp3.HttpUrl, objs: Collection<JsonObject>): List<JsonObject> {
        val name = url.queryParameter("name")?.lowercase().orEmpty()
        val query = url.queryParameter("query")?.lowercase().orEmpty() // a search keyword: any field containing it
        fun anyField(o: JsonObject, word: String) = o.entrySet().any { (it.value as? JsonPrimitive)?.isString == true && it.value.asString.lowercase().contains(word) }
        val filters = url.queryParameterNames.filter { it !in setOf("page", "limit", "name", "query", "version") + bounds.flatMap { it.toList() } &&
            !url.queryParameter(it).isNullOrEmpty() }
        fun time(o: JsonObject) = (o["created_on"] ?: o["client_time"])?.takeIf { it.isJsonPrimitive }?.asLong ?: 0
        return objs.filter { o ->
            // an object without a name (e.g. a voucher) is searched by name in any of its texts
            (name.isEmpty() || o["name"]?.toString()?.lowercase()?.contains(name) ?: anyField(o, name)) &&
                (query.isEmpty() || anyField(o, query)) &&
                bounds.all { (from, to) -> url.queryParameter(from)?.toLongOrNull()?.let { time(o) >= it } != false &&
                    url.queryParameter(to)?.toLongOrNull()?.let { time(o) <= it } != false } &&
                filters.all { f ->
                    val wanted = url.queryParameter(f).orEmpty().split(',') // "a,b": either
                    val (list, key) = inLists[f] ?: (null to null)
                    if (list != null) o[list]?.takeIf { it.isJsonArray }?.asJsonArray?.any { it.asJsonObject[key]?.asString in wanted } == true
                    else (o[f] ?: o[f.replace(Regex("[A-Z]")) { "_" + it.value.lowercase() }])?.takeIf { it.isJsonPrimitive }?.asString?.let { it in wanted } ?: true
                }
        }
    }

    private fun list(res: String, url: okhttp3.HttpUrl, objs: Collection<JsonObject>): MockResponse {
        val all = matching(url, if (res == "orders/prints") data["orders"]?.values.orEmpty() else objs)
        val limit = url.queryParameter("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val page = url.queryParameter("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val list = if (res == "orders/prints") all.filter { it["print"]?.asBoolean != true }.map { it["client_id"] } else all
        return json(obj(listKey(res) to list.drop((page - 1) * limit).take(limit),
            "metadata" to obj("total" to list.size, "limit" to limit, "page" to page, "version" to version(res)))).setHeader("x-version", version(res))
    }

    private fun handle(r: RecordedRequest): MockResponse {
        val url = r.requestUrl!!
        val path = url.encodedPath.trim('/').removePrefix("admin/").replace(".json", "")
        r.getHeader("Content-Type")?.toMediaTypeOrNull()?.takeIf { it.type == "multipart" }?.parameter("boundary")?.let { boundary ->
            MultipartReader(r.body.clone(), boundary).use { reader -> generateSequence { reader.nextPart() }.forEach { part ->
                val file = Regex("filename=\"([^\"]*)\"").find(part.headers["Content-Disposition"].orEmpty())?.groupValues?.get(1)
                val bytes = part.body.readByteArray()
                if (file != null) uploads.add(file to bytes)
            } }
        }
        val text = r.body.readUtf8()
        val body = if (text.isBlank()) null else runCatching { JsonParser.parseString(text) }.getOrNull()
        val b = unwrap(body)
        fun field(k: String) = b?.get(k)?.takeIf { it.isJsonPrimitive }?.asString
        when (path) {
            "staffs/authenticate", "staffs/login_by_code" -> {
                val staff = data["staffs"]?.values?.firstOrNull {
                    if (path.endsWith("code")) field("passcode") != null && it["passcode"]?.asString == field("passcode")
                    else it["username"]?.asString == field("username") && it["password"]?.asString == field("password")
                } ?: return error(404, "Wrong user name, password or PIN")
                val token = "staff-" + UUID.randomUUID()
                tokens[token] = staff
                return json(obj("token" to token, "staff" to staff))
            }
            "users/xauth", "staffs/xauth" -> {
                val owner = seed.getAsJsonObject("owner")
                if (field("password") != owner["password"].asString ||
                    (field("phone") ?: field("username")) != owner["phone"].asString) return error(404, "Wrong phone number or password")
                val token = "owner-" + UUID.randomUUID()
                tokens[token] = owner
                return json(storePack(token))
            }
            "token" -> return r.getHeader("X-Fnb-Token")?.takeIf { it in tokens }?.let { json(storePack(it)) }
                ?: error(401, "Not signed in")
            "firebase-login", "account_kit", "sms/verify_otp" -> return error(401, "No verified phone sign-in is available")
            // A code is "sent" to the owner's phone (no SMS leaves here, and verify_otp refuses every code)
            "sms/send_otp" -> return if (field("phone") == seed.getAsJsonObject("owner")["phone"].asString) json("{}") else error(422, "not valid", "phone")
            "devices/active" -> return error(403, "Device activation refused")
            "devices/active_by_owner" -> return error(422, "Device limit reached for this store package")
            "payment_methods/kbank/device_active" -> return error(422, "KBank device activation refused")
            "store", "user", "account" -> {
                // A staff's token is answered with that staff's own account, as the app asks after a staff sign-in.
                val staff = r.getHeader("X-Fnb-Token")?.takeIf { path == "account" && it.startsWith("staff-") }?.let { tokens[it] }
                if (staff != null) return json(obj("account" to obj("account_id" to staff["client_id"], "account_type" to "staff",
                    "first_name" to staff["first_name"], "last_name" to staff["last_name"], "owner" to false,
                    "has_password" to staff["has_password"], "role" to staff["role"])))
                // the owner's new password is the one users/xauth checks from now on
                if (path == "user" && r.method != "GET") b?.remove("password")?.let { seed.getAsJsonObject("owner").add("password", it) }
                if (r.method != "GET" && b != null) b.entrySet().forEach { (k, v) -> seed.getAsJsonObject(path).add(k, v) }
                return json(single(path, seed.getAsJsonObject(path)))
            }
            "messages/mark_read", "messages/mark_read/all" -> {
                (if (path.endsWith("all")) data["messages"]?.keys?.toList().orEmpty() else url.queryParameterValues("ids").filterNotNull())
                    .forEach { if (data["messages"]?.containsKey(it) == true) put("messages", obj("client_id" to it, "mark_read" to true), "update") }
                return json("{}")
            }
            "version" -> return json(obj("version" to JsonObject().apply {
                // a name two resources share (category, device) is the first one's: voucher categories have no version key
                names.forEach { (res, n) -> if (!has(n.first)) addProperty(n.first, version(res)) }
            }))
            "loyalty_card_settings" -> return json(obj("loyalty_card_setting" to seed["loyalty_card_setting"]))
            // a tax code looked up in the tax office's register (none found: no company)
            "e_invoices/search_tax" -> return json(obj("search_tax" to seed.getAsJsonArray("tax_codes").map { it.asJsonObject }
                .firstOrNull { it["ma_so_thue"].asString == url.queryParameter("tax")?.trim() }))
            // the invoice series are the templates of the store's connected e-invoice partners
            "e_invoices/invoice_series" -> return json(obj("invoice_series" to data["e_invoice_partners"]?.values.orEmpty()
                .filter { it["status"]?.asString == "connected" }.flatMap { partner ->
                    partner["invoice_templates"]?.asJsonArray?.map { it.asJsonObject }.orEmpty()
                        .map { obj("id" to it["code"], "type" to partner["type"], "value" to it["symbol"]) }
                }))
        }
        // Whether a phone number has an account: here only the owner's has one
        Regex("users/([^/]+)").matchEntire(path)?.takeIf { r.method == "HEAD" }?.let {
            return MockResponse().setResponseCode(if (it.groupValues[1] == seed.getAsJsonObject("owner")["phone"].asString) 200 else 404)
        }
        // A delivery or channel order's action (call or find a shipper again, change partner, accept, reject, cancel)
        // goes onto its cart's shipment, answered as the shipping partner's event.
        Regex("shipping_methods/carts/([^/]+)").matchEntire(path)?.takeIf { r.method == "PUT" }?.let { m ->
            val id = m.groupValues[1]
            val cart = data["carts"]?.get(id) ?: return error(404, "Not found")
            val shipment = cart["shipment"]?.takeIf { it.isJsonObject }?.asJsonObject?.deepCopy() ?: JsonObject()
            field("shipment")?.let { runCatching { JsonParser.parseString(it) }.getOrNull() }?.takeIf { it.isJsonObject }
                ?.asJsonObject?.entrySet()?.forEach { (k, v) -> shipment.add(k, v) }
            shipment.addProperty("cart_action", field("cart_action"))
            shipment.addProperty("shipping_method_type", field("shipping_method_type"))
            field("note")?.let { shipment.addProperty("note", it) }
            shipment.addProperty("last_updated_time", now())
            put("carts", obj("client_id" to id, "shipment" to shipment, "shipping_method_type" to field("shipping_method_type")), "update")
            return json(obj("CartShippingResponse" to obj("client_id" to UUID.randomUUID().toString(), "cart_id" to id, "event" to field("cart_action"),
                "shipment" to gson.toJson(shipment), "shipping_method_type" to field("shipping_method_type"), "delivery_status" to shipment["delivery_status"],
                "partner_order_id" to shipment["partner_order_id"], "store_id" to seed["store"].asJsonObject["server_id"],
                "merchant_id" to seed["merchant"].asJsonObject["server_id"], "created_on" to now(), "modified_on" to now())))
        }
        // A notification device keeps signed_out as a flag (sent as 0/1) and its settings as a list (none yet for a new device).
        if (path.startsWith("notification/devices") && b != null && r.method != "GET") {
            b["signed_out"]?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.let { b.addProperty("signed_out", it.asInt != 0) }
            if (r.method == "POST" && !b.has("settings")) b.add("settings", JsonArray())
        }
        // Collecting a customer's debt settles the named orders: each gets a receipt voucher and leaves the customer's debts.
        Regex("customers/([^/]+)/debt").matchEntire(path)?.takeIf { r.method == "PUT" && b != null }?.let { m ->
            val debt = data["customers/debts"]?.get(m.groupValues[1]) ?: return error(404, "Not found")
            val ids = b!!["order_ids"]?.asJsonArray?.map { it.asString }.orEmpty()
            val (paid, left) = debt["orders_debt"]?.asJsonArray?.map { it.asJsonObject }.orEmpty().partition { it["order_id"].asString in ids }
            val vouchers = paid.map { o ->
                val v = put("vouchers", obj("type" to "receipt", "status" to "paid", "money" to o["money_debit"], "reference_code" to o["receipt_number"],
                    "payment_id" to b["payment_method_id"], "payment_name" to b["payment_method_name"], "partner_type" to "customer", "partner_id" to m.groupValues[1]), "add")
                obj("voucher_id" to v["client_id"], "reference_code" to o["receipt_number"], "order_id" to o["order_id"], "money" to o["money_debit"])
            }
            debts(m.groupValues[1], left)
            return json(obj("debt" to b.deepCopy().apply { add("voucher_order_debt_responses", gson.toJsonTree(vouchers)) }))
        }
        // An invoice sent to be signed is signed by the store's connected partner of its type: the time it signed,
        // the tax office's status (sent) and the next number of its series.
        if (path == "e_invoices" && r.method == "POST" && field("status") == "waiting_to_sign" && data["e_invoice_partners"]?.values.orEmpty()
                .any { it["type"] == b!!["type"] && it["status"]?.asString == "connected" }) {
            val number = "%07d".format(1 + (data["e_invoices"]?.values.orEmpty().filter { it["invoice_series"]?.asString == field("invoice_series") }
                .maxOfOrNull { it["invoice_number"]?.asString?.toIntOrNull() ?: 0 } ?: 0))
            b!!.addProperty("status", "signed"); b.addProperty("sign_time", now()); b.addProperty("tax_partner_status", "1")
            b.addProperty("invoice_number", number); b.addProperty("tax_partner_number", number)
        }
        // An order is created once: the same order sent again leaves the stored one as it is (paid by KBank, for one)
        if (path == "orders" && r.method == "POST") field("client_id")?.let { data["orders"]?.get(it) }?.let { return json(single("orders", it)) }
        // the back office keeps each payment of an order with the device that took it (the order's), as the app reads it back
        if (path == "orders" && r.method == "POST") b?.get("payments")?.takeIf { it.isJsonArray }?.asJsonArray?.forEach { p -> (p as? JsonObject)?.takeIf { !it.has("device_id") }?.add("device_id", b["device_id"]) }
        // a debt left on a payment of a new order is owed by the order's customer
        if (path == "orders" && r.method == "POST") b?.get("payments")?.takeIf { it.isJsonArray }?.asJsonArray?.forEach { owe(b, it.asJsonObject) }
        // A new order that uses loyalty points: the back office takes the points used off its customer and tells the tills
        // (payment-discount-point), and tells them the order's payment once the order is stored, paid unless a gateway (a QR) is left to pay (below)
        val pointsUsed = if (path == "orders" && r.method == "POST") b?.get("loyalty_card")?.takeIf { it.isJsonObject }?.asJsonObject?.get("loyalty_point")?.asInt ?: 0 else 0
        field("customer_id")?.let { data["customers"]?.get(it) }?.takeIf { pointsUsed > 0 }?.let { c -> change("customers", c["client_id"].asString, "payment-discount-point",
            put("customers", obj("client_id" to c["client_id"], "loyalty_point" to (c["loyalty_point"]?.asInt ?: 0) - pointsUsed), "update"), true) }
        // A cart pushed with the reference MERGE_CART:<ids> holds the carts it names: the back office closes them.
        if (Regex("carts(/[^/]+)?").matches(path) && (r.method == "POST" || r.method == "PUT") && field("status") != "deleted")
            field("reference")?.takeIf { it.startsWith("MERGE_CART:") }?.split(':')?.drop(1)?.forEach { id ->
                if (id != field("client_id") && id != path.substringAfter("carts/") && data["carts"]?.get(id)?.get("status")?.asString.let { it != null && it != "deleted" })
                    put("carts", obj("client_id" to id, "status" to "deleted"), "delete")
            }
        val segs = path.split('/')
        val res = (if (segs.size >= 2 && ("${segs[0]}/${segs[1]}" in names || "${segs[0]}/${segs[1]}" in aliases)) "${segs[0]}/${segs[1]}" else segs[0])
            .let { aliases[it] ?: it }
        val rest = segs.drop(res.split('/').size).let { if (segs.take(2).joinToString("/") in aliases) emptyList() else it }
        val items = data.getOrPut(res) { LinkedHashMap() }
        return when {
            rest.isEmpty() && r.method == "GET" -> list(res, url, items.values)
            rest.isEmpty() && r.method == "DELETE" || rest == listOf("set") && r.method == "DELETE" -> {
                ids(body).forEach { remove(res, it) }; json("{}")
            }
            rest.isEmpty() || rest == listOf("set") -> {
                val objs = body?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()?.firstOrNull { it.value.isJsonArray }
                    ?.value?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject } ?: listOfNotNull(b)
                val saved = objs.map { o ->
                    // a store has one setting per key: one posted takes the place of the one with its key
                    if (res == "store_settings") items.values.firstOrNull { it["setting_key"] == o["setting_key"] && it["client_id"] != o["client_id"] }
                        ?.let { remove(res, it["client_id"].asString) }
                    // the back office gives a created item's variants their ids too
                    if (res == "items") o["variants"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }
                        ?.filter { it["client_id"]?.takeIf { id -> id.isJsonPrimitive }?.asString.isNullOrEmpty() }?.forEach { it.addProperty("client_id", UUID.randomUUID().toString()) }
                    // an order a till posts already paid was settled there: it waits for no payment confirmation (orders/prints)
                    if (res == "orders" && o["client_id"]?.asString !in items && o["financial_status"]?.asString == "paid") o.addProperty("print", true)
                    put(res, o, if (o["client_id"]?.asString in items) "update" else "add")
                }
                // where no payment is left to a gateway (a QR), the points taken pay the order: it is marked paid before its "payment"
                val told = if (pointsUsed == 0) saved else saved.map { o ->
                    if (o["payments"]?.takeIf { it.isJsonArray }?.asJsonArray?.any { it.asJsonObject["payment_method_type"]?.asString in gatewayPaid } == true) o.also { change(res, it["client_id"].asString, "payment", it, true) }
                    else put(res, obj("client_id" to o["client_id"], "financial_status" to "paid"), "payment")
                }
                json(if (told.size == 1) single(res, told[0]) else obj(listKey(res) to told))
            }
            rest == listOf("version") || rest == listOf("version_active") -> json(obj("version" to version(res)))
            rest == listOf("versions") -> json(obj("versions" to (log[res] ?: emptyList<JsonObject>()).drop(url.queryParameter("version")?.toIntOrNull() ?: 0)))
                .setHeader("x-version", version(res)) // the version the answer brings the app to
            rest == listOf("list") || rest == listOf("get_by_ids") -> {
                val wanted = (url.queryParameterValues("client_ids") + url.queryParameterValues("ids")).filterNotNull().flatMap { it.split(',') }
                json(obj(listKey(res) to wanted.mapNotNull { items[it] }))
            }
            rest.size == 1 -> {
                val id = rest[0]
                when (r.method) {
                    "GET" -> items[id]?.let { json(single(res, it)) } ?: if (id.startsWith("get_by"))
                        matching(url, items.values).firstOrNull()?.let { json(single(res, it)) } ?: error(404, "Not found")
                    else list(res, url, items.values) // a listing below the resource, e.g. kitchen_items/history
                    "DELETE" -> { remove(res, id); json("{}") }
                    else -> json(single(res, put(res, (b ?: JsonObject()).deepCopy().apply { addProperty("client_id", id) },
                        if (id in items) "update" else "add")))
                }
            }
            rest.size == 2 -> {
                val (id, sub) = rest
                val item = items[id] ?: return error(404, "Not found")
                val subRes = "$res/$sub"
                if (r.method == "POST" || r.method == "PUT") act(res, id, sub, item, b)?.let { return it }
                when {
                    sub == "latest_version" -> json(obj("result" to (item["last_version"]?.asString.orEmpty() == field("last_version").orEmpty())))
                    // A bank QR for the order's amount, as the payment gateway answers it (mPOS requests carry payment_setting)
                    res == "orders" && sub == "create_qr" && b?.has("payment_setting") != true -> json(obj("code" to "00", "message" to "OK",
                        "data" to "QR|${field("pay_type")}|$id|${item["total_price"]?.asBigDecimal?.toPlainString()}", "account_name" to seed["store"].asJsonObject["name"],
                        "account_number" to "0123456789"))
                    // An mPOS request waits for the card on the chosen device (pos_id) when it is one of the store's mPOS devices
                    res == "orders" && sub == "create_qr" -> {
                        val pos = b!!["payment_setting"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["key"].asString == "pos_id" }?.get("value")?.asString
                        val devices = data["payment_methods"]?.values.orEmpty().filter { it["type"]?.asString == "mPos" }
                            .flatMap { it["payment_method_settings"]?.asJsonArray?.map { s -> s.asJsonObject["setting_key"]?.asString }.orEmpty() }
                        json(if (pos in devices) obj("code" to "WAITING", "message" to "Waiting for the card on $pos") else obj("code" to "NOT_FOUND", "message" to "No mPOS device $pos"))
                    }
                    r.method == "GET" -> data[subRes]?.get(id)?.let { json(single(subRes, it)) }
                        ?: json(obj(sub to (item[if (subRes == "cashes/cash_flows") "flows" else sub] ?: JsonArray())))
                    // the order's print cleared by the till that completes it, which takes the order into its open shift (start_cash_id)
                    r.method == "DELETE" && sub == "prints" -> json(single(res, put(res, obj("client_id" to id, "print" to true).apply {
                        field("start_cash_id")?.ifEmpty { null }?.let { addProperty("start_cash_id", it) } }, "update")))
                    body?.isJsonObject == true && body.asJsonObject.keySet() == setOf(singular(res)) -> json(single(res, put(res, b!!.deepCopy()
                        .apply { addProperty("client_id", id) }, "update")))
                    body?.isJsonObject == true && body.asJsonObject.keySet() == setOf(singular(subRes)) -> json(single(subRes, put(subRes, b!!.deepCopy()
                        .apply { addProperty("client_id", id) }, "update")))
                    else -> {
                        // An action on the object (cancel, mark_as_paid, cash_flows ...): the request is kept
                        // with the object's id and echoed back beside the object.
                        val saved = put(subRes, (b ?: JsonObject()).deepCopy().apply { remove("client_id"); addProperty("parent_id", id) }, "add", false)
                        change(res, id, "update", item, true)
                        json(single(res, item).apply { body?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()
                            ?.forEach { (k, v) -> add(k, if (v.isJsonObject) saved else v) } })
                    }
                }
            }
            else -> error(404, "Not found")
        }
    }

    /** A debt left on an order's payment (its money_debit) joins the debts of the order's customer, one entry per order. */
    private fun owe(order: JsonObject, payment: JsonObject) {
        val customer = order["customer_id"]?.takeIf { it.isJsonPrimitive }?.asString?.ifEmpty { null } ?: return
        if ((payment["money_debit"]?.takeIf { it.isJsonPrimitive }?.asBigDecimal ?: return).signum() <= 0) return
        debts(customer, data["customers/debts"]?.get(customer)?.get("orders_debt")?.asJsonArray?.map { it.asJsonObject }.orEmpty() +
            obj("order_id" to order["client_id"], "customer_id" to customer, "receipt_number" to payment["receipt_number"],
                "money_debit" to payment["money_debit"], "cashier_name" to order["cashier_name"], "created_on" to now()))
    }

    /** A customer's entry in the debts: the customer with the orders owed and their sum; a customer who owes nothing has none. */
    private fun debts(customer: String, orders: List<JsonObject>) {
        if (orders.isEmpty()) return remove("customers/debts", customer)
        put("customers/debts", (data["customers"]?.get(customer)?.deepCopy() ?: JsonObject()).apply {
            add("orders_debt", gson.toJsonTree(orders)); addProperty("total_debit", orders.sumOf { it["money_debit"].asLong })
            add("metadata", obj("total" to orders.size, "limit" to 250, "page" to 1))
        }, if (customer in data["customers/debts"].orEmpty()) "update" else "add")
    }

    /**
     * Actions on a stored object that change it as the back office does, logged with the action the app's
     * version handlers read (cart: cancel; order: payment, refund, cancel); null for any other action.
     */
    private fun act(res: String, id: String, sub: String, item: JsonObject, b: JsonObject?): MockResponse? {
        fun update(logged: String, vararg fields: Pair<String, Any?>) = put(res, obj("client_id" to id, *fields), logged)
        fun list(key: String) = item[key]?.takeIf { it.isJsonArray }?.asJsonArray?.deepCopy() ?: JsonArray()
        return when ("$res/$sub") {
            "carts/cancel" -> json(single(res, update("cancel", "status" to "cancelled", "cancel" to b)))
            // served counts of the cart's lines, named by the lines' client_id
            "carts/cart_has_served" -> {
                val lines = list("items")
                b?.get("item_has_serveds")?.asJsonArray?.map { it.asJsonObject }?.forEach { served ->
                    lines.map { it.asJsonObject }.filter { it["client_id"]?.asString == served["item_id"]?.asString }
                        .forEach { it.add("quantity_has_served", served["quantity_has_served"]) }
                }
                json(single(res, update("update", "items" to lines)))
            }
            "orders/mark_as_paid" -> json(single(res, update("payment", "financial_status" to "paid", "payments" to list("payments").apply { add(b) })
                .also { order -> b?.let { owe(order, it) } }))
            "orders/refunds" -> {
                val refunds = list("refunds").apply {
                    b?.get("refunds")?.asJsonArray?.forEach { add(it.asJsonObject.deepCopy().apply { addProperty("created_on", now()) }) }
                }
                val refunded = refunds.sumOf { it.asJsonObject["refund_value"]?.asBigDecimal ?: java.math.BigDecimal.ZERO }
                val whole = refunded >= (item["total_price"]?.asBigDecimal ?: java.math.BigDecimal.ZERO)
                json(single(res, update("refund", "refunds" to refunds, "financial_status" to if (whole) "refunded" else "partially_refunded")))
            }
            // the KBank terminal's answer to the order's KBank request, its payload as the KBank app gave it (JSON):
            // a completed payment (status "success") pays the order with its KBank payment; any other leaves it unpaid
            "orders/update_kbank" -> {
                val payType = data["orders/create_kbank"]?.values?.lastOrNull { it["parent_id"]?.asString == id }?.get("pay_type")?.asString
                val payload = b?.get("payload")?.takeIf { it.isJsonPrimitive }?.asString
                if (payType == null || payload.isNullOrEmpty()) return error(422, "No KBank payment for this order")
                if (runCatching { JsonParser.parseString(payload).asJsonObject["status"].asString }.getOrNull() != "success") return json(single(res, item))
                val payments = list("payments").onEach { p -> p.asJsonObject.takeIf { it["payment_method_type"]?.asString == payType }
                    ?.addProperty("payment_status", "success") }
                json(single(res, update("payment", "financial_status" to "paid", "payments" to payments)))
            }
            "orders/cancel" -> json(single(res, update("cancel", "status" to "cancelled", "cancelled" to b)))
            "vouchers/cancel" -> json(single(res, update("update", "status" to "cancelled", "canceled" to b)))
            // cash flows posted into a shift (one, or a list) join its flows
            "cashes/cash_flows", "cashes/list_cash_flows" -> {
                val posted = b?.get("flows")?.asJsonArray?.map { it.asJsonObject } ?: listOfNotNull(b)
                val flows = JsonArray().apply {
                    list("flows").filter { f -> posted.none { it["client_id"] == f.asJsonObject["client_id"] } }.forEach { add(it) }
                    posted.forEach { add(it) }
                }
                update("update", "flows" to flows)
                json(obj("flow" to posted.firstOrNull()))
            }
            else -> null
        }
    }

    private fun frame(command: String, headers: List<Pair<String, String>>, body: String = "") =
        buildString { append(command).append('\n'); headers.forEach { append(it.first).append(':').append(it.second).append('\n') }; append('\n').append(body).append('\u0000') }

    /** Server side of STOMP 1.2 over the WebSocket: CONNECT, SUBSCRIBE, UNSUBSCRIBE, SEND, DISCONNECT; no heart-beats. */
    private class Stomp : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val t = text.trimStart('\r', '\n').ifEmpty { return }
            val head = t.substringBefore("\n\n").lines()
            val h = head.drop(1).filter { ':' in it }.associate { it.substringBefore(':') to it.substringAfter(':') }
            when (head[0].trim()) {
                "CONNECT", "STOMP" -> webSocket.send(StandInServer.frame("CONNECTED", listOf("version" to "1.2", "heart-beat" to "0,0")))
                "SUBSCRIBE" -> subscribers.add(Triple(webSocket, h["id"].orEmpty(), h["destination"].orEmpty()))
                "UNSUBSCRIBE" -> subscribers.removeIf { it.first == webSocket && it.second == h["id"] }
                "SEND" -> received.add(h["destination"].orEmpty() to t.substringAfter("\n\n", "").substringBefore('\u0000'))
                "DISCONNECT" -> {
                    h["receipt"]?.let { webSocket.send(StandInServer.frame("RECEIPT", listOf("receipt-id" to it))) }
                    webSocket.close(1000, "bye")
                }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            subscribers.removeIf { it.first == webSocket }
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            subscribers.removeIf { it.first == webSocket }
        }
    }
}
