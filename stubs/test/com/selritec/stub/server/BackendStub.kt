// Stands in for the app's backend, whose hosts (data.network.URLConfig, the update host, the log
// hosts) no machine here can reach: one HTTP server on 127.0.0.1 that serves each base URL under its
// own path prefix and keeps users, SMS codes, tokens, member packages, orders, redeem codes, credits
// and transcription jobs in memory. Tests and the start example start and stop it in-process.
package com.selritec.stub.server

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.ceil
import kotlin.random.Random

class BackendStub {

    private class User(val id: String, val phone: String) {
        var nickname = ""
        var beans = 0
        var trialTaken = false
        val records = mutableListOf<Map<String, Any>>()
    }

    private class Pack(
        val id: String, val user: User, val type: String, val start: Long, val end: Long,
        var left: Long, val sn: String, val way: String, val batchNo: String? = null
    )

    private class Sku(
        val id: String, val title: String, val price: String, val original: String,
        val type: String = "", val months: Int = 0, val days: Int = 0, val minutes: Int = 0, val beans: Int = 0
    )

    private class Order(val sn: String, val user: User, val sku: Sku, val created: Long) {
        var prepayId = ""
        var paid = 0L
    }

    private class Code(val batchNo: String, val beans: Int, val days: Int, val minutes: Int, val end: Long) {
        var usedBy: User? = null
    }

    private val pool = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
    private lateinit var server: HttpServer
    private lateinit var front: okhttp3.mockwebserver.MockWebServer
    private val routes = HashMap<String, (Call) -> Any>()

    private val sms = HashMap<String, Pair<String, Long>>()
    private val users = HashMap<String, User>()
    private val tokens = HashMap<String, User>()
    private val packs = mutableListOf<Pack>()
    private val orders = mutableListOf<Order>()
    private val codes = HashMap<String, Code>()
    private val jobs = HashMap<String, Pair<User, Map<String, Any>>>()
    private val deviceTokens = HashMap<String, Long>()
    private val refreshTokens = HashSet<String>()
    private var release: Map<String, String>? = null
    private var apk = ByteArray(0)

    private val skus = listOf(
        Sku("vip-1", "月度会员", "19.90", "¥29.90", "ONE_MONTH", months = 1, minutes = 600),
        Sku("vip-3", "季度会员", "49.90", "¥89.70", "THREE_MONTHS", months = 3, minutes = 2000),
        Sku("vip-12", "年度会员", "168.00", "¥358.80", "ONE_YEAR", months = 12, minutes = 9000),
        Sku("refuel-1", "60分钟加油包", "9.90", "¥12.00", "REFUEL_PACKAGE_1", days = 365, minutes = 60),
        Sku("refuel-2", "180分钟加油包", "24.90", "¥36.00", "REFUEL_PACKAGE_2", days = 365, minutes = 180),
        Sku("refuel-3", "600分钟加油包", "69.90", "¥120.00", "REFUEL_PACKAGE_3", days = 365, minutes = 600),
        Sku("bean-100", "100小易豆", "9.90", "", beans = 100),
        Sku("bean-300", "300小易豆", "25.00", "", beans = 300),
        Sku("bean-1000", "1000小易豆", "68.00", "", beans = 1000)
    )

    /** Feedback the update client reported after an upgrade, one JSON body each. */
    val updateFeedbacks = mutableListOf<JsonObject>()

    /** Uploaded log files: part names and sizes. */
    val uploadedLogs = mutableListOf<Map<String, Any>>()

    /** The older healthApp screens' endpoints and what they keep (HealthEndpoints). */
    val health = HealthEndpoints(::route) { user(it).id }

    /** The root every base URL's path goes under, e.g. baseUrl + "szjk-app-api/v1/". */
    val baseUrl get() = "http://127.0.0.1:${front.port}/"

    fun start(): BackendStub {
        server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        server.createContext("/") { handle(Call(it)) }
        server.executor = pool
        server.start()
        front = front(server.address.port)
        return this
    }

