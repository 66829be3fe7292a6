// Stand-in for the app's own HTTP server (the API behind HttpUrlConfig.URL): loopback only, in-memory state
// loaded from stubserver/seed.json; sendCode prints the login code on the console in place of an SMS.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;
import java.util.Set;
import java.util.UUID;

public class StubServer {
    private static final Gson GSON = new Gson();
    private static final long DAY = 24 * 60 * 60 * 1000L;

    static class User {
        int id, money, earned, rewardPlus, inviteReward;
        String phone, inviteCode, inviter;
        long registerTime;
        JsonObject address;
        Set<Integer> collects = new LinkedHashSet<>();
        List<JsonObject> orders = new ArrayList<>();
        Map<String, Long> done = new HashMap<>();
    }

    private final HttpServer http;
    private final JsonObject seed;
    private final List<JsonObject> commodities = new ArrayList<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private int orderId;

    private StubServer(int port) throws IOException {
        seed = JsonParser.parseReader(new InputStreamReader(
                StubServer.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("commodities")) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("commodityCode", "SP" + c.get("id"));
            c.addProperty("commodityImage", "");
            c.addProperty("detailedPicture", "");
            c.addProperty("commoditySellPieces", 0);
            c.addProperty("commodityStatus", 0);
            c.addProperty("createDate", System.currentTimeMillis());
            commodities.add(c);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = register(o.get("appUserPhone").getAsString(), o.get("registerTime").getAsLong());
            u.inviteCode = o.get("inviteCode").getAsString();
            u.money = u.earned = o.get("money").getAsInt();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        System.out.println("stand-in server on http://127.0.0.1:" + start(Integer.getInteger("stub.port", 8089)).port());
    }

    private void serve(HttpExchange ex) throws IOException {
        Scanner s = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
        String body = s.hasNext() ? s.next().trim() : "";
        JsonObject in = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        JsonObject out;
        synchronized (this) {
            out = answer(ex.getRequestURI().getPath(), in, tokens.get(ex.getRequestHeaders().getFirst("token")));
        }
        int status = out == null ? 404 : 200;
        byte[] bytes = (out == null ? refuse("接口不存在") : out).toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private JsonObject answer(String path, JsonObject in, User u) {
        long now = System.currentTimeMillis();
        switch (path) {
            case "/appUser/getSign": {
                // the licence always refuses: twice yesterday's yyyyMMdd on the odd positions
                String twice = "" + 2 * Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date(now - DAY)));
                StringBuilder sign = new StringBuilder();
                for (char c : twice.toCharArray()) {
                    sign.append(random.nextInt(10)).append(c);
                }
                return ok(obj("sign", sign.toString()));
            }
            case "/sysParam/app/queryOpenAdvert":
                return ok(seed.get("params"));
            case "/inviteReward/app/inviteRewardInfo":
                return ok(seed.get("invite"));
            case "/version/app/download":
                return ok(obj("apkUrl", seed.get("apkUrl")));
            case "/commodities/queryCommodities": {
                List<JsonObject> found = new ArrayList<>();
                String key = in.has("id") ? "id" : "commodityType";
                for (JsonObject c : commodities) {
                    if (!in.has(key) || c.get(key).getAsInt() == in.get(key).getAsInt()) {
                        found.add(c);
                    }
                }
                return in.has("id") && found.isEmpty() ? refuse("商品不存在") : ok(page(found, in));
            }
            case "/appUser/sendCode": {
                String phone = str(in, "appUserPhone");
                if (phone.isEmpty()) {
                    return refuse("请输入手机号");
                }
                codes.put(phone, String.format("%06d", random.nextInt(1000000)));
                System.out.println("[SMS] " + phone + " 验证码 " + codes.get(phone));
                return ok(null);
            }
            case "/appUser/codeLogin": {
                String phone = str(in, "appUserPhone");
                return !phone.isEmpty() && str(in, "code").equals(codes.get(phone)) ? login(phone) : refuse("验证码错误");
            }
            case "/appUser/oneClickLogin": {
                // the sign-in service's token carries the line number before its ':'
                String token = str(in, "token");
                String phone = token.contains(":") ? token.substring(0, token.indexOf(':')) : str(in, "appUserPhone");
                return token.isEmpty() || phone.isEmpty() ? refuse("一键登录失败") : login(phone);
            }
        }
        if (u == null) {
            return refuse("请先登录");
        }
        if (path.startsWith("/wallet/app/receiveAwards/")) {
            boolean plus = path.endsWith("/1");
            int n = plus ? u.rewardPlus : path.endsWith("/0") ? u.inviteReward : 0;
            if (n == 0) {
                return refuse("暂无可领取的奖励");
            }
            if (plus) {
                u.rewardPlus = 0;
            } else {
                u.inviteReward = 0;
            }
            u.money += n;
            u.earned += n;
            return ok(null);
        }
        switch (path) {
            case "/inviteReward/app/inviteInfo": {
                int n = 0;
                for (User o : users) {
                    if (u.inviteCode.equals(o.inviter)) {
                        n++;
                    }
                }
                return ok(obj("message", "" + n));
            }
            case "/taskInfo/app/userTaskOfHead": {
                JsonObject head = seed.getAsJsonObject("head").deepCopy();
                head.addProperty("rewardPlus", u.rewardPlus);
                head.addProperty("inviteReward", u.inviteReward);
                return ok(head);
            }
            case "/articleTask/app/finishTask": {
                String key = null;
                JsonObject conf = null;
                for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("head").entrySet()) {
                    if (e.getValue().isJsonObject()) {
                        JsonObject t = e.getValue().getAsJsonObject();
                        boolean article = t.has("appTaskPushConfig");
                        int want = num(in, article ? "articleTaskId" : "videoTaskId", 0);
                        if (want != 0 && t.get("id").getAsInt() == want) {
                            key = e.getKey();
                            conf = article ? t.getAsJsonObject("appTaskPushConfig") : t;
                        }
                    }
                }
                if (conf == null) {
                    return refuse("任务不存在");
                }
                long cooldown = conf.get("intervalTime").getAsLong() * (conf.get("timeType").getAsInt() == 0 ? 1000 : 60000);
                Long last = u.done.get(key);
                if (last != null && now - last < cooldown) {
                    return refuse("任务冷却中");
                }
                u.done.put(key, now);
                int reward = conf.get("taskReward").getAsInt();
                u.money += reward;
                u.earned += reward;
                User by = byCode(u.inviter);
                if (by != null) {
                    by.rewardPlus += reward * seed.getAsJsonObject("invite").get("inwardPlus").getAsInt() / 100;
                }
                return ok(null);
            }
            case "/wallet/app/queryMoney":
                return ok(obj("money", u.money));
            case "/wallet/app/queryTotalMoney":
                return ok(obj("myAchievements", "" + u.earned));
            case "/commodities/collectionCommodity":
            case "/commodities/cancleCollectionCommodity": {
                int id = num(in, "id", 0);
                boolean add = path.equals("/commodities/collectionCommodity");
                if (commodity(id) == null) {
                    return refuse("商品不存在");
                }
                return (add ? u.collects.add(id) : u.collects.remove(id)) ? ok(null) : refuse(add ? "已收藏过该商品" : "未收藏该商品");
            }
            case "/commodities/queryCollectionCommodity": {
                JsonArray list = new JsonArray();
                for (int id : u.collects) {
                    if (num(in, "id", id) == id) {
                        list.add(commodity(id));
                    }
                }
                return ok(list);
            }
            case "/address/app/addAddress":
                u.address = obj("id", u.id, "appUserId", u.id, "name", str(in, "name"), "phone", str(in, "phone"),
                        "address", str(in, "address"), "createDate", now);
                return ok(null);
            case "/address/app/queryAddress":
                return ok(u.address);
            case "/purchaseRecord/app/buyCommodity": {
                JsonArray items = in.getAsJsonArray("buyCommodities");
                int total = 0;
                for (JsonElement e : items) {
                    JsonObject c = commodity(num(e.getAsJsonObject(), "commodityId", 0));
                    int count = num(e.getAsJsonObject(), "purchaseCount", 1);
                    if (c == null) {
                        return refuse("商品不存在");
                    }
                    if (c.get("commodityPieces").getAsInt() - c.get("commoditySellPieces").getAsInt() < count) {
                        return refuse("库存不足");
                    }
                    total += count * c.get("commodityPrice").getAsInt();
                }
                if (u.money < total) {
                    return refuse("大米粒不足");
                }
                u.money -= total;
                JsonObject ship = in.has("shippingAddress") ? in.getAsJsonObject("shippingAddress") : new JsonObject();
                for (JsonElement e : items) {
                    JsonObject c = commodity(num(e.getAsJsonObject(), "commodityId", 0));
                    int count = num(e.getAsJsonObject(), "purchaseCount", 1);
                    c.addProperty("commoditySellPieces", c.get("commoditySellPieces").getAsInt() + count);
                    u.orders.add(0, obj("id", ++orderId, "appUserId", u.id, "addressId", u.address == null ? 0 : u.id,
                            "commodityId", c.get("id"), "commodityName", c.get("commodityName"),
                            "purchaseAmount", count * c.get("commodityPrice").getAsInt(), "purchaseCount", count,
                            "purchaseDate", now, "recordStatus", 0,
                            "name", str(ship, "name"), "phone", str(ship, "phone"), "address", str(ship, "address")));
                }
                return ok(null);
            }
            case "/purchaseRecord/app/queryPurchaseRecord":
                return ok(page(u.orders, in));
            case "/appUser/appUserInfo":
                return ok(userInfo(u));
            case "/appUser/addInviter": {
                User by = byCode(str(in, "inviter"));
                if (u.inviter != null) {
                    return refuse("您已填过邀请码");
                }
                if (now - u.registerTime > 3 * DAY) {
                    return refuse("您的注册时间已超过3天");
                }
                if (by == null || by == u) {
                    return refuse("邀请码无效");
                }
                u.inviter = by.inviteCode;
                by.inviteReward += seed.getAsJsonObject("invite").get("newUserInward").getAsInt();
                return ok(new JsonObject());
            }
        }
        return null;
    }

    private User register(String phone, long time) {
        User u = new User();
        u.id = users.size() + 1;
        u.phone = phone;
        u.registerTime = time;
        do {
            u.inviteCode = Integer.toString(100000 + random.nextInt(900000), 36).toUpperCase();
        } while (byCode(u.inviteCode) != null);
        users.add(u);
        return u;
    }

    private JsonObject login(String phone) {
        User u = null;
        for (User o : users) {
            if (o.phone.equals(phone)) {
                u = o;
            }
        }
        if (u == null) {
            u = register(phone, System.currentTimeMillis());
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        JsonObject data = userInfo(u);
        data.addProperty("token", token);
        return ok(data);
    }

    private JsonObject userInfo(User u) {
        return obj("id", u.id, "appUserPhone", u.phone, "inviteCode", u.inviteCode, "inviter", u.inviter,
                "registerTime", u.registerTime, "money", u.money, "appUserStatus", 1, "userRole", 0);
    }

    private User byCode(String code) {
        for (User o : users) {
            if (o.inviteCode != null && o.inviteCode.equalsIgnoreCase(code)) {
                return o;
            }
        }
        return null;
    }

    private JsonObject commodity(int id) {
        for (JsonObject c : commodities) {
            if (c.get("id").getAsInt() == id) {
                return c;
            }
        }
        return null;
    }

    private static JsonObject page(List<JsonObject> all, JsonObject in) {
        int size = num(in, "pageSize", 20);
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, (num(in, "pageNo", 1) - 1) * size); i < all.size() && list.size() < size; i++) {
            list.add(all.get(i));
        }
        return obj("total", all.size(), "dataList", list);
    }

    private static int num(JsonObject o, String key, int fallback) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : fallback;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject o = obj("result", "0000", "message", "");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static JsonObject refuse(String message) {
        JsonObject o = obj("result", "0001", "message", message);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }
}
