// Tests of the backend stand-in's rules that the app relies on, through HTTP as the app calls them.
package stubs.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendServerTest {
    private BackendServer server;

    @Before
    public void start() throws Exception { server = BackendServer.start(0); }

    @After
    public void stop() { server.stop(); }

    private JsonObject call(String method, String path, String token, String json) throws Exception {
        HttpRequest.Builder r = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + "/" + path))
                .header("Content-Type", "application/json")
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (token != null) r.header("Authorization", "Bearer " + token);
        HttpResponse<String> response = HttpClient.newHttpClient().send(r.build(), HttpResponse.BodyHandlers.ofString());
        JsonObject o = JsonParser.parseString(response.body()).getAsJsonObject();
        assertEquals(response.statusCode(), o.get("status_code").getAsInt());
        return o;
    }

    private static String phone(String number) { return "{\"phone\":\"" + number + "\",\"code\":\"971\"}"; }

    private String login(String number) throws Exception {
        assertEquals(200, call("POST", "api/v1/driver/sendcode", null, phone(number)).get("status_code").getAsInt());
        String otp = server.codeFor("971" + number);
        JsonObject r = call("POST", "api/v1/driver/verifycode", null, "{\"phone\":\"" + number + "\",\"code\":\"971\",\"otp\":\"" + otp + "\"}");
        return r.get("token").getAsString();
    }

    @Test
    public void verifyFailsWithAWrongCodeAndTheCodeIsUsedOnce() throws Exception {
        call("POST", "api/v1/driver/sendcode", null, phone("500000001"));
        String otp = server.codeFor("971500000001");
        String wrong = otp.equals("0000") ? "1111" : "0000";
        JsonObject bad = call("POST", "api/v1/driver/verifycode", null, "{\"phone\":\"500000001\",\"code\":\"971\",\"otp\":\"" + wrong + "\"}");
        assertEquals(422, bad.get("status_code").getAsInt());
        assertFalse(bad.get("success").getAsBoolean());
        String good = "{\"phone\":\"500000001\",\"code\":\"971\",\"otp\":\"" + otp + "\"}";
        JsonObject ok = call("POST", "api/v1/driver/verifycode", null, good);
        assertEquals(200, ok.get("status_code").getAsInt());
        assertNotNull(ok.getAsJsonObject("data").get("token"));
        assertEquals(422, call("POST", "api/v1/driver/verifycode", null, good).get("status_code").getAsInt());
        assertEquals(404, call("POST", "api/v1/driver/sendcode", null, phone("599999999")).get("status_code").getAsInt());
    }

    @Test
    public void callsWithoutAValidTokenAreRefused() throws Exception {
        assertEquals(401, call("GET", "api/v1/driver/getprofile", null, null).get("status_code").getAsInt());
        assertEquals(401, call("GET", "api/v1/driver/getprofile", "not-issued", null).get("status_code").getAsInt());
        String token = login("500000001");
        assertEquals("Sam", call("GET", "api/v1/driver/getprofile", token, null).getAsJsonObject("data").get("first_name").getAsString());
        call("GET", "api/v1/driver/logout", token, null);
        assertEquals(401, call("GET", "api/v1/driver/getprofile", token, null).get("status_code").getAsInt());
    }

    @Test
    public void rideStatusStepsGoInOrderAndEarningsSumCompletedRides() throws Exception {
        String token = login("500000001");
        String ride = "{\"ride_id\":101,\"status_code\":\"%s\"}";
        assertEquals(0, call("GET", "api/v1/driver/rides/active-requests?is_v2=1", token, null).getAsJsonArray("data").size());
        call("PATCH", "api/v1/driver/updatestatus", token, "{\"online_status\":1,\"lat\":25.19,\"long\":55.27}");
        assertEquals(2, call("GET", "api/v1/driver/rides/active-requests?is_v2=1", token, null).getAsJsonArray("data").size());
        assertEquals(200, call("POST", "api/v1/driver/rides/accept", token, "{\"ride_id\":101}").get("status_code").getAsInt());
        assertEquals(409, call("POST", "api/v1/driver/rides/accept", token, "{\"ride_id\":101}").get("status_code").getAsInt());
        String path = "api/v1/driver/rides/update-notification-status";
        assertEquals(422, call("PATCH", path, token, String.format(ride, "driver-arrived")).get("status_code").getAsInt());
        assertEquals(422, call("POST", "api/v1/driver/rides/complete", token, "{\"ride_id\":101,\"distance\":10}").get("status_code").getAsInt());
        for (String step : new String[]{"driver-on-the-way", "driver-arrived", "driver-start-ride"})
            assertEquals(200, call("PATCH", path, token, String.format(ride, step)).get("status_code").getAsInt());
        assertEquals(422, call("PATCH", path, token, String.format(ride, "driver-on-the-way")).get("status_code").getAsInt());
        JsonObject done = call("POST", "api/v1/driver/rides/complete", token, "{\"ride_id\":101,\"distance\":10}");
        assertEquals(45.0, done.getAsJsonObject("data").get("total").getAsDouble(), 0.001);
        LocalDate today = LocalDate.now();
        JsonObject earn = call("GET", "api/v1/driver/rides/earnings?is_v2=1&year=" + today.getYear() + "&month=" + today.getMonthValue(), token, null);
        assertEquals(36.0, earn.getAsJsonArray("data").get(0).getAsJsonObject().get("total_earning_amount").getAsDouble(), 0.001);
    }

    @Test
    public void taskStepsGoInOrder() throws Exception {
        String token = login("500000003");
        String path = "black/api/v1/driver/task/update-notification-status";
        String step = "{\"task_id\":201,\"task_status\":\"%s\"}";
        assertEquals(422, call("PATCH", path, token, String.format(step, "driver-start-task")).get("status_code").getAsInt());
        assertEquals(200, call("PATCH", path, token, String.format(step, "driver-on-the-way")).get("status_code").getAsInt());
        assertEquals(409, call("PATCH", path, token, "{\"task_id\":202,\"task_status\":\"driver-on-the-way\"}").get("status_code").getAsInt());
        assertEquals(201, call("GET", "black/api/v1/driver/task/active", token, null).getAsJsonObject("data").get("id").getAsInt());
        assertTrue(call("POST", "black/api/v1/driver/task/complete", token, "{\"task_id\":201}").get("status_code").getAsInt() == 422);
    }
}
