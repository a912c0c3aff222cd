// Stand-in for the app's backend server: the data files (stubs/server/data/*.json) and the state
// kept in memory (users by phone and token, SMS codes, uploaded files, buried-point counts).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {
    private static final long DAY = 24L * 3600 * 1000;
    /** How long an unpaid privilege order can be paid for. */
    private static final long PAY_WINDOW = 30L * 60 * 1000;

    private final Path dataDir;
    private final Map<String, JsonElement> files = new HashMap<>();
    private final List<JsonObject> goods = new ArrayList<>();

    final Map<String, User> usersByPhone = new HashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();
    /** The last SMS code sent to a phone: {code, time sent}. */
    final Map<String, String[]> smsCodes = new HashMap<>();
    /** Uploaded files by name: {content type, bytes}. */
    final Map<String, Object[]> uploads = new HashMap<>();
    final Map<String, Integer> buried = new HashMap<>();

    public Store(Path dataDir) {
        this.dataDir = dataDir;
        for (JsonElement g : data("goods.json").getAsJsonArray()) {
            goods.add(g.getAsJsonObject());
        }
    }

    public Path dataDir() {
        return dataDir;
    }

    /** A fresh copy of a data file's JSON (read once). */
    public JsonElement data(String name) {
        JsonElement e = files.get(name);
        if (e == null) {
            try {
                e = JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8));
            } catch (IOException x) {
                throw new UncheckedIOException("data file " + dataDir.resolve(name), x);
            }
            files.put(name, e);
        }
        return e.deepCopy();
    }

    public List<JsonObject> goods() {
        return goods;
    }

    public JsonObject goodsById(String taoId) {
        for (JsonObject g : goods) {
            if (g.get("tao_id").getAsString().equals(taoId)) {
                return g;
            }
        }
        return null;
    }

    public User byToken(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    /** Signs a phone in: creates the user on first sign-in and hands out a new token. */
    public User login(String phone, long now, String[] tokenOut) {
        User user = usersByPhone.get(phone);
        if (user == null) {
            user = new User(usersByPhone.size() + 1, phone);
            seed(user, now);
            usersByPhone.put(phone, user);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, user);
        tokenOut[0] = token;
        return user;
    }

    public void logout(String token) {
        if (token != null) {
            usersByToken.remove(token);
        }
    }

    /**
     * A new user's history from user-seed.json: rebates (credited ones in the balance), privilege
     * orders and game income, dated daysAgo days before now.
     */
    private void seed(User user, long now) {
        JsonObject seed = data("user-seed.json").getAsJsonObject();
        Gson gson = new Gson();
        java.lang.reflect.Type mapType = new TypeToken<Map<String, Object>>() { }.getType();
        for (JsonElement e : seed.getAsJsonArray("rebates")) {
            JsonObject o = e.getAsJsonObject();
            long time = now - o.remove("daysAgo").getAsLong() * DAY;
            o.addProperty("orderTime", String.valueOf(time));
            user.rebates.add(gson.fromJson(o, mapType));
            if ("2".equals(o.get("rebateStatus").getAsString())) {
                user.moveBalance(new BigDecimal(o.get("rebateAmount").getAsString()), true, "返利入账-" + o.get("name").getAsString(), time);
            }
        }
        JsonArray orders = seed.getAsJsonArray("privilegeOrders");
        for (int i = 0; i < orders.size(); i++) {
            JsonObject o = orders.get(i).getAsJsonObject();
            long time = now - o.remove("daysAgo").getAsLong() * DAY;
            o.addProperty("id", user.id + "-" + (i + 1));
            o.addProperty("createTime", String.valueOf(time));
            o.addProperty("rechargeAccount", user.phone);
            if ("1".equals(o.get("orderStatus").getAsString())) {
                o.addProperty("expireTime", String.valueOf(time + PAY_WINDOW));
            }
            user.privilegeOrders.add(gson.fromJson(o, mapType));
        }
        for (JsonElement e : seed.getAsJsonArray("playGameIncome")) {
            JsonObject o = e.getAsJsonObject();
            user.movePlayBalance(new BigDecimal(o.get("amount").getAsString()), true, o.get("sourceName").getAsString(),
                    now - o.get("daysAgo").getAsLong() * DAY);
        }
        newestFirst(user.rebates, "orderTime");
        newestFirst(user.privilegeOrders, "createTime");
        newestFirst(user.balanceList, "createTime");
        newestFirst(user.playList, "createTime");
    }

    private static void newestFirst(List<Map<String, Object>> list, String timeKey) {
        list.sort((a, b) -> Long.compare(Long.parseLong((String) b.get(timeKey)), Long.parseLong((String) a.get(timeKey))));
    }
}
