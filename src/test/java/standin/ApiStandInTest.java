package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.StandInLogin;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import org.junit.Test;

/** Drives the API stand-in over HTTP: sign-up with a one-time code, login, a contact with and without the token. */
public class ApiStandInTest {
    /**
     * JUnit makes a new instance for each test, so start() runs once per test method.
     */
    private final String base = ApiStandIn.start();
    private final HttpClient http = HttpClient.newHttpClient();

    /**
     * A null body sends no body, and a null token sends no Authorization header. The full response
     * is returned, so callers can read the status and the body.
     */
    private HttpResponse<String> call(String method, String path, String body, String token) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/json")
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (token != null) b.header("Authorization", "Bearer " + token);
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    /**
     * Reads data.key from the response body as a string. A body without data fails the test and
     * shows that body.
     */
    private static String field(HttpResponse<String> res, String key) {
        JsonElement data = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(res.body())).get("data");
        if (data == null) throw new AssertionError(res.body());
        return JsonElementKt.getJsonPrimitive(JsonElementKt.getJsonObject(data).get(key)).getContent();
    }

    @Test
    public void registerLoginAndKeepContacts() throws Exception {
        String phone = StandInLogin.INSTANCE.newPhone();
        // Only the presence of data.phone is checked, which shows the code was issued.
        field(call("POST", "auth/otp/request", "{\"phone\":\"" + phone + "\",\"purpose\":\"register\"}", null), "phone");
        String challenge = field(call("POST", "auth/otp/verify", "{\"phone\":\"" + phone + "\",\"purpose\":\"register\",\"code\":\""
                + ApiStandIn.lastCode(phone) + "\"}", null), "challenge_token");
        call("POST", "auth/register", "{\"phone\":\"" + phone + "\",\"challenge_token\":\"" + challenge
                + "\",\"password\":\"secret123\",\"password_confirm\":\"secret123\"}", null);
        // The access token from login carries the contact calls below.
        String token = field(call("POST", "auth/login", "{\"username\":\"" + phone + "\",\"password\":\"secret123\"}", null), "access");

        // quick-lead creates a contact from just a name and a phone.
        call("POST", "crm/contacts/quick-lead", "{\"full_name\":\"Sara\",\"phone\":\"09350000001\"}", token);
        HttpResponse<String> list = call("GET", "crm/contacts?page=1&page_size=20", null, token);
        // total must be 1, so the new user sees only the contact it created.
        assertTrue(list.body(), list.body().contains("\"full_name\":\"Sara\"") && list.body().contains("\"total\":1"));
        // The same list without the Authorization header is refused with 401.
        assertEquals(401, call("GET", "crm/contacts?page=1&page_size=20", null, null).statusCode());
    }
}