    fun stop() {
        // The backend first: a request the front still forwards then ends, and the front's shutdown
        // need not wait for it.
        server.stop(0)
        front.shutdown()
        pool.shutdownNow()
    }

    /** The last SMS code sent to [phone], as the user would read it; null if none was sent. */
    @Synchronized
    fun smsCode(phone: String, countryCode: String = "+86"): String? = sms["$countryCode $phone"]?.first

    /** Makes [token] unknown to the server, as when it expires. */
    @Synchronized
    fun expireToken(token: String) {
        tokens.remove(token)
    }

    /**
     * A new redeem code: [beans] credits for xyBean/exchange, or else [days] of membership with
     * [minutes] for vip/exchange. A user redeems one code per batch; [validDays] < 0 gives an
     * expired code.
     */
    @Synchronized
    fun createRedeemCode(beans: Int = 0, days: Int = 0, minutes: Int = 0, batchNo: String = "B001", validDays: Int = 30): String {
        val chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        var code: String
        do code = (1..6).map { chars[Random.nextInt(chars.length)] }.joinToString("") while (code in codes)
        codes[code] = Code(batchNo, beans, days, minutes, now() + validDays * DAY)
        return code
    }

    /** The release the update check offers to older versions; its APK is served for download. */
    @Synchronized
    fun registerRelease(version: String, updateType: String, apk: ByteArray, description: String = "新版本$version", allowLowestVersion: String = "0.0.0") {
        this.apk = apk
        release = mapOf(
            "version" to version, "updateType" to updateType, "description" to description,
            "allowLowestVersion" to allowLowestVersion, "apkName" to "app-$version.apk",
            "apkmd5" to MessageDigest.getInstance("MD5").digest(apk).joinToString("") { "%02x".format(it) }
        )
    }

    /** Marks an order paid (by its sn or WeChat prepay id), as the pay notice would; for tests only. */
    @Synchronized
    fun markPaid(snOrPrepayId: String) {
        val o = orders.first { it.sn == snOrPrepayId || it.prepayId == snOrPrepayId }
        if (o.paid > 0) return
        o.paid = now()
        val s = o.sku
        if (s.beans > 0) addBeans(o.user, s.beans, s.price, "WECHAT", "微信支付")
        else grant(o.user, s.type, if (s.months > 0) s.months * 30 else s.days, s.minutes, o.sn, "WECHAT")
    }

    /** The sns of the orders made so far, oldest first, so a test can mark one paid. */
    @Synchronized
    fun orderSns(): List<String> = orders.map { it.sn }

    private fun handle(c: Call) {
        val reply = try {
            val handler = routes["${c.ex.requestMethod} ${c.path}"]
                ?: if (c.path.startsWith("app-version-rest/apk/")) ::apkFile else throw Fail(404, "无此接口", 404)
            when (val out = synchronized(this) { handler(c) }) {
                is Reply -> out
                else -> Reply.envelope(200, "success", out)
            }
        } catch (f: Fail) {
            Reply.envelope(f.code, f.message.orEmpty(), status = f.status)
        } catch (e: Exception) {
            Reply.envelope(9999, e.toString(), status = 500)
        }
        c.write(reply)
        c.ex.close()
    }

    private fun route(method: String, path: String, handler: (Call) -> Any) {
        routes["$method $path"] = handler
    }

    private fun now() = System.currentTimeMillis()

    private fun time(ms: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(ms))

    private fun hex() = UUID.randomUUID().toString().replace("-", "")

    /** The user of the request's token; an unknown or expired token answers HTTP 401 (the app logs out). */
    private fun user(c: Call) = c.token?.let { tokens[it] } ?: throw Fail(401, "登录已过期", 401)

    private fun live(u: User) = packs.filter { it.user == u && it.end > now() && it.left > 0 }.sortedBy { it.end }

    private fun grant(u: User, type: String, days: Int, minutes: Int, sn: String, way: String, batchNo: String? = null) {
        packs.add(Pack(hex(), u, type, now(), now() + days * DAY, minutes * 60L, sn, way, batchNo))
    }

