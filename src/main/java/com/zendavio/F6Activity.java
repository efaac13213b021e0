/*
 * Shows a realtime screen with two tabs: one lists the stops nearest to the device's network
 * location, the other shows posted bus sightings. onCreate wires the views and dialogs, fills the
 * stop and bus adapters from HomeActivity's static data after a one-second delay, and starts
 * location updates unless a reminder is already set. The inner listener reverse-geocodes each fix,
 * ranks stops in stopsByDistance, writes the five nearest into HomeActivity.keyBMTCStops and,
 * while a reminder is set, raises a vibrating toast when the reminder text appears there. State is
 * shared with other screens through HomeActivity static fields (reminder, reminder_location,
 * latitude, longitude, current_location, points), so changes here are seen elsewhere. Posting a
 * sighting adds points kept in a private file and sends a line of text built from the dialog's
 * selections.
 */
package com.zendavio;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Extends DashboardActivity_Real and overrides its isConnected, which every network check in this
 * screen calls.
 */
public class F6Activity extends DashboardActivity_Real {

	
	/**=====================================
	 * 
	 * EDIT ONLY IF YOU KNOW WHAT YOU ARE DOING. CONCERNS REALTIME SCREEN
	 * 
	 *======================================
	 *
	 **/
	
	private TabHost mTabHost;
    ArrayList<String> from_array = new ArrayList<String>();
	/**
	 * Keyed by computed distance, so iterating it visits stops nearest first; two stops at exactly
	 * the same distance share a key and the later put replaces the earlier one.
	 */
	SortedMap<Double,String> stopsByDistance = new TreeMap<Double,String>();
	/**
	 * Kept as a field because the post handler builds it and a delayed runnable reads it two
	 * seconds later; a second post inside that window would change what the first one sends.
	 */
	String spottedText="";
	private ArrayAdapter<CharSequence> locationAdapter;
    /**
     * One listener instance is used for every request and every removeUpdates call, so a single
     * removal stops all updates this screen started.
     */
    LocationManager locationManager = null;
    LocationListener locationListener = null;
    BMTCJS bmtc = null;
    WebView current_location = null;
    WebView realBMTC;
    WebView realView;
    ImageButton imgbutton = null;
    ImageButton reminderbuttonset = null;
    ImageButton reminderbuttonunset = null;
    ImageButton eye_spy = null;
    Button locReminderButton;
    AutoCompleteTextView auto_location_reminder = null;
    LinearLayout layout1;
    TableLayout layout2;
    /**
     * Lives in the spotted-bus dialog and suggests bus numbers taken from column 0 of
     * HomeActivity.bus_database.
     */
    AutoCompleteTextView SpinnerFrom_auto = null;
    Button button_location_reminder_set = null;
    Button postButton = null;
    Button button_location_reminder_unset = null;
    ArrayList<String> source= new ArrayList<String>();
    private ArrayAdapter<CharSequence> fromAdapter;
    private ArrayAdapter<CharSequence> fromBusAdapter;
    private ArrayAdapter<CharSequence> directionAdapter;
    private ArrayAdapter<CharSequence> atAdapter;
    Spinner SpinnerDirection;
    Spinner SpinnerAt;
    WebView User_Updates;
    /**
     * Replaced by a new ProgressDialog whenever the map button is used online, so later posts show
     * and dismiss that newer instance.
     */
    ProgressDialog progressDialog;
    Dialog dialog = null;
    Dialog dialog_spotted = null;
    /**
     * Refreshed on every location fix from isConnected.
     */
    boolean connected = false;
    WebView AutoRealBMTC;
    TextView currentLoc;
    InterstitialAd interstitial;
	
	 /**
	  * Must run before setupTab, which adds tabs to mTabHost; setup() is required for a TabHost
	  * found by id rather than one hosted by a TabActivity.
	  */
	 private void setupTabHost() {
	        mTabHost = (TabHost) findViewById(android.R.id.tabhost);
	        mTabHost.setup();
	    }
	    
		@Override
		protected void onStop() {
    	    // Pairs with reportActivityStart in onStart so analytics sees each visible period of
    	    // this screen.
    	    GoogleAnalytics.getInstance(this).reportActivityStop(this);
    	    super.onStop();
    	}

