/*
 * Shows the online leaderboard screen. On creation it reads the saved player name from shared
 * preferences, and if none is set it asks for one through a dialog. CheckAndRegisterName posts
 * that name to the server, and only on success is the name saved and ContentLoad started.
 * ContentLoad fetches the chart for this device and its local best score, fills chartNames and
 * chartResults, and tells LazyAdapter, which reads those lists directly. Common's progress dialog
 * is opened in each task's onPreExecute and closed when the task finishes or the screen pauses.
 */
package com.syrirel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Chart extends Activity{
	Context activity;
	String game_name;
	SharedPreferences prefs;
	ListView chartList;
	Common common;
	Typeface typeface;
	/**
	 * The system property chart.url overrides the base address. Both setname.php and result.php
	 * are appended straight onto it, so it must end with a slash.
	 */
	String url = System.getProperty("chart.url", "http://203.0.113.10/pidor_hunter/");
	LazyAdapter adapter;
	/**
	 * Parallel lists: index i of chartNames and index i of chartResults describe the same row.
	 * ContentLoad replaces both together, and LazyAdapter reads both by position.
	 */
	ArrayList<String> chartNames;
	ArrayList<String> chartResults;
	
	TextView record;
	
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		typeface = Typeface.createFromAsset(getAssets(), "font/Plok.ttf");
		chartNames = new ArrayList<String>();
		chartResults = new ArrayList<String>();
		activity = this;
		common = new Common(activity);
		setContentView(R.layout.index);
		TextView tv = (TextView)(findViewById(R.id.title));
		tv.setTextColor(Color.GREEN);
		tv.setTypeface(typeface);
		TextView yourRecord = (TextView)(findViewById(R.id.yourRecord));
		record = (TextView)(findViewById(R.id.record));
		yourRecord.setTextColor(Color.WHITE);
		yourRecord.setTypeface(typeface);
		// One animation object is shared by both labels. setFillAfter keeps them tilted at 20
		// degrees after the 100 ms run instead of snapping back.
		RotateAnimation animation = new RotateAnimation(0, 20);
		animation.setDuration(100);
		animation.setFillAfter(true);
		yourRecord.startAnimation(animation);
		record.setTextColor(Color.YELLOW);
		record.setTypeface(typeface);
		record.startAnimation(animation);
		prefs = activity.getSharedPreferences(getString(R.string.prefs_key), Context.MODE_PRIVATE);
		game_name = prefs.getString(getString(R.string.name_key), "");
		// A stored name of 0 or 1 characters counts as unset, so the default "" triggers the
		// prompt. The chart loads only once a name exists.
		if (game_name.length() < 2) {
			ask_name("");
		}
		else{
			new ContentLoad().execute();
		}
		// The task's onPostExecute is delivered on the UI thread, which is busy running this
		// method, so the adapter is always attached before notifyDataSetChanged is called.
		chartList = (ListView) findViewById(R.id.chartList);
		adapter = new LazyAdapter(Chart.this);
		chartList.setAdapter(adapter);
	}


	/**
	 * The dialog can reopen itself. A name under 2 characters reopens it with "Name is too
	 * short!", and a valid one goes to CheckAndRegisterName with the device id first and the name
	 * second, matching params[0] and params[1]. Any exception while building or showing the dialog
	 * is swallowed.
	 */
	public void ask_name(String error_txt){
		try {
	        final EditText input = new EditText(activity);
	        String message = "Please set your name";
	        if (error_txt.length() > 0) {
	        	message += System.getProperty("line.separator");
	        	message += error_txt;
	        }
	        (new AlertDialog.Builder(activity))
	          .setTitle("What's your name?")
	          .setMessage(message)
	          .setView(input)
	          .setCancelable(false)
	          .setPositiveButton("Set", new DialogInterface.OnClickListener() {
	            @Override
	            public void onClick(DialogInterface dialog, int whichButton) {
	            	game_name = input.getText().toString();
	            	if (game_name.length() < 2){
	            		ask_name("Name is too short!");
	            	}
	            	else{
	            		String deviceId = getDeviceId(activity);
	            		new CheckAndRegisterName().execute(deviceId, game_name);
	            	}
	            }
	          })
	          .show();	
		}
		catch (Exception e){}
   }

	/**
	 * The id is cached in preferences under the device_id key. If the stored value is shorter than
	 * 2 characters, ANDROID_ID is read and stored, so later calls return the same id. The method
	 * is static so it can be called with any Context.
	 */
	public static String getDeviceId(Context activity) {
		SharedPreferences prefs = activity.getSharedPreferences(activity.getString(R.string.prefs_key), Context.MODE_PRIVATE);
		String deviceId = prefs.getString(activity.getString(R.string.device_id), "");
		if (deviceId.length() < 2) {
			deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
			prefs.edit().putString(activity.getString(R.string.device_id), deviceId).commit();
		}
		return deviceId;
	}
	
	@Override
	public void onPause(){
		super.onPause();
		// Closes any progress dialog still shown when leaving the screen, so it does not outlive
		// the activity window.
		common.loadingComplete();
	}
	
	/**
	 * Returns true only when the server's reply parses as JSON and its "response" field is
	 * something other than "notok".
	 */
	private class CheckAndRegisterName extends AsyncTask<String, Void, Boolean> {
		
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (activity != null) {
            	common.loadingStart();
            }
        }
        
		@Override
		public Boolean doInBackground(String... params) {
			if (activity == null) {
				return null;
			}
			else{
				HttpClient httpclient = new DefaultHttpClient();
				HttpPost httppost = new HttpPost(url + "setname.php");	
				try {
				    // Add your data
				    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
				    nameValuePairs.add(new BasicNameValuePair("name", params[1]));
				    nameValuePairs.add(new BasicNameValuePair("deviceId", params[0]));
				    // The form is URL-encoded as UTF-8 so names with non-ASCII characters arrive
				    // intact.
				    UrlEncodedFormEntity form = new UrlEncodedFormEntity(nameValuePairs, "UTF-8");
				    httppost.setEntity(form);

				    // Execute HTTP Post Request
				    HttpResponse response = httpclient.execute(httppost);
				    BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
				    StringBuffer result = new StringBuffer();
	                String line = "";
	                while ((line = rd.readLine()) != null) {
	                    result.append(line);
	                }
	                JSONObject json;
	                try {
	                   json = new JSONObject(result.toString());
	                   // For "notok", the name dialog is reopened on the UI thread with an error
	                   // and false is returned. Any other value counts as success. A missing
	                   // "response" key throws JSONException and ends in false.
	                   if(json.getString("response").equals("notok")) {
	                	   // The dialog has to be shown from the UI thread
	                	   runOnUiThread(new Runnable() {
	                		   @Override
	                		   public void run() {
	                			   ask_name("Something went wrong!");
	                		   }
	                	   });
	                	   return false;
	                   }
	                   return true;
	                } catch (JSONException e) {}
				} catch (ClientProtocolException e) {
				} catch (IOException e) {
				} finally {
					// The finally block runs on every path, including the returns inside the try,
					// so the connection manager is always shut down.
					httpclient.getConnectionManager().shutdown();
				}
				// Reached after a network or JSON failure. The false result means the name is
				// neither saved nor used to load the chart, and unlike the "notok" case no dialog
				// is reopened.
				return false;
			}
		}
	
		@Override
		public void onPostExecute(Boolean response) {
			super.onPostExecute(null);
			if (activity != null) {
				common.loadingComplete();
				if (response) {
					// The name is stored only after the server accepts it, so the next onCreate
					// skips the prompt.
					prefs.edit().putString(getString(R.string.name_key), game_name).commit();
					new ContentLoad().execute();
				}
			}
		}
    }
	
	/**
	 * Requests result.php with deviceId and record as query parameters. The expected reply holds
	 * "position", shown in the record view, and a "result" array of objects with string "name" and
	 * "result" fields.
	 */
	private class ContentLoad extends AsyncTask<String, Void, JSONObject> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (activity != null) {
            	common.loadingStart();
            }
        }
        @Override
        public JSONObject doInBackground(String... params) {
        	if (activity == null) {
        		return null;
        	}
        	else {
        		System.out.println(MainState.getRecord());
        		JSONParser parser = new JSONParser();
					// The locally stored best score from MainState is sent along with every chart
					// load.
					return parser.getJSONFromUrl(url + "result.php?" + "deviceId=" + getDeviceId(activity) + "&record=" + MainState.getRecord());
        	}
		}
        @Override
    	public void onPostExecute(JSONObject json) {
    		super.onPostExecute(null);
			if (activity != null) {
	    		// New lists replace the old ones so a reload does not add duplicate rows. Because
	    		// LazyAdapter reads the outer fields, it sees the new lists. When json is null the
	    		// chart ends up empty.
	    		chartNames = new ArrayList<String>();
		    	chartResults = new ArrayList<String>();
	    		JSONObject content;
	            if (json != null){
	            	try {
	            		record.setText(json.get("position").toString());
				    	JSONArray jsonArr = json.getJSONArray("result");
			            for (int i = 0; i < jsonArr.length(); i++) {
			                content = jsonArr.getJSONObject(i);
			                chartNames.add((String)content.get("name"));
			                chartResults.add((String)content.get("result"));
			            }
		            	try {
						adapter.notifyDataSetChanged();
					}
		            	catch (Exception e){}
	            	}
	            	catch (JSONException e){}
				}
	            // Runs whether or not the reply was usable, so the progress dialog never stays
	            // open after the task.
	            common.loadingComplete();
			}
    	}
    }
		
	  /**
	   * Holds no data of its own: the count and the row contents come from the outer chartNames
	   * and chartResults fields, and getItem just returns the position.
	   */
	  public class LazyAdapter extends BaseAdapter {
		    private Activity context;
		    private LayoutInflater inflater = null;

		    public LazyAdapter(Activity a) {
		        context = a;
		        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    }

		    @Override
		    public int getCount() {
		        return chartNames.size();
		    }

		    @Override
		    public Object getItem(int position) {
		        return position;
		    }

		    @Override
		    public long getItemId(int position) {
		        return position;
		    }

		    @Override
		    public View getView(int position, View convertView, ViewGroup parent) {
		        View vi = convertView;
		        // A recycled row view is reused. A new one is inflated only when none is given,
		        // using parent for layout params without attaching it.
		        if (convertView == null)
		            vi = inflater.inflate(R.layout.chart_list, parent, false);
		        try {
		            TextView nameTxt = (TextView) vi.findViewById(R.id.name);
		            TextView resultTxt =  (TextView)vi.findViewById(R.id.result);
		            nameTxt.setTextColor(Color.WHITE);
		            nameTxt.setTypeface(typeface);
		            resultTxt.setTextColor(Color.YELLOW);
		            resultTxt.setTypeface(typeface);
		            // For the name "Ann" with result "42", the row shows "Ann: " in white and "42"
		            // in yellow. Any exception is swallowed, leaving that row's text as it was.
		            nameTxt.setText(chartNames.get(position) + ": ");
		            resultTxt.setText(chartResults.get(position));
		        } catch (Exception e) {	}
		        return vi;
		    }
		}

}
