/*
 * Shows traffic camera pages for a fixed list of road junctions: a spinner is filled from the
 * junction names, and picking an entry loads the page at the same index of url into a WebView.
 * While the page loads, a progress dialog is shown, which the page-finished callback dismisses; a
 * shared dialog reports load failures. On creation the activity also starts a background thread
 * that reverse-geocodes a fixed coordinate pair through the Google geocoding JSON service and
 * toasts either the first formatted address or the exception text. Activity start and stop are
 * reported to Google Analytics, and a banner ad is loaded into the layout.
 */
package com.zendavio;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends DashboardActivity, from which it takes setTitleFromActivityLabel; the views are set up
 * in onCreate, and later behaviour comes from the spinner listener and the WebViewClient it
 * attaches.
 */
public class F4Activity extends DashboardActivity {

	private Button backButton;
	int position = 0;
	int col, row;
	/**
	 * Spinner whose selected position doubles as the index into both junction and url.
	 */
	private Spinner SpinnerCamera;
	private ArrayAdapter<CharSequence> from;
	/**
	 * Holds the junction names in array order, with the placeholder at position 0.
	 */
	private ArrayAdapter<CharSequence> junctionAdapter;
	private TextView et;
	/**
	 * Single WebView reused for every selection, so each load replaces the previous page.
	 */
	WebView wb1;
	ArrayList<String> camera = new ArrayList<String>();
	/**
	 * Progress dialog of the latest selection; it is reassigned on each pick, and onPageFinished
	 * dismisses whichever dialog this field holds when loading finishes.
	 */
	private ProgressDialog progressBar;
	int buttonselected = 0;
	private ProgressDialog progressDialog;

	/**
	 * Display names in spinner order; because the adapter adds them by index, spinner entry i
	 * shows junction[i] and loads url[i], and the "Select" entry at index 0 pairs with an empty
	 * url that is never loaded.
	 */
	String[] junction = { "Select", "Adugodi Police Stn ",
			"Aishwarya Dept 7th Main 1st Block", "Anand Rao Jn",
			"Anil Kumble Circle", "Arakere Gate", "Arts & Craft Circle",
			"ASC Junction", "Ashirvadam Circle", "Baglur Cross, Airport Road",
			"Banashankari Bus Stand", "Bangalore Medical College Circle",
			"Basappa Circle", "Basaweshwara Circle", "Bashyam Circle",
			"Begum Mahal", "BEL Circle", "BEML - Suranjan Das Jn",
			"Bhadrappa Layout", "Bharathi Nursing Home, Kr Rd", "BHEL Circle",
			"Big Bazaar Jn (Pharmed Factory Jn)", "Bilekahalli Jn",
			"Brigade Rd Residency Rd Jn", "Briyand Circle",
			"Byappanahalli Railway Gate", "Bytarayanapura, Airport Road",
			"Campbell Road Jn", "Cash Pharmacy", "Chamarajpet Circle",
			"Chamrajpet 5th Main & Bull Temple Rd Jn", "Chandra Layout",
			"Chandrika Jn", "Chikkajala, Airport Road", "CIAL, Jayamahal Road",
			"Coffee Board Jn", "Devasandra Jn(Kr Puram)",
			"Deve Gowda Petrol Pump Jn", "Deverabisnahalli, Orr",
			"Dhobi Ghat, Chord Road", "Domlur Water Tank Jn",
			"Dr. Rajkumar 10th Cross Jn", "Dr. Rajkumar Rd Basavamantapa",
			"Dr. Rajkumar Road 17th Cross Jn", "D Souza Circle", "Ejipura Jn",
			"Elite Jn", "Esi Hospital Indiranagar", "Forum - Dairy Circle Road",
			"Forum - Hosur Road", "Garuda Mall Jn", "GPO",
			"Graphite India Jn", "Haines Road", "Havanur Circle (Basaveshwaranagar)",
			"Hennur Road, ORR", "High Ground Old Ps", "Hosmat Circle",
			"Hoysala Junction, Kengeri", "HSR Layout", "Hudson Circle",
			"Hunesemaranahalli, Airport Road", "Indian Express Junction",
			"Indiranagar", "Indiranagar 12th Main", "ISAC/ISRO",
			"Jaimunirao Circle - Magadi Main Road", "J D Mara, B G Road", "JSS",
			"Kadabisnahalli, Orr", "Kammanahalli", "Kamraj Road",
			"Kanteerava Jn (FTI)", "Karnataka Bhavan", "K G Jn (Upperpata)",
			"K H Jn (Wilson Garden)", "Khodays Jn", "Kodegehalli, Airport Road",
			"Kogilu Cross", "Konanakunte Cross ", "Koramangala 80 Ft Rd",
			"Koramangala-bda Jn", "Koramangala Water Tank", "K R Circle",
			"Krishna Floor Mill Jn", "Krupanidhi College", "Kundelahalli Gate",
			"Kuvempu Circle", "Kuvempu Junction Bel", "Lalbagh Main Gate",
			"Lower Agaram Jn (India Garage)", "Lrde Jn",
			"Madhu Petrol Pump, Mysore Rd", "Madiwala Check Post",
			"Maharani College Circle", "Malleswaram 18th Cross Jn",
			"Manipal Hospital", "Margosa Road Malleswaram", "Mayo Hall Jn",
			"Mekhri Circle", "Minerva Circle", "M S Ramaiah Hospital",
			"Murphy Junction", "Naga Theatre", "Nanjappa Circle (Long Ford)",
			"Navarang Theatre", "Ngef, Old Madras Road", "Nimhans", "N R Square",
			"O - Form Jn", "Platform Road", "Police Corner",
			"Prasanna Theatre", "Queens Circle - Jewels D Paragon",
			"Queens Road (Vetenary Hospital)", "Rajajinagar Basham Circle",
			"Rajaji Nagar Entrance", "Rajajinagar Esi Hospital (Raj 12th Main)",
			"Rajarajeshwari Nagar Entrance", "Royan Circle", "RRR (Okalipuram)",
			"Sadahalli", "Sadashivanagar Jn", "Sagar Apollo Jn",
			"Sagar Theatre", "Sampige Road Mill Corner Jn",
			"Sarjapura Checkpost (St. Johns Koramanga", "Sarjapura Road",
			"Satellite Bus Stand", "Sbi Circle", "Shankara Mutt, Vijaynagar",
			"Shanthala Junction", "Shivaji Nagar Intersection (Brv)",
			"Shivananda Circle", "Shoolay Circle",
			"Siddapura Jn", "Sidhalingaiah Jn","Silk Board","South End Circle","Sri Aurobindo Circle","Srigandakavulu","State Bank Of Mysore","St Johns Rd Coles Park Rd Jn","Sydicate Bank, Jayanagara","Thomas Bakery","Town Hall","Trinity Circle","Tyagihengalrayana Jn","Udupi Garden Junction","Ullal Junction - Ring Road","Ullasappa Jn",
			"Ulsoor Rd Dickenson Rd", "Upperpet Police Station", "Urvashi Jn",
			"Veeranapalya", "Vidyanagar, Airport Road", "Webb's Jn",
			"Windsor Manor Rotary", "Wipro Jn Adugudi", "Woc Road Near Shivanahalli",
			"Yelahanka Bypass Jn", };