		@Override
    	protected void onStart() {
    	    GoogleAnalytics.getInstance(this).reportActivityStart(this);
    	    super.onStart();
    	}

		// the request made on opening ends with its first location; a set reminder keeps its own
		@Override
		protected void onDestroy() {
			if (HomeActivity.reminder == 0)
				locationManager.removeUpdates(locationListener);
			super.onDestroy();
		}
    	
    	
	   
		@Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_f7);
	        
	       MyApplication application = (MyApplication) getApplication();
	       application.getTracker(MyApplication.TrackerName.APP_TRACKER);


	        
	       // Runs after setContentView and hides the status bar for this window.
	       getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        current_location=(WebView)findViewById(R.id.Current_Location);
	        current_location.getSettings().setDefaultFontSize(16);
	        // Both dialogs are built once and reused; their content views must be set before any
	        // findViewById on them, because a dialog's lookup only searches its own content.
	        dialog = new Dialog(F6Activity.this);
	        dialog_spotted = new Dialog(F6Activity.this);
	        current_location.setBackgroundColor(Color.parseColor("#defeff")); 
	        imgbutton=(ImageButton)findViewById(R.id.myMap);
	        reminderbuttonset=(ImageButton)findViewById(R.id.myReminderSet);
	        reminderbuttonunset=(ImageButton)findViewById(R.id.myReminderUnset);
	        dialog.setContentView(R.layout.reminder_layout);
	        dialog_spotted.setContentView(R.layout.dialog_spotted);
	        // These lookups rely on setContentView above, since the bus field, post button and
	        // spinners belong to the spotted dialog's layout.
	        SpinnerFrom_auto=(AutoCompleteTextView)dialog_spotted.findViewById(R.id.SpinnerBusSpot_1);
	        postButton=(Button)dialog_spotted.findViewById(R.id.postSpotted);
	        progressDialog = new ProgressDialog(this);
	        layout1=(LinearLayout)findViewById(R.id.layout1);
	        layout2=(TableLayout)findViewById(R.id.layout2);
	        auto_location_reminder=(AutoCompleteTextView)dialog.findViewById(R.id.auto_location_reminder);
	        button_location_reminder_set=(Button)dialog.findViewById(R.id.button_location_reminder_set);
	        button_location_reminder_unset=(Button)dialog.findViewById(R.id.button_location_reminder_unset);
	        // Adapters start empty and are filled one second later by the timer thread below.
	        fromAdapter = new ArrayAdapter<CharSequence>(F6Activity.this,android.R.layout.simple_spinner_item);
	        fromAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	        fromBusAdapter = new ArrayAdapter<CharSequence>(F6Activity.this,android.R.layout.simple_spinner_item);
	        fromBusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	        SpinnerDirection = (Spinner)dialog_spotted.findViewById(R.id.SpinnerDirection);
	        SpinnerAt = (Spinner)dialog_spotted.findViewById(R.id.SpinnerAt);	
	        directionAdapter =   new ArrayAdapter<CharSequence>(F6Activity.this,android.R.layout.simple_spinner_item);
	        directionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	        atAdapter =  new ArrayAdapter<CharSequence>(F6Activity.this,android.R.layout.simple_spinner_item);
	        atAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	        locationManager=(LocationManager)getSystemService(LOCATION_SERVICE);
		    locationListener = new mylocationlistener();
		    User_Updates=(WebView)findViewById(R.id.User_Updates);
		    eye_spy=(ImageButton)findViewById(R.id.eye_spy);
		    User_Updates.setBackgroundColor(Color.parseColor("#defeff"));



		    setupTabHost();
	        mTabHost.getTabWidget().setDividerDrawable(R.drawable.tab_divider);
	    						
	        // The tag text is also the label and the value compared in onTabChanged, so a rename
	        // must change both places; the empty TextView is only placeholder content, because the
	        // visible panes are layout1 and layout2.
	        setupTab(new TextView(this), "Nearby Bus Stops");
	        setupTab(new TextView(this), "Realtime Updates");
	        mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

	            public void onTabChanged(String tabId) {

	            	// The stops tab shows the table layout2 and hides layout1; any other tab shows
	            	// layout1 instead.
	            	if (mTabHost.getCurrentTabTag().equals("Nearby Bus Stops"))

	                {
	            		
	                    layout2.setVisibility(View.VISIBLE);
	                    layout1.setVisibility(View.GONE);
	                }
	                else
	                { 	
	                	
	                    layout2.setVisibility(View.GONE);
	                    layout1.setVisibility(View.VISIBLE);
	                }
	            }

	        });

	        
	        // Three cases: a reminder set and online shows the stored details without a new
	        // request, since the listener registered when the reminder was set is still running;
	        // no reminder and online asks the network provider for every fix (0 ms, 0 m minimums);
	        // anything offline, including a set reminder, only shows the network message.
	        if(HomeActivity.reminder == 1 && isConnected())
	        {
				reminderbuttonunset.setVisibility(View.GONE);
				reminderbuttonset.setVisibility(View.VISIBLE);
				current_location.loadDataWithBaseURL("http://",HomeActivity.printLocation_Details(), "text/html", "utf-8",null);
			}
	        else
	        	if(HomeActivity.reminder == 0 && isConnected()){
	        		locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0,locationListener);
	        		current_location.loadDataWithBaseURL("http://","Loading..Please ensure Location is enabled...", "text/html", "utf-8",null);
	        	}
	        	else
	        		current_location.loadDataWithBaseURL("http://","Unable to connect to the network. Please check your internet connection", "text/html", "utf-8",null);

	          
			 auto_location_reminder.setAdapter(fromAdapter);
			 SpinnerDirection.setAdapter(directionAdapter);
			 SpinnerAt.setAdapter(atAdapter);
			 // Cleared before the delayed fill so the adapters hold only the entries added below.
			 fromAdapter.clear();
       		 fromBusAdapter.clear();
       		    
       		 // Waits one second before reading HomeActivity.source and bus_database, then does all
       		 // adapter work on the UI thread, because adapters bound to views must change on the
       		 // main thread.
       		 Thread timer = new Thread(){
     	    	
     	       public void run(){
     	    	   try{
     	    	   sleep(1000);
          				}catch(Exception e){
     	       			Log.e("tag", e.getMessage());}
     	    	   runOnUiThread(new Runnable() 
			          {
			              @Override
			              public void run() 
			              {
			            	  for(int i=0;i<HomeActivity.source.size();i++)
		    					{	
		    						// Null and empty entries are skipped so the suggestion list
		    						// shows only real stop names.
		    						if(HomeActivity.source.get(i)!=null && HomeActivity.source.get(i).toString().compareTo("")!=0)
		    						fromAdapter.add(HomeActivity.source.get(i).toString());

		    					}
		    					// Each bus_database row holds the bus number in column 0; the
		    					// selection handler below reads its two endpoints from columns 1
		    					// and 2 and its stops from columns 12 to 174.
		    					for(int i=0;i<HomeActivity.bus_database.length;i++)
		    					{	
		    						if(HomeActivity.bus_database[i][0]!=null && HomeActivity.bus_database[i][0].compareTo("")!=0)
		    							fromBusAdapter.add(HomeActivity.bus_database[i][0]);

	    							SpinnerFrom_auto.setAdapter(fromBusAdapter);
	    							// A threshold of 1 makes suggestions appear after the first
	    							// typed character.
	    							SpinnerFrom_auto.setThreshold(1);

		    					}
			              }
			            });
					            }
					        
					   };
					   timer.start();   
					   
					   
					   // Placeholder text stays until timer1 replaces it with printRoute_real one
					   // second later.
					   User_Updates.loadDataWithBaseURL("http://", "Fetching realtime data.Please wait..", "text/html", "utf-8",null);
					    Thread timer1 = new Thread(){
					    	    	
					    	       public void run(){
					    	    	   try{
					    	    	   sleep(1000);
					         				}catch(Exception e){
					    	       			Log.e("tag", e.getMessage());}
					    	    	   runOnUiThread(new Runnable() 
								          {
								              @Override
								              public void run() 
								              {
								            	  User_Updates.loadDataWithBaseURL("http://", HomeActivity.printRoute_real(), "text/html", "utf-8",null);
								            		
								              }
								            });
										            }
										        
										   };
										   timer1.start();
										   
										   // On choosing a bus number, finds the first row whose
										   // column 0 equals the typed text exactly and fills the
										   // direction and stop spinners from it; with no match
										   // both stay empty.
										   SpinnerFrom_auto.setOnItemClickListener(new AdapterView.OnItemClickListener() {

											   	@Override
												public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) 
											   	{
			    								
									
											   		String bus_no=SpinnerFrom_auto.getText().toString();
											   		String from,to;
		    										directionAdapter.clear();
		    										atAdapter.clear();
		    										for(int i=0;i<HomeActivity.bus_database.length;i++)
		    										{	
		    											if(HomeActivity.bus_database[i][0]!=null && HomeActivity.bus_database[i][0].compareTo("")!=0 && HomeActivity.bus_database[i][0].compareTo(bus_no)==0)
		    											{
		    												from=HomeActivity.bus_database[i][1];
		    												to=HomeActivity.bus_database[i][2];
		        	    									// "<Select>" sits at index 0 of both spinners so the
		        	    									// post handler can tell when nothing was chosen.
		        	    									directionAdapter.add("<Select>");
		    												directionAdapter.add(from);
		    												directionAdapter.add(to);
		    												atAdapter.add("<Select>");
		    												// Reads indices 12 through 174, so every matching
		    												// row must have at least 175 entries; empty or null
		    												// stops are left out.
		    												for(int k=12;k<175;k++)
							    							{	
						    									if(HomeActivity.bus_database[i][k]!=null && HomeActivity.bus_database[i][k].compareTo("")!=0)
						    									{
						    										atAdapter.add(HomeActivity.bus_database[i][k]);
						    									}
						    								}
		    												break;
		    											}
		    										}
		    										// Resets both spinners to the placeholder so a
		    										// previous bus's choice is not kept.
		    										SpinnerDirection.setSelection(0);
		    										SpinnerAt.setSelection(0);
			   		 							}

											   	});

		          // This icon is visible while no reminder is set; tapping it opens the reminder
		          // dialog.
		          reminderbuttonunset.setOnClickListener(new View.OnClickListener() {
	        	
	        	@Override
	        	public void onClick(View v) {
	        	
	        		dialog.setTitle("Location Reminder");
		       		 dialog.setCancelable(true);
		       		 dialog.show();
		       		 
	        	}
	        	
	        	
		          }); 

	        
	        // Visible while a reminder is set; tapping clears the reminder state, stops location
	        // updates and swaps the icons back.
	        reminderbuttonset.setOnClickListener(new View.OnClickListener() {
	        
	        @Override
	        public void onClick(View v) {
	        
	        	
	        	HomeActivity.reminder = 0;
		    	HomeActivity.reminder_location = "";
		    	//stop request for location
		    	locationManager.removeUpdates(locationListener);
		    	reminderbuttonset.setVisibility(View.GONE);
				reminderbuttonunset.setVisibility(View.VISIBLE);
	        
	        }
	        
	        
	        });
	       
	        // Acts only on non-empty text; the text becomes reminder_location and is later matched
	        // with indexOf against keyBMTCStops, so any substring of the listed stops counts, e.g.
	        // "Gate" matches " 1. Main Gate<BR>".
	        button_location_reminder_set.setOnClickListener(new View.OnClickListener() {
	            
	            @Override
	            public void onClick(View arg0) {
	            	
	            	if(auto_location_reminder.getText()!=null && auto_location_reminder.getText().length()>0){
	                dialog.dismiss();
	                HomeActivity.reminder = 1;
	            	HomeActivity.reminder_location = auto_location_reminder.getText().toString();
	            	// Starts a fresh request; the listener keeps it running while
	            	// HomeActivity.reminder is not 0.
	            	locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0,locationListener);
	            	reminderbuttonset.setVisibility(View.VISIBLE);
					reminderbuttonunset.setVisibility(View.GONE);

	            }
	            	
	            }
	        
	        
	        });
	       
	        postButton.setOnClickListener(new View.OnClickListener() {
	            
	            @Override
	            public void onClick(View arg0) {
	            	
	            
	              	// Requires a real stop choice and a direction other than the placeholder; the
	              	// direction spinner is filled in the same step as the stop spinner, so a
	              	// non-null stop selection implies it has items.
	              	if(SpinnerAt.getSelectedItem()!=null	&& SpinnerAt.getSelectedItem().toString().compareTo("")!=0
	              			&& SpinnerAt.getSelectedItem().toString().compareTo("<Select>")!=0
	              			&& SpinnerDirection.getSelectedItem().toString().compareTo("<Select>")!=0 ){
	              	if(isConnected())
	              	{
	                 // Adds 2 points only when online, by reading the points file, adding and
	                 // writing it back.
	                 increment_points(2);
	              	}

	                // Example: bus "10", stop "X", direction "Y" gives "10 was spotted at X
	                // travelling towards Y".
	                spottedText=SpinnerFrom_auto.getText().toString().concat(" was spotted at " + SpinnerAt.getSelectedItem().toString().concat(" travelling towards " + SpinnerDirection.getSelectedItem().toString()));
	                spottedText="Real".concat(":").concat("<b>" + UserEmailFetcher.getEmail(F6Activity.this) + "</b>").concat("(" +HomeActivity.points + "P)").concat(spottedText);
	                final TwitterUpdate tweet= new TwitterUpdate();
	                dialog_spotted.dismiss();
	                progressDialog.setProgress(10);
	           		progressDialog.setMax(100);
	           		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	           		progressDialog.setMessage("Posting... Please Wait!");
	           		progressDialog.show();
	                // Waits two seconds, then on the UI thread sends the text and reloads the
	                // updates view, both only if still online; the progress dialog is dismissed
	                // from this worker thread right after the runnable is queued, not after it
	                // runs.
	                Thread timer = new Thread(){
	          	    	
	          	       public void run(){
	          	    	   try{
	          	    	   sleep(2000);
	               				}catch(Exception e){
	          	       			Log.e("tag", e.getMessage());}
	          	    	   runOnUiThread(new Runnable() 
	     			          {
	     			              @Override
	     			              public void run() 
	     			              {
	     			            	  if(isConnected())
	     			            		  {
	     			            		  tweet.sendToTwitter(spottedText);
	     			            		  User_Updates.loadDataWithBaseURL("http://",HomeActivity.printRoute_real(), "text/html", "utf-8",null);
	     			            		  }
	     			            		  
	     			              }
	     			            });
	     			            progressDialog.setProgress(100);
	                       		progressDialog.dismiss();
	     						            }
	     						        
	     						   };
	     						   timer.start();
	                }
	              	else{

	                	// Shown when the stop or direction is still the placeholder, or the stop
	                	// is empty.
	                	Toast.makeText(F6Activity.this, "Please select all details!", Toast.LENGTH_SHORT).show(); 
	                }
	              	
	            
	            }
	        
	            
	            });
	       
	        // Opens the spotted-bus dialog, whose post button runs the handler above.
	        eye_spy.setOnClickListener(new View.OnClickListener() {
	 	        
	 	        @Override
	 	        public void onClick(View arg0) {
	 	        	
	 	        	dialog_spotted.setTitle("Spotted a bus");
	 	        	dialog_spotted.setCancelable(true);
	 	        	dialog_spotted.show();
	 	     	   
	 	        }
	 	        
	 	        
	 	    });  

	        

	        // Builds a translucent map dialog each tap; online, it shows a progress dialog and
	        // after one second centres the map on HomeActivity's stored position, while offline it
	        // shows the dialog without any map setup.
	        imgbutton.setOnClickListener(new View.OnClickListener() {
	 	        
	 	        @Override
	 	        public void onClick(View arg0) {
	 	        	
	 	        	final Dialog dialogMAP = new Dialog(F6Activity.this,
								android.R.style.Theme_Translucent_NoTitleBar);
						dialogMAP.setContentView(R.layout.dialog_layout);
	 	        	dialogMAP.setTitle("Current Location");
	 	        	dialogMAP.setCancelable(true);
	 	        	if(F6Activity.this.isConnected())
	 	        	{
	 	        		// Replaces the shared progressDialog field, so the post flow later uses
	 	        		// this instance.
	 	        		progressDialog=new ProgressDialog(F6Activity.this);
	 	        		progressDialog.setProgress(10);
	 	           		progressDialog.setMax(100);
	 	           		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	 	           		progressDialog.setMessage("Loading... Please Wait!");
	 	           		progressDialog.show();
	 	           		
	 	           		
	 	        		
	 	        		Thread timer = new Thread(){
	 	                	
	 	     	       public void run(){
	 	     	    	   try{
	 	     	    	   sleep(1000);
	 	          				}catch(Exception e){
	 	     	       			Log.e("tag", e.getMessage());}
	 	     	    	   runOnUiThread(new Runnable() 
	 				          {
	 				              @Override
	 				              public void run() 
	 				              {
	 				            	 // Runs one second after dialogMAP.show() below, so the map
	 				            	 // view has had time to appear; the map is cleared first so
	 				            	 // only the current marker remains.
	 				            	 GoogleMap googleMap=((MapFragment)getFragmentManager().findFragmentById(R.id.map)).getMap();
	 							     googleMap.clear();

	 							     try{
	 							     
	 							      final MarkerOptions marker;
	 							   
	 							      // Uses latitude, longitude and current_location written by
	 							      // the location listener; before any fix these hold whatever
	 							      // HomeActivity started with.
	 							      marker=new MarkerOptions().position(new LatLng(HomeActivity.latitude,HomeActivity.longitude)).title(HomeActivity.current_location);
	 							      final Marker temp = googleMap.addMarker(marker);
	 							      // Zoom 13 with an animated move, then the marker's info
	 							      // window is opened so its title shows at once.
	 							      CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(HomeActivity.latitude,HomeActivity.longitude)).zoom(13.0f).build();
		 							  googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
		 							      temp.showInfoWindow();

	 							     }
	 							     catch(Exception e)
	 							     {
	 							    	// Any failure here, such as a missing map, is logged and
	 							    	// closes the map dialog.
	 							    	Log.e("tag", e.toString());
	 							    	dialogMAP.dismiss();
	 							     }
								            	  
	 				          
	 				              }
	 				            });
	 	     	           	        	
	 				            	  
	 				           progressDialog.setProgress(100);
		 	                   progressDialog.dismiss();
	 				            
	 						            }
	 						        
	 						   };
	 						   timer.start();
	            	        	
							   dialogMAP.show();
	            	        }
	            	        else
	            	        {
	            	        	dialogMAP.show();
	 	        	        }

	           
	 	        	
	 	        	
	 	        }
	 	    });  

	    }
		
		
		
		/**
		 * Returns true if any network whose type name is WIFI or MOBILE, in any letter case, is
		 * both connected and available; other network types are ignored, and a missing
		 * ConnectivityManager gives false.
		 */
		@Override
		public boolean isConnected()
		{
			boolean connected = false;

			ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivityManager != null) 
			{
				NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
				for (NetworkInfo ni : netInfo) 
				{
					if (ni.getTypeName().equalsIgnoreCase("WIFI") || ni.getTypeName().equalsIgnoreCase("MOBILE"))
					{
						if (ni.isConnected() && ni.isAvailable())
							connected = true;   
					}
	           
				} 
	           
			}
			return connected; 
		}
		
		
		/**
		 * Deletes the file, then writes the total as decimal text in private mode; only a
		 * successful write updates HomeActivity.points, so an IOException leaves the static value
		 * unchanged.
		 */
		public void write_points(String filename,int points)
		{
			        	    
			File dir = getFilesDir();
			File file = new File(dir, filename);
			file.delete();
			try {
				FileOutputStream fos = openFileOutput(filename,Context.MODE_PRIVATE);
				OutputStreamWriter osw = new OutputStreamWriter(fos);
				osw.write(String.valueOf(points));
				osw.flush();
				osw.close();
				HomeActivity.points = points;
		    } catch (IOException e) {
		        e.printStackTrace();
		    }
		}
		
		/**
		 * Read, add, write: a file holding "4" and increment_points(2) writes "6" and sets
		 * HomeActivity.points to 6.
		 */
		public void increment_points(int points)
		{
			int current_points = read_points("BMTC_Points");
			current_points = current_points + points;
			write_points("BMTC_Points",current_points);
		}


		/**
		 * Keeps the number on the last line read; a missing file gives 0, and a line that fails to
		 * parse stops reading and keeps the value parsed before it. HomeActivity.points is set to
		 * the result in every case.
		 */
		public int read_points(String filename)
		{
			int BMTC_points = 0;
			try {
		       FileInputStream fis = openFileInput(filename);
		       InputStreamReader in = new InputStreamReader(fis);
		       BufferedReader br = new BufferedReader(in);
				String line;
				while((line = br.readLine()) != null)
					BMTC_points = Integer.parseInt(line);
			br.close();
		    } 
		       catch (Exception e) 
		    { 
		    	System.out.println(e);
		    }
			HomeActivity.points = BMTC_points;
			return BMTC_points;
		}
		

		
		
		
		 /* Creates a single tab */
	    private void setupTab(final View view, final String tag) {
	    	
	        // The indicator is the inflated tabs_bg view showing the tag; the content factory
	        // returns the view passed in, here an empty TextView.
	        View tabview = createTabView(mTabHost.getContext(), tag);

	        TabHost.TabSpec setContent = mTabHost.newTabSpec(tag).setIndicator(tabview)
	                .setContent(new TabHost.TabContentFactory() {

	                    public View createTabContent(String tag) {
	                        return view;
	                    }
	                });

	        mTabHost.addTab(setContent);
	        
	    }

	    private static View createTabView(final Context context, final String text) {
	        // Inflated with no parent, so the TabHost attaches and lays it out when the tab is
	        // added.
	        View view = LayoutInflater.from(context).inflate(R.layout.tabs_bg, null);
	        TextView tv = (TextView) view.findViewById(R.id.tabsText);
	        tv.setText(text);
	        return view;
	    }
	    
	    
	    
	   
	    
	    /**
	     * Reads and writes HomeActivity's location fields and stopsByDistance, and removes itself
	     * from the location manager once a fix is handled with no reminder set.
	     */
	    class mylocationlistener implements LocationListener
	     {
	        
	    	@Override
	    	public void onLocationChanged(Location location)
	           {
	    		
	    		// An offline fix only shows the network message and leaves the location request
	    		// running.
	    		connected = isConnected();

	    		if(connected)
	    		{
	            	Address addr = null;

	            	if(location!=null)
	            	{
	            		  try {
	            	        	   // Asks for a single address; an IOException shows the network
	            	        	   // message and leaves addr null, so the else branch below shows
	            	        	   // the same message again.
	            	        	   List<Address> addresses = new Geocoder(F6Activity.this, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
	            	        	   if (addresses != null && !addresses.isEmpty())
	            	        		   addr = addresses.get(0);
	            	        
	   	        	      } catch (IOException e) {
	   	    	             current_location.loadDataWithBaseURL("http://","Unable to connect to the network. Please check your internet connection", "text/html", "utf-8",null);

	   	        	      }
	            	        
	            	        if(addr!=null)
	            	        {

	                	    	// The sublocality becomes the place name; when the geocoder has
	                	    	// none, the fallback text is used instead.
	                	    	String myloc=addr.getSubLocality();

	                	    	if(myloc==null)
	                	    		myloc="Unable to fetch the current location name";
	                	    
	                	    	//fills stopsByDistance with the stops ordered by distance
	                	    	findShortestDistance(location.getLatitude(), location.getLongitude());
	                	    	
	                	    	
	                	    	// Walks stops in ascending distance and stops after five, building
	                	    	// text such as " 1. A<BR> 2. B<BR>"; fewer stops give a shorter
	                	    	// list and none gives "".
	                	    	Set<Map.Entry<Double, String>> entrySet = stopsByDistance.entrySet();
	                	    	Iterator<Map.Entry<Double, String>> entries = entrySet.iterator();
	                	    	int k = 0;
	                	        String content = "";
	                	    	while (entries.hasNext()) 
	                		    {
	                	    		k++;
	                	    		Map.Entry<Double, String> m = entries
			                		.next();
	                	    		
			                		String value = m.getValue();
			                		if(k==1)
			                			HomeActivity.current_location = value;
			                		content = content.concat(" " + k + ". ");
			                		content = content.concat(value).concat("<BR>");
			                	
			                		if(k==5)
			                			break;
	                	 
	                		    }
	                		    
	                		    // current_location ends up as the sublocality name, which the map
	                		    // dialog uses as its marker title.
	                		    HomeActivity.current_location = myloc;
	                	    
	                	    	// Stored so the map dialog can centre on the most recent fix.
	                	    	HomeActivity.latitude = location.getLatitude();
	                	    	HomeActivity.longitude = location.getLongitude(); 
	                	    	HomeActivity.keyBMTCStops = content;
	                	    		current_location.loadDataWithBaseURL("http://",HomeActivity.printLocation_Details(), "text/html", "utf-8",null);
	                	    	
	                	    	if(HomeActivity.reminder != 0)
	                	    	{
		                	    	// A match anywhere in the five-stop text raises the toast, and
		                	    	// it fires again on every fix while the stop stays listed.
		                	    	int bmtc_status=HomeActivity.keyBMTCStops.indexOf(HomeActivity.reminder_location);
		                	    	if(bmtc_status >= 0)
		                	    	{
		                	    		new VibratingToast(F6Activity.this, HomeActivity.reminder_location + " is closing by.\n\nYou can unset this reminder in Hyderabad RTC Info (Realtime)",Toast.LENGTH_LONG);
		                	    	}
	                	    	}
	                	    	else
	                	    	{
	                	    		// With no reminder set, updates end after the first handled
	                	    		// fix.
	                	    		locationManager.removeUpdates(locationListener);
	                	    	}
	                            
	            	        }
	                	    else
	                	    {
	                	    	
	                	    current_location.loadDataWithBaseURL("http://","Unable to connect to the network. Please check your internet connection", "text/html", "utf-8",null);

                        	  }

	            	        }
	    		}
	    		else
	    		{
	    			current_location.loadDataWithBaseURL("http://","Unable to connect to the network. Please check your internet connection", "text/html", "utf-8",null);

	    		}
	             }

	    	/**
	    	 * Provider changes are ignored; with the provider off, no fixes arrive and the loading
	    	 * text stays.
	    	 */
	    	public void onProviderDisabled(String provider){
	            

	         }

	    	public void onProviderEnabled(String provider){
	             
	    	
	    	}

	    	public void onStatusChanged(String provider, int status, Bundle extras){
	             
	    		
	    	}
	    	
			/**
			 * HomeActivity.latlon is read as a flat list of triples: name, latitude, longitude; a
			 * latitude of "-" skips that stop. The returned string is always empty, since results
			 * go into stopsByDistance.
			 */
			public String findShortestDistance(double lati, double longi)
			{
				
				String loc = "";
				// Cleared first so stops from an earlier fix do not remain in the ranking.
				stopsByDistance.clear();
				int i=0;
				
				try
				{
				    	
					// A parse error, or a list whose size is not a multiple of three, throws out
					// of the loop and keeps only the stops added before it.
					for(i=0;i<HomeActivity.latlon.size();i+=3)						  //calculating shortest distance
						{
				    			if(HomeActivity.latlon.get(i+1).toString().compareTo("-") != 0)
				    			{
								double latDeltaSquared = (Double.parseDouble(HomeActivity.latlon.get(i+1).toString()) - lati)
										* (Double.parseDouble(HomeActivity.latlon.get(i+1).toString()) - lati);
								double lonDeltaSquared = (Double.parseDouble(HomeActivity.latlon.get(i+2).toString()) - longi)
										* (Double.parseDouble(HomeActivity.latlon.get(i+2).toString()) - longi);
								//scaled distance from the squared degree offsets
								double distance = Math.sqrt(69.1*latDeltaSquared * 69.1 + 53.0  * lonDeltaSquared * 53.0)/1.6;
							    // Example: deltas of 0.01 in both latitude and longitude give
							    // sqrt(0.691² + 0.53²) / 1.6 = sqrt(0.7584) / 1.6 ≈ 0.544.
							    stopsByDistance.put(new Double(distance), HomeActivity.latlon.get(i)); 
				        }
						}
					
				
				}
				catch(Exception e)
				{
					System.out.print("Exception is" +e);
				}
				return loc;
			}
		 }
	 }
