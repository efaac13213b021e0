/*
 * Screen where the user picks a bus number from an autocomplete list and sees its route as HTML in
 * a web view, built by HomeActivity's static print methods from the shared bus_database table. A
 * toggle switches between forward and reverse route text using the shared HomeActivity.reverse
 * flag. A button hands the chosen number to F1Activity through HomeActivity.LocationTransfer, and
 * another plots the stops from HomeActivity.route_map on a map inside a dialog. Bookmarked numbers
 * live in a static list mirrored to a comma-separated private file, and each add or delete
 * rewrites the whole file. Helpers also keep a points count in a private file and in
 * HomeActivity.points.
 */
package com.zendavio;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class SearchActivity extends DashboardActivity {
	private AutoCompleteTextView AutoBus;
	private ArrayAdapter<CharSequence> from;
	private ArrayAdapter<CharSequence> busnos;
	private ArrayList<String> source = new ArrayList<String>(); 
	private ProgressDialog progressDialog;
	WebView DetailedAll;
	ImageView imgview;
	String[] AS=new String[20];
	String str="",smsstr="";
	private TextView sms;
	/**
	 * Static, so the list outlives any single instance of this activity; read_bookmark clears it
	 * before loading so entries from an earlier visit are not duplicated.
	 */
	static ArrayList<String> bookmarks = new ArrayList<String>();
	Dialog dialog;
	ImageView correct,bookmark;
	Button buttonTimings;
	/**
	 * Flat list read in groups of three (stop name, latitude, longitude), replaced by
	 * HomeActivity.route_map each time the route button is pressed.
	 */
	ArrayList<String> route_map = new ArrayList<String>();
	/**
	 * Reset by read_bookmark, where col is the insertion index for the next token read from the
	 * file.
	 */
	int row=0,col=0;
	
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
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
	    // GoogleAnalytics
	    MyApplication application = (MyApplication) getApplication();
	    // Called only for its effect on the application's tracker; the returned tracker is not
	    // kept.
	    application.getTracker(MyApplication.TrackerName.APP_TRACKER);
		
		//Make the window fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
      		 	WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		DetailedAll = (WebView) findViewById(R.id.DetailedAll);
		DetailedAll.getSettings().setDefaultFontSize(16);
		DetailedAll.setBackgroundColor(Color.parseColor("#defeff"));
		
		//Dialogbox for providing more information
		dialog=new Dialog(this,android.R.style.Theme_Black_NoTitleBar);
		dialog.setContentView(R.layout.dialog_layout);
		
		AutoBus = (AutoCompleteTextView) findViewById(R.id.Autocomplete1);
		
		from = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item);
		
		from.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		AutoBus.setAdapter(from);
		from.clear();
		
		AdView ad=new AdView(this);
		ad.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		ad.setAdSize(AdSize.BANNER);
		
		imgview=(ImageView) findViewById(R.id.reverseSearch);
		correct=(ImageView) findViewById(R.id.correctSearch);
		bookmark=(ImageView) findViewById(R.id.bookmarkSearch);
		read_bookmark();

		buttonTimings=(Button) findViewById(R.id.buttonTimings);

		AdView AV=(AdView) findViewById(R.id.adView1);
		AV.addView(ad);
		ad.loadAd(new AdRequest.Builder().build());

		//Fill the adapter with the bus numbers
		for(int i=0;i<HomeActivity.row;i++) {
			// Copies column 0 of rows 0 to HomeActivity.row-1, so the suggestions depend on
			// HomeActivity having filled the table before this screen opens.
			from.add(HomeActivity.bus_database[i][0]);
		}
		
		// A threshold of 1 shows suggestions after the first typed character.
		AutoBus.setThreshold(1);
		AutoBus.setOnItemClickListener(new OnItemClickListener() {
			
			public void onItemClick(AdapterView<?> arg0, View arg1, 
						int arg2, long arg3) {
					
					String from=AutoBus.getText().toString();
					int index=-1;

					// Blanks the view first, so an earlier route does not stay visible when the
					// chosen text has no matching row.
					SearchActivity.this.DetailedAll.loadData("", "text/html", "utf-8");

					// Linear search that stops at the first null or empty bus number, treating it
					// as the end of the filled rows; if rows 0 and 1 hold "12" and "45", choosing
					// "45" gives index 1.
					for(int i=0;i<HomeActivity.row && HomeActivity.bus_database[i][0]!=null 
							&& HomeActivity.bus_database[i][0].compareTo("")!=0;i++) {
						if(HomeActivity.bus_database[i][0].compareTo(from)==0) {
							index=i;
							break;
						}
					}
					
					if(index>=0) {
						str="";
						DetailedAll.loadDataWithBaseURL("http://",HomeActivity.printRoute(from), "text/html","utf-8",null);
					}
			}
		});
		imgview.setOnClickListener(new OnClickListener()
		{
		   public void onClick(View v)
		   {
			   // Alternates on each tap: with reverse at 0 it shows the reverse route and sets 1,
			   // and the next tap shows the forward route and sets 0; the flag is static on
			   // HomeActivity, so other code reading it sees the same state.
			   if(HomeActivity.reverse==0) {
				   DetailedAll.loadDataWithBaseURL("http://",HomeActivity.printReverseRoute(AutoBus.getText().toString()), "text/html","utf-8",null);
				   HomeActivity.reverse=1;
			   } else {
				   DetailedAll.loadDataWithBaseURL("http://",HomeActivity.printRoute(AutoBus.getText().toString()), "text/html","utf-8",null);
				   HomeActivity.reverse=0;
			   }
		   }
		});
      
		// Returning true consumes the long press, so the web view's default long-press handling
		// does not start.
		DetailedAll.setOnLongClickListener(new OnLongClickListener(){
	          public boolean onLongClick(View arg0) {
	             return true;  
	          } 
		});
		
		buttonTimings.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				// Opens the timings screen only when text is present, passing the number through
				// the static HomeActivity.LocationTransfer rather than intent extras.
				if(AutoBus.getText()!=null && AutoBus.getText().length()>0) {
					HomeActivity.LocationTransfer=AutoBus.getText().toString();
					startActivity(new Intent(getApplicationContext(),F1Activity.class));
				}
			}
		});

		//Route Button
		correct.setOnClickListener(new OnClickListener() {
         	@SuppressWarnings("deprecation")
			@Override
	        public void onClick(View v) {
         		// The map is only drawn with a WIFI or MOBILE connection; otherwise a toast is all
         		// that happens.
         		if(isConnected()) {
         			//Setting dialog View
        			dialog.setTitle("Route for Bus No: "+AutoBus.getText().toString());
        			dialog.setCancelable(true);

        			//Plotting Route
        			ArrayList<LatLng> points = new ArrayList<LatLng>();
        	        PolylineOptions lineOptions = new PolylineOptions();
        	     
        	        // Runs before route_map is read below, since the plotted stops come from
        	        // HomeActivity.route_map.
        	        HomeActivity.prepareRouteMap();
        	        MapFragment mf=(MapFragment)SearchActivity.this.getFragmentManager().findFragmentById(R.id.map);
        	        GoogleMap mMap = mf.getMap();
        	        // Removes the previous route's markers and line before this route is drawn.
        	        mMap.clear();
        	        
        	        MarkerOptions markermap;
        	        route_map=HomeActivity.route_map;
        	     
        	        // Walks the flat list three entries at a time, with k as the 1-based stop
        	        // number in marker titles; for 9 entries i takes 0, 3 and 6, giving titles
        	        // "1.name", "2.name" and "3.name".
        	        for(int i=0,k=0;i<route_map.size();i+=3) {
        	        	k++;
        	        	// A group whose coordinates fail to parse, or a trailing group with fewer
        	        	// than three entries, is skipped by the empty catch and adds no point,
        	        	// though k has already advanced.
        	        	try {
        	        		LatLng loc=new LatLng(Double.valueOf(route_map.get(i+1).toString()),
        	            			  			Double.valueOf(route_map.get(i+2).toString()));
        	            	
        	        		// First stop is red, the group starting at size-3 (the last stop)
        	        		// green, others orange; with 9 entries, i equal to 6 gets green.
        	        		if(i==0) {
        	        			markermap=new MarkerOptions().position(loc).title(String.valueOf(k).concat(".").concat(route_map.get(i).toString())).
        	        					icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
        	        		} else if(i==route_map.size()-3) {
        	        			markermap=new MarkerOptions().position(loc).title(String.valueOf(k).concat(".").concat(route_map.get(i).toString())).
        	        					icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
        	        		} else {
        	        			markermap=new MarkerOptions().position(loc).title(String.valueOf(k).concat(".").concat(route_map.get(i).toString())).
        	        					icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE));
        	        		}
        	        		
        	        		LatLng point = new LatLng(Double.valueOf(route_map.get(i+1).toString()),
        	        									Double.valueOf(route_map.get(i+2).toString()));
        	        		
        	        		Marker temp=mMap.addMarker(markermap);
        	        		// Only the first stop opens its info window, so its title is visible
        	        		// when the dialog appears.
        	        		if(i==0) {
        	        			temp.showInfoWindow();
        	        		}
        	        		
        	        		points.add(point);
        	        	} catch(Exception exp) {}
        	        }
        	        
        	        // Constructs a CameraPosition from Zooming/Panning
        	        CameraPosition cameraPosition = new CameraPosition.Builder()
        	         .target(new LatLng(Double.valueOf(route_map.get(1).toString()),Double.valueOf(route_map.get(2).toString())))
        	         .zoom(13)
        	         .build();
        	        
        	     // Animates the zoom-in
        	     mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        	        
        	        // Drawing the route polyline in the Google Map
        	        lineOptions.addAll(points);
        	        // The polyline joins the successfully parsed stops in list order.
        	        lineOptions.width(4);
        	        lineOptions.color(Color.BLUE);
        	     
        	        mMap.addPolyline(lineOptions);
        	        dialog.show();
        		}
        		else {
        			Toast.makeText(getApplicationContext(), "Please enable internet connection!", Toast.LENGTH_SHORT).show();
        		}
	        }
	    });
		
		dialog.setOnDismissListener(new OnDismissListener() {
			public void onDismiss(DialogInterface arg0) {
				dialog.dismiss();				
			}
		});
		
		bookmark.setOnClickListener(new OnClickListener() {
         	@Override
	        public void onClick(View v) {
         		// Tapping the star toggles: a number already bookmarked is removed and the plain
         		// star shown, otherwise it is added and the selected star shown, and both paths
         		// rewrite the file.
         		if(AutoBus.getText().length()>0) {
         			if(check_presence(AutoBus.getText().toString())) {
         				delete_bookmark(AutoBus.getText().toString());
         				bookmark.setImageResource(R.drawable.star_bookmark);
         			} else {
         				append_bookmark(AutoBus.getText().toString());
         				bookmark.setImageResource(R.drawable.star_bookmark_selected);
         			}
         		}
         	}         		
	    });

	}
	
	/**
	 * Rewrites bookmark_bus.csv from scratch in MODE_PRIVATE, ending every bookmark with a comma,
	 * so ["12","45"] becomes "12,45,"; an empty list writes an empty file, and I/O errors are only
	 * printed.
	 */
	public void write_bookmark(){
		/* Write the text to the output stream and close it */
		try {
			String bus="";
			FileOutputStream fos = openFileOutput("bookmark_bus.csv",Context.MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fos);
			for(int i=0;i<bookmarks.size();i++) {
				bus = bus.concat(bookmarks.get(i)).concat(",");
			}
			osw.write(bus);
			osw.flush();
			osw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Adds without checking for duplicates; the click handler calls check_presence first.
	 */
	public void append_bookmark(String bus) {
		bookmarks.add(bus);
		write_bookmark();
	}
	
	/**
	 * Exact, case-sensitive match, since compareTo returns 0 only for equal strings.
	 */
	public boolean check_presence(String bus) {
		for(int i=0;i<bookmarks.size();i++) {
			if(bookmarks.get(i).compareTo(bus)==0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * List.remove(Object) drops only the first equal entry, and the file is rewritten even when
	 * nothing was removed.
	 */
	public void delete_bookmark(String bus) {
		bookmarks.remove(bus);
		write_bookmark();
	}
	
	/**
	 * Clears the static list, then adds every comma-separated token of every line in order;
	 * "12,45," yields ["12","45"] because StringTokenizer skips the empty trailing token. If the
	 * file does not exist yet, the open throws, the exception is printed and the list stays empty.
	 */
	public void read_bookmark() {
		row=0;
		col=0;
	    try {
	    	//Read bookmark
	    	bookmarks.clear();

	    	FileInputStream fis = openFileInput("bookmark_bus.csv");
	        InputStreamReader in = new InputStreamReader(fis);
	        BufferedReader br = new BufferedReader(in);
	        String line;
	        
	    	col=0;
	        while ((line = br.readLine()) != null) {
	        	StringTokenizer st = new StringTokenizer(line, ",");
	            while (st.hasMoreTokens()) {
	            	String test = st.nextToken().toString();
                    if (test!=null){
	            	bookmarks.add(col,test);
	            	}
                    col++;
	            }
	        }
	        br.close(); 
  	    } catch (Exception ex) {
    	    System.out.println(ex);
    	}
	}
	
	/**
	 * Shows a spinner dialog, waits about 1.2 seconds on a background thread, then loads the route
	 * comments for busno into the web view.
	 */
	public void showToast(final String busno) {

		progressDialog = new ProgressDialog(this);
		progressDialog.setProgress(10);
		progressDialog.setMax(100);

		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("Reading... Please Wait!");
		progressDialog.show();
		 
		new Thread() {
			@Override
			public void run() { 
				try {
					sleep(1200);
				} catch (Exception e) { 
					Log.e("tag",e.getMessage());
				}

				// Load the route comments on the UI thread
				runOnUiThread(new Runnable() { 
				    @Override
					public void run() {
				    	// The web view is touched through runOnUiThread because it belongs to the
				    	// UI thread; the HTML comes from HomeActivity.printRoute_Comments.
				    	DetailedAll.loadDataWithBaseURL("http://",HomeActivity.printRoute_Comments(busno), "text/html","utf-8",null);	
					}
				});
				progressDialog.setProgress(100);
				progressDialog.dismiss(); 
			}
		}.start();
	}
	
	/**
	 * Deletes any existing file, then writes the count as decimal text (25 becomes "25"), and
	 * stores it in HomeActivity.points even when the write failed.
	 */
	public void write_points(String filename,int points){
		// delete a non-empty file
        File dir = getFilesDir();
        File file = new File(dir, filename);
        file.delete();
        
		/* Write the Points Information to the output stream and close it */
		try {
			FileOutputStream fos = openFileOutput(filename,Context.MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fos);
			
			osw.write(String.valueOf(points));
			
			osw.flush();
			osw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		HomeActivity.points=points;
	}
	
	/**
	 * Read, add, write on the BMTC_Points file: with 20 stored and points 5, it writes 25.
	 */
	public void increment_points(int points){
		int current_points=read_points("BMTC_Points");
		current_points+=points;
		write_points("BMTC_Points", current_points); 
	}
	
	/**
	 * Parses each line as an int and keeps the last one; a missing file or a non-numeric line is
	 * caught and printed, leaving 0 or the last value parsed before the bad line, and the result
	 * also overwrites HomeActivity.points.
	 */
	public int read_points(String filename) {
		int ZENDAVIO_points=0;
	    try {
	        // Read the points file
	    	FileInputStream fis = openFileInput(filename);
	        InputStreamReader in = new InputStreamReader(fis);
	        BufferedReader br = new BufferedReader(in);
	        String line;
	        
	        while ((line = br.readLine()) != null) {
	        	ZENDAVIO_points=Integer.parseInt(line);
	        }
	        br.close();
		} catch (Exception ex) {
    	    System.out.println(ex);
	    }
	    HomeActivity.points=ZENDAVIO_points;
	    return ZENDAVIO_points;
	}
	
	/**
	 * True when any WIFI or MOBILE network reports both connected and available, with other
	 * network types ignored; a null ConnectivityManager gives false.
	 */
	@Override
	public boolean isConnected() {
        boolean connected = false;
        ConnectivityManager cm = (ConnectivityManager) SearchActivity.this
                                                     .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            for (NetworkInfo ni : netInfo) {
                if ((ni.getTypeName().equalsIgnoreCase("WIFI") || (ni.getTypeName()
                     .equalsIgnoreCase("MOBILE")))){
                	if (ni.isConnected() && ni.isAvailable()) {
                		connected = true;
                	}
                }    
            }
            return connected;
        } else {
        return connected;
        }
	}
}
