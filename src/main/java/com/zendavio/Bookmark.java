/*
 * Shows the user's bookmarked bus numbers in a spinner and renders the selected one's route as
 * HTML in a WebView, with buttons to flip to the reverse route and to toggle the bookmark star.
 * Bookmarks live in the static list bookmarks, which is shared by every instance and mirrored to
 * the private file bookmark_bus.csv. read_bookmark refills the list from that file in onCreate,
 * while append_bookmark and delete_bookmark change the list and then call write_bookmark to
 * rewrite the whole file. After each change the spinner adapter is rebuilt from the list, and an
 * empty list hides the controls and shows a hint instead. A separate points counter is kept in its
 * own file, and read_points and write_points copy its value into HomeActivity.points.
 */
package com.zendavio;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class Bookmark extends DashboardActivity {
	private Spinner SpinnerBusNumbers;
	WebView DetailedView;
	ImageView imgview,bookmark,correct;
	TextView txt;
	/**
	 * Static, so it outlives any one instance of this activity; read_bookmark clears it before
	 * loading, so the file's contents replace it on each onCreate.
	 */
	static ArrayList<String> bookmarks = new ArrayList<String>();
	int 					row = 0, col = 0;
	private ArrayAdapter<CharSequence> busnos;
	
	String email = "";

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_bookmark);
        setTitleFromActivityLabel (R.id.title_text);
        
        SpinnerBusNumbers = (Spinner) findViewById(R.id.SpinnerBookmark);
        DetailedView = (WebView) findViewById(R.id.DetailedView);
        DetailedView.getSettings().setDefaultFontSize(16);
        DetailedView.setBackgroundColor(Color.parseColor("#defeff"));
        imgview = (ImageView) findViewById(R.id.reverse);
        correct = (ImageView) findViewById(R.id.correct);
        bookmark = (ImageView) findViewById(R.id.bookmark);
        txt = (TextView)findViewById(R.id.SelectBusNo);
        busnos = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item);
		busnos.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		SpinnerBusNumbers.setAdapter(busnos);
		// The adapter starts empty so that the loop below fills it only from the bookmarks just
		// read.
		busnos.clear();
		
        // Must run before the size check below, which decides between filling the spinner and
        // showing the empty-list hint.
        read_bookmark();

        //Bookmark Advertisement
    	AdView bookmarkView = new AdView(this);
    	bookmarkView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    	bookmarkView.setAdSize(AdSize.BANNER);
    	AdView bookmarkAdView = (AdView) this.findViewById(R.id.adViewBookmark);
    	bookmarkAdView.addView(bookmarkView);
    	AdRequest bookmarkRequest = new AdRequest.Builder().build();
    	bookmarkView.loadAd(bookmarkRequest);
    	
    	//Get user email
		try{	
			// email starts as an empty string, so the fetch runs on every onCreate; any exception
			// leaves it empty instead of aborting creation.
			if(email==null || email.compareTo("")==0)
				email = UserEmailFetcher.getEmail(this);
		}
		catch(Exception e){
			email = "";
		}
        
    	//Load bus number from bookmarks and display its route
        if(bookmarks.size()>0)
        {	
        	
        	for (int i=0; i<bookmarks.size(); i++) {
				busnos.add(bookmarks.get(i));}
				// Selecting index 0 makes the first bookmark current, so its forward route is
				// shown and the star is drawn filled, since every entry in this spinner is
				// bookmarked.
				SpinnerBusNumbers.setSelection(0, true);
				DetailedView.loadData(HomeActivity.printRoute(SpinnerBusNumbers.getSelectedItem().toString()), "text/html", "utf-8");
				bookmark.setImageResource(R.drawable.star_bookmark_selected);
		}
		else
		{
			SpinnerBusNumbers.setVisibility(View.GONE);
			imgview.setVisibility(View.GONE);
			correct.setVisibility(View.GONE);
			bookmark.setVisibility(View.GONE);
			txt.setVisibility(View.GONE);
			DetailedView.loadData("No bus numbers have been bookmarked yet.Use the <b>star button</b> to have your favourite bus routes as a quick reference", "text/html", "utf-8");
		}
        
        SpinnerBusNumbers.setOnItemSelectedListener(
        		new AdapterView.OnItemSelectedListener() {
					
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
							long arg3) {
						// Runs for each new selection, including the programmatic setSelection
						// calls; it shows the forward route and redraws the star as filled or
						// hollow according to check_presence.
						DetailedView.loadDataWithBaseURL("http://", HomeActivity.printRoute(SpinnerBusNumbers.getSelectedItem().toString()), "text/html", "utf-8", null);
						if(SpinnerBusNumbers.getSelectedItem() != null)
						{
							bookmark.setImageResource(R.drawable.star_bookmark);
							if(check_presence(SpinnerBusNumbers.getSelectedItem().toString()))
								bookmark.setImageResource(R.drawable.star_bookmark_selected);
						}
					}
					
					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				}
        );
        imgview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// HomeActivity.reverse is a shared static flag: 0 means the forward route is
				// showing, so a tap shows the reverse route and sets it to 1, and the next tap
				// flips back.
				if(HomeActivity.reverse == 0)
				{
		        	DetailedView.loadDataWithBaseURL("http://", HomeActivity.printReverseRoute(SpinnerBusNumbers.getSelectedItem().toString()), "text/html", "utf-8", null);
		        	HomeActivity.reverse = 1;
				}
				else
				{
		        	DetailedView.loadDataWithBaseURL("http://", HomeActivity.printRoute(SpinnerBusNumbers.getSelectedItem().toString()), "text/html", "utf-8", null);
		        	HomeActivity.reverse = 0;
				}
			}
		});
        bookmark.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(SpinnerBusNumbers.getSelectedItem().toString() != null)
				{
					// A bookmarked selection is removed and an unbookmarked one is added; either
					// way the spinner is rebuilt from the updated list and jumps back to its first
					// entry.
					if(check_presence(SpinnerBusNumbers.getSelectedItem().toString()))
					{
						delete_bookmark(SpinnerBusNumbers.getSelectedItem().toString());
						bookmark.setImageResource(R.drawable.star_bookmark);
						busnos.clear();
						if(bookmarks.size()>0)
				        {	
				        	
				        	for (int i=0; i<bookmarks.size(); i++) {
								busnos.add(bookmarks.get(i));}
								SpinnerBusNumbers.setSelection(0, true);
								DetailedView.loadData(HomeActivity.printRoute(SpinnerBusNumbers.getSelectedItem().toString()), "text/html", "utf-8");
								bookmark.setImageResource(R.drawable.star_bookmark_selected);
						}
						else
						{
							SpinnerBusNumbers.setVisibility(View.GONE);
							imgview.setVisibility(View.GONE);
							correct.setVisibility(View.GONE);
							bookmark.setVisibility(View.GONE);
							txt.setVisibility(View.GONE);
							DetailedView.loadData("No bus numbers have been bookmarked yet.Use the <b>star button</b> to have your favourite bus routes as a quick reference", "text/html", "utf-8");
						}
					}
					else
					{
						append_bookmark(SpinnerBusNumbers.getSelectedItem().toString());
						bookmark.setImageResource(R.drawable.star_bookmark_selected);
						busnos.clear();
						if(bookmarks.size()>0)
				        {	
				        	
				        	for (int i=0; i<bookmarks.size(); i++) {
								busnos.add(bookmarks.get(i));}
								SpinnerBusNumbers.setSelection(0, true);
								DetailedView.loadData(HomeActivity.printRoute(SpinnerBusNumbers.getSelectedItem().toString()), "text/html", "utf-8");
								bookmark.setImageResource(R.drawable.star_bookmark_selected);
						}
		        		else
						{
							SpinnerBusNumbers.setVisibility(View.GONE);
							imgview.setVisibility(View.GONE);
							correct.setVisibility(View.GONE);
							bookmark.setVisibility(View.GONE);
							txt.setVisibility(View.GONE);
							DetailedView.loadData("No bus numbers have been bookmarked yet.Use the <b>star button</b> to have your favourite bus routes as a quick reference", "text/html", "utf-8");
						}
					}
				}
			}
		});
    }
	
	/**
	 * Rewrites bookmark_bus.csv from scratch with each entry followed by a comma, so ["201",
	 * "500D"] becomes "201,500D," on one line. The trailing comma does no harm because the
	 * StringTokenizer in read_bookmark skips empty tokens. Write failures are only printed.
	 */
	public void write_bookmark() {
	    File dir = getFilesDir();
	    File file = new File(dir, "bookmark_bus.csv");
	    file.delete();   
	    String string = "";
	    try {
            FileOutputStream fos = openFileOutput("bookmark_bus.csv", Context.MODE_PRIVATE);
            OutputStreamWriter osw = new OutputStreamWriter(fos);
            for(int i=0; i < bookmarks.size(); i++)
            {
            	string = string.concat(bookmarks.get(i)).concat(",");
            }
            
            osw.write(string);
            osw.flush();
            osw.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
	}

	/**
	 * Adds s only if no entry matches it exactly (compareTo is case-sensitive), so the list holds
	 * no duplicates; the file is rewritten even when nothing was added.
	 */
	public void append_bookmark(String s)
	{
		boolean flag = false;
		for(int i=0;i<bookmarks.size();i++)
		{
			if(s.compareTo(bookmarks.get(i).toString()) == 0)
				flag = true;
		}
		
		if(flag != true)
			bookmarks.add(s);
	   write_bookmark();
	   //We assume all the bus numbers in bookmarks have unique spellings by performing verifications before adding in bookmarks
	}
	
	/**
	 * Linear, case-sensitive exact match; its result picks the star image and decides whether the
	 * star button adds or deletes.
	 */
	public boolean check_presence(String s)
	{
		for(int i=0;i<bookmarks.size();i++)
		{
			if(bookmarks.get(i).compareTo(s) == 0)
				return true;
		}
		return false;
	}
	public void delete_bookmark(String s)
	{
		// Removes the first entry equal to s; if none matches, the list is unchanged but the file
		// is still rewritten.
		bookmarks.remove(s);
		write_bookmark();
	}
	
	/**
	 * Replaces the list with the file's contents: every comma-separated token on every line is
	 * inserted at index col, which rises by one per token, so file order is kept. If the file does
	 * not exist yet, openFileInput throws, the exception is printed and the list stays empty from
	 * the earlier clear.
	 */
	public void read_bookmark() {
		   row = 0;
		   col=0;
		   try {
		           bookmarks.clear();
		           FileInputStream fis = openFileInput("bookmark_bus.csv");
		           InputStreamReader in = new InputStreamReader(fis);
		           BufferedReader br = new BufferedReader(in);
		           String line = null;
		           String test = "";
		           col = 0;

		           while ((line = br.readLine()) != null) {
		               StringTokenizer st = new StringTokenizer(line, ",");
		               while (st.hasMoreTokens()) {
		            		test = st.nextToken().toString();
		            		if(test != null)
			            		bookmarks.add(col, test);
		            		col++;
		               }
		           }
		           br.close();
		   }catch(Exception e){
		           System.out.println(e);
		   }
		}

	/**
	 * Replaces the named file with the decimal text of value and, only after a successful write,
	 * copies value into HomeActivity.points.
	 */
	public void write_points(String file,int value) {
	    File dir = getFilesDir();
	    File f = new File(dir, file);
	    f.delete(); 
	    
	    try {
	    	String str_value = String.valueOf(value);
            FileOutputStream fos = openFileOutput(file, Context.MODE_PRIVATE);
            OutputStreamWriter osw = new OutputStreamWriter(fos);
            osw.write(str_value);
            osw.flush();
            osw.close();
            HomeActivity.points = value;
          } catch (IOException e) {
            e.printStackTrace();
          }
	}
	
	/**
	 * Read-modify-write on BMTC_Points: with 10 stored, increment_points(5) reads 10, writes 15
	 * and leaves HomeActivity.points at 15.
	 */
	public void increment_points(int i)
	{
		int x = read_points("BMTC_Points");
		x += i;
		write_points("BMTC_Points", x);
	}
	
	/**
	 * Parses every line as an int and keeps the last one, so a file holding 42 returns 42. A
	 * missing file or a non-numeric line is caught and printed, and the method returns 0 or the
	 * last value parsed before the failure; HomeActivity.points is set to the result either way.
	 */
	public int read_points(String file) {
		int value = 0;
		
		 try {
	           FileInputStream fis = openFileInput(file);
	           InputStreamReader in = new InputStreamReader(fis);
	           BufferedReader br = new BufferedReader(in);
	           String line = null;
	           while ((line = br.readLine()) != null) {
	            value = Integer.parseInt(line);
	           }
	           br.close();
	   }catch(Exception e){
	           System.out.println(e);
	   }
		 HomeActivity.points = value;
		 return value;
	}
}
