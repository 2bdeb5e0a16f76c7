// Stands in for the backend of the older healthApp screens (see BackendStub, which registers these
// routes): persons (user-centre host), vaccination points, remainders, appointments and
// subscriptions, NAT results, reports and appointments, health QR codes, face registration (face
// host), the robot arm, text translation and the LAN speech recognition of a recording, the
// sampling terminal's heartbeat and the legacy account login. It keeps what tests seed and what the
// app sends, and answers in the app's envelope.
package com.selritec.stub.server

import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.cos
import kotlin.math.sqrt

class HealthEndpoints internal constructor(route: (String, String, (Call) -> Any) -> Unit, userId: (Call) -> String) {

    /** A vaccination point of one group ("vaccine", "flu" or "multi"), [perSlot] places per half-day slot. */
    class Point(
        val samId: String, val kind: String, val code: String, val target: Int, val name: String,
        val lat: Double, val lng: Double, val specs: Map<String, String>, val perSlot: Int
    ) {
        /** Places taken, by "date period". */
        val taken = HashMap<String, Int>()
    }

    val points = mutableListOf<Point>()
    private val persons = HashMap<String, MutableList<MutableMap<String, Any?>>>()
    private val nat = mutableListOf<Map<String, Any?>>()
    private val natAppos = mutableListOf<MutableMap<String, Any?>>()
    private val appos = mutableListOf<MutableMap<String, Any?>>()
    private val subs = mutableListOf<MutableMap<String, Any?>>()
    private val signs = mutableListOf<MutableMap<String, Any?>>()
    private val photos = HashMap<String, ByteArray>()
    private val jobs = mutableListOf<Map<String, Any?>>()
    private val workers = HashMap<String, Map<String, Any?>>()
    private val robotCounts = HashMap<String, Int>()
    private var robotMsg: String? = null

    /** Heartbeats the sampling terminal sent: device id each. */
    val heartbeats = mutableListOf<String>()

    @Synchronized
    fun addPoint(kind: String, code: String, name: String, lat: Double = 39.9, lng: Double = 116.4,
                 specs: Map<String, String> = emptyMap(), target: Int = 1, perSlot: Int = 2): String {
        val id = hex().take(12)
        points.add(Point(id, kind, code, target, name, lat, lng, specs, perSlot))
        return id
    }

    /** A NAT result (checkResult 0 = negative) for the person with [cardNumber]; its detCode. */
    @Synchronized
    fun addNatResult(cardNumber: String, name: String, checkResult: Int, checkTime: String, inst: String = "第一检测所"): String {
        val det = hex().take(10)
        nat.add(mapOf("name" to name, "cardNumber" to cardNumber, "checkInstName" to inst, "detCode" to det,
            "checkTime" to checkTime, "checkResult" to checkResult, "auditTime" to checkTime, "latestAppoStatus" to 0))
        return det
    }

    /** A NAT sampling appointment (status 1 = booked) of the person with [cardNumber]; its id. */
    @Synchronized
    fun addNatAppointment(cardNumber: String, name: String, point: String, date: String): String {
        val id = hex().take(12)
        natAppos.add(mutableMapOf("id" to id, "checkedPersonName" to name, "checkedPersonCardNumber" to cardNumber,
            "cardType" to 1, "samplePointName" to point, "sampDate" to date, "appoDate" to date,
            "sampWeekNum" to SimpleDateFormat("EEEE", Locale.CHINA).format(SimpleDateFormat("yyyy-MM-dd").parse(date)),
            "sampBeginTime" to "08:00", "sampEndTime" to "12:00", "status" to 1, "appoCode" to id, "createTime" to now()))
        return id
    }

    /** An on-site flu sign-up of the person with [cardNumber]; its id. */
    @Synchronized
    fun addSignRecord(cardNumber: String, name: String, point: String): String {
        val id = hex().take(12)
        signs.add(mutableMapOf("id" to id, "personName" to name, "cardNumber" to cardNumber,
            "fluSignPointAddress" to point, "fluVaccineVendor" to "流感疫苗", "signTime" to now()))
        return id
    }

