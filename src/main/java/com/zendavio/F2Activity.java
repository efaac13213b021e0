/*
 * Finds bus routes between two stops picked in autocomplete fields and lists them as numbered
 * route plans, reading HomeActivity.bus_database, where column 0 holds a bus number and columns 12
 * to 174 hold its stops in route order. Picking a From or To entry starts a background search for
 * direct buses, then for plans with one change; if both fail, it fills a via-stop spinner, and
 * choosing a via stop runs a three-leg search that reads the stops gathered by that fallback. Each
 * worker thread builds its rows privately and hands them to showRows, which adds them on the main
 * thread to the static list behind the ListView. Tapping a plan lists its buses, tapping a bus
 * shows that bus's route, and the back buttons swap among three table layouts so only one is
 * visible at a time.
 */
package com.zendavio;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;

/**
 * DashboardActivity_List supplies setListAdapter, getListView and setTitleFromActivityLabel; the
 * list it manages shows the route-plan rows held in the static list field.
 */
public class F2Activity extends DashboardActivity_List {

	int position = 0;
	/**
	 * Suggestions for the From field; they start empty and are filled by thread t1 about a second
	 * after creation.
	 */
	private ArrayAdapter<CharSequence> from;
	private AutoCompleteTextView SpinnerFrom;
	private AutoCompleteTextView SpinnerTo;
	/**
	 * Shown and hidden together with SpinnerMid, so it is visible only while the via-stop choice
	 * is offered.
	 */
	private TextView et;
	/**
	 * Backs the via-stop spinner; each rebuild clears it and adds the placeholder "<Select>"
	 * first, then the stops from from_array.
	 */
	private ArrayAdapter<CharSequence> mid;
	private Spinner SpinnerMid;
	private ArrayAdapter<CharSequence> to;
	private TextView smsfromto;
	private ProgressDialog progressDialog;
	/**
	 * The first layout holds the search form and results, the second the full stop list used to
	 * pick From or To, and the third the buses of one tapped plan; every handler hides one layout
	 * and shows another, so exactly one is visible.
	 */
	private TableLayout tbllayout1;
	private TableLayout tbllayout2;
	private TableLayout tbllayout3;
	private Button backButton;
	private Button backButton1;
	private Button backButton2;
	private Button backButton3;
	private Button backButton4;
	/**
	 * Shows every stop in HomeActivity.source; tapping one writes it into the field chosen by
	 * buttonselected.
	 */
	private ListView mylist;
	/**
	 * Shows source_tmp, the buses of the last tapped plan; tapping one looks up and shows that
	 * bus's route.
	 */
	private ListView mylist2;
	/**
	 * Bus numbers of the last tapped plan, one per entry, split on commas; each keeps the leading
	 * space left by the ", " joins, which mylist2's handler trims.
	 */
	ArrayList<String> source_tmp = new ArrayList<String>();
	/**
	 * Distinct stops on every route that serves the destination. Only the fallback of a From/To
	 * search fills it, and the via search reads it, so it holds whatever the last such fallback
	 * left.
	 */
	ArrayList<String> to_array = new ArrayList<String>();
	/**
	 * Distinct stops on every route that serves the start; the fallback copies them into the via
	 * spinner as the choices.
	 */
	ArrayList<String> from_array = new ArrayList<String>();
	/**
	 * Set by backButton1 to 1 (fill From) or by backButton2 to 2 (fill To); while it is still 0, a
	 * tap in the stop list fills neither field.
	 */
	int buttonselected = 0;
	/**
	 * Static, so every instance of this activity shares these rows and they outlive a recreated
	 * activity; onCreate and every search clear it. Worker threads never add to it directly but
	 * pass their rows to showRows, so it changes on the main thread, where the adapter reads it.
	 */
	static final ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
	Context context = this;
	/**
	 * Created in onCreate; mylist2's handler uses it to show the route of a tapped bus.
	 */
	BMTCJS bmtc = null;
	// Orders route plans by their stop count; plans with the same count are all kept, in the order found
	static final Comparator<Integer> BY_STOPS = new Comparator<Integer>() {
		// Never returns 0, so a TreeMap built with it treats no two keys as equal: put always adds
		// a new entry, while get and containsKey can never find one, and the searches only put and
		// iterate. With two plans of 7 stops, compare(7, 7) returns 1, so the newer entry sorts
		// after the older.
		public int compare(Integer a, Integer b) {
			return a < b ? -1 : 1;
		}
	};

	// A search runs on its own thread; the rows it found are shown on the main thread
	void showRows(final ArrayList<HashMap<String, String>> rows, final SimpleAdapter adapter) {
		// Adding the rows and setting the adapter again run together in one main-thread turn;
		// setting the adapter again makes the ListView rebuild from the enlarged list. Callers
		// must not reuse the rows list after handing it over, because it is read later on the main
		// thread.
		runOnUiThread(new Runnable() {
			public void run() {
				list.addAll(rows);
				setListAdapter(adapter);
			}
		});
	}

	@Override
	protected void onStart() {
		// Reports the screen's start to Google Analytics before the normal start work; onStop
		// reports the matching end.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
		super.onStart();
	}

	@Override
	protected void onStop() {
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
		super.onStop();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_f2);
		setTitleFromActivityLabel(R.id.title_text);

		// Get tracker.
		((MyApplication) getApplication()).getTracker(
				MyApplication.TrackerName.APP_TRACKER);
		SpinnerFrom = (AutoCompleteTextView) findViewById(R.id.SpinnerFrom);
		SpinnerTo = (AutoCompleteTextView) findViewById(R.id.SpinnerTo);
		SpinnerMid = (Spinner) findViewById(R.id.SpinnerMid);
		et = (TextView) findViewById(R.id.EditMid);

		tbllayout1 = (TableLayout) findViewById(R.id.TableLayout1);
		tbllayout2 = (TableLayout) findViewById(R.id.TableLayout2);
		tbllayout3 = (TableLayout) findViewById(R.id.TableLayout3);
		mylist = (ListView) findViewById(R.id.listbus);
		mylist2 = (ListView) findViewById(R.id.listbusspecific);
		// Only the search form starts visible; the stop list and the bus list appear through their
		// buttons and handlers.
		tbllayout2.setVisibility(View.GONE);
		tbllayout3.setVisibility(View.GONE);

		backButton1 = (Button) findViewById(R.id.backFromTolist1);
		backButton2 = (Button) findViewById(R.id.backFromTolist2);
		backButton3 = (Button) findViewById(R.id.backFromTo3);
		backButton4 = (Button) findViewById(R.id.backFromTo4);

		// The From and To adapters start empty and are filled by t1; the From field uses the first
		// of them.
		from = new ArrayAdapter<CharSequence>(this,
				android.R.layout.simple_spinner_item);
		from.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		SpinnerFrom.setAdapter(from);
		from.clear();

		mid = new ArrayAdapter<CharSequence>(this,
				android.R.layout.simple_spinner_item);

