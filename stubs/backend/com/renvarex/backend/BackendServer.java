/*
 * Stand-in for the app's backend server (a plain stand-in, not a rebuild of it). A loopback HTTP
 * server on 127.0.0.1 and a free port that the tests and the start command run, and that the app
 * reaches through its own base-domain setting (DevSettingSharePref / DebugConfig). It keeps in
 * memory the state of the flows the app runs: tokens (and cancelled ones), the SMS codes sent, the
 * reset codes a checked one hands on, each phone's account (login password, real name, avatar) and
 * the signed-in user with its trade password, the wallet balance, points, the credit an application grants,
 * addresses, the cart, seeded and confirmed orders with their after-sales, bank cards, read
 * messages, favourites, reservations, coupons and travellers. Goods search, detail and order
 * previews answer from the seed's catalogue; every other endpoint that the app calls is answered
 * from the seed file (stubs/backend/seed.json), shaped as the app's response bean (per value of a
 * request parameter where the seed names one with "byParam"; a seeded "{base}" stands for the stand-in's
 * own address). Uploaded files and the pages that answers name (the ad image, the VDI page, the update
 * package, and plain pages: found, member, customer service, wallet, credit opening, agreements) are
 * served back at their URLs. Any other path gets 404.
 */
package com.renvarex.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    /** The envelope codes the app reads (BaseBeanParent). */
    static final String CODE_OK = "sc0";
    static final String CODE_TOKEN_INVALID = "sc401";
    static final String CODE_WRONG_SMS = "sc1002";
    static final String CODE_FAIL = "sc1";

    private final JsonObject seed;
    private HttpServer server;
    private final Random random = new Random();

    private final Set<String> tokens = new HashSet<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private JsonObject user;
    private String payPwd;
    /** Each phone's account: what stays of a user after logout (login password, real name, avatar). */
    private final Map<String, JsonObject> accounts = new HashMap<>();
    /** The codes that a checked SMS hands on to the password reset, and the tokens of cancelled accounts. */
    private final Set<String> randCodes = new HashSet<>();
    private final Set<String> cancelled = new HashSet<>();
    private double balance;
    private int points;
    /** Whether the credit application (its last step, the bank card) was sent; the stand-in grants it at once. */
    private boolean creditGranted;
    /** Pages and images that answers name, served beside the uploads: the ad image and the VDI page. */
    private final Map<String, byte[]> pages = new HashMap<>();
    private final JsonArray addresses;
    private final JsonArray bankCards;
    private final JsonArray messages;
    private final JsonArray favourites;
    private final JsonArray reserves;
    private final Map<String, Integer> cart = new LinkedHashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private int nextId = 1000;
    /** Uploaded files by the path they are served at ("files/NAME"). */
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private String base;
    private final JsonObject coupons;
    private final JsonArray travellers = new JsonArray();

    public BackendServer() {
        try {
            File file = new File(System.getProperty("basedir", System.getProperty("user.dir")), "stubs/backend/seed.json");
            seed = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed data not found", e);
        }
        JsonObject state = seed.getAsJsonObject("state");
        addresses = state.getAsJsonArray("addresses").deepCopy();
        bankCards = state.getAsJsonArray("bankCards").deepCopy();
        messages = state.getAsJsonArray("messages").deepCopy();
        favourites = state.getAsJsonArray("favourites").deepCopy();
        reserves = seed.getAsJsonObject("paths").getAsJsonArray("v2/order/queryReserveOrder").deepCopy();
        for (JsonElement order : state.getAsJsonArray("orders")) {
            orders.add(order.getAsJsonObject().deepCopy());
        }
        points = seed.getAsJsonObject("paths").getAsJsonObject("v3/fn/integral/queryIntegral").get("pointTotal").getAsInt();
        coupons = seed.getAsJsonObject("paths").getAsJsonObject("v2/couponCard/couponStatusList").deepCopy();
        for (JsonElement item : seed.getAsJsonObject("paths").getAsJsonArray("v1/findTravel/list")) {
            JsonObject traveller = seed.getAsJsonObject("paths").getAsJsonObject("v1/listdata/travel/content").deepCopy();
            item.getAsJsonObject().entrySet().forEach(field -> traveller.add(field.getKey(), field.getValue()));
            travellers.add(traveller);
        }
        balance = Double.parseDouble(seed.getAsJsonObject("paths").getAsJsonObject("v2/EWallet/queryBalance").get("balance").getAsString());
        try {
            pages.put("files/ad.png", Files.readAllBytes(new File(System.getProperty("basedir", System.getProperty("user.dir")), "src/main/res/drawable/app_index_banner2_bg.png").toPath()));
            pages.put("files/vdi.html", "<html><body>远程服务</body></html>".getBytes(StandardCharsets.UTF_8));
            // The update package: a small (empty) zip archive, as an APK is one.
            pages.put("files/update.apk", java.util.Arrays.copyOf(new byte[]{'P', 'K', 5, 6}, 22));
        } catch (IOException e) {
            throw new IllegalStateException("ad image not found", e);
        }
    }

    /** Starts on a free loopback port and returns the base domain, e.g. "http://127.0.0.1:PORT/". */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return base;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The last code sent to this phone: what the user would read in the SMS. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The bytes of every file uploaded so far, in the order they came. */
    public synchronized List<byte[]> uploads() {
        return new ArrayList<>(files.values());
    }

    /** Makes every token issued so far invalid, as when they time out. */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        JsonObject params = readParams(exchange);
        // The app sends its version code in a header (CustomConfigNetWork); the update check compares it.
        if (!params.has("version")) {
            params.addProperty("version", String.valueOf(exchange.getRequestHeaders().getFirst("version")));
        }
        int status = 200;
        String body;
        byte[] file;
        synchronized (this) {
            JsonElement answer = "tkio/attributionquery".equals(path) ? seed.getAsJsonObject("paths").get(path) : answer(path, params, exchange.getRequestHeaders().getFirst("token"));
            if (answer == null) {
                status = 404;
                body = "";
            } else {
                body = new Gson().toJson(answer).replace("{base}", base);
            }
            file = pages.containsKey(path) ? pages.get(path) : files.containsKey(path) ? files.get(path) : page(path, exchange.getRequestURI().getRawQuery());
        }
        // An uploaded file is served back at the URL that its upload answered.
        byte[] bytes = file != null ? file : body.getBytes(StandardCharsets.UTF_8);
        boolean html = path.endsWith(".html") || path.endsWith("/");
        exchange.getResponseHeaders().set("Content-Type", file == null ? "application/json; charset=utf-8" : html ? "text/html; charset=utf-8" : "application/octet-stream");
        exchange.sendResponseHeaders(file != null ? 200 : status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject readParams(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                return readMultipart(buffer.toByteArray(), "--" + type.replaceFirst(".*boundary=", ""));
            }
            String text = buffer.toString("UTF-8").trim();
            if (text.startsWith("{")) {
                return JsonParser.parseString(text).getAsJsonObject();
            }
            return new JsonObject();
        }
    }

    /** The text parts as params; each file part is kept to be served, and named in params under its key. */
    private synchronized JsonObject readMultipart(byte[] body, String boundary) {
        JsonObject params = new JsonObject();
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int start = part.indexOf("\r\n\r\n");
            Matcher head = Pattern.compile("; name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (start < 0 || !head.find()) {
                continue;
            }
            byte[] value = part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (head.group(3) == null) {
                params.addProperty(head.group(1), new String(value, StandardCharsets.UTF_8));
            } else {
                String name = (nextId++) + "-" + head.group(3);
                files.put("files/" + name, value);
                if (!params.has(head.group(1))) {
                    params.add(head.group(1), new JsonArray());
                }
                params.getAsJsonArray(head.group(1)).add(name);
            }
        }
        return params;
    }

    /** A plain page that an answer points to: its title and what it is for, with the values it is about; null for none. */
    private byte[] page(String path, String rawQuery) {
        if (!path.startsWith("pages/") && !path.startsWith("custom-page/")) {
            return null;
        }
        Map<String, String> q = new HashMap<>();
        for (String pair : String.valueOf(rawQuery).split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(kv[0], kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String title;
        String text;
        switch (path) {
            case "pages/found.html": {
                List<String> names = new ArrayList<>();
                for (JsonElement type : seed.getAsJsonObject("paths").getAsJsonArray("v1/sc/goods/shopTypes/init")) {
                    names.add(str(type.getAsJsonObject(), "name"));
                }
                title = "分类";
                text = "按品类逛商城：" + String.join("、", names) + "，挑选心仪好物。";
                break;
            }
            case "custom-page/goodman-member/":
                title = "会员中心";
                text = "开通会员后，下单立享会员价。";
                break;
            case "pages/service.html": {
                title = "在线客服";
                text = "您好，请描述您遇到的问题，客服会尽快为您解答。";
                if (q.containsKey("card_info")) {
                    JsonObject card = JsonParser.parseString(q.get("card_info")).getAsJsonObject();
                    text += "<br>咨询商品：" + esc(str(card, "title")) + " " + esc(str(card, "price"));
                }
                break;
            }
            case "pages/wallet.html":
                title = "激活钱包";
                text = "提现前请先激活钱包并绑定本人的收款账户，本次提现 " + esc(String.valueOf(q.get("amount"))) + " 元将转入该账户。";
                break;
            case "pages/amft-open.html": {
                JsonObject order = order(String.valueOf(q.get("orderNo")));
                if (order == null) {
                    return null;
                }
                title = "开通消费额度";
                text = "开通后即可用额度分期支付订单 " + esc(str(order, "orderNo")) + "（" + esc(str(order.getAsJsonObject("skuInfo"), "name"))
                        + "，¥" + esc(str(order, "totalAmount")) + "）。";
                break;
            }
            case "pages/agreement.html":
                title = "《" + esc(String.valueOf(q.get("name"))) + "》";
                text = "请仔细阅读本协议的全部条款，同意后方可使用相关服务。";
                break;
            default:
                return null;
        }
        return ("<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** The envelope for a path, or null for a path the app never calls. */
    private JsonElement answer(String path, JsonObject params, String tokenHeader) {
        if (path.equals("v1/personCenter/token/applyToken")) {
            String token = "T" + (nextId++) + "-" + Integer.toHexString(random.nextInt());
            tokens.add(token);
            JsonObject data = new JsonObject();
            data.addProperty("accessToken", token);
            data.addProperty("tokenStatus", 0);
            return ok(data);
        }
        JsonElement seeded = seeded(path);
        if (seeded == null && !isStateful(path)) {
            return null;
        }
        String token = tokenHeader == null ? "" : tokenHeader.replaceFirst("^Authorization: Bearer ", "");
        if (!tokens.contains(token)) {
            return fail(CODE_TOKEN_INVALID, "登录状态已失效");
        }
        if (cancelled.contains(token)) {
            return fail("sc403", "账号已注销，请重新登录");
        }
        if (isStateful(path)) {
            return stateful(path, params, token);
        }
        if (seeded.isJsonObject() && seeded.getAsJsonObject().has("byParam")) {
            // One seeded answer per value of the request parameter that byParam names ("*" for any other).
            JsonObject choices = seeded.getAsJsonObject();
            String value = str(params, choices.get("byParam").getAsString());
            seeded = choices.has(value) ? choices.get(value) : choices.get("*");
            if (seeded == null) {
                return fail(CODE_FAIL, "参数错误");
            }
        }
        return ok(seeded);
    }

    private JsonElement seeded(String path) {
        JsonObject paths = seed.getAsJsonObject("paths");
        if (paths.has(path)) {
            return paths.get(path);
        }
        for (Map.Entry<String, JsonElement> entry : paths.entrySet()) {
            if (entry.getKey().endsWith("/") && path.startsWith(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    private static final Set<String> STATEFUL = new HashSet<>(java.util.Arrays.asList(
            "v1/personCenter/util/sendSMSCode", "v1/personCenter/account/smsLogin", "v1/personCenter/account/oneKey",
            "v1/personCenter/account/logout", "v3/sys/userInfo/getBasisInfo", "v1/personCenter/address/getAddListJson",
            "v2/shoppingCart/query", "v2/shoppingCart/addSkuToCart", "v2/shoppingCart/addOrSub", "v2/shoppingCart/removeSku",
            "v2/shoppingCart/replaceSku", "v2/shoppingCart/confirmOrder", "v1/order/confirmOrderSc_v2.0",
            "v2/order/myListOrder", "v1/order/orderDetailNew", "v1/order/cancelOrder", "v1/order/deleteOrder",
            "v1/order/confirmReceipt", "v1/personCenter/bankCard/getBankInfo", "v1/personCenter/bankCard/addBankCard",
            "v1/personCenter/bankCard/setDefaultCard", "v3/sys/message/center/page", "v3/sys/message/center/clickRead",
            "v1/sc/users/collections/goodsSkus/all", "v1/sc/users/collections/goodsSkus/collect",
            "v1/sc/users/collections/goodsSkus/updateIsPlaced", "v1/cashier/sendSmsCode", "v1/cashier/checkSmsCode",
            "v1/personCenter/account/setPayPwd", "v1/personCenter/account/verifyPayPwd", "v2/order/queryReserveOrder", "v2/order/cancelReserveOrder",
            "v1/personCenter/accountBinding/verifyPhone", "v2/personCenter/accountActive/getfaceid",
            "v3/gn/goods/search", "v3/order/shopOrder/getOrderNumber", "v2/personCenter/cashLoan/addCreditBankCard",
            "v1/sc/goods/sku/instruction", "v1/sc/goods/sku/getIntegralSku", "v2/integral/exchangeIntegralGoods",
            "v3/fn/integral/queryIntegral", "v2/couponCard/getSkuCardList", "v2/couponCard/receiveCourtesyCard",
            "v2/couponCard/couponStatusList", "v2/shoppingCart/couponPreview", "v2/shoppingCart/createOrderPreview",
            "v1/order/createOrderSc_v2.0", "v1/order/submitAfterSale", "v1/order/cancelAfterSale", "v2/order/applyForClaim",
            "v2/order/submitLogisticInfo", "v2/order/afterSaleDetail", "v1/order/orderAfterSaleLogistics", "v1/order/orderLogistics",
            "v2/logistics/queryExpressInfo", "v2/cashier/extPayInit", "v1/findTravel/list", "v1/listdata/travel/content",
            "v1/travel/personcenter/listtravel", "v1/update/travel", "v1/removetravel/travel", "v3/supplier/live/getLiveChannels",
            "v1/personCenter/util/uploadFiles", "v2/personCenter/util/uploadFiles",
            "v1/personCenter/account/getVersion", "v2/ers/isNeedOpen", "v1/personCenter/util/getAgreement", "v1/savetravel/orders",
            "v1/personCenter/account/checkSmsCode", "v1/personCenter/account/resetLoginPwd", "v1/personCenter/account/existAuthen",
            "v2/personCenter/accountActive/realAuthen", "v2/personCenter/aiHua/getAHPintecSms", "v2/personCenter/fundingRepayment/withholdApply",
            "v1/cashier/checkTradPwd", "v2/personCenter/accountActive/getBankName", "v2/cashier/queryBankAuth",
            "v2/personCenter/accountActive/getBankCardInfo", "v2/personCenter/cashLoan/getBankInfo", "v1/personCenter/accountBinding/verifyBankFour",
            "v2/personCenter/accountActive/getAppAuthentication", "v2/personCenter/account/applyCancelAccount", "v1/personCenter/addEditorPortrait",
            "v1/cashier/cashierInit", "v1/cashier/pay", "v1/cashier/getPaymentString", "v1/personCenter/account/addPoint",
            "v2/personCenter/accountActive/addCreditBankCard", "v2/personCenter/accountActive/getAmftStatus",
            "v2/EWallet/paymentOut", "v2/EWallet/queryBalance", "v2/personCenter/vdi/queryUserVdiStatus", "v2/personCenter/vdi/startVdi",
            "v1/goods/advert/toGetAdvert", "v2/cashier/defaultBankAuth"));

    private static boolean isStateful(String path) {
        return STATEFUL.contains(path);
    }

    private JsonElement stateful(String path, JsonObject p, String token) {
        switch (path) {
            case "v1/cashier/sendSmsCode":
            case "v1/personCenter/util/sendSMSCode": {
                String phone = str(p, "phone", "mobile", "phoneNumber", "loginPhone");
                if (phone.isEmpty()) {
                    return fail(CODE_FAIL, "请输入手机号");
                }
                smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
                return ok(JsonNull.INSTANCE);
            }
            case "v1/personCenter/account/smsLogin": {
                String phone = str(p, "phone");
                if (!sent(phone, str(p, "smsCode"))) {
                    return fail(CODE_WRONG_SMS, "验证码错误");
                }
                smsCodes.remove(phone);
                user = accounts.containsKey(phone) ? accounts.get(phone) : newAccount(phone);
                JsonObject data = user.deepCopy();
                data.addProperty("accessToken", token);
                data.addProperty("isSetPwd", payPwd != null);
                data.addProperty("msgUnReadCount", unread());
                return ok(data);
            }
            case "v1/cashier/checkSmsCode": {
                if (!sent(str(p, "phone"), str(p, "smsCode"))) {
                    return fail(CODE_WRONG_SMS, "验证码错误");
                }
                smsCodes.remove(str(p, "phone"));
                return ok(JsonNull.INSTANCE);
            }
            case "v3/gn/goods/search": {
                // The catalogue one page at a time; GoodsSearchResponse reads total, pageNum and list beside the code.
                int page = Math.max(1, num(p, 1, "pageNum", "page"));
                int size = Math.max(1, num(p, 10, "pageSize", "skuNum"));
                // Filtered by keyword (in the name), shop type (a category's ids start with its parent's),
                // listed SKUs or a goods list, then ordered by sortType: 1 sales, 2 price up, 3 price down.
                JsonObject catalogue = seed.getAsJsonObject("state").getAsJsonObject("goods");
                List<String> skus = new ArrayList<>(catalogue.keySet());
                String shopType = str(p, "shopTypeId").matches("[1-9]\\d*") ? str(p, "shopTypeId") : "";
                skus.removeIf(sku -> !catalogue.getAsJsonObject(sku).get("name").getAsString().contains(str(p, "keyword"))
                        || !catalogue.getAsJsonObject(sku).get("shopType").getAsString().startsWith(shopType));
                if (!str(p, "skuCodes").isEmpty()) {
                    skus = new ArrayList<>(java.util.Arrays.asList(str(p, "skuCodes").split(",")));
                } else if (!str(p, "skuListCode").isEmpty()) {
                    JsonArray listed = seed.getAsJsonObject("state").getAsJsonObject("skuLists").getAsJsonArray(str(p, "skuListCode"));
                    skus.clear();
                    for (JsonElement sku : listed == null ? new JsonArray() : listed) {
                        skus.add(sku.getAsString());
                    }
                }
                skus.removeIf(sku -> !catalogue.has(sku));
                int sort = num(p, 0, "sortType");
                if (sort > 0) {
                    skus.sort(java.util.Comparator.comparingDouble(sku -> sort == 1 ? -catalogue.getAsJsonObject(sku).get("sales").getAsDouble()
                            : (sort == 2 ? 1 : -1) * catalogue.getAsJsonObject(sku).get("salePrice").getAsDouble()));
                }
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(skus.size(), page * size); i++) {
                    JsonObject goods = catalogue.getAsJsonObject(skus.get(i)).deepCopy();
                    goods.addProperty("skuCode", skus.get(i));
                    list.add(goods);
                }
                JsonObject envelope = ok(JsonNull.INSTANCE);
                envelope.addProperty("total", skus.size());
                envelope.addProperty("pageNum", page);
                envelope.addProperty("pageSize", size);
                envelope.add("list", list);
                return envelope;
            }
            case "v1/sc/goods/sku/instruction": {
                // The seeded detail, made the asked SKU's: name, prices, shop type, its variants and whether it is a favourite.
                String skuCode = str(p, "goodsSkuCode");
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                JsonObject info = data.getAsJsonObject("skuInfo");
                describe(info, skuCode, "name");
                for (String key : new String[]{"showPrice", "purchasesPrice", "beforeSeckillPrice"}) {
                    info.addProperty(key, goods(skuCode).get("salePrice").getAsString());
                }
                boolean collected = false;
                for (JsonElement item : favourites) {
                    collected |= item.getAsJsonObject().get("skuCode").getAsString().equals(skuCode);
                }
                data.addProperty("collectStatus", collected ? 1 : 0);
                data.add("skuSpecs", specs(skuCode));
                return ok(data);
            }
            case "v1/sc/goods/sku/getIntegralSku": {
                String skuCode = str(p, "skuCode");
                if (!goods(skuCode).has("integral")) {
                    return fail(CODE_FAIL, "该商品不是积分商品");
                }
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                describe(data, skuCode, "skuName");
                data.addProperty("id", skuCode);
                data.addProperty("amount", goods(skuCode).get("salePrice").getAsString());
                data.addProperty("integral", goods(skuCode).get("integral").getAsString());
                data.add("skuSpecs", specs(skuCode));
                return ok(data);
            }
            case "v2/integral/exchangeIntegralGoods": {
                // The points order: integral × quantity comes off the user's points.
                String skuCode = str(p, "skuId");
                int quantity = Math.max(1, num(p, 1, "quantity"));
                if (!goods(skuCode).has("integral")) {
                    return fail(CODE_FAIL, "该商品不是积分商品");
                }
                int cost = goods(skuCode).get("integral").getAsInt() * quantity;
                if (cost > points) {
                    return fail(CODE_FAIL, "积分不足");
                }
                points -= cost;
                JsonObject order = newOrder(skuCode, quantity, p.get("addressInfo"));
                order.getAsJsonObject("skuInfo").addProperty("integral", String.valueOf(cost));
                JsonObject data = new JsonObject();
                data.addProperty("orderNo", order.get("orderNo").getAsString());
                data.addProperty("needPay", false);
                return ok(data);
            }
            case "v3/fn/integral/queryIntegral": {
                JsonObject data = new JsonObject();
                data.addProperty("pointTotal", points);
                return ok(data);
            }
            case "v2/couponCard/getSkuCardList": {
                // A card the user holds already reads as received.
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                for (JsonElement card : data.getAsJsonArray("cardList")) {
                    card.getAsJsonObject().addProperty("isReceive", heldCoupon(str(card.getAsJsonObject(), "code")) != null ? 1 : 0);
                }
                return ok(data);
            }
            case "v2/couponCard/receiveCourtesyCard": {
                for (JsonElement card : seeded("v2/couponCard/getSkuCardList").getAsJsonObject().getAsJsonArray("cardList")) {
                    JsonObject c = card.getAsJsonObject();
                    if (str(c, "code").equals(str(p, "code")) && heldCoupon(str(p, "code")) == null) {
                        JsonObject coupon = coupons.getAsJsonArray("couponActivationList").get(0).getAsJsonObject().deepCopy();
                        coupon.addProperty("couponCode", str(c, "code"));
                        coupon.addProperty("couponName", str(c, "name"));
                        coupon.addProperty("couponDenomination", c.get("price").getAsInt());
                        coupon.addProperty("useThreshold", c.get("paymentLimit").getAsInt());
                        coupon.addProperty("couponQuota", c.get("paymentLimit").getAsString());
                        coupon.addProperty("restrictedRemark", str(c, "restrictedRemark"));
                        JsonArray held = new JsonArray();
                        held.add(coupon);
                        held.addAll(coupons.getAsJsonArray("couponActivationList"));
                        coupons.add("couponActivationList", held);
                        return ok(seeded(path));
                    }
                }
                return fail(CODE_FAIL, "优惠券已领取");
            }
            case "v2/couponCard/couponStatusList":
                return ok(coupons);
            case "v2/shoppingCart/couponPreview":
            case "v2/shoppingCart/createOrderPreview": {
                // The car's selected lines, their amount and total; no coupon is taken off.
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                JsonArray lines = new JsonArray();
                double amount = 0;
                for (JsonElement id : p.get("cartIds") instanceof JsonArray ? p.getAsJsonArray("cartIds") : new JsonArray()) {
                    Integer number = cart.get(id.getAsString());
                    if (number != null) {
                        JsonObject goods = goods(id.getAsString());
                        JsonObject line = new JsonObject();
                        line.add("specifications", new JsonArray());
                        line.addProperty("skuCode", id.getAsString());
                        line.addProperty("skuName", goods.get("name").getAsString());
                        line.addProperty("skuImg", "");
                        line.addProperty("number", number);
                        line.addProperty("salePrice", goods.get("salePrice").getAsString());
                        line.addProperty("totalPrice", String.format("%.2f", goods.get("salePrice").getAsDouble() * number));
                        lines.add(line);
                        amount += goods.get("salePrice").getAsDouble() * number;
                    }
                }
                if (lines.size() == 0) {
                    return fail(CODE_FAIL, "请选择要结算的商品");
                }
                for (String key : new String[]{"discountAmount", "freightAmount", "freightDisAmount"}) {
                    data.addProperty(key, "0.00");
                }
                data.addProperty("goodsAmount", String.format("%.2f", amount));
                data.addProperty("totalAmount", String.format("%.2f", amount));
                if (path.endsWith("couponPreview")) {
                    data.addProperty("haveCoupon", 0);
                    data.add("couponDetails", new JsonArray());
                    data.add("skuDiscountAmountList", new JsonArray());
                } else {
                    data.add("goodsList", lines);
                    data.add("receiverJo", defaultAddress());
                }
                return ok(data);
            }
            case "v1/order/createOrderSc_v2.0": {
                // The seeded confirm data for this user, for the asked SKU and quantity at the catalogue's name and price.
                JsonObject sku = p.getAsJsonObject("skuInfo");
                JsonObject choices = seeded(path).getAsJsonObject();
                if (sku == null || str(sku, "skuCode").isEmpty()) {
                    return fail(CODE_FAIL, "商品信息缺失");
                }
                JsonObject data = (choices.has(str(p, "transId")) ? choices.get(str(p, "transId")) : choices.get("*")).getAsJsonObject().deepCopy();
                String skuCode = str(sku, "skuCode");
                int quantity = Math.max(1, num(sku, 1, "quantity"));
                String price = goods(skuCode).get("salePrice").getAsString();
                String total = String.format("%.2f", Double.parseDouble(price) * quantity);
                JsonObject info = data.getAsJsonObject("skuInfo");
                info.addProperty("skuCode", skuCode);
                info.addProperty("name", goods(skuCode).get("name").getAsString());
                info.addProperty("quantity", String.valueOf(quantity));
                info.addProperty("salePrice", price);
                info.addProperty("amount", price);
                info.addProperty("totalPrice", total);
                for (String key : new String[]{"payPrice", "specialPrice", "discountPrice"}) {
                    data.addProperty(key, total);
                }
                if (data.has("receiverJo")) {
                    data.add("receiverJo", defaultAddress());
                }
                return ok(data);
            }
            case "v1/order/submitAfterSale": {
                // Kept on the order it is for (id): what the user wrote, the photos, and its progress.
                JsonObject order = order(str(p, "id"));
                if (order == null) {
                    return fail(CODE_FAIL, "订单不存在");
                }
                JsonObject sale = new JsonObject();
                sale.addProperty("question", str(p, "reason"));
                sale.addProperty("questionDesc", str(p, "remarks", "problemDesc"));
                sale.addProperty("questionPic", str(p, "pictures", "imageUrls"));
                sale.addProperty("applyTime", System.currentTimeMillis());
                sale.add("progress", new JsonArray());
                order.add("afterSale", sale);
                order.addProperty("isApplyAfterSale", 1);
                order.addProperty("isAfterSale", 1);
                progress(sale, "售后申请已提交：" + (str(sale, "question").isEmpty() ? "" : str(sale, "question") + "，") + str(sale, "questionDesc"));
                return ok(JsonNull.INSTANCE);
            }
            case "v1/order/cancelAfterSale":
            case "v2/order/applyForClaim":
            case "v2/order/submitLogisticInfo":
            case "v2/order/afterSaleDetail":
            case "v1/order/orderAfterSaleLogistics": {
                JsonObject order = order(str(p, "orderNo", "orderNum", "orderId"));
                JsonObject sale = order == null ? null : order.getAsJsonObject("afterSale");
                if (sale == null) {
                    return fail(CODE_FAIL, "该订单没有售后申请");
                }
                JsonObject data = new JsonObject();
                if (path.endsWith("cancelAfterSale")) {
                    order.remove("afterSale");
                    order.addProperty("isApplyAfterSale", 0);
                    order.addProperty("isAfterSale", 0);
                    return ok(JsonNull.INSTANCE);
                } else if (path.endsWith("applyForClaim")) {
                    progress(sale, "申请理赔：" + str(p, "content"));
                    return ok(JsonNull.INSTANCE);
                } else if (path.endsWith("submitLogisticInfo")) {
                    sale.addProperty("logisticsName", str(p, "logisticsName"));
                    sale.addProperty("logisticsNo", str(p, "logisticsOrderId"));
                    progress(sale, "已寄回：" + str(p, "logisticsName") + " " + str(p, "logisticsOrderId"));
                    return ok(JsonNull.INSTANCE);
                } else if (path.endsWith("afterSaleDetail")) {
                    data = seeded(path).getAsJsonObject().deepCopy();
                    for (String key : new String[]{"question", "questionDesc", "questionPic", "applyTime"}) {
                        data.add(key, sale.get(key));
                    }
                } else {
                    data.add("afterSaleInfo", sale.get("progress"));
                    data.addProperty("status", 1);
                    data.addProperty("auditRemark", "");
                }
                data.addProperty("orderNo", order.get("orderNo").getAsString());
                return ok(data);
            }
            case "v1/order/orderLogistics":
            case "v2/logistics/queryExpressInfo": {
                // The order's shipment, or the after-sale's return, under that courier number.
                String code = order(str(p, "type")) != null ? str(p, "type") : str(p, "p_mfxsOrderQo", "expressCode");
                JsonArray steps = new JsonArray();
                JsonObject data = new JsonObject();
                for (JsonObject order : orders) {
                    JsonObject sale = order.getAsJsonObject("afterSale");
                    for (JsonObject shipment : new JsonObject[]{order, sale == null ? new JsonObject() : sale}) {
                        if (!str(shipment, "logisticsNo").isEmpty() && (code.equals(str(order, "orderNo")) && shipment == order || code.equals(str(shipment, "logisticsNo")))) {
                            for (String text : new String[]{"已揽收", "运输中", "派送中"}) {
                                JsonObject step = new JsonObject();
                                step.addProperty("context", str(shipment, "deliveryMethod", "logisticsName") + " " + str(shipment, "logisticsNo") + " " + text);
                                step.addProperty("content", step.get("context").getAsString());
                                step.addProperty("status", "1");
                                step.addProperty("ftime", order.get("createTime").getAsString());
                                step.addProperty("time", order.get("createTime").getAsString());
                                step.addProperty("msgTime", order.get("createTime").getAsString());
                                step.addProperty("operator", "快递员");
                                steps.add(step);
                            }
                            data.addProperty("orderNo", order.get("orderNo").getAsString());
                            data.addProperty("status", order.get("status").getAsInt());
                        }
                    }
                }
                if (path.endsWith("queryExpressInfo")) {
                    return ok(steps);
                }
                data.addProperty("src", "");
                data.add("logisticsInfo", steps);
                return steps.size() == 0 ? fail(CODE_FAIL, "暂无物流信息") : ok(data);
            }
            case "v2/cashier/extPayInit": {
                // The deposit (needPay 1) or the balance of the asked order, in fen.
                JsonObject order = order(str(p, "orderNo"));
                JsonObject ext = order == null ? null : order.getAsJsonObject("extPayInfo");
                if (ext == null || ext.get("needPay").getAsInt() < 1) {
                    return fail(CODE_FAIL, "该订单无需支付");
                }
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                data.addProperty("extOrderNo", "EXT" + order.get("orderNo").getAsString());
                data.addProperty("amount", Math.round(ext.get(ext.get("needPay").getAsInt() == 1 ? "depositAmount" : "balanceAmount").getAsDouble() * 100));
                return ok(data);
            }
            case "v1/findTravel/list":
                return ok(travellers);
            case "v1/listdata/travel/content":
            case "v1/travel/personcenter/listtravel":
            case "v1/update/travel": {
                JsonObject param = p.get("param") instanceof JsonObject ? p.getAsJsonObject("param") : new JsonObject();
                int id = path.endsWith("content") ? num(p, 0, "travelId") : num(param, 0, "travelId");
                JsonObject traveller = null;
                for (JsonElement item : travellers) {
                    if (item.getAsJsonObject().get("travelId").getAsInt() == id) {
                        traveller = item.getAsJsonObject();
                    }
                }
                if (path.endsWith("listtravel")) {
                    traveller = new JsonObject();
                    traveller.addProperty("select", false);
                    traveller.addProperty("travelId", nextId++);
                    travellers.add(traveller);
                } else if (traveller == null) {
                    return fail(CODE_FAIL, "出行人不存在");
                }
                if (path.endsWith("content")) {
                    return ok(traveller);
                }
                for (Map.Entry<String, JsonElement> field : param.entrySet()) {
                    if (!field.getKey().equals("travelId")) {
                        traveller.add(field.getKey(), field.getValue());
                    }
                }
                return ok(JsonNull.INSTANCE);
            }
            case "v1/removetravel/travel": {
                Set<String> ids = new HashSet<>(java.util.Arrays.asList(str(p, "selectedTravelIds").split(",")));
                for (int i = travellers.size() - 1; i >= 0; i--) {
                    if (ids.contains(travellers.get(i).getAsJsonObject().get("travelId").getAsString())) {
                        travellers.remove(i);
                    }
                }
                return ok(JsonNull.INSTANCE);
            }
            case "v3/supplier/live/getLiveChannels": {
                // The seeded channels of the asked watch status and ids, one page of them.
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                Set<String> ids = new HashSet<>(java.util.Arrays.asList(str(p, "channelIds").split(",")));
                JsonArray found = new JsonArray();
                for (JsonElement channel : data.getAsJsonArray("contents")) {
                    JsonObject c = channel.getAsJsonObject();
                    if ((str(p, "watchStatus").isEmpty() || str(p, "watchStatus").equals(str(c, "watchStatus")))
                            && (str(p, "channelIds").isEmpty() || ids.contains(str(c, "channelId")))) {
                        found.add(c);
                    }
                }
                int page = Math.max(1, num(p, 1, "pageNum"));
                int size = Math.max(1, num(p, data.get("pageSize").getAsInt(), "pageSize"));
                JsonArray contents = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                    contents.add(found.get(i));
                }
                data.addProperty("pageNumber", page);
                data.addProperty("pageSize", size);
                data.addProperty("totalItems", found.size());
                data.addProperty("totalPages", (found.size() + size - 1) / size);
                data.add("contents", contents);
                return ok(data);
            }
            case "v3/order/shopOrder/getOrderNumber": {
                // Counted from the orders made so far, by the status codes of OrderStatus.
                JsonObject data = new JsonObject();
                data.addProperty("orderPayNum", count(1));
                data.addProperty("orderDownPaymentNum", count(2));
                data.addProperty("orderBeDeliveryNum", count(3));
                data.addProperty("orderReceiveNum", count(4));
                return ok(data);
            }
            case "v1/personCenter/account/setPayPwd":
                payPwd = str(p, "pwd");
                return ok(JsonNull.INSTANCE);
            case "v1/personCenter/account/verifyPayPwd": {
                // PayPwdResponse: a right password gives the code that confirms the next step.
                JsonObject data = new JsonObject();
                boolean right = payPwd != null && payPwd.equals(str(p, "pwd"));
                data.addProperty("status", right);
                data.addProperty(right ? "code" : "remainTimes", right ? "V" + (nextId++) : "2");
                return ok(data);
            }
            case "v1/personCenter/accountBinding/verifyPhone": {
                if (!sent(str(p, "phone"), str(p, "checkCode"))) {
                    return fail(CODE_WRONG_SMS, "验证码错误");
                }
                smsCodes.remove(str(p, "phone"));
                if (user != null) {
                    moveAccount(user, str(p, "phone"));
                }
                return ok(JsonNull.INSTANCE);
            }
            case "v2/personCenter/accountActive/getfaceid": {
                // Each face session gets its own sign, as the app refuses one it has seen, and its own order number.
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                data.addProperty("sign", "S" + (nextId++));
                data.addProperty("orderNo", "F" + (nextId++));
                return ok(data);
            }
            case "v1/personCenter/account/getVersion": {
                // The seeded release, offered only to an app whose version code is older.
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                if (num(p, Integer.MAX_VALUE, "version") >= data.get("versionCode").getAsInt()) {
                    data.addProperty("updateType", 0);
                }
                data.addProperty("md5", md5(pages.get(str(data, "apkUrl"))));
                data.addProperty("apkUrl", base + str(data, "apkUrl"));
                return ok(data);
            }
            case "v2/ers/isNeedOpen": {
                // The page that opens the credit account for the asked order.
                JsonObject order = order(str(p, "orderNo"));
                if (order == null) {
                    return fail(CODE_FAIL, "订单不存在");
                }
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                data.addProperty("url", base + "pages/amft-open.html?orderNo=" + str(order, "orderNo"));
                return ok(data);
            }
            case "v1/personCenter/util/getAgreement": {
                // The groups of the asked type (getAgreement) or types (getAgreementNew, comma-separated).
                Set<String> asked = new HashSet<>(java.util.Arrays.asList((str(p, "type") + "," + str(p, "types")).split(",")));
                JsonArray groups = new JsonArray();
                for (JsonElement group : seeded(path).getAsJsonArray()) {
                    if (asked.contains(str(group.getAsJsonObject(), "group"))) {
                        groups.add(group);
                    }
                }
                return ok(groups);
            }
            case "v1/savetravel/orders": {
                // A new travel order for the chosen travellers, each one the user keeps.
                String[] ids = str(p, "selectedTravelIds").split(",");
                for (String id : ids) {
                    boolean known = false;
                    for (JsonElement traveller : travellers) {
                        known |= str(traveller.getAsJsonObject(), "travelId").equals(id);
                    }
                    if (!known) {
                        return fail(CODE_FAIL, "请选择出行人");
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("orderId", "TR" + (nextId++));
                return ok(data);
            }
            case "v1/personCenter/util/uploadFiles":
            case "v2/personCenter/util/uploadFiles": {
                // UploadFilesResponse: the app joins imgSrc, "/" and each content into a file's URL.
                JsonArray urls = new JsonArray();
                for (JsonElement name : p.get("files") instanceof JsonArray ? p.getAsJsonArray("files") : new JsonArray()) {
                    JsonObject url = new JsonObject();
                    url.addProperty("content", name.getAsString());
                    url.addProperty("type", "1");
                    urls.add(url);
                }
                JsonObject data = new JsonObject();
                data.addProperty("imgSrc", base + "files");
                data.add("imgUrls", urls);
                return ok(data);
            }
            case "v1/personCenter/account/oneKey":
                return fail(CODE_FAIL, "一键登录不可用，请使用短信验证码登录");
            case "v1/personCenter/account/logout":
                user = null;
                return ok(JsonNull.INSTANCE);
            case "v3/sys/userInfo/getBasisInfo": {
                JsonObject data = new JsonObject();
                if (user != null) {
                    data.addProperty("userName", user.get("userName").getAsString());
                    data.addProperty("userPic", str(user, "userPic"));
                }
                data.addProperty("msgUnReadCount", unread());
                return ok(data);
            }
            case "v1/personCenter/address/getAddListJson":
                return ok(addresses);
            case "v2/shoppingCart/query": {
                JsonArray list = new JsonArray();
                for (Map.Entry<String, Integer> line : cart.entrySet()) {
                    JsonObject goods = goods(line.getKey());
                    JsonObject item = new JsonObject();
                    item.addProperty("skuCode", line.getKey());
                    item.addProperty("skuName", goods.get("name").getAsString());
                    item.addProperty("salePrice", goods.get("salePrice").getAsString());
                    item.addProperty("skuImg", "");
                    item.addProperty("number", line.getValue());
                    item.add("specifications", new JsonArray());
                    list.add(item);
                }
                return ok(list);
            }
            case "v2/shoppingCart/addSkuToCart": {
                String sku = str(p, "skuCode");
                int num = str(p, "skuNum").isEmpty() ? 1 : Integer.parseInt(str(p, "skuNum"));
                cart.merge(sku, num, Integer::sum);
                return ok(JsonNull.INSTANCE);
            }
            case "v2/shoppingCart/addOrSub": {
                String sku = str(p, "cartId");
                int num = p.get("num").getAsInt();
                if (!cart.containsKey(sku)) {
                    return fail(CODE_FAIL, "购物车中没有该商品");
                }
                // num is the change (+1 / -1) that the cart's buttons send.
                num += cart.get(sku);
                if (num < 1) {
                    return fail(CODE_FAIL, "商品数量至少为1");
                }
                cart.put(sku, num);
                return ok(JsonNull.INSTANCE);
            }
            case "v2/shoppingCart/removeSku":
                for (JsonElement sku : p.getAsJsonArray("cartIds")) {
                    cart.remove(sku.getAsString());
                }
                return ok(JsonNull.INSTANCE);
            case "v2/shoppingCart/replaceSku": {
                Integer num = cart.remove(str(p, "cartId"));
                if (num == null) {
                    return fail(CODE_FAIL, "购物车中没有该商品");
                }
                cart.merge(str(p, "skuCode"), num, Integer::sum);
                return ok(JsonNull.INSTANCE);
            }
            case "v2/shoppingCart/confirmOrder": {
                List<String> skus = new ArrayList<>();
                for (JsonElement sku : p.has("cartIds") ? p.getAsJsonArray("cartIds") : new JsonArray()) {
                    if (cart.containsKey(sku.getAsString())) {
                        skus.add(sku.getAsString());
                    }
                }
                if (skus.isEmpty()) {
                    return fail(CODE_FAIL, "请选择要结算的商品");
                }
                JsonObject order = null;
                for (String sku : skus) {
                    order = newOrder(sku, cart.remove(sku), p.get("address"));
                }
                JsonObject data = new JsonObject();
                data.addProperty("orderNo", order.get("orderNo").getAsString());
                data.addProperty("needPay", true);
                data.addProperty("payAmount", order.get("totalAmount").getAsString());
                return ok(data);
            }
            case "v1/order/confirmOrderSc_v2.0": {
                JsonObject sku = p.getAsJsonObject("skuInfo");
                if (sku == null || str(sku, "skuCode").isEmpty()) {
                    return fail(CODE_FAIL, "商品信息缺失");
                }
                JsonObject order = newOrder(str(sku, "skuCode"), Math.max(1, sku.get("quantity").getAsInt()), p.get("address"));
                JsonObject data = new JsonObject();
                data.addProperty("orderNo", order.get("orderNo").getAsString());
                data.addProperty("remainingTime", "1800");
                return ok(data);
            }
            case "v2/order/myListOrder": {
                int type = p.has("orderType") ? p.get("orderType").getAsInt() : 0;
                JsonArray list = new JsonArray();
                for (int i = orders.size() - 1; i >= 0; i--) {
                    JsonObject order = orders.get(i);
                    if (type == 0 || order.get("status").getAsInt() == type) {
                        list.add(listItem(order));
                    }
                }
                JsonObject data = new JsonObject();
                data.add("orderList", list);
                data.addProperty("pageNum", 1);
                data.addProperty("pageSize", list.size());
                data.addProperty("total", list.size());
                return ok(data);
            }
            case "v1/order/orderDetailNew": {
                JsonObject order = order(str(p, "orderNo"));
                return order == null ? fail(CODE_FAIL, "订单不存在") : ok(order);
            }
            case "v1/order/cancelOrder":
            case "v1/order/confirmReceipt":
            case "v1/order/deleteOrder": {
                JsonObject order = order(str(p, "orderId", "orderNo"));
                if (order == null) {
                    return fail(CODE_FAIL, "订单不存在");
                }
                if (path.endsWith("deleteOrder")) {
                    orders.remove(order);
                } else {
                    order.addProperty("status", path.endsWith("cancelOrder") ? 6 : 5);
                }
                return ok(JsonNull.INSTANCE);
            }
            case "v1/personCenter/bankCard/getBankInfo": {
                JsonObject data = new JsonObject();
                data.add("bankInfoList", bankCards);
                return ok(data);
            }
            case "v2/personCenter/cashLoan/addCreditBankCard":
            case "v1/personCenter/bankCard/addBankCard": {
                String phone = str(p, "phoneNumber");
                if (!sent(phone, str(p, "smsCode"))) {
                    return fail(CODE_WRONG_SMS, "验证码错误");
                }
                JsonObject card = new JsonObject();
                card.addProperty("id", nextId++);
                card.addProperty("bankName", bankName(str(p, "bankCardNumber")));
                card.addProperty("bankType", "储蓄卡");
                card.addProperty("bankNo", str(p, "bankCardNumber"));
                card.addProperty("bankPhone", phone);
                card.addProperty("isDefault", bankCards.size() == 0 ? 1 : 0);
                bankCards.add(card);
                return ok(JsonNull.INSTANCE);
            }
            case "v1/personCenter/bankCard/setDefaultCard": {
                String id = str(p, "bankCardId");
                boolean found = false;
                for (JsonElement card : bankCards) {
                    boolean match = card.getAsJsonObject().get("id").getAsString().equals(id);
                    card.getAsJsonObject().addProperty("isDefault", match ? 1 : 0);
                    found |= match;
                }
                return found ? ok(JsonNull.INSTANCE) : fail(CODE_FAIL, "银行卡不存在");
            }
            case "v3/sys/message/center/page": {
                JsonObject data = new JsonObject();
                data.add("list", messages);
                data.addProperty("pageNum", 1);
                data.addProperty("pageSize", messages.size());
                data.addProperty("pages", 1);
                return ok(data);
            }
            case "v3/sys/message/center/clickRead":
                for (JsonElement message : messages) {
                    if (message.getAsJsonObject().get("muId").getAsString().equals(str(p, "muId"))) {
                        message.getAsJsonObject().addProperty("readStatus", 1);
                    }
                }
                return ok(JsonNull.INSTANCE);
            case "v2/order/queryReserveOrder":
                return ok(reserves);
            case "v2/order/cancelReserveOrder":
                // orderId and orderCode are the reservation's activity code and SKU code.
                for (int i = 0; i < reserves.size(); i++) {
                    JsonObject sku = reserves.get(i).getAsJsonObject().getAsJsonObject("skuInfo");
                    if (str(sku, "actCode").equals(str(p, "orderId")) && str(sku, "skuCode").equals(str(p, "orderCode"))) {
                        reserves.remove(i);
                        return ok(JsonNull.INSTANCE);
                    }
                }
                return fail(CODE_FAIL, "预约不存在");
            case "v1/sc/users/collections/goodsSkus/all": {
                JsonObject data = new JsonObject();
                data.add("resultList", favourites);
                data.addProperty("total", favourites.size());
                return ok(data);
            }
            case "v1/sc/users/collections/goodsSkus/collect": {
                if (p.has("skuCodes")) {
                    Set<String> skus = new HashSet<>(java.util.Arrays.asList(str(p, "skuCodes").split(",")));
                    for (int i = favourites.size() - 1; i >= 0; i--) {
                        if (skus.contains(favourites.get(i).getAsJsonObject().get("skuCode").getAsString())) {
                            favourites.remove(i);
                        }
                    }
                } else {
                    JsonObject goods = goods(str(p, "skuCode"));
                    JsonObject item = new JsonObject();
                    item.addProperty("skuCode", str(p, "skuCode"));
                    item.addProperty("name", goods.get("name").getAsString());
                    item.addProperty("salePrice", goods.get("salePrice").getAsDouble());
                    item.addProperty("countNumber", 1);
                    favourites.add(item);
                }
                return ok(JsonNull.INSTANCE);
            }
            case "v1/sc/users/collections/goodsSkus/updateIsPlaced":
                for (int i = 0; i < favourites.size(); i++) {
                    if (favourites.get(i).getAsJsonObject().get("skuCode").getAsString().equals(str(p, "skuCode"))) {
                        JsonElement placed = favourites.get(i);
                        for (int j = i; j > 0; j--) {
                            favourites.set(j, favourites.get(j - 1));
                        }
                        favourites.set(0, placed);
                        return ok(JsonNull.INSTANCE);
                    }
                }
                return fail(CODE_FAIL, "收藏中没有该商品");
            case "v1/personCenter/account/checkSmsCode": {
                // The recovery routes send the code with the phones it may have gone to; a right one hands on a reset code.
                String code = str(p, "verifCode");
                for (String key : new String[]{"mobile", "newMobile"}) {
                    if (sent(str(p, key), code)) {
                        smsCodes.remove(str(p, key));
                        JsonObject data = new JsonObject();
                        data.addProperty("skip", false);
                        data.addProperty("randCode", "R" + (nextId++));
                        randCodes.add(data.get("randCode").getAsString());
                        return ok(data);
                    }
                }
                return fail(CODE_WRONG_SMS, "验证码错误");
            }
            case "v1/personCenter/account/resetLoginPwd": {
                // ModifyConfirmPresenter: mobile, the new phone as newMobile ("new" channel), the reset code as token.
                if (!randCodes.remove(str(p, "token", "code"))) {
                    return fail(CODE_WRONG_SMS, "验证码已失效，请重新获取");
                }
                JsonObject account = accounts.get(str(p, "mobile", "loginPhone"));
                if (account == null) {
                    return fail(CODE_FAIL, "账号不存在");
                }
                account.addProperty("loginPwd", str(p, "encryptpsw1", "newPassword"));
                if ("new".equals(str(p, "channel"))) {
                    moveAccount(account, str(p, "newMobile"));
                }
                return ok(JsonNull.INSTANCE);
            }
            case "v1/personCenter/account/existAuthen": {
                JsonObject account = accounts.get(str(p, "account"));
                JsonObject data = new JsonObject();
                data.addProperty("isAuthen", account != null && account.has("realName"));
                data.addProperty("realName", account == null ? "" : str(account, "realName"));
                return ok(data);
            }
            case "v2/personCenter/accountActive/realAuthen": {
                if (!sent(str(p, "phone"), str(p, "code"))) {
                    return fail(CODE_WRONG_SMS, "验证码错误");
                }
                smsCodes.remove(str(p, "phone"));
                JsonObject account = user != null ? user : newAccount(str(p, "phone"));
                account.addProperty("realName", str(p, "realName"));
                account.addProperty("idCard", str(p, "idCard"));
                JsonObject data = new JsonObject();
                data.addProperty("idPerson", account.get("idPerson").getAsString());
                data.addProperty("isCredit", 1);
                return ok(data);
            }
            case "v2/personCenter/aiHua/getAHPintecSms": {
                String phone = cardPhone(str(p, "bankNo"));
                if (phone.isEmpty()) {
                    return fail(CODE_FAIL, "银行卡不存在");
                }
                smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                data.addProperty("bankNo", str(p, "bankNo"));
                return ok(data);
            }
            case "v2/personCenter/fundingRepayment/withholdApply": {
                String phone = cardPhone(str(p, "bankNo"));
                if (!sent(phone, str(p, "smsCode"))) {
                    return fail(CODE_WRONG_SMS, "验证码错误");
                }
                smsCodes.remove(phone);
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                data.addProperty("bankNo", str(p, "bankNo"));
                return ok(data);
            }
            case "v1/cashier/checkTradPwd": {
                JsonObject data = new JsonObject();
                boolean right = payPwd != null && payPwd.equals(str(p, "pwd"));
                data.addProperty("status", right);
                data.addProperty("payPwdErrorCount", right ? 0 : 1);
                return ok(data);
            }
            case "v2/personCenter/accountActive/getBankName": {
                JsonObject data = new JsonObject();
                data.addProperty("bankName", bankName(str(p, "bankNo")));
                return ok(data);
            }
            case "v2/cashier/queryBankAuth": {
                // The asked card (by id), else the default one; signed once the payment agreement named it.
                JsonObject card = null;
                for (JsonElement each : bankCards) {
                    JsonObject c = each.getAsJsonObject();
                    if (p.has("id") ? str(c, "id").equals(str(p, "id")) : card == null || num(c, 0, "isDefault") == 1) {
                        card = c;
                    }
                }
                if (card == null) {
                    return fail(CODE_FAIL, "请先添加银行卡");
                }
                JsonObject data = new JsonObject();
                data.addProperty("bankName", str(card, "bankName"));
                data.addProperty("bankNo", str(card, "bankNo"));
                data.addProperty("bankPhone", str(card, "bankPhone"));
                data.addProperty("name", str(card, "bankPerson"));
                data.addProperty("hasBindCard", card.has("signed") && card.get("signed").getAsBoolean());
                data.addProperty("ident", user == null ? "" : str(user, "idCard"));
                return ok(data);
            }
            case "v2/cashier/defaultBankAuth": {
                // Signing the payment agreement of a card: the code sent to its phone is checked.
                if (!sent(str(p, "phone"), str(p, "smsCode"))) {
                    return fail(CODE_WRONG_SMS, "验证码错误");
                }
                for (JsonElement card : bankCards) {
                    if (str(card.getAsJsonObject(), "bankNo").equals(str(p, "bankNumber"))) {
                        smsCodes.remove(str(p, "phone"));
                        card.getAsJsonObject().addProperty("signed", true);
                        return ok(JsonNull.INSTANCE);
                    }
                }
                return fail(CODE_FAIL, "银行卡不存在");
            }
            case "v2/personCenter/accountActive/getBankCardInfo":
            case "v2/personCenter/cashLoan/getBankInfo": {
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                data.add("bankList", bankCards);
                return ok(data);
            }
            case "v1/personCenter/accountBinding/verifyBankFour":
                for (JsonElement card : bankCards) {
                    String bankNo = str(card.getAsJsonObject(), "bankNo");
                    if (bankNo.equals(str(p, "ownBanknumber"))) {
                        return ok(JsonNull.INSTANCE);
                    }
                }
                return fail(CODE_FAIL, "银行卡信息不匹配");
            case "v2/personCenter/accountActive/getAppAuthentication": {
                // A fresh sign each time, as the ID-card capture refuses one it has seen.
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                data.addProperty("sign", "S" + (nextId++));
                data.addProperty("orderNo", "O" + (nextId++));
                return ok(data);
            }
            case "v2/personCenter/account/applyCancelAccount":
                // The account goes; its session then answers as logged out by the server.
                if (user != null) {
                    accounts.remove(str(user, "phone"));
                    user = null;
                }
                cancelled.add(token);
                return ok(JsonNull.INSTANCE);
            case "v1/personCenter/addEditorPortrait":
                if (user == null) {
                    return fail(CODE_FAIL, "请先登录");
                }
                user.addProperty("userPic", str(p, "result"));
                return ok(JsonNull.INSTANCE);
            case "v1/cashier/cashierInit": {
                // CheckOutBean: the seeded pay types for the asked order's amount and the signed-in user.
                JsonObject order = order(str(p, "orderNo"));
                if (order == null) {
                    return fail(CODE_FAIL, "订单不存在");
                }
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                data.addProperty("orderAmount", order.get("totalAmount").getAsDouble());
                data.addProperty("realPayAmount", order.get("totalAmount").getAsDouble());
                data.getAsJsonObject("personInfo").addProperty("personId", user == null ? "" : str(user, "idPerson"));
                // The installment terms come with an installment pay type that the request asks for.
                if (!str(p, "payType").isEmpty()) {
                    data.addProperty("selectedPayType", str(p, "payType"));
                } else {
                    data.add("productList", new JsonArray());
                }
                return ok(data);
            }
            case "v2/personCenter/accountActive/addCreditBankCard":
                creditGranted = true;
                return ok(seeded(path));
            case "v2/personCenter/accountActive/getAmftStatus": {
                // 1000: activated, which the cashier's partner installment and the Me tab's credit entry read.
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                if (creditGranted) {
                    data.addProperty("activeStatus", 1000);
                }
                return ok(data);
            }
            case "v1/cashier/pay": {
                JsonObject order = order(str(p, "shoppingOrderNo"));
                if (order == null) {
                    return fail(CODE_FAIL, "订单不存在");
                }
                JsonObject choices = seeded(path).getAsJsonObject();
                JsonObject data = (choices.has(str(p, "id")) ? choices.get(str(p, "id")) : choices.get("*")).getAsJsonObject().deepCopy();
                data.addProperty("creditAmount", order.get("totalAmount").getAsDouble());
                return ok(data);
            }
            case "v1/cashier/getPaymentString": {
                // The H5 channels post formHtml's fields to its payUrl.
                String orderNo = str(p, "shoppingOrderNo", "orderNo");
                JsonObject form = new JsonObject();
                form.addProperty("payUrl", "about:blank");
                form.addProperty("orderNo", orderNo);
                form.addProperty("payType", str(p, "payType"));
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                data.addProperty("orderId", orderNo);
                data.addProperty("formHtml", form.toString());
                return ok(data);
            }
            case "v1/personCenter/account/addPoint":
                points += num(p, 0, "point");
                return ok(JsonNull.INSTANCE);
            case "v2/EWallet/paymentOut": {
                double amount = Double.parseDouble(str(p, "point").isEmpty() ? "0" : str(p, "point"));
                if (amount <= 0 || amount > balance) {
                    return fail(CODE_FAIL, "余额不足");
                }
                balance -= amount;
                // The wallet is not yet opened: the page that opens it and binds the account for this cash-out.
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                data.addProperty("H5Url", base + "pages/wallet.html?amount=" + String.format("%.2f", amount));
                return ok(data);
            }
            case "v2/EWallet/queryBalance": {
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                data.addProperty("balance", String.format("%.2f", balance));
                data.addProperty("totalAmount", String.format("%.2f", balance));
                return ok(data);
            }
            case "v2/personCenter/vdi/queryUserVdiStatus": {
                JsonObject data = new JsonObject();
                data.addProperty("canStartVdi", user != null ? "1" : "0");
                if (user == null) {
                    data.addProperty("message", "请先登录后再使用远程服务");
                }
                return ok(data);
            }
            case "v2/personCenter/vdi/startVdi": {
                // A JSON text, as VdiData reads it.
                if (user == null) {
                    return fail(CODE_FAIL, "请先登录");
                }
                JsonObject vdi = new JsonObject();
                vdi.addProperty("redirectUrl", base + "files/vdi.html");
                vdi.addProperty("openId", "O" + str(user, "userId"));
                return ok(new com.google.gson.JsonPrimitive(vdi.toString()));
            }
            case "v1/goods/advert/toGetAdvert": {
                // One slot per code as the seed books it ("*" for any other): the splash is an ad SDK slot,
                // a booked image is served by the stand-in, and an empty one leaves the slot hidden.
                String code = str(p, "code");
                JsonObject choices = seeded(path).getAsJsonObject();
                JsonObject data = (choices.has(code) ? choices.get(code) : choices.get("*")).getAsJsonObject().deepCopy();
                data.addProperty("codeId", code);
                if (!str(data, "imgUrl").isEmpty()) {
                    data.addProperty("imgUrl", base + str(data, "imgUrl"));
                }
                return ok(data);
            }
            default:
                return null;
        }
    }

    /** An order of one SKU line, shaped as the order detail (ShoppingDetailResponse). */
    private JsonObject newOrder(String skuCode, int quantity, JsonElement address) {
        JsonObject goods = goods(skuCode);
        double price = goods.get("salePrice").getAsDouble();
        JsonObject sku = new JsonObject();
        sku.addProperty("skuCode", skuCode);
        sku.addProperty("name", goods.get("name").getAsString());
        sku.addProperty("salePrice", goods.get("salePrice").getAsString());
        sku.addProperty("quantity", String.valueOf(quantity));
        sku.addProperty("totalPrice", price * quantity);
        sku.addProperty("src", "");
        sku.addProperty("srcIp", "");
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "SC" + (nextId++));
        order.addProperty("orderType", 1);
        order.addProperty("status", 1);
        order.addProperty("createTime", "2026-01-01 10:00:00");
        order.addProperty("totalAmount", String.format("%.2f", price * quantity));
        order.addProperty("realPaidAmount", "0.00");
        order.add("skuInfo", sku);
        order.add("receiverJo", address != null && address.isJsonObject() ? address : addresses.get(0));
        orders.add(order);
        return order;
    }

    /** The order as the order list shows it (OrderListResponseNew.OrderItem with one child). */
    private static JsonObject listItem(JsonObject order) {
        JsonObject sku = order.getAsJsonObject("skuInfo");
        JsonObject child = new JsonObject();
        child.addProperty("orderNo", order.get("orderNo").getAsString());
        child.addProperty("skuCode", sku.get("skuCode").getAsString());
        child.addProperty("skuName", sku.get("name").getAsString());
        child.addProperty("salePrice", sku.get("salePrice").getAsString());
        child.addProperty("num", Integer.parseInt(sku.get("quantity").getAsString()));
        child.addProperty("status", order.get("status").getAsInt());
        child.addProperty("srcImg", "");
        JsonArray children = new JsonArray();
        children.add(child);
        JsonObject item = new JsonObject();
        item.addProperty("parentOrderNo", order.get("orderNo").getAsString());
        item.addProperty("orderType", order.get("orderType").getAsInt());
        item.addProperty("status", order.get("status").getAsInt());
        item.addProperty("createTime", order.get("createTime").getAsString());
        item.addProperty("totalAmount", order.get("totalAmount").getAsString());
        child.addProperty("goodsAmount", order.get("totalAmount").getAsString());
        if (order.has("downPaymentAmount")) {
            item.add("downPayment", order.get("downPaymentAmount"));
        }
        for (String key : new String[]{"extPayInfo", "isAfterSale", "logisticsNo", "supplierName", "deliveryMethod"}) {
            if (order.has(key)) {
                (key.equals("extPayInfo") || key.equals("isAfterSale") ? item : child).add(key, order.get(key));
            }
        }
        item.add("orderList", children);
        return item;
    }

    /** Sets a SKU's code, name (under nameKey), prices and shop type from the catalogue. */
    private void describe(JsonObject info, String skuCode, String nameKey) {
        JsonObject goods = goods(skuCode);
        info.addProperty("skuCode", skuCode);
        info.addProperty(nameKey, goods.get("name").getAsString());
        for (String key : new String[]{"salePrice", "estimatePrice", "vipPrice"}) {
            info.addProperty(key, goods.has(key) ? goods.get(key).getAsString() : goods.get("salePrice").getAsString());
        }
        info.addProperty("shopType", goods.has("shopType") ? goods.get("shopType").getAsInt() : 1);
    }

    /** One spec whose values are the catalogue goods of the same name, each by its colour. */
    private JsonArray specs(String skuCode) {
        JsonObject catalogue = seed.getAsJsonObject("state").getAsJsonObject("goods");
        JsonArray values = new JsonArray();
        for (String sku : catalogue.keySet()) {
            JsonObject goods = catalogue.getAsJsonObject(sku);
            if (sku.equals(skuCode) || goods.get("name").equals(goods(skuCode).get("name")) && goods.has("colour")) {
                JsonObject value = new JsonObject();
                value.addProperty("specValue", goods.has("colour") ? goods.get("colour").getAsString() : "标准");
                JsonArray skus = new JsonArray();
                skus.add(sku);
                value.add("skuCodes", skus);
                values.add(value);
            }
        }
        JsonObject spec = new JsonObject();
        spec.addProperty("specId", 1);
        spec.addProperty("name", goods(skuCode).has("colour") ? "颜色" : "规格");
        spec.add("specValues", values);
        JsonArray specs = new JsonArray();
        specs.add(spec);
        return specs;
    }

    private JsonObject heldCoupon(String code) {
        for (JsonElement coupon : coupons.getAsJsonArray("couponActivationList")) {
            if (str(coupon.getAsJsonObject(), "couponCode").equals(code)) {
                return coupon.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonElement defaultAddress() {
        for (JsonElement address : addresses) {
            if ("1".equals(str(address.getAsJsonObject(), "isDefault"))) {
                return address;
            }
        }
        return addresses.size() > 0 ? addresses.get(0) : JsonNull.INSTANCE;
    }

    private static void progress(JsonObject sale, String content) {
        JsonObject step = new JsonObject();
        step.addProperty("msgTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        step.addProperty("content", content);
        step.addProperty("operator", "用户");
        sale.getAsJsonArray("progress").add(step);
    }

    private JsonObject order(String orderNo) {
        for (JsonObject order : orders) {
            if (order.get("orderNo").getAsString().equals(orderNo)) {
                return order;
            }
        }
        return null;
    }

    /** The catalogue entry of a SKU; a SKU not in the catalogue gets a generic one. */
    private JsonObject goods(String skuCode) {
        JsonObject catalogue = seed.getAsJsonObject("state").getAsJsonObject("goods");
        if (catalogue.has(skuCode)) {
            return catalogue.getAsJsonObject(skuCode);
        }
        JsonObject goods = new JsonObject();
        goods.addProperty("name", "商品" + skuCode);
        goods.addProperty("salePrice", "99.00");
        return goods;
    }

    /** A new account for a phone, as the login answers it. */
    private JsonObject newAccount(String phone) {
        JsonObject account = new JsonObject();
        account.addProperty("userId", "U" + phone);
        account.addProperty("idPerson", "P" + phone);
        account.addProperty("ucAccountId", 1);
        account.addProperty("status", true);
        moveAccount(account, phone);
        return account;
    }

    /** Gives the account a new phone, and the name shown from it. */
    private void moveAccount(JsonObject account, String phone) {
        accounts.remove(str(account, "phone"));
        account.addProperty("phone", phone);
        account.addProperty("userName", phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
        accounts.put(phone, account);
    }

    /** The bank that issued a card, by its first digits (seed: state.bankBins); "" for one not known. */
    private String bankName(String cardNo) {
        for (Map.Entry<String, JsonElement> bin : seed.getAsJsonObject("state").getAsJsonObject("bankBins").entrySet()) {
            if (cardNo.startsWith(bin.getKey())) {
                return bin.getValue().getAsString();
            }
        }
        return "";
    }

    /** The phone of the card with this number: an added card, or the seeded withholding card. */
    private String cardPhone(String bankNo) {
        JsonArray cards = bankCards.deepCopy();
        cards.add(seeded("v2/personCenter/fundingRepayment/getBankInfo"));
        for (JsonElement card : cards) {
            if (str(card.getAsJsonObject(), "bankNo").equals(bankNo)) {
                return str(card.getAsJsonObject(), "bankPhone");
            }
        }
        return "";
    }

    /** Whether code is the one last sent to this phone. */
    private boolean sent(String phone, String code) {
        return !code.isEmpty() && code.equals(smsCodes.get(phone));
    }

    private int unread() {
        int count = 0;
        for (JsonElement message : messages) {
            if (message.getAsJsonObject().get("readStatus").getAsInt() != 1) {
                count++;
            }
        }
        return count;
    }

    private int count(int status) {
        int count = 0;
        for (JsonObject order : orders) {
            if (order.get("status").getAsInt() == status) {
                count++;
            }
        }
        return count;
    }

    private static int num(JsonObject params, int otherwise, String... keys) {
        String value = str(params, keys);
        return value.matches("\\d+") ? Integer.parseInt(value) : otherwise;
    }

    private static String str(JsonObject params, String... keys) {
        for (String key : keys) {
            JsonElement value = params.get(key);
            if (value != null && value.isJsonPrimitive() && !value.getAsString().isEmpty()) {
                return value.getAsString();
            }
        }
        return "";
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(data)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("result", "success");
        envelope.addProperty("code", CODE_OK);
        envelope.addProperty("message", "成功");
        envelope.add("data", data);
        return envelope;
    }

    private static JsonObject fail(String code, String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("result", "fail");
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        return envelope;
    }
}
