/*
 * Shows one bus route at a time: a spinner of bus numbers drawn from HomeActivity.bus_database,
 * with three tabs that switch between an HTML summary in a WebView, a list of stops and a list of
 * timings. Two image galleries narrow the spinner to one category, matched against column 11 of
 * each database row. Picking a bus renders HomeActivity.printRoute output into the WebView and
 * refreshes both list adapters, which are bound to the shared lists HomeActivity.mylist and
 * HomeActivity.mytimings. Data passes between screens through static HomeActivity fields:
 * LocationTransfer preselects a bus on entry, and BusStopTransfer carries a tapped stop to
 * F3Activity. Bookmarks are kept in a static list mirrored to the private file bookmark_bus.csv,
 * and a points counter is kept in its own private file.
 */
package com.zendavio;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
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
import java.util.HashMap;
import java.util.StringTokenizer;

public class F1Activity extends DashboardActivity_Tab{

	private TabHost mTabHost;
	
	/**
	 * Lists only bus numbers whose row has a non-empty column 11; a gallery choice clears it and
	 * refills it with one category.
	 */
	private Spinner SpinnerBusNumbers; 
	WebView DetailedView;
	WebView CommentsView;
	ImageView imgview;
	ImageView correct;
	ImageView bookmark;
	/**
	 * Backs the spinner; clearing and refilling it is how each gallery filter changes the choice
	 * of buses.
	 */
	private ArrayAdapter<CharSequence> busnos;
	InterstitialAd interstitial;
	
	ListView timings;
	ListView listroute;
    SimpleAdapter adapter;
    SimpleAdapter adapter2;
    
    EditText input;
    
    /**
     * read_bookmark uses col as the insertion index into bookmarks; row is only reset there.
     */
    int row=0,col=0;
    String tweet_input="";
    
    /**
     * Static, so every instance of this activity shares one list; read_bookmark reloads it from
     * bookmark_bus.csv in onCreate, and each add or remove rewrites the whole file.
     */
    static ArrayList<String> bookmarks = new ArrayList<String>();
    static String email = "";
    static ArrayList<String> latlon = new ArrayList<String>();
	
    /**
     * Full-screen dialog opened by the map button once the route markers and line have been drawn.
     */
    Dialog dialog;
    
	/**
	 * TabHost.setup() has to run before any tab is added, so this must come before the setupTab
	 * calls in onCreate.
	 */
	private void setupTabHost() {
		mTabHost = (TabHost) findViewById(android.R.id.tabhost); 
		mTabHost.setup(); 
	}
	
	@Override
	protected void onStop(){
	   // Paired with reportActivityStart in onStart so that analytics can measure how long the
	   // screen was shown.
	   GoogleAnalytics.getInstance(this).reportActivityStop(this);
	   super.onStop();
	}

	@Override
	protected void onStart(){
	   GoogleAnalytics.getInstance(this).reportActivityStart(this);
	   super.onStart();
	}
	
	ProgressDialog progressDialog;
	
	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Set before setContentView so the window is laid out without the status bar.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 
				
		setContentView(R.layout.activity_f1); 
		setTitleFromActivityLabel (R.id.title_text);

		((MyApplication) this.getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
		
		// Built once here and reused; the map button only retitles it and shows it again.
		dialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar);
		dialog.setContentView(R.layout.dialog_layout);
		
        // Both galleries start hidden; selecting position 0 in either one hides it and shows the
        // other.
        GalleryExtended gallery = (GalleryExtended) findViewById(R.id.gallery);
        gallery.setAdapter(new ImageAdapter(this));
        // Starts on position 1 so that the gallery opens on a real category, not on the switch
        // item at position 0.
        gallery.setSelection(1);
        gallery.setVisibility(View.GONE);
        
        GalleryExtended gallery_det = (GalleryExtended) findViewById(R.id.gallery_detailed);
        gallery_det.setAdapter(new ImageAdapter_Ordinary(this));
        gallery_det.setVisibility(View.GONE);
        
        input = new EditText(F1Activity.this);

		SpinnerBusNumbers=(Spinner)findViewById(R.id.SpinnerBusNo); 
		
		// Summary tab content; each route is rendered into it as an HTML string, not loaded from a
		// URL.
		DetailedView = (WebView) findViewById(R.id.DetailedView); 
		WebSettings webSettings = DetailedView.getSettings();
        webSettings.setDefaultFontSize(16);
        DetailedView.setBackgroundColor(Color.parseColor("#defeff"));
        
        // JavaScript is on and this activity is registered under the name "Android", so script in
        // the rendered route HTML can call into it.
        webSettings.setJavaScriptEnabled(true);
        DetailedView.addJavascriptInterface(this, "Android");
        
        AdView adView = (AdView) this.findViewById(R.id.adView1);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
        
        imgview = (ImageView)findViewById(R.id.reverse);
        correct = (ImageView)findViewById(R.id.correct);
        bookmark = (ImageView)findViewById(R.id.bookmark);
        
        // Created empty here and filled from the database loop below.
        busnos = new ArrayAdapter<CharSequence>(this,
        			android.R.layout.simple_spinner_item);  
        	           
        busnos.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SpinnerBusNumbers.setAdapter(busnos);
        
        busnos.clear();
        // Stays -99 unless a listed bus equals HomeActivity.LocationTransfer.
        int prevLocation_index=-99;
        
        listroute=(ListView)findViewById(R.id.RouteList); 
        timings=(ListView)findViewById(R.id.TimingsList); 
        
