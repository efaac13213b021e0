/*
 * Loads comma-separated bus data bundled as raw resources into static tables once per process,
 * then answers route queries by building HTML snippets and SMS text from those tables. Each
 * bus_database row holds a bus number in column 0, the two end points in columns 1 and 2, details
 * in columns 3 to 11, and stop names from column 12 until the first null, empty or "-" cell.
 * printRoute and printReverseRoute look up a row by bus number and call returnRoute or
 * returnReverseRoute, which match stops against timings, latlon and timings_detail to fill mylist
 * and mytimings. Every table and result is static, so each call overwrites what the previous one
 * left.
 */
package com.zendavio;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.StringTokenizer;

public class HomeActivity extends DashboardActivity 
{
	/**
	 * row and col are the write cursors read() uses while filling bus_database. buspos is the row
	 * last passed to returnRoute or returnReverseRoute and stays at -99 until one of them runs.
	 */
	static int row,col,bookmark=0,buspos=-99;
	static String LocationTransfer="",BusStopTransfer="";
	/**
	 * Fixed at 6000 rows by 175 columns. A line with more fields, or a file with more lines,
	 * throws ArrayIndexOutOfBoundsException inside read(); the catch prints it and keeps only the
	 * rows stored before the failure.
	 */
	static String bus_database[][]= new String[6000][175];
	/**
	 * str holds the HTML built by whichever print method ran last, because each one resets it
	 * first. smsstr is reset only by printRoute and printReverseRoute.
	 */
	static String str="", smsstr="";
	static int reverse=0;
	/**
	 * source gets every token of the list resource in file order. Line boundaries are not kept.
	 */
	static ArrayList<String> source = new ArrayList<String>();
	/**
	 * latlon is read as consecutive triples of stop name, latitude and longitude. Every lookup
	 * steps through it three entries at a time.
	 */
	static ArrayList<String> latlon = new ArrayList<String>();
	/**
	 * Each entry is a whole line. The return methods split it on commas into bus number, stop, end
	 * point and time.
	 */
	static ArrayList<String> timings = new ArrayList<String>();
	/**
	 * Read as groups of four tokens. The first token is a bus number, and the other three are used
	 * to build one row of mytimings.
	 */
	static ArrayList<String> timings_detail = new ArrayList<String>();
	/**
	 * Filled by prepareRouteMap as triples of stop name, latitude and longitude, in route order.
	 */
	static ArrayList<String> route_map = new ArrayList<String>();
	static String current_location="";
	static double latitude=0.0,longitude=0.0;
	static int reminder=0;
	static String reminder_location="";
	static String keyBMTCStops = "";
	static String nickName = "";
	static int points=0;
	/**
	 * mylist gets one map per stop, with the keys routeplan (stop name), route1 (time or "") and
	 * distance (distance to the next stop or ""). mytimings gets maps with only routeplan and
	 * route1.
	 */
	static ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
	static ArrayList<HashMap<String, String>> mytimings = new ArrayList<HashMap<String, String>>();
	InterstitialAd interstitial;
	public void displayInterstitial() {
		interstitial.isLoaded();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	protected void onPause() {
		super.onPause();
	}
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
    	// Requests a full-screen window before the layout is set.
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_home);
		
		
	      // A permit-all thread policy turns off StrictMode checks, so the synchronous resource
	      // and file reads below run on the main thread without penalties.
	      StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
	      .permitAll().build();
	      StrictMode.setThreadPolicy(policy);
	      
		((MyApplication) this.getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);

		// Loads a banner ad into the home layout with a default request.
		AdView adView = (AdView)this.findViewById(R.id.adViewHome);
		AdRequest adRequest = new AdRequest.Builder()
		.build();		        
		adView.loadAd(adRequest);

		// Load the bundled bus data only once per process
		if((bus_database[0][0]==null)||(bus_database[0][0].compareTo("")==0))
		{
			read();
			// latlon is loaded under the same guard as bus_database, so it is filled only when the
			// first cell of the table is still empty.
			populateLatLon();
		}
		// An empty source list is taken as the sign that source, timings and timings_detail are
		// all still unloaded.
		if(source.size()==0)
		{
			populateSource();
			populateTimings();
			populateTimingsDetailed();
		}
		 
