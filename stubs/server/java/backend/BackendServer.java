// Stand-in for the app's backend server: a small working server (JDK HTTP server + Gson) for the
// app's POST optimizate-web/... API, with state per user in memory and content from stubs/server/data.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Answers every request with the envelope {"status","message","data"} (HTTP 200; status 200 is
 * success, 403 "请先登录" for a user endpoint without a known token, 105 for analysisCommand when the
 * text names no goods, 400 with a readable message for other refusals). Request bodies are "{}" or
 * {"requestData": AES(json)}; numbers may come as strings. Also serves /img/RRGGBB[-WxH].png (solid
 * colour), /files/NAME (uploads) and /h5/NAME (pages.json; /h5/order shows an order of the token's user).
 * "{base}" / "{host}" in the data files become this server's address as the client called it.
 */
public class BackendServer {
    public static final int DEFAULT_PORT = 8360;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final BigDecimal GOLD_PER_YUAN = new BigDecimal(10000);
    private static final long SMS_CODE_LIFETIME = 10 * 60 * 1000L;
    private static final int SEARCH_HISTORY_SIZE = 10;

    protected final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> userRoutes = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, byte[]> images = new HashMap<>();
    private JsonObject appUpdate;
    private String homeShowStatus;
    private HttpServer http;
    private ExecutorService executor;

    private interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refusal: the status and message of the envelope. */
    public static class Fail extends RuntimeException {
        final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One API call: its parameters, its token's user (null when none) and uploaded parts. */
    protected static class Req {
        JsonObject p = new JsonObject();
        Map<String, Object[]> parts = new HashMap<>();
        String token;
        User user;
        String base;

        /** The parameter as text, "" when absent; numbers as written (20, not 20.0). */
        String s(String key) {
            JsonElement e = p.get(key);
            if (e == null || e.isJsonNull()) {
                return "";
            }
            if (e.isJsonPrimitive()) {
                JsonPrimitive v = e.getAsJsonPrimitive();
                return v.isNumber() ? v.getAsBigDecimal().stripTrailingZeros().toPlainString() : v.getAsString().trim();
            }
            return e.toString();
        }

        int i(String key, int def) {
            String v = s(key);
            if (v.isEmpty()) {
                return def;
            }
            try {
                return new BigDecimal(v).intValue();
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数格式不正确：" + key);
            }
        }
    }

    public BackendServer() {
        this(defaultDataDir());
    }

    public BackendServer(Path dataDir) {
        store = new Store(dataDir);
        appUpdate = config().getAsJsonObject("appUpdate");
        routes();
    }

    /** The data folder: system property backend.data, else stubs/server/data under the working dir. */
    public static Path defaultDataDir() {
        return Paths.get(System.getProperty("backend.data", "stubs/server/data")).toAbsolutePath();
    }

    /** Starts a server on the loopback interface; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer().listen(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
    }

    /** Usage: BackendServer [PORT [DATA_DIR]]; listens on the loopback interface. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendServer server = args.length > 1 ? new BackendServer(Paths.get(args[1])) : new BackendServer();
        server.listen(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        System.out.println("Backend stand-in listening on port " + server.port() + " (data " + server.store.dataDir() + ")");
    }

    public BackendServer listen(InetSocketAddress address) throws IOException {
        http = HttpServer.create(address, 0);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The SMS code last sent to the phone (null if none), as the server logs it. */
    public String smsCode(String phone) {
        synchronized (store) {
            String[] sent = store.smsCodes.get(phone);
            return sent == null ? null : sent[0];
        }
    }

    /**
     * Sets what findApp answers: clients older than latestVersion get the update (forceUpdate "1"
     * makes the app insist). An empty latestVersion means no update (the default of config.json).
     */
    public void setAppUpdate(String latestVersion, String forceUpdate, String updateInfo, String downloadUrl) {
        synchronized (store) {
            appUpdate = new JsonObject();
            appUpdate.addProperty("latestVersion", latestVersion);
            appUpdate.addProperty("forceUpdate", forceUpdate);
            appUpdate.addProperty("updateInfo", updateInfo);
            appUpdate.addProperty("downloadUrl", downloadUrl);
        }
    }

    /** Sets the home page's showStatus ("2" = game mode, the quick-earn list alone); null keeps home.json's. */
    public void setHomeShowStatus(String showStatus) {
        synchronized (store) {
            homeShowStatus = showStatus;
        }
    }

    /**
     * The user's paid membership (充值会员) as checkMember and login report it: "" = not a member.
     * Nothing on this server sells membership, so no user is one.
     */
    protected String rechargeMember(User user) {
        return "";
    }

    /** The current time in ms (the day of sign-in, tasks and red packets follows it). */
    protected long now() {
        return System.currentTimeMillis();
    }

    private LocalDate today() {
        return Instant.ofEpochMilli(now()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private JsonObject config() {
        return store.data("config.json").getAsJsonObject();
    }

    // ---------------------------------------------------------------- routes

    private void on(String path, Handler h) {
        routes.put(path, h);
    }

    private void onUser(String path, Handler h) {
        routes.put(path, h);
        userRoutes.add(path);
    }

    private void routes() {
        on("application/marketpack/findApp", this::findApp);
        on("user/userLoginInfo/sendCode", this::sendCode);
        on("user/userLoginInfo/loginAndRegister", this::login);
        on("user/userLoginInfo/outLogin", r -> {
            store.logout(r.token);
            return null;
        });
        on("sys/sysAppNavigation/list", r -> store.data("navigation.json"));
        on("sys/sysAppDicInfo/list", r -> {
            JsonElement list = store.data("settings.json").getAsJsonObject().get(r.s("type"));
            return list == null ? new JsonArray() : list;
        });
        on("sys/sysAdvertSite/getBySiteType", r -> store.data("advert-sites.json").getAsJsonObject().get(r.s("siteType")));
        on("authority/basic/findById", r -> new JsonObject());
        on("basic/iHome/getInfo", r -> {
            JsonObject home = store.data("home.json").getAsJsonObject();
            if (homeShowStatus != null) {
                home.addProperty("showStatus", homeShowStatus);
            }
            return home;
        });
        on("basic/otherFuncConfig/list", r -> store.data("other-menu.json"));
        on("shop/equityWelfareClassify/list", r -> store.data("welfare.json"));
        on("basic/searchHot/list", r -> searchLabels(store.data("hot-words.json").getAsJsonArray()));
        on("shop/thirdParty/getGoodsClassIfy", r -> store.data("classify.json"));
        on("shop/thirdParty/getGoodsList", this::goodsList);
        on("shop/thirdParty/pickedGoodsList", this::pickedGoods);
        on("shop/thirdParty/searchGoodsList", r -> page(sorted(matching(r.s("q")), r.s("sort")), r.i("page", 1), r.i("page_size", 20)));
        on("shop/thirdParty/getGuessLike", this::guessLike);
        on("shop/thirdParty/getGoodsInfo", r -> goods(r.s("tao_id")));
        on("shop/thirdParty/searchWord", this::searchWord);
        on("shop/thirdParty/analysisCommand", this::analysisCommand);
        on("statistics/userOperationDetail/save", r -> {
            store.buried.merge(r.s("eventId"), 1, Integer::sum);
            return null;
        });

        onUser("user/userInfo/checkMember", r -> User.record("rechargeMember", rechargeMember(r.user), "url", config().get("memberUrl").getAsString()));
        onUser("user/userInfo/getInfo", this::meInfo);
        onUser("user/userInfo/updateHeadPortrait", this::saveHeadImage);
        onUser("command/uploadFile/saveImage", this::upload);
        onUser("activity/userSignInConfig/getInfo", this::signInInfo);
        onUser("activity/userSignInConfig/signIn", this::signIn);
        onUser("activity/userTaskConfig/list", this::taskList);
        onUser("activity/userTaskDetail/save", r -> doTask(r, false));
        onUser("activity/userTaskWatchVideo/save", r -> doTask(r, true));
        onUser("activity/userRedPacket/save", this::openRedPacket);
        onUser("user/userGoldDetail/getInfo", this::goldInfo);
        onUser("user/userGoldDetail/listPage", r -> pageList(r, r.user.goldDetails));
        onUser("user/userGoldConversion/listPage", r -> pageList(r, r.user.goldConversions));
        onUser("user/userGoldConversion/save", this::goldExchange);
        onUser("user/userBalance/getInfo", r -> User.record("userBalance", User.money(r.user.balance),
                "sumIncome", User.money(r.user.sumIncome), "backlog", User.money(r.user.backlog())));
        onUser("user/userBalance/listPage", r -> pageList(r, r.user.balanceList));
        onUser("user/userPayAccountHis/save", this::saveAliPay);
        onUser("user/userWithdrawApply/getInfo", r -> User.record("userBalance", User.money(r.user.balance),
                "sumWithdraw", User.money(r.user.sumWithdraw), "userName", r.user.aliName, "payAccount", r.user.aliAccount,
                "commissionCharge", config().get("commissionCharge").getAsString()));
        onUser("user/userWithdrawApply/save", this::withdraw);
        onUser("user/userWxAccountInfo/save", this::saveWxPay);
        onUser("user/playGameBalance/getInfo", this::playGameInfo);
        onUser("user/playGameBalance/listPage", r -> pageList(r, r.user.playList));
        onUser("user/playGameBalance/withdraw", this::playGameWithdraw);
        onUser("order/userRebate/listPage", this::rebateList);
        onUser("order/userPrivilegeOrder/listPage", this::privilegeOrders);
        onUser("order/userPrivilegeOrder/getInfo", r -> privilegeOrder(r.user, r.s("id")));
        onUser("basic/userSearchHis/list", r -> searchLabels(GSON.toJsonTree(r.user.searchHis).getAsJsonArray()));
        onUser("basic/userSearchHis/save", this::saveSearch);
        onUser("basic/userSearchHis/cleanHis", r -> {
            r.user.searchHis.clear();
            return null;
        });
        onUser("shop/taoBao/getChannelAuthUrl", r -> User.record("authStatus", "1", "url", ""));
        onUser("shop/thirdParty/getBuyInfo", this::buyInfo);
        onUser("user/userTaoBaoAmount/save", r -> {
            for (String key : r.p.keySet()) {
                r.user.taoBaoAmounts.put(key, r.s(key));
            }
            return null;
        });
    }

    // ---------------------------------------------------------------- account

    private Object findApp(Req r) {
        String latest = appUpdate.get("latestVersion").getAsString();
        if (latest.isEmpty() || compareVersions(r.s("appVersion"), latest) >= 0) {
            return null;
        }
        return User.record("forceUpdate", appUpdate.get("forceUpdate").getAsString(),
                "updateInfo", appUpdate.get("updateInfo").getAsString(), "downloadUrl", appUpdate.get("downloadUrl").getAsString());
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? leadingInt(x[i]) : 0, i < y.length ? leadingInt(y[i]) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static int leadingInt(String s) {
        Matcher m = Pattern.compile("^\\d+").matcher(s.trim());
        return m.find() ? Integer.parseInt(m.group()) : 0;
    }

    private static String phone(Req r) {
        String phone = r.s("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail(400, "手机号码格式不正确");
        }
        return phone;
    }

    private Object sendCode(Req r) {
        String phone = phone(r);
        String code = String.format("%06d", random.nextInt(1000000));
        store.smsCodes.put(phone, new String[] {code, String.valueOf(now())});
        System.out.println("SMS code for " + phone + ": " + code);
        return null;
    }

    private Object login(Req r) {
        String phone = phone(r);
        String code = r.s("code");
        if (code.isEmpty()) {
            throw new Fail(400, "请输入验证码");
        }
        String[] sent = store.smsCodes.get(phone);
        if (sent == null || now() - Long.parseLong(sent[1]) > SMS_CODE_LIFETIME) {
            throw new Fail(400, "验证码已失效，请重新获取");
        }
        if (!sent[0].equals(code)) {
            throw new Fail(400, "验证码错误");
        }
        store.smsCodes.remove(phone);
        boolean isNew = !store.usersByPhone.containsKey(phone);
        String[] token = new String[1];
        User user = store.login(phone, now(), token);
        return User.record("type", isNew ? "1" : "0", "token", token[0], "rechargeMember", rechargeMember(user));
    }

    private Object meInfo(Req r) {
        User u = r.user;
        return User.record("phone", u.phone, "headPortrait", u.headPortrait, "userBalance", User.money(u.balance),
                "backlog", User.money(u.backlog()), "sumGold", String.valueOf(u.gold), "sumIncome", User.money(u.sumIncome),
                "playGameBalance", User.money(u.playBalance));
    }

    private Object saveHeadImage(Req r) {
        String url = r.s("headPortrait");
        if (url.isEmpty()) {
            throw new Fail(400, "请先上传头像");
        }
        r.user.headPortrait = url;
        return null;
    }

    private Object upload(Req r) {
        Object[] file = r.parts.get("file");
        if (file == null || ((byte[]) file[1]).length == 0) {
            throw new Fail(400, "没有收到图片");
        }
        String type = (String) file[0];
        String name = UUID.randomUUID().toString().replace("-", "") + (type.contains("jpeg") || type.contains("jpg") ? ".jpg" : ".png");
        store.uploads.put(name, file);
        return r.base + "files/" + name;
    }

    // ---------------------------------------------------------------- sign-in, tasks, red packets, gold

    private static String day(LocalDate d) {
        return d.format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    /** Days signed in a row up to today (or up to yesterday when today is not signed yet). */
    private static int streak(User u, LocalDate today) {
        LocalDate d = u.signInDays.contains(day(today)) ? today : today.minusDays(1);
        int n = 0;
        while (u.signInDays.contains(day(d))) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    private Object signInInfo(Req r) {
        User u = r.user;
        JsonObject cfg = store.data("signin.json").getAsJsonObject();
        LocalDate today = today();
        int cycle = cfg.get("continuityDate").getAsInt();
        int streak = streak(u, today);
        int inCycle = streak == 0 ? 0 : (streak - 1) % cycle + 1;
        if (inCycle == cycle && !u.signInDays.contains(day(today))) {
            inCycle = 0;
        }
        JsonArray amounts = cfg.getAsJsonArray("redPackets");
        List<Map<String, Object>> packets = new ArrayList<>();
        BigDecimal openedSum = BigDecimal.ZERO;
        int opened = 0;
        for (int i = 0; i < amounts.size(); i++) {
            String sign = day(today) + "-" + (i + 1);
            BigDecimal amount = u.openedPackets.get(sign);
            if (amount != null) {
                openedSum = openedSum.add(amount);
                opened++;
            }
            packets.add(User.record("amount", amounts.get(i).getAsString(), "showStatus", amount != null ? "1" : "0", "redPacketSign", sign));
        }
        Map<String, Object> info = User.record("goldNumber", String.valueOf(u.gold), "aboutAmount", aboutAmount(u.gold),
                "yetSignInDay", String.valueOf(inCycle), "awardGold", cfg.get("awardGold").getAsString(),
                "continuityDate", String.valueOf(cycle), "continuityGold", cfg.get("continuityGold").getAsString());
        info.put("redPacketList", packets);
        info.put("nowRedPacketInfo", User.record("amount", User.money(openedSum),
                "status", opened == 0 ? "0" : opened == amounts.size() ? "3" : "1"));
        info.put("oneRedPacketInfo", pastPackets(u, today.minusDays(1)));
        info.put("twoRedPacketInfo", pastPackets(u, today.minusDays(2)));
        // Calendar.DAY_OF_WEEK: "1" = Sunday ... "7" = Saturday.
        info.put("nowDate", String.valueOf(today.getDayOfWeek().getValue() % 7 + 1));
        return info;
    }

    /** A past day's red packets: status "2" with the amount opened, or "0" (expired) when none was. */
    private static Map<String, Object> pastPackets(User u, LocalDate d) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal> e : u.openedPackets.entrySet()) {
            if (e.getKey().startsWith(day(d) + "-")) {
                sum = sum.add(e.getValue());
            }
        }
        return User.record("amount", User.money(sum), "status", sum.signum() > 0 ? "2" : "0");
    }

    private static String aboutAmount(long gold) {
        return new BigDecimal(gold).divide(GOLD_PER_YUAN, 2, RoundingMode.DOWN).toPlainString();
    }

    private Object signIn(Req r) {
        User u = r.user;
        JsonObject cfg = store.data("signin.json").getAsJsonObject();
        LocalDate today = today();
        if (!u.signInDays.add(day(today))) {
            throw new Fail(400, "今天已经签到过了");
        }
        u.addGold(cfg.get("awardGold").getAsLong(), "每日签到", now());
        int cycle = cfg.get("continuityDate").getAsInt();
        if (streak(u, today) % cycle == 0) {
            u.addGold(cfg.get("continuityGold").getAsLong(), "连续签到" + cycle + "天奖励", now());
        }
        return null;
    }

    /** The state key of a task: its id for a new-user task, "day:id" for a daily one. */
    private String taskKey(JsonObject task, boolean daily) {
        return daily ? day(today()) + ":" + task.get("id").getAsString() : task.get("id").getAsString();
    }

    private Object taskList(Req r) {
        JsonObject cfg = store.data("tasks.json").getAsJsonObject();
        for (String group : new String[] {"newTask", "everyDateTask"}) {
            for (JsonElement e : cfg.getAsJsonArray(group)) {
                JsonObject task = e.getAsJsonObject();
                String key = taskKey(task, group.equals("everyDateTask"));
                boolean done;
                if (task.has("videoNumber")) {
                    int seen = r.user.videoCounts.getOrDefault(key, 0);
                    task.addProperty("yetVideoNumber", String.valueOf(seen));
                    done = seen >= task.get("videoNumber").getAsInt();
                } else {
                    done = r.user.doneTasks.contains(key);
                }
                task.addProperty("taskStatus", done ? "1" : "0");
            }
        }
        return cfg;
    }

    /** saveTask (video false) and saveWatchVideo (video true) credit the task's gold. */
    private Object doTask(Req r, boolean video) {
        JsonObject cfg = store.data("tasks.json").getAsJsonObject();
        String id = r.s("taskId");
        for (String group : new String[] {"newTask", "everyDateTask"}) {
            for (JsonElement e : cfg.getAsJsonArray(group)) {
                JsonObject task = e.getAsJsonObject();
                if (!task.get("id").getAsString().equals(id)) {
                    continue;
                }
                String key = taskKey(task, group.equals("everyDateTask"));
                String name = task.get("taskName").getAsString();
                long gold = task.get("taskGold").getAsLong();
                if (video != task.has("videoNumber")) {
                    throw new Fail(400, video ? "该任务不是看视频任务" : "请观看视频完成该任务");
                }
                if (video) {
                    int seen = r.user.videoCounts.getOrDefault(key, 0);
                    int total = task.get("videoNumber").getAsInt();
                    if (seen >= total) {
                        throw new Fail(400, "今日观看次数已用完");
                    }
                    r.user.videoCounts.put(key, seen + 1);
                    r.user.addGold(gold, name + "(" + (seen + 1) + "/" + total + ")", now());
                } else {
                    if (!r.user.doneTasks.add(key)) {
                        throw new Fail(400, "该任务已完成");
                    }
                    r.user.addGold(gold, name, now());
                }
                return null;
            }
        }
        throw new Fail(400, "任务不存在");
    }

    /** Opens one of today's red packets once; its amount is credited as gold (10000 gold = 1 yuan). */
    private Object openRedPacket(Req r) {
        JsonArray amounts = store.data("signin.json").getAsJsonObject().getAsJsonArray("redPackets");
        String sign = r.s("redPacketSign");
        String prefix = day(today()) + "-";
        int index = sign.startsWith(prefix) ? Integer.parseInt("0" + sign.substring(prefix.length()).replaceAll("\\D", "")) : 0;
        if (index < 1 || index > amounts.size()) {
            throw new Fail(400, "红包已过期");
        }
        if (r.user.openedPackets.containsKey(sign)) {
            throw new Fail(400, "该红包已领取");
        }
        BigDecimal amount = new BigDecimal(amounts.get(index - 1).getAsString());
        r.user.openedPackets.put(sign, amount);
        r.user.addGold(amount.multiply(GOLD_PER_YUAN).longValue(), "领取红包" + User.money(amount) + "元", now());
        return null;
    }

    private Object goldInfo(Req r) {
        User u = r.user;
        long todayGold = 0;
        for (Map<String, Object> d : u.goldDetails) {
            long time = Long.parseLong((String) d.get("createTime"));
            if (Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate().equals(today())) {
                todayGold += Long.parseLong((String) d.get("goldNumber"));
            }
        }
        return User.record("goldNumber", String.valueOf(u.gold), "aboutAmount", aboutAmount(u.gold),
                "todayGold", String.valueOf(todayGold), "totalGold", String.valueOf(u.totalGold));
    }

    /** Exchanges all whole 10000s of gold into the balance (1 yuan each). */
    private Object goldExchange(Req r) {
        User u = r.user;
        long yuan = u.gold / GOLD_PER_YUAN.longValue();
        if (yuan < 1) {
            throw new Fail(400, "金币满10000才可以兑换");
        }
        long spent = yuan * GOLD_PER_YUAN.longValue();
        u.gold -= spent;
        u.goldConversions.add(0, User.record("conversionAmount", String.valueOf(yuan), "conversionGold", String.valueOf(spent),
                "createTime", String.valueOf(now())));
        u.moveBalance(new BigDecimal(yuan), true, "金币兑换", now());
        return null;
    }

    // ---------------------------------------------------------------- money

    private Object saveAliPay(Req r) {
        if (r.s("userName").isEmpty() || r.s("payAccount").isEmpty()) {
            throw new Fail(400, "请填写支付宝账号和真实姓名");
        }
        r.user.aliName = r.s("userName");
        r.user.aliAccount = r.s("payAccount");
        return null;
    }

    private Object withdraw(Req r) {
        User u = r.user;
        int amount = r.i("applyWithdrawAmount", 0);
        boolean allowed = false;
        for (JsonElement a : config().getAsJsonArray("withdrawAmounts")) {
            allowed |= a.getAsInt() == amount;
        }
        if (!allowed) {
            throw new Fail(400, "不支持该提现金额");
        }
        if (u.aliAccount.isEmpty()) {
            throw new Fail(400, "您还未绑定支付宝账号");
        }
        if (u.balance.compareTo(new BigDecimal(amount)) < 0) {
            throw new Fail(400, "提现金额超过可提现金额");
        }
        BigDecimal fee = new BigDecimal(config().get("commissionCharge").getAsString());
        u.moveBalance(new BigDecimal(amount), false, "提现到支付宝(手续费" + fee.toPlainString() + "元，实际到账"
                + new BigDecimal(amount).subtract(fee).toPlainString() + "元)", now());
        return null;
    }

    private Object saveWxPay(Req r) {
        if (r.s("openid").isEmpty()) {
            throw new Fail(400, "微信授权信息不完整");
        }
        r.user.wxOpenid = r.s("openid");
        r.user.wxNickname = r.s("nickname");
        r.user.wxHeadimgurl = r.s("headimgurl");
        return null;
    }

    private Object playGameInfo(Req r) {
        User u = r.user;
        boolean bound = !u.wxOpenid.isEmpty();
        Map<String, Object> info = User.record("userBalance", User.money(u.playBalance), "sumIncome", User.money(u.playSumIncome),
                "backlog", "0.00", "sumWithdraw", User.money(u.playSumWithdraw), "status", bound ? "1" : "0");
        info.put("wxAccountInfo", bound ? User.record("openid", u.wxOpenid, "nickname", u.wxNickname, "headimgurl", u.wxHeadimgurl) : null);
        return info;
    }

    private Object playGameWithdraw(Req r) {
        User u = r.user;
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.s("userBalance"));
        } catch (NumberFormatException e) {
            throw new Fail(400, "请输入正确的提现金额");
        }
        if (amount.signum() <= 0 || amount.stripTrailingZeros().scale() > 2) {
            throw new Fail(400, "请输入正确的提现金额");
        }
        if (u.wxOpenid.isEmpty()) {
            throw new Fail(400, "您还未绑定微信账号");
        }
        if (u.playBalance.compareTo(amount) < 0) {
            throw new Fail(400, "提现金额超过可提现金额");
        }
        u.movePlayBalance(amount, false, "提现到微信", now());
        return null;
    }

    // ---------------------------------------------------------------- lists

    private static <T> List<T> page(List<T> all, int page, int size) {
        page = Math.max(page, 1);
        size = size < 1 ? 20 : Math.min(size, 100);
        long from = (long) (page - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    /** {datas: page of the list} by pageIndex / pageSize. */
    private static Map<String, Object> pageList(Req r, List<Map<String, Object>> list) {
        Map<String, Object> out = new HashMap<>();
        out.put("datas", page(list, r.i("pageIndex", 1), r.i("pageSize", 20)));
        return out;
    }

    private Object rebateList(Req r) {
        String status = r.s("rebateStatus");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> rebate : r.user.rebates) {
            if (status.isEmpty() || status.equals(rebate.get("rebateStatus"))) {
                list.add(rebate);
            }
        }
        return pageList(r, list);
    }

    private Object privilegeOrders(Req r) {
        String type = r.s("orderType");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : r.user.privilegeOrders) {
            if (type.isEmpty() || type.equals(order.get("orderType"))) {
                list.add(order);
            }
        }
        Map<String, Object> out = pageList(r, list);
        out.put("url", config().get("privilegeOrderUrl").getAsString());
        return out;
    }

    private static Map<String, Object> privilegeOrder(User u, String id) {
        for (Map<String, Object> order : u.privilegeOrders) {
            if (order.get("id").equals(id)) {
                return order;
            }
        }
        throw new Fail(400, "订单不存在");
    }

    private static JsonArray searchLabels(JsonArray words) {
        JsonArray out = new JsonArray();
        for (JsonElement w : words) {
            JsonObject o = new JsonObject();
            o.add("search", w);
            out.add(o);
        }
        return out;
    }

    private Object saveSearch(Req r) {
        String word = r.s("search");
        if (word.isEmpty()) {
            throw new Fail(400, "搜索内容不能为空");
        }
        r.user.searchHis.remove(word);
        r.user.searchHis.addFirst(word);
        while (r.user.searchHis.size() > SEARCH_HISTORY_SIZE) {
            r.user.searchHis.removeLast();
        }
        return null;
    }

    // ---------------------------------------------------------------- goods

    private static String text(JsonObject g, String key) {
        JsonElement e = g.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonArray() ? e.toString() : e.getAsString();
    }

    /** Goods whose title, shop, sub-class or keywords contain every word of q (all for an empty q). */
    private List<JsonObject> matching(String q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : store.goods()) {
            if (matches(g, q)) {
                out.add(g);
            }
        }
        return out;
    }

    private static boolean matches(JsonObject g, String q) {
        String hay = (text(g, "title") + " " + text(g, "tao_title") + " " + text(g, "shop_title") + " " + text(g, "q") + " "
                + text(g, "keywords")).toLowerCase(Locale.ROOT);
        for (String word : q.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!hay.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /** Sorted copy: new (publish_time desc), total_sale_num_asc, sale_num_desc, price_asc, price_desc; "" keeps data order. */
    private static List<JsonObject> sorted(List<JsonObject> goods, String sort) {
        Comparator<JsonObject> sales = Comparator.comparingLong(g -> g.get("volume").getAsLong());
        Comparator<JsonObject> price = Comparator.comparing(g -> g.get("quanhou_jiage").getAsBigDecimal());
        Comparator<JsonObject> c;
        switch (sort) {
            case "":
                return new ArrayList<>(goods);
            case "new":
                c = Comparator.comparing((JsonObject g) -> text(g, "publish_time")).reversed();
                break;
            case "total_sale_num_asc":
                c = sales;
                break;
            case "sale_num_desc":
                c = sales.reversed();
                break;
            case "price_asc":
                c = price;
                break;
            case "price_desc":
                c = price.reversed();
                break;
            default:
                throw new Fail(400, "不支持的排序方式");
        }
        List<JsonObject> out = new ArrayList<>(goods);
        out.sort(c);
        return out;
    }

    private Object goodsList(Req r) {
        String cid = r.s("cid");
        String q = r.s("q");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : store.goods()) {
            if ((cid.isEmpty() || cid.equals(text(g, "cid"))) && (q.isEmpty() || q.equals(text(g, "q")) || matches(g, q))) {
                list.add(g);
            }
        }
        return page(sorted(list, r.s("sort")), r.i("page", 1), r.i("page_size", 20));
    }

    private Object pickedGoods(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : store.goods()) {
            if (g.has("picked") && g.get("picked").getAsBoolean()) {
                list.add(g);
            }
        }
        return page(sorted(list, r.s("sort")), r.i("page", 1), r.i("page_size", 20));
    }

    /** Goods that match the caller's search history first (when signed in), the rest after. */
    private Object guessLike(Req r) {
        List<JsonObject> all = sorted(store.goods(), r.s("sort"));
        List<JsonObject> liked = new ArrayList<>();
        if (r.user != null) {
            for (JsonObject g : all) {
                for (String word : r.user.searchHis) {
                    if (matches(g, word)) {
                        liked.add(g);
                        break;
                    }
                }
            }
        }
        all.removeAll(liked);
        liked.addAll(all);
        return page(liked, r.i("page", 1), r.i("page_size", 20));
    }

    private JsonObject goods(String taoId) {
        JsonObject g = store.goodsById(taoId);
        if (g == null) {
            throw new Fail(400, "商品不存在或已下架");
        }
        return g;
    }

    /** Keywords and titles that contain the word (keywords first), at most 10. */
    private Object searchWord(Req r) {
        String word = r.s("searchWord").toLowerCase(Locale.ROOT);
        Set<String> out = new LinkedHashSet<>();
        if (!word.isEmpty()) {
            for (JsonObject g : store.goods()) {
                for (JsonElement k : g.getAsJsonArray("keywords")) {
                    if (k.getAsString().toLowerCase(Locale.ROOT).contains(word)) {
                        out.add(k.getAsString());
                    }
                }
            }
            for (JsonObject g : store.goods()) {
                if (text(g, "title").toLowerCase(Locale.ROOT).contains(word)) {
                    out.add(text(g, "title"));
                }
            }
        }
        return new ArrayList<>(out).subList(0, Math.min(out.size(), 10));
    }

    /**
     * A goods password is a text that contains a goods' password code (its "command", e.g.
     * ￥Ab12Cd34￥), its tao_id or its full title. Any other text: status 105 with the text as the
     * message (the app offers to search for it).
     */
    private Object analysisCommand(Req r) {
        String text = r.s("searchWord");
        for (JsonObject g : store.goods()) {
            if (!text.isEmpty() && (text.contains(text(g, "command")) || text.contains(text(g, "tao_id")) || text.contains(text(g, "title")))) {
                return g;
            }
        }
        throw new Fail(105, text);
    }

    /** The buy link: the goods' item_url with the buyer's id (and order type) for the rebate. */
    private Object buyInfo(Req r) {
        JsonObject g = goods(r.s("num_iid"));
        String itemUrl = text(g, "item_url");
        String link = itemUrl + (itemUrl.contains("?") ? "&" : "?") + "uid=" + r.user.id
                + (r.s("orderType").isEmpty() ? "" : "&orderType=" + r.s("orderType"))
                + (r.s("fieldId").isEmpty() ? "" : "&fieldId=" + r.s("fieldId"));
        return User.record("coupon_click_url", link, "item_url", itemUrl, "tkl", text(g, "command"));
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) {
                host = "localhost:" + port();
            }
            if (path.startsWith("/optimizate-web/")) {
                api(ex, path.substring("/optimizate-web/".length()), host);
            } else if (path.startsWith("/img/")) {
                image(ex, path.substring(5));
            } else if (path.startsWith("/files/")) {
                Object[] file;
                synchronized (store) {
                    file = store.uploads.get(path.substring(7));
                }
                send(ex, file == null ? 404 : 200, file == null ? "text/plain" : (String) file[0], file == null ? new byte[0] : (byte[]) file[1]);
            } else if (path.startsWith("/h5/")) {
                page(ex, path.substring(4), host);
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path, String host) throws IOException {
        Map<String, Object> envelope;
        Handler handler = routes.get(path);
        if (handler == null) {
            envelope = User.record("status", 404, "message", "接口不存在", "data", null);
        } else {
            try {
                Req r = new Req();
                r.base = "http://" + host + "/";
                byte[] body = readAll(ex.getRequestBody());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("multipart/")) {
                    r.parts = multipart(body, type);
                } else {
                    r.p = params(new String(body, StandardCharsets.UTF_8));
                }
                r.token = ex.getRequestHeaders().getFirst("token");
                synchronized (store) {
                    r.user = store.byToken(r.token);
                    if (r.user == null && userRoutes.contains(path)) {
                        throw new Fail(403, "请先登录");
                    }
                    envelope = User.record("status", 200, "message", "成功", "data", handler.handle(r));
                }
            } catch (Fail f) {
                envelope = User.record("status", f.status, "message", f.getMessage(), "data", null);
            } catch (Exception e) {
                e.printStackTrace();
                envelope = User.record("status", 500, "message", "服务器繁忙，请稍后再试", "data", null);
            }
        }
        String json = GSON.toJson(envelope).replace("{base}", "http://" + host + "/").replace("{host}", host);
        send(ex, handler == null ? 404 : 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** The request's parameters: "{}" as it is, {"requestData": ...} decrypted with the request key. */
    private static JsonObject params(String body) {
        if (body.trim().isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonObject o = JsonParser.parseString(body).getAsJsonObject();
            if (!o.has("requestData")) {
                return o;
            }
            String plain = Crypto.decrypt(o.get("requestData").getAsString(), Crypto.REQUEST_KEY);
            if (plain == null) {
                throw new Fail(400, "请求数据无法解密");
            }
            return JsonParser.parseString(plain).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            throw new Fail(400, "请求格式不正确");
        }
    }

    /** The parts of a multipart body by name: {content type, bytes}. */
    private static Map<String, Object[]> multipart(byte[] body, String contentType) {
        Map<String, Object[]> parts = new HashMap<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) {
            return parts;
        }
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + b.group(1)))) {
            int headEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headEnd < 0 ? "" : part.substring(0, headEnd));
            if (!name.find()) {
                continue;
            }
            Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(part.substring(0, headEnd));
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            parts.put(name.group(1), new Object[] {type.find() ? type.group(1).trim() : "application/octet-stream",
                    content.getBytes(StandardCharsets.ISO_8859_1)});
        }
        return parts;
    }

    /** /img/RRGGBB.png or /img/RRGGBB-WxH.png: a solid colour picture (300x300 by default). */
    private void image(HttpExchange ex, String name) throws IOException {
        Matcher m = Pattern.compile("([0-9a-fA-F]{6})(?:-(\\d{1,4})x(\\d{1,4}))?\\.png").matcher(name);
        if (!m.matches()) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        byte[] png;
        synchronized (images) {
            png = images.get(name);
            if (png == null) {
                int w = m.group(2) == null ? 300 : Math.max(1, Math.min(2000, Integer.parseInt(m.group(2))));
                int h = m.group(3) == null ? 300 : Math.max(1, Math.min(2000, Integer.parseInt(m.group(3))));
                BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics2D g = img.createGraphics();
                g.setColor(new Color(Integer.parseInt(m.group(1), 16)));
                g.fillRect(0, 0, w, h);
                g.dispose();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                png = out.toByteArray();
                images.put(name, png);
            }
        }
        send(ex, 200, "image/png", png);
    }

    /** /h5/NAME from pages.json; /h5/order?id=ID shows that order of the user of the "token" header. */
    private void page(HttpExchange ex, String name, String host) throws IOException {
        String title;
        List<String> lines = new ArrayList<>();
        if (name.equals("order")) {
            title = "订单详情";
            Matcher id = Pattern.compile("(?:^|&)id=([^&]*)").matcher(ex.getRequestURI().getRawQuery() == null ? "" : ex.getRequestURI().getRawQuery());
            synchronized (store) {
                User u = store.byToken(ex.getRequestHeaders().getFirst("token"));
                if (u == null) {
                    lines.add("请先登录");
                } else {
                    try {
                        Map<String, Object> o = privilegeOrder(u, id.find() ? java.net.URLDecoder.decode(id.group(1), "UTF-8") : "");
                        lines.addAll(Arrays.asList("订单号：" + o.get("orderNumber"), "商品：" + o.get("goodsName"),
                                "充值账号：" + o.get("rechargeAccount"), "金额：￥" + o.get("goodsTotal")));
                    } catch (Fail f) {
                        lines.add(f.getMessage());
                    }
                }
            }
        } else {
            JsonElement p;
            synchronized (store) {
                p = store.data("pages.json").getAsJsonObject().get(name);
            }
            if (p == null) {
                send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            title = p.getAsJsonObject().get("title").getAsString();
            for (JsonElement line : p.getAsJsonObject().getAsJsonArray("paragraphs")) {
                lines.add(line.getAsString().replace("{base}", "http://" + host + "/"));
            }
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + escape(title)
                + "</title></head><body><h3>" + escape(title) + "</h3>");
        for (String line : lines) {
            html.append("<p>").append(escape(line)).append("</p>");
        }
        send(ex, 200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