		mid.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		SpinnerMid.setAdapter(mid);
		mid.clear();
		// The placeholder sits at position 0 so that setSelection(0, true) leaves no real stop
		// chosen.
		mid.add("<Select>");
		// The via choice stays hidden until a From/To search finds no route at all.
		SpinnerMid.setVisibility(View.GONE);
		et.setVisibility(View.GONE);

		to = new ArrayAdapter<CharSequence>(this,
				android.R.layout.simple_spinner_item);
		to.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		SpinnerTo.setAdapter(to);
		to.clear();

		// The initializing dialog blocks the form until t1 has posted the stop suggestions and
		// dismissed it.
		progressDialog = new ProgressDialog(this);
		 progressDialog.setProgress(10);
		 progressDialog.setMax(100);
		 progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		 progressDialog.setMessage("Initializing ...");
		 progressDialog.show();

		bmtc = new BMTCJS(this);

		// One adapter serves every search. Each row map's keys routeplan, route1, bus1, route2,
		// bus2, route3 and bus3 fill the seven text views of child_layout in that order, and a key
		// missing from a row leaves its view empty, so direct, one-change and three-leg rows share
		// one layout.
		SimpleAdapter adapter = new SimpleAdapter(this, list,
				R.layout.child_layout, new String[] { "routeplan", "route1",
						"bus1", "route2", "bus2", "route3", "bus3" }, new int[] {
						R.id.tvchild1, R.id.tvchild2, R.id.tvchild3,
						R.id.tvchild4, R.id.tvchild5, R.id.tvchild6,
						R.id.tvchild7 });
		final ListView lv = getListView();
		setListAdapter(adapter);
		// Clears rows that may remain in the static list from an earlier instance of this
		// activity.
		list.clear();