		 // Both values come from app-private files. A missing or unreadable file leaves "" and 0.
		 nickName = read_nickName("Nickname");
		 points = read_points("BMTC_Points");
	}
    @Override
    protected void onStart() {
        // Reports the activity start to Google Analytics before the superclass runs its own
        // onStart.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
        super.onStart();

    }

    @Override
    protected void onStop() {
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    

        super.onStop();
    }
	
	public void read()
	{   
	  // Resets both cursors, so each read() call overwrites the table from row 0.
	  row=0;col=0;
	  int read_resources[] = {R.raw.bus_1};
	    for(int k=0;k<read_resources.length;k++)
	    {
	    	try 
	    	{
	            
	        	InputStream inputStream = getResources().openRawResource(read_resources[k]);
	            BufferedReader bufRdr  = new BufferedReader(new InputStreamReader(inputStream));
	            String line = null; col=0;
	            while((line = bufRdr.readLine()) != null)
	            {
	                // StringTokenizer drops empty fields, so "12,,A" gives only the tokens "12"
	                // and "A". Every column after an empty field therefore shifts left by one.
	                StringTokenizer st = new StringTokenizer(line, ",");
	                while (st.hasMoreTokens())
	                {
	                	String test=st.nextToken().toString();
	                	if(test!=null)
	                		bus_database[row][col]=test;
                        col++;
                    }
	            	// Each input line becomes exactly one row. The column resets for the next
	            	// line.
	            	row++; col=0;
	            }
	            bufRdr.close();
	        }
	        catch(Exception e)
	        {
	             System.out.println(e);
	        }
	    }
	}
	
	
	public static String returnRoute(int i)
	{
		// Records the row so a later prepareRouteMap call knows which bus to map.
		buspos = i;
		int k,m;
		String route="",time="";
		// The previous route map is cleared, so prepareRouteMap has to run again after this call
		// before route_map is used.
		route_map.clear();
		mylist.clear();
		mytimings.clear();

		
		double initiallat=0.0,finallat=0.0,initiallong=0.0,finallong=0.0;
        m=0;
        // Walks the stop columns forward and stops at the first null, empty or "-" cell. Later
        // stops after a gap are not shown.
        for(k=12;k<175;k++)
        {
        	time="";
        	if((bus_database[i][k]==null)||(bus_database[i][k].compareTo("")==0)||(bus_database[i][k].compareTo("-")==0))
        		break;
        	
        	// Scans every timings line. A line matches when its bus number equals column 0, its
        	// end point equals column 2 and its stop equals this stop. A later match overwrites an
        	// earlier one, so the last matching line wins. Lines with fewer than four fields throw
        	// an exception that the empty catch skips.
        	for(int j=0;j<timings.size();j++)
        	{
        		try
        		{
        			String[] line = timings.get(j).split(",");
        			if((line[0].compareTo(bus_database[i][0])==0)&&(line[2].compareTo(bus_database[i][2])==0))
        			{
        				if(line[1].compareTo(bus_database[i][k])==0)
        				{
        					time = line[3];
        				}
        			}
        		}
        		catch(Exception e)
        		{
        			
        		}
        	}
        	// A stop with a known time gets that time as a maroon italic second line inside its
        	// list item.
        	if(time.compareTo("")==0)
        		route = route.concat("<li>"+bus_database[i][k]+"</li>");
        	else
        		route = route.concat("<li>"+bus_database[i][k] +"<font color=#800000><br>(<i>"+time+"</i>)</font></li>");
        	
        	HashMap<String, String> adapterlist = new HashMap<String, String>();
        	adapterlist.put("route1", time);
        	adapterlist.put("routeplan", bus_database[i][k]);
        	
        	
        	// Only the latitudes are reset, because the loop below uses a latitude above zero as
        	// the sign that a stop was found.
        	initiallat=0.0;finallat=0.0;
        	// Looks for this stop and the one in the next column among the latlon triples. It
        	// stops as soon as both are found. Coordinates with a latitude of 0 or less count as
        	// not found.
        	for(m=0;m<latlon.size();m+=3)
        	{
        		if((latlon.get(m).toString().compareTo("-")!=0)&&
        			(bus_database[i][k]!=null)&&(bus_database[i][k].compareTo("")!=0))
        		{
        		
	        		if(latlon.get(m).toString().compareTo(bus_database[i][k])==0)
	        		{
	        			initiallat = Double.valueOf(latlon.get(m+1).toString());
	        			initiallong = Double.valueOf(latlon.get(m+2).toString());
	        		}
        		}
        		if((latlon.get(m).toString().compareTo("-")!=0)&&
            			(bus_database[i][k+1]!=null)&&(bus_database[i][k+1].compareTo("")!=0))
            	{
        	
	        		if(latlon.get(m).toString().compareTo(bus_database[i][k+1])==0)
	        		{
	        			finallat = Double.valueOf(latlon.get(m+1).toString());
	        			finallong = Double.valueOf(latlon.get(m+2).toString());
	        		}
            	}
        		if((initiallat>0)&&(finallat>0))
        			break;
        	}
            if((initiallat>0)&&(finallat>0))
            {
            	// The distance to the next stop comes back rounded to one decimal. For example,
            	// stops at (12.97, 77.59) and (12.98, 77.60) give "1.6", which is stored as "1.6
            	// Kms". Values over 100 km, and the last stop (whose next cell is empty), get "".
            	double distance = (Double.parseDouble(CalculationByDistance(initiallat,initiallong, finallat,finallong)));
            	if(distance<=100)
            		adapterlist.put("distance", String.valueOf(distance).concat(" Kms"));
            	else
            		adapterlist.put("distance", "");
            }
            else
               	adapterlist.put("distance", "");
        	mylist.add(adapterlist);

        }
        int present=0;
        int counter=1;
        // timings_detail is read in groups of four. Each group whose first token equals the bus
        // number adds one numbered row, "1.At <second> towards <third>", with the fourth token
        // under route1.
        if(timings_detail.size()>0)
        {
	        for(m=0;m<timings_detail.size();m=m+4)
	        {
	        	if(timings_detail.get(m).toString().compareTo(bus_database[i][0])==0)
	        	{
			    	HashMap<String, String> adapterlist = new HashMap<String, String>();
			    	adapterlist.put("routeplan", counter+"."+"At "+ timings_detail.get(m+1).toString()+" towards "+timings_detail.get(m+2).toString());
			    	adapterlist.put("route1", timings_detail.get(m+3).toString());
	
			    	mytimings.add(adapterlist);
			    	present=1;
			    	counter++;
	        	}
	        }
        }
        // If no group matched, a single placeholder row is added so mytimings is never empty after
        // this call.
        if(present==0)
        {
        	HashMap<String, String> adapterlist = new HashMap<String, String>();
        	adapterlist.put("routeplan", "No timings found for this route");
        	adapterlist.put("route1", "");
        	mytimings.add(adapterlist);
        }
        return route;
	}
	public static void prepareRouteMap()
	{
		int k,m;
		// Depends on buspos having been set by returnRoute or returnReverseRoute. At its initial
		// value of -99, indexing the table throws.
		int i = buspos;
		route_map.clear();
        for(k=12;k<175;k++)
        {
        	if((bus_database[i][k]==null)||(bus_database[i][k].compareTo("")==0)||(bus_database[i][k].compareTo("-")==0))
        		break;
        	
        	// Every latlon triple whose name equals the stop and whose latitude is not "-" adds
        	// one triple. Duplicate names in latlon therefore give repeated points.
        	for(m=0;m<latlon.size();m=m+3)
        	{
        		if(latlon.get(m+1).toString().compareTo("-")!=0)
        		{
        			if(latlon.get(m).toString().compareTo(bus_database[i][k])==0)
        			{
        				try{
        					route_map.add(bus_database[i][k]);
        					route_map.add(latlon.get(m+1));
        					route_map.add(latlon.get(m+2));
        				}
        				catch(Exception e)
        				{
        				}
        			}
        		}
        	}
        }
		
	}
	
	public static String returnReverseRoute(int i)
	{
		int k,m;
		String route="";
		String time;
		// Records the row for prepareRouteMap. Unlike returnRoute, this leaves mytimings and
		// route_map as they were.
		buspos = i;
		mylist.clear();

		double initiallat=0.0,finallat=0.0,initiallong=0.0,finallong=0.0;
        // Walks from the last column down to 12 and skips empty or "-" cells instead of stopping,
        // so the stops come out in reverse. For example, A, B and C in columns 12 to 14 give C, B,
        // A.
        for(k=174;k>11;k--)
        {
        	time="";
        	if((bus_database[i][k]==null)||(bus_database[i][k].compareTo("")==0)||
        	   (bus_database[i][k].compareTo("-")==0))
        		continue;
        	for(int j=0;j<timings.size();j++)
        	{
        		try
        		{
        			String[] line = timings.get(j).split(",");
        			// For the reverse direction the end point in a timings line is compared with
        			// column 1 instead of column 2.
        			if((line[0].compareTo(bus_database[i][0])==0)&&(line[2].compareTo(bus_database[i][1])==0))
        			{
        				if(line[1].compareTo(bus_database[i][k])==0)
        				{
        					time = line[3];
        				}
        			}
        		}
        		catch(Exception e)
        		{
        			
        		}
        	}

        	if(time.compareTo("")==0)
        		route = route.concat("<li>"+bus_database[i][k]+"</li>");
        	else
        		route = route.concat("<li>"+bus_database[i][k] +"<font color=#800000><br>(<i>"+time+"</i>)</font></li>");
        	
        	HashMap<String, String> adapterlist = new HashMap<String, String>();
        	adapterlist.put("route1", time);
        	adapterlist.put("routeplan", bus_database[i][k]);
        	
        	initiallat=0.0;finallat=0.0;
        	// Column 12 is the final stop in reverse order, so it gets no distance. Every other
        	// stop is measured to the stop in the column before it.
        	if(k==12)
            	adapterlist.put("distance", "");
        	else
        	{
	        	for(m=0;m<latlon.size();m+=3)
	        	{
	        		if((latlon.get(m).toString().compareTo("-")!=0)&&
	            			(bus_database[i][k]!=null)&&(bus_database[i][k].compareTo("")!=0))
	            	{
	        		
	            		if(latlon.get(m).toString().compareTo(bus_database[i][k])==0)
	            		{
		        			initiallat = Double.valueOf(latlon.get(m+1).toString());
		        			initiallong = Double.valueOf(latlon.get(m+2).toString());
		        		}
	            	}
	        		if((latlon.get(m).toString().compareTo("-")!=0)&&
	        			(bus_database[i][k-1]!=null)&&(bus_database[i][k-1].compareTo("")!=0))
	            	{
	        	
		        		if(latlon.get(m).toString().compareTo(bus_database[i][k-1])==0)
		        		{
		        			finallat = Double.valueOf(latlon.get(m+1).toString());
		        			finallong = Double.valueOf(latlon.get(m+2).toString());
		        		}
	            	}
	        		if((initiallat>0)&&(finallat>0))
	        			break;
	        	}
	            if((initiallat>0)&&(finallat>0))
	            {
	            	double distance = (Double.parseDouble(CalculationByDistance(initiallat,initiallong, finallat,finallong)));
	            	if(distance<=100)
	            		adapterlist.put("distance", String.valueOf(distance).concat(" Kms"));
	            	else
	            		adapterlist.put("distance", "");
	            }
	            else
	               	adapterlist.put("distance", "");
        	}
        	mylist.add(adapterlist);
        }
	return route;
	}
	
	public static String returnSMSRoute(int i)
	{
		String route="";
		// Lists stops from columns 12 to 149 in forward order, one per line, stopping at the first
		// null or empty cell. A "-" cell does not stop the loop and is appended like a stop.
		for(int k=12;k<150;k++)
        {
        	if((bus_database[i][k]==null)||(bus_database[i][k].compareTo("")==0))
        		break;
        	route = route.concat(bus_database[i][k]+"\n");
        }
	return route;
	}
	
	public static String printRoute(String busno)
	{
		int i=0;
		// A linear search by exact bus number. If there is no match, i stays 0 and the first row
		// is shown.
		for(int k=0;k<bus_database.length;k++)
		{
			if((bus_database[k][0]!=null)&&(bus_database[k][0].compareTo(busno))==0)
			{
				i=k;
				break;
			}
		}
		str = "";
		smsstr = "";
		reverse = 0; // the forward direction is shown: the reverse buttons show the other one next
		str = str.concat("<table  border=0.5 bordercolor=#355689 style='background-color:#ffeef2f9' cellpadding=3 cellspacing=3>");
		str = str.concat("<tr bgcolor=#d5d8fd><td align=center colspan=2> <b> Bus No: "+ bus_database[i][0]+"</b></td></tr>");
		// Full details are built only when both end points are known. Otherwise returnRoute still
		// runs, so mylist and mytimings match this bus, and a fixed notice replaces the details.
		if(((bus_database[i][1]!=null)&&(bus_database[i][1].compareTo("-")!=0))&&
		  ((bus_database[i][2]!=null)&&(bus_database[i][2].compareTo("-")!=0)))
		{
			str = str.concat("<tr><td colspan=2>This bus services from<b> "+bus_database[i][1]+"</b> to <b>"+bus_database[i][2]+". </b>");
			if((bus_database[i][3]!=null)&&(bus_database[i][3].compareTo("-")!=0))
			{
				str = str.concat("It covers a distance of <b>" + bus_database[i][3] + " kms</b> from source to destination.");
				smsstr = smsstr.concat("Distance:" + bus_database[i][3] + " kms\n");

			}
			if((bus_database[i][4]!=null)&&(bus_database[i][4].compareTo("-")!=0))
			{
				str = str.concat("The bus takes <b>"+ bus_database[i][4]+"mins</b> to complete the journey.");
				smsstr = smsstr.concat("Trips:" + bus_database[i][4] + "\n");
			}
			if((bus_database[i][5]!=null)&&(bus_database[i][5].compareTo("-")!=0))
			{
				try
				{
					// Column 5 may hold a normal and a peak frequency separated by two spaces. For
					// example, "10  5" shows 10 as typical and 5 as peak.
					String[] normalfreq=bus_database[i][5].split("  ");
					str = str.concat("Typically frequency is <b>"+normalfreq[0]+"</b> hrs. ");
					if(normalfreq.length>1)
						str = str.concat("Peak hours frequency is <b>"+normalfreq[1]+"</b> hrs. ");
					smsstr = smsstr.concat("Freq:"+bus_database[i][5]+" hrs\n");
				}
				catch(Exception e)
				{	
				}
			}
			if((bus_database[i][6]!=null)&&(bus_database[i][6].compareTo("-")!=0))
			{
				str = str.concat("As it is a terminal bus, you can alight/disembark this bus at Platform Number <b>"+ bus_database[i][6]+"</b> at the terminal station.");
				smsstr = smsstr.concat("Platform:"+bus_database[i][6]+"\n");
			}
			if((bus_database[i][11]!=null)&&(bus_database[i][11].compareTo("-")!=0))
			{
				String bus_type=bus_database[i][11];
				// A bus type that contains "-" anywhere after its first character is shown as
				// "Ordinary".
				if(bus_database[i][11].indexOf("-")>0)
					bus_type="Ordinary";
				str = str.concat("This bus is a <b>"+bus_type+" </b></td></tr>");
				smsstr = smsstr.concat("Bus Type:"+bus_type+"\n");
			}
			if((bus_database[i][9]!=null)&&(bus_database[i][9].compareTo("-")!=0))
			{
				str = str.concat("<tr bgcolor=#d5d8fd><td align=center colspan=2><b>Fare</b></td></tr>");
				// The adult fare sentence leaves its cell open, so the child fare can be appended
				// in the same cell. The else branch closes the cell when there is no child fare.
				str = str.concat("<tr><td colspan=2>The adult fare is <b>Rs." + bus_database[i][9]+ "/-</b> from " + bus_database[i][1] + " to " + bus_database[i][2]);		
				smsstr = smsstr.concat("Fare(Adult): Rs." + bus_database[i][9]+ "/- \n");
				if((bus_database[i][10]!=null)&&(bus_database[i][10].compareTo("-")!=0))
				{
					str = str.concat("and the child fare is <b>Rs." + bus_database[i][10]+ "/-</b> from " + bus_database[i][1] + " to " + bus_database[i][2] + "</td></tr>");	
					smsstr = smsstr.concat("Fare(Child): Rs." + bus_database[i][10]+ "/- \n");
				}
				else
					str = str.concat("</td></tr>");
			}
			if((bus_database[i][7]!=null)&&(bus_database[i][7].compareTo("-")!=0))
			{
				str = str.concat("<tr bgcolor=#d5d8fd><td align=center colspan=2><b>Timings at "+bus_database[i][1]+" </b></td></tr><tr><td colspan=2>"+ bus_database[i][7]+"</td></tr>");
				smsstr = smsstr.concat("At Origin:"+bus_database[i][7]+"\n");
			}
			if((bus_database[i][12]!=null)&&(bus_database[i][12].compareTo("-")!=0))
			{
				// returnRoute runs here only when column 12 holds a stop. Besides returning the
				// list items, it refills mylist and mytimings.
				str = str.concat("<tr bgcolor=#d5d8fd valign=middle><td valign=middle colspan=2 align=center><strong>Route/Important Stops</strong></td></tr><tr><td colspan=2><ol>"+returnRoute(i)+"</ol></td></tr>");
				smsstr = smsstr.concat("\nRoute:"+returnSMSRoute(i)+"\n");
			}
		}
		else
		{
			returnRoute(i);
			str = str.concat("<tr bgcolor=#d5d8fd><td align=center colspan=2><b>Bus details and routes are currently being identified for this bus!! Please check the timings tab for more details!</td></tr>");

		}
		str = str.concat("</table><br>");
		return str;
	}

	public static String printRoute_Comments(String busno)
	{
		str = "";
		str = str.concat("<table  border=0.5 bordercolor=#defeff style='background-color:#ffeef2f9' cellpadding=3 cellspacing=3>");
		
				// The text returned by TwitterUpdate.getTweets for this bus number is placed in
				// the table as it is. An empty string shows a fixed message instead.
				TwitterUpdate twit = new TwitterUpdate();
		        String tweets=twit.getTweets(busno);
		        if(tweets.length()==0)
		        	str = str.concat("<tr bgcolor=#d5d8fd valign=middle><td valign=middle colspan=2 align=center><strong>User Comments</strong></td></tr><tr bgcolor=#defeff><td colspan=2>No user comments are posted for this bus number/route yet!</td></tr>");		
		        else
		        	str = str.concat("<tr bgcolor=#d5d8fd valign=middle><td valign=middle colspan=2 align=center><strong>User Comments</strong></td></tr><tr bgcolor=#defeff><td colspan=2>"+tweets+"</td></tr>");		

		

		str = str.concat("</table><br>");
		return str;
	}
	
	public static String printLocation_Details()
	{
		str = "";
		str = str.concat("<table  border=0.5 bordercolor=#defeff style='background-color:#ffeef2f9' cellpadding=3 cellspacing=3>");
			// current_location and keyBMTCStops are set elsewhere and are inserted into the table
			// as they are.
			str = str.concat("<tr bgcolor=#d5d8fd valign=middle><td valign=middle colspan=2 align=center><strong>Current Location</strong></td></tr><tr bgcolor=#defeff><td colspan=2>"+current_location+"</td></tr>");		
	        
        	str = str.concat("<tr bgcolor=#d5d8fd valign=middle><td valign=middle colspan=2 align=center><strong>Nearby Bus Stops</strong></td></tr><tr bgcolor=#defeff><td colspan=2>"+keyBMTCStops+"</td></tr>");	
		str = str.concat("</table><br>");

		return str;
	}
	
	public static String printRoute_real()
	{
		str = "";
		str = str.concat("<table  border=0.5 bordercolor=#defeff style='background-color:#ffeef2f9' cellpadding=3 cellspacing=3>");
		
				TwitterUpdate twit = new TwitterUpdate();
		        // Same layout as printRoute_Comments, using getTweets_real. A non-empty result is
		        // shown without the heading row.
		        String tweets=twit.getTweets_real();
		        if(tweets.length()==0)
		        	str = str.concat("<tr bgcolor=#d5d8fd valign=middle><td valign=middle colspan=2 align=center><strong>BMTC Realtime</strong></td></tr><tr bgcolor=#defeff><td colspan=2>No user comments are posted for this bus number/route yet!</td></tr>");		
		        else
		        	str = str.concat("<tr bgcolor=#defeff><td colspan=2> "+tweets+"</td></tr>");		

		

		str = str.concat("</table><br>");
		return str;
	}
	
	/**
	 * The same lookup as printRoute, with no match also falling back to row 0. It does not change
	 * reverse.
	 */
	public static String printReverseRoute(String busno)
	{
		int i=0;
		for(int k=0;k<bus_database.length;k++)
		{
			if((bus_database[k][0]!=null)&&(bus_database[k][0].compareTo(busno))==0)
			{
				i=k;
				break;
			}
		}
		str = "";
		smsstr = "";
		str = str.concat("<table  border=0.5 bordercolor=#355689 style='background-color:#ffeef2f9' cellpadding=3 cellspacing=3>");
		str = str.concat("<tr bgcolor=#d5d8fd><td align=center colspan=2> <b>Bus No: "+ bus_database[i][0]+"</b></td></tr>");
		if(((bus_database[i][1]!=null)&&(bus_database[i][1].compareTo("-")!=0))&&
		   ((bus_database[i][2]!=null)&&(bus_database[i][2].compareTo("-")!=0)))
		{
			// The two end points are swapped in the description, the fare text and the timings
			// heading to show the return trip.
			str = str.concat("<tr><td colspan=2>This bus services from<b> "+bus_database[i][2]+"</b> to <b>"+bus_database[i][1]+". </b>");
			if((bus_database[i][3]!=null)&&(bus_database[i][3].compareTo("-")!=0))
			{
				str = str.concat("It covers a distance of <b>" + bus_database[i][3] + " kms</b> from source to destination.");
				smsstr = smsstr.concat("Distance:" + bus_database[i][3] + " kms\n");

			}
			if((bus_database[i][4]!=null)&&(bus_database[i][4].compareTo("-")!=0))
			{
				str = str.concat("The bus takes <b>"+ bus_database[i][4]+"mins</b> to complete the journey.");
				smsstr = smsstr.concat("Trips:" + bus_database[i][4] + "\n");
			}
			if((bus_database[i][5]!=null)&&(bus_database[i][5].compareTo("-")!=0))
			{
				try
				{
					String[] normalfreq=bus_database[i][5].split("  ");
					str = str.concat("Typically frequency is <b>"+normalfreq[0]+"</b> hrs ");
					if(normalfreq.length>1)
						str = str.concat("Peak hours frequency is <b>"+normalfreq[1]+"</b> hrs");
					smsstr = smsstr.concat("Freq(normal/peak):"+bus_database[i][5]+" hrs\n");
				}
				catch(Exception e)
				{	
				}
			}
			if((bus_database[i][6]!=null)&&(bus_database[i][6].compareTo("-")!=0))
			{
				str = str.concat("As it is a terminal bus, you can alight/disembark this bus at Platform Number <b>"+ bus_database[i][6]+"</b> at the terminal station.");
				smsstr = smsstr.concat("Platform:"+bus_database[i][6]+"\n");
			}
			if((bus_database[i][11]!=null)&&(bus_database[i][11].compareTo("-")!=0))
			{
				String bus_type=bus_database[i][11];
				if(bus_database[i][11].indexOf("-")>0)
					bus_type="Ordinary";
				str = str.concat("This bus is a <b>"+bus_type+" </b></td></tr>");
				smsstr = smsstr.concat("Bus Type:"+bus_type+"\n");
			}
			if((bus_database[i][9]!=null)&&(bus_database[i][9].compareTo("-")!=0))
			{
				str = str.concat("<tr bgcolor=#d5d8fd><td align=center colspan=2><b>Fare</b></td></tr>");
				str = str.concat("<tr><td colspan=2>The adult fare is <b>Rs." + bus_database[i][9]+ "/-</b> from " + bus_database[i][2] + " to " + bus_database[i][1]);		
				smsstr = smsstr.concat("Fare(Adult): Rs." + bus_database[i][9]+ "/- \n");
				if((bus_database[i][10]!=null)&&(bus_database[i][10].compareTo("-")!=0))
				{
					str = str.concat("and the child fare is <b>Rs." + bus_database[i][10]+ "/-</b> from " + bus_database[i][2] + " to " + bus_database[i][1] + "</td></tr>");	
					smsstr = smsstr.concat("Fare(Child): Rs." + bus_database[i][10]+ "/- \n");
				}
				else
					str = str.concat("</td></tr>");
			}
			// Column 8 holds the timings at the far end, while printRoute uses column 7.
			if((bus_database[i][8]!=null)&&(bus_database[i][8].compareTo("-")!=0))
			{
				str = str.concat("<tr bgcolor=#d5d8fd><td align=center colspan=2><b>Timings at "+bus_database[i][2]+" </b></td></tr><tr><td colspan=2>"+ bus_database[i][8]+"</td></tr>");
				smsstr = smsstr.concat("At Origin:"+bus_database[i][8]+"\n");
			}
			if((bus_database[i][12]!=null)&&(bus_database[i][12].compareTo("-")!=0))
			{
				str = str.concat("<tr bgcolor=#d5d8fd valign=middle><td valign=middle colspan=2 align=center><strong>Route/Important Stops</strong></td></tr>");
				// returnReverseRoute lists the stops in reverse and refills mylist. The SMS text
				// still lists the route in forward order from returnSMSRoute.
				str = str.concat("<tr><td colspan=2><ol>"+returnReverseRoute(i)+"</ol></td></tr>");
				smsstr = smsstr.concat("\nRoute:"+returnSMSRoute(i)+"\n");
			}
		}
		else
		{
			// Unlike printRoute, this branch does not rebuild mylist, so mylist keeps whatever the
			// previous call left.
			str = str.concat("<tr bgcolor=#d5d8fd><td align=center colspan=2><b>Bus details and routes are currently being identified for this bus!! Please check the timings tab for more details!</td></tr>");

		}
		str = str.concat("</table><br>");
	return str;
	}		
	
	
	public void populateSource()
	{
		  // Every comma-separated token of the list resource is appended to source in order.
		  int read_resources[] = {R.raw.list};
		    for(int k=0;k<read_resources.length;k++)
		    {
		    	try 
		    	{
		            
		        	InputStream inputStream = getResources().openRawResource(read_resources[k]);
		            BufferedReader bufRdr  = new BufferedReader(new InputStreamReader(inputStream));
		            String line = null; col=0;
		            while((line = bufRdr.readLine()) != null)
		            {
		                StringTokenizer st = new StringTokenizer(line, ",");
		                while (st.hasMoreTokens())
		                {
		                	String test=st.nextToken().toString();
		                	if(test!=null)
		                		source.add(test);
	                    }
		            }
		            bufRdr.close();
		        }
		        catch(Exception e)
		        {
		             System.out.println(e);
		        }
		    }
	}
	
	public void populateLatLon()
	{
		  // Tokens are appended flat and read later as triples. Each line must have exactly three
		  // non-empty fields, because a missing field shifts every later triple.
		  int read_resources[] = {R.raw.latlon};
		    for(int k=0;k<read_resources.length;k++)
		    {
		    	try 
		    	{
		            
		        	InputStream inputStream = getResources().openRawResource(read_resources[k]);
		            BufferedReader bufRdr  = new BufferedReader(new InputStreamReader(inputStream));
		            String line = null; 
		            while((line = bufRdr.readLine()) != null)
		            {
		                StringTokenizer st = new StringTokenizer(line, ",");
		                while (st.hasMoreTokens())
		                {
		                	String test=st.nextToken().toString();
		                	if(test!=null)
		                		latlon.add(test);
	                    }
		            }
		            bufRdr.close();
		        }
		        catch(Exception e)
		        {
		             System.out.println(e);
		        }
		    }
	}

	public void populateTimings()
	{
		  // Lines are stored whole. returnRoute and returnReverseRoute split them at lookup time.
		  int read_resources[] = {R.raw.timings};
		    for(int k=0;k<read_resources.length;k++)
		    {
		        try 
		    	{
		        	InputStream inputStream = getResources().openRawResource(read_resources[k]);
		            BufferedReader bufRdr  = new BufferedReader(new InputStreamReader(inputStream));
		            String line = null; 
		            while((line = bufRdr.readLine()) != null)
		                	timings.add(line);
		            bufRdr.close();
		        }
		        catch(Exception e)
		        {
		             System.out.println(e);
		        }
		    }
	}
	
	public void populateTimingsDetailed()
	{
		  // Tokens are appended flat and read later in groups of four. As with latlon, an empty
		  // field shifts every later group.
		  int read_resources[] = {R.raw.timings_detail};
		    for(int k=0;k<read_resources.length;k++)
		    {
		    	try 
		    	{
		            
		        	InputStream inputStream = getResources().openRawResource(read_resources[k]);
		            BufferedReader bufRdr  = new BufferedReader(new InputStreamReader(inputStream));
		            String line = null; 
		            while((line = bufRdr.readLine()) != null)
		            {
		                StringTokenizer st = new StringTokenizer(line, ",");
		                while (st.hasMoreTokens())
		                {
		                	String test=st.nextToken().toString();
		                	if(test!=null)
		                		timings_detail.add(test);
	                    }
		            }
		            bufRdr.close();
		        }
		        catch(Exception e)
		        {
		             System.out.println(e);
		        }
		    }
	}
	
	
	public String read_nickName(String filename)
	{
	 
		// The local variable hides the static nickName. The value reaches the static field only
		// through the assignment in onCreate.
		String nickName="";
		try{
			FileInputStream fis = openFileInput(filename);
			InputStreamReader in = new InputStreamReader(fis);
			BufferedReader br = new BufferedReader(in);
			String line;

			// Keeps only the last line, so a file with several lines returns the final one. A
			// missing file throws, the exception is printed, and "" is returned.
			while ((line = br.readLine()) != null)
			{
				nickName=line;
			}
			
		    br.close();
		}catch(Exception e){
			System.out.println(e);
		}
		return nickName;
	}
	
	public int read_points(String filename)
	{
	 
		int BMTC_points=0;
		try{
			FileInputStream fis = openFileInput(filename);
			InputStreamReader in = new InputStreamReader(fis);
			BufferedReader br = new BufferedReader(in);
			String line;

			while ((line = br.readLine()) != null)
			{
				// Each line overwrites the previous value. If a line is not an integer,
				// NumberFormatException ends the loop, and the value parsed before that line, or
				// 0, is returned.
				BMTC_points=Integer.parseInt(line);
			}
			
		    br.close();
		}catch(Exception e){
			System.out.println(e);
		}
		return BMTC_points;
	}
	
	
	public static String CalculationByDistance(double initialLat, double initialLong,double finalLat, double finalLong)
	{
		int R = 6371; // km (Earth radius)
	    // Uses the haversine formula, where a is the squared half-chord between the points and c
	    // is the central angle in radians. With a mean radius of 6371 km, one degree of latitude
	    // comes to about 111.2 km.
	    double dLat = toRadians(finalLat-initialLat);
	    double dLon = toRadians(finalLong-initialLong);
	    double lat1 = toRadians(initialLat);
	    double lat2 = toRadians(finalLat);

	    double a = Math.sin(dLat/2) * Math.sin(dLat/2) +
	                    Math.sin(dLon/2) * Math.sin(dLon/2) * Math.cos(lat1) * Math.cos(lat2); 
	    double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1-a)); 
	    double Radius = R * c;
	    // a point as decimal separator in any locale: callers parse the result with Double.parseDouble
	    DecimalFormat df = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
	    String output = df.format(Radius);

	    return output;
	}

	public static double toRadians(double deg) 
	{
	    // Converts degrees to radians. For example, 180 becomes π.
	    return deg * (Math.PI/180);
	}
}