        TextView tv = new TextView(this);
        tv.setText("All Timings (with deviations and exceptions)");
        tv.setBackgroundColor(getResources().getColor(R.color.violet_bg));
        tv.setTextColor(Color.WHITE);
        
        tv.setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL);
        tv.setTypeface(null, Typeface.BOLD);
        tv.setLines(2);
        tv.setTextSize(16);
	        		        
        // Added before setAdapter on the timings list; older ListView versions accept header views
        // only before an adapter is set.
        timings.addHeaderView(tv);
        
        // Only rows with a non-null, non-empty column 11 go into the spinner, so spinner indexes
        // differ from database indexes. For example, rows A (category "x"), B (category "") and C
        // (category "y") give the spinner [A, C], and a LocationTransfer of C sets
        // prevLocation_index to 1, not 2.
        for (int i = 0; i < HomeActivity.bus_database.length; i=i+1)
        {
        	if(HomeActivity.bus_database[i][11]!=null && HomeActivity.bus_database[i][11].compareTo("")!=0)
        	{
        		busnos.add(HomeActivity.bus_database[i][0]);
        		if(HomeActivity.LocationTransfer.compareTo("")!=0 && HomeActivity.LocationTransfer.compareTo(HomeActivity.bus_database[i][0])==0){
        			prevLocation_index=busnos.getCount()-1; // its place in the spinner, which skips rows without a category
        		}
        	}
        }
        
		// Must run before the tab widget is touched and before any tabs are added.
		setupTabHost();
		
		mTabHost.getTabWidget().setDividerDrawable(R.drawable.tab_divider);
						
		// These tags are the strings that onTabChanged compares. Each tab's content is an empty
		// TextView, and the real content is switched by changing the visibility of the WebView and
		// the two lists.
		setupTab(new TextView(this), "Summary");
		setupTab(new TextView(this), "Stops");
	    setupTab(new TextView(this), "Timings");
	    	    
	    //--ListView for ROUTE
        adapter = new SimpleAdapter(this, HomeActivity.mylist, R.layout.route_layout, 
       	        new String[] { "routeplan","route1","distance" }, new int[] {  R.id.tvchild1, R.id.tvchild2 ,R.id.tvchild3 });
       	// The stops list reads keys routeplan, route1 and distance from each map in
       	// HomeActivity.mylist, so it shows whatever the route printers last put there.
       	listroute.setAdapter(adapter);
       	
       	//--Timings
       	adapter2 = new SimpleAdapter(this, HomeActivity.mytimings, R.layout.timings_layout, 
          	        new String[] { "routeplan","route1" }, new int[] {  R.id.tvchild1, R.id.tvchild2 });
	    // Timings rows use only the routeplan and route1 keys of each map in
	    // HomeActivity.mytimings.
	    timings.setAdapter(adapter2);
       	
       	// Exactly one of the three views is left visible for each tab. Before the Stops or Timings
       	// list is shown, its adapter is notified and reattached so it reflects the lists as they
       	// are now.
       	mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
 		   @Override
 		   public void onTabChanged(String arg0) {
    		   
    		   if (getTabHost().getCurrentTabTag().equals("Summary")) {
     		      DetailedView.setVisibility(View.VISIBLE);
     		      listroute.setVisibility(View.GONE);
     		      timings.setVisibility(View.GONE);
    		   }
     		   else if (getTabHost().getCurrentTabTag().equals("Stops")) {
     		      DetailedView.setVisibility(View.GONE);
     		     adapter.notifyDataSetChanged();
     		    	listroute.setAdapter(adapter);
     	    		listroute.refreshDrawableState();
     		     listroute.setVisibility(View.VISIBLE);
     		     timings.setVisibility(View.GONE);
     		   }
     		   else {
   		          listroute.setVisibility(View.GONE);
   		       	  DetailedView.setVisibility(View.GONE);
   		          adapter2.notifyDataSetChanged();
   		          timings.setAdapter(adapter2);
     	    	  timings.refreshDrawableState();
   		          timings.setVisibility(View.VISIBLE);
   		      }
   		   }
   		});
       	
       	// With no bus handed over, the first spinner entry is selected; otherwise the matched
       	// index computed in the database loop is used.
       	if(HomeActivity.LocationTransfer.compareTo("")==0){
       		SpinnerBusNumbers.setSelection(0, true);
       	}
       	else{
       		SpinnerBusNumbers.setSelection(prevLocation_index, true);
       	}
       	// Cleared after use, so a later launch of this screen without a new handoff starts at the
       	// first bus.
       	HomeActivity.LocationTransfer="";
       	
       	// Renders the selected bus once at startup; selecting a spinner item later reloads the
       	// view through the spinner listener.
       	DetailedView.loadData(HomeActivity.printRoute(SpinnerBusNumbers.getSelectedItem().toString()), "text/html","utf-8");
       	
       	// The bookmark list has to be loaded before any check_presence call sets the star icon.
       	read_bookmark();
		
		// Range gallery: positions 1 to 15 each keep only buses whose column 11 equals one range
		// label, and position 0 switches back to the type gallery.
		gallery_det.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			  
			  @Override
			  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				  
				  // Switches back without clearing the spinner, so it keeps the buses from the
				  // last range that was picked.
				  if(position==0){
					  gallery_det.setVisibility(View.GONE);
					  gallery.setVisibility(View.VISIBLE);
					  gallery.setSelection(1);
				  }
				  else if(position==1)
				  {
					  // Every branch repeats one pattern: clear the spinner adapter, then add
					  // column 0 of each row whose non-empty column 11 exactly equals the branch's
					  // label. A label that no row carries leaves the spinner empty.
					  busnos.clear();
			            for (int i = 0; i < HomeActivity.bus_database.length; i=i+1)
			            {
			            	if(HomeActivity.bus_database[i][11]!=null && HomeActivity.bus_database[i][11].compareTo("")!=0)
			            	{
			            		if(HomeActivity.bus_database[i][11].toString().compareTo("1-25")==0){
			            			busnos.add(HomeActivity.bus_database[i][0]);
			            		}
			            	}
			            }
				  }
				  else if(position==2)
				  {
					  busnos.clear();
			            for (int i = 0; i < HomeActivity.bus_database.length; i=i+1)
			            {
			            	if(HomeActivity.bus_database[i][11]!=null && HomeActivity.bus_database[i][11].compareTo("")!=0)
			            	{
			            		if(HomeActivity.bus_database[i][11].toString().compareTo("26-50")==0){
			            			busnos.add(HomeActivity.bus_database[i][0]);
			            		}
			            	}
			            }
				  }
				  else if(position==3)
				  {
					  busnos.clear();
			            for (int i = 0; i < HomeActivity.bus_database.length; i=i+1)
			            {
			            	if(HomeActivity.bus_database[i][11]!=null && HomeActivity.bus_database[i][11].compareTo("")!=0)
			            	{
			            		if(HomeActivity.bus_database[i][11].toString().compareTo("51-75")==0){
			            			busnos.add(HomeActivity.bus_database[i][0]);
			            		}
			            	}
			            }
				  }
				  else if(position==4)
				  {
					  busnos.clear();
			            for (int i = 0; i < HomeActivity.bus_database.length; i=i+1)
			            {
			            	if(HomeActivity.bus_database[i][11]!=null && HomeActivity.bus_database[i][11].compareTo("")!=0)
			            	{
			            		if(HomeActivity.bus_database[i][11].toString().compareTo("76-100")==0){
			            			busnos.add(HomeActivity.bus_database[i][0]);
			            		}
			            	}
			            }
				  }
				  else if(position==5)
				  {
					  busnos.clear();
			            for (int i = 0; i < HomeActivity.bus_database.length; i=i+1)
			            {
			            	if(HomeActivity.bus_database[i][11]!=null && HomeActivity.bus_database[i][11].compareTo("")!=0)
			            	{
			            		if(HomeActivity.bus_database[i][11].toString().compareTo("101-150")==0){
			            			busnos.add(HomeActivity.bus_database[i][0]);
			            		}
			            	}
			            }
				  }
				  else if(position==6)
				  {
					  busnos.clear();
			            for (int i = 0; i < HomeActivity.bus_database.length; i=i+1)
			            {
			            	if(HomeActivity.bus_database[i][11]!=null && HomeActivity.bus_database[i][11].compareTo("")!=0)
			            	{
			            		if(HomeActivity.bus_database[i][11].toString().compareTo("151-200")==0){
			            			busnos.add(HomeActivity.bus_database[i][0]);
			            		}
			            	}
			            }
				  }
				  else if(position==7)
				  {
					  busnos.clear();
			            for (int i = 0; i < HomeActivity.bus_database.length; i=i+1)
			            {
			            	if(HomeActivity.bus_database[i][11]!=null && HomeActivity.bus_database[i][11].compareTo("")!=0)
			            	{
			            		if(HomeActivity.bus_database[i][11].toString().compareTo("201-225")==0){
			            			busnos.add(HomeActivity.bus_database[i][0]);
			            		}
			            	}
			            }
				  }
				  else if(position==8)
				  {
					  busnos.clear();
			            for (int i = 0; i < HomeActivity.bus_database.length; i=i+1)
			            {
			            	if(HomeActivity.bus_database[i][11]!=null && HomeActivity.bus_database[i][11].compareTo("")!=0)
			            	{
			            		if(HomeActivity.bus_database[i][11].toString().compareTo("226-250")==0){
			            			busnos.add(HomeActivity.bus_database[i][0]);
			            		}
			            	}
			            }
				  }
				  else if(position==9)
				  {
					  busnos.clear();
			            for (int i = 0; i < HomeActivity.bus_database.length; i=i+1)
			            {
			            	if(HomeActivity.bus_database[i][11]!=null && HomeActivity.bus_database[i][11].compareTo("")!=0)
			            	{
			            		if(HomeActivity.bus_database[i][11].toString().compareTo("251-275")==0){
			            			busnos.add(HomeActivity.bus_database[i][0]);
			            		}
			            	}
			            }
				  }
				  else if(position==10)
				  {
					  busnos.clear();
			            for (int i = 0; i < HomeActivity.bus_database.length; i=i+1)
			            {
			            	if(HomeActivity.bus_database[i][11]!=null && HomeActivity.bus_database[i][11].compareTo("")!=0)
			            	{
			            		if(HomeActivity.bus_database[i][11].toString().compareTo("276-300")==0){
			            			busnos.add(HomeActivity.bus_database[i][0]);
			            		}
			            	}
			            }
				  }
				  else if(position==11)
				  {
					  busnos.clear();
			            for (int i = 0; i < HomeActivity.bus_database.length; i=i+1)
			            {
			            	if(HomeActivity.bus_database[i][11]!=null && HomeActivity.bus_database[i][11].compareTo("")!=0)
			            	{
			            		if(HomeActivity.bus_database[i][11].toString().compareTo("301-325")==0){
			            			busnos.add(HomeActivity.bus_database[i][0]);
			            		}
			            	}
			            }
				  }
				  else if(position==12)
				  {
					  busnos.clear();
			            for (int i = 0; i < HomeActivity.bus_database.length; i=i+1)
			            {
			            	if(HomeActivity.bus_database[i][11]!=null && HomeActivity.bus_database[i][11].compareTo("")!=0)
			            	{
			            		if(HomeActivity.bus_database[i][11].toString().compareTo("326-350")==0){
			            			busnos.add(HomeActivity.bus_database[i][0]);
			            		}
			            	}
			            }
				  }
				  else if(position==13)
				  {
					  busnos.clear();
			            for (int i = 0; i < HomeActivity.bus_database.length; i=i+1)
			            {
			            	if(HomeActivity.bus_database[i][11]!=null && HomeActivity.bus_database[i][11].compareTo("")!=0)
			            	{
			            		if(HomeActivity.bus_database[i][11].toString().compareTo("351-375")==0){
			            			busnos.add(HomeActivity.bus_database[i][0]);
			            		}
			            	}
			            }
				  }
				  else if(position==14)
				  {
					  busnos.clear();
			            for (int i = 0; i < HomeActivity.bus_database.length; i=i+1)
			            {
			            	if(HomeActivity.bus_database[i][11]!=null && HomeActivity.bus_database[i][11].compareTo("")!=0)
			            	{
			            		if(HomeActivity.bus_database[i][11].toString().compareTo("376-500")==0){
			            			busnos.add(HomeActivity.bus_database[i][0]);
			            		}
			            	}
			            }
				  }
				  else if(position==15)
				  {
					  busnos.clear();
			            for (int i = 0; i < HomeActivity.bus_database.length; i=i+1)
			            {
			            	if(HomeActivity.bus_database[i][11]!=null && HomeActivity.bus_database[i][11].compareTo("")!=0)
			            	{
			            		if(HomeActivity.bus_database[i][11].toString().compareTo("500-600")==0){
			            			busnos.add(HomeActivity.bus_database[i][0]);
			            		}
			            	}
			            }
				  }

				  // Skipped when the filter matched nothing, because getSelectedItem would then
				  // return null and toString would throw. Otherwise the first bus of the new list
				  // is selected and its route rendered.
				  if(position!=0 && busnos.getCount()>0)
				  {
		          SpinnerBusNumbers.setSelection(0, true);
		          DetailedView.loadDataWithBaseURL("http://", HomeActivity.printRoute(SpinnerBusNumbers.getSelectedItem().toString()),
						 	"text/html",
				    	    "utf-8", null);
				  }
				  
				  // Resets the star to unselected first, then marks it selected only if the
				  // current bus is bookmarked, so the icon follows whichever bus is now shown.
				  if(SpinnerBusNumbers.getSelectedItem()!=null){
	 				   bookmark.setImageResource(R.drawable.star_bookmark);
	           		   if(check_presence(SpinnerBusNumbers.getSelectedItem().toString())==true){
	           			  bookmark.setImageResource(R.drawable.star_bookmark_selected);
	           		   }
	 			   }
			  }

			  @Override
			  public void onNothingSelected(AdapterView<?> arg0) {
			  }
			});
		
		// Type gallery: positions 1 to 6 filter by one or more category labels in column 11, and
		// position 0 switches to the range gallery.
		gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			  
			  @Override
			  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				  
				  // Unlike the range gallery's position 0, this empties the spinner before
				  // switching. gallery_det.setSelection(1) then fires its listener, which refills
				  // the spinner with the first range.
				  if(position==0){
					  busnos.clear();
					  gallery.setVisibility(View.GONE);
					  gallery_det.setVisibility(View.VISIBLE);
					  gallery_det.setSelection(1);
					  
				  }
				  else if(position==1)
				  {
					  // Same clear-and-fill pattern as the range gallery, but some positions
					  // accept several labels joined with ||, so one gallery item can cover more
					  // than one category.
					  busnos.clear();
			            for (int i = 0; i < HomeActivity.bus_database.length; i=i+1)
			            {
			            	if(HomeActivity.bus_database[i][11]!=null && HomeActivity.bus_database[i][11].compareTo("")!=0)
			            	{
			            		if(HomeActivity.bus_database[i][11].toString().compareTo("Vayu Vajra")==0){
			            			busnos.add(HomeActivity.bus_database[i][0]);
			            		}
			            	}
			            }
				  }
				  else if(position==2)
				  {
					  busnos.clear();
			            for (int i = 0; i < HomeActivity.bus_database.length; i=i+1)
			            {
			            	if(HomeActivity.bus_database[i][11]!=null && HomeActivity.bus_database[i][11].compareTo("")!=0)
			            	{
			            		if(HomeActivity.bus_database[i][11].toString().compareTo("Pushpak")==0 || HomeActivity.bus_database[i][11].toString().compareTo("Volvo")==0){
			            			busnos.add(HomeActivity.bus_database[i][0]);
			            		}
			            	}
			            }
				  }
				  else if(position==3)
				  {
					  busnos.clear();
			            for (int i = 0; i < HomeActivity.bus_database.length; i=i+1)
			            {
			            	if(HomeActivity.bus_database[i][11]!=null && HomeActivity.bus_database[i][11].compareTo("")!=0)
			            	{
			            		if(HomeActivity.bus_database[i][11].toString().compareTo("Janapriya vahini")==0 || HomeActivity.bus_database[i][11].toString().compareTo("Chikka Circle")==0){
			            			busnos.add(HomeActivity.bus_database[i][0]);
			            		}
			            	}
			            }
				  }
				  else if(position==4)
				  {
					  busnos.clear();
			            for (int i = 0; i < HomeActivity.bus_database.length; i=i+1)
			            {
			            	if(HomeActivity.bus_database[i][11]!=null && HomeActivity.bus_database[i][11].compareTo("")!=0)
			            	{
			            		if(HomeActivity.bus_database[i][11].toString().compareTo("Atal Sarige")==0){
			            			busnos.add(HomeActivity.bus_database[i][0]);
			            		}
			            	}
			            }
				  }
				  else if(position==5)
				  {
					  busnos.clear();
			            for (int i = 0; i < HomeActivity.bus_database.length; i=i+1)
			            {
			            	if(HomeActivity.bus_database[i][11]!=null && HomeActivity.bus_database[i][11].compareTo("")!=0)
			            	{
			            		if(HomeActivity.bus_database[i][11].toString().compareTo("Mofussil")==0 || HomeActivity.bus_database[i][11].toString().compareTo("Trunk Route")==0){
			            			busnos.add(HomeActivity.bus_database[i][0]);
			            		}
			            	}
			            }
				  }
				  else if(position==6)
				  {
					  busnos.clear();
			            for (int i = 0; i < HomeActivity.bus_database.length; i=i+1)
			            {
			            	if(HomeActivity.bus_database[i][11]!=null && HomeActivity.bus_database[i][11].compareTo("")!=0)
			            	{
			            		if(HomeActivity.bus_database[i][11].toString().compareTo("Big Circle")==0 || HomeActivity.bus_database[i][11].toString().compareTo("Big Connect")==0 || HomeActivity.bus_database[i][11].toString().compareTo("Big 10")==0){
			            			busnos.add(HomeActivity.bus_database[i][0]);
			            		}
			            	}
			            }
				  }
				  
				  // Same guard as the range gallery: only a non-empty result is selected and
				  // rendered.
				  if(position!=0 && busnos.getCount()>0)
				  {
				  SpinnerBusNumbers.setSelection(0, true);
		          DetailedView.loadDataWithBaseURL("http://", HomeActivity.printRoute(SpinnerBusNumbers.getSelectedItem().toString()),
		 					"text/html", "utf-8", null);
				  }
		          
		          if(SpinnerBusNumbers.getSelectedItem()!=null){
		 				   bookmark.setImageResource(R.drawable.star_bookmark);
		           		   if(check_presence(SpinnerBusNumbers.getSelectedItem().toString())==true){
		           			  bookmark.setImageResource(R.drawable.star_bookmark_selected);
		           		   }
		 			   }
			        
				  
			  }

			  @Override
			  public void onNothingSelected(AdapterView<?> arg0) {
			  }
			});
		
		//---------------OnSpinner Change------------------
		  SpinnerBusNumbers.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			  
		        @Override
		        public void onItemSelected(AdapterView<?> arg0, View arg1,
		                int arg2, long arg3)
		        {
		        	// Both list adapters are reset after printRoute, so printRoute is expected to
		        	// have refreshed HomeActivity.mylist and mytimings for the chosen bus.
		        	DetailedView.loadDataWithBaseURL("http://", HomeActivity.printRoute(SpinnerBusNumbers.getSelectedItem().toString()),
		 					"text/html", "utf-8", null);
		        	adapter.notifyDataSetChanged();
		        	listroute.setAdapter(adapter);
    	    		listroute.refreshDrawableState();
    	    		
    	    		adapter2.notifyDataSetChanged();
    	    		timings.setAdapter(adapter2);
       	    		timings.refreshDrawableState();
       	    		
       	    		if(SpinnerBusNumbers.getSelectedItem()!=null){
       				   bookmark.setImageResource(R.drawable.star_bookmark);
               		   if(check_presence(SpinnerBusNumbers.getSelectedItem().toString())==true){
               			  bookmark.setImageResource(R.drawable.star_bookmark_selected);
               		   }
       			   }
		        }
		 
		        // Re-renders only when an item is still selected, because toString on a null
		        // selection would throw.
		        public void onNothingSelected(AdapterView<?> arg0) {
		        	if(SpinnerBusNumbers.getSelectedItem()!=null){
		   	             DetailedView.loadDataWithBaseURL("http://", HomeActivity.printRoute(SpinnerBusNumbers.getSelectedItem().toString()),
		   	 					"text/html",
		   	    	    	    "utf-8", null);
		   	          }
		        }
		    });
		  
		  //------------------------Route Listview-ItemClick----------------------
		  
		  listroute.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			  
	            // The stops list has no header, so position maps directly to an entry of
	            // HomeActivity.mylist.
	            public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
	                HashMap<String,String> map = (HashMap<String,String>) listroute.getItemAtPosition(position);
	                
	                String stop = map.get("routeplan");
	                
	                // F3Activity receives the stop name through this static field, not through
	                // Intent extras.
	                HomeActivity.BusStopTransfer=stop;
	                
	                startActivity(new Intent(getApplicationContext(), F3Activity.class));
	            	       			            
	            }
	        });
		  
		  //------------------------Reverse R button--------------------------
		  
		  imgview.setOnClickListener(new View.OnClickListener() {
        	  public void onClick(View v) {
        		  
        		  // Emptied before rendering so that the route printer can rebuild the stops list
        		  // for the new direction.
        		  HomeActivity.mylist.clear();
        		  
        		  // HomeActivity.reverse toggles between 0 and 1 on each tap. From 0, the reverse
        		  // route is rendered and the flag set to 1; the next tap renders the forward
        		  // route and sets it back to 0.
        		  if(HomeActivity.reverse==0){
        			  DetailedView.loadDataWithBaseURL("http://", HomeActivity.printReverseRoute(SpinnerBusNumbers.getSelectedItem().toString()),
      	 					"text/html",
      	    	    	    "utf-8", null);
        			  HomeActivity.reverse=1;
        		  }
        		  else{
        			  DetailedView.loadDataWithBaseURL("http://", HomeActivity.printRoute(SpinnerBusNumbers.getSelectedItem().toString()),
			 					"text/html",
			    	    	    "utf-8", null);
        			  HomeActivity.reverse=0;
        		  }
        		  
        		  adapter.notifyDataSetChanged();
        		  //--Route List Initializes
    	      		listroute.setAdapter(adapter);
    	      		listroute.refreshDrawableState();
        		  
        	  	}
          });
		  
		  // Returning true consumes the long press, so the WebView's own long-press handling does
		  // not run.
		  DetailedView.setOnLongClickListener(new View.OnLongClickListener() {
			    public boolean onLongClick(View views) {
			        return true;
			    }
			});
		  
		//------------------------Map Button-------------------------------
		  
		  correct.setOnClickListener(new View.OnClickListener() { 
	            @Override
	            public void onClick(View arg0) { 
	             // The map needs a connection; without one only a toast is shown and the dialog
	             // stays closed.
	             if(isConnected())
	             {	
	            	 dialog.setTitle("Route for Bus No: " +SpinnerBusNumbers.getSelectedItem().toString());
		             dialog.setCancelable(true);
		        
		             // Collects stop positions in route order; they become the polyline once every
		             // marker is added.
		             ArrayList<LatLng> points = new ArrayList<LatLng>();
		             PolylineOptions lineOptions = new PolylineOptions();
	    		        	
	    	         try{
	    			    // Prepare the route map data
	    		        HomeActivity.prepareRouteMap();
	    		        
	    	            GoogleMap googleMap;
	    			    MarkerOptions markerOptions;
	    			    LatLng position;
	    	      		Marker temp=null;
	    			    // Getting a reference to the map
	    				googleMap = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
	    				googleMap.clear();
	
	    	         // Takes a reference to HomeActivity.route_map as filled by prepareRouteMap,
	    	         // so this field and that list are the same object.
	    	         route_map = HomeActivity.route_map;
	    	         
	    	         	int k=0;
	    	            // route_map is flat, three entries per stop (name, latitude, longitude),
	    	            // hence the step of 3. k numbers stops from 1: i=0 gives k=1 and i=3 gives
	    	            // k=2, so titles read "1.name", "2.name" and so on.
	    	            for (int i=0; i<route_map.size(); i=i+3) {
	    	            	k=k+1;
	    	            	// A stop whose coordinates fail to parse is skipped by the empty catch
	    	            	// below; it gets no marker and no polyline point, but k still
	    	            	// advances.
	    	            	try{
	    	            	// Entries are stored as name, latitude, longitude
	    	            		if(i==0)
	    	            		{
	    	            			 // The first stop is red. The i==0 test runs first, so a
	    	            			 // one-stop route (size 3) is also red, not green.
	    	            			 markerOptions = new MarkerOptions()
		    	            		.position(new LatLng(Double.valueOf(route_map.get(i + 1).toString()), Double.valueOf(route_map.get(i + 2).toString()))).
		    	            		title(String.valueOf(k).concat(".").concat(route_map.get(i).toString())).
		    	            		icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
	    	            		}
	    	            		else if(i==(route_map.size()-3))
	    	            		{
	    	            			 // The last triple, where i equals size minus 3, is green; for
	    	            			 // size 9 that is i=6. All stops in between are orange.
	    	            			 markerOptions = new MarkerOptions()
		    	            		.position(new LatLng(Double.valueOf(route_map.get(i + 1).toString()), Double.valueOf(route_map.get(i + 2).toString()))).
		    	            		title(String.valueOf(k).concat(".").concat(route_map.get(i).toString())).
		    	            		icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
	    	            		}
	    	            		else
	    	            		{
	    	            			 markerOptions = new MarkerOptions()
		    	            		.position(new LatLng(Double.valueOf(route_map.get(i + 1).toString()), Double.valueOf(route_map.get(i + 2).toString()))).
		    	            		title(String.valueOf(k).concat(".").concat(route_map.get(i).toString())).
		    	            		icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE));	
	    	            		}
	    	 
	    	            	 position = new LatLng(Double.valueOf(route_map.get(i + 1).toString()), Double.valueOf(route_map.get(i + 2).toString()));
	    	         	
	    	            	// temp keeps the last marker actually added, which is used after the
	    	            	// loop.
	    	            	temp = googleMap.addMarker(markerOptions);
	    	            	
	    	            	if(i==0){
	    	            		temp.showInfoWindow();
	    	            	}
	    	 
	    	                // Adding the position to the polyline
	    	                points.add(position);	    	 

	    	            	}
	    	            	catch(Exception ex){};
	    	            }
	    	            
	    	            // The map shows only one info window at a time, so this replaces the first
	    	            // stop's window with the last added stop's. If no marker was added, temp
	    	            // is null and the call throws into the outer catch.
	    	            temp.showInfoWindow();
	    	            
	    	            // Indexes 1 and 2 hold the first stop's latitude and longitude; zoom 13
	    	            // keeps the area around it in view.
	    	            CameraPosition cameraPosition = new CameraPosition.Builder()
	        		    .target(new LatLng(Double.valueOf(route_map.get(1).toString()), Double.valueOf(route_map.get(2).toString()))) // Sets the center of the map to the first stop
	        		    .zoom(13).build(); // Sets the zoom
	        	
	    	            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
	    	            
	    	            // Adding all the points in the route to LineOptions
	    	            lineOptions.addAll(points);
	    	            // The polyline joins only stops that parsed, in list order.
	    	            lineOptions.width(4);
	    	            lineOptions.color(Color.BLUE);
	    	            
	    	            googleMap.addPolyline(lineOptions);
	    	            
	    	    		}
	    			    	
	    				catch(Exception ex){
	    					// Any failure in the block, such as an empty route list or a missing
	    					// map fragment, ends here, and the method returns before the dialog is
	    					// shown.
	    					Toast.makeText(getApplicationContext(), "No routes found. Please try again later!",Toast.LENGTH_SHORT).show();
	    					return;
	    				}
		    			    
	            
		             // Reached only when the whole drawing block completed.
		             dialog.show(); 
	            
		          }
	            	else
	            	{
	            		Toast.makeText(getApplicationContext(), "Please enable internet connection!",Toast.LENGTH_SHORT).show();
	            	}
	            } 
	        });  

		  // Calls dismiss again on a dialog that is already dismissing.
		  dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {   
		        public void onDismiss(DialogInterface dialogInterface) {
		        	dialog.dismiss();
		        }                    
		   }); 
		  
		  bookmark.setOnClickListener(new View.OnClickListener() { 
	            @Override
	            public void onClick(View arg0) { 
	            	// Toggles the current bus: a bookmarked bus is removed, any other bus is
	            	// added, and the star icon is switched to match. Since presence is checked
	            	// first, this path never adds a duplicate.
	            	if(SpinnerBusNumbers.getSelectedItem()!=null){
	            		if(check_presence(SpinnerBusNumbers.getSelectedItem().toString())==true){
	    	           		delete_bookmark(SpinnerBusNumbers.getSelectedItem().toString());
	    	           		bookmark.setImageResource(R.drawable.star_bookmark);
	    	           	}
	    	           	else{
	    	           		append_bookmark(SpinnerBusNumbers.getSelectedItem().toString());
	    	           	 	bookmark.setImageResource(R.drawable.star_bookmark_selected);
	    	           	}
	            	}
	            }
		  });
		  
	 }
	
	/**
	 * Replaced by the map button with HomeActivity.route_map; the list created here is not used
	 * after that.
	 */
	ArrayList <String> route_map = new ArrayList <String> ();
    
	/**
	 * Rewrites bookmark_bus.csv from the whole list, with a comma after every entry: ["12","500D"]
	 * becomes "12,500D,". MODE_PRIVATE replaces any earlier content, so the file always matches
	 * the list after a successful write.
	 */
	public void write_bookmark() {
	    try {
	        String bus="";
	        
	        FileOutputStream fos=openFileOutput("bookmark_bus.csv",MODE_PRIVATE);
	        OutputStreamWriter osw=new OutputStreamWriter(fos);
	        
	        // Entries are joined as-is, so a bus number that contains a comma would be split into
	        // two entries when read back.
	        for(int i=0;i<bookmarks.size();i++){
	        	bus=bus.concat(bookmarks.get(i)).concat(",");
	        }
	        
	        osw.write(bus);
	        osw.flush();
	        osw.close();
	    } catch (IOException e) {
	        e.printStackTrace();
	    }
	}
	
	/**
	 * Adds to memory and then saves; there is no duplicate check here, as callers check presence
	 * first.
	 */
	public void append_bookmark(String bus) {
		bookmarks.add(bus);
		write_bookmark();
	}
	
	/**
	 * Exact, case-sensitive string match through compareTo, which returns 0 only for equal
	 * strings.
	 */
	public boolean check_presence(String bus){
		for(int i=0;i<bookmarks.size();i++){
			if(bookmarks.get(i).compareTo(bus)==0){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * ArrayList.remove(Object) drops only the first equal entry, then the file is rewritten.
	 */
	public void delete_bookmark(String bus){
		bookmarks.remove(bus);
		write_bookmark();
	}
	
	/**
	 * Rebuilds bookmarks from bookmark_bus.csv. If the file does not exist yet, openFileInput
	 * throws, the exception is printed, and the list stays empty because it was cleared first.
	 */
	public void read_bookmark() {
		 	row=0;
		 	col=0;
		 	
	        try {
	        	bookmarks.clear();
	        	
	            FileInputStream fis = openFileInput("bookmark_bus.csv");
	            InputStreamReader in = new InputStreamReader(fis);
	            BufferedReader br = new BufferedReader(in);

	            String line=null;
	            col=0;
	            
	            while ((line = br.readLine()) != null)
	            {
	                // StringTokenizer skips empty tokens, so the trailing comma written by
	                // write_bookmark adds no blank entry: "12,500D," gives ["12","500D"].
	                StringTokenizer st = new StringTokenizer(line,",");
	                while(st.hasMoreTokens()){
	                    String test = st.nextToken().toString();
	                    // col counts tokens from 0 and the list was just cleared, so add(col, ...)
	                    // appends at the end, the same as add.
	                    if(test!=null)
	                    	bookmarks.add(col, test);
	                    col++;
	                }
	            }
	            br.close();
	            
	        } 
	        catch (Exception e)
	        {
	            System.out.println(e);
	        }
	}
	
    
   
 	/**
 	 * Shows a spinner dialog, waits 1200 ms on a worker thread, then renders
 	 * HomeActivity.printRoute_Comments for the given bus into the summary WebView.
 	 */
 	public void showToast(final String busno){

 		progressDialog = new ProgressDialog(this);
 		progressDialog.setProgress(10);
 		progressDialog.setMax(100);
 		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
 		progressDialog.setMessage("Reading... Please Wait!");
 		progressDialog.show();
 		
 		// The sleep runs off the main thread so the progress dialog stays responsive while it
 		// waits.
 		new Thread() {
 		      public void run() {
 		          try{sleep(1200);}catch(Exception e){Log.e("tag", e.getMessage());}
 		          
 		          // WebView calls must run on the UI thread, so the load is posted there instead
 		          // of running on the worker.
 		          runOnUiThread(new Runnable(){
 		              
 		              @Override
 		              public void run()
 		              {
 		            	  DetailedView.loadDataWithBaseURL("http://", HomeActivity.printRoute_Comments(busno), "text/html", "utf-8", null);
 		              }
 		          });
 		            
 		 
 		          // Runs on the worker right after posting, without waiting for the posted load to
 		          // finish.
 		          progressDialog.setProgress(100);
 		          progressDialog.dismiss();
 		      }
 		  }.start();
 	}

    /**
     * Stores points as decimal text, e.g. 50 becomes "50", replacing the file's content, then
     * mirrors the value into HomeActivity.points.
     */
    public void write_points(String filename,int points) {
        File dir = getFilesDir();
        File file = new File(dir, filename);
        
        // The file is deleted first; openFileOutput with MODE_PRIVATE would also truncate it.
        file.delete();
        
        try {
            FileOutputStream fos=openFileOutput(filename,MODE_PRIVATE);
            OutputStreamWriter osw=new OutputStreamWriter(fos);
            osw.write(String.valueOf(points));
            osw.flush();
            osw.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        // Updated even when the write failed, so the in-memory value can differ from the file.
        HomeActivity.points=points;
    }
    
    /**
     * Read-modify-write on the BMTC_Points file: a stored 40 plus points=10 writes 50. A missing
     * file reads as 0, so the first call stores just the increment.
     */
    public void increment_points(int points){
    	int current_points = read_points("BMTC_Points");
    	current_points+=points;
    	write_points("BMTC_Points",current_points);
    }
    
    /**
     * Returns the integer on the file's last line, since each line overwrites the previous one,
     * and updates HomeActivity.points as well.
     */
    public int read_points(String filename)
    {
 	  	int BMTC_points=0;
 	  	try {
 	    	  FileInputStream fis = openFileInput(filename);
	              InputStreamReader in = new InputStreamReader(fis);
	              BufferedReader br = new BufferedReader(in);

	              String line=null;
	              
	              // If a later line fails to parse, the value from the last good line is kept; a
	              // missing file or an empty first line leaves 0.
	              while ((line = br.readLine()) != null)
	              {
	            	  BMTC_points = Integer.parseInt(line);
	              }
	              br.close();
	      } 
	      catch (Exception e)
	      {
	            System.out.println(e);
	      }
 	  HomeActivity.points=BMTC_points;
 	  return BMTC_points;
    }
	
    /**
     * True if any network whose type name is WIFI or MOBILE (case ignored) is both connected and
     * available; other network types are ignored.
     */
    public boolean isConnected(){
	    ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
	    if(null!=cm)
	    {
		    NetworkInfo[] netInfo = cm.getAllNetworkInfo();
		    boolean connected=false;
		    for (NetworkInfo ni : netInfo)
		    {
		        // The loop never stops early, so the result depends only on whether at least one
		        // matching network exists.
		        if ((ni.getTypeName().equalsIgnoreCase("WIFI")||ni.getTypeName().equalsIgnoreCase("MOBILE")))
		            if (ni.isConnected()&&ni.isAvailable())
		                connected=true;
		    }
		    return connected;
	    }
	    else
	    {
	    	return false;
	    }
	} 
    
    /** Builds a tab spec with a custom label view
      * and adds it to the tab host.
      */
	    private void setupTab(final View view, final String tag) { 
	    	// The tab label is the inflated tabs_bg view, not a plain text indicator, so it can
	    	// carry its own background.
	    	View tabview = createTabView(mTabHost.getContext(), tag);
	 
	    	// The content factory returns the same view each time it is asked.
	    	TabHost.TabSpec setContent = mTabHost.newTabSpec(tag).setIndicator(tabview).setContent(new TabHost.TabContentFactory() {
	    		public View createTabContent(String tag) {return view;}
	    	});
	    	mTabHost.addTab(setContent);
	 
	 	}
	
	    /**
	     * Inflates with a null parent, so layout parameters from the XML root are not applied
	     * until the tab widget adds the view.
	     */
	    private static View createTabView(final Context context, final String text) { 
	    	View view = LayoutInflater.from(context).inflate(R.layout.tabs_bg, null);
	    	TextView tv = (TextView) view.findViewById(R.id.tabsText); 
	    	tv.setText(text); 
	    	    
	        return view;
	    	    
	    }

}