    @Synchronized
    fun addJob(instId: String, name: String) {
        jobs.add(mapOf("id" to hex().take(8), "instId" to instId, "name" to name, "status" to 1))
    }

    /** The face photos uploaded so far. */
    @Synchronized
    fun photos() = photos.values.toList()

    /** The worker registered with [cardNumber] (RegisterFaceReq's fields), or null. */
    @Synchronized
    fun worker(cardNumber: String) = workers[cardNumber]

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    private fun hex() = UUID.randomUUID().toString().replace("-", "")

    private fun JsonObject.s(name: String) = get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""

    /** The JSON inside an EncryptData body: AES/CBC, the key's first 16 bytes, the iv the body names. */
    private fun plain(c: Call): JsonObject {
        val key = "AES_KEY_PLACEHOLDER".toByteArray().copyOf(16)
        val data = Base64.getDecoder().decode(c.s("encrypteData"))
        return runCatching {
            val text = Cipher.getInstance("AES/CBC/PKCS5Padding")
                .apply { init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(c.s("iv").toByteArray())) }
                .doFinal(data)
            gson.fromJson(String(text), JsonObject::class.java)
        }.getOrNull() ?: throw Fail(1000, "解密失败")
    }

    private fun personsOf(id: String) = persons.getOrPut(id) { mutableListOf() }

    private fun distance(p: Point, lat: String, lng: String): Double? {
        val a = lat.toDoubleOrNull() ?: return null
        val b = lng.toDoubleOrNull() ?: return null
        val dy = (p.lat - a) * 111_000
        val dx = (p.lng - b) * 111_000 * cos(Math.toRadians(a))
        return sqrt(dx * dx + dy * dy)
    }

    private fun days() = (1..7).map { SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + it * 86_400_000L)) }

    private fun left(p: Point, date: String, period: String) = p.perSlot - (p.taken["$date $period"] ?: 0)

    private fun sampling(c: Call, kind: String): Any {
        val j = c.json
        val code = j.s("vaccineCode")
        val spec = j.s("vaccineSpecsId")
        val num = j.get("pageNum")?.asInt ?: 0
        val size = j.get("pageSize")?.asInt?.takeIf { it > 0 } ?: 20
        val list = points.filter { it.kind == kind && (code.isEmpty() || it.code == code) && (spec.isEmpty() || spec in it.specs) }
        val page = list.drop(num * size).take(size).map { p ->
            val total = days().sumOf { d -> PERIODS.sumOf { left(p, d, it) } }
            mapOf("samId" to p.samId, "samplePointName" to p.name, "address" to "${p.name}地址", "hotline" to "010-12345678",
                "distance" to distance(p, j.s("latitude"), j.s("longitude")), "buttonStatusFlag" to if (total > 0) 0 else 2,
                "recentAllQuota" to total, "recentNumber" to total, "vaccineDepotId" to p.code, "vaccinePointId" to p.samId,
                "vaccineSpecsId" to spec, "latitude" to "${p.lat}", "longitude" to "${p.lng}", "remark" to "")
        }
        return mapOf("samplings" to page)
    }

    private fun point(samId: String) = points.firstOrNull { it.samId == samId } ?: throw Fail(1000, "接种点不存在")

    private fun remainder(p: Point) = mapOf(
        "address" to "${p.name}地址", "distance" to 0.0, "fluVaccinePrice" to "", "hotline" to "010-12345678",
        "latitude" to "${p.lat}", "longitude" to "${p.lng}", "remark" to "", "samId" to p.samId, "samplePointName" to p.name,
        "remainders" to days().map { d ->
            val info = { period: String -> listOf(mapOf("appoPeriod" to period, "date" to d, "intervalQuota" to p.perSlot, "isExpired" to 0, "number" to left(p, d, period))) }
            mapOf("date" to d, "amAppoCrowd" to "", "pmAppoCrowd" to "", "amInfo" to info(PERIODS[0]), "pmInfo" to info(PERIODS[1]),
                "totalRemainder" to PERIODS.sumOf { left(p, d, it) })
        })

    private fun create(c: Call, kind: String): Any {
        val u = c.json.getAsJsonObject("user") ?: throw Fail(1000, "参数错误")
        val p = point(u.s("samId").ifEmpty { u.s("vaccinePointId") })
        val card = u.s("checkedPersonCardNumber")
        if (appos.any { it["kind"] == kind && it["checkedPersonCardNumber"] == card && it["status"] == 1 })
            return mapOf("flag" to "6033", "msg" to "已预约")
        val date = u.s("appoDate")
        val period = u.s("appoPeriod")
        if (date !in days() || period !in PERIODS || left(p, date, period) <= 0) return mapOf("flag" to "6001", "msg" to "该时段已约满")
        p.taken["$date $period"] = (p.taken["$date $period"] ?: 0) + 1
        val a = mutableMapOf<String, Any?>("id" to hex().take(12), "kind" to kind, "checkedPersonName" to u.s("checkedPersonName"),
            "checkedPersonCardNumber" to card, "checkedPersonTelephone" to u.s("checkedPersonTelephone"), "checkedPerson" to card,
            "samplePointName" to p.name, "samId" to p.samId, "vaccineName" to p.code, "vaccineSpecsName" to p.specs[u.s("vaccineSpecsId")].orEmpty(),
            "appoDate" to date, "appoPeriod" to period, "createTime" to now(), "status" to 1)
        appos.add(a)
        return mapOf("flag" to "0", "msg" to "预约成功", "number" to 1, "users" to listOf(a))
    }

    private fun subscribe(c: Call, kind: String): Any {
        val u = c.json.getAsJsonObject("user") ?: throw Fail(1000, "参数错误")
        val p = point(u.s("samId"))
        val s = mutableMapOf<String, Any?>("id" to hex().take(12), "kind" to kind, "subscribeVaccineId" to p.code,
            "goToFluOrMulti" to if (kind == "flu") 0 else 1, "personName" to u.s("checkedPersonName"),
            "cardNumber" to u.s("checkedPersonCardNumber"), "subscribeVaccineName" to p.code, "subscribeTime" to now(),
            "subscribeInstName" to p.name, "subscribePoint" to p.name, "isNotify" to 0, "vaccineCode" to p.code)
        subs.add(s)
        return mapOf("id" to s["id"], "appoPointId" to p.samId, "checkedPersonName" to s["personName"])
    }

    private fun subscribed(c: Call, kind: String): Any {
        val s = subs.firstOrNull { it["kind"] == kind && it["personName"] == c.s("name") && it["cardNumber"] == c.s("cardId") }
        return mapOf("hasSubscribed" to if (s == null) 0 else 1, "subscribeId" to s?.get("id"))
    }

    private fun cancel(list: MutableList<MutableMap<String, Any?>>, id: String): Any {
        val a = list.firstOrNull { it["id"] == id } ?: throw Fail(1000, "记录不存在")
        if (a["status"] != 1) throw Fail(1000, "该预约不可取消")
        a["status"] = 3
        return true
    }

    private fun qr(text: String): String {
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val img = java.awt.image.BufferedImage(m.width, m.height, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until m.width) for (y in 0 until m.height) img.setRGB(x, y, if (m[x, y]) 0 else 0xFFFFFF)
        val out = ByteArrayOutputStream()
        javax.imageio.ImageIO.write(img, "png", out)
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }

    init {
        // NAT results, reports and sampling appointments (baseUrl).
        // The history holds the results before the latest, which getPersonFullCheckResultInfo answers.
        route("POST", "${A}normal/getPersonCheckResultInfoHistory") { c -> nat.filter { it["cardNumber"] == c.s("checkedPersonCardNumber") }.dropLast(1) }
        route("POST", "${A}normal/getPersonFullCheckResultInfo") { c -> nat.lastOrNull { it["cardNumber"] == c.s("checkedPersonCardNumber") } ?: NONE }
        route("POST", "${A}normal/reportUrl") { c ->
            val r = nat.firstOrNull { it["detCode"] == c.s("detCode") } ?: throw Fail(1000, "报告不存在")
            mapOf("reportUrl" to "https://report.example/nat/${r["detCode"]}.pdf")
        }
        route("POST", "${A}normal/getAppoListByCardNumber") { c ->
            val l = natAppos.filter { it["checkedPersonCardNumber"] == c.s("checkedPersonCardNumber") }
            mapOf("count" to l.size, "natNormalAppo" to l)
        }
        route("POST", "${A}normal/cancelAppointment") { c -> cancel(natAppos, c.s("id")) }
        // Vaccines: catalogue and points (no login needed), remainders, appointments, subscriptions.
        route("GET", "${A}wechat/flu/typeList") { points.filter { it.kind == "flu" }.map { it.target }.distinct().map { mapOf("id" to it, "name" to "流感疫苗") } }
        route("GET", "${A}wechat/businessProvinceV2") { listOf(mapOf("areaCode" to "110000", "areaName" to "北京市", "businessCode" to "BJ")) }
        route("GET", "${A}wechat/area") { c ->
            val parent = c.q("parentId")
            listOf(1, 2).map { mapOf("areaCode" to "$parent%02d".format(it), "areaName" to "区域$parent-$it", "parentId" to parent) }
        }
        route("GET", "${A}wechat/area/promise") { c -> mapOf("area" to c.q("area"), "areaPromise" to "本人承诺如实填报。", "ownPromise" to true) }
        route("POST", "${A}wechat/multi/getVaccinesBriefInfo") { c ->
            points.filter { it.kind == "multi" && it.target == c.json.get("vaccineTarget")?.asInt }.groupBy { it.code }.map { (code, l) ->
                mapOf("vaccineCode" to code, "vaccineDepotName" to code,
                    "vaccineSpecs" to l.flatMap { it.specs.entries }.distinctBy { it.key }.map { mapOf("vaccineSpecsId" to it.key, "vaccineSpecsName" to it.value) })
            }
        }
        for (kind in listOf("vaccine", "flu", "multi")) {
            route("POST", "${A}wechat/$kind/getSampling") { c -> sampling(c, kind) }
            route("POST", "${A}wechat/$kind/getRemainder") { c -> remainder(point(c.s("samId").ifEmpty { c.s("appoVaccineId") })) }
            route("POST", "${A}wechat/$kind/createAppointment") { c -> userId(c); create(c, kind) }
        }
        route("POST", "${A}wechat/flu/getSamPointPromptMessage") { c ->
            val id = String(c.body).split('&').map { it.split('=') }.firstOrNull { it[0] == "samPointId" }?.getOrNull(1).orEmpty()
            mapOf("enableFlag" to 0, "promptMessage" to "", "samPointId" to id)
        }
        for (kind in listOf("flu", "multi")) {
            route("POST", "${A}wechat/$kind/getSubscribeStatus") { c -> userId(c); subscribed(c, kind) }
            route("POST", "${A}wechat/$kind/subscribeAppointment") { c -> userId(c); subscribe(c, kind) }
        }
        route("POST", "${A}wechat/vaccine/searchAllAppointment") { c ->
            val mine = appos.filter { it["checkedPersonCardNumber"] == c.s("cardId") && it["checkedPersonName"] == c.s("name") }
            listOf("vaccine", "flu", "multi").associateWith { k -> mine.filter { it["kind"] == k }.map { it + ("phone" to it["checkedPersonTelephone"]) + ("type" to k) } }
        }
        route("POST", "${A}wechat/vaccine/deleteAppointment") { c -> cancel(appos, c.s("id")) }
        route("POST", "${A}wechat/flu/deleteAppointment") { c -> cancel(appos, c.s("id")) }
        route("POST", "${A}wechat/multi/deleteAppointment") { c -> cancel(appos, c.s("appoId")) }
        route("POST", "${A}wechat/multi/getCheckPersonRecords") { c ->
            subs.filter { it["cardNumber"] == c.s("checkedPersonCardNumber") && it["personName"] == c.s("checkedPersonName") }
        }
        route("POST", "${A}wechat/vaccine/cancelSubscribe") { c ->
            val flu = c.json.get("goToFluOrMulti")?.asInt == 0
            val p = c.json.getAsJsonObject(if (flu) "fluCancelSubscribeParam" else "multiCancelSubscribeParam") ?: throw Fail(1000, "参数错误")
            subs.removeAll {
                it["cardNumber"] == p.s("cardId") && it["personName"] == p.s("name") &&
                    if (flu) it["id"] == p.s("id") else it["vaccineCode"] == p.s("vaccineDepotId")
            } || throw Fail(1000, "订阅不存在")
        }
        route("POST", "${A}wechat/flu/getFluSignCheckedPersonRecords") { c ->
            signs.filter { it["cardNumber"] == c.s("checkedPersonCardNumber") && it["personName"] == c.s("checkedPersonName") }
        }
        route("POST", "${A}wechat/flu/cancelSceneAppointment") { c -> signs.removeAll { it["id"] == c.s("appointmentId") } || throw Fail(1000, "报名不存在") }
        // Health QR codes: the PNG of a QR code of the person's card number and the day, as a data URL.
        route("POST", "${A}orcode/cityCodeTel/encrypt/base64") { c ->
            val j = plain(c)
            mapOf("qrCode" to "data:image/png;base64," + qr("${j.s("cardNumber")}|${SimpleDateFormat("yyyy-MM-dd").format(Date())}"))
        }
        // Robot arm: three writings per user to start with.
        route("POST", "${A}robot/arm/getAvailableCount") { c -> mapOf("availableCount" to robotCounts.getOrPut(userId(c)) { 3 }, "isShareLimitReached" to 0) }
        route("POST", "${A}robot/arm/addAvailableCount") { c -> (robotCounts.getOrPut(userId(c)) { 3 } + 1).also { robotCounts[userId(c)] = it } }
        route("POST", "${A}robot/arm/use") { c ->
            val n = robotCounts.getOrPut(userId(c)) { 3 }
            if (n <= 0) return@route mapOf("status" to 0, "msg" to "次数已用完")
            robotCounts[userId(c)] = n - 1
            robotMsg = c.s("msg")
            mapOf("status" to 1, "msg" to "书写中")
        }
        route("GET", "${A}robot/arm/getMsg") { robotMsg ?: NONE }
        // Text translation (a plain stand-in: the text marked with the target language) and the LAN ASR.
        route("POST", "${A}translate/text") { c -> "[${c.s("targetLanguage").ifEmpty { "en" }}] ${c.s("text")}" }
        route("POST", "asr") { c ->
            val file = c.parts["file"] ?: throw Fail(1000, "参数错误")
            // The LAN server answers in its own format, outside the envelope (the app reads "asr" at the top).
            Reply.json(mapOf("asr" to say("zh", Audio.read(file.data, "").segments(), true)))
        }
        // Persons (userCenterUrl): the user's family members, in AES bodies.
        route("POST", "${P}wechat/cardNumberCheck") { c -> if (ID.matches(plain(c).s("cardNumber"))) "1" else "0" }
        route("POST", "${P}wechat/sendCaptcha") { mapOf("captchaId" to hex().take(8)) }
        route("POST", "${P}wechat/v2/vaccinePersons") { c -> personsOf(plain(c).s("userId")) }
        route("POST", "${P}wechat/v2/savePerson") { c ->
            val j = plain(c)
            val list = personsOf(j.s("userId"))
            val old = list.firstOrNull { it["cardNumber"] == j.s("cardNumber") }
            val p = old ?: mutableMapOf<String, Any?>("relationId" to hex().take(10)).also { list.add(it) }
            j.entrySet().forEach { (k, v) -> if (k != "relationId") p[k] = if (v.isJsonNull) null else v.asString }
            p.putIfAbsent("age", "")
            true
        }
        route("POST", "${P}wechat/v2/updatePerson") { c ->
            val j = plain(c)
            val p = personsOf(j.s("userId")).firstOrNull { it["relationId"] == j.s("relationId") } ?: throw Fail(1000, "就诊人不存在")
            j.entrySet().forEach { (k, v) -> p[k] = if (v.isJsonNull) null else v.asString }
            true
        }
        route("POST", "${P}wechat/v2/getPerson") { c ->
            val j = plain(c)
            personsOf(j.s("userId")).firstOrNull { it["personRelation"] == j.s("personRelation") && (j.s("personRelation") != "1" || it["relationId"] == j.s("relationId")) }
                ?: throw Fail(1000, "就诊人不存在")
        }
        route("POST", "${P}wechat/v2/deletePersonRelation") { c ->
            val j = plain(c)
            personsOf(j.s("userId")).removeAll { it["relationId"] == j.s("relationId") } || throw Fail(1000, "就诊人不存在")
        }
        route("POST", "${P}wechat/v2/syncPerson") { c -> personsOf(c.s("userId")).size }
        route("POST", "${P}wechat/v2/deleteAccount") { c -> persons.remove(c.s("userId")) != null }
        // Face registration (faceUrl).
        route("POST", "${F}people/wechat/uploadPeoplePhoto") { c ->
            val data = c.parts["file"]?.data ?: throw Fail(1000, "参数错误")
            val name = hex().take(16) + ".jpg"
            photos[name] = data
            mapOf("name" to name, "url" to "https://face.example/$name",
                "md5" to MessageDigest.getInstance("MD5").digest(data).joinToString("") { "%02x".format(it) })
        }
        route("POST", "${F}people/wechat/getWechatUrl") { c -> if (c.s("fileName") in photos) "https://face.example/${c.s("fileName")}" else throw Fail(1000, "文件不存在") }
        route("POST", "${F}people/wechat/getJobList") { c -> jobs.filter { it["instId"] == c.s("instId") } }
        // A worker not yet registered has an empty record (the app needs a non-null one to go on to the jobs).
        route("POST", "${F}people/wechat/getWorkInfo") { c -> workers[c.s("cardNumber")] ?: emptyMap<String, Any?>() }
        route("POST", "${F}people/wechat/registerWechatWork") { c ->
            workers[c.s("cardNumber")] = c.json.entrySet().associate { (k, v) -> k to if (v.isJsonNull) null else v.asString }
            true
        }
        // The sampling terminal's heartbeat and the legacy account login (token in "result").
        route("POST", "nat/v1/scanCode/checkHeart") { c ->
            // The NAT service answers a token that no login gave with code 401 in its envelope.
            if (runCatching { userId(c) }.isFailure) throw Fail(401, "认证失败")
            heartbeats.add(c.s("deviceId"))
            mapOf("flag" to "1", "msg" to "ok", "operateType" to "0")
        }
        route("GET", "uni-account/v1/union/account/getaccount") { c ->
            userId(c)
            Reply.json(mapOf("code" to 200, "message" to "success", "result" to mapOf("token" to c.token)))
        }
    }

    private companion object {
        const val A = "szjk-app-api/v1/"
        const val P = "szjk-app-usercenter-api/v1/"
        const val F = "epi/v1/"
        val PERIODS = listOf("08:00-12:00", "13:00-17:00")
        val NONE = Reply.envelope(200, "success")
        val ID = Regex("\\d{17}[\\dXx]")
    }
}
