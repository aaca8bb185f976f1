// BackendServer: a small working stand-in of the app's REST backend (the endpoints ApiRepository calls, under
// /api/v1/ and, for black mode, /black/api/v1/) and of the Google web APIs it calls (directions, routes, geocoding,
// place autocomplete), on localhost. Own code written from the app's calls; state is kept in memory, seeded from
// backend-data.json beside this file. Start it in-process with start(port) or alone with main (port argument).
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {

    /** One request, as the handlers read it. */
    static final class Req {
        String method, path, host;
        boolean black;
        Map<String, String> query = new HashMap<>();
        Map<String, List<String>> headers;
        JsonObject body = new JsonObject();
        List<String> files = new ArrayList<>();
        Map<String, String> fileParts = new LinkedHashMap<>();
        JsonObject driver;
        int id = -1;
    }

    /** A reply with its HTTP status; raw replies (Google, pusher auth) skip the envelope. */
    static final class Reply extends RuntimeException {
        final int code;
        final JsonElement json;
        Reply(int code, JsonElement json) { super(null, null, false, false); this.code = code; this.json = json; }
    }

    private final HttpServer http;
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, JsonObject> drivers = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> customers = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> rides = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> pdRequests = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> tasks = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** Chat invitations and notifications sent through the backend, in order. */
    public final List<JsonObject> invitations = new ArrayList<>();
    public final List<JsonObject> notifications = new ArrayList<>();
    /** Every request routed, as "METHOD path", in order (the start command prints them). */
    public final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The chat service of the chat SDK stand-in (routes under /chat/). */
    private final ChatStore chat;
    /** What the chat service kept, as "connect user", "push token ...", "profile ...", "message ..." (the start command prints them). */
    public List<String> chatLog() { return chat.log; }
    private int nextId = 1000;

    private BackendServer(int port, JsonObject data) throws IOException {
        this.data = data;
        latestVersion = data.has("latest_version") ? data.get("latest_version").getAsInt() : 0;
        minimumVersion = data.has("minimum_version") ? data.get("minimum_version").getAsInt() : 0;
        chat = new ChatStore(data.getAsJsonObject("android").get("sendbird_key").getAsString(), uploads);
        // The required videos' files, served under uploads/ (video_tutorials name them): one second of silent 8 kHz PCM in a WAV.
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + 16000).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + 16000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(16000);
        for (String name : new String[]{"handover-en.wav", "handover-hi.wav"}) uploads.put(name, wav.array());
        for (JsonElement e : data.getAsJsonArray("drivers")) drivers.put(id(e), e.getAsJsonObject().deepCopy());
        JsonArray rideSeeds = data.getAsJsonArray("ride_requests").deepCopy(), taskSeeds = data.getAsJsonArray("tasks").deepCopy();
        if (data.has("under_way")) { rideSeeds.addAll(data.getAsJsonObject("under_way").getAsJsonArray("rides")); taskSeeds.addAll(data.getAsJsonObject("under_way").getAsJsonArray("tasks")); }
        for (JsonElement e : rideSeeds) {
            JsonObject r = e.getAsJsonObject(), ride = new JsonObject(), c = r.getAsJsonObject("customer");
            customers.put(id(c), c);
            ride.addProperty("id", id(r));
            ride.add("customer", c);
            ride.add("service_type", r.get("service_type").deepCopy());
            ride.addProperty("scheduled_datetime", r.get("scheduled_datetime").getAsLong());
            ride.addProperty("tip", r.get("tip").getAsDouble());
            JsonObject fare = new JsonObject(); // the app reads a ride's tip from its fare detail
            fare.addProperty("currency", "AED"); fare.addProperty("tip_fee", r.get("tip").getAsDouble()); ride.add("ride_fare_detail", fare);
            // A ride that asks for a rental agreement carries its page count and upload checks; its service
            // and the steps it asks for (documents, agreement, sketch marks, car images, parking) as the app reads them.
            for (String k : new String[]{"ride_rental_agreement_pages", "agreement_upload_checks", "service", "uploadDocs", "digitalRentalAgreement",
                    "rentalAgreementMarkings", "rentalAgreementImages", "carParkingDetails", "ride_rental_agreement", "booking_direction",
                    // what was done before the app starts: car photos taken before and after, the agreement handed in;
                    // how the customer pays (payment_source: 2 cash, as the app reads it)
                    "payment_source", "has_before_car_images", "has_after_car_images", "agreement_submitted"}) if (r.has(k)) ride.add(k, r.get(k).deepCopy());
            route(ride, "ride", place(r.get("from").getAsString()), place(r.get("to").getAsString()));
            ride.addProperty("channel_name", "private-ride-" + id(r));
            setRideStatus(ride, 0, "pending", null);
            rides.put(id(r), ride);
        }
        // Rides a chauffeur finished before today's run (the ride list, tips and earnings pages), dated today.
        for (JsonElement e : data.getAsJsonArray("finished_rides")) {
            JsonObject r = e.getAsJsonObject(), ride = new JsonObject(), fare = new JsonObject();
            ride.addProperty("id", id(r));
            ride.add("customer", customers.get(r.get("customer").getAsInt()));
            ride.addProperty("driver_id", r.get("driver").getAsInt());
            route(ride, "ride", place(r.get("from").getAsString()), place(r.get("to").getAsString()));
            for (String k : new String[]{"total", "tip", "rating"}) ride.add(k, r.get(k));
            ride.addProperty("driver_earning", round(r.get("total").getAsDouble() * (1 - data.getAsJsonObject("tariff").get("commission").getAsDouble())));
            ride.addProperty("cash_received", 0);
            ride.addProperty("ride_date", LocalDate.now().toString());
            ride.addProperty("request_accepted_time", (int) (System.currentTimeMillis() / 1000));
            fare.addProperty("currency", "AED"); fare.addProperty("tip_fee", r.get("tip").getAsDouble()); ride.add("ride_fare_detail", fare);
            setRideStatus(ride, 2, "completed", steps("ride_steps").get(steps("ride_steps").size() - 1).getAsString());
            rides.put(id(r), ride);
        }
        for (JsonElement e : taskSeeds) {
            JsonObject t = e.getAsJsonObject(), task = new JsonObject();
            task.addProperty("id", id(t));
            task.addProperty("task_mode", 1);
            task.addProperty("title", t.get("title").getAsString());
            // A task due soon gives its pickup in minutes from the start (the task-conflict prompt's window).
            java.time.LocalDateTime due = t.has("pickup_in_minutes") ? java.time.LocalDateTime.now().plusMinutes(t.get("pickup_in_minutes").getAsInt()) : null;
            task.addProperty("pickup_date", due != null ? due.toLocalDate().toString() : t.get("pickup_date").getAsString());
            task.addProperty("pickup_time", due != null ? due.toLocalTime().withSecond(0).withNano(0).toString() : t.get("pickup_time").getAsString());
            task.addProperty("pickup_time_formatted", java.time.LocalTime.parse(task.get("pickup_time").getAsString())
                    .format(java.time.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.ENGLISH)));
            task.add("customer", member(t.get("customer").getAsInt()));
            route(task, "task", place(t.get("from").getAsString()), place(t.get("to").getAsString()));
            task.add("notification_status", JsonNull.INSTANCE);
            if (t.has("for")) task.addProperty("driver_id", t.get("for").getAsInt()); // given to one driver, not started
            for (JsonElement c : data.getAsJsonArray("cars")) if (t.has("car") && id(c) == t.get("car").getAsInt()) task.add("customer_car", taskCar(c));
            tasks.put(id(t), task);
        }
        // Work under way before the app starts: a ride its driver accepted (and the pickup driver assigned to him), a task started.
        for (JsonElement e : rideSeeds)
            if (e.getAsJsonObject().has("driver")) {
                JsonObject ride = rides.get(id(e)), d = drivers.get(e.getAsJsonObject().get("driver").getAsInt());
                ride.addProperty("driver_id", id(d));
                setRideStatus(ride, 1, "accepted", steps("ride_steps").get(0).getAsString());
                if (e.getAsJsonObject().has("pd")) newPdRequest(d, drivers.get(e.getAsJsonObject().get("pd").getAsInt()), "pickup", steps("pd_steps").get(0).getAsString());
            }
        for (JsonElement e : taskSeeds)
            if (e.getAsJsonObject().has("driver")) {
                tasks.get(id(e)).addProperty("driver_id", e.getAsJsonObject().get("driver").getAsInt());
                tasks.get(id(e)).addProperty("notification_status", steps("task_steps").get(0).getAsString());
            }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts a server on localhost (port 0 picks a free one), seeded from the shipped data file. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, loadData());
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** The Pusher stand-in the backend pushes server events to (set by whoever starts both), or null. */
    public stubs.pusher.PusherServer pusher;

    /** A server event on a channel (a driver's driver_location_channel with its event name, a ride's channel). */
    public void push(String channel, String event, JsonElement data) {
        if (pusher != null) pusher.trigger(channel, event, data.toString());
    }

    /** The app versions published (backend-data.json's latest_version, minimum_version): an older app is told an update is available (1), one below the minimum that it is required (2). */
    public volatile int latestVersion, minimumVersion;

    private int updateFor(String version) {
        if (version == null || !version.matches("\\d+")) return 0;
        int v = Integer.parseInt(version);
        return v < minimumVersion ? 2 : v < latestVersion ? 1 : 0;
    }

    /** The code last issued for a phone (country code and number, digits only), or null. */
    public synchronized String codeFor(String phone) { return codes.get(phone); }

    /** A ride as the backend holds it (its status, step, decline reason, uploads), or null. */
    public synchronized JsonObject ride(int id) { return rides.get(id); }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend stand-in on http://127.0.0.1:" + server.port() + "/ (set -Dbackend.host=http://127.0.0.1:" + server.port() + ")");
    }

    static JsonObject loadData() throws IOException {
        String file = System.getProperty("backend.data");
        InputStream in = file == null ? BackendServer.class.getResourceAsStream("backend-data.json") : null;
        if (in == null) in = Files.newInputStream(Path.of(file != null ? file : "stubs/stubs/backend/backend-data.json"));
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    // ---- HTTP plumbing ----

    /** The phone's data connection is off (start command `network off`): connections close unanswered. */
    public volatile boolean offline;

    private void handle(HttpExchange ex) throws IOException {
        if (offline) { ex.close(); return; }
        int code;
        JsonElement out;
        try {
            Req req = read(ex);
            synchronized (this) { out = dispatch(req); }
            code = 200;
            if (out instanceof JsonObject o && o.has("__bytes")) {
                byte[] bytes = uploads.get(o.get("__bytes").getAsString());
                ex.sendResponseHeaders(200, bytes.length);
                ex.getResponseBody().write(bytes);
                ex.close();
                return;
            }
        } catch (Reply r) {
            code = r.code;
            out = r.json;
        } catch (RuntimeException e) {
            code = 500;
            out = envelope(500, "Server error: " + e, null);
        }
        if (out instanceof JsonObject o && o.has("update_available")) o.addProperty("update_available", updateFor(ex.getRequestHeaders().getFirst("x-app-version")));
        byte[] bytes = new Gson().toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.headers = ex.getRequestHeaders();
        req.host = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        String path = ex.getRequestURI().getRawPath().replaceFirst("^/", "");
        if (path.startsWith("black/")) { req.black = true; path = path.substring(6); }
        if (path.startsWith("api/v1/")) path = path.substring(7);
        String[] seg = path.split("/");
        if (seg.length > 1 && seg[seg.length - 1].matches("\\d+")) {
            req.id = Integer.parseInt(seg[seg.length - 1]);
            path = path.substring(0, path.lastIndexOf('/')) + "/{id}";
        }
        req.path = path;
        form(ex.getRequestURI().getRawQuery(), req.query);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) multipart(body, type.substring(type.indexOf("boundary=") + 9), req);
        else if (type.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> fields = new HashMap<>();
            form(new String(body, StandardCharsets.UTF_8), fields);
            fields.forEach(req.body::addProperty);
        } else if (body.length > 0) req.body = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        return req;
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text parts become body fields; file parts are kept as uploads and listed by URL. */
    private void multipart(byte[] body, String boundary, Req req) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file != null) {
                String key = "u" + (uploads.size() + 1);
                uploads.put(key, value.getBytes(StandardCharsets.ISO_8859_1));
                req.files.add(req.host + "uploads/" + key);
                if (name != null) req.fileParts.put(name, req.host + "uploads/" + key);
            } else if (name != null) {
                req.body.addProperty(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String name) {
        int at = head.indexOf(" " + name + "=\"");
        if (at < 0) at = head.indexOf(";" + name + "=\"");
        if (at < 0) return null;
        int start = at + name.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status_code", code);
        o.addProperty("success", code == 200 || code == 201);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        o.addProperty("update_available", 0);
        return o;
    }

    static Reply fail(int code, String message) { return new Reply(code, envelope(code, message, null)); }

    // ---- routing ----

    private JsonElement dispatch(Req q) {
        String route = q.method + " " + q.path;
        requests.add(route);
        if (route.startsWith("GET maps/") || route.startsWith("POST directions/")) return google(q);
        if (route.startsWith("GET uploads/")) {
            String key = q.path.substring(8);
            if (!uploads.containsKey(key)) throw fail(404, "No such upload");
            JsonObject o = new JsonObject();
            o.addProperty("__bytes", key);
            return o;
        }
        if (q.path.startsWith("chat/")) return chat.handle(q);
        switch (route) {
            case "GET metadata": return ok(metadata(q.host));
            case "POST driver/register": return register(q);
            case "POST driver/sendcode": return sendCode(q, false);
            case "POST driver/resendcode": return sendCode(q, true);
            case "POST driver/verifycode": return verify(q);
            default:
        }
        String auth = String.valueOf(q.headers.getOrDefault("Authorization", List.of("")).get(0));
        Integer driverId = tokens.get(auth.replaceFirst("^Bearer ", ""));
        if (driverId == null) throw fail(401, "Unauthenticated.");
        q.driver = drivers.get(driverId);
        JsonObject me = q.driver, b = q.body;
        switch (route) {
            case "GET driver/metadata": return ok(metadata(q.host));
            case "GET driver/getprofile": case "GET driver/profile": approveIfComplete(me); return ok(me);
            case "PATCH driver/updateprofile":
                for (String k : b.keySet()) if (!k.equals("id") && !k.equals("token") && !k.equals("is_approved")) me.add(k, b.get(k));
                return ok(me);
            case "POST driver/documents": {
                // The driver's document rows (data.Document, labelled by dataName) keep their labels; a sent file goes into the
                // row that names its part (frontImage, backImage), under that name, as missLicenceBackImage reads it.
                JsonArray docs = me.has("driver_documents") ? me.getAsJsonArray("driver_documents") : new JsonArray();
                q.fileParts.forEach((name, url) -> {
                    for (JsonElement doc : docs)
                        if (name.equals(str(doc.getAsJsonObject(), "frontImage")) || name.equals(str(doc.getAsJsonObject(), "backImage")))
                            doc.getAsJsonObject().addProperty(name, url);
                });
                me.add("driver_documents", docs);
                me.addProperty("document_status", 1);
                approveIfComplete(me);
                return ok(strings(q.files));
            }
            case "POST driver/profile-picture":
                if (q.files.isEmpty()) throw fail(422, "The picture is required.");
                me.addProperty("picture", q.files.get(0));
                approveIfComplete(me);
                return ok(me);
            case "GET driver/logout":
                tokens.values().remove(me.get("id").getAsInt());
                me.addProperty("online_status", 0);
                return ok(new JsonObject());
            case "PATCH driver/update-fcm-token":
                me.addProperty("device_token", need(b, "token"));
                return ok(new JsonObject());
            case "PATCH driver/updatestatus": case "PATCH driver/update-status": {
                if (me.get("is_approved").getAsInt() != 1) throw fail(403, "Your account is not approved yet.");
                me.addProperty("online_status", num(b, "online_status"));
                location(me, b);
                JsonObject o = new JsonObject();
                o.addProperty("online_status", me.get("online_status").getAsInt());
                return ok(o);
            }
            case "POST driver/update-location": location(me, b); return ok(new JsonObject());
            case "POST driver/addresses": {
                JsonObject a = new JsonObject();
                a.addProperty("address", need(b, "address"));
                a.addProperty("lat", num(b, "lat"));
                a.addProperty("long", num(b, "long"));
                me.add("driver_address", a);
                return ok(a);
            }
            case "POST driver/get-twilio-token": {
                JsonObject o = new JsonObject();
                o.addProperty("token", chat.session(me.get("sendbird_identity").getAsString()));
                o.addProperty("identity", me.get("sendbird_identity").getAsString());
                o.addProperty("support_channel_name", "support-" + me.get("sendbird_identity").getAsString());
                o.addProperty("support_identity", "support");
                return ok(o);
            }
            case "POST driver/pusher-auth": return pusherAuth(q);
            case "POST driver/get-city-polygon-by-address": return city(num(b, "lat"), num(b, "long"));
            case "POST driver/sendbird-notification": case "POST driver/sendbird-chauffeur-pd-notification": {
                JsonObject inv = b.deepCopy();
                inv.addProperty("from_driver_id", me.get("id").getAsInt());
                inv.addProperty("kind", q.path.contains("pd") ? "pd" : "customer");
                invitations.add(inv);
                JsonObject o = new JsonObject();
                o.addProperty("invited", true);
                return ok(o);
            }
            case "POST driver/user/detail": return customer(b);
            default:
        }
        if (q.path.startsWith("driver/pd/") || q.path.equals("pd/heatmap-data") || q.path.equals("driver/get-assigned-pd-details")
                || q.path.equals("driver/get-pd-status") || q.path.equals("driver/recalculate-eta")) return pd(q, route);
        if (q.path.startsWith("driver/task/") || q.path.startsWith("driver/member/") || q.path.startsWith("driver/cars/")
                || q.path.equals("driver/live-activity-pn")) return task(q, route);
        return ride(q, route);
    }

    // ---- account ----

    private JsonObject metadata(String host) {
        JsonObject o = new JsonObject();
        o.add("android", data.get("android"));
        o.add("configs", data.get("configs"));
        for (String key : new String[]{"service_types", "preferred_language", "driver_request_decline_reasons", "pd_remove_from_car_reasons", "video_tutorials", "delay_reason", "estimated_time_delay", "car_transmission_type"})
            o.add(key, data.get(key).deepCopy());
        // Video files are named relative to this server.
        for (JsonElement v : o.getAsJsonArray("video_tutorials"))
            for (String k : new String[]{"video_url_eng", "video_url_hin"}) v.getAsJsonObject().addProperty(k, host + v.getAsJsonObject().get(k).getAsString());
        o.add("cities_polygon", data.get("cities"));
        return o;
    }

    private static String phone(JsonObject b) {
        String country = b.has("code") ? b.get("code").getAsString() : b.has("country_code") ? b.get("country_code").getAsString() : "";
        String number = b.has("phone") ? b.get("phone").getAsString() : b.has("phone_no") ? b.get("phone_no").getAsString() : null;
        if (number == null || number.isBlank()) throw fail(422, "The phone field is required.");
        return (country + number).replaceAll("\\D", "");
    }

    private JsonObject driverByPhone(String phone) {
        for (JsonObject d : drivers.values())
            if ((d.get("country_code").getAsString() + d.get("phone_no").getAsString()).replaceAll("\\D", "").equals(phone)) return d;
        return null;
    }

    private JsonElement register(Req q) {
        String phone = phone(q.body);
        if (driverByPhone(phone) != null) throw fail(409, "This phone number is already registered.");
        JsonObject d = q.body.deepCopy();
        int id = ++nextId;
        d.addProperty("id", id);
        d.addProperty("country_code", q.body.has("code") ? q.body.get("code").getAsString() : "");
        d.addProperty("phone_no", q.body.has("phone") ? q.body.get("phone").getAsString() : q.body.get("phone_no").getAsString());
        d.addProperty("driver_type", q.body.has("driver_type") ? q.body.get("driver_type").getAsInt() : 1);
        d.addProperty("is_approved", 0);
        d.addProperty("document_status", 0);
        d.addProperty("online_status", 0);
        d.addProperty("is_black", false);
        d.addProperty("sendbird_identity", "driver-" + id);
        d.addProperty("driver_location_channel", "private-driver-" + id);
        drivers.put(id, d);
        issue(phone);
        return ok(new JsonObject());
    }

    private JsonElement sendCode(Req q, boolean resend) {
        String phone = phone(q.body);
        if (driverByPhone(phone) == null) throw fail(404, "No account with this phone number.");
        if (resend && !codes.containsKey(phone)) throw fail(422, "No code was sent to this phone number.");
        issue(phone);
        return ok(new JsonObject());
    }

    private void issue(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        System.out.println("[backend] code for +" + phone + ": " + code);
    }

    private JsonElement verify(Req q) {
        String phone = phone(q.body), given = q.body.has("otp") ? q.body.get("otp").getAsString() : "";
        String code = codes.get(phone);
        if (code == null || !code.equals(given)) throw fail(422, "The code is not valid.");
        codes.remove(phone);
        JsonObject d = driverByPhone(phone);
        // A shift seeded in minutes from the log-in (so its start and end alarms go off within a run): its times as the app reads them.
        if (d.has("shift_in_minutes")) {
            java.time.format.DateTimeFormatter hm = java.time.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.ENGLISH);
            JsonArray in = d.getAsJsonArray("shift_in_minutes");
            JsonObject shift = d.getAsJsonArray("driver_shifts").get(0).getAsJsonObject();
            shift.addProperty("shift_start_time", java.time.LocalTime.now().plusMinutes(in.get(0).getAsInt()).format(hm));
            shift.addProperty("shift_end_time", java.time.LocalTime.now().plusMinutes(in.get(1).getAsInt()).format(hm));
            d.add("shift_time", shift.get("shift_start_time"));
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, d.get("id").getAsInt());
        d.addProperty("token", token);
        JsonObject reply = envelope(200, "OK", d);
        reply.addProperty("token", token);
        return reply;
    }

    /** Stands in for the back office: a driver whose documents are in (every file his document rows name) is approved. */
    private static void approveIfComplete(JsonObject d) {
        if (d.get("document_status").getAsInt() != 1) return;
        if (d.has("driver_documents"))
            for (JsonElement doc : d.getAsJsonArray("driver_documents"))
                for (String side : new String[]{"frontImage", "backImage"}) {
                    String tag = str(doc.getAsJsonObject(), side);
                    if (tag != null && !doc.getAsJsonObject().has(tag)) return;
                }
        d.addProperty("is_approved", 1);
    }

    private JsonElement pusherAuth(Req q) {
        String socket = need(q.body, "socket_id"), channel = need(q.body, "channel_name");
        JsonObject pusher = data.getAsJsonObject("android").getAsJsonObject("pusher_channel");
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(data.get("pusher_secret").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            // Only socket_id and channel_name are signed and no channel_data is returned, so the
            // reply fits private channels. Pusher presence channels also sign channel_data and
            // need it sent back.
            for (byte x : mac.doFinal((socket + ":" + channel).getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", x));
            JsonObject o = new JsonObject();
            o.addProperty("auth", pusher.get("app_key").getAsString() + ":" + hex);
            return o;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonElement customer(JsonObject b) {
        String phone = phone(b);
        for (JsonObject c : customers.values())
            if ((c.get("country_code").getAsString() + c.get("phone_no").getAsString()).equals(phone)) return ok(c);
        JsonObject c = new JsonObject();
        c.addProperty("id", ++nextId);
        c.addProperty("country_code", b.has("code") ? b.get("code").getAsString() : "");
        c.addProperty("phone_no", b.has("phone") ? b.get("phone").getAsString() : b.get("phone_no").getAsString());
        customers.put(nextId, c);
        return ok(c);
    }

    // ---- rides ----

    private JsonArray steps(String name) { return data.getAsJsonArray(name); }

    private static void setRideStatus(JsonObject ride, int status, String name, String step) {
        ride.addProperty("status", status);
        ride.addProperty("status_name", name);
        ride.addProperty("notification_status", step);
    }

    private JsonObject myRide(Req q, int id) {
        JsonObject ride = rides.get(id);
        if (ride == null || !ride.has("driver_id") || ride.get("driver_id").getAsInt() != q.driver.get("id").getAsInt())
            throw fail(404, "Ride not found.");
        return ride;
    }

    private JsonElement ride(Req q, String route) {
        JsonObject me = q.driver, b = q.body;
        int myId = me.get("id").getAsInt();
        switch (route) {
            case "GET driver/rides/active-requests": {
                JsonArray list = new JsonArray();
                if (me.get("online_status").getAsInt() == 1)
                    for (JsonObject r : rides.values())
                        if (r.get("status").getAsInt() == 0) {
                            JsonObject item = r.deepCopy();
                            item.addProperty("driver_distance", km(me, r, "ride_start"));
                            list.add(item);
                        }
                return ok(list);
            }
            case "POST driver/rides/accept": {
                JsonObject ride = rides.get(num(b, "ride_id").intValue());
                if (ride == null) throw fail(404, "Ride not found.");
                if (ride.get("status").getAsInt() != 0) throw fail(409, "This ride is no longer available.");
                for (JsonObject r : rides.values())
                    if (r.has("driver_id") && r.get("driver_id").getAsInt() == myId && r.get("status").getAsInt() == 1)
                        throw fail(409, "Finish your active ride first.");
                ride.addProperty("driver_id", myId);
                ride.addProperty("request_accepted_time", (int) (System.currentTimeMillis() / 1000));
                setRideStatus(ride, 1, "accepted", steps("ride_steps").get(0).getAsString());
                return ok(ride);
            }
            case "POST driver/rides/cancel": {
                JsonObject ride = rides.get(num(b, "ride_id").intValue());
                if (ride == null) throw fail(404, "Ride not found.");
                boolean mine = ride.has("driver_id") && ride.get("driver_id").getAsInt() == myId;
                if (ride.get("status").getAsInt() > 1 || (ride.get("status").getAsInt() == 1 && !mine))
                    throw fail(409, "This ride can no longer be cancelled.");
                setRideStatus(ride, 3, "cancelled", ride.get("notification_status").isJsonNull() ? null : ride.get("notification_status").getAsString());
                if (b.has("decline_reason")) ride.add("decline_reason", b.get("decline_reason"));
                return ok(new JsonObject());
            }
            case "GET driver/rides/active": {
                JsonArray list = new JsonArray();
                for (JsonObject r : rides.values())
                    if (r.has("driver_id") && r.get("driver_id").getAsInt() == myId
                            && (r.get("status").getAsInt() == 1 || (r.get("status").getAsInt() == 2 && !r.has("rating")))) list.add(r);
                return ok(list);
            }
            case "PATCH driver/rides/update-notification-status": {
                JsonObject ride = myRide(q, num(b, "ride_id").intValue());
                if (ride.get("status").getAsInt() != 1) throw fail(409, "The ride is not active.");
                JsonArray steps = steps("ride_steps");
                String now = ride.get("notification_status").getAsString(), next = need(b, "status_code");
                int at = indexOf(steps, now);
                if (next.equals(now)) return ok(ride); // a repeat (an offline replay) changes nothing
                if (at + 1 >= steps.size() - 1 || !steps.get(at + 1).getAsString().equals(next))
                    throw fail(422, "The ride cannot move from " + now + " to " + next + ".");
                ride.addProperty("notification_status", next);
                location(ride, b);
                return ok(ride);
            }
            case "POST driver/rides/complete": {
                JsonObject ride = myRide(q, num(b, "ride_id").intValue());
                JsonArray steps = steps("ride_steps");
                if (ride.get("status").getAsInt() != 1 || indexOf(steps, ride.get("notification_status").getAsString()) != steps.size() - 2)
                    throw fail(422, "The ride has not started.");
                double distance = b.has("distance") ? num(b, "distance") : km(ride, ride, "ride_end");
                JsonObject tariff = data.getAsJsonObject("tariff");
                double total = round(tariff.get("base_fare").getAsDouble() + tariff.get("per_km").getAsDouble() * distance);
                ride.addProperty("ride_distance", distance);
                ride.addProperty("sub_total", total);
                ride.addProperty("total", total);
                ride.addProperty("total_with_wallet", total);
                ride.addProperty("driver_earning", round(total * (1 - tariff.get("commission").getAsDouble())));
                ride.addProperty("ride_date", LocalDate.now().toString());
                ride.addProperty("payment_status", 0);
                ride.addProperty("cash_received", 0);
                if (b.has("ride_end_address")) ride.add("ride_end_address", b.get("ride_end_address"));
                ride.add("route_history", b.get("route_history"));
                ride.add("route_images", strings(q.files));
                setRideStatus(ride, 2, "completed", steps.get(steps.size() - 1).getAsString());
                return ok(ride);
            }
            case "GET driver/rides/detail/{id}": {
                JsonObject ride = myRide(q, q.id).deepCopy();
                ride.addProperty("ride_id", q.id);
                // The detail names its service and service type by id (RideDetail), as the request list does not.
                for (String k : new String[]{"service", "service_type"}) if (ride.has(k) && ride.get(k).isJsonObject()) ride.add(k, ride.getAsJsonObject(k).get("id"));
                return ok(ride);
            }
            case "PATCH driver/rides/cash-collection": {
                JsonObject ride = completed(q, b);
                // The app sends the amount as it shows it, with its currency ("AED 30.00").
                String collected = need(b, "amount_collected").replaceAll("[^0-9.]", "");
                if (collected.isEmpty()) throw fail(422, "The amount_collected field must be a number.");
                ride.addProperty("cash_received", Double.parseDouble(collected));
                ride.addProperty("payment_status", 1);
                return ok(new JsonObject());
            }
            case "PATCH driver/rides/rating-only": {
                JsonObject ride = completed(q, b);
                double rating = num(b, "rating");
                if (rating < 1 || rating > 5) throw fail(422, "The rating must be between 1 and 5.");
                ride.addProperty("rating", rating);
                return ok(new JsonObject());
            }
            case "GET driver/rides": case "GET driver/rides/tips": {
                boolean tips = q.path.endsWith("tips");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject r : done(myId, null)) if (!tips || r.get("tip").getAsDouble() > 0) list.add(r);
                return ok(page(q, list));
            }
            case "GET driver/rides/earnings": {
                String month = String.format("%s-%02d", q.query.get("year"), Integer.parseInt(q.query.getOrDefault("month", "0")));
                Map<String, JsonObject> byDate = new LinkedHashMap<>();
                for (JsonObject r : done(myId, month)) {
                    JsonObject day = byDate.computeIfAbsent(r.get("ride_date").getAsString(), d -> summary(d));
                    add(day, "total_rides", 1);
                    add(day, "total_earning_amount", r.get("driver_earning").getAsDouble());
                    add(day, "total_collected_amount", r.get("cash_received").getAsDouble());
                }
                JsonArray list = new JsonArray();
                byDate.values().forEach(list::add);
                return ok(list);
            }
            case "GET driver/rides/earning-details": return ok(page(q, done(myId, q.query.getOrDefault("date", "").trim())));
            case "POST driver/rides/manual": {
                JsonObject ride = new JsonObject();
                int id = ++nextId;
                ride.addProperty("id", id);
                ride.add("customer", customers.get(num(b, "customer_id").intValue()));
                for (String k : b.keySet()) if (k.startsWith("ride_")) ride.add(k, b.get(k));
                ride.addProperty("tip", 0.0);
                ride.addProperty("driver_id", myId);
                ride.addProperty("created_by_driver_id", myId);
                ride.addProperty("channel_name", "private-ride-" + id);
                setRideStatus(ride, 1, "accepted", steps("ride_steps").get(0).getAsString());
                rides.put(id, ride);
                JsonObject o = new JsonObject();
                o.addProperty("ride_id", id);
                return ok(o);
            }
            case "POST driver/rides/update-agreement-points":
                myRide(q, num(b, "ride_id").intValue()).add("agreement", b);
                return ok(new JsonObject());
            case "POST driver/rides/add-car-parking-details": {
                JsonObject ride = myRide(q, num(b, "ride_id").intValue());
                for (String k : b.keySet()) if (k.startsWith("car_parked_")) ride.add(k, b.get(k));
                if (!q.files.isEmpty()) ride.addProperty("car_parked_picture", q.files.get(0));
                return ok(ride);
            }
            case "POST driver/rides/upload-rental-agreement-documents": case "POST driver/rides/add-route-image":
                return ok(keep(myRide(q, num(b, "ride_id").intValue()), q.path.endsWith("image") ? "route_image" : "agreement_pages", q));
            case "POST driver/car-images-full/{id}": case "POST driver/car-front-image/{id}":
            case "POST driver/car-images-new/{id}": case "POST driver/car-images/{id}":
                return ok(keep(myRide(q, q.id), "car_images", q));
            case "POST driver/rides/update-signature/{id}": {
                JsonObject ride = myRide(q, q.id);
                if (q.files.isEmpty()) throw fail(422, "The signature is required.");
                ride.addProperty("customer_signature", q.files.get(0));
                return ok(strings(q.files));
            }
            case "POST driver/rides/send-waiting-charges-notification": case "POST driver/rides/send-pd-notification":
            case "POST driver/rides/speed-limit-exceeded": case "POST driver/rides/send-payment-link-notification":
            case "POST driver/rides/live-activity-pn": {
                myRide(q, num(b, "ride_id").intValue());
                JsonObject n = b.deepCopy();
                n.addProperty("kind", q.path.substring(q.path.lastIndexOf('/') + 1));
                notifications.add(n);
                return ok(new JsonObject());
            }
            default:
                throw fail(404, "No route " + route);
        }
    }

    private JsonObject completed(Req q, JsonObject b) {
        JsonObject ride = myRide(q, num(b, "ride_id").intValue());
        if (ride.get("status").getAsInt() != 2) throw fail(422, "The ride is not completed.");
        return ride;
    }

    private List<JsonObject> done(int driver, String datePrefix) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : rides.values())
            if (r.get("status").getAsInt() == 2 && r.get("driver_id").getAsInt() == driver
                    && (datePrefix == null || r.get("ride_date").getAsString().startsWith(datePrefix))) list.add(r);
        return list;
    }

    private static JsonObject summary(String date) {
        JsonObject day = new JsonObject();
        day.addProperty("ride_date", date);
        return day;
    }

    /** Ten rides a page; the sums cover every page. */
    private static JsonObject page(Req q, List<JsonObject> all) {
        int page = Integer.parseInt(q.query.getOrDefault("page", "1")), from = (page - 1) * 10;
        JsonObject o = new JsonObject();
        JsonArray rides = new JsonArray();
        double tips = 0, earned = 0;
        for (int i = 0; i < all.size(); i++) {
            if (i >= from && i < from + 10) rides.add(all.get(i));
            tips += all.get(i).get("tip").getAsDouble();
            earned += all.get(i).get("driver_earning").getAsDouble();
        }
        boolean more = all.size() > from + 10;
        o.addProperty("has_more_pages", more);
        StringBuilder next = new StringBuilder(q.host + (q.black ? "black/" : "") + "api/v1/" + q.path + "?page=" + (page + 1));
        q.query.forEach((k, v) -> { if (!k.equals("page")) next.append('&').append(k).append('=').append(v); });
        o.addProperty("next_page_url", more ? next.toString() : null);
        o.addProperty("total_tip_amount", round(tips));
        o.addProperty("total_earning_amount", round(earned));
        o.add("rides", rides);
        return o;
    }

    private static JsonArray keep(JsonObject on, String key, Req q) {
        if (q.files.isEmpty()) throw fail(422, "No file was sent.");
        JsonArray list = on.has(key) ? on.getAsJsonArray(key) : new JsonArray();
        for (String f : q.files) list.add(f);
        on.add(key, list);
        return strings(q.files);
    }

    // ---- pickup drivers ----

    private JsonObject pdUser(JsonObject d) {
        JsonObject u = new JsonObject();
        for (String k : new String[]{"id", "first_name", "last_name", "phone_no", "country_code", "picture", "lat", "lng", "sendbird_identity"})
            if (d.has(k)) u.add(k, d.get(k));
        return u;
    }

    private JsonObject activePd(int chauffeur) {
        for (JsonObject r : pdRequests.values())
            if (r.get("driver_id").getAsInt() == chauffeur && !r.get("status_name").getAsString().equals("pd-dropped")
                    && !r.get("status_name").getAsString().equals("cancelled")) return r;
        return null;
    }

    private JsonObject pdDetail(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.add("pd", pdUser(drivers.get(r.get("pickup_driver_id").getAsInt())));
        o.getAsJsonObject("pd").addProperty("twilio_channel_name", "pd-chat-" + r.get("id").getAsInt()); // the chauffeur and pickup driver's chat
        o.addProperty("pd_current_ride_status", steps("pd_steps").asList().indexOf(r.get("status_name"))); // the app reads the step's number (0: not picked yet)
        JsonArray list = new JsonArray();
        list.add(r);
        o.add("pd_requests", list);
        return o;
    }

    private List<JsonObject> pdOf(int pd, String status) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : pdRequests.values())
            if (r.get("pickup_driver_id").getAsInt() == pd && (status == null || r.get("status_name").getAsString().equals(status))) list.add(r);
        return list;
    }

    private JsonObject newPdRequest(JsonObject chauffeur, JsonObject pd, String type, String status) {
        JsonObject r = new JsonObject();
        r.addProperty("id", ++nextId);
        r.addProperty("driver_id", chauffeur.get("id").getAsInt());
        r.addProperty("pickup_driver_id", pd.get("id").getAsInt());
        r.addProperty("request_type", type);
        r.addProperty("status_name", status);
        r.addProperty("created_at", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now()));
        double km = chauffeur.has("lat") ? km(pd, chauffeur, null) : 0;
        r.addProperty("distance", km);
        r.addProperty("eta", minutes(km));
        if (chauffeur.has("lat")) r.add("req_start_address", nearest(ll(chauffeur)).get("address"));
        r.add("driver", pdUser(chauffeur));
        pdRequests.put(nextId, r);
        return r;
    }

    private JsonElement pd(Req q, String route) {
        JsonObject me = q.driver, b = q.body;
        int myId = me.get("id").getAsInt();
        switch (route) {
            case "GET driver/pd/list": {
                JsonArray list = new JsonArray();
                for (JsonObject d : drivers.values()) if (d.get("driver_type").getAsInt() == 2) list.add(pdUser(d));
                return ok(list);
            }
            case "GET pd/heatmap-data": {
                JsonArray list = new JsonArray();
                for (JsonObject r : rides.values()) {
                    JsonObject h = new JsonObject();
                    h.add("ride_start_lat", r.get("ride_start_lat"));
                    h.add("ride_start_long", r.get("ride_start_long"));
                    list.add(h);
                }
                return ok(list);
            }
            case "POST driver/pd/find": {
                if (activePd(myId) != null) throw fail(409, "A pickup driver is already assigned.");
                location(me, b);
                if (b.has("pickup_latlng") && b.get("pickup_latlng").isJsonArray()) { // the app sends [lat, lng]
                    me.addProperty("lat", b.getAsJsonArray("pickup_latlng").get(0).getAsDouble());
                    me.addProperty("lng", b.getAsJsonArray("pickup_latlng").get(1).getAsDouble());
                }
                if (!me.has("lat")) throw fail(422, "Your location is required.");
                JsonObject best = null;
                for (JsonObject d : drivers.values())
                    if (d.get("driver_type").getAsInt() == 2 && capacity(d) > 0 && (best == null || km(d, me, null) < km(best, me, null))) best = d;
                if (best == null) throw fail(404, "No pickup driver is available.");
                String type = b.has("req_for") ? b.get("req_for").getAsString() : "pickup";
                return ok(pdDetail(newPdRequest(me, best, type, steps("pd_steps").get(0).getAsString())));
            }
            case "GET driver/get-assigned-pd-details": {
                JsonObject r = activePd(myId);
                return ok(r == null ? null : pdDetail(r));
            }
            case "GET driver/get-pd-status": { // the request key the app reads: for an active ride, a pick-drop to its start, or a drop once a pickup driver has him
                JsonObject o = new JsonObject();
                boolean riding = false;
                for (JsonObject r : rides.values()) riding |= r.has("driver_id") && r.get("driver_id").getAsInt() == myId && r.get("status").getAsInt() == 1;
                o.addProperty("pd-request", !riding ? null : activePd(myId) == null ? "request-pick-drop" : "request-drop");
                return ok(o);
            }
            case "POST driver/pd/cancel-requests": {
                for (String k : b.keySet())
                    if (b.get(k).isJsonArray())
                        for (JsonElement e : b.getAsJsonArray(k)) {
                            JsonObject r = pdRequests.get(e.getAsInt());
                            if (r == null || r.get("driver_id").getAsInt() != myId) throw fail(404, "Request not found.");
                            if (!r.get("status_name").getAsString().equals(steps("pd_steps").get(0).getAsString()))
                                throw fail(422, "A picked request cannot be cancelled.");
                            r.addProperty("status_name", "cancelled");
                        }
                return ok(new JsonObject());
            }
            case "POST driver/recalculate-eta": {
                JsonObject r = activePd(myId);
                if (r == null) throw fail(404, "No pickup driver is assigned.");
                double km = km(drivers.get(r.get("pickup_driver_id").getAsInt()), me, null);
                JsonObject o = new JsonObject();
                o.addProperty("time", minutes(km));
                o.addProperty("distance", km);
                return ok(o);
            }
            default:
        }
        if (me.get("driver_type").getAsInt() != 2) throw fail(403, "Only pickup drivers can do this.");
        JsonArray steps = steps("pd_steps");
        switch (route) {
            case "GET driver/pd/active-requests": {
                JsonObject o = new JsonObject();
                JsonArray list = new JsonArray();
                pdOf(myId, steps.get(0).getAsString()).forEach(r -> list.add(churffer(r, r.get("request_type").getAsString())));
                pdOf(myId, steps.get(1).getAsString()).forEach(r -> list.add(churffer(r, "dropoff")));
                o.addProperty("job_queue_length", pdOf(myId, steps.get(0).getAsString()).size());
                o.addProperty("remaining_capacity", capacity(me));
                o.add("active_requests", list);
                return ok(o);
            }
            case "GET driver/pd/drivers-in-car": {
                JsonArray list = new JsonArray();
                for (JsonObject r : pdOf(myId, steps.get(1).getAsString())) {
                    JsonObject p = r.getAsJsonObject("driver").deepCopy();
                    p.addProperty("request_id", r.get("id").getAsInt());
                    list.add(p);
                }
                JsonObject o = new JsonObject();
                o.add("drivers", list);
                return ok(o);
            }
            case "POST driver/pd/complete-request": {
                JsonObject r = pdRequests.get(requestId(b));
                if (r == null || r.get("pickup_driver_id").getAsInt() != myId) throw fail(404, "Request not found.");
                int at = indexOf(steps, r.get("status_name").getAsString());
                if (at < 0 || at + 1 >= steps.size()) throw fail(422, "This request is already finished.");
                String next = steps.get(at + 1).getAsString();
                if (b.has("status") && !b.get("status").getAsString().equals(next))
                    throw fail(422, "The request cannot move to " + b.get("status").getAsString() + ".");
                if (at == 0 && capacity(me) <= 0) throw fail(409, "The car is full.");
                r.addProperty("status_name", next);
                if (at + 1 == steps.size() - 1) finishPd(r, me);
                return ok(r);
            }
            case "POST driver/pd/remove-from-car": {
                for (JsonObject r : pdOf(myId, steps.get(1).getAsString()))
                    if (r.get("driver_id").getAsInt() == num(b, "driver_id").intValue()) {
                        r.addProperty("status_name", steps.get(2).getAsString());
                        r.add("remove_reason", b.get("reason"));
                        finishPd(r, me);
                        return ok(r);
                    }
                throw fail(404, "This chauffeur is not in the car.");
            }
            case "POST driver/pd/assign-already-in-car": {
                JsonObject chauffeur = drivers.get(num(b, "driver_id").intValue());
                if (chauffeur == null) throw fail(404, "Chauffeur not found.");
                if (capacity(me) <= 0) throw fail(409, "The car is full.");
                return ok(newPdRequest(chauffeur, me, "manual", steps.get(1).getAsString()));
            }
            case "GET driver/pd/detail/{id}": {
                JsonObject r = pdRequests.get(q.id);
                if (r == null || r.get("pickup_driver_id").getAsInt() != myId) throw fail(404, "Request not found.");
                JsonObject o = r.deepCopy(); // the app reads this distance as whole metres and the eta in seconds
                o.addProperty("distance", Math.round(r.get("distance").getAsDouble() * 1000));
                o.addProperty("eta", r.get("eta").getAsLong() * 60);
                return ok(o);
            }
            case "GET driver/pd/earnings": case "GET driver/pd/earning-details": {
                String prefix = q.query.containsKey("date") ? q.query.get("date")
                        : String.format("%s-%02d", q.query.get("year"), Integer.parseInt(q.query.getOrDefault("month", "0")));
                Map<String, JsonObject> byDate = new LinkedHashMap<>();
                JsonArray rides = new JsonArray();
                double total = 0, distance = 0;
                for (JsonObject r : pdOf(myId, steps.get(2).getAsString()))
                    if (r.get("created_at").getAsString().startsWith(prefix)) {
                        rides.add(r);
                        total += r.get("pd_earning").getAsDouble();
                        distance += r.get("distance").getAsDouble();
                        JsonObject day = byDate.computeIfAbsent(r.get("created_at").getAsString().substring(0, 10), d -> summary(d));
                        add(day, "total_rides", 1);
                        add(day, "total_distance", r.get("distance").getAsDouble());
                        add(day, "total_earning_amount", r.get("pd_earning").getAsDouble());
                    }
                JsonObject o = new JsonObject();
                o.addProperty("total_rides", String.valueOf(rides.size()));
                o.addProperty("total_earnings", String.valueOf(round(total)));
                o.addProperty("total_distance", String.valueOf(round(distance)));
                o.addProperty("on_time_rides_percentage", rides.size() == 0 ? "0" : "100");
                JsonArray days = new JsonArray();
                byDate.values().forEach(days::add);
                o.add("ride_details", days);
                o.add("pd_rides", rides);
                return ok(o);
            }
            default:
                throw fail(404, "No route " + route);
        }
    }

    /** A customer's car as a task's customer_car (the app's TaskCar): brand, model and colour as objects. */
    private static JsonObject taskCar(JsonElement car) {
        JsonObject c = car.getAsJsonObject(), o = new JsonObject();
        o.add("id", c.get("id"));
        o.add("plate_number", c.get("plate_number"));
        o.add("plate_code", c.get("plate_code"));
        String[][] named = {{"car_brand", "brand"}, {"car_model", "name"}, {"car_color", "name"}};
        for (String[] n : named) { JsonObject v = new JsonObject(); v.add(n[1], c.get(n[0])); o.add(n[0], v); }
        return o;
    }

    /** A request as the app's ChurfferItem reads it (its field names); a picked chauffeur's next stop is a drop-off. */
    private static JsonObject churffer(JsonObject r, String type) {
        JsonObject c = new JsonObject(), d = r.getAsJsonObject("driver");
        c.addProperty("requestId", r.get("id").getAsInt());
        c.addProperty("driverId", r.get("driver_id").getAsInt());
        c.addProperty("requestType", type);
        c.addProperty("distance", Math.round(r.get("distance").getAsDouble() * 1000)); // the app reads metres and seconds
        c.addProperty("eta", r.get("eta").getAsLong() * 60);
        String[][] names = {{"first_name", "driverFirstName"}, {"last_name", "driverLastName"}, {"phone_no", "phoneNo"},
                {"country_code", "countryCode"}, {"picture", "picture"}, {"lat", "reqEndLat"}, {"lng", "reqEndLng"}, {"sendbird_identity", "sendbirdIdentity"}};
        for (String[] n : names) if (d.has(n[0])) c.add(n[1], d.get(n[0]));
        c.addProperty("twillioChannel", "pd-chat-" + r.get("id").getAsInt()); // the chauffeur and pickup driver's chat
        return c;
    }

    private void finishPd(JsonObject r, JsonObject pd) {
        r.addProperty("pd_earning", round(r.get("distance").getAsDouble() * data.getAsJsonObject("tariff").get("pd_per_km").getAsDouble()));
        r.addProperty("on_time", true);
        r.addProperty("on_time_string", "On time");
        r.addProperty("arrived_at", java.time.Instant.now().getEpochSecond());
        if (pd.has("lat")) r.add("req_end_address", nearest(ll(pd)).get("address"));
        double km = r.get("distance").getAsDouble();
        r.addProperty("gm_distance_string", String.format("%.1f km", km));
        r.addProperty("job_duration_string", minutes(km) + " mins");
        r.addProperty("base_fare", "0"); // the pickup tariff is pd_per_km alone: the distance fare is the whole earning
        r.add("google_distance_fare", r.get("pd_earning"));
    }

    private static int requestId(JsonObject b) {
        for (String k : new String[]{"pd_req_id", "request_id", "id"}) if (b.has(k)) return b.get(k).getAsInt();
        throw fail(422, "The request id is required.");
    }

    private int capacity(JsonObject pd) {
        int in = pdOf(pd.get("id").getAsInt(), steps("pd_steps").get(1).getAsString()).size();
        return (pd.has("capacity") ? pd.get("capacity").getAsInt() : 4) - in;
    }

    // ---- tasks (black mode) ----

    private JsonObject member(int id) {
        JsonObject m = data.getAsJsonObject("members");
        if (m.getAsJsonObject("owner").get("id").getAsInt() == id) return m.getAsJsonObject("owner");
        for (JsonElement e : m.getAsJsonArray("list")) if (id(e) == id) return e.getAsJsonObject();
        throw new IllegalStateException("no member " + id);
    }

    private JsonObject myTask(Req q, int id) {
        JsonObject t = tasks.get(id);
        if (t == null) throw fail(404, "Task not found.");
        if (t.has("driver_id") && t.get("driver_id").getAsInt() != q.driver.get("id").getAsInt()) throw fail(404, "Task not found.");
        return t;
    }

    private JsonElement task(Req q, String route) {
        JsonObject me = q.driver, b = q.body;
        int myId = me.get("id").getAsInt();
        if (!me.get("is_black").getAsBoolean()) throw fail(403, "Tasks are for black mode drivers.");
        JsonArray steps = steps("task_steps");
        String last = steps.get(steps.size() - 1).getAsString();
        switch (route) {
            case "GET driver/task/list": {
                JsonObject o = new JsonObject();
                JsonArray list = new JsonArray();
                for (JsonObject t : tasks.values())
                    if ((!t.has("driver_id") || t.get("driver_id").getAsInt() == myId) && !last.equals(str(t, "notification_status"))) list.add(t);
                o.add("tasks", list);
                o.addProperty("pusher_channel_name", "private-tasks-" + myId);
                return ok(o);
            }
            case "GET driver/task/active": return ok(activeTask(myId));
            case "PATCH driver/task/update-notification-status": case "POST driver/task/complete": {
                JsonObject t = myTask(q, num(b, "task_id").intValue());
                String now = str(t, "notification_status");
                String next = route.endsWith("complete") ? last : need(b, "task_status");
                int at = now == null ? -1 : indexOf(steps, now);
                if (next.equals(now)) return ok(t); // a repeat (an offline replay) changes nothing
                // inside the ready radius the app's first step is straight to the second
                if ((at + 1 >= steps.size() || !steps.get(at + 1).getAsString().equals(next)) && !(at < 0 && steps.get(1).getAsString().equals(next)))
                    throw fail(422, "The task cannot move from " + now + " to " + next + ".");
                JsonObject active = activeTask(myId);
                if (at < 0 && active != null) throw fail(409, "Finish your active task first.");
                t.addProperty("driver_id", myId);
                t.addProperty("notification_status", next);
                return ok(t);
            }
            case "POST driver/task/update": {
                JsonObject t = myTask(q, num(b, "task_id").intValue());
                int car = num(b, "car_id").intValue();
                for (JsonElement c : data.getAsJsonArray("cars"))
                    if (id(c) == car) { t.add("customer_car", taskCar(c)); return ok(t); }
                throw fail(404, "Car not found.");
            }
            case "POST driver/task/report-delay": case "PATCH driver/task/notify-delay": case "POST driver/task/task-polyline": {
                JsonObject t = b.has("task_id") ? myTask(q, num(b, "task_id").intValue()) : activeTask(myId);
                if (t == null) throw fail(404, "No active task.");
                String key = q.path.endsWith("polyline") ? "polylines" : "delays";
                JsonArray list = t.has(key) ? t.getAsJsonArray(key) : new JsonArray();
                list.add(b);
                t.add(key, list);
                return ok(new JsonObject());
            }
            case "POST driver/live-activity-pn": {
                JsonObject n = b.deepCopy();
                n.addProperty("kind", "task-live-activity");
                notifications.add(n);
                return ok(new JsonObject());
            }
            case "GET driver/member/list": {
                JsonObject m = data.getAsJsonObject("members"), o = new JsonObject();
                o.add("owner", m.get("owner"));
                o.add("members", m.get("list"));
                return ok(o);
            }
            case "GET driver/cars/list": {
                JsonArray list = new JsonArray();
                for (JsonElement c : data.getAsJsonArray("cars"))
                    if (c.getAsJsonObject().get("customer_id").getAsString().equals(q.query.get("customer_id"))) list.add(c);
                return ok(list);
            }
            default:
                throw fail(404, "No route " + route);
        }
    }

    private JsonObject activeTask(int driver) {
        JsonArray steps = steps("task_steps");
        for (JsonObject t : tasks.values()) {
            String s = str(t, "notification_status");
            if (t.has("driver_id") && t.get("driver_id").getAsInt() == driver && s != null && indexOf(steps, s) < steps.size() - 1) return t;
        }
        return null;
    }

    // ---- Google web APIs: straight lines over the shipped places ----

    private JsonElement google(Req q) {
        JsonObject android = data.getAsJsonObject("android");
        String key = q.path.startsWith("directions/") ? String.valueOf(q.headers.getOrDefault("X-goog-api-key", List.of("")).get(0)) : q.query.get("key");
        boolean known = false;
        // Any string value in the android object is accepted as a valid key, unlike Google, which
        // accepts only keys it issued and has enabled for the API being called.
        for (String k : android.keySet())
            if (android.get(k).isJsonPrimitive() && android.get(k).getAsString().equals(key)) known = true;
        if (!known) {
            JsonObject denied = new JsonObject();
            denied.addProperty("status", "REQUEST_DENIED");
            denied.addProperty("error_message", "The provided API key is invalid.");
            throw new Reply(q.path.startsWith("directions/") ? 403 : 200, denied);
        }
        JsonObject o = new JsonObject();
        JsonArray results = new JsonArray();
        switch (q.path) {
            case "maps/api/geocode/json": {
                List<JsonObject> found = new ArrayList<>();
                // At most one result comes back: the shipped place with that id, the single
                // shipped place nearest the latlng, or a place whose name or whole address equals
                // the text, ignoring case. Google's geocoder also matches partial or misspelt
                // addresses and can return several results.
                if (q.query.containsKey("place_id")) found.add(placeOrNull(q.query.get("place_id")));
                else if (q.query.containsKey("latlng")) found.add(nearest(point(q.query.get("latlng"))));
                else if (q.query.containsKey("address")) found.add(named(q.query.get("address")));
                for (JsonObject p : found) if (p != null) results.add(geocodeResult(p));
                o.add("results", results);
                break;
            }
            case "maps/api/place/autocomplete/json": {
                String input = q.query.getOrDefault("input", "").toLowerCase();
                for (JsonElement e : data.getAsJsonArray("places")) {
                    JsonObject p = e.getAsJsonObject();
                    // Predictions are the shipped places whose address contains the input,
                    // ignoring case, so an empty or missing input gives ZERO_RESULTS here. Google
                    // treats an autocomplete request without input as an invalid request.
                    if (input.isEmpty() || !p.get("address").getAsString().toLowerCase().contains(input)) continue;
                    JsonObject pr = new JsonObject(), f = new JsonObject();
                    pr.add("place_id", p.get("place_id"));
                    pr.add("description", p.get("address"));
                    f.add("main_text", p.get("name"));
                    f.addProperty("secondary_text", p.get("address").getAsString().substring(p.get("name").getAsString().length()).replaceFirst("^, ", ""));
                    pr.add("structured_formatting", f);
                    results.add(pr);
                }
                o.add("predictions", results);
                break;
            }
            case "maps/api/directions/json": {
                List<double[]> points = new ArrayList<>();
                points.add(point(q.query.get("origin")));
                String via = q.query.get("waypoints");
                if (via != null && !via.isBlank())
                    for (String w : via.split("\\|")) if (!w.startsWith("optimize:")) points.add(point(w.replaceFirst("^via:", "")));
                points.add(point(q.query.get("destination")));
                results.add(directions(points));
                o.add("routes", results);
                break;
            }
            // The X-Goog-FieldMask header is not read and the reply always carries the same
            // fields, unlike the Routes API, which rejects a computeRoutes call without a field
            // mask and returns only the fields the mask names.
            case "directions/v2:computeRoutes": {
                List<double[]> points = new ArrayList<>();
                points.add(latLng(q.body.getAsJsonObject("origin")));
                if (q.body.has("intermediates")) for (JsonElement e : q.body.getAsJsonArray("intermediates")) points.add(latLng(e.getAsJsonObject()));
                points.add(latLng(q.body.getAsJsonObject("destination")));
                results.add(computeRoute(points));
                JsonObject r = new JsonObject();
                r.add("routes", results);
                return r;
            }
            default:
                throw fail(404, "No route " + q.path);
        }
        o.addProperty("status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
        return o;
    }

    private JsonObject geocodeResult(JsonObject p) {
        JsonObject r = new JsonObject(), geometry = new JsonObject(), loc = new JsonObject();
        r.add("place_id", p.get("place_id"));
        r.add("formatted_address", p.get("address"));
        loc.add("lat", p.get("lat"));
        loc.add("lng", p.get("lng"));
        geometry.add("location", loc);
        r.add("geometry", geometry);
        // address_components is always empty here, whereas Google fills it with the parts of the
        // address.
        r.add("address_components", new JsonArray());
        return r;
    }

    /**
     * Each leg is a single straight step: its metres are the great-circle distance times
     * road_factor, and its seconds follow from the fixed speed_kmh. For example, with a 10 km
     * great circle, a road_factor of 1.3 and a speed_kmh of 36, a leg is 13000 m and takes 13000 /
     * 10 = 1300 s, shown as (1300 + 59) / 60 = 22 mins, rounded up.
     */
    private JsonObject directions(List<double[]> points) {
        JsonObject route = new JsonObject(), overview = new JsonObject();
        JsonArray legs = new JsonArray();
        for (int i = 0; i + 1 < points.size(); i++) {
            double[] a = points.get(i), z = points.get(i + 1);
            double meters = Math.round(roadKm(a, z) * 1000);
            long seconds = Math.round(meters / (data.get("speed_kmh").getAsDouble() / 3.6));
            JsonObject leg = new JsonObject(), step = new JsonObject(), poly = new JsonObject();
            leg.add("distance", textValue(String.format("%.1f km", meters / 1000), meters));
            leg.add("duration", textValue((seconds + 59) / 60 + " mins", seconds));
            // duration_in_traffic is always present and equals duration, whereas Google adds it
            // only when the request gives a departure time, and then it reflects traffic.
            leg.add("duration_in_traffic", textValue((seconds + 59) / 60 + " mins", seconds));
            leg.add("start_location", loc(a));
            leg.add("end_location", loc(z));
            leg.add("start_address", nearest(a).get("address"));
            leg.add("end_address", nearest(z).get("address"));
            step.add("distance", leg.get("distance"));
            step.add("duration", leg.get("duration"));
            step.add("start_location", loc(a));
            step.add("end_location", loc(z));
            poly.addProperty("points", encode(List.of(a, z)));
            step.add("polyline", poly);
            step.addProperty("travel_mode", "DRIVING");
            JsonArray stepList = new JsonArray();
            stepList.add(step);
            leg.add("steps", stepList);
            legs.add(leg);
        }
        route.add("legs", legs);
        overview.addProperty("points", encode(points));
        route.add("overview_polyline", overview);
        route.addProperty("summary", "straight line");
        route.add("waypoint_order", new JsonArray());
        return route;
    }

    private JsonObject computeRoute(List<double[]> points) {
        JsonObject route = new JsonObject();
        JsonArray legs = new JsonArray();
        long meters = 0, seconds = 0;
        for (int i = 0; i + 1 < points.size(); i++) {
            // As in the legacy directions reply, leg metres are the great-circle distance times
            // road_factor and seconds use speed_kmh alone, so duration and staticDuration are
            // always equal. The Routes API gives a traffic-aware duration when traffic-aware
            // routing is requested.
            long m = Math.round(roadKm(points.get(i), points.get(i + 1)) * 1000);
            long s = Math.round(m / (data.get("speed_kmh").getAsDouble() / 3.6));
            JsonObject leg = new JsonObject(), poly = new JsonObject();
            leg.addProperty("distanceMeters", m);
            leg.addProperty("duration", s + "s");
            leg.addProperty("staticDuration", s + "s");
            poly.addProperty("encodedPolyline", encode(List.of(points.get(i), points.get(i + 1))));
            leg.add("polyline", poly);
            legs.add(leg);
            meters += m;
            seconds += s;
        }
        JsonObject poly = new JsonObject();
        poly.addProperty("encodedPolyline", encode(points));
        route.addProperty("distanceMeters", meters);
        route.addProperty("duration", seconds + "s");
        route.addProperty("staticDuration", seconds + "s");
        route.add("polyline", poly);
        route.add("legs", legs);
        return route;
    }

    private static JsonObject textValue(String text, double value) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", value);
        return o;
    }

    private static JsonObject loc(double[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", p[0]);
        o.addProperty("lng", p[1]);
        return o;
    }

    private static double[] latLng(JsonObject waypoint) {
        JsonObject ll = waypoint.getAsJsonObject("location").getAsJsonObject("latLng");
        return new double[]{ll.get("latitude").getAsDouble(), ll.get("longitude").getAsDouble()};
    }

    /** "lat,lng", "place_id:ID" or a place's name or address. */
    private double[] point(String text) {
        if (text == null) throw fail(400, "A location is missing.");
        String[] parts = text.split(",");
        if (parts.length == 2 && parts[0].trim().matches("-?[\\d.]+") && parts[1].trim().matches("-?[\\d.]+"))
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        JsonObject p = text.startsWith("place_id:") ? placeOrNull(text.substring(9)) : named(text);
        if (p == null) throw new Reply(200, JsonParser.parseString("{\"status\":\"NOT_FOUND\",\"routes\":[]}"));
        return new double[]{p.get("lat").getAsDouble(), p.get("lng").getAsDouble()};
    }

    private JsonObject placeOrNull(String id) {
        for (JsonElement e : data.getAsJsonArray("places")) if (e.getAsJsonObject().get("place_id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject place(String id) { return placeOrNull(id); }

    private JsonObject named(String text) {
        for (JsonElement e : data.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("address").getAsString().equalsIgnoreCase(text.trim()) || p.get("name").getAsString().equalsIgnoreCase(text.trim())) return p;
        }
        return null;
    }

    private JsonObject nearest(double[] at) {
        JsonObject best = null;
        for (JsonElement e : data.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            if (best == null || haversine(at, ll(p)) < haversine(at, ll(best))) best = p;
        }
        return best;
    }

    private JsonElement city(double lat, double lng) {
        for (JsonElement e : data.getAsJsonArray("cities")) {
            JsonArray poly = e.getAsJsonObject().getAsJsonArray("polygon");
            boolean inside = false;
            for (int i = 0, j = poly.size() - 1; i < poly.size(); j = i++) {
                double yi = poly.get(i).getAsJsonArray().get(0).getAsDouble(), xi = poly.get(i).getAsJsonArray().get(1).getAsDouble();
                double yj = poly.get(j).getAsJsonArray().get(0).getAsDouble(), xj = poly.get(j).getAsJsonArray().get(1).getAsDouble();
                if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) inside = !inside;
            }
            if (inside) return ok(e);
        }
        throw fail(404, "This location is outside the service area.");
    }

    // ---- small helpers ----

    private static JsonObject ok(JsonElement data) { return envelope(200, "OK", data); }

    private static int id(JsonElement e) { return e.getAsJsonObject().get("id").getAsInt(); }

    private static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }

    private static String need(JsonObject b, String k) {
        String v = str(b, k);
        if (v == null || v.isBlank()) throw fail(422, "The " + k + " field is required.");
        return v;
    }

    private static Double num(JsonObject b, String k) {
        try {
            return Double.parseDouble(need(b, k));
        } catch (NumberFormatException e) {
            throw fail(422, "The " + k + " field must be a number.");
        }
    }

    private static int indexOf(JsonArray list, String value) {
        for (int i = 0; i < list.size(); i++) if (list.get(i).getAsString().equals(value)) return i;
        return -1;
    }

    private static JsonArray strings(List<String> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static void add(JsonObject o, String k, double v) {
        double sum = round((o.has(k) ? o.get(k).getAsDouble() : 0) + v);
        o.addProperty(k, k.endsWith("rides") ? (Number) (long) sum : sum);
    }

    private static double round(double v) { return Math.round(v * 100) / 100.0; }

    /** Reads lat with lng or long (the app sends both spellings) into lat/lng, when present. */
    private static void location(JsonObject into, JsonObject b) {
        String lng = b.has("lng") ? "lng" : "long";
        if (str(b, "lat") != null && str(b, lng) != null) {
            into.addProperty("lat", num(b, "lat"));
            into.addProperty("lng", num(b, lng));
        }
    }

    private static double[] ll(JsonObject p) { return new double[]{p.get("lat").getAsDouble(), p.get("lng").getAsDouble()}; }

    /** Road kilometres between a driver (lat/lng) and a ride point (prefix_lat/prefix_long), or two drivers. */
    private double km(JsonObject from, JsonObject to, String prefix) {
        double[] a = from.has("lat") ? ll(from) : new double[]{from.get("ride_start_lat").getAsDouble(), from.get("ride_start_long").getAsDouble()};
        double[] z = prefix == null ? ll(to) : new double[]{to.get(prefix + "_lat").getAsDouble(), to.get(prefix + "_long").getAsDouble()};
        return round(roadKm(a, z));
    }

    private double roadKm(double[] a, double[] z) { return haversine(a, z) * data.get("road_factor").getAsDouble(); }

    private long minutes(double km) { return Math.round(km / data.get("speed_kmh").getAsDouble() * 60); }

    private static double haversine(double[] a, double[] z) {
        double dLat = Math.toRadians(z[0] - a[0]), dLng = Math.toRadians(z[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(z[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    private static void route(JsonObject on, String prefix, JsonObject from, JsonObject to) {
        on.add(prefix + "_start_address", from.get("address"));
        on.add(prefix + "_start_lat", from.get("lat"));
        on.add(prefix + "_start_long", from.get("lng"));
        on.add(prefix + "_end_address", to.get("address"));
        on.add(prefix + "_end_lat", to.get("lat"));
        on.add(prefix + "_end_long", to.get("lng"));
    }

    /** Google's encoded polyline format. */
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            for (long d : new long[]{lat - lastLat, lng - lastLng}) {
                long v = d < 0 ? ~(d << 1) : d << 1;
                while (v >= 0x20) {
                    out.append((char) ((0x20 | (v & 0x1f)) + 63));
                    v >>= 5;
                }
                out.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }
}
