// Stand-in of the Places SDK's PlacesClient (the Places SDK is not served): autocomplete is the backend stand-in's
// maps/api/place/autocomplete/json (host from -Dbackend.host), asked on a background thread.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The Places SDK's PlacesClient is an interface made by Places.createClient; this stub is a class
 * built from an API key.
 */
public final class PlacesClient {
    private final String apiKey;

    public PlacesClient(String apiKey) {
        this.apiKey = apiKey;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        TaskCompletionSource<FindAutocompletePredictionsResponse> result = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                String host = System.getProperty("backend.host", "http://127.0.0.1:8089").replaceAll("/+$", "");
                StringBuilder components = new StringBuilder();
                // The request's type filter is never sent, so unlike the Places SDK it does not
                // narrow the predictions.
                for (String c : request.countries) components.append(components.length() == 0 ? "" : "|").append("country:").append(c.toLowerCase());
                URL url = new URL(host + "/maps/api/place/autocomplete/json?input=" + URLEncoder.encode(request.query, "UTF-8")
                        + "&components=" + URLEncoder.encode(components.toString(), "UTF-8") + "&key=" + URLEncoder.encode(apiKey, "UTF-8"));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                JsonObject body;
                try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    body = JsonParser.parseReader(reader).getAsJsonObject();
                }
                if (!body.has("predictions")) throw new IllegalStateException(String.valueOf(body.get("error_message")));
                List<AutocompletePrediction> list = new ArrayList<>();
                for (JsonElement e : body.getAsJsonArray("predictions")) {
                    JsonObject p = e.getAsJsonObject(), f = p.getAsJsonObject("structured_formatting");
                    list.add(new AutocompletePrediction(p.get("place_id").getAsString(), p.get("description").getAsString(),
                            f.get("main_text").getAsString(), f.get("secondary_text").getAsString()));
                }
                result.setResult(new FindAutocompletePredictionsResponse(list));
            } catch (Exception e) {
                // Errors reach the task as thrown, not as the SDK's ApiException.
                result.setException(e);
            }
        }).start();
        return result.getTask();
    }
}