	// Camera page for each entry of junction, same index
	String[] url = {"","http://www.btis.in/traffic/camera/1","http://www.btis.in/traffic/camera/9","http://www.btis.in/traffic/camera/2","http://www.btis.in/traffic/camera/3",
			"http://www.btis.in/traffic/camera/4","http://www.btis.in/traffic/camera/6","http://www.btis.in/traffic/camera/7",
			"http://www.btis.in/traffic/camera/8","http://www.btis.in/traffic/camera/11","http://www.btis.in/traffic/camera/12",
			"http://www.btis.in/traffic/camera/13","http://www.btis.in/traffic/camera/14","http://www.btis.in/traffic/camera/15","http://www.btis.in/traffic/camera/21",
			"http://www.btis.in/traffic/camera/16","http://www.btis.in/traffic/camera/17","http://www.btis.in/traffic/camera/18","http://www.btis.in/traffic/camera/19",
			"http://www.btis.in/traffic/camera/20","http://www.btis.in/traffic/camera/22","http://www.btis.in/traffic/camera/23","http://www.btis.in/traffic/camera/24",
			"http://www.btis.in/traffic/camera/111","http://www.btis.in/traffic/camera/25","http://www.btis.in/traffic/camera/27","http://www.btis.in/traffic/camera/28",
			"http://www.btis.in/traffic/camera/29","http://www.btis.in/traffic/camera/30","http://www.btis.in/traffic/camera/32","http://www.btis.in/traffic/camera/31",
			"http://www.btis.in/traffic/camera/10","http://www.btis.in/traffic/camera/33","http://www.btis.in/traffic/camera/34","http://www.btis.in/traffic/camera/35",
			"http://www.btis.in/traffic/camera/36","http://www.btis.in/traffic/camera/38","http://www.btis.in/traffic/camera/37","http://www.btis.in/traffic/camera/65",
			"http://www.btis.in/traffic/camera/39","http://www.btis.in/traffic/camera/40","http://www.btis.in/traffic/camera/42","http://www.btis.in/traffic/camera/43",
			"http://www.btis.in/traffic/camera/41","http://www.btis.in/traffic/camera/44","http://www.btis.in/traffic/camera/45","http://www.btis.in/traffic/camera/46",
			"http://www.btis.in/traffic/camera/47","http://www.btis.in/traffic/camera/49","http://www.btis.in/traffic/camera/48","http://www.btis.in/traffic/camera/50",
			"http://www.btis.in/traffic/camera/51","http://www.btis.in/traffic/camera/52","http://www.btis.in/traffic/camera/53","http://www.btis.in/traffic/camera/54",
			"http://www.btis.in/traffic/camera/55","http://www.btis.in/traffic/camera/56","http://www.btis.in/traffic/camera/57","http://www.btis.in/traffic/camera/58",
			"http://www.btis.in/traffic/camera/59","http://www.btis.in/traffic/camera/60","http://www.btis.in/traffic/camera/61","http://www.btis.in/traffic/camera/62",
			"http://www.btis.in/traffic/camera/63","http://www.btis.in/traffic/camera/64","http://www.btis.in/traffic/camera/66","http://www.btis.in/traffic/camera/68",
			"http://www.btis.in/traffic/camera/67","http://www.btis.in/traffic/camera/69","http://www.btis.in/traffic/camera/73","http://www.btis.in/traffic/camera/75",
			"http://www.btis.in/traffic/camera/74","http://www.btis.in/traffic/camera/77","http://www.btis.in/traffic/camera/78","http://www.btis.in/traffic/camera/70",
			"http://www.btis.in/traffic/camera/71","http://www.btis.in/traffic/camera/80","http://www.btis.in/traffic/camera/81","http://www.btis.in/traffic/camera/82",
			"http://www.btis.in/traffic/camera/76","http://www.btis.in/traffic/camera/83","http://www.btis.in/traffic/camera/85","http://www.btis.in/traffic/camera/84",
			"http://www.btis.in/traffic/camera/72","http://www.btis.in/traffic/camera/86","http://www.btis.in/traffic/camera/87","http://www.btis.in/traffic/camera/88",
			"http://www.btis.in/traffic/camera/89","http://www.btis.in/traffic/camera/90","http://www.btis.in/traffic/camera/91","http://www.btis.in/traffic/camera/92",
			"http://www.btis.in/traffic/camera/93","http://www.btis.in/traffic/camera/95","http://www.btis.in/traffic/camera/96","http://www.btis.in/traffic/camera/97",
			"http://www.btis.in/traffic/camera/98","http://www.btis.in/traffic/camera/99","http://www.btis.in/traffic/camera/100","http://www.btis.in/traffic/camera/101",
			"http://www.btis.in/traffic/camera/102","http://www.btis.in/traffic/camera/103","http://www.btis.in/traffic/camera/94","http://www.btis.in/traffic/camera/79",
			"http://www.btis.in/traffic/camera/105","http://www.btis.in/traffic/camera/106","http://www.btis.in/traffic/camera/107","http://www.btis.in/traffic/camera/108",
			"http://www.btis.in/traffic/camera/109","http://www.btis.in/traffic/camera/104","http://www.btis.in/traffic/camera/110","http://www.btis.in/traffic/camera/112", 
			"http://www.btis.in/traffic/camera/113","http://www.btis.in/traffic/camera/114","http://www.btis.in/traffic/camera/115","http://www.btis.in/traffic/camera/116",
			"http://www.btis.in/traffic/camera/118","http://www.btis.in/traffic/camera/119","http://www.btis.in/traffic/camera/120","http://www.btis.in/traffic/camera/117",
			"http://www.btis.in/traffic/camera/121","http://www.btis.in/traffic/camera/122","http://www.btis.in/traffic/camera/123","http://www.btis.in/traffic/camera/124",
			"http://www.btis.in/traffic/camera/125","http://www.btis.in/traffic/camera/126","http://www.btis.in/traffic/camera/127","http://www.btis.in/traffic/camera/129",
			"http://www.btis.in/traffic/camera/128","http://www.btis.in/traffic/camera/130","http://www.btis.in/traffic/camera/131","http://www.btis.in/traffic/camera/133",
			"http://www.btis.in/traffic/camera/134","http://www.btis.in/traffic/camera/135","http://www.btis.in/traffic/camera/136","http://www.btis.in/traffic/camera/137",
			"http://www.btis.in/traffic/camera/138","http://www.btis.in/traffic/camera/139","http://www.btis.in/traffic/camera/140","http://www.btis.in/traffic/camera/141",
			"http://www.btis.in/traffic/camera/5","http://www.btis.in/traffic/camera/142","http://www.btis.in/traffic/camera/132", "http://www.btis.in/traffic/camera/143",
			
			"http://www.btis.in/traffic/camera/144","http://www.btis.in/traffic/camera/145","http://www.btis.in/traffic/camera/146","http://www.btis.in/traffic/camera/147",
			"http://www.btis.in/traffic/camera/148","http://www.btis.in/traffic/camera/26","http://www.btis.in/traffic/camera/149","http://www.btis.in/traffic/camera/150",
			"http://www.btis.in/traffic/camera/151","http://www.btis.in/traffic/camera/152","http://www.btis.in/traffic/camera/153","http://www.btis.in/traffic/camera/154",
			"http://www.btis.in/traffic/camera/155","http://www.btis.in/traffic/camera/156","http://www.btis.in/traffic/camera/157","http://www.btis.in/traffic/camera/158",
			"http://www.btis.in/traffic/camera/159","http://www.btis.in/traffic/camera/160"
			
	};

