package com.syrirel;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {

	/** Gets the url and reads its body as JSON; null when the request or the JSON fails. */
	public JSONObject getJSONFromUrl(String url) {
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			HttpResponse response = client.execute(new HttpGet(url));
			return new JSONObject(EntityUtils.toString(response.getEntity()));
		} catch (IOException e) {
		} catch (JSONException e) {
		} finally {
			// Runs on every path, so the client's connections are released even when the request
			// or the JSON fails and null is returned.
			client.getConnectionManager().shutdown();
		}
		return null;
	}
}
