/*
 * Stand-in for the app's backend server (a plain stand-in, not a rebuild of it). A loopback HTTP
 * server on 127.0.0.1 and a free port that the tests and the start command run, and that the app
 * reaches through its own base-domain setting (DevSettingSharePref / DebugConfig). It keeps in
 * memory the state of the flows the app runs: tokens (and cancelled ones), the SMS codes sent, the
 * reset codes a checked one hands on, each phone's account (login password, real name, avatar, trade
 * password, the credit an application grants, its own bank cards, orders with their after-sales, read
 * messages and favourites, addresses, car, reservations, points, wallet balance and loans; the seeded ones
 * are the seed holder's) and the signed-in user, coupons and travellers. Goods search, detail and order
 * previews answer from the seed's catalogue; every other endpoint that the app calls is answered
 * from the seed file (stubs/backend/seed.json), shaped as the app's response bean (per value of a
 * request parameter where the seed names one with "byParam"; a seeded "{base}" stands for the stand-in's
 * own address). Uploaded files and the pages that answers name (the ad image, the VDI page, the update
 * package, and plain pages: found, member, customer service, wallet, credit opening and result, agreements, 京东
 * logistics, lottery, gift orders, games, points, loan contract, partner installment, the H5 cashier and pay
 * channel) are served back at their URLs. Any other path gets 404.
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
    private final long started = System.currentTimeMillis();

    private final Set<String> tokens = new HashSet<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private JsonObject user;
    /** An account's wrong trade passwords in a row (its pwdErrors); at PWD_TRIES the password is refused. */
    static final int PWD_TRIES = 5;
    /**
     * Each phone's account: what stays of a user after logout (login password, real name, avatar, trade password
     * and its wrong tries, whether credit was granted, its own favourites and messages).
     */
    private final Map<String, JsonObject> accounts = new HashMap<>();
    /** Every userId handed out, so that no new account gets one an account has had. */
    private final Set<String> userIds = new HashSet<>();
    /** The codes that a checked SMS hands on to the password reset, and the tokens of cancelled accounts. */
    private final Set<String> randCodes = new HashSet<>();
    private final Set<String> cancelled = new HashSet<>();
    /** Pages and images that answers name, served beside the uploads: the ad image and the VDI page. */
    private final Map<String, byte[]> pages = new HashMap<>();
    private JsonArray addresses = new JsonArray();
    /** The signed-in user's bank cards; each account's cards by its userId, and the personal info it saved. */
    private JsonArray bankCards = new JsonArray();
    private final Map<String, JsonArray> cards = new HashMap<>();
    private final Map<String, JsonObject> personInfos = new HashMap<>();
    /** The signed-in user's messages and favourites, kept in its account. */
    private JsonArray messages = new JsonArray();
    private JsonArray favourites = new JsonArray();
    /** The signed-in user's addresses (above), reservations and car (SKU to number), kept in its account. */
    private JsonArray reserves = new JsonArray();
    private JsonObject cart = new JsonObject();
    /** The signed-in user's orders; each account's orders by its userId. */
    private List<JsonObject> orders = new ArrayList<>();
    private final Map<String, List<JsonObject>> orderLists = new HashMap<>();
    private int nextId = 1000;
    /** The order last handed to an H5 pay channel, whose result the status page shows. */
    private String h5Order = "";
    /** Uploaded files by the path they are served at ("files/NAME"). */
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private String base;
    /** The coupons users hold, each with its holder's userId. */
    private final JsonArray coupons;
    private final JsonArray travellers = new JsonArray();

    public BackendServer() {
        try {
            File file = new File(System.getProperty("basedir", System.getProperty("user.dir")), "stubs/backend/seed.json");
            seed = JsonParser.parseString(times(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed data not found", e);
        }
        JsonObject state = seed.getAsJsonObject("state");
        coupons = state.getAsJsonArray("coupons").deepCopy();
        for (JsonElement item : seed.getAsJsonObject("paths").getAsJsonArray("v1/findTravel/list")) {
            JsonObject traveller = seed.getAsJsonObject("paths").getAsJsonObject("v1/listdata/travel/content").deepCopy();
            item.getAsJsonObject().entrySet().forEach(field -> traveller.add(field.getKey(), field.getValue()));
            travellers.add(traveller);
        }
        try {
            pages.put("files/ad.png", Files.readAllBytes(new File(System.getProperty("basedir", System.getProperty("user.dir")), "src/main/res/drawable/app_index_banner2_bg.png").toPath()));
            pages.put("files/vdi.html", "<html><body>远程服务</body></html>".getBytes(StandardCharsets.UTF_8));
            // The update package: a small (empty) zip archive, as an APK is one.
            pages.put("files/update.apk", java.util.Arrays.copyOf(new byte[]{'P', 'K', 5, 6}, 22));
        } catch (IOException e) {
            throw new IllegalStateException("ad image not found", e);
        }
    }

    /** The seed's times relative to the stand-in's start, in ms: "{start+Nh}" N hours after it ("{start+Nh:FORMAT}" as text in that format), "{later today}" halfway to that midnight. */
    private String times(String text) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        long midnight = java.time.Instant.ofEpochMilli(started).atZone(zone).toLocalDate().plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
        Matcher m = Pattern.compile("\"\\{start\\+(\\d+)h(?::([^}]*))?}\"").matcher(text.replace("\"{later today}\"", String.valueOf((started + midnight) / 2)));
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            long at = started + Long.parseLong(m.group(1)) * 3600000L;
            m.appendReplacement(out, m.group(2) == null ? String.valueOf(at) : "\"" + new java.text.SimpleDateFormat(m.group(2)).format(new java.util.Date(at)) + "\"");
        }
        return m.appendTail(out).toString();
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
        // A path that starts "//" (the H5 cashier's address) reads as an authority; its slashes count as one, as web servers take them.
        java.net.URI uri = exchange.getRequestURI();
        String path = ((uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() : "") + uri.getPath()).replaceFirst("^/+", "");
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
        if (!path.startsWith("pages/") && !path.startsWith("custom-page/") && !path.equals("aiyong-shop-v3/aiyong/")) {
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
            case "pages/lottery.html":
                title = "幸运抽奖";
                text = "本期抽奖活动即将开始，敬请期待。";
                break;
            case "pages/gift-orders.html":
                title = esc(String.valueOf(q.get("name")));
                text = "暂无" + title + "订单。";
                break;
            case "pages/game.html":
                // Its 积分兑换 calls the app's "android" interface (LLWJsInterface.pointExchange).
                title = esc(String.valueOf(q.get("name")));
                text = "玩游戏赚积分，积分可兑换商城好物。<br><a href=\"javascript:android.pointExchange()\">积分兑换</a>";
                break;
            case "custom-page/aiyong-points/": {
                // Each points goods is a link that sends goJfShoppingDetail with its SKU over the JsBridge (yy://message/).
                title = "积分兑换";
                text = "用积分兑换以下商品：";
                for (Map.Entry<String, JsonElement> goods : seed.getAsJsonObject("state").getAsJsonObject("goods").entrySet()) {
                    JsonObject g = goods.getValue().getAsJsonObject();
                    if (g.has("integral")) {
                        JsonObject call = JsonParser.parseString("{\"method\":\"goJfShoppingDetail\",\"data\":{\"type\":\"1\"}}").getAsJsonObject();
                        call.getAsJsonObject("data").addProperty("skuCode", goods.getKey());
                        JsonObject message = new JsonObject();
                        message.addProperty("handlerName", "shappingmallmessage");
                        message.addProperty("data", call.toString());
                        text += "<br><a href=\"yy://message/" + java.net.URLEncoder.encode(message.toString(), StandardCharsets.UTF_8) + "\">"
                                + esc(str(g, "name")) + " " + esc(str(g, "integral")) + "积分</a>";
                    }
                }
                break;
            }
            case "pages/amft-bill.html": {
                title = "额度账单";
                // The signed-in account's own bills.
                JsonArray bills = user == null ? new JsonArray() : user.getAsJsonArray("bills");
                text = bills.size() == 0 ? "暂无账单。" : "待还账单：";
                for (JsonElement bill : bills) {
                    text += "<br>" + esc(str(bill.getAsJsonObject(), "repayBillDate")) + " 应还 ¥" + esc(str(bill.getAsJsonObject(), "repayAmount"));
                }
                break;
            }
            case "pages/amft-success.html":
                title = "额度已开通";
                text = "您的消费额度已开通，最高 ¥" + esc(str(seed.getAsJsonObject("paths").getAsJsonObject("v2/personCenter/accountActive/getAmftStatus"), "highestCreditAmount"))
                        + "，下单时可选额度分期支付。";
                break;
            case "custom-page/status-pages/": {
                // The result pages, by the route after "#" that only the page reads: the credit application's (#/CreditResult) and
                // the H5 channels' pay result (#/pay-result), of the order last handed to one.
                JsonObject order = order(h5Order);
                int status = order == null ? 0 : num(order, 0, "status");
                title = "办理结果";
                text = "额度申请：" + (user != null && user.has("creditGranted") ? "已通过，额度已开通。" : "审核中，请耐心等待。") + "<br>支付结果："
                        + (order == null ? "暂无支付中的订单。" : "订单 " + esc(h5Order) + " ¥" + esc(str(order, "totalAmount"))
                        + (status == 6 ? " 已关闭。" : status <= 2 ? " 尚未付款。" : " 已支付。"));
                break;
            }
            case "pages/loan-contract.html":
                title = "借款合同";
                text = "借款金额 " + esc(String.valueOf(q.get("amount"))) + " 元，分 " + esc(String.valueOf(q.get("term"))) + " 期还款。请阅读合同条款，确认无误后再提交借款。";
                break;
            case "aiyong-shop-v3/aiyong/": {
                // The H5 cashier of 消费金 (XFJ_ACT) orders. Its order is named after "#", which only the page reads: it lists the
                // signed-in user's unpaid ones.
                List<String> due = new ArrayList<>();
                for (JsonObject order : orders) {
                    if ("XFJ_ACT".equals(str(order, "actCode")) && num(order, 0, "status") == 1) {
                        due.add("订单 " + esc(str(order, "orderNo")) + "（" + esc(str(order.getAsJsonObject("skuInfo"), "name")) + "）应付 ¥"
                                + esc(str(order, "totalAmount")) + "，尚未付款。");
                    }
                }
                title = "收银台";
                text = due.isEmpty() ? "没有待支付的订单。" : String.join("<br>", due);
                break;
            }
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
            case "pages/amft-open.html":
            case "pages/h5pay.html":
            case "pages/installment.html":
            case "pages/jd-logistics.html": {
                // Pages about one of the user's orders: the credit opening, the H5 channel's (which pays nothing by
                // itself) and the 京东 logistics.
                JsonObject order = order(String.valueOf(q.get("orderNo")));
                if (order == null) {
                    return null;
                }
                String named = esc(str(order, "orderNo")) + "（" + esc(str(order.getAsJsonObject("skuInfo"), "name"));
                if (path.equals("pages/amft-open.html")) {
                    title = "开通消费额度";
                    text = "开通后即可用额度分期支付订单 " + named + "，¥" + esc(str(order, "totalAmount")) + "）。";
                } else if (path.equals("pages/h5pay.html")) {
                    title = "银行卡快捷支付";
                    text = "订单 " + named + "）应付 ¥" + esc(str(order, "totalAmount")) + "，尚未付款。";
                } else if (path.equals("pages/installment.html")) {
                    // The partner installment's page, which pays nothing by itself.
                    title = "分期付款";
                    text = "订单 " + named + "）¥" + esc(str(order, "totalAmount")) + " 将在合作方分期付款，尚未付款。";
                } else {
                    int status = num(order, 0, "status");
                    title = "物流详情";
                    text = "订单 " + named + "）由京东物流配送" + (str(order, "logisticsNo").isEmpty() ? "" : "，运单号 " + esc(str(order, "logisticsNo")))
                            + "：" + (status >= 5 ? "已签收" : status == 4 ? "运输中" : "等待出库") + "。";
                }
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
        if (cancelled.remove(token)) {
            // Said once; from then on the token is one the stand-in does not know, so the app applies for a new one.
            tokens.remove(token);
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
            "v1/personCenter/address/addAddress", "v1/personCenter/address/updateAddress", "v1/personCenter/address/deleteAddress",
            "v1/personCenter/address/setDefaultAddress",
            "v2/shoppingCart/query", "v2/shoppingCart/addSkuToCart", "v2/shoppingCart/addOrSub", "v2/shoppingCart/removeSku",
            "v2/shoppingCart/replaceSku", "v2/shoppingCart/confirmOrder", "v1/order/confirmOrderSc_v2.0",
            "v2/order/myListOrder", "v1/order/orderDetailNew", "v1/order/cancelOrder", "v1/order/deleteOrder",
            "v1/order/confirmReceipt", "v1/personCenter/bankCard/getBankInfo", "v1/personCenter/bankCard/addBankCard",
            "v1/personCenter/bankCard/setDefaultCard", "v3/sys/message/center/page", "v3/sys/message/center/clickRead",
            "v1/sc/users/collections/goodsSkus/all", "v1/sc/users/collections/goodsSkus/collect",
            "v1/sc/users/collections/goodsSkus/updateIsPlaced", "v1/cashier/sendSmsCode", "v1/cashier/checkSmsCode",
            "v1/personCenter/account/setPayPwd", "v1/personCenter/account/verifyPayPwd", "v2/order/queryReserveOrder", "v2/order/cancelReserveOrder",
            "v2/order/createReserveOrder",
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
            "v1/personCenter/account/getVersion", "v2/ers/isNeedOpen", "v3/order/zjjd/getComponentUrl", "v1/personCenter/util/getAgreement", "v1/savetravel/orders",
            "v1/personCenter/account/checkSmsCode", "v1/personCenter/account/resetPwd/checkUserInfo", "v1/personCenter/account/resetLoginPwd", "v1/personCenter/account/existAuthen",
            "v2/personCenter/accountActive/realAuthen", "v2/personCenter/aiHua/getAHPintecSms", "v2/personCenter/fundingRepayment/withholdApply",
            "v2/personCenter/aiHua/getOrderStages", "v2/personCenter/aiHua/getOrderInfo",
            "v1/cashier/checkTradPwd", "v2/personCenter/accountActive/getBankName", "v2/cashier/queryBankAuth",
            "v2/personCenter/accountActive/getBankCardInfo", "v2/personCenter/cashLoan/getBankInfo", "v1/personCenter/accountBinding/verifyBankFour",
            "v2/personCenter/accountActive/getAppAuthentication", "v2/personCenter/account/applyCancelAccount", "v1/personCenter/addEditorPortrait",
            "v1/cashier/cashierInit", "v1/cashier/pay", "v1/cashier/getPayResult", "v1/cashier/getPaymentString", "v1/personCenter/account/addPoint",
            "v1/cashier/beforeLoanPlan", "v1/cashier/getProudcts",
            "v2/personCenter/cashLoan/loanApply",
            "v2/personCenter/accountActive/addCreditBankCard", "v2/personCenter/accountActive/getAmftStatus",
            "v2/EWallet/paymentOut", "v2/EWallet/queryBalance", "v2/personCenter/vdi/queryUserVdiStatus", "v2/personCenter/vdi/startVdi",
            "v2/personCenter/accountActive/amftFirstExamine", "v2/personCenter/accountActive/getAmftActiveStep",
            "v2/personCenter/accountActive/saveOCRIdentInfo", "v2/personCenter/cashLoan/getActiveStep", "v2/personCenter/cashLoan/saveAddIdentInfo",
            "v2/personCenter/accountActive/queryPersonInfo", "v2/personCenter/cashLoan/queryPersonInfo", "v2/personCenter/cashLoan/addPersonInfo",
            "v2/personCenter/fundingRepayment/getBankInfo", "v1/sc/goods/sku/stock", "v3/order/integral/getFreight", "v3/order/shopOrder/queryRecommendGoods",
            "v3/order/recommeded/queryRecommededGoodsInfo",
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
                signIn(accounts.containsKey(phone) ? accounts.get(phone) : newAccount(phone));
                JsonObject data = user.deepCopy();
                for (String key : new String[]{"payPwd", "pwdErrors", "creditGranted", "favourites", "messages", "addresses", "cart", "reserves", "points", "balance", "loans"}) {
                    data.remove(key);
                }
                data.addProperty("accessToken", token);
                data.addProperty("isSetPwd", user.has("payPwd"));
                data.addProperty("msgUnReadCount", unread());
                return ok(data);
            }
            case "v1/cashier/checkSmsCode": {
                if (!sent(str(p, "phone"), str(p, "smsCode"))) {
                    return fail(CODE_WRONG_SMS, "验证码错误");
                }
                smsCodes.remove(str(p, "phone"));
                passed(str(p, "shoppingOrderNo"), 1);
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
                for (String key : new String[]{"showPrice", "beforeSeckillPrice"}) {
                    info.addProperty(key, goods(skuCode).get("salePrice").getAsString());
                }
                // Goods with an activity price are in the seed's flash sale: while it runs, at that price, with its labels and rules.
                if (onSale(skuCode)) {
                    seed.getAsJsonObject("state").getAsJsonObject("flashSale").entrySet().forEach(field -> info.add(field.getKey(), field.getValue()));
                }
                // Goods that 我的预约 offers are in their reservation stage, at that offer's times; subscribed once the user reserved them.
                JsonObject offer = offer(skuCode);
                if (offer != null) {
                    for (String key : new String[]{"actType", "actCode", "actBeginTime", "actEndTime", "reserveBeginTime", "reserveEndTime"}) {
                        info.add(key, offer.get(key));
                    }
                    info.addProperty("isSubscribe", reserved(skuCode, str(offer, "actCode")));
                }
                info.addProperty("purchasesPrice", str(goods(skuCode), "innerPrice"));
                // The lowest monthly payment, over the cashier's longest term (6 months).
                info.addProperty("monthAmount", String.format("%.2f", Double.parseDouble(price(skuCode, "salePrice")) / 6));
                boolean collected = false;
                for (JsonElement item : favourites) {
                    collected |= item.getAsJsonObject().get("skuCode").getAsString().equals(skuCode);
                }
                data.addProperty("collectStatus", collected ? 1 : 0);
                data.add("skuSpecs", specs(skuCode));
                // Its supplier, points, sales, coupons and price rows from the catalogue, and the catalogue goods it comes with.
                info.addProperty("supplier", goods(skuCode).has("isSelf") && goods(skuCode).get("isSelf").getAsBoolean() ? "自营" : "商家直发");
                info.addProperty("integral", goods(skuCode).has("integral") ? goods(skuCode).get("integral").getAsString() : "");
                info.addProperty("realSalesVolume", goods(skuCode).has("sales") ? goods(skuCode).get("sales").getAsInt() : 0);
                JsonArray labels = new JsonArray();
                for (JsonElement card : skuCards(skuCode)) {
                    labels.add(str(card.getAsJsonObject(), "name"));
                }
                info.add("coupons", labels);
                JsonObject priceDesc = new JsonObject();
                priceDesc.addProperty("原价", "¥" + goods(skuCode).get("salePrice").getAsString());
                priceDesc.addProperty("会员价", "¥" + price(skuCode, "vipPrice"));
                priceDesc.addProperty("预估到手价", "¥" + price(skuCode, "estimatePrice"));
                data.add("priceDesc", priceDesc);
                JsonObject giveaways = seed.getAsJsonObject("state").getAsJsonObject("giveaways");
                if (giveaways.has(skuCode)) {
                    for (JsonElement gift : giveaways.getAsJsonArray(skuCode)) {
                        JsonObject item = new JsonObject();
                        item.addProperty("skuCode", gift.getAsString());
                        item.addProperty("name", goods(gift.getAsString()).get("name").getAsString());
                        item.addProperty("src", "");
                        item.addProperty("srcIp", "");
                        item.addProperty("salePrice", goods(gift.getAsString()).get("salePrice").getAsString());
                        item.addProperty("specValue", str(goodsSpec(gift.getAsString()), "specValue"));
                        data.getAsJsonObject("giveawayInfo").getAsJsonArray("thaliSkuList").add(item);
                    }
                } else {
                    data.remove("giveawayInfo");
                }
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
                data.addProperty("monthAmount", String.format("%.2f", goods(skuCode).get("salePrice").getAsDouble() / 6));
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
                if (user == null || cost > user.get("points").getAsInt()) {
                    return fail(CODE_FAIL, "积分不足");
                }
                if (shipTo(p.get("addressInfo")).isJsonNull()) {
                    return fail(CODE_FAIL, "请添加收货地址");
                }
                user.addProperty("points", user.get("points").getAsInt() - cost);
                JsonObject order = newOrder(skuCode, quantity, p.get("addressInfo"));
                order.getAsJsonObject("skuInfo").addProperty("integral", String.valueOf(cost));
                // Paid with the points: waiting to be received, with nothing paid in money (a points order, integralType 2).
                order.addProperty("status", 4);
                order.addProperty("integralType", "2");
                order.addProperty("integral", cost);
                order.addProperty("totalAmount", "0.00");
                JsonObject data = new JsonObject();
                data.addProperty("orderNo", order.get("orderNo").getAsString());
                data.addProperty("needPay", false);
                return ok(data);
            }
            case "v3/fn/integral/queryIntegral": {
                JsonObject data = new JsonObject();
                data.addProperty("pointTotal", user == null ? 0 : user.get("points").getAsInt());
                return ok(data);
            }
            case "v2/couponCard/getSkuCardList": {
                // The coupons the SKU's price reaches; a card the user holds already reads as received.
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                data.add("cardList", skuCards(str(p, "skuId")));
                for (JsonElement card : data.getAsJsonArray("cardList")) {
                    card.getAsJsonObject().addProperty("isReceive", heldCoupon(str(card.getAsJsonObject(), "code")) != null ? 1 : 0);
                }
                return ok(data);
            }
            case "v2/couponCard/receiveCourtesyCard": {
                for (JsonElement card : seeded("v2/couponCard/getSkuCardList").getAsJsonObject().getAsJsonArray("cardList")) {
                    JsonObject c = card.getAsJsonObject();
                    if (user != null && str(c, "code").equals(str(p, "code")) && heldCoupon(str(p, "code")) == null) {
                        // Held by the signed-in user, usable (couponType 2) from its card's dates at its threshold.
                        JsonObject coupon = new JsonObject();
                        coupon.addProperty("holder", str(user, "userId"));
                        coupon.addProperty("couponCode", str(c, "code"));
                        coupon.addProperty("couponName", str(c, "name"));
                        coupon.addProperty("couponDenomination", c.get("price").getAsInt());
                        coupon.addProperty("couponKind", c.get("couponKind").getAsInt());
                        coupon.addProperty("couponQuota", c.get("paymentLimit").getAsString());
                        coupon.addProperty("couponType", 2);
                        coupon.addProperty("beginTime", str(c, "effectiveDate"));
                        coupon.addProperty("endTime", str(c, "failureDate"));
                        coupon.addProperty("remark", "订单满" + c.get("paymentLimit").getAsString() + "元可用");
                        coupon.addProperty("restrictedRemark", str(c, "restrictedRemark"));
                        coupon.addProperty("freightFree", c.get("freightFree").getAsInt());
                        coupon.addProperty("jumpType", str(c, "jumpType"));
                        coupon.addProperty("jumpParam", str(c, "jumpParam"));
                        coupon.addProperty("iconContent", str(c, "iconContent"));
                        // Newest first, as the list shows it.
                        coupons.add(coupon);
                        for (int i = coupons.size() - 1; i > 0; i--) {
                            coupons.set(i, coupons.get(i - 1));
                        }
                        coupons.set(0, coupon);
                        return ok(seeded(path));
                    }
                }
                return fail(CODE_FAIL, "优惠券已领取");
            }
            case "v2/couponCard/couponStatusList": {
                // The user's coupons by state: past their end 已失效, couponType 2 可使用, else 暂不可用.
                JsonObject data = new JsonObject();
                for (String key : new String[]{"couponActivationList", "couponUseList", "couponFailureList"}) {
                    data.add(key, new JsonArray());
                }
                for (JsonElement coupon : coupons) {
                    JsonObject c = coupon.getAsJsonObject();
                    if (user != null && str(c, "holder").equals(str(user, "userId"))) {
                        data.getAsJsonArray(expired(c) ? "couponFailureList" : num(c, 0, "couponType") == 2 ? "couponActivationList" : "couponUseList").add(c);
                    }
                }
                return ok(data);
            }
            case "v2/shoppingCart/couponPreview":
            case "v2/shoppingCart/createOrderPreview": {
                // The car's selected lines, their amount and total; no coupon is taken off.
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                JsonArray lines = new JsonArray();
                double amount = 0;
                for (JsonElement id : p.get("cartIds") instanceof JsonArray ? p.getAsJsonArray("cartIds") : new JsonArray()) {
                    Integer number = cart.has(id.getAsString()) ? cart.get(id.getAsString()).getAsInt() : null;
                    if (number != null) {
                        JsonObject goods = goods(id.getAsString());
                        JsonObject line = new JsonObject();
                        line.add("specifications", new JsonArray());
                        line.addProperty("skuCode", id.getAsString());
                        line.addProperty("skuName", goods.get("name").getAsString());
                        line.addProperty("skuImg", "");
                        line.addProperty("number", number);
                        line.addProperty("salePrice", price(id.getAsString(), "salePrice"));
                        line.addProperty("totalPrice", String.format("%.2f", Double.parseDouble(price(id.getAsString(), "salePrice")) * number));
                        lines.add(line);
                        amount += Double.parseDouble(price(id.getAsString(), "salePrice")) * number;
                    }
                }
                if (lines.size() == 0) {
                    return fail(CODE_FAIL, "请选择要结算的商品");
                }
                // The recommended goods ticked (itemIds), one each at the recommendation's price.
                for (JsonElement id : p.get("itemIds") instanceof JsonArray ? p.getAsJsonArray("itemIds") : new JsonArray()) {
                    JsonObject line = lines.get(0).getAsJsonObject().deepCopy();
                    line.addProperty("skuCode", id.getAsString());
                    line.addProperty("skuName", goods(id.getAsString()).get("name").getAsString());
                    line.addProperty("number", 1);
                    line.addProperty("salePrice", recommendedPrice(id.getAsString()));
                    line.addProperty("totalPrice", recommendedPrice(id.getAsString()));
                    lines.add(line);
                    amount += Double.parseDouble(recommendedPrice(id.getAsString()));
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
                String price = price(skuCode, "salePrice");
                String total = String.format("%.2f", Double.parseDouble(price) * quantity);
                JsonObject info = data.getAsJsonObject("skuInfo");
                info.addProperty("skuCode", skuCode);
                info.addProperty("name", goods(skuCode).get("name").getAsString());
                info.addProperty("quantity", String.valueOf(quantity));
                info.addProperty("salePrice", price);
                info.addProperty("amount", price);
                info.addProperty("totalPrice", total);
                info.add("goodsSpecs", new JsonArray());
                info.getAsJsonArray("goodsSpecs").add(goodsSpec(skuCode));
                for (String key : new String[]{"payPrice", "specialPrice"}) {
                    data.addProperty(key, total);
                }
                data.addProperty("monthAmount", String.format("%.2f", Double.parseDouble(total) / 6));
                // What the VIP card takes off: the goods at their VIP price.
                data.addProperty("discountPrice", String.format("%.2f", (Double.parseDouble(price) - Double.parseDouble(price(skuCode, "vipPrice"))) * quantity));
                // An add-on is ticked only where the request names it.
                Set<String> ticked = new HashSet<>();
                for (JsonElement code : p.get("valueAddList") instanceof JsonArray ? p.getAsJsonArray("valueAddList") : new JsonArray()) {
                    ticked.add(code.getAsString());
                }
                for (JsonElement add : data.getAsJsonObject("valueAdd").getAsJsonArray("valueAddList")) {
                    add.getAsJsonObject().addProperty("isCheck", ticked.contains(str(add.getAsJsonObject(), "valueAddSkuCode")) ? 1 : 0);
                }
                // The catalogue's goods that take a delivery date, an install date, or show an activity notice.
                for (String key : new String[]{"reserving", "install"}) {
                    data.addProperty(key, goods(skuCode).has(key) && goods(skuCode).get(key).getAsBoolean());
                }
                if (goods(skuCode).has("alert")) {
                    goods(skuCode).getAsJsonObject("alert").entrySet().forEach(field -> data.add(field.getKey(), field.getValue()));
                    data.addProperty("alertOpen", true);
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
                    // Goods go back only once the request is approved (YYT 5, FX 113).
                    if (num(sale, 0, "fxStatus") != 5 && num(sale, 0, "fxStatus") != 113) {
                        return fail(CODE_FAIL, "售后申请审核通过后才能寄回商品");
                    }
                    sale.addProperty("logisticsName", str(p, "logisticsName"));
                    sale.addProperty("logisticsNo", str(p, "logisticsOrderId"));
                    sale.addProperty("fxStatusDesc", "商品已寄回（" + str(p, "logisticsName") + " " + str(p, "logisticsOrderId") + "），等待商家收货");
                    progress(sale, "已寄回：" + str(p, "logisticsName") + " " + str(p, "logisticsOrderId"));
                    return ok(JsonNull.INSTANCE);
                } else if (path.endsWith("afterSaleDetail")) {
                    // The seeded detail (审核中) with what the after-sale keeps: what was written, its state and return address.
                    data = seeded(path).getAsJsonObject().deepCopy();
                    for (Map.Entry<String, JsonElement> field : sale.entrySet()) {
                        if (!field.getKey().equals("progress")) {
                            data.add(field.getKey(), field.getValue());
                        }
                    }
                } else {
                    data.add("afterSaleInfo", sale.get("progress"));
                    data.addProperty("status", 1);
                    data.addProperty("auditRemark", str(sale, "auditRemark"));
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
                // The deposit (needPay 1) or the balance of the asked order (by its number or its ext number), in fen.
                JsonObject order = order(str(p, "orderNo").replaceFirst("^EXT", ""));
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
                if (user == null) {
                    return fail(CODE_FAIL, "请先登录");
                }
                user.addProperty("payPwd", str(p, "pwd"));
                user.remove("pwdErrors");
                return ok(JsonNull.INSTANCE);
            case "v1/personCenter/account/verifyPayPwd": {
                // PayPwdResponse: a right password gives the code that confirms the next step.
                JsonObject data = new JsonObject();
                int wrong = wrongTradePwd(str(p, "pwd"));
                boolean right = wrong == 0;
                data.addProperty("status", right);
                data.addProperty(right ? "code" : "remainTimes", right ? "V" + (nextId++) : String.valueOf(PWD_TRIES - wrong));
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
            case "v2/ers/isNeedOpen":
            case "v3/order/zjjd/getComponentUrl": {
                // The page that opens the credit account for the asked order, or that shows its 京东 logistics.
                JsonObject order = order(str(p, "orderNo"));
                if (order == null) {
                    return fail(CODE_FAIL, "订单不存在");
                }
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                data.addProperty("url", base + (path.endsWith("getComponentUrl") ? "pages/jd-logistics.html" : "pages/amft-open.html") + "?orderNo=" + str(order, "orderNo"));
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
                signIn(null);
                return ok(JsonNull.INSTANCE);
            case "v3/sys/userInfo/getBasisInfo": {
                JsonObject data = new JsonObject();
                if (user != null) {
                    data.addProperty("userName", user.get("userName").getAsString());
                    data.addProperty("userPic", str(user, "userPic"));
                    // UserBasisInfo.isIdentity: 1 once the account's real name is checked.
                    data.addProperty("isIdentity", user.has("realName") ? 1 : 0);
                    data.addProperty("realName", str(user, "realName"));
                }
                data.addProperty("msgUnReadCount", unread());
                return ok(data);
            }
            case "v1/personCenter/address/getAddListJson":
                return ok(addresses);
            case "v1/personCenter/address/addAddress":
            case "v1/personCenter/address/updateAddress":
            case "v1/personCenter/address/deleteAddress":
            case "v1/personCenter/address/setDefaultAddress": {
                if (user == null) {
                    return fail(CODE_FAIL, "请先登录");
                }
                JsonObject sent = p.has("address") && p.get("address").isJsonObject() ? p.getAsJsonObject("address") : new JsonObject();
                String id = path.endsWith("addAddress") ? "A" + (nextId++) : str(p.has("id") ? p : sent, "id");
                JsonObject own = null;
                for (JsonElement address : addresses) {
                    own = id.equals(str(address.getAsJsonObject(), "id")) ? address.getAsJsonObject() : own;
                }
                if (own == null && !path.endsWith("addAddress")) {
                    return fail(CODE_FAIL, "收货地址不存在");
                }
                if (path.endsWith("deleteAddress")) {
                    addresses.remove(own);
                    return ok(JsonNull.INSTANCE);
                }
                if (!path.endsWith("setDefaultAddress") && (str(sent, "custName").isEmpty() || str(sent, "phone").isEmpty()
                        || str(sent, "province").isEmpty() || str(sent, "address").isEmpty())) {
                    return fail(CODE_FAIL, "请填写完整的收货地址");
                }
                if (own == null) {
                    addresses.add(own = new JsonObject());
                    own.addProperty("id", id);
                }
                for (String key : path.endsWith("setDefaultAddress") ? new String[0]
                        : new String[]{"custName", "phone", "province", "city", "region", "street", "address"}) {
                    own.addProperty(key, str(sent, key));
                }
                // Only one default: the one set, asked for, or the account's first address.
                boolean isDefault = path.endsWith("setDefaultAddress") || "1".equals(str(sent, "isDefault")) || addresses.size() == 1;
                for (JsonElement address : isDefault ? addresses : new JsonArray()) {
                    address.getAsJsonObject().addProperty("isDefault", address == own ? "1" : "0");
                }
                own.addProperty("isDefault", isDefault ? "1" : "0");
                return ok(JsonNull.INSTANCE);
            }
            case "v2/shoppingCart/query": {
                JsonArray list = new JsonArray();
                for (Map.Entry<String, JsonElement> line : cart.entrySet()) {
                    JsonObject goods = goods(line.getKey());
                    JsonObject item = new JsonObject();
                    item.addProperty("skuCode", line.getKey());
                    item.addProperty("skuName", goods.get("name").getAsString());
                    item.addProperty("salePrice", price(line.getKey(), "salePrice"));
                    item.addProperty("skuImg", "");
                    item.add("number", line.getValue());
                    item.add("specifications", new JsonArray());
                    list.add(item);
                }
                return ok(list);
            }
            case "v2/shoppingCart/addSkuToCart": {
                String sku = str(p, "skuCode");
                int num = str(p, "skuNum").isEmpty() ? 1 : Integer.parseInt(str(p, "skuNum"));
                cart.addProperty(sku, num + (cart.has(sku) ? cart.get(sku).getAsInt() : 0));
                return ok(JsonNull.INSTANCE);
            }
            case "v2/shoppingCart/addOrSub": {
                String sku = str(p, "cartId");
                int num = p.get("num").getAsInt();
                if (!cart.has(sku)) {
                    return fail(CODE_FAIL, "购物车中没有该商品");
                }
                // num is the change (+1 / -1) that the cart's buttons send.
                num += cart.get(sku).getAsInt();
                if (num < 1) {
                    return fail(CODE_FAIL, "商品数量至少为1");
                }
                cart.addProperty(sku, num);
                return ok(JsonNull.INSTANCE);
            }
            case "v2/shoppingCart/removeSku":
                for (JsonElement sku : p.getAsJsonArray("cartIds")) {
                    cart.remove(sku.getAsString());
                }
                return ok(JsonNull.INSTANCE);
            case "v2/shoppingCart/replaceSku": {
                JsonElement num = cart.remove(str(p, "cartId"));
                if (num == null) {
                    return fail(CODE_FAIL, "购物车中没有该商品");
                }
                cart.addProperty(str(p, "skuCode"), num.getAsInt() + (cart.has(str(p, "skuCode")) ? cart.get(str(p, "skuCode")).getAsInt() : 0));
                return ok(JsonNull.INSTANCE);
            }
            case "v2/shoppingCart/confirmOrder": {
                List<String> skus = new ArrayList<>();
                for (JsonElement sku : p.has("cartIds") ? p.getAsJsonArray("cartIds") : new JsonArray()) {
                    if (cart.has(sku.getAsString())) {
                        skus.add(sku.getAsString());
                    }
                }
                if (skus.isEmpty()) {
                    return fail(CODE_FAIL, "请选择要结算的商品");
                }
                if (shipTo(p.get("address")).isJsonNull()) {
                    return fail(CODE_FAIL, "请添加收货地址");
                }
                // One car order (cartOrder 1) for the selected lines, each line a sub-order, at their summed amount.
                JsonArray lines = new JsonArray();
                double total = 0;
                for (String sku : skus) {
                    JsonObject line = newOrder(sku, cart.remove(sku).getAsInt(), p.get("address"));
                    orders.remove(line);
                    lines.add(line);
                    total += line.get("totalAmount").getAsDouble();
                }
                for (JsonElement id : p.get("itemIds") instanceof JsonArray ? p.getAsJsonArray("itemIds") : new JsonArray()) {
                    JsonObject line = recommended(id.getAsString(), p.get("address"));
                    lines.add(line);
                    total += line.get("totalAmount").getAsDouble();
                }
                JsonObject order = lines.get(0).getAsJsonObject().deepCopy();
                order.addProperty("orderNo", "SC" + (nextId++));
                order.addProperty("cartOrder", 1);
                order.addProperty("totalAmount", String.format("%.2f", total));
                order.addProperty("goodsAmount", String.format("%.2f", total));
                order.add("subOrderList", lines);
                orders.add(order);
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
                if (shipTo(p.get("address")).isJsonNull()) {
                    return fail(CODE_FAIL, "请添加收货地址");
                }
                JsonObject order = newOrder(str(sku, "skuCode"), Math.max(1, sku.get("quantity").getAsInt()), p.get("address"));
                double total = Double.parseDouble(charge(p, str(sku, "skuCode"), Math.max(1, sku.get("quantity").getAsInt())));
                // The recommended goods ticked (sent as orderRemark) join it: a car order of the goods and each of them.
                JsonArray lines = new JsonArray();
                lines.add(order.deepCopy());
                for (JsonElement id : p.get("orderRemark") instanceof JsonArray ? p.getAsJsonArray("orderRemark") : new JsonArray()) {
                    JsonObject line = recommended(id.getAsString(), p.get("address"));
                    lines.add(line);
                    total += line.get("totalAmount").getAsDouble();
                }
                if (lines.size() > 1) {
                    lines.get(0).getAsJsonObject().addProperty("orderNo", "SC" + (nextId++));
                    order.addProperty("cartOrder", 1);
                    order.add("subOrderList", lines);
                }
                order.addProperty("totalAmount", String.format("%.2f", total));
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
                if (order != null && !str(order, "createTime").isEmpty()) {
                    // An unpaid order closes 30 minutes after it was made: outTime is the time left, in ms.
                    long made = java.time.LocalDateTime.parse(str(order, "createTime").replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
                    order.addProperty("outTime", Math.max(0, made + 1800000 - System.currentTimeMillis()));
                }
                // The order it is paid and cancelled as (the list's parentOrderNo): its own, or the car order holding the line.
                for (JsonObject each : orders) {
                    if (each == order || each.has("subOrderList") && each.getAsJsonArray("subOrderList").contains(order)) {
                        order.addProperty("parentNo", str(each, "orderNo"));
                    }
                }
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
                if (user == null) {
                    return fail(CODE_FAIL, "请先登录");
                }
                smsCodes.remove(phone);
                JsonObject card = new JsonObject();
                card.addProperty("id", nextId++);
                card.addProperty("bankName", bankName(str(p, "bankCardNumber")));
                card.addProperty("bankType", "储蓄卡");
                card.addProperty("bankNo", str(p, "bankCardNumber"));
                card.addProperty("bankPerson", str(p, "bankPerson").isEmpty() ? str(user, "realName") : str(p, "bankPerson"));
                card.addProperty("bankPhone", phone);
                card.addProperty("payType", "BANK_PAY");
                card.addProperty("isDefault", bankCards.size() == 0 ? 1 : 0);
                // The products of the seeded cards; the new card is the default of those no other card of the user is.
                JsonArray products = new JsonArray();
                for (JsonElement seeded : seed.getAsJsonObject("state").getAsJsonArray("bankCards")) {
                    for (JsonElement product : seeded.getAsJsonObject().getAsJsonArray("bankProductList")) {
                        String code = str(product.getAsJsonObject(), "productCode");
                        boolean listed = false;
                        for (JsonElement each : products) {
                            listed |= str(each.getAsJsonObject(), "productCode").equals(code);
                        }
                        if (!listed) {
                            JsonObject own = product.getAsJsonObject().deepCopy();
                            own.addProperty("isDefault", defaultCard(code) == null ? 1 : 0);
                            own.addProperty("canModify", 1);
                            products.add(own);
                        }
                    }
                }
                card.add("bankProductList", products);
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
                    // The card becomes the default of the asked product (situationCode) in place of the user's other card.
                    JsonArray products = card.getAsJsonObject().getAsJsonArray("bankProductList");
                    for (JsonElement product : products == null ? new JsonArray() : products) {
                        if (str(product.getAsJsonObject(), "productCode").equals(str(p, "situationCode"))) {
                            product.getAsJsonObject().addProperty("isDefault", match ? 1 : 0);
                        }
                    }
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
            case "v2/order/createReserveOrder": {
                // Goods offered for reservation, as their detail reads, join the user's reservations, once per activity.
                if (user == null) {
                    return fail(CODE_FAIL, "请先登录");
                }
                JsonObject offer = offer(str(p, "skuCode"));
                if (offer == null || !str(offer, "actCode").equals(str(p, "actCode"))) {
                    return fail(CODE_FAIL, "该商品暂无预约活动");
                }
                if (reserved(str(p, "skuCode"), str(p, "actCode"))) {
                    return fail(CODE_FAIL, "您已预约过该商品");
                }
                JsonObject asked = new JsonObject();
                asked.addProperty("goodsSkuCode", str(p, "skuCode"));
                JsonObject reserve = stateful("v1/sc/goods/sku/instruction", asked, token).getAsJsonObject().getAsJsonObject("data");
                reserve.getAsJsonObject("skuInfo").addProperty("isSubscribe", true);
                reserves.add(reserve);
                return ok(JsonNull.INSTANCE);
            }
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
                // The trade password's change sends the account's loginPhone and code instead.
                String code = str(p, "verifCode", "code");
                for (String key : new String[]{"mobile", "newMobile", "loginPhone"}) {
                    if (sent(str(p, key), code)) {
                        smsCodes.remove(str(p, key));
                        JsonObject data = new JsonObject();
                        // An account with a real name proves it next; one without has only the code to check.
                        data.addProperty("skip", key.equals("loginPhone") && !accounts.getOrDefault(str(p, key), new JsonObject()).has("realName"));
                        data.addProperty("randCode", "R" + (nextId++));
                        randCodes.add(data.get("randCode").getAsString());
                        return ok(data);
                    }
                }
                return fail(CODE_WRONG_SMS, "验证码错误");
            }
            case "v1/personCenter/account/resetPwd/checkUserInfo": {
                // 身份验证: the name and ID number must be the account's own real name.
                JsonObject account = accounts.getOrDefault(str(p, "mobile"), user);
                if (account == null || !account.has("realName") || !str(account, "realName").equals(str(p, "realName"))
                        || !str(account, "idCard").equalsIgnoreCase(str(p, "idCard"))) {
                    return fail(CODE_FAIL, "姓名或身份证号不正确");
                }
                return ok(seeded(path));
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
                data.addProperty("bankName", bankName(str(p, "bankNo")));
                return ok(data);
            }
            case "v2/personCenter/fundingRepayment/withholdApply": {
                if (user == null || !user.getAsJsonObject("loans").has(str(p, "orderId"))) {
                    return fail(CODE_FAIL, "借款订单不存在");
                }
                String phone = cardPhone(str(p, "bankNo"));
                if (!sent(phone, str(p, "smsCode"))) {
                    return fail(CODE_WRONG_SMS, "验证码错误");
                }
                smsCodes.remove(phone);
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                data.addProperty("bankNo", str(p, "bankNo"));
                data.addProperty("bankName", bankName(str(p, "bankNo")));
                return ok(data);
            }
            case "v2/personCenter/aiHua/getOrderStages":
            case "v2/personCenter/aiHua/getOrderInfo": {
                // The asked loan order's installments (LoanInstallmentResponse) or its briefing (LoanConsumeBriefResponse).
                JsonObject loan = user == null ? null : user.getAsJsonObject("loans").getAsJsonObject(str(p, "originOrderId"));
                if (loan == null) {
                    return fail(CODE_FAIL, "借款订单不存在");
                }
                double total = 0;
                for (JsonElement term : loan.getAsJsonArray("repayList")) {
                    total += term.getAsJsonObject().get("repayTotalAmount").getAsDouble();
                }
                JsonObject data = new JsonObject();
                data.add("goodsName", loan.get("goodsName"));
                data.addProperty("loanNumbers", loan.getAsJsonArray("repayList").size());
                if (path.endsWith("getOrderStages")) {
                    data.add("tranDate", loan.get("createTime"));
                    data.add("principal", loan.get("principal"));
                    data.add("serviceAmt", loan.get("serviceAmt"));
                    data.addProperty("totalAmt", total);
                    data.add("repayList", loan.get("repayList"));
                } else {
                    for (String key : new String[]{"repayDate", "payType", "createTime", "source", "contractNo", "status", "showOrderInfo"}) {
                        data.add(key, loan.get(key));
                    }
                    data.add("payAmt", loan.get("principal"));
                    data.addProperty("originOrderId", str(p, "originOrderId"));
                }
                return ok(data);
            }
            case "v1/cashier/checkTradPwd": {
                JsonObject data = new JsonObject();
                int wrong = wrongTradePwd(str(p, "pwd"));
                data.addProperty("status", wrong == 0);
                data.addProperty("payPwdErrorCount", wrong);
                if (wrong == 0) {
                    passed(str(p, "shoppingOrderNo"), 2);
                }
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
                data.addProperty("name", user == null ? "" : str(user, "realName"));
                return ok(data);
            }
            case "v2/personCenter/accountActive/amftFirstExamine":
            case "v2/personCenter/accountActive/getAmftActiveStep":
            case "v2/personCenter/accountActive/saveOCRIdentInfo":
            case "v2/personCenter/cashLoan/getActiveStep":
            case "v2/personCenter/cashLoan/saveAddIdentInfo": {
                // The seeded step for the signed-in user's own idPerson.
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                data.addProperty("idPerson", user == null ? "" : str(user, "idPerson"));
                if (path.endsWith("getAmftActiveStep") && user != null && user.has("creditGranted")) {
                    data.addProperty("activeStatus", 1000); // activated, as getAmftStatus answers
                }
                return ok(data);
            }
            case "v2/personCenter/cashLoan/addPersonInfo": {
                // Kept as the user's own answers, under the keys that the two forms read back (queryPersonInfo).
                if (user == null) {
                    return fail(CODE_FAIL, "请先登录");
                }
                JsonObject info = new JsonObject();
                JsonObject risk = p.get("riskPersonalInfo") instanceof JsonObject ? p.getAsJsonObject("riskPersonalInfo") : new JsonObject();
                String[][] keys = {{"companyName", "companyName"}, {"companyProvince", "companyProvince"}, {"companyAddress", "companyAddress"},
                        {"companyMobile", "companyPhoneNum"}, {"liveAddress", "liveAddress"}, {"professionCode", "vocationId"},
                        {"familyRelationCode", "homeRelationship"}, {"otherRelationCode", "otherRelationship"}, {"industryCode", "industryId"},
                        {"salaryOffDay", "salaryDate"}, {"income", "monthlyIncome"}, {"liveTypeCode", "houseInfo"}, {"loanUse", "loanUse"},
                        {"email", "email"}, {"vocationName", "profession"}, {"profession", "profession"}, {"familyName", "homeContact"},
                        {"familyPhone", "homeContactPhone"}, {"familyRelation", "homeContactRelation"}, {"otherName", "otherContact"},
                        {"otherPhone", "otherContactPhone"}, {"otherRelation", "otherContactRelation"}};
                for (String[] key : keys) {
                    JsonArray typed = risk.get(key[1]) instanceof JsonArray ? risk.getAsJsonArray(key[1]) : new JsonArray();
                    String value = typed.size() > 0 ? str(typed.get(0).getAsJsonObject(), "content") : str(p, key[1]);
                    if (!value.isEmpty()) {
                        info.addProperty(key[0], value);
                    }
                }
                personInfos.put(str(user, "userId"), info);
                return ok(seeded(path));
            }
            case "v2/personCenter/accountActive/queryPersonInfo":
            case "v2/personCenter/cashLoan/queryPersonInfo": {
                // The seeded agreements with the answers the user saved, none for a new user.
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                JsonObject saved = user == null ? null : personInfos.get(str(user, "userId"));
                for (Map.Entry<String, JsonElement> field : saved == null ? new JsonObject().entrySet() : saved.entrySet()) {
                    data.add(field.getKey(), field.getValue());
                }
                return ok(data);
            }
            case "v2/personCenter/fundingRepayment/getBankInfo": {
                // The user's default card, which the repayment is taken from.
                JsonObject card = null;
                for (JsonElement each : bankCards) {
                    if (card == null || num(each.getAsJsonObject(), 0, "isDefault") == 1) {
                        card = each.getAsJsonObject();
                    }
                }
                if (card == null) {
                    return fail(CODE_FAIL, "请先添加银行卡");
                }
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                for (String key : new String[]{"id", "bankNo", "bankName", "bankPhone", "bankPerson", "isDefault"}) {
                    data.add(key, card.get(key));
                }
                return ok(data);
            }
            case "v1/sc/goods/sku/stock": {
                // The state of the catalogue SKU's stock in the asked province (seed: state.stock, "*" for any other):
                // 0 in stock, 1 out of stock (none there, or fewer than the quantity asked).
                JsonObject stock = seed.getAsJsonObject("state").getAsJsonObject("stock");
                JsonObject regions = stock.getAsJsonObject(stock.has(str(p, "skuCode")) ? str(p, "skuCode") : "*");
                int count = seed.getAsJsonObject("state").getAsJsonObject("goods").has(str(p, "skuCode"))
                        ? regions.get(regions.has(str(p, "province")) ? str(p, "province") : "*").getAsInt() : 0;
                return ok(new com.google.gson.JsonPrimitive(count > 0 && count >= num(p, 1, "quantity") ? 0 : 1));
            }
            case "v3/order/integral/getFreight": {
                // Free for goods tagged 包邮; the app sends the SKU under skuCode or, from the order page, under quantity.
                String skuCode = seed.getAsJsonObject("state").getAsJsonObject("goods").has(str(p, "skuCode")) ? str(p, "skuCode") : str(p, "quantity");
                JsonArray tags = goods(skuCode).getAsJsonArray("tag");
                JsonObject data = new JsonObject();
                data.addProperty("integralFreight", tags != null && tags.contains(new com.google.gson.JsonPrimitive("包邮")) ? "0.00" : "10.00");
                return ok(data);
            }
            case "v3/order/recommeded/queryRecommededGoodsInfo": {
                // The catalogue by sales, one page of it.
                JsonObject catalogue = seed.getAsJsonObject("state").getAsJsonObject("goods");
                List<String> skus = new ArrayList<>(catalogue.keySet());
                skus.sort(java.util.Comparator.comparingInt(sku -> -catalogue.getAsJsonObject(sku).get("sales").getAsInt()));
                int page = Math.max(1, num(p, 1, "pageNo"));
                int size = Math.max(1, num(p, 10, "pageSize"));
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(skus.size(), page * size); i++) {
                    JsonObject goods = catalogue.getAsJsonObject(skus.get(i));
                    JsonObject item = new JsonObject();
                    item.addProperty("skuName", goods.get("name").getAsString());
                    item.addProperty("skuImg", "");
                    item.addProperty("skuCode", skus.get(i));
                    item.addProperty("price", str(goods, "innerPrice"));
                    item.addProperty("srcIp", "");
                    item.addProperty("salePrice", goods.get("salePrice").getAsString());
                    // Labelled 内购价 only where the catalogue has one.
                    item.addProperty("type", str(goods, "innerPrice").isEmpty() ? 0 : 1);
                    list.add(item);
                }
                JsonObject data = new JsonObject();
                data.addProperty("pageNum", page);
                data.addProperty("pageSize", size);
                data.addProperty("total", skus.size());
                data.add("skuInfor", list);
                return ok(data);
            }
            case "v3/order/shopOrder/queryRecommendGoods": {
                // The best-selling catalogue goods that the page does not hold yet, at its estimated price.
                Set<String> asked = new HashSet<>();
                for (JsonElement sku : p.get("skuCodes") instanceof JsonArray ? p.getAsJsonArray("skuCodes") : new JsonArray()) {
                    asked.add(sku.getAsString());
                    asked.add(goods(sku.getAsString()).get("name").getAsString());
                }
                JsonObject catalogue = seed.getAsJsonObject("state").getAsJsonObject("goods");
                String best = null;
                for (String sku : catalogue.keySet()) {
                    JsonObject goods = catalogue.getAsJsonObject(sku);
                    if (!asked.contains(sku) && !asked.contains(goods.get("name").getAsString())
                            && (best == null || goods.get("sales").getAsInt() > catalogue.getAsJsonObject(best).get("sales").getAsInt())) {
                        best = sku;
                    }
                }
                if (best == null) {
                    return fail(CODE_FAIL, "暂无推荐商品");
                }
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                data.addProperty("skuCode", best);
                data.addProperty("name", goods(best).get("name").getAsString());
                data.addProperty("salePrice", goods(best).get("salePrice").getAsString());
                data.addProperty("specialPrice", recommendedPrice(best));
                data.getAsJsonArray("goodsSpecs").add(goodsSpec(best));
                return ok(data);
            }
            case "v1/personCenter/accountBinding/verifyBankFour": {
                // A card of the account (accountName: its login phone) with the phone it was bound with, held in the account's real name.
                JsonObject account = accounts.get(str(p, "accountName"));
                for (JsonElement card : account == null ? new JsonArray() : cards.get(str(account, "userId"))) {
                    JsonObject c = card.getAsJsonObject();
                    if (str(c, "bankNo").equals(str(p, "ownBanknumber")) && str(c, "bankPhone").equals(str(p, "phone"))
                            && !str(account, "realName").isEmpty() && str(c, "bankPerson").equals(str(account, "realName"))) {
                        return ok(JsonNull.INSTANCE);
                    }
                }
                return fail(CODE_FAIL, "银行卡信息不匹配");
            }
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
                    cards.remove(str(user, "userId"));
                    orderLists.remove(str(user, "userId"));
                    personInfos.remove(str(user, "userId"));
                    for (int i = coupons.size() - 1; i >= 0; i--) {
                        if (str(coupons.get(i).getAsJsonObject(), "holder").equals(str(user, "userId"))) {
                            coupons.remove(i);
                        }
                    }
                    signIn(null);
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
                // The account's own credit (granted by its application) and real name; without them 额度分期 sends it to apply.
                boolean granted = user != null && user.has("creditGranted");
                data.getAsJsonObject("personInfo").addProperty("isCredit", granted ? "1" : "0");
                data.getAsJsonObject("personInfo").addProperty("creditStatus", granted ? 1 : 0);
                data.getAsJsonObject("personInfo").addProperty("isIdentity", user != null && user.has("realName") ? "1" : "0");
                // The pay types that take coupons offer the user's usable ones whose threshold the order reaches.
                for (JsonElement type : data.getAsJsonArray("payTypeList")) {
                    JsonObject t = type.getAsJsonObject();
                    if (t.has("creditStatus")) {
                        t.addProperty("creditStatus", granted ? 1 : 0);
                    }
                    if (t.has("creditAmount") && !granted) {
                        t.addProperty("creditAmount", 0);
                    }
                    // The partner installment's page is about this order.
                    if (t.has("url")) {
                        t.addProperty("url", str(t, "url") + str(order, "orderNo"));
                    }
                    if (t.has("selectPayCouponId")) {
                        JsonArray offered = new JsonArray();
                        for (JsonElement coupon : coupons) {
                            JsonObject c = coupon.getAsJsonObject();
                            if (user != null && str(c, "holder").equals(str(user, "userId")) && num(c, 0, "couponType") == 2 && !expired(c)
                                    && Double.parseDouble(str(c, "couponQuota")) <= order.get("totalAmount").getAsDouble()) {
                                JsonObject item = new JsonObject();
                                item.addProperty("id", Long.parseLong(str(c, "couponCode")));
                                item.addProperty("isUse", 1);
                                item.addProperty("name", str(c, "couponName"));
                                item.addProperty("price", str(c, "couponDenomination"));
                                item.addProperty("endTime", str(c, "endTime"));
                                item.addProperty("couponQuota", Long.parseLong(str(c, "couponQuota")));
                                offered.add(item);
                            }
                        }
                        t.add("payCouponList", offered);
                        if (offered.size() > 0) {
                            t.addProperty("selectPayCouponId", str(offered.get(0).getAsJsonObject(), "id"));
                        } else {
                            t.remove("selectPayCouponId");
                        }
                    }
                }
                // The installment terms come with an installment pay type that the request asks for, worked out from the order's amount.
                terms(data.getAsJsonArray("productList"), order.get("totalAmount").getAsDouble());
                if (!str(p, "payType").isEmpty()) {
                    data.addProperty("selectedPayType", str(p, "payType"));
                } else {
                    data.add("productList", new JsonArray());
                }
                return ok(data);
            }
            case "v1/cashier/getProudcts":
            case "v1/cashier/beforeLoanPlan": {
                // The asked order's terms, and the plan of the asked (or selected) term.
                JsonObject order = order(str(p, "shoppingOrderNo"));
                if (order == null) {
                    return fail(CODE_FAIL, "订单不存在");
                }
                double amount = order.get("totalAmount").getAsDouble();
                if (path.endsWith("beforeLoanPlan")) {
                    return ok(plan(amount, Math.max(1, num(p, 3, "term"))));
                }
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                for (JsonElement product : terms(data.getAsJsonArray("productList"), amount)) {
                    if (num(product.getAsJsonObject(), 0, "productId") == num(data, 0, "selectedProductId")) {
                        data.add("installment", plan(amount, product.getAsJsonObject().get("term").getAsInt()));
                    }
                }
                data.addProperty("realPayAmount", amount);
                return ok(data);
            }
            case "v2/personCenter/cashLoan/loanApply": {
                // The contract to confirm: for an amount that one of the audit's channels lends over the asked term.
                int amount = num(p, 0, "borrowMoney");
                for (JsonElement item : seeded("v2/personCenter/cashLoan/getAudit").getAsJsonObject().getAsJsonArray("channelSingleList")) {
                    JsonObject channel = item.getAsJsonObject();
                    if (num(channel, 0, "installments") == num(p, 0, "installments") && amount >= num(channel, 0, "minAmount") && amount <= num(channel, 0, "maxAmount")) {
                        JsonObject data = new JsonObject();
                        data.addProperty("url", base + "pages/loan-contract.html?amount=" + amount + "&term=" + num(p, 0, "installments"));
                        return ok(data);
                    }
                }
                return fail(CODE_FAIL, "借款金额与期数不符");
            }
            case "v2/personCenter/accountActive/addCreditBankCard":
                // The application's last step (the bank card): the stand-in grants the account's credit at once.
                if (user == null) {
                    return fail(CODE_FAIL, "请先登录");
                }
                user.addProperty("creditGranted", true);
                return ok(seeded(path));
            case "v2/personCenter/accountActive/getAmftStatus": {
                // 1000: activated, which the cashier's partner installment and the Me tab's credit entry read.
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                if (user != null && user.has("creditGranted")) {
                    data.addProperty("activeStatus", 1000);
                }
                return ok(data);
            }
            case "v1/cashier/pay": {
                JsonObject order = order(str(p, "shoppingOrderNo"));
                if (order == null) {
                    return fail(CODE_FAIL, "订单不存在");
                }
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                // The account's step: its trade password where it has set one, else the SMS code.
                data.addProperty("identifyingCode", user != null && user.has("payPwd") ? 2 : 1);
                // A bank card pays the whole amount; other types pay the down payment the request names
                // (sent as createOrderPayType) and the rest through the type itself.
                boolean bank = "BANK_PAY".equals(str(p, "payType"));
                double total = order.get("totalAmount").getAsDouble() - couponOff(str(p, "couponId"), str(p, "payType"), order.get("totalAmount").getAsDouble());
                double down = bank || !str(p, "createOrderPayType").matches("\\d+(\\.\\d+)?") ? 0 : Double.parseDouble(str(p, "createOrderPayType"));
                data.addProperty("creditAmount", bank ? 0 : total - down);
                data.addProperty("downPaymentAmount", down);
                String card = "";
                for (JsonElement each : bankCards) {
                    String bankNo = str(each.getAsJsonObject(), "bankNo");
                    if (str(each.getAsJsonObject(), "id").equals(str(p, "id")) && bankNo.length() > 4) {
                        card = str(each.getAsJsonObject(), "bankName") + " " + bankNo.substring(bankNo.length() - 4);
                    }
                }
                if (data.has("needSendSMSWithBank") && bank) {
                    data.addProperty("needSendSMSWithBank", card);
                }
                if (data.has("tooltips")) {
                    data.getAsJsonObject("tooltips").addProperty("content", String.format(bank ? "本次将使用银行卡（%s）支付¥%.2f，确认继续吗？"
                            : "本次将使用额度支付¥%2$.2f，确认继续吗？", card, total - down));
                }
                // The steps asked for (1 the SMS code, 2 the trade password, 3 both) must pass before the order is paid.
                order.addProperty("payStep", data.get("identifyingCode").getAsInt());
                return ok(data);
            }
            case "v1/cashier/getPayResult": {
                // PayResult: 2 paid, 6 closed, 1 still paying.
                JsonObject order = order(str(p, "orderNo"));
                if (order == null) {
                    return fail(CODE_FAIL, "订单不存在");
                }
                int status = order.get("status").getAsInt();
                JsonObject data = new JsonObject();
                data.addProperty("payStatus", status == 6 ? 6 : status == 1 || status == 2 ? 1 : 2);
                return ok(data);
            }
            case "v1/cashier/getPaymentString": {
                // The H5 channels post formHtml's fields to its payUrl: the stand-in's page for the order.
                String orderNo = str(p, "shoppingOrderNo", "orderNo");
                h5Order = p.has("pingAnPayUrl") ? orderNo : h5Order;
                JsonObject form = new JsonObject();
                form.addProperty("payUrl", base + "pages/h5pay.html?orderNo=" + orderNo);
                form.addProperty("orderNo", orderNo);
                form.addProperty("payType", str(p, "payType"));
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                data.addProperty("orderId", orderNo);
                data.addProperty("formHtml", form.toString());
                return ok(data);
            }
            case "v1/personCenter/account/addPoint":
                if (user == null) {
                    return fail(CODE_FAIL, "请先登录");
                }
                user.addProperty("points", user.get("points").getAsInt() + num(p, 0, "point"));
                return ok(JsonNull.INSTANCE);
            case "v2/EWallet/paymentOut": {
                double amount = Double.parseDouble(str(p, "point").isEmpty() ? "0" : str(p, "point"));
                if (user == null || amount <= 0 || amount > user.get("balance").getAsDouble()) {
                    return fail(CODE_FAIL, "余额不足");
                }
                user.addProperty("balance", user.get("balance").getAsDouble() - amount);
                // The wallet is not yet opened: the page that opens it and binds the account for this cash-out.
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                data.addProperty("H5Url", base + "pages/wallet.html?amount=" + String.format("%.2f", amount));
                return ok(data);
            }
            case "v2/EWallet/queryBalance": {
                JsonObject data = seeded(path).getAsJsonObject().deepCopy();
                double balance = user == null ? 0 : user.get("balance").getAsDouble();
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
        double price = Double.parseDouble(price(skuCode, "salePrice"));
        JsonObject sku = new JsonObject();
        sku.addProperty("skuCode", skuCode);
        sku.addProperty("name", goods.get("name").getAsString());
        sku.addProperty("salePrice", price(skuCode, "salePrice"));
        sku.addProperty("quantity", String.valueOf(quantity));
        sku.addProperty("totalPrice", price * quantity);
        sku.addProperty("src", "");
        sku.addProperty("srcIp", "");
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "SC" + (nextId++));
        order.addProperty("orderType", 0);
        order.addProperty("status", 1);
        order.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        order.addProperty("totalAmount", String.format("%.2f", price * quantity));
        order.addProperty("realPaidAmount", "0.00");
        order.addProperty("whetherAfterSale", 1);
        order.add("skuInfo", sku);
        order.add("receiverJo", shipTo(address));
        orders.add(order);
        return order;
    }

    /** The price a recommendation offers the goods at (queryRecommendGoods' specialPrice). */
    private String recommendedPrice(String skuCode) {
        return price(skuCode, "estimatePrice");
    }

    /**
     * The goods' price of that kind (salePrice, vipPrice or estimatePrice) as the stand-in sells it: while the flash sale
     * runs, a goods with an activity price sells at it, and its other prices keep their share of it.
     */
    private String price(String skuCode, String key) {
        JsonObject goods = goods(skuCode);
        double now = onSale(skuCode) ? goods.get("activityPrice").getAsDouble() : goods.get("salePrice").getAsDouble();
        return String.format("%.2f", Double.parseDouble(str(goods, key, "salePrice")) * now / goods.get("salePrice").getAsDouble());
    }

    /** Whether the goods is in the running flash sale: it has an activity price and the sale hasn't ended. */
    private boolean onSale(String skuCode) {
        return !str(goods(skuCode), "activityPrice").isEmpty()
                && System.currentTimeMillis() < seed.getAsJsonObject("state").getAsJsonObject("flashSale").get("actEndTime").getAsLong();
    }

    /** A line of one recommended goods at its recommended price. */
    private JsonObject recommended(String skuCode, JsonElement address) {
        JsonObject line = newOrder(skuCode, 1, address);
        orders.remove(line);
        line.addProperty("totalAmount", recommendedPrice(skuCode));
        line.getAsJsonObject("skuInfo").addProperty("salePrice", recommendedPrice(skuCode));
        line.getAsJsonObject("skuInfo").addProperty("totalPrice", Double.parseDouble(recommendedPrice(skuCode)));
        return line;
    }

    /**
     * What an order confirmed from its preview (createOrderSc_v2.0, as this user got it) charges: the goods and the
     * add-ons ticked, less the coupon (up to the goods), plus the freight less its ticket (up to the freight).
     */
    private String charge(JsonObject p, String skuCode, int quantity) {
        JsonObject choices = seeded("v1/order/createOrderSc_v2.0").getAsJsonObject();
        JsonObject preview = (choices.has(str(p, "userId")) ? choices.get(str(p, "userId")) : choices.get("*")).getAsJsonObject();
        double goods = Double.parseDouble(price(skuCode, "salePrice")) * quantity;
        double freight = preview.get("freight").getAsDouble();
        double total = goods + freight;
        Set<String> ticked = new HashSet<>();
        for (JsonElement code : p.get("skuCodes") instanceof JsonArray ? p.getAsJsonArray("skuCodes") : new JsonArray()) {
            ticked.add(code.getAsString());
        }
        for (JsonElement add : preview.getAsJsonObject("valueAdd").getAsJsonArray("valueAddList")) {
            total += ticked.contains(str(add.getAsJsonObject(), "valueAddSkuCode")) ? add.getAsJsonObject().get("valueAddPrice").getAsDouble() : 0;
        }
        for (JsonElement card : preview.getAsJsonArray("cardList")) {
            if (str(card.getAsJsonObject(), "id").equals(str(p, "cardIdValue"))) {
                total -= Math.min(goods, card.getAsJsonObject().get("price").getAsDouble());
                break;
            }
        }
        for (JsonElement ticket : preview.getAsJsonArray("freightTicketList")) {
            JsonObject t = ticket.getAsJsonObject();
            if (str(t, "id").equals(str(p, "freightTicketId"))) {
                total -= num(t, 0, "freightFree") == 1 ? freight : Math.min(freight, t.get("price").getAsDouble());
                break;
            }
        }
        return String.format("%.2f", Math.max(0, total));
    }

    /** Each installment term's monthly payment and fee for this amount. */
    private JsonArray terms(JsonArray products, double amount) {
        for (JsonElement product : products) {
            JsonObject plan = plan(amount, product.getAsJsonObject().get("term").getAsInt());
            product.getAsJsonObject().add("monthlyPayment", plan.get("monthPay"));
            product.getAsJsonObject().add("feePrice", plan.get("serviceFee"));
            product.getAsJsonObject().add("realPayAmount", plan.get("realPayAmount"));
        }
        return products;
    }

    /**
     * The plan of an amount over a term at the seed's monthly fee rate (its plan's fee over its amount and term):
     * even monthly payments, each a share of the principal (the last one the rest) and the fee.
     */
    private JsonObject plan(double amount, int term) {
        JsonObject plan = seeded("v1/cashier/beforeLoanPlan").getAsJsonObject().deepCopy();
        double rate = plan.get("serviceFee").getAsDouble() / plan.get("realPayAmount").getAsDouble() / plan.getAsJsonArray("interestList").size();
        long cents = Math.round(amount * 100), month = Math.round(amount * (1.0 / term + rate) * 100), share = Math.round(amount * 100 / term);
        JsonArray list = new JsonArray();
        for (int seq = 1; seq <= term; seq++) {
            long principal = seq < term ? share : cents - share * (term - 1);
            JsonObject item = new JsonObject();
            item.addProperty("seq", seq);
            item.addProperty("itemServiceFee", (month - principal) / 100.0);
            item.addProperty("principal", principal / 100.0);
            item.addProperty("repayAmt", month / 100.0);
            list.add(item);
        }
        plan.add("interestList", list);
        plan.addProperty("serviceFee", String.format("%.2f", (month * term - cents) / 100.0));
        plan.addProperty("monthPay", month / 100.0);
        plan.addProperty("payTypeAfterDesc", term + "期");
        plan.addProperty("realPayAmount", cents / 100.0);
        plan.addProperty("repayTotalAmount", String.format("%.2f", month * term / 100.0));
        return plan;
    }

    /** What the user's coupon with this code takes off an amount that reaches its threshold, paid with a pay type that takes coupons. */
    private double couponOff(String code, String payType, double amount) {
        for (JsonElement type : seeded("v1/cashier/cashierInit").getAsJsonObject().getAsJsonArray("payTypeList")) {
            for (JsonElement coupon : str(type.getAsJsonObject(), "payType").equals(payType) && type.getAsJsonObject().has("selectPayCouponId") ? coupons : new JsonArray()) {
                JsonObject c = coupon.getAsJsonObject();
                if (user != null && str(c, "holder").equals(str(user, "userId")) && str(c, "couponCode").equals(code) && num(c, 0, "couponType") == 2
                        && !expired(c) && Double.parseDouble(str(c, "couponQuota")) <= amount) {
                    return Double.parseDouble(str(c, "couponDenomination"));
                }
            }
        }
        return 0;
    }

    /** A payment step passed (1 the SMS code, 2 the trade password); once none that cashier/pay asked for is left, the order is paid. */
    private void passed(String orderNo, int step) {
        JsonObject order = order(orderNo);
        if (order == null || !order.has("payStep")) {
            return;
        }
        int left = order.get("payStep").getAsInt() & ~step;
        order.addProperty("payStep", left);
        if (left == 0) {
            paid(order);
        }
    }

    /** The order (and each line of a car order) paid and waiting to be received, its amount paid. */
    private static void paid(JsonObject order) {
        order.remove("payStep");
        JsonArray lines = new JsonArray();
        lines.add(order);
        if (order.has("subOrderList")) {
            lines.addAll(order.getAsJsonArray("subOrderList"));
        }
        for (JsonElement line : lines) {
            line.getAsJsonObject().addProperty("status", 4);
            line.getAsJsonObject().add("realPaidAmount", line.getAsJsonObject().get("totalAmount"));
        }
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
        if (order.has("actCode")) {
            item.add("actCode", order.get("actCode"));
        }
        child.addProperty("goodsAmount", order.get("totalAmount").getAsString());
        if (order.has("downPaymentAmount")) {
            item.add("downPayment", order.get("downPaymentAmount"));
        }
        for (String key : new String[]{"extPayInfo", "isAfterSale", "logisticsNo", "supplierName", "deliveryMethod", "integralType", "integral"}) {
            if (order.has(key)) {
                (key.equals("extPayInfo") || key.equals("isAfterSale") ? item : child).add(key, order.get(key));
            }
        }
        if (order.has("subOrderList")) {
            // A car order lists each of its lines as a child.
            item.add("cartOrder", order.get("cartOrder"));
            children = new JsonArray();
            for (JsonElement line : order.getAsJsonArray("subOrderList")) {
                children.add(listItem(line.getAsJsonObject()).getAsJsonArray("orderList").get(0));
            }
        }
        item.add("orderList", children);
        return item;
    }

    /** Sets a SKU's code, name (under nameKey), prices as sold (price) and shop type from the catalogue. */
    private void describe(JsonObject info, String skuCode, String nameKey) {
        JsonObject goods = goods(skuCode);
        info.addProperty("skuCode", skuCode);
        info.addProperty(nameKey, goods.get("name").getAsString());
        for (String key : new String[]{"salePrice", "estimatePrice", "vipPrice"}) {
            info.addProperty(key, price(skuCode, key));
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

    /** The SKU's own spec as an order line shows it (specAlias, specValue): its colour, else 规格 标准. */
    private JsonObject goodsSpec(String skuCode) {
        JsonObject spec = new JsonObject();
        spec.addProperty("specAlias", goods(skuCode).has("colour") ? "颜色" : "规格");
        spec.addProperty("specValue", goods(skuCode).has("colour") ? goods(skuCode).get("colour").getAsString() : "标准");
        return spec;
    }

    /** The seeded SKU coupons whose threshold the SKU's catalogue price reaches. */
    private JsonArray skuCards(String skuCode) {
        JsonArray list = new JsonArray();
        for (JsonElement card : seeded("v2/couponCard/getSkuCardList").getAsJsonObject().getAsJsonArray("cardList")) {
            if (goods(skuCode).get("salePrice").getAsDouble() >= card.getAsJsonObject().get("paymentLimit").getAsDouble()) {
                list.add(card.deepCopy());
            }
        }
        return list;
    }

    private JsonObject heldCoupon(String code) {
        for (JsonElement coupon : coupons) {
            if (user != null && str(coupon.getAsJsonObject(), "holder").equals(str(user, "userId")) && str(coupon.getAsJsonObject(), "couponCode").equals(code)) {
                return coupon.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether a coupon's end time ("yyyy-MM-dd HH:mm:ss") has passed. */
    private static boolean expired(JsonObject coupon) {
        return str(coupon, "endTime").compareTo(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())) < 0;
    }

    /** Where an order goes: the address the request sends, else the user's default one; JsonNull for none. */
    private JsonElement shipTo(JsonElement address) {
        return address != null && address.isJsonObject() ? address : defaultAddress();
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
            // A line of a car order, by its own number.
            for (JsonElement line : order.has("subOrderList") ? order.getAsJsonArray("subOrderList") : new JsonArray()) {
                if (str(line.getAsJsonObject(), "orderNo").equals(orderNo)) {
                    return line.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The goods' offer in 我的预约's recommended list (its skuInfo), or null when none is offered. */
    private JsonObject offer(String skuCode) {
        for (JsonElement each : seeded("v2/sc/goods/search/queryReserveGoodsList").getAsJsonArray()) {
            if (str(each.getAsJsonObject().getAsJsonObject("skuInfo"), "skuCode").equals(skuCode)) {
                return each.getAsJsonObject().getAsJsonObject("skuInfo");
            }
        }
        return null;
    }

    /** Whether the signed-in user has reserved the goods in this activity. */
    private boolean reserved(String skuCode, String actCode) {
        for (JsonElement each : reserves) {
            JsonObject sku = each.getAsJsonObject().getAsJsonObject("skuInfo");
            if (str(sku, "actCode").equals(actCode) && str(sku, "skuCode").equals(skuCode)) {
                return true;
            }
        }
        return false;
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
        // An id no account has had: the phone's own the first time, else a new number. The seed's holder is the
        // account that first had the holder's phone, whose id the seeded records name.
        String id = userIds.add("U" + phone) ? "U" + phone : "U" + (nextId++);
        userIds.add(id);
        account.addProperty("userId", id);
        account.addProperty("idPerson", "P" + id.substring(1));
        account.addProperty("ucAccountId", 1);
        account.addProperty("status", true);
        moveAccount(account, phone);
        // The seed's holder has the seeded cards, orders, favourites and messages; any other account starts with none.
        JsonObject state = seed.getAsJsonObject("state");
        boolean holder = id.equals("U" + state.get("holder").getAsString());
        cards.put(id, holder ? state.getAsJsonArray("bankCards").deepCopy() : new JsonArray());
        List<JsonObject> ownOrders = new ArrayList<>();
        for (JsonElement order : holder ? state.getAsJsonArray("orders") : new JsonArray()) {
            ownOrders.add(order.getAsJsonObject().deepCopy());
        }
        orderLists.put(str(account, "userId"), ownOrders);
        account.add("favourites", holder ? state.getAsJsonArray("favourites").deepCopy() : new JsonArray());
        account.add("messages", holder ? state.getAsJsonArray("messages").deepCopy() : new JsonArray());
        // Its addresses, car, reservations, points, wallet balance, loans and credit bills likewise.
        JsonObject paths = seed.getAsJsonObject("paths");
        account.add("addresses", holder ? state.getAsJsonArray("addresses").deepCopy() : new JsonArray());
        account.add("cart", new JsonObject());
        account.add("reserves", holder ? paths.getAsJsonArray("v2/order/queryReserveOrder").deepCopy() : new JsonArray());
        account.addProperty("points", holder ? paths.getAsJsonObject("v3/fn/integral/queryIntegral").get("pointTotal").getAsInt() : 0);
        account.addProperty("balance", holder ? paths.getAsJsonObject("v2/EWallet/queryBalance").get("balance").getAsDouble() : 0);
        account.add("loans", holder ? state.getAsJsonObject("loans").deepCopy() : new JsonObject());
        account.add("bills", holder ? paths.getAsJsonObject("v1/personCenter/repayment/getRepaymentInfo").getAsJsonObject("product").getAsJsonArray("billList").deepCopy() : new JsonArray());
        return account;
    }

    /** Signs the account in (null for none): the cards, orders, favourites, messages, addresses, car and reservations answered are its own. */
    private void signIn(JsonObject account) {
        user = account;
        JsonObject own = account == null ? new JsonObject() : account;
        bankCards = cards.getOrDefault(str(own, "userId"), new JsonArray());
        orders = orderLists.getOrDefault(str(own, "userId"), new ArrayList<>());
        favourites = own.has("favourites") ? own.getAsJsonArray("favourites") : new JsonArray();
        messages = own.has("messages") ? own.getAsJsonArray("messages") : new JsonArray();
        addresses = own.has("addresses") ? own.getAsJsonArray("addresses") : new JsonArray();
        cart = own.has("cart") ? own.getAsJsonObject("cart") : new JsonObject();
        reserves = own.has("reserves") ? own.getAsJsonArray("reserves") : new JsonArray();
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

    /** The phone of the signed-in user's card with this number. */
    private String cardPhone(String bankNo) {
        for (JsonElement card : bankCards) {
            if (str(card.getAsJsonObject(), "bankNo").equals(bankNo)) {
                return str(card.getAsJsonObject(), "bankPhone");
            }
        }
        return "";
    }

    /** The signed-in user's card that is the default of a product, or null. */
    private JsonObject defaultCard(String productCode) {
        for (JsonElement card : bankCards) {
            JsonArray products = card.getAsJsonObject().getAsJsonArray("bankProductList");
            for (JsonElement product : products == null ? new JsonArray() : products) {
                if (str(product.getAsJsonObject(), "productCode").equals(productCode) && num(product.getAsJsonObject(), 0, "isDefault") == 1) {
                    return card.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * Checks the signed-in account's trade password and returns its wrong tries in a row: 0 for a right one,
     * which clears them; a wrong one counts, and from PWD_TRIES on even the right one is refused.
     */
    private int wrongTradePwd(String pwd) {
        JsonObject account = user == null ? new JsonObject() : user;
        int wrong = num(account, 0, "pwdErrors");
        boolean right = wrong < PWD_TRIES && account.has("payPwd") && account.get("payPwd").getAsString().equals(pwd);
        account.addProperty("pwdErrors", right ? 0 : Math.min(PWD_TRIES, wrong + 1));
        return account.get("pwdErrors").getAsInt();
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