	/**
	 * Reports the stop to the Analytics singleton before the superclass stop, pairing with the
	 * start report in onStart so the screen's visible time is measured.
	 */
	@Override
	protected void onStop() {
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
		super.onStop();
	}

	@Override
	protected void onStart() {
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
		super.onStart();
	}

	@SuppressLint({ "ShowToast", "SetJavaScriptEnabled" })
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Fullscreen flag is set before setContentView so the window is laid out without the
		// status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_f4);
		setTitleFromActivityLabel(R.id.title_text);
		((MyApplication) this.getApplication())
				.getTracker(MyApplication.TrackerName.APP_TRACKER);

		SpinnerCamera = (Spinner) findViewById(R.id.SpinnerCamera);
		wb1 = (WebView) findViewById(R.id.DetailedCam);

		// Adapter is created empty with the stock spinner layouts and attached before filling;
		// items added afterwards still appear because ArrayAdapter.add notifies the spinner by
		// default.
		junctionAdapter = new ArrayAdapter<CharSequence>(this,
				android.R.layout.simple_spinner_item);
		junctionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		SpinnerCamera.setAdapter(junctionAdapter);

		junctionAdapter.clear();

		// Copies names in order, keeping spinner position equal to array index; for example,
		// picking position 3 shows junction[3] and loads url[3].
		for (int i = 0; i < junction.length; i++) {

			junctionAdapter.add(junction[i]);

		}

