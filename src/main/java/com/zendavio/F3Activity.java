/*
 * Lets the user pick a bus stop name, finds every route in HomeActivity.bus_database that passes
 * through it, and lists those routes; tapping a route opens F1Activity with that route number.
 * Stop suggestions come from HomeActivity.source, and a field can also be prefilled from
 * HomeActivity.BusStopTransfer. A toggle asks the network location provider for a fix,
 * reverse-geocodes it, picks the nearest stop from HomeActivity.latlon and writes it into the
 * field. The goahead flag is shared by the toggle, onStart, onStop and the location listener, and
 * it decides whether updates are requested and acted on. Results move between screens through
 * HomeActivity's static fields.
 */
package com.zendavio;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class F3Activity extends DashboardActivity_List
{

	/**
	 * Shown first while suggestions load, then replaced by a new dialog on each search.
	 */
	private  ProgressDialog progressDialog;
	WebView DetailedFromToTemp;
	ToggleButton toggle ;
		
	private Button backButton;
	private TextView smsfromto;

	int position=0;
	int row;
	int col;
	
	ArrayList<String> source = new ArrayList<String>();
	ArrayList<String> source_tmp = new ArrayList<String>();
	
	ArrayList<String> from_array = new ArrayList<String>();

	private AutoCompleteTextView SpinnerFrom; 
	private ArrayAdapter<CharSequence>  from;
	int buttonselected=0;
	
	Context context=this;
	CheckBox currentLoc;
	List<Map<String,String>> data = new ArrayList<Map<String,String>>();
	/**
	 * Ordered by computed distance in ascending order, so the first entry is the nearest stop; two
	 * stops at exactly the same distance share one key and the later one replaces the earlier.
	 */
	SortedMap<Double,String> sm = new TreeMap<Double,String>(); 

	/**
	 * 1 while a current-location fix is wanted. The toggle sets it, onStart and onLocationChanged
	 * check it, and it is reset after one fix is used.
	 */
	int goahead=0;
	LocationManager lm=null;
	LocationListener ll=null;
	    	
	@Override
	protected void onStop()
	{
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
		// Updates stop while the screen is stopped, but goahead is kept so onStart can resume
		// them.
		lm.removeUpdates(ll);
		super.onStop();
	}
	@Override
	protected void onStart()
	{
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
		super.onStart();
		// a current-location request left on when the screen stopped goes on
		if (goahead==1)
			lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,0,0,ll);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_f3);

        setTitleFromActivityLabel(R.id.title_text);
        ((MyApplication) getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);

        currentLoc=(CheckBox)findViewById(R.id.currentLoc);
        toggle=(ToggleButton)findViewById(R.id.toggleButton1);
        toggle.setTextOff("Current");
        toggle.setTextOn("Current");
        
        SpinnerFrom = (AutoCompleteTextView)findViewById(R.id.SpinnerLocation);
         
        // Starts empty; the loading thread below fills it with suggestions.
        from=new ArrayAdapter<CharSequence>(this,  android.R.layout.simple_spinner_item );
        from.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SpinnerFrom.setAdapter(from);
        

        from.clear();
                  
        // Backing data for the result list: each map's "routeplan" value goes to tvchild1 and its
        // "route1" value to tvchild2. The search rewrites this same list.
        ArrayList<HashMap<String,String>> list = new ArrayList<HashMap<String,String>>();	
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgress(10);
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("Initializing ...");
        progressDialog.show();	            

      	lm=(LocationManager)getSystemService(Context.LOCATION_SERVICE);
    	ll=new mylocationlistener();
    	SimpleAdapter adapter = new SimpleAdapter(F3Activity.this, list,
                R.layout.location_layout,
                new String[] {"routeplan","route1"},
                new int[] {R.id.tvchild1,R.id.tvchild2});
    	
        final ListView lv=getListView();
        setListAdapter(adapter);	                   
        
        list.clear();
        
          
       	// The fill is posted back to the UI thread, because the adapter behind the autocomplete
       	// field is changed there.
       	new Thread() 
       	{ 
       		public void run() 
       		{
       	            runOnUiThread(new Runnable()
       	            {
       	            	public void run()
       	            	{
       	            	    int k;
    
       	                	// Every non-null, non-empty stop name becomes a suggestion in source
       	                	// order; duplicate names are kept.
       	                	for (k=0;k<HomeActivity.source.size();k++)
       	                    {
       	                		if (HomeActivity.source.get(k)!=null)
       	                		{
       	                			if (HomeActivity.source.get(k).toString().compareTo("")!=0)
       	                			{
       	                				from.add(HomeActivity.source.get(k).toString());
       	                			}
       	                		}
       	                    }	                          	                    
            			}
       	            });	            	      	                	
       	           progressDialog.setProgress(100);
       	           progressDialog.dismiss();
       		}
      	}.start();
       	
       	
       	// A stop name handed over by another screen prefills the field; clearing the static makes
       	// it apply only once.
       	if (HomeActivity.BusStopTransfer.compareTo("")!=0)
       	{
       		SpinnerFrom.setText(HomeActivity.BusStopTransfer);
       		HomeActivity.BusStopTransfer="";
       		SpinnerFrom.getHint();
       	}
       	       
        // A search runs only when a suggestion is picked from the dropdown, not while typing; an
        // empty field does nothing.
        SpinnerFrom.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) 
			{
				
				String from=SpinnerFrom.getText().toString();
				if (from.compareTo("")!=0)
				{
	    			progressDialog = ProgressDialog.show(F3Activity.this, "Searching buses at ",from);
	    			
	             // Thread implementation
	                new Thread() 
	        	 { 
	        		public void run() 
	        		{
	        	        try
	                	{       	        
	                	    
	                 		// The search waits one second while the dialog shows; an interrupt is
	                 		// only logged and the search still runs.
	                 		sleep(1000);
	                	} 
	                	catch (Exception e) 
	                	{
	                		Log.e("tag", e.getMessage());
	                	} 
	        	    
	        	           runOnUiThread(new Runnable()
	        	            {
	        	            	public void run()
	        	            	{
	        	            	                		
	        	            	// Read again on the UI thread, so the search uses the field's text
	        	            	// at that moment.
	        	            	String from=SpinnerFrom.getText().toString();        	            	
	        	         		String busnocomposite="";
	        	            	    int k=1,row;
	        	            	
	        	            	    busnocomposite.concat("<script type=\"text/javascript\">function showAndroidToast(bus,toast) {MyBMTC.showToast(bus,toast); }</script>");
	        	            	    busnocomposite.concat("<table  border=0.5 bordercolor=000000 style='background-color:defeff' cellpadding=3 cellspacing=3>");
	        	            	    busnocomposite.concat("<tr><td><b>#</b></td><td><b>Bus No.</b></td><td><b>Source & Destination</b></td></tr>");
			        	            	      	                	
	        	            	    // Clearing first makes each search replace the previous
	        	            	    // results instead of adding to them.
	        	            	    list.clear();
	        	            	      	                	
	        	            	   // Scans rows 0 to HomeActivity.row-1. In each row, columns 12
	        	            	   // to 174 hold stop names and the scan ends at the first null.
	        	            	   // The match is exact and case-sensitive through compareTo.
	        	            	   for (row=0;row<HomeActivity.row;row++)
	        	            	   { 
	        	            		   for (int j=12;j<175;j++)
	        	   					   {
				  	   						   	if (HomeActivity.bus_database[row][j] == null)
	        	        						break;	
	           						   	
				  	   						   	if (HomeActivity.bus_database[row][j].compareTo(from) == 0)  
	        	           						{
				  	   						   	   	HashMap<String,String> adapterlist = new HashMap<String,String>();
				  	   						   	    		
				  	   						   	    // Column 0 is the route number shown and later
				  	   						   	    // handed on when tapped; columns 1 and 2 are joined
				  	   						   	    // as "<col1> to <col2>".
				  	   						   	    adapterlist.put("routeplan", HomeActivity.bus_database[row][0]);
		        	        						adapterlist.put("route1", HomeActivity.bus_database[row][1]+" to "+HomeActivity.bus_database[row][2]);		        	        						
		        	        	    
		        	        						list.add(adapterlist);
	           						   	        //end adding to the list
			        	            	                			 
		        	        						k++;
		        	        	    
		        	        						// k starts at 1 and grows once per match, so after
		        	        						// the 1000th match it is 1001 and both loops stop,
		        	        						// capping the list at 1000 rows. A row that names
		        	        						// the stop twice adds two rows.
		        	        						if (k>1000)
		        	        							break;
	        	            		    	
	        	           						}
	        	            		}
	        	            		if (k>1000)
	        	            			break;
	        	            	}	
	        	            	// Setting the adapter again makes the list show the rewritten
	        	            	// data.
	        	            	setListAdapter(adapter);	        	            	
	        	            }			       	            	            	 
	                 	
	        	            
	        	            	            	            
	        	         });	            	                	
	        	         progressDialog.setProgress(100);
	        	         progressDialog.dismiss();
	        		}
			    }.start();
				}		
			
			}
		});     
        
        AdView adView = new AdView(this);
    	adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    	adView.setAdSize(AdSize.BANNER);
    		
        AdView layout = (AdView) findViewById(R.id.adView1);
    	layout.addView(adView);
    	
    	AdRequest adRequest = new AdRequest.Builder().build();
    		   	
    	adView.loadAd(adRequest);

        
        
        // The tapped row's route number reaches F1Activity through HomeActivity.LocationTransfer,
        // not through the intent.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				
				HashMap<String,String> o = (HashMap<String, String>) lv.getItemAtPosition(arg2);
			    //You now have everything that was clicked in o
			    String bus=o.get("routeplan");
			    HomeActivity.LocationTransfer=bus;
			    Intent i = new Intent(getApplicationContext(), F1Activity.class);
				startActivity(i);
			}
		});
        
        toggle.setOnClickListener(new View.OnClickListener() 
    	{   		
    		@Override
    		public void onClick(View v) 
    		{
    			
    			// When checked, updates are requested with 0 ms and 0 m limits, so every change is
    			// delivered. When unchecked, goahead is cleared and updates are removed.
    			if (toggle.isChecked())
                {
    				goahead=1;
    				Toast.makeText(getApplicationContext(), "Your current location is being identified.Please ensure GPS/Location is enabled", Toast.LENGTH_SHORT).show();
    				lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,0,0,ll);
                 }
                else
                {
                	goahead=0;
                	lm.removeUpdates(ll);
                }    			
    		}
    	});        
    }
	
	
	