    /** Takes [seconds] from the packages that expire first. */
    private fun spend(u: User, seconds: Long) {
        var rest = seconds
        for (p in live(u)) {
            val take = minOf(rest, p.left)
            p.left -= take
            rest -= take
        }
    }

    private fun addBeans(u: User, n: Int, amount: String, way: String, wayDesc: String) {
        u.beans += n
        u.records.add(0, mapOf(
            "amountFormat" to amount, "clientType" to "APP", "clientTypeDesc" to "APP", "count" to n,
            "payTime" to time(now()), "paymentWay" to way, "paymentWayDesc" to wayDesc, "userId" to u.id
        ))
    }

    private fun card(p: Pack) = mapOf(
        "addValidDays" to ceil((p.end - now()).toDouble() / DAY).toInt().toString(), "clientType" to "APP",
        "createTime" to time(p.start), "effectiveTime" to time(p.start), "expirationTime" to time(p.end),
        "id" to p.id, "orderSn" to p.sn, "packageType" to p.type, "payTime" to time(p.start),
        "paymentWay" to p.way, "platform" to "APP", "remainDuration" to "${p.left / 60}分钟",
        "status" to "EFFECTIVE", "userId" to p.user.id, "batchNo" to p.batchNo
    )

    private fun order(c: Call) = orders.firstOrNull { it.sn == c.q("sn") && it.user == user(c) }
        ?: throw Fail(4001, "订单不存在")

    /** Checks a redeem code for the user; [beans] tells the credit codes from the membership codes. */
    private fun redeem(c: Call, beans: Boolean): Pair<User, Code> {
        val u = user(c)
        val key = c.q("code")
        if (!key.matches(Regex("[A-Z0-9]{6}"))) throw Fail(4002, "兑换码格式错误")
        val code = codes[key]?.takeIf { (it.beans > 0) == beans } ?: throw Fail(41033, "兑换码不存在")
        if (code.usedBy != null) throw Fail(41031, "兑换码已被使用")
        if (code.end < now()) throw Fail(41032, "兑换码已过期")
        if (codes.values.any { it.usedBy == u && it.batchNo == code.batchNo }) throw Fail(41034, "已达兑换上限")
        code.usedBy = u
        return u to code
    }

    private fun newer(a: String, b: String): Boolean {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        return false
    }

    private fun apkFile(c: Call): Any {
        if (release == null || c.path.substringAfterLast('/') != release!!["apkName"]) throw Fail(404, "无此文件", 404)
        // Only the first number of the Range header is read, unlike HTTP range requests, which
        // also honour an end and a suffix form. "bytes=100-199" still sends byte 100 to the end
        // with status 206 and a Content-Range up to the last byte. "bytes=-500" gives no leading
        // number, so from is 0 and the whole file goes out with 200 rather than its last 500
        // bytes.
        val from = c.ex.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.substringBefore('-')?.toIntOrNull() ?: 0
        if (from > 0) c.ex.responseHeaders.set("Content-Range", "bytes $from-${apk.size - 1}/${apk.size}")
        return Reply(if (from > 0) 206 else 200, "application/vnd.android.package-archive", listOf(apk.copyOfRange(from, apk.size)))
    }