		// Starts on the placeholder; the spinner's first selection callback then reports position
		// 0, which the listener ignores, so no page loads until the user picks a junction.
		SpinnerCamera.setSelection(0);
		
		WebSettings settings = wb1.getSettings();
		// No-cache mode sends every load to the network, so reselecting a camera fetches a fresh
		// page instead of a stored copy.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setJavaScriptEnabled(true);
        wb1.getSettings().setPluginsEnabled(true);
        // Initial scale is a percentage: 200 opens pages at twice their size, and the zoom
        // settings below let the user change that.
        wb1.setInitialScale(200);
        wb1.getSettings().setBuiltInZoomControls(true);
        settings.setDefaultFontSize(16);
        wb1.getSettings().setSupportZoom(true);
        // Background colour shows behind the page while it loads.
        wb1.setBackgroundColor(Color.parseColor("#defeff"));
        
        // Coordinates are kept as strings and concatenated straight into the query, giving
        // latlng=13.0450702,77.508553.
        final String latitude="13.0450702";
        final String longitude="77.508553";
        // the lookup goes to the network, so off the main thread; its toast is shown on it
        new Thread() {
        	public void run() {
        		String address;
        		try{
        			// Any failure, including an empty results array, becomes the exception's text,
        			// so the toast always has something to show.
        			address=ReadAddressFromWebService(latitude,longitude);
        		}catch(Exception e){
        			address=e.toString();
        		}
        		// address is assigned on two paths, so the anonymous Runnable cannot capture it;
        		// this final copy can be captured.
        		final String shown=address;
        		// Toasts must be created on the UI thread, hence the hop back through
        		// runOnUiThread.
        		runOnUiThread(new Runnable() {
        			public void run() {
        				Toast.makeText(F4Activity.this, shown,Toast.LENGTH_LONG).show();
        			}
        		});
        	}
        }.start();
		