		// mylist wraps HomeActivity.source itself; mylist2 wraps source_tmp itself, so the lv
		// handler's refill of that list is what mylist2 displays.
		mylist.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, HomeActivity.source));
		mylist2.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, source_tmp));

		// Waits one second, then posts to the main thread the copy of HomeActivity.source into
		// both suggestion adapters, skipping null and empty entries, and finally dismisses the
		// initializing dialog.
		final Thread t1 = new Thread() {
			public void run() {

				try {
					sleep(1000);
				} catch (Exception e) {
					// An interrupted sleep is logged and the load goes ahead at once.
					Log.e("tag", e.getMessage());
				}
				runOnUiThread(new Runnable() {
					public void run() {
						for (int i = 0; i < HomeActivity.source.size(); i++) {
							if (HomeActivity.source.get(i) != null
									&& HomeActivity.source.get(i).toString()
											.compareTo("") != 0) {
								from.add(HomeActivity.source.get(i).toString());
								to.add(HomeActivity.source.get(i).toString());
							}
						}
						// Drops any rows that reached the shared list while the suggestions were
						// loading.
						list.clear();
					}
				});
				progressDialog.setProgress(100);
				progressDialog.dismiss();
			}
		};
		t1.start();

		// Joins a tapped plan's bus lists and splits them into source_tmp. For example, bus1 "
		// 500, 501" and bus2 " 335" give " 500, 501, 335", which splits on commas into " 500", "
		// 501" and " 335", one row each in mylist2.
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				String stringItem = null;
				HashMap<String, String> temp = (HashMap<String, String>) lv.getItemAtPosition(position);
				if (temp.get("bus1") != null)
					stringItem = temp.get("bus1");
				if (temp.get("bus2") != null)
					stringItem = stringItem.concat("," + temp.get("bus2"));
				if (temp.get("bus3") != null)
					stringItem = stringItem.concat("," + temp.get("bus3"));
				// a row with only a message, such as "Please select From and To!", has no buses
				if (stringItem == null)
					return;

				// Swaps the results for the bus list of the tapped plan.
				tbllayout1.setVisibility(View.GONE);
				tbllayout3.setVisibility(View.VISIBLE);
				// Earlier buses are dropped so that only the tapped plan's buses are listed.
				source_tmp.clear();
				StringTokenizer st = new StringTokenizer(stringItem, ",");
				while (st.hasMoreTokens()) {
					String test = st.nextToken().toString();
					if (test != null) {
						source_tmp.add(test);
					}
				}
			}
		});

		// Starts the From/To search when a From suggestion is picked; the To field runs its own
		// copy of the same search. Empty or equal fields add a prompt row instead.
		SpinnerFrom
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					public void onItemClick(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						SpinnerMid.setVisibility(View.GONE);

						et.setVisibility(View.GONE);
						// Both stops are read from the fields' text, not from the clicked item, so
						// the search always uses what the two fields currently show.
						String from = SpinnerFrom.getText().toString();
						String to = SpinnerTo.getText().toString();
						list.clear();
						// A search needs two non-empty, different stops; any other input falls to
						// the prompt row in the else branch.
						if (from.compareTo("") != 0 && to.compareTo("") != 0
								&& from.compareTo(to) != 0) {
							// Shows a dialog naming both stops; the worker dismisses it once the
							// search has ended.
							progressDialog = ProgressDialog.show(
									F2Activity.this, "Searching...", from
											+ " to " + to);
							
							new Thread() {
								public void run() {

									try {
										// The one-second pause gives the dialog time to appear
										// before the long table scans start.
										sleep(1000);
									} catch (Exception e) {
										Log.e("tag", e.getMessage());
									}

									// The search runs on this thread; what it shows is posted to the main thread
									runOnUiThread(new Runnable() {
										// Clears old rows and hides the via choice before any new
										// result is posted.
										public void run() {
											list.clear();
											SpinnerMid.setVisibility(View.GONE);
											et.setVisibility(View.GONE);
										}
									});
											// Rows are built on this thread and handed to showRows
											// only once complete.
											ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
											boolean operation_performed = false;
											boolean same_from = false;
											int from_index = 0;
											int to_index = 0;
											// Holds the stop count of the first direct bus found;
											// 0 means none was found yet.
											int hops = 0;
											// case1 is set once a direct plan is shown and case2
											// once a one-change plan is shown; both staying 0
											// triggers the via-stop fallback.
											int case1 = 0;
											int case2 = 0;
											// Every match appends ", " plus a bus number, so the
											// finished string begins with a comma that
											// substring(1) removes before display.
											String busnocomposite = "";
											// Becomes 1 once any bus serves both stops; later it
											// also counts one-change plans.
											int plan = 0;

											// Direct buses that stop at both places
											for (int i = 0; i < HomeActivity.row; i++) {
												// Reset at the start of each row so that a stop
												// found on one bus is never paired with a stop on
												// another.
												same_from = false;
												boolean same_to = false;
												from_index = 0;
												to_index = 0;
												// A route's stops occupy columns 12 to 174 and end
												// at the first null, so a short route ends its scan
												// early.
												for (int k = 12; k < 175
														&& HomeActivity.bus_database[i][k] != null; k++) {

													// These four checks accept the pair in either order
													// along the route. Example: bus 500 with stops A, B,
													// C, D in columns 12 to 15, from B and to D. Column
													// 13 sets from_index to 13, and column 15 adds ",
													// 500" and gives hops 15 - 13 = 2. With from D and
													// to B, the third check records B at 13, and the
													// fourth, at D in 15, gives 15 - 13 = 2 as well.
													if (HomeActivity.bus_database[i][k]
															.compareTo(from) == 0
															&& from_index == 0) {
														same_from = true;
														from_index = k;
													}

													if (HomeActivity.bus_database[i][k]
															.compareTo(to) == 0
															&& same_from) {
														busnocomposite = busnocomposite
																.concat(", "
																		+ HomeActivity.bus_database[i][0]);
														to_index = k;
														plan = 1;
														// Only the first bus found in table order sets the
														// stop count shown for the direct plan.
														if (hops == 0)
															hops = to_index
																	- from_index;
													}
													if (HomeActivity.bus_database[i][k]
															.compareTo(to) == 0
															&& to_index == 0) {
														same_to = true;
														to_index = k;
													}

													if (HomeActivity.bus_database[i][k]
															.compareTo(from) == 0
															&& same_to) {
														busnocomposite = busnocomposite
																.concat(", "
																		+ HomeActivity.bus_database[i][0]);
														from_index = k;
														plan = 1;
														if (hops == 0)
															hops = from_index
																	- to_index;
													}
												}

											}

											int index = 0;
											// Row indexes of routes that reach the destination, at
											// most 100 of them.
											int[] row_array = new int[100];

											int index_from = 0, index_to = 0;

											// With no direct bus, each stop on a route to the
											// destination is tried as the place to change buses.
											if (plan <= 0) {
												// No direct bus: try one change at a stop on a route serving the destination
												for (int i = 0; i < HomeActivity.row
														&& index <= 99; i++) {
													for (int j = 12; j < 175
															&& HomeActivity.bus_database[i][j] != null; j++) {
														if (HomeActivity.bus_database[i][j]
																.compareTo(to) == 0) {
															// A row is recorded once for each time the
															// destination appears in it.
															row_array[index] = i;
															index++;
														}
													}
												}
												
												int same_from1 = 0, same_loc1 = 0, from_index1 = 0, to_index1 = 0;
												// Change points already tried, at most 50. Each stop
												// is tested only once even when it lies on several
												// routes to the destination.
												String location[] = new String[50];
												// One-change plans keyed by their total stop count;
												// BY_STOPS lists them from fewest stops up and keeps
												// ties.
												Map map1 = new TreeMap(BY_STOPS);
												case1 = 0;
												case2 = 0;
												int pointer = 0;
												int inner_index = 0;
												from_index = 0;
												to_index = 0;
												int j = 0;
												
												// Walks every stop of every recorded route as a
												// candidate change point.
												for (int i = 0; i < index; i++) {
													int h = row_array[i];
													for (j = 12; j < 175; j++) {
														inner_index = 0;
														if (HomeActivity.bus_database[h][j] == null || pointer > 50)
															break;
														// Marks the stop as already tried when it is in
														// location, so it is skipped.
														for (int g = 0; g < pointer
																&& location[g] != null; g++) {

															if (HomeActivity.bus_database[h][j]
																	.compareTo(location[g]) == 0) {
																inner_index = 1;
																break;
															}

														}
														// A new candidate is stored and then tested: first
														// for a bus from the start to it, then for one from
														// it to the destination.
														if (inner_index == 0
																&& pointer < 50) {
															location[pointer] = HomeActivity.bus_database[h][j];
															pointer++;
															// hops is reset for each candidate and then takes
															// the first-leg count of the first bus found.
															hops = 0;
															// First leg, from the start to the candidate, using
															// the same either-direction checks as the direct
															// search.
															for (int m = 0; m < HomeActivity.row; m++) {
																same_from1 = 0;
																same_loc1 = 0;
																from_index1 = 0;
																to_index1 = 0;
																for (int r = 12; r < 175
																		&& HomeActivity.bus_database[m][r] != null; r++) {
																	if (HomeActivity.bus_database[m][r]
																			.compareTo(from) == 0
																			&& from_index1 == 0) {
																		same_from1 = 1;
																		from_index1 = r;
																	}

																	if (HomeActivity.bus_database[m][r]
																			.compareTo(location[pointer - 1]) == 0
																			&& same_from1 == 1) {
																		busnocomposite = busnocomposite
																				.concat(", "
																						+ HomeActivity.bus_database[m][0]);
																		to_index1 = r;
																		operation_performed = true;
																		if (hops == 0)
																			hops = to_index1
																					- from_index1;
																	}
																	if (HomeActivity.bus_database[m][r]
																			.compareTo(location[pointer - 1]) == 0
																			&& to_index1 == 0) {
																		same_loc1 = 1;
																		from_index1 = r;
																	}

																	if (HomeActivity.bus_database[m][r]
																			.compareTo(from) == 0
																			&& same_loc1 == 1) {
																		busnocomposite = busnocomposite
																				.concat(", "
																						+ HomeActivity.bus_database[m][0]);
																		to_index1 = r;
																		operation_performed = true;
																		if (hops == 0)
																			hops = to_index1
																					- from_index1;
																	}
																}
																same_loc1 = 0;
																same_from1 = 0;
															}

															// A first leg exists. Its bus list is kept in
															// busnocompositetemp while busnocomposite is reused
															// to gather the second leg.
															if (operation_performed) {
																busnocomposite = busnocomposite
																		.substring(1);
																Log.println(
																		0,
																		"tag1",
																		String.valueOf(hops));
																String busnocompositetemp = busnocomposite;
																busnocomposite = "";
																same_from1 = 0;
																same_loc1 = 0;
																operation_performed = false;
																// temp receives the second-leg stop count from the
																// first bus found that links the candidate and the
																// destination.
																int temp = 0;

																for (int m = 0; m < HomeActivity.row; m++) {
																	for (int r = 12; r < 175
																			&& HomeActivity.bus_database[m][r] != null; r++) {
																		// Here the destination takes the place of the start:
																		// the first two checks catch routes that pass the
																		// destination before the candidate, and the last two
																		// catch routes that pass the candidate first. Both
																		// give a positive count.
																		if (HomeActivity.bus_database[m][r]
																				.compareTo(to) == 0
																				&& from_index1 == 0) {
																			from_index1 = r;
																			same_from1 = 1;
																		}

																		if (HomeActivity.bus_database[m][r]
																				.compareTo(location[pointer - 1]) == 0
																				&& same_from1 == 1) {
																			busnocomposite = busnocomposite
																					.concat(", "
																							+ HomeActivity.bus_database[m][0]);
																			to_index1 = r;
																			operation_performed = true;
																			if (temp == 0)
																				temp = to_index1
																						- from_index1;
																		}

																		if (HomeActivity.bus_database[m][r]
																				.compareTo(location[pointer - 1]) == 0
																				&& to_index1 == 0) {
																			from_index1 = r;
																			same_loc1 = 1;
																		}

																		if (HomeActivity.bus_database[m][r]
																				.compareTo(to) == 0
																				&& same_loc1 == 1) {
																			to_index1 = r;
																			busnocomposite = busnocomposite
																					.concat(", "
																							+ HomeActivity.bus_database[m][0]);
																			operation_performed = true;
																			if (temp == 0)
																				temp = to_index1
																						- from_index1;
																		}
																	}
																	same_loc1 = 0;
																	same_from1 = 0;
																	from_index1 = 0;
																	to_index1 = 0;
																}
																// Both legs exist, so the plan is stored: the start
																// to the candidate with the first-leg buses, then
																// the candidate to the destination with the
																// second-leg buses.
																if (operation_performed) {
																	plan++;
																	busnocomposite = busnocomposite
																			.substring(1);
																	ArrayList<String> al = new ArrayList<String>();
																	al.add(0,
																			from
																					+ " to "
																					+ location[pointer - 1]);
																	al.add(1,
																			busnocompositetemp);
																	al.add(2,
																			location[pointer - 1]
																					+ " to "
																					+ to);
																	al.add(3,
																			busnocomposite);
																	// The key is the total stop count; for example, a
																	// 3-stop first leg and a 4-stop second leg are
																	// stored under 7.
																	map1.put(
																			hops
																					+ temp,
																			al);

																	busnocomposite = "";
																	operation_performed = false;
																} else {
																	busnocomposite = "";
																}
															} else {
																busnocomposite = "";
															}
														}
													}
												}
												// The map is read in ascending stop count, and the
												// plans are numbered from 1 in that order.
												Set set = map1.entrySet();
												// Get an iterator
												Iterator i1 = set.iterator();
												int it=1;
												// Display elements
												while (i1.hasNext()) {
													Map.Entry me = (Map.Entry) i1.next();
													ArrayList tempal=(ArrayList) me.getValue();
													HashMap<String, String> adapterlist = new HashMap<String, String>();
													
													// A plan stored under 7 as the first entry reads
													// "Route Plan 1 (7 stops)".
													String str ="Route Plan " +it+ " ("+me.getKey().toString()+" stops)";
													adapterlist.put("routeplan", str);
													adapterlist.put("route1",
															"1."+tempal.get(0).toString());
													adapterlist.put("bus1", tempal.get(1).toString());
													adapterlist.put("route2",
															"2."+tempal.get(2).toString());
													adapterlist.put(
															"bus2",
															tempal.get(3).toString());
													rows.add(adapterlist);
													it++;
													// Marks that a one-change plan was shown, so the via
													// fallback is skipped.
													case2 = 1;
												}
												// Rows are posted only when at least one plan
												// exists; otherwise nothing is shown here and the
												// fallback below runs.
												if (it > 1)
													showRows(rows, adapter);
											} else {
												// Direct branch: a single row lists every bus that
												// serves both stops.
												plan = 1;
												// Drops the leading comma, so ", 500, 501" becomes "
												// 500, 501".
												busnocomposite = busnocomposite
														.substring(1);
												// The stop count is the one taken from the first
												// direct bus found.
												String str ="Route Plan " +plan+ " ("+hops+" stops)";
												HashMap<String, String> adapterlist = new HashMap<String, String>();
												adapterlist.put("routeplan", str);
												adapterlist.put(
														"route1",
														"1."+from
																+ " to "
																+ to);
												adapterlist.put("bus1",
														busnocomposite);
												rows.add(adapterlist);
												
												showRows(rows, adapter);
												case1 = 1;

											}
											// Neither a direct nor a one-change plan was found, so
											// the stops around each end are gathered to offer a
											// via choice.
											if (case1 == 0 && case2 == 0) {
												// Still nothing: offer the stops reachable from the start as via points
												from_array.clear();
												// The old lists are cleared so that no stops from an
												// earlier search remain.
												to_array.clear();

												index_to = 0;

												boolean not_repeated = false;

												// Gathers every stop of every route that includes
												// the destination into to_array, each stop once, in
												// table order.
												for (int i = 0; i < HomeActivity.row; i++) {
													for (int j = 12; j < 175
															&& HomeActivity.bus_database[i][j] != null; j++) {
														if (HomeActivity.bus_database[i][j]
																.compareTo(to) == 0) {
															for (int k = 12; k < 175
																	&& HomeActivity.bus_database[i][k] != null; k++) {
																// Compares the stop with every entry collected so
																// far and adds it only if none matches.
																for (int l = 0; l < index_to
																		&& to_array
																				.get(l) != null; l++) {
																	if (to_array
																			.get(l)
																			.toString()
																			.compareTo(
																					HomeActivity.bus_database[i][k]) == 0
																			|| to.compareTo(HomeActivity.bus_database[i][k]) == 0) {
																		not_repeated = true;
																	}
																}
																if (!not_repeated) {
																	to_array.add(
																			index_to,
																			HomeActivity.bus_database[i][k]);
																	index_to++;
																}
																// Reset for every stop, so that one duplicate does
																// not block the stops after it.
																not_repeated = false;
															}
														}
													}
												}

												index_from = 0;

												not_repeated = false;
												// Gathers the stops on every route through the start
												// into from_array. Once more than 175 stops are
												// collected, index_from <= 175 ends the column scan
												// of each remaining row at once.
												for (int i = 0; i < HomeActivity.row; i++) {
													for (int j = 12; j < 175
															&& HomeActivity.bus_database[i][j] != null
															&& index_from <= 175; j++) {
														if (HomeActivity.bus_database[i][j]
																.compareTo(from) == 0) {
															for (int k = 12; k < 175
																	&& HomeActivity.bus_database[i][k] != null; k++) {
																for (int l = 0; l < index_from
																		&& from_array
																				.get(l) != null; l++) {
																	if (from_array
																			.get(l)
																			.toString()
																			.compareTo(
																					HomeActivity.bus_database[i][k]) == 0
																			|| from.compareTo(HomeActivity.bus_database[i][k]) == 0) {
																		not_repeated = true;
																	}
																}
																if (!not_repeated) {
																	from_array
																			.add(index_from,
																					HomeActivity.bus_database[i][k]);
																	index_from++;
																}
																not_repeated = false;
															}
														}
													}
												}
												// When there are stops, the via spinner is rebuilt
												// on the main thread, because its adapter and views
												// belong to that thread.
												if (from_array.size() > 0) {
													runOnUiThread(new Runnable() {
														public void run() {
													mid.clear();
													mid.add("<Select>");
													for (int i = 0; i < from_array
															.size(); i++) {
														if (from_array.get(i) != null
																&& from_array
																		.get(i)
																		.toString()
																		.compareTo(
																				"") != 0) {
															mid.add(from_array
																	.get(i)
																	.toString());
														}
													}
													SpinnerMid
															.setVisibility(View.VISIBLE);
													et.setVisibility(View.VISIBLE);
													// Selecting the placeholder, which the selection
													// listener ignores, makes the user choose a real
													// stop before the via search starts.
													SpinnerMid.setSelection(0,
															true);
														}
													});
												}
											}

									// Closes the search dialog on every path once the work is
									// done.
									progressDialog.dismiss();
								}
							}.start();

						} else {
							// The prompt row is added on the main thread, and the adapter is set
							// again so that it appears.
							HashMap<String, String> adapterlist = new HashMap<String, String>();
							adapterlist.put("routeplan",
									"Please select From and To!");
							list.add(adapterlist);
							setListAdapter(adapter);
						}

					}
				});

		// Opens the stop list for picking the From stop and records 1 in buttonselected.
		backButton1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				tbllayout1.setVisibility(View.GONE);
				tbllayout2.setVisibility(View.VISIBLE);
				buttonselected = 1;
			}
		});

		// Opens the stop list for picking the To stop and records 2 in buttonselected.
		backButton2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				tbllayout1.setVisibility(View.GONE);
				tbllayout2.setVisibility(View.VISIBLE);
				buttonselected = 2;
			}
		});

		// Writes the tapped stop into the chosen field and returns to the form. Setting the text
		// does not start a search, so for To the drop-down is opened, and picking from it fires
		// SpinnerTo's search.
		mylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				tbllayout2.setVisibility(View.GONE);
				tbllayout1.setVisibility(View.VISIBLE);
				if (buttonselected == 1) {
					SpinnerFrom.setText(mylist.getItemAtPosition(arg2)
							.toString());
				}
				if (buttonselected == 2) {
					SpinnerTo.setText(mylist.getItemAtPosition(arg2)
							.toString());
					SpinnerTo.showDropDown();
				}

			}
		});

		mylist2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// Stays -1 when the bus number matches no row.
				int busnoindex = -1;
				// trim removes the leading space that the ", " joins leave on each bus number, so
				// it can match column 0.
				String busno = mylist2.getItemAtPosition(arg2).toString()
						.trim();
				// Scans at most 3000 rows and stops at the first row whose bus number is null or
				// empty.
				for (int i = 0; i < 3000
						&& HomeActivity.bus_database[i][0] != null
						&& HomeActivity.bus_database[i][0].compareTo("") != 0; i++) {
					if (HomeActivity.bus_database[i][0].compareTo(busno) == 0) {
						busnoindex = i;
						break;
					}
				}
				// The route is shown only for a bus that was found; for an unmatched number
				// nothing happens.
				if (busnoindex >= 0) {
					bmtc.showToast(HomeActivity.bus_database[busnoindex][0],
							HomeActivity.printRoute(busno));
				}

			}
		});

		// Returns from the stop list to the form without changing either field.
		backButton3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				tbllayout2.setVisibility(View.GONE);
				tbllayout1.setVisibility(View.VISIBLE);

			}
		});

		// Runs the three-leg search: from the start to the chosen via stop, from there to a stop
		// on a route that serves the destination, then on to the destination.
		SpinnerMid
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0,
							View arg1, int arg2, long arg3) {
						String from = SpinnerFrom.getText().toString();
						String to = SpinnerTo.getText().toString();
						// This local mid shadows the adapter field and holds the chosen stop's
						// text.
						String mid = (String) SpinnerMid.getSelectedItem();
						// The placeholder, including the selection made when the spinner is
						// rebuilt, starts no search.
						if (mid != null
								&& mid.compareTo("<Select>") != 0) {
							list.clear();
							progressDialog = ProgressDialog.show(
									F2Activity.this, "Searching...", from
											+ " via " + mid + " to " + to);

							new Thread() {
								public void run() {

									try {
										// Waits three seconds before the scans begin.
										sleep(3000);
									} catch (Exception e) {
										Log.e("tag", e.getMessage());
									}

									// The search runs on this thread; what it shows is posted to the main thread
											ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
											boolean operation_performed = false;
											boolean same_from = false;
											boolean same_loc = false;
											int from_index = 0;
											int to_index = 0;
											String busnocomposite = "";
											int hops = 0;
											int case3 = 0;
											// Three-leg plans keyed by total stop count, read
											// later in ascending order.
											Map map = new TreeMap(BY_STOPS);
											// First leg: from -> chosen via stop
											for (int i = 0; i < HomeActivity.row; i++) {

												// Uses the same either-direction checks as the
												// direct search, but the indexes reset after every
												// row and hops is overwritten at each match, so the
												// first-leg count comes from the last bus found in
												// table order.
												for (int k = 12; k < 175
														&& HomeActivity.bus_database[i][k] != null; k++) {

													if (HomeActivity.bus_database[i][k]
															.compareTo(from) == 0
															&& from_index == 0) {
														same_from = true;
														from_index = k;
													}

													if (HomeActivity.bus_database[i][k]
															.compareTo(mid) == 0
															&& same_from) {
														busnocomposite = busnocomposite
																.concat(", "
																		+ HomeActivity.bus_database[i][0]);
														to_index = k;
														operation_performed = true;
														hops = to_index
																- from_index;
													}
													if (HomeActivity.bus_database[i][k]
															.compareTo(mid) == 0
															&& to_index == 0) {
														same_loc = true;
														to_index = k;
													}

													if (HomeActivity.bus_database[i][k]
															.compareTo(from) == 0
															&& same_loc) {
														busnocomposite = busnocomposite
																.concat(", "
																		+ HomeActivity.bus_database[i][0]);
														from_index = k;
														operation_performed = true;
														hops = from_index
																- to_index;
													}
												}
												same_loc = false;
												same_from = false;
												from_index = 0;
												to_index = 0;
											}
											// Continues only when some bus links the start and the
											// via stop; otherwise case3 stays 0 and "No Route
											// Available" is shown.
											if (operation_performed) {
												// hopsbk keeps the first-leg count, because hops is
												// reused for the later legs.
												int hopsbk = hops;
												busnocomposite = busnocomposite
														.substring(1);
												String bus1 = busnocomposite;
												busnocomposite = "";
												from_index = 0;
												to_index = 0;
												same_from = false;
												same_loc = false;

												// Second and third legs through each stop near the destination, up to four plans
												for (int h = 0; h < to_array
														.size()
														&& case3 != 4
														&& to_array.get(h) != null; h++) {
													// Each stop in to_array, left by the last fallback,
													// is tried in turn as the second change point; the
													// loop ends at the end of that list or after four
													// plans, when case3 reaches 4.
													operation_performed = false;
													// Second leg, from the via stop to the candidate,
													// with the indexes reset after every row.
													for (int i = 0; i < HomeActivity.row; i++) {

														for (int k = 12; k < 175
																&& HomeActivity.bus_database[i][k] != null; k++) {

															if (HomeActivity.bus_database[i][k]
																	.compareTo(mid) == 0
																	&& from_index == 0) {
																same_from = true;
																from_index = k;
															}

															if (HomeActivity.bus_database[i][k]
																	.compareTo(to_array
																			.get(h)
																			.toString()) == 0
																	&& same_from) {
																busnocomposite = busnocomposite
																		.concat(", "
																				+ HomeActivity.bus_database[i][0]);
																to_index = k;
																operation_performed = true;
																hops = to_index
																		- from_index;
															}
															if (HomeActivity.bus_database[i][k]
																	.compareTo(to_array
																			.get(h)
																			.toString()) == 0
																	&& to_index == 0) {
																same_loc = true;
																to_index = k;
															}

															if (HomeActivity.bus_database[i][k]
																	.compareTo(mid) == 0
																	&& same_loc) {
																busnocomposite = busnocomposite
																		.concat(", "
																				+ HomeActivity.bus_database[i][0]);
																from_index = k;
																operation_performed = true;
																hops = from_index
																		- to_index;
															}
														}
														same_loc = false;
														same_from = false;
														from_index = 0;
														to_index = 0;
													}
													// Adds the first-leg count, so hops now covers the
													// first two legs.
													if (operation_performed) {
														hops += hopsbk;
														// hopsbk2 keeps that two-leg total while hops is
														// reused for the third leg.
														int hopsbk2 = hops;
														busnocomposite = busnocomposite
																.substring(1);
														String bus2 = busnocomposite;
														busnocomposite = "";
														operation_performed = false;
														from_index = 0;
														to_index = 0;
														same_from = false;
														same_loc = false;

														// Third leg, from the candidate to the destination.
														// The first pair of checks catches routes that pass
														// the destination first, and the second pair routes
														// that pass the candidate first; both give a
														// positive count.
														for (int i = 0; i < HomeActivity.row; i++) {

															for (int k = 12; k < 175
																	&& HomeActivity.bus_database[i][k] != null; k++) {
																if (HomeActivity.bus_database[i][k]
																		.compareTo(to) == 0
																		&& to_index == 0) {
																	same_from = true;
																	to_index = k;
																}

																if (HomeActivity.bus_database[i][k]
																		.compareTo(to_array
																				.get(h)
																				.toString()) == 0
																		&& same_from) {
																	busnocomposite = busnocomposite
																			.concat(", "
																					+ HomeActivity.bus_database[i][0]);
																	from_index = k;
																	operation_performed = true;
																	hops = from_index
																			- to_index;
																}
																if (HomeActivity.bus_database[i][k]
																		.compareTo(to_array
																				.get(h)
																				.toString()) == 0
																		&& from_index == 0) {
																	same_loc = true;
																	from_index = k;
																}
																if (HomeActivity.bus_database[i][k]
																		.compareTo(to) == 0
																		&& same_loc) {
																	busnocomposite = busnocomposite
																			.concat(", "
																					+ HomeActivity.bus_database[i][0]);
																	to_index = k;

																	operation_performed = true;
																	hops = to_index
																			- from_index;
																}
															}
															same_loc = false;
															same_from = false;
															from_index = 0;
															to_index = 0;
														}
														if (operation_performed) {
															busnocomposite = busnocomposite
																	.substring(1);
															ArrayList al = new ArrayList();
															// The six strings are, in order, the description and
															// bus list of each of the three legs; the display
															// loop reads them by these positions.
															al.add(0,
																	from
																			+ " to "
																			+ mid);
															al.add(1, bus1);
															al.add(2,
																	mid
																			+ " to "
																			+ to_array
																					.get(h)
																					.toString());
															al.add(3, bus2);
															al.add(4,
																	to_array
																			.get(h)
																			.toString()
																			+ " to "
																			+ to);
															al.add(5,
																	busnocomposite);
															// Total for all three legs: with legs of 4, 3 and 2
															// stops, hopsbk2 is 7 and the key is 9, shown as "(9
															// stops)".
															hops += hopsbk2;
															map.put(hops, al);
															busnocomposite = "";
															from_index = 0;
															to_index = 0;
															same_from = false;
															same_loc = false;
															// Counts stored plans; at 4 the candidate loop
															// stops.
															case3++;
														} else
															busnocomposite = "";
													} else {
														// With no second leg for this candidate, its state
														// is cleared before the next candidate is tried.
														busnocomposite = "";
														from_index = 0;
														to_index = 0;
														same_from = false;
														same_loc = false;
													}

												}
												// Reads the plans from fewest stops up and numbers
												// them from 1.
												int it = 1;
												Set set = map.entrySet();
												// Get an iterator
												Iterator i = set.iterator();
												
												// Display elements
												while (i.hasNext()) {
													Map.Entry me = (Map.Entry) i
															.next();
													
													ArrayList tempal=(ArrayList) me.getValue();
													HashMap<String, String> adapterlist = new HashMap<String, String>();
													String str ="Route Plan " +it+ " ("+me.getKey().toString()+" stops)";
													adapterlist.put("routeplan", str);
													adapterlist.put("route1",
															"1."+tempal.get(0).toString());
													adapterlist.put("bus1", tempal.get(1).toString());
													adapterlist.put("route2",
															"2."+tempal.get(2).toString());
													adapterlist.put(
															"bus2",
															tempal.get(3).toString());
													// The third leg fills the route3 and bus3 views,
													// which other searches leave empty.
													adapterlist.put("route3",
															"3."+tempal.get(4).toString());
													adapterlist.put(
															"bus3",
															tempal.get(5).toString());
													rows.add(adapterlist);
													it++;
												}
											}
											// Covers both a missing first leg and the case where
											// no candidate completes legs two and three.
											if (case3 == 0) {
												String str ="No Route Available";
												HashMap<String, String> adapterlist = new HashMap<String, String>();
												adapterlist.put("routeplan", str);
												rows.add(adapterlist);
											}
											// Rows are posted in every outcome: the plans found or
											// the "No Route Available" row.
											showRows(rows, adapter);

									// Closes the via-search dialog after the rows have been handed
									// to showRows.
									progressDialog.dismiss();

								}

							}.start();

						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});

		// Runs when a To suggestion is picked, and onCreate also calls it directly with null
		// arguments when the intent names a destination; this works because the handler reads both
		// fields and ignores its arguments.
		SpinnerTo
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					public void onItemClick(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						SpinnerMid.setVisibility(View.GONE);
						et.setVisibility(View.GONE);

						String from = SpinnerFrom.getText().toString();
						String to = SpinnerTo.getText().toString();
						list.clear();
						if (from.compareTo("") != 0 && to.compareTo("") != 0
								&& from.compareTo(to) != 0) {
							progressDialog = ProgressDialog.show(
									F2Activity.this, "Searching...", from
											+ " to " + to);

							new Thread() {
								public void run() {

									try {
										sleep(1000);
									} catch (Exception e) {
										Log.e("tag", e.getMessage());
									}

									// The search runs on this thread; what it shows is posted to the main thread
									runOnUiThread(new Runnable() {
										public void run() {
											list.clear();
											SpinnerMid.setVisibility(View.GONE);
											et.setVisibility(View.GONE);
										}
									});
											// This is a separate copy of the search run by the
											// From field, with the same steps; a change to one
											// copy does not reach the other.
											ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
											boolean operation_performed = false;
											boolean same_from = false;
											int from_index = 0;
											int to_index = 0;
											int hops = 0;
											int case1 = 0;
											int case2 = 0;
											String busnocomposite = "";
											int plan = 0;

											// Direct buses that stop at both places
											for (int i = 0; i < HomeActivity.row; i++) {
												same_from = false;
												boolean same_to = false;
												from_index = 0;
												to_index = 0;
												for (int k = 12; k < 175
														&& HomeActivity.bus_database[i][k] != null; k++) {

													if (HomeActivity.bus_database[i][k]
															.compareTo(from) == 0
															&& from_index == 0) {
														same_from = true;
														from_index = k;
													}

													if (HomeActivity.bus_database[i][k]
															.compareTo(to) == 0
															&& same_from) {
														busnocomposite = busnocomposite
																.concat(", "
																		+ HomeActivity.bus_database[i][0]);
														to_index = k;
														plan = 1;
														// As in the other copy, the first direct bus in
														// table order sets the stop count shown.
														if (hops == 0)
															hops = to_index
																	- from_index;
													}
													if (HomeActivity.bus_database[i][k]
															.compareTo(to) == 0
															&& to_index == 0) {
														same_to = true;
														to_index = k;
													}

													if (HomeActivity.bus_database[i][k]
															.compareTo(from) == 0
															&& same_to) {
														busnocomposite = busnocomposite
																.concat(", "
																		+ HomeActivity.bus_database[i][0]);
														from_index = k;
														plan = 1;
														if (hops == 0)
															hops = from_index
																	- to_index;
													}
												}

											}

											int index = 0;
											int[] row_array = new int[100];

											int index_from = 0, index_to = 0;

											// With no direct bus, each stop on a route to the
											// destination is tried as the change point, at most 50
											// distinct stops.
											if (plan <= 0) {
												// No direct bus: try one change at a stop on a route serving the destination
												for (int i = 0; i < HomeActivity.row
														&& index <= 99; i++) {
													for (int j = 12; j < 175
															&& HomeActivity.bus_database[i][j] != null; j++) {
														if (HomeActivity.bus_database[i][j]
																.compareTo(to) == 0) {
															row_array[index] = i;
															index++;
														}
													}
												}
												int same_from1 = 0, same_loc1 = 0, from_index1 = 0, to_index1 = 0;
												String location[] = new String[50];
												Map map1 = new TreeMap(BY_STOPS);
												case1 = 0;
												case2 = 0;
												int pointer = 0;
												int inner_index = 0;
												from_index = 0;
												to_index = 0;
												int j = 0;
												for (int i = 0; i < index; i++) {
													int h = row_array[i];
													for (j = 12; j < 175; j++) {
														inner_index = 0;
														if (HomeActivity.bus_database[h][j] == null || pointer > 50)
															break;
														for (int g = 0; g < pointer
																&& location[g] != null; g++) {

															if (HomeActivity.bus_database[h][j]
																	.compareTo(location[g]) == 0) {
																inner_index = 1;
																break;
															}

														}
														if (inner_index == 0
																&& pointer < 50) {
															location[pointer] = HomeActivity.bus_database[h][j];
															pointer++;
															hops = 0;
															for (int m = 0; m < HomeActivity.row; m++) {
																same_from1 = 0;
																same_loc1 = 0;
																from_index1 = 0;
																to_index1 = 0;
																for (int r = 12; r < 175
																		&& HomeActivity.bus_database[m][r] != null; r++) {

																	if (HomeActivity.bus_database[m][r]
																			.compareTo(from) == 0
																			&& from_index1 == 0) {
																		same_from1 = 1;
																		from_index1 = r;
																	}

																	if (HomeActivity.bus_database[m][r]
																			.compareTo(location[pointer - 1]) == 0
																			&& same_from1 == 1) {
																		busnocomposite = busnocomposite
																				.concat(", "
																						+ HomeActivity.bus_database[m][0]);
																		to_index1 = r;
																		operation_performed = true;
																		if (hops == 0)
																			hops = to_index1
																					- from_index1;
																	}
																	if (HomeActivity.bus_database[m][r]
																			.compareTo(location[pointer - 1]) == 0
																			&& to_index1 == 0) {
																		same_loc1 = 1;
																		from_index1 = r;
																	}

																	if (HomeActivity.bus_database[m][r]
																			.compareTo(from) == 0
																			&& same_loc1 == 1) {
																		busnocomposite = busnocomposite
																				.concat(", "
																						+ HomeActivity.bus_database[m][0]);
																		to_index1 = r;
																		operation_performed = true;
																		if (hops == 0)
																			hops = to_index1
																					- from_index1;
																	}
																}
																same_loc1 = 0;
																same_from1 = 0;
															}

															if (operation_performed) {
																busnocomposite = busnocomposite
																		.substring(1);
																Log.println(
																		0,
																		"tag1",
																		String.valueOf(hops));
																// Keeps the first-leg buses while busnocomposite
																// gathers the second leg.
																String busnocompositetemp = busnocomposite;
																busnocomposite = "";
																operation_performed = false;
																same_from1 = 0;
																same_loc1 = 0;
																operation_performed = false;
																int temp = 0;

																for (int m = 0; m < HomeActivity.row; m++) {
																	for (int r = 12; r < 175
																			&& HomeActivity.bus_database[m][r] != null; r++) {
																		if (HomeActivity.bus_database[m][r]
																				.compareTo(to) == 0
																				&& from_index1 == 0) {
																			from_index1 = r;
																			same_from1 = 1;
																		}

																		if (HomeActivity.bus_database[m][r]
																				.compareTo(location[pointer - 1]) == 0
																				&& same_from1 == 1) {
																			busnocomposite = busnocomposite
																					.concat(", "
																							+ HomeActivity.bus_database[m][0]);
																			to_index1 = r;
																			operation_performed = true;
																			if (temp == 0)
																				temp = to_index1
																						- from_index1;
																		}

																		if (HomeActivity.bus_database[m][r]
																				.compareTo(location[pointer - 1]) == 0
																				&& to_index1 == 0) {
																			from_index1 = r;
																			same_loc1 = 1;
																		}

																		if (HomeActivity.bus_database[m][r]
																				.compareTo(to) == 0
																				&& same_loc1 == 1) {
																			to_index1 = r;
																			busnocomposite = busnocomposite
																					.concat(", "
																							+ HomeActivity.bus_database[m][0]);
																			operation_performed = true;
																			if (temp == 0)
																				temp = to_index1
																						- from_index1;
																		}
																	}
																	same_loc1 = 0;
																	same_from1 = 0;
																	from_index1 = 0;
																	to_index1 = 0;
																}
																if (operation_performed) {
																	plan++;
																	busnocomposite = busnocomposite
																			.substring(1);
																	ArrayList<String> al = new ArrayList<String>();
																	al.add(0,
																			from
																					+ " to "
																					+ location[pointer - 1]);
																	al.add(1,
																			busnocompositetemp);
																	al.add(2,
																			location[pointer - 1]
																					+ " to "
																					+ to);
																	al.add(3,
																			busnocomposite);
																	// Stored under the sum of both legs, so 3 and 4
																	// stops give key 7 and ties keep the order found.
																	map1.put(
																			hops
																					+ temp,
																			al);

																	busnocomposite = "";
																	operation_performed = false;
																} else
																	busnocomposite = "";
															} else {
																busnocomposite = "";
															}
														}
													}
												}
												Set set = map1.entrySet();
												// Get an iterator
												Iterator i1 = set.iterator();
												int it=1;
												// Display elements
												while (i1.hasNext()) {
													Map.Entry me = (Map.Entry) i1.next();
													ArrayList tempal=(ArrayList) me.getValue();
													HashMap<String, String> adapterlist = new HashMap<String, String>();
													
													String str ="Route Plan " +it+ " ("+me.getKey().toString()+" stops)";
													adapterlist.put("routeplan", str);
													adapterlist.put("route1",
															"1."+tempal.get(0).toString());
													adapterlist.put("bus1", tempal.get(1).toString());
													adapterlist.put("route2",
															"2."+tempal.get(2).toString());
													adapterlist.put(
															"bus2",
															tempal.get(3).toString());
													rows.add(adapterlist);
													it++;
													case2 = 1;
													}
												// Posts rows only when at least one plan exists;
												// otherwise the fallback below offers via stops.
												if (it > 1)
													showRows(rows, adapter);
												} else {
													plan = 1;
													busnocomposite = busnocomposite
															.substring(1);
													String str ="Route Plan " +plan+ " ("+hops+" stops)";
													HashMap<String, String> adapterlist = new HashMap<String, String>();
													adapterlist.put("routeplan", str);
													adapterlist.put(
															"route1",
															"1."+from
																	+ " to "
																	+ to);
													adapterlist.put("bus1",
															busnocomposite);
													rows.add(adapterlist);
													
													showRows(rows, adapter);
													case1 = 1;

												}
												// Same fallback as the From copy: it fills to_array
												// for the via search and from_array for the spinner.
												if (case1 == 0 && case2 == 0) {
													// Still nothing: offer the stops reachable from the start as via points
													from_array.clear();
													to_array.clear();

													index_to = 0;

													boolean not_repeated = false;

													for (int i = 0; i < HomeActivity.row; i++) {
														for (int j = 12; j < 175
																&& HomeActivity.bus_database[i][j] != null; j++) {
															if (HomeActivity.bus_database[i][j]
																	.compareTo(to) == 0) {
																for (int k = 12; k < 175
																		&& HomeActivity.bus_database[i][k] != null; k++) {
																	for (int l = 0; l < index_to
																			&& to_array
																					.get(l) != null; l++) {
																		if (to_array
																				.get(l)
																				.toString()
																				.compareTo(
																						HomeActivity.bus_database[i][k]) == 0
																				|| to.compareTo(HomeActivity.bus_database[i][k]) == 0) {
																			not_repeated = true;
																		}
																	}
																	if (!not_repeated) {
																		to_array.add(
																				index_to,
																				HomeActivity.bus_database[i][k]);
																		index_to++;
																	}
																	not_repeated = false;
																}
															}
														}
													}

													index_from = 0;

													not_repeated = false;
													for (int i = 0; i < HomeActivity.row; i++) {
														for (int j = 12; j < 175
																&& HomeActivity.bus_database[i][j] != null
																&& index_from <= 175; j++) {
															if (HomeActivity.bus_database[i][j]
																	.compareTo(from) == 0) {
																for (int k = 12; k < 175
																		&& HomeActivity.bus_database[i][k] != null; k++) {
																	for (int l = 0; l < index_from
																			&& from_array
																					.get(l) != null; l++) {
																		if (from_array
																				.get(l)
																				.toString()
																				.compareTo(
																						HomeActivity.bus_database[i][k]) == 0
																				|| from.compareTo(HomeActivity.bus_database[i][k]) == 0) {
																			not_repeated = true;
																		}
																	}
																	if (!not_repeated) {
																		from_array
																				.add(index_from,
																						HomeActivity.bus_database[i][k]);
																		index_from++;
																	}
																	not_repeated = false;
																}
															}
														}
													}
													if (from_array.size() > 0) {
														runOnUiThread(new Runnable() {
															public void run() {
														mid.clear();
														mid.add("<Select>");
														for (int i = 0; i < from_array
																.size(); i++) {
															if (from_array.get(i) != null
																	&& from_array
																			.get(i)
																			.toString()
																			.compareTo(
																					"") != 0) {
																mid.add(from_array
																		.get(i)
																		.toString());
															}
														}
														SpinnerMid
																.setVisibility(View.VISIBLE);
														et.setVisibility(View.VISIBLE);
														// Selects the placeholder, so the via search starts
														// only when the user picks a real stop.
														SpinnerMid.setSelection(
																0, true);
															}
														});
													}
												}

									// Closes the dialog on every path of this search.
									progressDialog.dismiss();
								}
							}.start();

						} else {

							HashMap<String, String> adapterlist = new HashMap<String, String>();
							adapterlist.put("routeplan",
									"Please select From and To!");
							list.add(adapterlist);
							setListAdapter(adapter);
						}

					}
				});
		// A banner AdView is built in code with the configured unit id, added as a child of the
		// layout's AdView with id adViewF2Activity4, and then loaded.
		AdView adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.BANNER);

		AdView layout = (AdView) findViewById(R.id.adViewF2Activity4);
		layout.addView(adView);

		// A default request with no targeting.
		AdRequest adRequest = new AdRequest.Builder()
				.build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);


		// Lets a caller prefill the fields: "from" only sets the text, while "to" also runs the To
		// search at once. getExtras returns null for an intent without extras, and the exception
		// from reading it is caught and ignored, which leaves both fields empty.
		try {
			Bundle extras = this.getIntent().getExtras();
			String busname = extras.getString("from");
			if (busname != null)
				SpinnerFrom.setText(busname);
			busname = extras.getString("to");
			if (busname != null) {
				SpinnerTo.setText(busname);
				// Calls the To handler directly, starting the search with whatever From holds; if
				// From is empty, the prompt row is shown instead.
				SpinnerTo.getOnItemClickListener().onItemClick(null, null, 0, 0);
			}
		} catch (Exception e) {

		}
		
		
		// Returns from a plan's bus list to the search form, where the earlier results remain.
		backButton4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				tbllayout1.setVisibility(View.VISIBLE);
				 tbllayout3.setVisibility(View.GONE);
			}
		});
	}
}
