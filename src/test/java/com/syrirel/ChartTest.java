/*
 * Drives the score chart end to end against an in-memory chart server, started on a free loopback
 * port before each test and stopped after it. Other devices are added by posting to setname.php
 * and fetching result.php directly. The game is then launched, the chart screen opened from the
 * menu and the name dialog answered, and the assertions read what the screen and the saved
 * preferences make of the server's replies. openChart must run before answer, since answer works
 * on whatever alert dialog is latest.
 */
package com.syrirel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import chartserver.ChartServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ChartTest {
	private HttpServer server;
	private String url;

	@Before
	public void startTheChartServer() throws Exception {
		// Port 0 lets the server bind any free port, so the URL is built from the address it
		// actually took.
		server = ChartServer.start(0);
		url = "http://127.0.0.1:" + server.getAddress().getPort() + ChartServer.PATH;
		System.setProperty("chart.url", url);
	}

	@After
	public void stopTheChartServer() {
		server.stop(0);
	}

	@Test
	public void chartRegistersTheNameAndShowsThePositionAndTheResults() throws Exception {
		register("Alice", "alices-phone");
		// The server keeps each device's best record, so this request puts Alice on the chart at
		// 900; its parsed reply is not needed.
		new JSONParser().getJSONFromUrl(url + "result.php?deviceId=alices-phone&record=900");
		register("Bob", "bobs-phone");
		new JSONParser().getJSONFromUrl(url + "result.php?deviceId=bobs-phone&record=300");
		Index index = Play.launch().get();
		// The local record lives in the preferences file named by R.string.record under the key
		// record; 500 places this device between Alice and Bob.
		index.getSharedPreferences(index.getString(R.string.record), Context.MODE_PRIVATE).edit().putInt("record", 500).commit();
		SharedPreferences prefs = prefs(index);

		Chart chart = openChart(index);
		answer("Carol");
		// The chart's requests finish off the main thread, so the test polls until all three
		// devices have arrived.
		Play.until(() -> chart.chartNames.size() == 3);
		assertEquals("Carol", prefs.getString(index.getString(R.string.name_key), ""));
		// The server ranks records from high to low, 900, 500, 300, and answers the index of
		// my-phone plus one, so the position reads 2.
		assertEquals("2", ((TextView) chart.findViewById(R.id.record)).getText().toString());
		ListView list = (ListView) chart.findViewById(R.id.chartList);
		String[][] rows = { { "Alice: ", "900" }, { "Carol: ", "500" }, { "Bob: ", "300" } };
		for (int i = 0; i < rows.length; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.name)).getText().toString());
			assertEquals(rows[i][1], ((TextView) row.findViewById(R.id.result)).getText().toString());
		}
	}

	@Test
	public void aShortNameOrOneAnotherDeviceHoldsIsAskedAgain() throws Exception {
		register("Bob", "bobs-phone");
		Index index = Play.launch().get();
		openChart(index);

		answer("A");
		assertTrue(message().contains("Name is too short!"));
		AlertDialog tooShort = ShadowAlertDialog.getLatestAlertDialog();
		answer("Bob");
		// The wait skips both the still-latest too-short dialog and any ProgressDialog shown while
		// the request runs, so message reads the dialog that follows the server's notok answer for
		// a name bobs-phone already holds.
		Play.until(() -> ShadowAlertDialog.getLatestAlertDialog() != tooShort && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		assertTrue(message().contains("Something went wrong!"));
		assertEquals("", prefs(index).getString(index.getString(R.string.name_key), ""));
	}

	@Test
	public void aNameTheServerNeverAnsweredIsNotKept() throws Exception {
		Index index = Play.launch().get();
		openChart(index);
		server.stop(0);

		answer("Carol");
		Play.until(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals("", prefs(index).getString(index.getString(R.string.name_key), ""));
	}

	@Test
	public void theParserGivesNullWhenTheRequestOrTheJsonFails() {
		// No context is registered for missing.php, so its reply is not JSON; after the stop the
		// connection itself fails, and both paths give null.
		assertNull(new JSONParser().getJSONFromUrl(url + "missing.php"));
		server.stop(0);
		assertNull(new JSONParser().getJSONFromUrl(url + "result.php?deviceId=x&record=1"));
	}

	private static Chart openChart(Index index) {
		// The device id is stored before the tap so the chart's requests go out as my-phone, the
		// id the position and row checks rely on.
		prefs(index).edit().putString(index.getString(R.string.device_id), "my-phone").commit();
		Play.tap(690, 217);
		// Robolectric records the started intent instead of launching it, so the Chart activity is
		// built here from that intent.
		return Robolectric.buildActivity(Chart.class, shadowOf(index).getNextStartedActivity()).setup().get();
	}

	private static SharedPreferences prefs(Index index) {
		return index.getSharedPreferences(index.getString(R.string.prefs_key), Context.MODE_PRIVATE);
	}

	private static void answer(String name) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(name);
		// The dialog's custom view is its EditText; the positive button submits it, and 10 ms of
		// looper time lets the click's handler run.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Play.time(10);
	}

	private static String message() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** Another player's device registers its name, as the game does. */
	private void register(String name, String deviceId) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url + "setname.php").openConnection();
		connection.setDoOutput(true);
		try (OutputStream out = connection.getOutputStream()) {
			out.write(("name=" + name + "&deviceId=" + deviceId).getBytes(StandardCharsets.UTF_8));
		}
		// The server answers 200 even when it refuses the name, so this only proves the request
		// was served.
		assertEquals(200, connection.getResponseCode());
	}
}