		// A banner AdView is built in code and added as a child of the adView1 view from the
		// layout; the request carries no targeting.
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdView layout = (AdView) findViewById(R.id.adView1);

		layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		// One dialog is created up front and reused by every error callback, which resets its
		// title, message and button before each show.
		final AlertDialog alertDialog = new AlertDialog.Builder(this).create();

		SpinnerCamera.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {

				// Holds the same value as arg2, read back from the spinner.
				final int selectedID = SpinnerCamera
						.getSelectedItemPosition();

				// Position 0 is the "Select" placeholder
				if(selectedID!=0){
					// Modal progress dialog is shown before the load starts and stored in the
					// field so the WebViewClient callback can dismiss it.
					progressBar = ProgressDialog.show(F4Activity.this,
							"Getting Traffic Camera Info", "Please Wait...");

					// selectedID is at least 1 here, so the empty first url entry is never
					// requested.
					wb1.loadUrl(url[selectedID]);
					// A new client is attached on every selection, replacing the previous one.
					wb1.setWebViewClient(new WebViewClient() {
						@Override
						public boolean shouldOverrideUrlLoading(WebView view, String url) {
							// Returning true stops the WebView from following links inside the
							// page, so navigation stays on the chosen camera page.
							return true;
						}

						@Override
						public void onPageFinished(WebView view, String url) {
							// The isShowing guard avoids dismissing a dialog that is already
							// closed, since onPageFinished can fire more than once for one load,
							// for example on redirects.
							if (progressBar.isShowing()) {
								progressBar.dismiss();
							}

						}

						@Override
						public void onReceivedError(WebView view, int errorCode,
								String description, String failingUrl) {
							// Fires for network-level load failures and shows the shared dialog
							// with a fixed message instead of the error description.
							alertDialog.setTitle("Error");
							alertDialog.setMessage("Unable to connect");
							alertDialog.setButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int which) {
											// The handler is empty because AlertDialog buttons
											// dismiss the dialog on their own.
											return;
										}
									});
							alertDialog.show();
						}
					});
				}

			}

			// Nothing happens when the selection clears, so the last page stays shown.
			public void onNothingSelected(AdapterView<?> arg0) {

			}

		});

	}
	/**
	 * Reverse-geocodes a coordinate pair by fetching the geocoding JSON and returning the
	 * formatted_address of the first result; on any network, parse or empty-result failure it
	 * prints the stack trace and throws. It blocks on network I/O, so it must run off the main
	 * thread, as onCreate does, because Android rejects network calls on the UI thread.
	 */
	public String ReadAddressFromWebService(String latitude,String longitude) throws Exception {
		String address="";
        StringBuffer sb = new StringBuffer();
        sb.append("http://maps.googleapis.com/maps/api/geocode/json?latlng="+latitude+","+longitude+"&sensor=false");
        String url=sb.toString();
        HttpClient httpClient = new DefaultHttpClient();
        try {
            String result = "";
            HttpGet getRequest = new HttpGet(url);
            // The Accept-Language tag chooses the language in which the service writes
            // formatted_address.
            getRequest.addHeader("Accept-Language", "it-IT");
            HttpResponse httpResponse = httpClient.execute(getRequest);
            HttpEntity entity = httpResponse.getEntity();
                
            // Reads the body as UTF-8 line by line and joins the lines without separators, which
            // leaves the JSON valid because newlines between tokens are only whitespace.
            BufferedReader bf = new BufferedReader( new InputStreamReader(entity.getContent(),"UTF-8")); 
            String line = null;
            while ((line = bf.readLine()) != null) {
                result += line; 
            }
            JSONObject responseObject = new JSONObject(result);
            JSONArray resultArray = responseObject.getJSONArray("results");
            // Index 0 is the service's first match; an empty results array makes this throw
            // JSONException, which reaches the catch below.
            JSONObject addressObj=resultArray.getJSONObject(0);     
            address=addressObj.getString("formatted_address").toString();
        } catch (Exception e) {
            // Prints and rethrows, so the caller receives the original exception and turns it into
            // toast text.
            e.printStackTrace();
            throw e;
        } finally {
            // Runs on success and on failure, releasing the connections of the client created for
            // this call.
            httpClient.getConnectionManager().shutdown();
        }
        // Only reached after formatted_address was read, so the initial empty string is never what
        // comes back.
        return address ;
    }

}
