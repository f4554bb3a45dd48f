/*
 * Stand-in for the app's news backend, the server behind data/remote/ApiHelper, which can't be had here.
 * A small HTTP server on loopback built on okhttp's MockWebServer with a Dispatcher. It answers every
 * endpoint that ApiHelper declares, in the envelope that VelvatiaResponse parses ({status, code, message,
 * bookmark, data, Authorization}; dates as yyyy-MM-dd HH:mm:ss), with data shaped as the models under
 * data/model read it. Topics, channels, posts, explore tags, matches, cities, currencies and settings
 * come from backend-data.json beside this file; members, tokens, verification codes, follows,
 * bookmarks, likes, comments, reports, interests, photos and notifications are state held in memory
 * and changed by the requests. Images are PNGs served by the same server.
 * Alone: java com.velvatia.backend.BackendStandIn [host] [port], then run the app with
 * -Dvelvatia.baseUrl=<the URL it prints>.
 */
package com.velvatia.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class BackendStandIn extends Dispatcher {

    /** The system property that AppConstants.baseUrl is read from. */
    public static final String BASE_URL_PROPERTY = "velvatia.baseUrl";
    private static final String DATA_FILE = "stubs/com/velvatia/backend/backend-data.json";
    private static final Pattern API_PREFIX = Pattern.compile("^/(api/v[0-9.]+/)?");
    private static final int PAGE = 10;
    private static final int FEED_PAGE = 4;
    private static final long HOUR = 3600_000L;
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());
    private static BackendStandIn running;

    static {
        SERVER_LOG.setLevel(Level.WARNING);
    }

    /** A member's account and everything the member has done. */
    static class Member {
        long id;
        String mobile, fullName, uniqueName, about, photo, adId;
        final Set<Long> follows = new LinkedHashSet<>(), interests = new LinkedHashSet<>(),
                bookmarks = new LinkedHashSet<>(), seen = new HashSet<>();
        final List<Long> notifications = new ArrayList<>();
    }

    /** Ends a request with the error envelope; the HTTP status is the same code. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final long startedAt = System.currentTimeMillis();
    private final JsonObject seed;
    private final Map<Long, JsonObject> topics = new LinkedHashMap<>(), channels = new LinkedHashMap<>(),
            posts = new LinkedHashMap<>(), explore = new LinkedHashMap<>(), matches = new LinkedHashMap<>();
    private final Map<Long, Member> members = new LinkedHashMap<>();
    private final Map<String, Member> tokens = new HashMap<>(), guests = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Long, List<JsonObject>> comments = new HashMap<>();
    private final Map<Long, Set<Long>> likes = new HashMap<>();
    private final Map<String, byte[]> media = new HashMap<>();
    private final Map<String, double[]> priceRanges = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>(), devices = new ArrayList<>();
    private final List<String> teams = new ArrayList<>();
    private long nextId = 100_000;
    private int nextDraft;
    private String address, origin, nextBookmark, issuedToken, token;
    private String[] groups;

    public BackendStandIn() throws IOException {
        byte[] bytes;
        try (InputStream in = BackendStandIn.class.getResourceAsStream("backend-data.json")) {
            bytes = in != null ? in.readAllBytes() : Files.readAllBytes(Paths.get(DATA_FILE));
        }
        seed = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        index("topics", topics);
        index("channels", channels);
        index("explore", explore);
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            JsonObject p = e.getAsJsonObject();
            p.addProperty("time", startedAt - p.get("hours_ago").getAsLong() * HOUR);
            posts.put(p.get("id").getAsLong(), p);
        }
        for (JsonElement stage : seed.getAsJsonArray("stages")) {
            for (JsonElement e : stage.getAsJsonObject().getAsJsonArray("matches")) {
                JsonObject m = e.getAsJsonObject();
                m.addProperty("stage", stage.getAsJsonObject().get("name").getAsString());
                matches.put(m.get("id").getAsLong(), m);
                for (String side : new String[]{"home", "away"}) {
                    if (!teams.contains(m.get(side).getAsString())) teams.add(m.get(side).getAsString());
                }
            }
        }
        server.setDispatcher(this);
    }

    private void index(String key, Map<Long, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) into.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
    }

    /** Starts the shared stand-in on loopback (once) and points AppConstants' property at it. */
    public static synchronized BackendStandIn start() {
        if (running == null) {
            try {
                running = new BackendStandIn().start("127.0.0.1", 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(BASE_URL_PROPERTY, running.baseUrl());
        }
        return running;
    }

    /** The base URL of the shared stand-in, as AppConstants.baseUrl takes it. */
    public static String url() {
        return start().baseUrl();
    }

    public BackendStandIn start(String host, int port) throws IOException {
        server.start(InetAddress.getByName(host), port);
        address = "http://" + host + ":" + server.getPort();
        System.out.println("[backend] listening at " + baseUrl());
        return this;
    }

    public String baseUrl() {
        return address + "/api/v1.0/";
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** The last verification code this stand-in chose for the number, or null. */
    public synchronized String verificationCode(String mobileNumber) {
        return codes.get(mobileNumber);
    }

    /** Publishes a new post in a channel; every member who follows the channel gets a notification. */
    public synchronized long publish(long channelId, String title, String html) {
        JsonObject p = new JsonObject();
        p.addProperty("id", ++nextId);
        p.addProperty("channel", channelId);
        p.addProperty("time", System.currentTimeMillis());
        p.addProperty("image", html.contains("<img"));
        p.add("tags", new JsonArray());
        p.getAsJsonArray("tags").add(channel(channelId).get("topic"));
        p.addProperty("title", title);
        p.addProperty("html", html);
        posts.put(nextId, p);
        for (Member m : members.values()) {
            if (m.follows.contains(channelId)) m.notifications.add(0, nextId);
        }
        System.out.println("[backend] published post " + nextId + " in channel " + channelId);
        return nextId;
    }

    /** Publishes the next draft of the data file, in turn. */
    public synchronized long publishDraft() {
        JsonArray drafts = seed.getAsJsonArray("drafts");
        JsonObject d = drafts.get(nextDraft++ % drafts.size()).getAsJsonObject();
        return publish(d.get("channel").getAsLong(), d.get("title").getAsString(), d.get("html").getAsString());
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        nextBookmark = null;
        issuedToken = null;
        HttpUrl url = request.getRequestUrl();
        String path = API_PREFIX.matcher(url.encodedPath()).replaceFirst("");
        // links point back at this server as the client reached it
        origin = url.scheme() + "://" + url.host() + ":" + url.port();
        byte[] raw = request.getBody().readByteArray();
        try {
            if (path.startsWith("img/") || path.startsWith("media/")) return image(path);
            if (path.startsWith("page/")) return page(path.substring(5));
            token = String.valueOf(request.getHeader("Authorization")).replaceFirst("^Bearer\\s*", "");
            Member me = tokens.get(token);
            JsonObject body = new JsonObject();
            try {
                JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
            } catch (com.google.gson.JsonParseException notJson) {
                // a multipart body: read by photo()
            }
            JsonElement data = route(request.getMethod() + " " + path, url, body, raw, me);
            return envelope(200, "success", "OK", data);
        } catch (Fail f) {
            return envelope(f.code, "error", f.getMessage(), null);
        } catch (RuntimeException e) {
            return envelope(400, "error", "bad request: " + e, null);
        }
    }

    private MockResponse envelope(int code, String status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("bookmark", nextBookmark);
        if (data != null) o.add("data", data);
        o.addProperty("Authorization", issuedToken);
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(o));
    }

    private boolean at(String key, String regex) {
        Matcher m = Pattern.compile(regex).matcher(key);
        if (!m.matches()) return false;
        groups = new String[m.groupCount() + 1];
        for (int i = 0; i <= m.groupCount(); i++) groups[i] = m.group(i);
        return true;
    }

    private long id(int group) {
        return Long.parseLong(groups[group]);
    }

    private JsonElement route(String key, HttpUrl url, JsonObject body, byte[] raw, Member me) {
        String bookmark = url.queryParameter("bookmark");
        // reading
        if (at(key, "GET suggestion/")) return feed(me, bookmark, "true".equals(url.queryParameter("add_ad")));
        if (at(key, "GET getnotification/")) return notifications(need(me));
        if (at(key, "GET member/(\\d+)/bookmark/")) return bookmarks(own(me, id(1)), bookmark);
        if (at(key, "GET post/(\\d+)/comment/")) return comments(post(id(1)), me, bookmark);
        if (at(key, "GET browsing/")) return exploreTags(me, url);
        if (at(key, "GET browsing/(\\d+)/?")) return explorePosts(id(1), url, me, bookmark);
        if (at(key, "GET collection/search/")) return search(url, bookmark, me, true);
        if (at(key, "GET post/search/")) return search(url, bookmark, me, false);
        if (at(key, "GET collection/suggestion/")) return suggestedChannels(me);
        if (at(key, "GET collection/(\\d+)/")) return channelJson(channel(id(1)), me);
        if (at(key, "GET collection/(\\d+)/post/")) return channelPosts(channel(id(1)), me, bookmark);
        if (at(key, "GET member/(\\d+)/followcollection/")) return followed(own(me, id(1)), bookmark);
        if (at(key, "GET gettopposts/")) return topPosts(me);
        if (at(key, "GET post/(\\d+)/relatedpost/")) return related(post(id(1)), me, bookmark);
        if (at(key, "GET filter/topics/")) return topicTags(me);
        if (at(key, "GET filter/resource/")) return resourceTags(me);
        if (at(key, "GET member/(\\d+)/interest/")) return interests(own(me, id(1)));
        if (at(key, "GET info2/")) return memberJson(need(me));
        if (at(key, "GET logout/")) {
            tokens.remove(token);
            return null;
        }
        if (at(key, "GET post/(\\d+)/")) return postDetails(post(id(1)), me);
        // account
        if (at(key, "POST verificationcode/")) return sendCode(body);
        if (at(key, "POST register/")) return register(body);
        if (at(key, "POST registerguest/")) return registerGuest(body);
        if (at(key, "POST member/(\\d+)/interest/")) return setInterests(own(me, id(1)), body);
        if (at(key, "POST member/(\\d+)/uniquename/")) return uniqueName(own(me, id(1)), body);
        if (at(key, "POST member/(\\d+)/profile/photo/")) return photo(own(me, id(1)), raw);
        if (at(key, "POST (checkdeviceinfo|addgoogleadid)/")) return device(me, body);
        if (at(key, "POST checkgoogleadid/")) {
            String adId = text(body, "google_ad_id", "google_advertiser_id", "ad_id", "advertising_id");
            return adId == null || guests.containsKey(adId) ? null : new JsonPrimitive(adId);
        }
        // member actions
        if (at(key, "POST collection/(\\d+)/follow/")) return toggle(need(me).follows, channel(id(1)), body);
        if (at(key, "POST post/(\\d+)/bookmark/")) return toggle(need(me).bookmarks, post(id(1)), body);
        if (at(key, "POST post/(\\d+)/like/")) {
            return toggle(likes.computeIfAbsent(id(1), k -> new LinkedHashSet<>()), post(id(1)), body, need(me).id);
        }
        if (at(key, "POST post/(\\d+)/comment/")) return addComment(post(id(1)), need(me), body);
        if (at(key, "POST comment/(\\d+)/")) return deleteComment(id(1), need(me), body);
        if (at(key, "POST post/(\\d+)/report/")) return report(need(me), post(id(1)), null, body);
        if (at(key, "POST post/(\\d+)/reportcomment/(\\d+)/")) return report(need(me), post(id(1)), comment(id(1), id(2)), body);
        if (at(key, "POST post/(\\d+)/opennotification/")) {
            need(me).seen.add(id(1));
            return null;
        }
        // services
        if (at(key, "POST tgjudata/")) return currencies();
        if (at(key, "POST getweather/")) return weather(city(body), System.currentTimeMillis() / HOUR * HOUR);
        if (at(key, "POST getweatherforecast/")) return forecast(city(body));
        if (at(key, "POST sportliveresult/")) return liveScores();
        if (at(key, "POST match/detail/")) return matchDetail(body);
        if (at(key, "POST getgeneralsetting/")) return settings(body);
        throw new Fail(404, "no such endpoint: " + key);
    }

    // ---- request helpers ----

    private static Member need(Member me) {
        if (me == null) throw new Fail(401, "authorization required");
        return me;
    }

    private static Member own(Member me, long memberId) {
        if (need(me).id != memberId) throw new Fail(403, "not your account");
        return me;
    }

    private JsonObject post(long id) {
        JsonObject p = posts.get(id);
        if (p == null) throw new Fail(404, "no such post");
        return p;
    }

    private JsonObject channel(long id) {
        JsonObject c = channels.get(id);
        if (c == null) throw new Fail(404, "no such channel");
        return c;
    }

    /** The method word of a request packet ("post", "put", "delete"), wherever the packet holds it. */
    private static String verb(JsonElement body) {
        for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
            String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString().toLowerCase(Locale.US)
                    : e.getValue().isJsonObject() ? verb(e.getValue()) : "";
            if (v.equals("post") || v.equals("put") || v.equals("delete")) return v;
        }
        return "post";
    }

    /** The first value under one of the names, looked up through nested objects of the packet. */
    private static JsonElement find(JsonElement body, String... names) {
        if (body == null || !body.isJsonObject()) return null;
        for (String name : names) {
            JsonElement v = body.getAsJsonObject().get(name);
            if (v != null && !v.isJsonNull()) return v;
        }
        for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
            JsonElement v = find(e.getValue(), names);
            if (v != null) return v;
        }
        return null;
    }

    private static String text(JsonObject body, String... names) {
        JsonElement v = find(body, names);
        return v == null || !v.isJsonPrimitive() ? null : v.getAsString().trim();
    }

    private static double number(JsonObject body, String... names) {
        String v = text(body, names);
        if (v == null) throw new Fail(400, "missing " + names[0]);
        return Double.parseDouble(v);
    }

    private int pageOf(String bookmark) {
        int page = bookmark == null || !bookmark.matches("\\d+") ? 0 : Integer.parseInt(bookmark);
        nextBookmark = String.valueOf(page + 1);
        return page;
    }

    private static <T> List<T> slice(List<T> all, int page, int size) {
        return all.subList(Math.min(all.size(), page * size), Math.min(all.size(), (page + 1) * size));
    }

    private String fmt(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    private String abs(String url) {
        return url.startsWith("/") ? origin + url : url;
    }

    // ---- JSON as the models read it ----

    private JsonObject imageUrls(String name) {
        JsonObject o = new JsonObject();
        String[] sizes = {"small", "medium", "large", "original"};
        for (int i = 0; i < sizes.length; i++) o.add(sizes[i], image(name, 80 << i));
        o.add("interest", image(name, 160));
        return o;
    }

    private JsonObject image(String name, int width) {
        JsonObject o = new JsonObject();
        o.addProperty("url", name.startsWith("http") ? name : origin + "/img/" + name + ".png");
        o.addProperty("width", width);
        o.addProperty("height", width * 2 / 3);
        return o;
    }

    private JsonObject tagJson(long topicId, Member me) {
        JsonObject t = topics.get(topicId), o = new JsonObject();
        o.addProperty("id", topicId);
        o.addProperty("name", t.get("name").getAsString());
        o.addProperty("topic_code", t.get("code").getAsString());
        o.addProperty("tag_id", topicId);
        o.addProperty("followed_by_me", me != null && me.interests.contains(topicId));
        return o;
    }

    private JsonObject memberJson(Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("full_name", m.fullName);
        o.addProperty("unique_name", m.uniqueName);
        o.addProperty("description", m.about);
        if (m.photo != null) o.add("images", imageUrls(origin + "/media/" + m.photo));
        JsonArray tags = new JsonArray();
        for (long t : m.interests) tags.add(tagJson(t, m));
        o.add("interests", tags);
        o.addProperty("gender", "unknown");
        o.addProperty("mobile_number", m.mobile);
        return o;
    }

    private JsonObject ownerJson(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", 900_000 + c.get("id").getAsLong());
        o.addProperty("full_name", c.get("name").getAsString());
        o.add("images", imageUrls("channel-" + c.get("id")));
        return o;
    }

    private List<JsonObject> postsOf(long channelId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : newest()) if (p.get("channel").getAsLong() == channelId) list.add(p);
        return list;
    }

    private List<JsonObject> newest() {
        List<JsonObject> list = new ArrayList<>(posts.values());
        list.sort(Comparator.comparingLong((JsonObject p) -> -p.get("time").getAsLong()));
        return list;
    }

    private int unseen(Member me, long channelId) {
        int n = 0;
        if (me != null) {
            for (long id : me.notifications) if (!me.seen.contains(id) && posts.get(id).get("channel").getAsLong() == channelId) n++;
        }
        return n;
    }

    private JsonObject channelJson(JsonObject c, Member me) {
        return channelJson(c, me, false);
    }

    /** A channel; inside a post (brief) without the titles and pictures of its latest posts. */
    private JsonObject channelJson(JsonObject c, Member me, boolean brief) {
        long id = c.get("id").getAsLong();
        List<JsonObject> own = postsOf(id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", c.get("name").getAsString());
        o.addProperty("description", c.get("description").getAsString());
        o.add("owner", ownerJson(c));
        o.addProperty("privacy", "public");
        String[] order = {"first", "second", "third", "forth"};
        for (int i = 0; !brief && i < order.length && i < own.size(); i++) {
            o.addProperty(order[i] + "_post_title", own.get(i).get("title").getAsString());
            if (own.get(i).get("image").getAsBoolean()) o.add(order[i] + "_post_images", imageUrls("post-" + own.get(i).get("id")));
        }
        o.add("images", imageUrls("channel-" + id));
        o.addProperty("followed_by_me", me != null && me.follows.contains(id));
        o.addProperty("number_of_not_seen_post", unseen(me, id));
        o.addProperty("post_count", own.size());
        JsonObject topic = tagJson(c.get("topic").getAsLong(), me);
        topic.remove("id");
        o.add("topic", topic);
        if (!own.isEmpty()) o.addProperty("last_post_creation_time", fmt(own.get(0).get("time").getAsLong()));
        o.addProperty("show_links_site", c.has("show_links_site") && c.get("show_links_site").getAsBoolean());
        o.addProperty("web_view", c.has("web_view") ? c.get("web_view").getAsInt() : 0);
        return o;
    }

    private JsonObject postJson(JsonObject p, Member me, boolean full) {
        long id = p.get("id").getAsLong();
        JsonObject c = channels.get(p.get("channel").getAsLong()), o = new JsonObject();
        String source = c.get("source").getAsString();
        boolean hasImage = p.get("image").getAsBoolean();
        String html = p.get("html").getAsString().replace("src=\"/", "src=\"" + origin + "/");
        String plain = html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        Set<Long> likers = likes.getOrDefault(id, Collections.emptySet());
        o.addProperty("id", id);
        o.addProperty("title", p.get("title").getAsString());
        o.addProperty("caption", plain.length() > 100 ? plain.substring(0, 100) + "…" : plain);
        o.addProperty("content", html);
        o.addProperty("truncated_content", plain.length() > 60 ? plain.substring(0, 60) + "…" : plain);
        o.add("collection", channelJson(c, me, true));
        o.add("poster", ownerJson(c));
        JsonArray tags = new JsonArray();
        for (JsonElement t : p.getAsJsonArray("tags")) tags.add(tagJson(t.getAsLong(), me));
        o.add("tags", tags);
        o.addProperty("like_count", (p.has("likes") ? p.get("likes").getAsInt() : 0) + likers.size());
        o.addProperty("liked_by_me", me != null && likers.contains(me.id));
        if (hasImage) o.add("images", imageUrls("post-" + id));
        o.addProperty("type", hasImage ? "img" : "text");
        o.addProperty("original_creation_time", fmt(p.get("time").getAsLong()));
        o.addProperty("comment_count", comments.getOrDefault(id, Collections.emptyList()).size());
        o.addProperty("post_source", "from_" + source);
        o.addProperty("velvatia_url", origin + "/post/" + id + "/");
        o.addProperty("view_count", p.has("views") ? p.get("views").getAsInt() : 0);
        o.addProperty("click_count", p.has("views") ? p.get("views").getAsInt() : 0);
        o.addProperty("bookmark_by_me", me != null && me.bookmarks.contains(id));
        o.addProperty("seen_notification_by_me", me != null && me.seen.contains(id));
        o.addProperty("html_full_content_type", !source.equals("web") ? "have_not_html_full_content"
                : hasImage ? "have_html_full_content_with_image" : "have_html_full_content_without_image");
        o.addProperty("url", c.get("site").getAsString() + "/news/" + id);
        o.addProperty("full_content_url", c.get("site").getAsString() + "/news/" + id);
        o.addProperty("privacy", "public");
        if (full) {
            o.addProperty("html_full_content", html);
            JsonArray latest = new JsonArray();
            for (JsonObject cm : slice(commentsOf(id), 0, 3)) latest.add(commentJson(cm, me));
            o.add("comments", latest);
        }
        return o;
    }

    private JsonArray postArray(List<JsonObject> list, Member me) {
        JsonArray a = new JsonArray();
        for (JsonObject p : list) a.add(postJson(p, me, false));
        return a;
    }

    /** A PostList page: web posts with an image go big, without one small; each list pages alone. */
    private JsonObject postList(List<JsonObject> list, int page, Member me) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (String k : new String[]{"web_big", "web_small", "telegram", "twitter"}) groups.put(k, new ArrayList<>());
        for (JsonObject p : list) {
            String source = channels.get(p.get("channel").getAsLong()).get("source").getAsString();
            groups.get(source.equals("web") ? (p.get("image").getAsBoolean() ? "web_big" : "web_small") : source).add(p);
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) o.add(g.getKey(), postArray(slice(g.getValue(), page, FEED_PAGE), me));
        o.add("top_post", new JsonArray());
        return o;
    }

    // ---- reading ----

    /** With add_ad, each section of the page gets an ad slot after its first post, for the app's ad network to fill. */
    private JsonObject feed(Member me, String bookmark, boolean addAd) {
        JsonObject o = feed(me, bookmark);
        if (!addAd) return o;
        for (String k : new String[]{"web_big", "web_small", "telegram", "twitter"}) {
            JsonArray posts = o.getAsJsonArray(k), withAd = new JsonArray();
            for (int i = 0; i < posts.size(); i++) {
                withAd.add(posts.get(i));
                if (i == 0) {
                    JsonObject ad = new JsonObject();
                    ad.addProperty("is_advertise", true);
                    withAd.add(ad);
                }
            }
            o.add(k, withAd);
        }
        return o;
    }

    private JsonObject feed(Member me, String bookmark) {
        int page = pageOf(bookmark);
        List<JsonObject> list = newest();
        if (me != null) {
            // what the member follows or chose as an interest comes first
            list.sort(Comparator.comparingInt(p -> me.follows.contains(p.get("channel").getAsLong())
                    || tagsOf(p).stream().anyMatch(me.interests::contains) ? 0 : 1));
        }
        // top posts are served by gettopposts/ alone: the app places them apart from the feed's sections
        return postList(list, page, me);
    }

    private List<Long> tagsOf(JsonObject p) {
        List<Long> tags = new ArrayList<>();
        for (JsonElement t : p.getAsJsonArray("tags")) tags.add(t.getAsLong());
        return tags;
    }

    private JsonArray topPosts(Member me) {
        JsonArray a = new JsonArray();
        int i = 0;
        for (JsonElement id : seed.getAsJsonArray("top_posts")) {
            JsonObject o = postJson(post(id.getAsLong()), me, false);
            o.addProperty("arrangment", ++i);
            a.add(o);
        }
        return a;
    }

    private JsonArray notifications(Member me) {
        List<JsonObject> list = new ArrayList<>();
        for (long id : me.notifications) list.add(posts.get(id));
        return postArray(list, me);
    }

    private JsonArray bookmarks(Member me, String bookmark) {
        List<Long> ids = new ArrayList<>(me.bookmarks);
        Collections.reverse(ids);
        JsonArray a = new JsonArray();
        int page = pageOf(bookmark), i = page * PAGE;
        for (long id : slice(ids, page, PAGE)) {
            JsonObject o = postJson(posts.get(id), me, false);
            o.addProperty("arrangment", ++i);
            a.add(o);
        }
        return a;
    }

    private List<JsonObject> commentsOf(long postId) {
        List<JsonObject> list = new ArrayList<>(comments.getOrDefault(postId, Collections.emptyList()));
        Collections.reverse(list);
        return list;
    }

    private JsonObject comment(long postId, long commentId) {
        for (JsonObject c : comments.getOrDefault(postId, Collections.emptyList())) {
            if (c.get("id").getAsLong() == commentId) return c;
        }
        throw new Fail(404, "no such comment");
    }

    private JsonObject commentJson(JsonObject c, Member me) {
        Member author = members.get(c.get("member").getAsLong());
        JsonObject o = new JsonObject();
        o.addProperty("id", c.get("id").getAsLong());
        o.addProperty("content", c.get("content").getAsString());
        o.addProperty("creation_time", fmt(c.get("time").getAsLong()));
        o.add("commenter", memberJson(author));
        o.addProperty("is_deletable", me != null && me == author);
        return o;
    }

    private JsonArray comments(JsonObject post, Member me, String bookmark) {
        JsonArray a = new JsonArray();
        for (JsonObject c : slice(commentsOf(post.get("id").getAsLong()), pageOf(bookmark), PAGE)) a.add(commentJson(c, me));
        return a;
    }

    private JsonArray exploreTags(Member me, HttpUrl url) {
        boolean noTelegram = "true".equals(url.queryParameter("delete_telegram"));
        boolean webViews = !"false".equals(url.queryParameter("show_web_view"));
        JsonArray a = new JsonArray();
        for (JsonObject e : explore.values()) {
            boolean resource = e.get("type").getAsString().equals("resource");
            long ref = e.get("ref").getAsLong();
            int webView = e.has("web_view") ? e.get("web_view").getAsInt() : 0;
            if (noTelegram && resource && channel(ref).get("source").getAsString().equals("telegram")) continue;
            if (!webViews && webView == 1) continue;
            JsonObject o = resource ? new JsonObject() : tagJson(ref, me);
            if (resource) {
                o.addProperty("name", channel(ref).get("name").getAsString());
                o.addProperty("topic_code", channel(ref).get("source").getAsString());
                o.addProperty("tag_id", ref);
                o.addProperty("followed_by_me", me != null && me.follows.contains(ref));
            }
            o.addProperty("id", e.get("id").getAsLong());
            if (e.has("name")) o.addProperty("name", e.get("name").getAsString());
            o.addProperty("type", e.get("type").getAsString());
            o.add("images", imageUrls("explore-" + e.get("id")));
            o.addProperty("web_view", webView);
            if (e.has("url")) o.addProperty("url", abs(e.get("url").getAsString()));
            a.add(o);
        }
        return a;
    }

    private JsonObject explorePosts(long tagId, HttpUrl url, Member me, String bookmark) {
        JsonObject e = explore.get(tagId);
        if (e == null) throw new Fail(404, "no such explore tag");
        boolean resource = e.get("type").getAsString().equals("resource");
        long ref = e.get("ref").getAsLong();
        long topicFilter = Long.parseLong(String.valueOf(url.queryParameter("topic_filter")).replace("null", "0"));
        long resourceFilter = Long.parseLong(String.valueOf(url.queryParameter("resource_filter")).replace("null", "0"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : newest()) {
            long channel = p.get("channel").getAsLong();
            if (resource ? channel != ref : !tagsOf(p).contains(ref)) continue;
            if (topicFilter > 0 && !tagsOf(p).contains(topicFilter) || resourceFilter > 0 && channel != resourceFilter) continue;
            list.add(p);
        }
        return postList(list, pageOf(bookmark), me);
    }

    private JsonArray search(HttpUrl url, String bookmark, Member me, boolean inChannels) {
        List<String> words = new ArrayList<>();
        for (String q : url.queryParameterValues("q")) {
            if (q != null && !q.trim().isEmpty()) words.add(q.trim().toLowerCase(Locale.ROOT));
        }
        int page = pageOf(bookmark);
        JsonArray a = new JsonArray();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : inChannels ? new ArrayList<>(channels.values()) : newest()) {
            String hay = (o.has("title") ? o.get("title").getAsString() + " " + o.get("html").getAsString()
                    : o.get("name").getAsString() + " " + o.get("description").getAsString()).toLowerCase(Locale.ROOT);
            if (!words.isEmpty() && words.stream().anyMatch(hay::contains)) hits.add(o);
        }
        for (JsonObject o : slice(hits, page, PAGE)) a.add(inChannels ? channelJson(o, me) : postJson(o, me, false));
        return a;
    }

    private JsonArray suggestedChannels(Member me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : channels.values()) if (me == null || !me.follows.contains(c.get("id").getAsLong())) list.add(c);
        list.sort(Comparator.comparingInt(c -> -postsOf(c.get("id").getAsLong()).size()));
        JsonArray a = new JsonArray();
        for (JsonObject c : list) a.add(channelJson(c, me));
        return a;
    }

    private JsonObject channelPosts(JsonObject c, Member me, String bookmark) {
        long id = c.get("id").getAsLong();
        if (me != null) {
            for (long p : me.notifications) if (posts.get(p).get("channel").getAsLong() == id) me.seen.add(p);
        }
        return postList(postsOf(id), pageOf(bookmark), me);
    }

    private JsonArray followed(Member me, String bookmark) {
        List<Long> ids = new ArrayList<>(me.follows);
        Collections.reverse(ids);
        JsonArray a = new JsonArray();
        for (long id : slice(ids, pageOf(bookmark), PAGE)) a.add(channelJson(channels.get(id), me));
        return a;
    }

    private JsonArray related(JsonObject post, Member me, String bookmark) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : newest()) {
            if (p != post && (p.get("channel").equals(post.get("channel"))
                    || tagsOf(p).stream().anyMatch(tagsOf(post)::contains))) list.add(p);
        }
        return postArray(slice(list, pageOf(bookmark), PAGE), me);
    }

    private JsonArray topicTags(Member me) {
        JsonArray a = new JsonArray();
        for (long id : topics.keySet()) a.add(tagJson(id, me));
        return a;
    }

    private JsonArray resourceTags(Member me) {
        JsonArray a = new JsonArray();
        for (JsonObject c : channels.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.get("id").getAsLong());
            o.addProperty("name", c.get("name").getAsString());
            o.addProperty("topic_code", c.get("source").getAsString());
            o.addProperty("tag_id", c.get("id").getAsLong());
            o.addProperty("followed_by_me", me != null && me.follows.contains(c.get("id").getAsLong()));
            a.add(o);
        }
        return a;
    }

    private JsonArray interests(Member me) {
        JsonArray a = new JsonArray();
        for (long id : topics.keySet()) {
            JsonObject o = tagJson(id, me);
            o.addProperty("type", "topic");
            o.add("images", imageUrls("topic-" + id));
            a.add(o);
        }
        return a;
    }

    private JsonObject postDetails(JsonObject p, Member me) {
        p.addProperty("views", (p.has("views") ? p.get("views").getAsInt() : 0) + 1);
        return postJson(p, me, true);
    }

    // ---- account ----

    private JsonElement sendCode(JsonObject body) {
        String mobile = text(body, "mobile_number", "phone_number", "mobile", "phone");
        if (mobile == null || !mobile.matches("\\+?\\d{10,13}")) throw new Fail(400, "invalid mobile number");
        String code = String.valueOf(10000 + random.nextInt(90000));
        codes.put(mobile, code);
        System.out.println("[backend] verification code for " + mobile + ": " + code);
        return null;
    }

    private Member newMember() {
        Member m = new Member();
        m.id = ++nextId;
        m.fullName = "Member " + m.id;
        members.put(m.id, m);
        return m;
    }

    private JsonObject login(Member m, boolean isNew) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), m);
        issuedToken = token.toString();
        JsonObject o = new JsonObject();
        o.addProperty("token", issuedToken);
        o.addProperty("is_new", isNew);
        return o;
    }

    private JsonObject register(JsonObject body) {
        String mobile = text(body, "mobile_number", "phone_number", "mobile", "phone");
        String code = text(body, "verification_code", "code", "otp");
        if (mobile == null || code == null || !code.equals(codes.get(mobile))) throw new Fail(400, "wrong verification code");
        codes.remove(mobile);
        for (Member m : members.values()) if (mobile.equals(m.mobile)) return login(m, false);
        Member m = newMember();
        m.mobile = mobile;
        return login(m, true);
    }

    private JsonObject registerGuest(JsonObject body) {
        String adId = text(body, "google_ad_id", "google_advertiser_id", "ad_id", "advertising_id");
        Member known = adId == null ? null : guests.get(adId);
        if (known != null) return login(known, false);
        Member m = newMember();
        m.adId = adId;
        if (adId != null) guests.put(adId, m);
        return login(m, true);
    }

    private JsonArray setInterests(Member me, JsonObject body) {
        JsonElement v = find(body, "interests", "interest_ids", "ids", "topics");
        if (v == null) throw new Fail(400, "missing interests");
        List<String> ids = new ArrayList<>();
        if (v.isJsonArray()) {
            for (JsonElement e : v.getAsJsonArray()) ids.add(e.isJsonObject() ? find(e, "id", "tag_id").getAsString() : e.getAsString());
        } else {
            Collections.addAll(ids, v.getAsString().replaceAll("[\\[\\]\\s]", "").split(","));
        }
        me.interests.clear();
        for (String id : ids) {
            if (!id.isEmpty() && topics.containsKey((long) Double.parseDouble(id))) me.interests.add((long) Double.parseDouble(id));
        }
        return interests(me);
    }

    private JsonElement uniqueName(Member me, JsonObject body) {
        String name = text(body, "unique_name", "uniquename", "username", "name");
        if (name == null || !name.matches("[A-Za-z0-9_.]{6,50}")) throw new Fail(423, "unique name must be 6 to 50 English letters, digits, _ or .");
        for (Member m : members.values()) {
            if (m != me && name.equalsIgnoreCase(m.uniqueName)) throw new Fail(425, "unique name is taken");
        }
        me.uniqueName = name;
        return memberJson(me);
    }

    /** Multipart: the "action" part says post or delete, the file part holds the picture. */
    private JsonElement photo(Member me, byte[] raw) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        String delimiter = all.substring(0, Math.max(0, all.indexOf("\r\n")));
        String action = "post";
        byte[] picture = null;
        for (String part : all.split(Pattern.quote(delimiter))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            if (head.contains("name=\"action\"")) action = content.trim();
            else if (head.contains("filename=")) picture = content.getBytes(StandardCharsets.ISO_8859_1);
        }
        if (action.equalsIgnoreCase("delete")) {
            me.photo = null;
        } else {
            if (picture == null || picture.length == 0) throw new Fail(400, "no picture");
            me.photo = "member-" + me.id + "-" + (++nextId) + ".png";
            media.put(me.photo, picture);
        }
        return memberJson(me);
    }

    private JsonElement device(Member me, JsonObject body) {
        JsonObject d = body.deepCopy();
        if (me != null) {
            d.addProperty("member", me.id);
            String adId = text(body, "google_ad_id", "google_advertiser_id", "ad_id", "advertising_id");
            if (adId != null) me.adId = adId;
        }
        devices.add(d);
        return null;
    }

    // ---- member actions ----

    private JsonElement toggle(Set<Long> set, JsonObject target, JsonObject body) {
        return toggle(set, target, body, target.get("id").getAsLong());
    }

    private JsonElement toggle(Set<Long> set, JsonObject target, JsonObject body, long value) {
        if (verb(body).equals("delete")) {
            set.remove(value);
        } else {
            set.remove(value);
            set.add(value);
        }
        return null;
    }

    private JsonObject addComment(JsonObject post, Member me, JsonObject body) {
        String content = text(body, "content", "comment", "text", "body");
        if (content == null || content.isEmpty()) throw new Fail(400, "empty comment");
        for (JsonElement w : seed.getAsJsonArray("blocked_words")) {
            if (content.toLowerCase(Locale.ROOT).contains(w.getAsString())) throw new Fail(442, "comment filtered");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", ++nextId);
        c.addProperty("member", me.id);
        c.addProperty("content", content);
        c.addProperty("time", System.currentTimeMillis());
        comments.computeIfAbsent(post.get("id").getAsLong(), k -> new ArrayList<>()).add(c);
        return commentJson(c, me);
    }

    private JsonElement deleteComment(long commentId, Member me, JsonObject body) {
        if (!verb(body).equals("delete")) throw new Fail(405, "only delete is allowed here");
        for (List<JsonObject> list : comments.values()) {
            for (JsonObject c : list) {
                if (c.get("id").getAsLong() != commentId) continue;
                if (c.get("member").getAsLong() != me.id) throw new Fail(403, "not your comment");
                list.remove(c);
                return null;
            }
        }
        throw new Fail(404, "no such comment");
    }

    private JsonElement report(Member me, JsonObject post, JsonObject comment, JsonObject body) {
        JsonObject r = body.deepCopy();
        r.addProperty("member", me.id);
        r.addProperty("post", post.get("id").getAsLong());
        if (comment != null) r.addProperty("comment", comment.get("id").getAsLong());
        reports.add(r);
        return null;
    }

    // ---- services ----

    private JsonArray currencies() {
        long now = System.currentTimeMillis();
        JsonArray a = new JsonArray();
        int i = 0;
        for (JsonElement e : seed.getAsJsonArray("currencies")) {
            JsonObject c = e.getAsJsonObject(), o = new JsonObject();
            double base = c.get("base").getAsDouble();
            long live = Math.round(base * (1 + 0.02 * Math.sin(now / (30 * 60_000.0) + i++)));
            double[] range = priceRanges.computeIfAbsent(c.get("name").getAsString(), k -> new double[]{live, live});
            range[0] = Math.min(range[0], live);
            range[1] = Math.max(range[1], live);
            double change = (live - base) * 100 / base;
            o.addProperty("name", c.get("name").getAsString());
            o.addProperty("value", String.valueOf((long) base));
            o.addProperty("live_price", String.valueOf(live));
            o.addProperty("lowest", String.valueOf((long) range[0]));
            o.addProperty("highest", String.valueOf((long) range[1]));
            o.addProperty("change", String.format(Locale.US, "%.2f", change));
            o.addProperty("change_class", change > 0 ? "high" : change < 0 ? "low" : "");
            o.addProperty("time", new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(now)));
            a.add(o);
        }
        return a;
    }

    /** The seed city nearest to the latitude and longitude of the request. */
    private JsonObject city(JsonObject body) {
        double lat = number(body, "lat", "latitude"), lon = number(body, "lon", "lng", "long", "longitude");
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement e : seed.getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            double d = Math.hypot(c.get("lat").getAsDouble() - lat, c.get("lon").getAsDouble() - lon);
            if (d < bestDistance) {
                bestDistance = d;
                best = c;
            }
        }
        return best;
    }

    private JsonObject weather(JsonObject city, long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        double temp = city.get("temp").getAsDouble() + city.get("swing").getAsDouble() * Math.sin(2 * Math.PI * (hour - 9) / 24.0);
        JsonArray w = city.getAsJsonArray("weather");
        JsonObject o = new JsonObject(), main = new JsonObject(), item = new JsonObject();
        o.addProperty("dt_txt", fmt(time));
        main.addProperty("temp", Math.round((temp + 273.15) * 100) / 100.0); // Kelvin, as the app reads it
        o.add("main", main);
        item.addProperty("id", w.get(0).getAsInt());
        item.addProperty("main", w.get(1).getAsString());
        item.addProperty("description", w.get(2).getAsString());
        item.addProperty("icon", w.get(3).getAsString().replace("d", hour >= 6 && hour < 18 ? "d" : "n"));
        o.add("weather", new JsonArray());
        o.getAsJsonArray("weather").add(item);
        o.addProperty("name", city.get("name").getAsString());
        return o;
    }

    private JsonObject forecast(JsonObject city) {
        long first = (System.currentTimeMillis() / (3 * HOUR) + 1) * 3 * HOUR;
        JsonArray list = new JsonArray();
        for (int i = 0; i < 40; i++) list.add(weather(city, first + i * 3 * HOUR));
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private long kickoff(JsonObject m) {
        Calendar cal = Calendar.getInstance();
        String[] hm = m.get("time").getAsString().split(":");
        cal.add(Calendar.DAY_OF_MONTH, m.get("day").getAsInt());
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
        cal.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /** Minutes played so far: -1 before kick-off, 90 once the match is over. */
    private int played(JsonObject m) {
        long minutes = (System.currentTimeMillis() - kickoff(m)) / 60_000;
        return minutes < 0 ? -1 : (int) Math.min(90, minutes > 45 ? Math.max(45, minutes - 15) : minutes);
    }

    private boolean ended(JsonObject m) {
        return System.currentTimeMillis() - kickoff(m) >= 105 * 60_000L;
    }

    private List<JsonArray> eventsSoFar(JsonObject m) {
        List<JsonArray> list = new ArrayList<>();
        int played = played(m);
        for (JsonElement e : m.getAsJsonArray("events")) {
            if (e.getAsJsonArray().get(1).getAsInt() <= played) list.add(e.getAsJsonArray());
        }
        return list;
    }

    /** Goals so far from the events: an own goal counts for the other side. */
    private int[] score(JsonObject m) {
        int[] s = new int[2];
        for (JsonArray e : eventsSoFar(m)) {
            String type = e.get(0).getAsString();
            boolean home = e.get(2).getAsBoolean();
            if (type.equals("goal") || type.equals("pg")) s[home ? 0 : 1]++;
            if (type.equals("og")) s[home ? 1 : 0]++;
        }
        return s;
    }

    private String status(JsonObject m) {
        return played(m) < 0 ? "" : ended(m) ? "finished" : played(m) + "'";
    }

    private String logo(String team) {
        return origin + "/img/team-" + teams.indexOf(team) + ".png";
    }

    private JsonArray liveScores() {
        JsonArray a = new JsonArray();
        int i = 0;
        for (JsonElement e : seed.getAsJsonArray("stages")) {
            JsonObject stage = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("stage_name", stage.get("name").getAsString());
            o.addProperty("stage_logo", origin + "/img/stage-" + i++ + ".png");
            String[] days = {"last_day", "today", "next_day"};
            for (String day : days) o.add(day, new JsonArray());
            for (JsonElement me : stage.getAsJsonArray("matches")) {
                JsonObject m = me.getAsJsonObject(), r = new JsonObject();
                int[] s = score(m);
                r.addProperty("match_id", m.get("id").getAsLong());
                r.addProperty("teamname_left", m.get("home").getAsString());
                r.addProperty("teamname_left_logo", logo(m.get("home").getAsString()));
                r.addProperty("teamname_right", m.get("away").getAsString());
                r.addProperty("teamname_right_logo", logo(m.get("away").getAsString()));
                r.addProperty("match_status", status(m));
                r.addProperty("left_team_score", played(m) < 0 ? "?" : String.valueOf(s[0]));
                r.addProperty("right_team_score", played(m) < 0 ? "?" : String.valueOf(s[1]));
                r.addProperty("start_date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(kickoff(m))));
                r.addProperty("start_time", m.get("time").getAsString());
                o.getAsJsonArray(days[m.get("day").getAsInt() + 1]).add(r);
            }
            a.add(o);
        }
        return a;
    }

    private JsonObject team(String name) {
        JsonObject o = new JsonObject();
        o.addProperty("team_id", teams.indexOf(name) + 1);
        o.addProperty("logo", logo(name));
        o.addProperty("name_en", name);
        o.addProperty("name_fa", name);
        o.addProperty("localized_name", name);
        return o;
    }

    private JsonObject player(String name) {
        JsonObject o = new JsonObject();
        o.addProperty("player_id", Math.abs(name.hashCode()));
        o.addProperty("name_en", name);
        o.addProperty("name_fa", name);
        o.addProperty("localized_name", name);
        return o;
    }

    private JsonObject result(JsonObject m) {
        int[] s = score(m);
        boolean started = played(m) >= 0;
        JsonObject o = new JsonObject(), competition = new JsonObject(), stadium = new JsonObject();
        o.addProperty("match_id", m.get("id").getAsLong());
        o.addProperty("date_text", fmt(kickoff(m)));
        o.addProperty("timestamp", kickoff(m) / 1000);
        o.addProperty("has_live", started && !ended(m));
        o.addProperty("match_ended", ended(m));
        o.addProperty("match_started", started);
        o.add("home_team", team(m.get("home").getAsString()));
        o.add("away_team", team(m.get("away").getAsString()));
        o.addProperty("home_team_score", started ? s[0] : -1);
        o.addProperty("away_team_score", started ? s[1] : -1);
        o.addProperty("status", status(m));
        competition.addProperty("name_fa", m.get("stage").getAsString());
        competition.addProperty("name_en", m.get("stage").getAsString());
        competition.addProperty("localized_name", m.get("stage").getAsString());
        o.add("competition", competition);
        stadium.addProperty("name_en", m.get("stadium").getAsString());
        stadium.addProperty("name_fa", m.get("stadium").getAsString());
        stadium.addProperty("localized_name", m.get("stadium").getAsString());
        o.add("match_stadium", stadium);
        o.addProperty("has_event", started);
        o.addProperty("has_facts", started && m.getAsJsonArray("facts").size() > 0);
        return o;
    }

    private JsonObject matchDetail(JsonObject body) {
        JsonObject m = matches.get((long) number(body, "match_id", "id", "matchId"));
        if (m == null) throw new Fail(404, "no such match");
        JsonObject o = new JsonObject();
        o.add("match_detail_result", result(m));
        JsonArray facts = new JsonArray(), events = new JsonArray(), history = new JsonArray(), forms = new JsonArray();
        if (played(m) >= 0) {
            for (JsonElement e : m.getAsJsonArray("facts")) {
                JsonArray f = e.getAsJsonArray();
                JsonObject fact = new JsonObject();
                fact.addProperty("type_en", f.get(0).getAsString());
                fact.addProperty("type_fa", f.get(0).getAsString());
                fact.addProperty("localized_type", f.get(0).getAsString());
                fact.addProperty("home", f.get(1).getAsLong());
                fact.addProperty("away", f.get(2).getAsLong());
                facts.add(fact);
            }
        }
        int n = 0;
        for (JsonArray e : eventsSoFar(m)) {
            JsonObject ev = new JsonObject();
            String type = e.get(0).getAsString();
            ev.addProperty("match_event_id", m.get("id").getAsLong() * 100 + ++n);
            ev.addProperty("minute", e.get(1).getAsLong());
            ev.addProperty("type", type);
            ev.addProperty("is_home", e.get(2).getAsBoolean());
            ev.addProperty("player_name", e.get(3).getAsString());
            ev.add("player", player(e.get(3).getAsString()));
            if (!e.get(4).isJsonNull()) {
                ev.add(type.equals("sub") ? "off_player" : "assist_player", player(e.get(4).getAsString()));
                if (type.equals("sub")) ev.add("on_player", player(e.get(3).getAsString()));
            }
            events.add(ev);
        }
        // earlier finished matches of the same two teams, and each team's recent results
        int homeWins = 0, awayWins = 0, draws = 0;
        String home = m.get("home").getAsString(), away = m.get("away").getAsString();
        Map<String, StringBuilder> recent = new LinkedHashMap<>();
        recent.put(home, new StringBuilder());
        recent.put(away, new StringBuilder());
        for (JsonObject other : matches.values()) {
            if (other == m || !ended(other)) continue;
            int[] s = score(other);
            String h = other.get("home").getAsString(), a = other.get("away").getAsString();
            for (Map.Entry<String, StringBuilder> r : recent.entrySet()) {
                if (r.getKey().equals(h)) r.getValue().append(s[0] > s[1] ? "W" : s[0] < s[1] ? "L" : "D");
                if (r.getKey().equals(a)) r.getValue().append(s[1] > s[0] ? "W" : s[1] < s[0] ? "L" : "D");
            }
            if (!(h.equals(home) && a.equals(away) || h.equals(away) && a.equals(home))) continue;
            String winner = s[0] > s[1] ? h : s[1] > s[0] ? a : null;
            if (winner == null) draws++;
            else if (winner.equals(home)) homeWins++;
            else awayWins++;
            history.add(result(other));
        }
        for (Map.Entry<String, StringBuilder> r : recent.entrySet()) {
            JsonObject form = new JsonObject(), t = new JsonObject();
            t.addProperty("team_id", teams.indexOf(r.getKey()) + 1);
            t.addProperty("logo", logo(r.getKey()));
            t.addProperty("is_home", r.getKey().equals(home));
            t.addProperty("localized_name", r.getKey());
            form.add("team", t);
            form.addProperty("recent_match", r.getValue().toString());
            forms.add(form);
        }
        o.add("match_facts", facts);
        o.add("events", events);
        o.add("matches", history);
        o.add("match_recent_form", forms);
        if (history.size() > 0) {
            JsonObject f = new JsonObject();
            f.addProperty("home_win", homeWins);
            f.addProperty("away_win", awayWins);
            f.addProperty("draw", draws);
            f.addProperty("total_finished_matches", history.size());
            o.add("face_to_face_history", f);
        }
        return o;
    }

    private JsonObject settings(JsonObject body) {
        JsonObject s = seed.getAsJsonObject("settings"), o = new JsonObject();
        String version = text(body, "app_version", "version_code", "versionCode", "version");
        int minimum = s.get("force_update_app_version").getAsInt(), latest = s.get("latest_version").getAsInt();
        boolean old = version != null && version.matches("\\d+") && Integer.parseInt(version) < minimum;
        o.addProperty("force_update", old ? 1 : 0);
        o.addProperty("force_update_app_version", minimum);
        o.addProperty("force_update_direct_url", abs(s.get("force_update_direct_url").getAsString()));
        o.addProperty("force_update_message", s.get("force_update_message").getAsString());
        for (String market : new String[]{"cafe_bazar", "google_play", "myket", "direct"}) o.addProperty(market + "_version", latest);
        o.addProperty("direct_url", abs(s.get("direct_url").getAsString()));
        o.addProperty("message", s.get("message").getAsString());
        return o;
    }

    // ---- files ----

    private MockResponse image(String path) {
        byte[] bytes = path.startsWith("media/") ? media.get(path.substring(6)) : png(path);
        if (bytes == null) throw new Fail(404, "no such image");
        okio.Buffer buffer = new okio.Buffer().write(bytes);
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(buffer);
    }

    /** A small PNG of one colour, taken from the name, so different images tell apart. */
    private static byte[] png(String name) {
        BufferedImage img = new BufferedImage(24, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int x = 0; x < 24; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The web-view page of an explore tag: the newest titles of its topic. */
    private MockResponse page(String topic) {
        JsonObject t = topics.get(Long.parseLong(topic));
        if (t == null) throw new Fail(404, "no such page");
        StringBuilder html = new StringBuilder("<html><body><h1>" + t.get("name").getAsString() + "</h1><ul>");
        for (JsonObject p : newest()) {
            if (tagsOf(p).contains(Long.parseLong(topic))) html.append("<li>").append(p.get("title").getAsString()).append("</li>");
        }
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html + "</ul></body></html>");
    }

    /** Starts the stand-in alone: [host] [port]; publishes a draft post every velvatia.publishSeconds (60). */
    public static void main(String[] args) throws Exception {
        BackendStandIn backend = new BackendStandIn().start(args.length > 0 ? args[0] : "127.0.0.1",
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("[backend] run the app with -D" + BASE_URL_PROPERTY + "=" + backend.baseUrl());
        long period = Long.getLong("velvatia.publishSeconds", 60) * 1000;
        while (true) {
            Thread.sleep(period);
            backend.publishDraft();
        }
    }
}