/**
 * An inner class, so it reads and changes the activity's fields directly. Only onLocationChanged
 * does work; the provider callbacks are empty.
 */
class mylocationlistener implements LocationListener{
	boolean connected=false;

	
	public void onLocationChanged(Location location) 
	{
		
		connected=this.isConnected();
		// Without a connected network, or with goahead at 0, the fix is ignored and updates keep
		// arriving.
		if (connected==true && goahead==1)
		{
		
	           
         		String myloc="";
		        Locale locale=Locale.getDefault();
		        Geocoder geocoder = new Geocoder(F3Activity.this, locale);
                
		        Address address=null;
                try
                {
                	if (location != null)
                	{
                		// Asks for at most one address. On IOException a toast is shown and
                		// address stays null, which leads to the second toast below as well.
                		List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                		if (addresses != null && !addresses.isEmpty())
                			address = addresses.get(0);
                	}
                } catch (IOException e) 
                {
                	   Toast.makeText(getApplicationContext(), "Please enable Location/GPS!", Toast.LENGTH_SHORT).show();
                }
            
                if(address!=null)
         		{
         			// Uses the sub-locality name, or fixed fallback text when the geocoder has
         			// none.
         			myloc=address.getSubLocality();
         			if (myloc==null)
                 		myloc="Unable to fetch the current location name";
         			 
         			// Refills sm, so its first entry is now the stop nearest to this fix.
         			findShortestDistance(location.getLatitude(),location.getLongitude());
         			
         			String content="";

         			
                    Set s1 = sm.entrySet();
                    Iterator i = s1.iterator();
                    int k=0;
                    
                    // Only the nearest stop is used
                    while(i.hasNext()) 
                    {
                          Map.Entry m1 = (Map.Entry)i.next();
                          k++;
                          String value = (String)m1.getValue();
                          
                          if(k==1)
                          	HomeActivity.current_location=value;
                          
                          // With a nearest stop named X, content becomes " 1. X<BR>" and the field
                          // shows X. If sm is empty, content stays "" and the field is not
                          // changed.
                          content=content.concat(" "+k+". ");
                          content=content.concat(value).concat("<BR>");
                          SpinnerFrom.setText(value);
                          
                          if (k==1)
                        	  break;
       
                    }	
                    
                    // Stores the location name and coordinates in HomeActivity for other screens
                    // to read.
                    HomeActivity.current_location=myloc;
                    HomeActivity.latitude=location.getLatitude();
                    HomeActivity.longitude=location.getLongitude();
							HomeActivity.keyBMTCStops = content;
                    // One fix per press. toggle() turns the button off without calling its
                    // OnClickListener, so updates are removed here directly.
                    goahead=0;
                    toggle.toggle();
                    lm.removeUpdates(ll);
                
         		 }
         		 else if (location != null)
         		 {
                   // A fix that could not be turned into an address shows a toast, and the
                   // listener waits for the next update.
                   Toast.makeText(getApplicationContext(), "Please enable Location/GPS!", Toast.LENGTH_SHORT).show();
         		 }        
                 
	   }
           
     }

	
    @Override
	public void onProviderDisabled(String provider) {}
	
