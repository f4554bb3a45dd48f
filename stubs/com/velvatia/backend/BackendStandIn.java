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

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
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
import java.util.function.Function;
import java.util.function.Predicate;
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
import okio.Buffer;

public class BackendStandIn extends Dispatcher {

    /** The system property that AppConstants.baseUrl is read from. */
    public static final String BASE_URL_PROPERTY = "velvatia.baseUrl";
    private static final String DATA_FILE = "stubs/com/velvatia/backend/backend-data.json";
    private static final Pattern API_PREFIX = Pattern.compile("^/(api/v[0-9.]+/)?");
    private static final String[] AD_ID = {"google_advertiser_id", "google_ad_id"};
    private static final int PAGE = 10, FEED_PAGE = 4;
    private static final long HOUR = 3600_000L;
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());
    private static BackendStandIn running;

    static {
        SERVER_LOG.setLevel(Level.WARNING);
    }

    /** A member's account and everything the member has done. */
    static class Member {
        long id;
        String mobile, uniqueName, photo;
        final Set<Long> follows = new LinkedHashSet<>(), interests = new LinkedHashSet<>(),
                bookmarks = new LinkedHashSet<>(), seen = new HashSet<>(), reported = new HashSet<>();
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
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final Map<Long, JsonObject> topics = new LinkedHashMap<>(), channels = new LinkedHashMap<>(),
            posts = new LinkedHashMap<>(), explore = new LinkedHashMap<>(), matches = new LinkedHashMap<>();
    private final Map<Long, Member> members = new LinkedHashMap<>();
    private final Map<String, Member> tokens = new HashMap<>(), guests = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> adIds = new HashSet<>();
    private final Map<Long, List<JsonObject>> comments = new HashMap<>();
    private final Map<Long, Set<Long>> likes = new HashMap<>();
    private final Map<String, byte[]> media = new HashMap<>();
    private final Map<String, long[]> priceRanges = new HashMap<>();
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
        long now = System.currentTimeMillis();
        for (String key : new String[]{"topics", "channels", "explore", "posts"}) {
            Map<Long, JsonObject> into = key.equals("topics") ? topics : key.equals("channels") ? channels
                    : key.equals("explore") ? explore : posts;
            for (JsonElement e : seed.getAsJsonArray(key)) into.put(n(e, "id"), e.getAsJsonObject());
        }
        for (JsonObject p : posts.values()) p.addProperty("time", now - n(p, "hours_ago") * HOUR);
        for (JsonElement stage : seed.getAsJsonArray("stages")) {
            for (JsonElement e : stage.getAsJsonObject().getAsJsonArray("matches")) {
                JsonObject m = e.getAsJsonObject();
                m.addProperty("stage", s(stage, "name"));
                matches.put(n(m, "id"), m);
                for (String team : new String[]{s(m, "home"), s(m, "away")}) if (!teams.contains(team)) teams.add(team);
            }
        }
        server.setDispatcher(this);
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
        JsonArray tags = new JsonArray();
        tags.add(channel(channelId).get("topic"));
        posts.put(++nextId, obj("id", nextId, "channel", channelId, "time", System.currentTimeMillis(),
                "image", html.contains("<img"), "tags", tags, "title", title, "html", html));
        for (Member m : members.values()) if (m.follows.contains(channelId)) m.notifications.add(0, nextId);
        System.out.println("[backend] published post " + nextId + " in channel " + channelId);
        return nextId;
    }

    /** Whether a member has reported the comment. */
    public synchronized boolean reported(long commentId) {
        for (JsonObject r : reports) if (r.has("comment") && r.get("comment").getAsLong() == commentId) return true;
        return false;
    }

    /** The backend's operators require builds up to this version to update. */
    public synchronized void forceUpdate(long version) {
        seed.getAsJsonObject("settings").addProperty("force_update_app_version", version);
    }

    /** Publishes the next draft of the data file, in turn. */
    public synchronized long publishDraft() {
        JsonArray drafts = seed.getAsJsonArray("drafts");
        JsonElement d = drafts.get(nextDraft++ % drafts.size());
        return publish(n(d, "channel"), s(d, "title"), s(d, "html"));
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        nextBookmark = null;
        issuedToken = null;
        HttpUrl url = request.getRequestUrl();
        String path = API_PREFIX.matcher(url.encodedPath()).replaceFirst("");
        // links point back at this server as the client reached it
        String host = request.getHeader("Host");
        origin = host != null ? "http://" + host : url.scheme() + "://" + url.host() + ":" + url.port();
        byte[] raw = request.getBody().readByteArray();
        try {
            if (path.startsWith("img/") || path.startsWith("media/")) return image(path);
            if (path.startsWith("page/")) return page(Long.parseLong(path.substring(5)));
            token = String.valueOf(request.getHeader("Authorization")).replaceFirst("^Bearer\\s*", "");
            JsonObject body = new JsonObject();
            try {
                JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
            } catch (JsonParseException multipart) {
                // read as parts by photo()
            }
            JsonElement data = route(request.getMethod() + " " + path, url, body, raw, tokens.get(token));
            return envelope(200, "success", "OK", data);
        } catch (Fail f) {
            return envelope(f.code, "error", f.getMessage(), null);
        } catch (RuntimeException e) {
            return envelope(400, "error", "bad request: " + e, null);
        }
    }

    private MockResponse envelope(int code, String status, String message, JsonElement data) {
        JsonObject o = obj("status", status, "code", code, "message", message, "bookmark", nextBookmark,
                "data", data, "Authorization", issuedToken);
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(new GsonBuilder().disableHtmlEscaping().create().toJson(o));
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
        String bm = url.queryParameter("bookmark");
        // reading
        if (at(key, "GET suggestion/")) return feed(me, bm, "true".equals(url.queryParameter("add_ad")));
        if (at(key, "GET getnotification/")) return arr(need(me).notifications, id -> postJson(posts.get(id), me, false));
        if (at(key, "GET member/(\\d+)/bookmark/")) return bookmarks(own(me, id(1)), bm);
        if (at(key, "GET post/(\\d+)/comment/")) {
            List<JsonObject> list = filter(commentsOf(n(post(id(1)), "id")), c -> me == null || !me.reported.contains(n(c, "id")));
            return arr(page(list, bm, PAGE), c -> commentJson(c, me));
        }
        if (at(key, "GET browsing/")) return exploreTags(me, url);
        if (at(key, "GET browsing/(\\d+)/?")) return explorePosts(id(1), url, me, bm);
        if (at(key, "GET collection/search/")) return arr(page(search(url, channels.values()), bm, PAGE), c -> channelJson(c, me, false));
        if (at(key, "GET post/search/")) return postArray(page(search(url, newest()), bm, PAGE), me);
        if (at(key, "GET collection/suggestion/")) return suggestedChannels(me);
        if (at(key, "GET collection/(\\d+)/")) return channelJson(channel(id(1)), me, false);
        if (at(key, "GET collection/(\\d+)/post/")) return channelPosts(n(channel(id(1)), "id"), me, bm);
        if (at(key, "GET member/(\\d+)/followcollection/")) {
            return arr(page(reversed(own(me, id(1)).follows), bm, PAGE), c -> channelJson(channels.get(c), me, false));
        }
        if (at(key, "GET gettopposts/")) return topPosts(me);
        if (at(key, "GET post/(\\d+)/relatedpost/")) return related(post(id(1)), me, bm);
        if (at(key, "GET filter/topics/")) return arr(topics.keySet(), t -> tagJson(t, me));
        if (at(key, "GET filter/resource/")) return arr(channels.values(), c -> resourceTag(c, me));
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
        if (at(key, "POST registerguest/")) return registerGuest(text(body, AD_ID));
        if (at(key, "POST member/(\\d+)/interest/")) return setInterests(own(me, id(1)), body);
        if (at(key, "POST member/(\\d+)/uniquename/")) return uniqueName(own(me, id(1)), text(body, "unique_name"));
        if (at(key, "POST member/(\\d+)/profile/photo/")) return photo(own(me, id(1)), raw);
        if (at(key, "POST (checkdeviceinfo|addgoogleadid)/")) {
            if (text(body, AD_ID) != null) adIds.add(text(body, AD_ID));
            return record(devices, body, "member", me == null ? null : me.id);
        }
        if (at(key, "POST checkgoogleadid/")) {
            // null data: this advertising id already belongs to an account
            String adId = text(body, AD_ID);
            return adId == null || adIds.contains(adId) ? null : new JsonPrimitive(adId);
        }
        // member actions
        if (at(key, "POST collection/(\\d+)/follow/")) return toggle(need(me).follows, n(channel(id(1)), "id"), body);
        if (at(key, "POST post/(\\d+)/bookmark/")) return toggle(need(me).bookmarks, n(post(id(1)), "id"), body);
        if (at(key, "POST post/(\\d+)/like/")) return toggle(likes.computeIfAbsent(n(post(id(1)), "id"), k -> new LinkedHashSet<>()), need(me).id, body);
        if (at(key, "POST post/(\\d+)/comment/")) return addComment(n(post(id(1)), "id"), need(me), text(body, "text", "content", "comment"));
        if (at(key, "POST comment/(\\d+)/")) return deleteComment(id(1), need(me), body);
        // what a member reported is no longer listed for that member
        if (at(key, "POST post/(\\d+)/report/")) {
            need(me).reported.add(n(post(id(1)), "id"));
            return record(reports, body, "member", me.id, "post", id(1));
        }
        if (at(key, "POST post/(\\d+)/reportcomment/(\\d+)/")) {
            need(me).reported.add(n(comment(id(1), id(2)), "id"));
            return record(reports, body, "member", me.id, "post", id(1), "comment", id(2));
        }
        if (at(key, "POST post/(\\d+)/opennotification/")) {
            need(me).seen.add(id(1));
            return null;
        }
        // services
        if (at(key, "POST tgjudata/")) return currencies();
        if (at(key, "POST getweather/")) return weather(city(body), System.currentTimeMillis() / HOUR * HOUR);
        if (at(key, "POST getweatherforecast/")) return forecast(city(body));
        if (at(key, "POST sportliveresult/")) return liveScores();
        if (at(key, "POST match/detail/")) return matchDetail((long) number(body, "match_id"));
        if (at(key, "POST getgeneralsetting/")) return settings(text(body, "version_code", "app_version"));
        throw new Fail(404, "no such endpoint: " + key);
    }

    // ---- helpers ----

    private static Member need(Member me) {
        if (me == null) throw new Fail(401, "authorization required");
        return me;
    }

    private static Member own(Member me, long memberId) {
        if (need(me).id != memberId) throw new Fail(403, "not your account");
        return me;
    }

    private JsonObject post(long id) {
        if (!posts.containsKey(id)) throw new Fail(404, "no such post");
        return posts.get(id);
    }

    private JsonObject channel(long id) {
        if (!channels.containsKey(id)) throw new Fail(404, "no such channel");
        return channels.get(id);
    }

    private static String s(JsonElement o, String key) {
        return o.getAsJsonObject().get(key).getAsString();
    }

    private static long n(JsonElement o, String key) {
        return o.getAsJsonObject().get(key).getAsLong();
    }

    private static boolean b(JsonElement o, String key) {
        return o.getAsJsonObject().has(key) && o.getAsJsonObject().get(key).getAsBoolean();
    }

    /** A JSON object from name, value pairs; null values are left out. */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            String k = (String) pairs[i];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v != null) o.addProperty(k, v.toString());
        }
        return o;
    }

    private static <T> JsonArray arr(Collection<T> items, Function<T, JsonElement> json) {
        JsonArray a = new JsonArray();
        for (T item : items) a.add(json.apply(item));
        return a;
    }

    private static <T> List<T> filter(Collection<T> items, Predicate<T> keep) {
        List<T> list = new ArrayList<>();
        for (T item : items) if (keep.test(item)) list.add(item);
        return list;
    }

    private static <T> List<T> reversed(Collection<T> items) {
        List<T> list = new ArrayList<>(items);
        Collections.reverse(list);
        return list;
    }

    /** The method word of a request packet ("post", "put", "delete"): {"method": ..., "params": {...}}. */
    private static String verb(JsonObject body) {
        return body.has("method") ? body.get("method").getAsString().toLowerCase(Locale.US) : "post";
    }

    /** The first value under one of the names, in the packet's params or at its top. */
    private static JsonElement find(JsonObject body, String... names) {
        JsonObject params = body.has("params") && body.get("params").isJsonObject() ? body.getAsJsonObject("params") : body;
        for (String name : names) if (params.has(name) && !params.get(name).isJsonNull()) return params.get(name);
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

    /** One page of a list; the page number is the bookmark cursor, and the next one goes back. */
    private <T> List<T> page(List<T> all, String bookmark, int size) {
        int page = bookmark == null || !bookmark.matches("\\d+") ? 0 : Integer.parseInt(bookmark);
        nextBookmark = String.valueOf(page + 1);
        return all.subList(Math.min(all.size(), page * size), Math.min(all.size(), (page + 1) * size));
    }

    private static String fmt(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    private static String fmt(long millis) {
        return fmt("yyyy-MM-dd HH:mm:ss", millis);
    }

    private String abs(String url) {
        return url.startsWith("/") ? origin + url : url;
    }

    // ---- JSON as the models read it ----

    private JsonObject imageUrls(String name) {
        String url = name.startsWith("http") ? name : origin + "/img/" + name + ".png";
        JsonObject o = new JsonObject();
        String[] sizes = {"small", "medium", "large", "original", "interest"};
        for (int i = 0; i < sizes.length; i++) o.add(sizes[i], obj("url", url, "width", 80 << i % 4, "height", (80 << i % 4) * 2 / 3));
        return o;
    }

    private JsonObject tagJson(long topicId, Member me) {
        JsonObject t = topics.get(topicId);
        return obj("id", topicId, "name", s(t, "name"), "topic_code", s(t, "code"), "tag_id", topicId,
                "followed_by_me", me != null && me.interests.contains(topicId));
    }

    private JsonObject resourceTag(JsonObject c, Member me) {
        return obj("id", n(c, "id"), "name", s(c, "name"), "topic_code", s(c, "source"), "tag_id", n(c, "id"),
                "followed_by_me", me != null && me.follows.contains(n(c, "id")));
    }

    private JsonObject memberJson(Member m) {
        return obj("id", m.id, "full_name", "Member " + m.id, "unique_name", m.uniqueName,
                "images", m.photo == null ? null : imageUrls(origin + "/media/" + m.photo),
                "interests", arr(m.interests, t -> tagJson(t, m)), "gender", "unknown", "mobile_number", m.mobile);
    }

    private JsonObject ownerJson(JsonObject c) {
        return obj("id", 900_000 + n(c, "id"), "full_name", s(c, "name"), "images", imageUrls("channel-" + n(c, "id")));
    }

    private List<JsonObject> newest() {
        List<JsonObject> list = new ArrayList<>(posts.values());
        list.sort(Comparator.comparingLong(p -> -n(p, "time")));
        return list;
    }

    private List<Long> tagsOf(JsonObject p) {
        List<Long> tags = new ArrayList<>();
        for (JsonElement t : p.getAsJsonArray("tags")) tags.add(t.getAsLong());
        return tags;
    }

    /** A channel; inside a post (brief) without the titles and pictures of its latest posts. */
    private JsonObject channelJson(JsonObject c, Member me, boolean brief) {
        long id = n(c, "id");
        List<JsonObject> own = filter(newest(), p -> n(p, "channel") == id);
        int unseen = me == null ? 0 : filter(me.notifications, p -> !me.seen.contains(p) && n(posts.get(p), "channel") == id).size();
        JsonObject topic = tagJson(n(c, "topic"), me);
        topic.remove("id");
        JsonObject o = obj("id", id, "name", s(c, "name"), "description", s(c, "description"), "owner", ownerJson(c),
                "privacy", "public", "images", imageUrls("channel-" + id), "followed_by_me", me != null && me.follows.contains(id),
                "number_of_not_seen_post", unseen, "post_count", own.size(), "topic", topic,
                "last_post_creation_time", own.isEmpty() ? null : fmt(n(own.get(0), "time")),
                "show_links_site", b(c, "show_links_site"), "web_view", c.has("web_view") ? n(c, "web_view") : 0);
        String[] order = {"first", "second", "third", "forth"};
        for (int i = 0; !brief && i < order.length && i < own.size(); i++) {
            o.addProperty(order[i] + "_post_title", s(own.get(i), "title"));
            if (b(own.get(i), "image")) o.add(order[i] + "_post_images", imageUrls("post-" + n(own.get(i), "id")));
        }
        return o;
    }

    private JsonObject postJson(JsonObject p, Member me, boolean full) {
        long id = n(p, "id");
        JsonObject c = channels.get(n(p, "channel"));
        String source = s(c, "source"), page = s(c, "site") + "/news/" + id;
        boolean image = b(p, "image");
        String html = s(p, "html").replace("src=\"/", "src=\"" + origin + "/");
        String plain = html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        // a post whose HTML holds a video is a video post, played from the video's address
        Matcher video = Pattern.compile("<video[^>]*\\ssrc=\"([^\"]+)\"").matcher(html);
        String videoUrl = video.find() ? video.group(1) : null;
        Set<Long> likers = likes.getOrDefault(id, Collections.emptySet());
        long views = p.has("views") ? n(p, "views") : 0;
        return obj("id", id, "title", s(p, "title"), "content", html,
                "caption", plain.length() > 100 ? plain.substring(0, 100) + "…" : plain,
                "truncated_content", plain.length() > 60 ? plain.substring(0, 60) + "…" : plain,
                "collection", channelJson(c, me, true), "poster", ownerJson(c), "tags", arr(tagsOf(p), t -> tagJson(t, me)),
                "like_count", (p.has("likes") ? n(p, "likes") : 0) + likers.size(), "liked_by_me", me != null && likers.contains(me.id),
                "images", image ? imageUrls("post-" + id) : null, "type", videoUrl != null ? "video" : image ? "img" : "text", "video_url", videoUrl,
                "original_creation_time", fmt(n(p, "time")), "comment_count", commentsOf(id).size(),
                "post_source", "from_" + source, "velvatia_url", origin + "/post/" + id + "/",
                "view_count", views, "click_count", views, "url", page, "full_content_url", page, "privacy", "public",
                "bookmark_by_me", me != null && me.bookmarks.contains(id), "seen_notification_by_me", me != null && me.seen.contains(id),
                "html_full_content_type", !source.equals("web") ? "have_not_html_full_content"
                        : image ? "have_html_full_content_with_image" : "have_html_full_content_without_image",
                // lists carry the full HTML of web posts too: post details shows a tapped post from it
                "html_full_content", full || source.equals("web") ? html : null,
                "comments", full ? arr(commentsOf(id).subList(0, Math.min(3, commentsOf(id).size())), cm -> commentJson(cm, me)) : null);
    }

    private JsonArray postArray(List<JsonObject> list, Member me) {
        return arr(filter(list, p -> me == null || !me.reported.contains(n(p, "id"))), p -> postJson(p, me, false));
    }

    /** A PostList page: web posts with an image go big, without one small; each list pages alone. */
    private JsonObject postList(List<JsonObject> list, String bookmark, Member me) {
        JsonObject o = new JsonObject();
        for (String group : new String[]{"web_big", "web_small", "telegram", "twitter"}) {
            o.add(group, postArray(page(filter(list, p -> group.equals(groupOf(p))), bookmark, FEED_PAGE), me));
        }
        o.add("top_post", new JsonArray());
        return o;
    }

    private String groupOf(JsonObject p) {
        String source = s(channels.get(n(p, "channel")), "source");
        return !source.equals("web") ? source : b(p, "image") ? "web_big" : "web_small";
    }

    // ---- reading ----

    private JsonObject feed(Member me, String bookmark) {
        List<JsonObject> list = newest();
        if (me != null) {
            // what the member follows or chose as an interest comes first
            list.sort(Comparator.comparingInt(p -> me.follows.contains(n(p, "channel"))
                    || tagsOf(p).stream().anyMatch(me.interests::contains) ? 0 : 1));
        }
        // top posts are served by gettopposts/ alone: the app places them apart from the feed's sections
        return postList(list, bookmark, me);
    }

    /** With add_ad, each section of the page gets an ad slot after its first post, for the app's ad network to fill. */
    private JsonObject feed(Member me, String bookmark, boolean addAd) {
        JsonObject o = feed(me, bookmark);
        if (!addAd) return o;
        for (String k : new String[]{"web_big", "web_small", "telegram", "twitter"}) {
            JsonArray posts = o.getAsJsonArray(k), withAd = new JsonArray();
            for (int i = 0; i < posts.size(); i++) {
                withAd.add(posts.get(i));
                if (i == 0) withAd.add(obj("is_advertise", true));
            }
            o.add(k, withAd);
        }
        return o;
    }

    private JsonArray topPosts(Member me) {
        JsonArray a = new JsonArray();
        for (JsonElement id : seed.getAsJsonArray("top_posts")) {
            a.add(postJson(post(id.getAsLong()), me, false));
            a.get(a.size() - 1).getAsJsonObject().addProperty("arrangment", a.size());
        }
        return a;
    }

    private JsonArray bookmarks(Member me, String bookmark) {
        List<Long> ids = page(reversed(me.bookmarks), bookmark, PAGE);
        int first = (Integer.parseInt(nextBookmark) - 1) * PAGE;
        return arr(ids, id -> {
            JsonObject o = postJson(posts.get(id), me, false);
            o.addProperty("arrangment", first + ids.indexOf(id) + 1);
            return o;
        });
    }

    private List<JsonObject> commentsOf(long postId) {
        return reversed(comments.getOrDefault(postId, Collections.emptyList()));
    }

    private JsonObject comment(long postId, long commentId) {
        for (JsonObject c : commentsOf(postId)) if (n(c, "id") == commentId) return c;
        throw new Fail(404, "no such comment");
    }

    private JsonObject commentJson(JsonObject c, Member me) {
        Member author = members.get(n(c, "member"));
        return obj("id", n(c, "id"), "content", s(c, "content"), "creation_time", fmt(n(c, "time")),
                "commenter", memberJson(author), "is_deletable", me == author);
    }

    private JsonArray exploreTags(Member me, HttpUrl url) {
        boolean noTelegram = "true".equals(url.queryParameter("delete_telegram"));
        boolean webViews = !"false".equals(url.queryParameter("show_web_view"));
        JsonArray a = new JsonArray();
        for (JsonObject e : explore.values()) {
            boolean resource = s(e, "type").equals("resource");
            long webView = e.has("web_view") ? n(e, "web_view") : 0;
            if (noTelegram && resource && s(channel(n(e, "ref")), "source").equals("telegram") || !webViews && webView == 1) continue;
            JsonObject o = resource ? resourceTag(channel(n(e, "ref")), me) : tagJson(n(e, "ref"), me);
            for (Map.Entry<String, JsonElement> x : obj("id", n(e, "id"), "name", e.get("name"), "type", s(e, "type"),
                    "images", imageUrls("explore-" + n(e, "id")), "web_view", webView,
                    "url", e.has("url") ? abs(s(e, "url")) : null).entrySet()) o.add(x.getKey(), x.getValue());
            a.add(o);
        }
        return a;
    }

    private JsonObject explorePosts(long tagId, HttpUrl url, Member me, String bookmark) {
        JsonObject e = explore.get(tagId);
        if (e == null) throw new Fail(404, "no such explore tag");
        boolean resource = s(e, "type").equals("resource");
        long ref = n(e, "ref");
        String topicFilter = url.queryParameter("topic_filter"), resourceFilter = url.queryParameter("resource_filter");
        return postList(filter(newest(), p -> (resource ? n(p, "channel") == ref : tagsOf(p).contains(ref))
                && (topicFilter == null || Long.parseLong(topicFilter) <= 0 || tagsOf(p).contains(Long.parseLong(topicFilter)))
                && (resourceFilter == null || Long.parseLong(resourceFilter) <= 0 || n(p, "channel") == Long.parseLong(resourceFilter))),
                bookmark, me);
    }

    /** Posts (by title and text) or channels (by name and description) holding any of the q words. */
    private List<JsonObject> search(HttpUrl url, Collection<JsonObject> in) {
        List<String> words = new ArrayList<>();
        for (String q : url.queryParameterValues("q")) if (q != null && !q.trim().isEmpty()) words.add(q.trim().toLowerCase(Locale.ROOT));
        return filter(in, o -> {
            String hay = (o.has("title") ? s(o, "title") + " " + s(o, "html") : s(o, "name") + " " + s(o, "description"))
                    .toLowerCase(Locale.ROOT);
            return words.stream().anyMatch(hay::contains);
        });
    }

    private JsonArray suggestedChannels(Member me) {
        List<JsonObject> list = filter(channels.values(), c -> me == null || !me.follows.contains(n(c, "id")));
        list.sort(Comparator.comparingInt(c -> -filter(posts.values(), p -> n(p, "channel") == n(c, "id")).size()));
        return arr(list, c -> channelJson(c, me, false));
    }

    private JsonObject channelPosts(long id, Member me, String bookmark) {
        if (me != null) me.seen.addAll(filter(me.notifications, p -> n(posts.get(p), "channel") == id));
        return postList(filter(newest(), p -> n(p, "channel") == id), bookmark, me);
    }

    private JsonArray related(JsonObject post, Member me, String bookmark) {
        return postArray(page(filter(newest(), p -> p != post && (n(p, "channel") == n(post, "channel")
                || tagsOf(p).stream().anyMatch(tagsOf(post)::contains))), bookmark, PAGE), me);
    }

    private JsonArray interests(Member me) {
        return arr(topics.keySet(), t -> {
            JsonObject o = tagJson(t, me);
            o.addProperty("type", "topic");
            o.add("images", imageUrls("topic-" + t));
            return o;
        });
    }

    private JsonObject postDetails(JsonObject p, Member me) {
        p.addProperty("views", (p.has("views") ? n(p, "views") : 0) + 1);
        return postJson(p, me, true);
    }

    // ---- account ----

    private JsonElement sendCode(JsonObject body) {
        String mobile = text(body, "mobile_number");
        if (mobile == null || !mobile.matches("\\+?\\d{10,13}")) throw new Fail(400, "invalid mobile number");
        String code = String.valueOf(10000 + random.nextInt(90000));
        codes.put(mobile, code);
        System.out.println("[backend] verification code for " + mobile + ": " + code);
        return null;
    }

    private JsonObject login(Member m, boolean isNew) {
        if (m == null) {
            m = new Member();
            m.id = ++nextId;
            members.put(m.id, m);
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte x : bytes) hex.append(String.format("%02x", x));
        issuedToken = hex.toString();
        tokens.put(issuedToken, m);
        return obj("token", issuedToken, "is_new", isNew);
    }

    private JsonObject register(JsonObject body) {
        String mobile = text(body, "mobile_number"), code = text(body, "verification_code");
        if (mobile == null || code == null || !code.equals(codes.get(mobile))) throw new Fail(400, "wrong verification code");
        codes.remove(mobile);
        for (Member m : members.values()) if (mobile.equals(m.mobile)) return login(m, false);
        JsonObject answer = login(null, true);
        tokens.get(issuedToken).mobile = mobile;
        return answer;
    }

    private JsonObject registerGuest(String adId) {
        if (adId != null && guests.containsKey(adId)) return login(guests.get(adId), false);
        JsonObject answer = login(null, true);
        if (adId != null) {
            guests.put(adId, tokens.get(issuedToken));
            adIds.add(adId);
        }
        return answer;
    }

    private JsonArray setInterests(Member me, JsonObject body) {
        JsonElement v = find(body, "interests");
        if (v == null) throw new Fail(400, "missing interests");
        List<String> ids = new ArrayList<>();
        if (v.isJsonArray()) {
            for (JsonElement e : v.getAsJsonArray()) ids.add(e.getAsString());
        } else {
            Collections.addAll(ids, v.getAsString().replaceAll("[\\[\\]\\s]", "").split(","));
        }
        me.interests.clear();
        for (String id : ids) if (!id.isEmpty() && topics.containsKey((long) Double.parseDouble(id))) me.interests.add((long) Double.parseDouble(id));
        return interests(me);
    }

    private JsonElement uniqueName(Member me, String name) {
        if (name == null || !name.matches("[A-Za-z0-9_.]{6,50}")) throw new Fail(423, "unique name must be 6 to 50 English letters, digits, _ or .");
        for (Member m : members.values()) if (m != me && name.equalsIgnoreCase(m.uniqueName)) throw new Fail(425, "unique name is taken");
        me.uniqueName = name;
        return memberJson(me);
    }

    /** Multipart: the "action" part says post or delete, the file part holds the picture. */
    private JsonElement photo(Member me, byte[] raw) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        String action = "post";
        byte[] picture = null;
        for (String part : all.split(Pattern.quote(all.substring(0, Math.max(0, all.indexOf("\r\n")))))) {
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

    /** Keeps what a request reported (device info, reports), with who and what it was about. */
    private JsonElement record(List<JsonObject> into, JsonObject body, Object... about) {
        JsonObject r = obj(about);
        r.add("request", body);
        into.add(r);
        return null;
    }

    // ---- member actions ----

    private JsonElement toggle(Set<Long> set, long value, JsonObject body) {
        set.remove(value);
        if (!verb(body).equals("delete")) set.add(value);
        return null;
    }

    private JsonObject addComment(long postId, Member me, String content) {
        if (content == null || content.isEmpty()) throw new Fail(400, "empty comment");
        for (JsonElement w : seed.getAsJsonArray("blocked_words")) {
            if (content.toLowerCase(Locale.ROOT).contains(w.getAsString())) throw new Fail(442, "comment filtered");
        }
        JsonObject c = obj("id", ++nextId, "member", me.id, "content", content, "time", System.currentTimeMillis());
        comments.computeIfAbsent(postId, k -> new ArrayList<>()).add(c);
        return commentJson(c, me);
    }

    private JsonElement deleteComment(long commentId, Member me, JsonObject body) {
        if (!verb(body).equals("delete")) throw new Fail(405, "only delete is allowed here");
        for (List<JsonObject> list : comments.values()) {
            for (JsonObject c : list) {
                if (n(c, "id") != commentId) continue;
                if (n(c, "member") != me.id) throw new Fail(403, "not your comment");
                list.remove(c);
                return null;
            }
        }
        throw new Fail(404, "no such comment");
    }

    // ---- services ----

    /** Prices move around the data file's base through the day; lowest and highest since start. */
    private JsonArray currencies() {
        long now = System.currentTimeMillis();
        JsonArray a = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("currencies")) {
            long base = n(c, "base"), live = Math.round(base * (1 + 0.02 * Math.sin(now / 1800_000.0 + a.size())));
            long[] range = priceRanges.computeIfAbsent(s(c, "name"), k -> new long[]{live, live});
            range[0] = Math.min(range[0], live);
            range[1] = Math.max(range[1], live);
            double change = (live - base) * 100.0 / base;
            a.add(obj("name", s(c, "name"), "value", String.valueOf(base), "live_price", String.valueOf(live),
                    "lowest", String.valueOf(range[0]), "highest", String.valueOf(range[1]),
                    "change", String.format(Locale.US, "%.2f", change), "change_class", change > 0 ? "high" : change < 0 ? "low" : "",
                    "time", fmt("HH:mm:ss", now)));
        }
        return a;
    }

    /** The data file's city nearest to the latitude and longitude of the request. */
    private JsonObject city(JsonObject body) {
        double lat = number(body, "lat"), lon = number(body, "lon");
        List<JsonObject> cities = arrList(seed.getAsJsonArray("cities"));
        cities.sort(Comparator.comparingDouble(c -> Math.hypot(c.get("lat").getAsDouble() - lat, c.get("lon").getAsDouble() - lon)));
        return cities.get(0);
    }

    private static List<JsonObject> arrList(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) list.add(e.getAsJsonObject());
        return list;
    }

    /** The city's weather at a time: warmest at 15:00, coldest at 03:00. */
    private JsonObject weather(JsonObject city, long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        double temp = city.get("temp").getAsDouble() + city.get("swing").getAsDouble() * Math.sin(2 * Math.PI * (hour - 9) / 24.0);
        JsonArray w = city.getAsJsonArray("weather"), weathers = new JsonArray();
        weathers.add(obj("id", w.get(0).getAsInt(), "main", w.get(1).getAsString(), "description", w.get(2).getAsString(),
                "icon", w.get(3).getAsString().replace("d", hour >= 6 && hour < 18 ? "d" : "n")));
        return obj("dt_txt", fmt(time), "main", obj("temp", Math.round((temp + 273.15) * 100) / 100.0) /* Kelvin, as the app reads it */, "weather", weathers, "name", s(city, "name"));
    }

    private JsonObject forecast(JsonObject city) {
        long first = (System.currentTimeMillis() / (3 * HOUR) + 1) * 3 * HOUR;
        JsonArray list = new JsonArray();
        for (int i = 0; i < 40; i++) list.add(weather(city, first + i * 3 * HOUR));
        return obj("list", list);
    }

    private long kickoff(JsonObject m) {
        Calendar cal = Calendar.getInstance();
        String[] hm = s(m, "time").split(":");
        cal.add(Calendar.DAY_OF_MONTH, (int) n(m, "day"));
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
        cal.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /** Minutes played so far (a 15 minute break after 45): -1 before kick-off, 90 at most. */
    private int played(JsonObject m) {
        long minutes = (System.currentTimeMillis() - kickoff(m)) / 60_000;
        return minutes < 0 ? -1 : (int) Math.min(90, minutes > 45 ? Math.max(45, minutes - 15) : minutes);
    }

    private boolean ended(JsonObject m) {
        return System.currentTimeMillis() - kickoff(m) >= 105 * 60_000L;
    }

    private String status(JsonObject m) {
        return played(m) < 0 ? "" : ended(m) ? "finished" : played(m) + "'";
    }

    private List<JsonObject> eventsSoFar(JsonObject m) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : m.getAsJsonArray("events")) {
            JsonArray x = e.getAsJsonArray();
            if (x.get(1).getAsInt() <= played(m)) {
                list.add(obj("type", x.get(0), "minute", x.get(1), "is_home", x.get(2), "player", x.get(3), "other", x.get(4)));
            }
        }
        return list;
    }

    /** Goals so far, from the events: an own goal counts for the other side. */
    private int[] score(JsonObject m) {
        int[] score = new int[2];
        for (JsonObject e : eventsSoFar(m)) {
            boolean home = b(e, "is_home"), own = s(e, "type").equals("og");
            if (own || s(e, "type").equals("goal") || s(e, "type").equals("pg")) score[home != own ? 0 : 1]++;
        }
        return score;
    }

    private String logo(String team) {
        return origin + "/img/team-" + teams.indexOf(team) + ".png";
    }

    private JsonObject named(String name, Object... more) {
        JsonObject o = obj(more);
        for (String k : new String[]{"name_en", "name_fa", "localized_name"}) o.addProperty(k, name);
        return o;
    }

    private JsonObject team(String name) {
        return named(name, "team_id", teams.indexOf(name) + 1, "logo", logo(name));
    }

    private JsonArray liveScores() {
        JsonArray a = new JsonArray();
        for (JsonElement stage : seed.getAsJsonArray("stages")) {
            String[] days = {"last_day", "today", "next_day"};
            JsonObject o = obj("stage_name", s(stage, "name"), "stage_logo", origin + "/img/stage-" + a.size() + ".png",
                    days[0], new JsonArray(), days[1], new JsonArray(), days[2], new JsonArray());
            for (JsonObject m : arrList(stage.getAsJsonObject().getAsJsonArray("matches"))) {
                int[] score = score(m);
                boolean started = played(m) >= 0;
                o.getAsJsonArray(days[(int) n(m, "day") + 1]).add(obj("match_id", n(m, "id"),
                        "teamname_left", s(m, "home"), "teamname_left_logo", logo(s(m, "home")),
                        "teamname_right", s(m, "away"), "teamname_right_logo", logo(s(m, "away")), "match_status", status(m),
                        "left_team_score", started ? String.valueOf(score[0]) : "?", "right_team_score", started ? String.valueOf(score[1]) : "?",
                        "start_date", fmt("yyyy-MM-dd", kickoff(m)), "start_time", s(m, "time")));
            }
            a.add(o);
        }
        return a;
    }

    private JsonObject result(JsonObject m) {
        int[] score = score(m);
        boolean started = played(m) >= 0;
        return obj("match_id", n(m, "id"), "date_text", fmt(kickoff(m)), "timestamp", kickoff(m) / 1000,
                "has_live", started && !ended(m), "match_ended", ended(m), "match_started", started, "status", status(m),
                "home_team", team(s(m, "home")), "away_team", team(s(m, "away")),
                "home_team_score", started ? score[0] : -1, "away_team_score", started ? score[1] : -1,
                "competition", named(s(m, "stage")), "match_stadium", named(s(m, "stadium")),
                "has_event", started, "has_facts", started && m.getAsJsonArray("facts").size() > 0);
    }

    private JsonObject matchDetail(long id) {
        JsonObject m = matches.get(id);
        if (m == null) throw new Fail(404, "no such match");
        JsonArray facts = new JsonArray(), events = new JsonArray(), history = new JsonArray();
        for (JsonElement f : played(m) < 0 ? new JsonArray() : m.getAsJsonArray("facts")) {
            JsonArray x = f.getAsJsonArray();
            facts.add(obj("type_en", x.get(0), "type_fa", x.get(0), "localized_type", x.get(0), "home", x.get(1), "away", x.get(2)));
        }
        for (JsonObject e : eventsSoFar(m)) {
            boolean sub = s(e, "type").equals("sub"), other = !e.get("other").isJsonNull();
            JsonObject player = named(s(e, "player"), "player_id", Math.abs(s(e, "player").hashCode()));
            events.add(obj("match_event_id", id * 100 + events.size() + 1, "minute", e.get("minute"), "type", e.get("type"),
                    "is_home", e.get("is_home"), "player_name", s(e, "player"), "player", player, "on_player", sub ? player : null,
                    sub ? "off_player" : "assist_player", other ? named(s(e, "other"), "player_id", Math.abs(s(e, "other").hashCode())) : null));
        }
        // earlier finished meetings of the two teams
        String home = s(m, "home"), away = s(m, "away");
        int homeWins = 0, awayWins = 0;
        for (JsonObject other : matches.values()) {
            List<String> pair = Arrays.asList(s(other, "home"), s(other, "away"));
            if (other == m || !ended(other) || !pair.contains(home) || !pair.contains(away)) continue;
            int[] score = score(other);
            String winner = score[0] > score[1] ? pair.get(0) : score[1] > score[0] ? pair.get(1) : "";
            homeWins += winner.equals(home) ? 1 : 0;
            awayWins += winner.equals(away) ? 1 : 0;
            history.add(result(other));
        }
        return obj("match_detail_result", result(m), "match_facts", facts, "events", events, "matches", history,
                "face_to_face_history", history.size() == 0 ? null : obj("home_win", homeWins, "away_win", awayWins,
                        "draw", history.size() - homeWins - awayWins, "total_finished_matches", history.size()));
    }

    /**
     * Update info: a forced update for every build up to the data file's force_update_app_version.
     * The answer names the build it forces, the asking one, as the app compares that field with its
     * own version.
     */
    private JsonObject settings(String version) {
        JsonObject s = seed.getAsJsonObject("settings");
        long minimum = n(s, "force_update_app_version"), latest = n(s, "latest_version");
        boolean old = version != null && version.matches("\\d+") && Long.parseLong(version) <= minimum;
        return obj("force_update", old ? 1 : 0, "force_update_app_version", old ? Long.parseLong(version) : minimum,
                "force_update_direct_url", abs(s(s, "force_update_direct_url")), "force_update_message", s(s, "force_update_message"),
                "cafe_bazar_version", latest, "google_play_version", latest, "myket_version", latest, "direct_version", latest,
                "direct_url", abs(s(s, "direct_url")), "message", s(s, "message"));
    }

    // ---- files ----

    private MockResponse image(String path) {
        byte[] bytes = path.startsWith("media/") ? media.get(path.substring(6)) : png(path);
        if (bytes == null) throw new Fail(404, "no such image");
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(bytes));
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

    /** The web-view page of an explore tag: the titles of its topic's posts, newest first. */
    private MockResponse page(long topic) {
        if (!topics.containsKey(topic)) throw new Fail(404, "no such page");
        StringBuilder html = new StringBuilder("<html><body><h1>" + s(topics.get(topic), "name") + "</h1><ul>");
        for (JsonObject p : filter(newest(), p -> tagsOf(p).contains(topic))) html.append("<li>").append(s(p, "title")).append("</li>");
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