    init {
        // Accounts (uniAccountUrl): SMS codes, login, the account, closing it.
        route("POST", "${U}verifyCode/sms-verify") { c ->
            val phone = c.s("phone_number")
            val cc = c.s("country_code")
            if (!phone.matches(Regex("\\d{5,15}")) || cc == "+86" && phone.length != 11) throw Fail(1000, "参数错误")
            // Nothing is sent to the phone here: the six random digits are only stored under
            // "country phone" with an expiry 300 000 ms (five minutes) ahead, and a test reads
            // them back through smsCode. A second request for the same number replaces the earlier
            // code.
            sms["$cc $phone"] = (1..6).map { Random.nextInt(10) }.joinToString("") to now() + 300_000
            mapOf("expire_in" to "300")
        }
        route("GET", "${U}login/phone") { c ->
            val key = "${c.q("countryCode")} ${c.q("phone")}"
            val sent = sms[key]
            if (sent == null || sent.first != c.q("verifyCode") || sent.second < now()) throw Fail(3003, "验证码错误或已过期")
            sms.remove(key)
            val u = users.getOrPut(key) { User(hex().take(16), c.q("phone")) }
            val token = hex() + hex()
            tokens[token] = u
            mapOf("accountInfo" to mapOf("userId" to u.id, "phone" to u.phone, "name" to u.nickname), "token" to token)
        }
        route("GET", "${U}login/getCountryCode") {
            listOf(
                "澳大利亚" to "61", "德国" to "49", "法国" to "33", "韩国" to "82", "加拿大" to "1", "美国" to "1",
                "日本" to "81", "新加坡" to "65", "英国" to "44", "中国" to "86", "中国香港" to "852", "中国澳门" to "853"
            ).zip("ADFHJMRXYZZZ".toList()) { (name, code), initial ->
                mapOf("country" to name, "country_code" to code, "initial" to initial.toString())
            }
        }
        route("GET", "${U}account/queryAccountByUserId") { c ->
            val u = user(c)
            mapOf("userId" to u.id, "phone" to u.phone, "nickname" to u.nickname, "name" to u.nickname,
                "logoff" to false, "userInfoComplete" to u.nickname.isNotEmpty())
        }
        route("POST", "${U}account/updateAccount") { c ->
            val u = user(c)
            val name = c.s("nickname")
            if (name.isEmpty() || name.length > 10) throw Fail(1000, "参数错误")
            u.nickname = name
            true
        }
        route("GET", "${U}login/logoff") { c ->
            val u = user(c)
            users.values.remove(u)
            tokens.values.removeAll { it == u }
            true
        }

        // A user's membership (uniAccountUrl): in effect while a package with time left runs.
        route("GET", "${U}member/getMemberDetail") { c ->
            user(c)
            val u = users.values.firstOrNull { it.id == c.q("userId") } ?: throw Fail(1000, "用户不存在")
            val end = live(u).maxOfOrNull { it.end }
            mapOf("userId" to u.id, "expirationTime" to end?.let { time(it) }, "status" to if (end != null) "IN_EFFECT" else "EXPIRED")
        }

        // Membership (baseUrl): the one-day trial, packages, remaining time and status.
        route("GET", "${A}dataPackage/getOneDayPackage") { c -> user(c).trialTaken }
        route("POST", "${A}dataPackage/addOneDayPackage") { c ->
            val u = user(c)
            if (u.trialTaken) throw Fail(4001, "已领取过体验卡")
            u.trialTaken = true
            grant(u, "ONE_DAY", 1, 30, "", "FREE")
            true
        }
        route("GET", "${A}transcription/queryEffectiveRemainDuration") { c -> "${live(user(c)).sumOf { it.left } / 60}分钟" }
        route("GET", "${A}transcription/isEffectiveRemainDurationAvailable") { c -> live(user(c)).isNotEmpty() }
        route("GET", "${A}transcription/getMemberStatus") { c ->
            val u = user(c)
            val status = when {
                live(u).isNotEmpty() -> "VALID_MEMBER"
                packs.any { it.user == u } -> "EXPIRED_MEMBER"
                else -> "NON_MEMBER"
            }
            mapOf("status" to status)
        }
        route("GET", "${A}transcription/dataPackage/getInEffectFirst") { c ->
            card(live(user(c)).minByOrNull { it.start } ?: throw Fail(4000, "没有查到结果"))
        }
        route("GET", "${A}transcription/dataPackage/getALL/v2") { c -> live(user(c)).sortedBy { it.start }.map(::card) }
        route("GET", "${A}transcription/queryRightsCompare") { c ->
            val s = skus.firstOrNull { it.type == c.q("packageType") } ?: throw Fail(1000, "参数错误")
            val days = if (s.months > 0) s.months * 30 else s.days
            mapOf(
                "rights" to listOf(
                    mapOf("title" to "翻译/转写时长", "desc" to "${s.minutes}分钟", "flag" to 1),
                    mapOf("title" to "有效期", "desc" to "${days}天", "flag" to 1),
                    mapOf("title" to "说话人区分", "desc" to if (s.months > 0) "支持" else "不支持", "flag" to if (s.months > 0) 1 else 0)
                ),
                "prompt" to mapOf("title" to "购买须知", "desc" to listOf("${s.title}售价${s.price}元", "支付后立即生效，${days}天内有效")),
                "activity" to mapOf("title" to "活动说明", "desc" to listOf("原价${s.original}，现价${s.price}元"))
            )
        }

        // Mall (orderUrl): goods, trade orders, the WeChat prepay order, pay results, redeem codes.
        route("GET", "${M}buyer/goods/goods/dataPackageList") {
            skus.filter { it.months > 0 }.map {
                mapOf("skuId" to it.id, "price" to it.price, "months" to it.months.toString(), "title" to it.title, "originalPriceStr" to it.original)
            }
        }
        route("GET", "${M}buyer/goods/goods/refuelPackageList") {
            skus.filter { it.days > 0 }.map {
                mapOf("skuId" to it.id, "price" to it.price, "packageType" to it.type, "title" to it.title, "remark" to it.original)
            }
        }
        route("GET", "${M}buyer/goods/goods/xy-bean") {
            skus.filter { it.beans > 0 }.map { mapOf("count" to it.beans.toString(), "price" to it.price, "skuId" to it.id) }
        }
        route("POST", "${M}buyer/trade/carts/create/trade/quick") { c ->
            val u = user(c)
            val sku = skus.firstOrNull { it.id == c.s("skuId") } ?: throw Fail(4001, "商品不存在")
            if (c.s("num") != "1") throw Fail(4001, "虚拟商品每单限购1件")
            val o = Order("T" + SimpleDateFormat("yyyyMMddHHmmss").format(Date()) + (orders.size + 1), u, sku, now())
            orders.add(o)
            val price = sku.price.toDouble()
            val at = time(o.created)
            mapOf(
                "bizId" to "xyxz", "consigneeAddressIdPath" to "", "consigneeAddressPath" to "", "consigneeMobile" to u.phone,
                "consigneeName" to u.nickname, "createBy" to u.id, "createTime" to at, "deleteFlag" to false,
                "deliveryMethod" to "VIRTUAL", "discountPrice" to 0.0, "flowPrice" to price, "freightPrice" to 0.0,
                "goodsPrice" to price, "id" to hex(), "memberId" to u.id, "memberName" to u.nickname, "payStatus" to "UNPAID",
                "paymentMethod" to "", "platform" to "APP", "sn" to o.sn, "updateBy" to u.id, "updateTime" to at
            )
        }
        route("GET", "${M}buyer/payment/cashier/pay/WECHAT/APP") { c ->
            val o = order(c)
            if (o.paid > 0) throw Fail(4001, "订单已支付")
            o.prepayId = "wx" + hex()
            val fields = sortedMapOf(
                "appid" to "YOUR_WX_APP_ID", "noncestr" to hex(), "package" to "Sign=WXPay", "partnerid" to "1900000000",
                "prepayid" to o.prepayId, "timestamp" to (now() / 1000).toString()
            )
            val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec("stub-merchant-key".toByteArray(), "HmacSHA256")) }
            val text = fields.entries.joinToString("&") { "${it.key}=${it.value}" }
            fields + ("sign" to mac.doFinal(text.toByteArray()).joinToString("") { "%02X".format(it) })
        }
        route("GET", "${M}buyer/payment/cashier/result") { c -> order(c).paid > 0 }
        route("GET", "${M}buyer/payment/cashier/tradeDetailxy") { c ->
            val o = order(c)
            val left = if (o.paid > 0) 0 else maxOf(0, 30 - ((now() - o.created) / 60_000).toInt())
            mapOf(
                "autoCancel" to left.toString(), "orderSns" to o.sn, "price" to o.sku.price, "support" to listOf("WECHAT"),
                "createTime" to SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").format(Date(o.created)),
                "detail" to o.sku.title, "title" to o.sku.title, "walletValue" to o.user.beans.toString()
            )
        }
        route("GET", "${M}buyer/promotion/xyBean/exchange") { c ->
            val (u, code) = redeem(c, true)
            addBeans(u, code.beans, "0.00", "REDEEM_CODE", "兑换码")
            mapOf("xyBeanNum" to u.beans)
        }
        route("GET", "${M}buyer/promotion/vip/exchange") { c ->
            val (u, code) = redeem(c, false)
            grant(u, "ANY_DAYS", code.days, code.minutes, "", "REDEEM_CODE", code.batchNo)
            true
        }

        // Writing credits (writingUrl).
        route("GET", "${W}v1/availableTimes/getCountByUserId") { c -> user(c).beans }
        route("POST", "${W}v1/availableTimes/buy/records/query") { c ->
            val size = c.s("pageSize").toIntOrNull() ?: 10
            val page = c.s("pageNum").toIntOrNull() ?: 1
            mapOf("records" to user(c).records.drop((page - 1) * size).take(size))
        }

        // Speech (baseUrl): languages, options, transcription jobs, the translation stream, TTS.
        route("GET", "${A}translate/getTargetLanguageList") {
            val beans = languages.map {
                mapOf("languageEn" to it.en, "languageCode" to it.code, "languageZh" to it.zh,
                    "isTop" to if (it.group == 0) 1 else 0, "isHotSpot" to if (it.group == 1) 1 else 0)
            }
            listOf("commonLanguages", "hotSpotLanguages", "otherLanguages")
                .mapIndexed { g, key -> key to beans.filterIndexed { i, _ -> languages[i].group == g } }.toMap()
        }
        route("GET", "${A}transcription/getLanguageOptions") { OPTIONS.map { mapOf("languageCode" to it.key, "languageZh" to it.value) } }
        route("GET", "${A}transcription/getAbstractOptions") {
            mapOf("occasions" to listOf("会议", "访谈", "课堂", "讲座"), "domains" to listOf("通用", "医疗", "法律", "金融", "教育", "科技"))
        }
        route("POST", "${A}transcription/toText") { c ->
            val u = user(c)
            val p = c.parts
            val lang = p["languageCode"]?.text.orEmpty()
            if (lang !in OPTIONS) throw Fail(3017, "暂不支持识别该语言")
            val audio = Audio.read(p["file"]?.data ?: ByteArray(0), p["duration"]?.text.orEmpty())
            val seconds = ceil(audio.seconds).toLong()
            if (live(u).sumOf { it.left } < seconds) throw Fail(3019, "剩余时长不足，请开通会员")
            spend(u, seconds)
            val segments = audio.segments()
            val roles = p["isDiscriminateRole"]?.text == "1"
            val scene = listOfNotNull(p["occasion"]?.text, p["domain"]?.text).filter { it.isNotEmpty() }.joinToString("/")
            val result = if (segments.isEmpty()) {
                mapOf("audio" to emptyList<Any>(), "abstract" to "未识别到有效语音", "resultError" to true)
            } else mapOf(
                "audio" to segments.mapIndexed { i, s ->
                    mapOf("user" to "说话人${if (roles) i % 2 + 1 else 1}", "content" to sentence(lang.ifEmpty { "zh" }, i + 1, s, true))
                },
                "abstract" to (if (scene.isEmpty()) "" else "$scene：") +
                    "共${segments.size}句，语音时长${"%.1f".format(audio.seconds)}秒，有声${"%.1f".format(segments.sumOf { it.second - it.first })}秒。",
                "resultError" to false
            )
            val id = hex()
            jobs[id] = u to result
            mapOf("fileId" to id, "desc" to "上传成功", "sendResultError" to false, "waitTime" to 0)
        }
        route("GET", "${A}transcription/getTransferText") { c ->
            jobs[c.q("fileId")]?.takeIf { it.first == user(c) }?.second ?: throw Fail(3018, "转写失败，请重新上传")
        }
        route("POST", "${A}translate/transcriptions/streamNew") { c ->
            val u = user(c)
            if (live(u).isEmpty()) return@route Reply.envelope(3019, "剩余时长不足，请开通会员")
            val audio = Audio.read(Base64.getDecoder().decode(c.s("fileContent")), c.s("duration"))
            spend(u, ceil(audio.seconds).toLong())
            val dest = c.s("destLanguage").ifEmpty { "en" }
            val src = c.s("srcLanguage").ifEmpty { if (dest == "zh") "en" else "zh" }
            val zh = { code: String -> languages.firstOrNull { it.code == code }?.zh ?: code }
            val segments = audio.segments()
            val lines = mutableListOf("srcLanguage:$src$", "srcLanguageZh:${zh(src)}$", "destLanguage:$dest$", "destLanguageZh:${zh(dest)}$")
            lines += "srcText:${say(src, segments, false)}$"
            if (segments.isNotEmpty()) {
                lines += "refineText:${say(src, segments, true)}$"
                lines += "destText:${say(dest, segments, true)}$******"
            }
            Reply(200, "text/plain;charset=UTF-8", lines.map { (it + "\n").toByteArray() })
        }
        route("POST", "${A}translate/azerospeech/tts/stream") { c -> Reply(200, "audio/wav", listOf(Audio.speak(c.s("text")))) }

        // Update check and feedback (update host), answered from the registered release.
        route("GET", "app-version-rest/v/") { c ->
            val current = c.query["version"].orEmpty()
            val r = release
            if (r == null || !newer(r["version"]!!, current)) {
                mapOf("allowLowestVersion" to "", "downloadUrl" to "", "description" to "", "updateType" to "",
                    "version" to "0.0.0", "apkmd5" to "", "apkName" to "")
            } else {
                r + mapOf(
                    "downloadUrl" to baseUrl + "app-version-rest/apk/" + r["apkName"],
                    "updateType" to if (newer(r["allowLowestVersion"]!!, current)) "force" else r["updateType"]!!
                )
            }
        }
        route("POST", "app-version-rest/v/apk/upgrade/") { c ->
            updateFeedbacks.add(c.json)
            true
        }

        // Log upload (azeroUrl, adpAzeroUrl): device login, then the upload with its Bearer token.
        route("POST", "v1/auth/access/") { c ->
            val ok = when (c.s("grant_type")) {
                "authorization_code" -> c.s("client_id").isNotEmpty() && c.s("client_secret").isNotEmpty()
                "refresh_token" -> refreshTokens.remove(c.s("refresh_token"))
                else -> false
            }
            if (!ok) return@route Reply.json(mapOf("code" to 1, "message" to "认证失败"))
            val access = hex()
            val refresh = hex()
            deviceTokens[access] = now() + 7_200_000
            refreshTokens.add(refresh)
            Reply.json(mapOf("code" to 0, "message" to "success", "access_token" to access, "refresh_token" to refresh,
                "token_type" to "Bearer", "expires_in" to 7200))
        }
        route("POST", "v2/upload/log") { c ->
            if ((c.token?.let { deviceTokens[it] } ?: 0) < now()) throw Fail(401, "认证失败", 401)
            val p = c.parts
            uploadedLogs.add(mapOf("name" to p["file"]?.filename.orEmpty(), "size" to (p["file"]?.data?.size ?: 0),
                "brand" to p["brand"]?.text.orEmpty(), "type" to p["type"]?.text.orEmpty(), "uniqueId" to p["uniqueId"]?.text.orEmpty()))
            true
        }
    }

    private companion object {
        const val A = "szjk-app-api/v1/"
        const val U = "azero-user-account/"
        const val M = "azero-mall-buyer-api/"
        const val W = "writing_api/"
        const val DAY = 86_400_000L

        /** Transcription languages; the empty code is the default (Chinese). */
        val OPTIONS = linkedMapOf("" to "默认（中文）", "zh" to "中文", "en" to "英语", "yue" to "粤语")
    }
}