	@Override
	public void onProviderEnabled(String provider) {}
		
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {}
    
	// Fills sm with the stops from HomeActivity.latlon keyed by their approximate distance
	public String findShortestDistance(double latitude, double longitude)
	{
		double latDeltaSquared,lonDeltaSquared;
		double distance;
						        			  
		String loc="";
		
		sm.clear();
		
		try
		{
			// HomeActivity.latlon is read as triples of name, latitude and longitude, and a "-"
			// latitude skips the stop. A parse failure or a list whose length is not a multiple of
			// three ends the loop in the catch, leaving sm with only the stops added so far.
			for (int i=0;i<HomeActivity.latlon.size();i=i+3)
			{
			    if (HomeActivity.latlon.get(i+1).toString().compareTo("-")==0)
				    continue;
			    	
			    latDeltaSquared=(Double.parseDouble(HomeActivity.latlon.get(i+1).toString())-latitude)*(Double.parseDouble(HomeActivity.latlon.get(i+1).toString())-latitude);
	            lonDeltaSquared=(Double.parseDouble(HomeActivity.latlon.get(i+2).toString())-longitude)*(Double.parseDouble(HomeActivity.latlon.get(i+2).toString())-longitude);
	            // Degree differences are scaled by 69.1 for latitude and 53 for longitude, then
	            // divided by 1.6; only the order of results is used. For a latitude difference of
	            // 0.01 and no longitude difference: sqrt(0.691²) = 0.691, and 0.691 / 1.6 ≈ 0.432.
	            distance=Math.sqrt((69.1*latDeltaSquared*69.1)+(53*lonDeltaSquared*53))/1.6;
	            sm.put(new Double(distance), HomeActivity.latlon.get(i));			  	

			}
		}
		catch(Exception e)
		{
			System.out.print("Exception is"+e);		
		}
		
        // loc is never assigned, so the return value is always an empty string; the result is left
        // in sm.
        return loc;
	
	}
	
    /**
     * Returns true when any network reported as WIFI or MOBILE is both connected and available; a
     * null ConnectivityManager gives false.
     */
    public boolean isConnected()
    {
    	boolean connected = false;
    	ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null)
        {
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            for (NetworkInfo ni : netInfo) 
            {
                if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                    if (ni.isConnected())
                        if (ni.isAvailable())
                            connected=true;
                
                if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                {
                    if (ni.isConnected())
                        if (ni.isAvailable())
                            connected=true;
                }
            }
        }
        else
        {
            connected=false;
        }
    	
        return connected;
    }
        
	

}
}
