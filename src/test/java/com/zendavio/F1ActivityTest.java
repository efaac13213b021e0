/*
 * Tests the bus-number screen: the summary HTML, the stops and timings tabs, the two filtering
 * galleries, the bookmark star and its file, the map dialog, and the hand-off to the bus-stop
 * screen. Static HomeActivity fields carry state between screens and tests, so they are reset
 * before each test. Helpers read list rows back as "field|field" strings, and they idle the main
 * looper after each action so that posted selection work has run before anything is checked.
 */
package com.zendavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AutoCompleteTextView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TabHost;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class F1ActivityTest {

	@Before
	public void loadData() {
		// reverse, LocationTransfer and BusStopTransfer are static, so values left by an earlier
		// test would change which bus and direction open.
		Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity.reverse = 0;
		HomeActivity.LocationTransfer = "";
		HomeActivity.BusStopTransfer = "";
	}

	private static F1Activity open() {
		F1Activity f1 = Robolectric.buildActivity(F1Activity.class).setup().get();
		// The initial spinner selection is handled through the main looper, so the screen is only
		// ready after this idle.
		idle();
		return f1;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String summary(F1Activity f1) {
		ShadowWebView web = shadowOf((WebView) f1.findViewById(R.id.DetailedView));
		// A later selection loads with a base URL and the first page loads without one, so the
		// newer base-URL load is preferred when present.
		return web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data : web.getLastLoadData().data;
	}

	/**
	 * Picks a tab. Robolectric's TabActivity.getTabHost() hands out a TabHost of its own (a device returns the layout's
	 * @android:id/tabhost, which the screen's tab listener reads), and its TabHost stand-in has no tappable indicators.
	 */
	private static void tab(F1Activity f1, int index) {
		TabHost host = (TabHost) f1.findViewById(android.R.id.tabhost);
		// ReflectionHelpers.setField throws if the shadow has no field named "tabhost".
		ReflectionHelpers.setField(Shadow.extract(f1), "tabhost", host);
		host.setCurrentTab(index);
		idle();
	}

	/** The rows of a list as "field|field|...". */
	private static List<String> rows(ListView list, String... keys) {
		List<String> rows = new ArrayList<String>();
		Adapter adapter = list.getAdapter();
		// With header views, the ListView's adapter counts the headers too; starting at the header
		// count keeps only data rows.
		for (int i = list.getHeaderViewsCount(); i < adapter.getCount(); i++) {
			Map<?, ?> row = (Map<?, ?>) adapter.getItem(i);
			String s = "";
			for (String key : keys)
				s += (s.isEmpty() ? "" : "|") + row.get(key);
			rows.add(s);
		}
		return rows;
	}

	private static List<String> stops(F1Activity f1) {
		return rows((ListView) f1.findViewById(R.id.RouteList), "routeplan", "route1", "distance");
	}

	private static List<String> buses(F1Activity f1) {
		Spinner spinner = (Spinner) f1.findViewById(R.id.SpinnerBusNo);
		List<String> buses = new ArrayList<String>();
		for (int i = 0; i < spinner.getCount(); i++)
			buses.add(spinner.getItemAtPosition(i).toString());
		return buses;
	}

	private static void choose(F1Activity f1, int position) {
		((Spinner) f1.findViewById(R.id.SpinnerBusNo)).setSelection(position);
		idle();
	}

	private static int star(F1Activity f1) {
		// The star is told apart by the drawable resource it was created from: star_bookmark when
		// unstarred, star_bookmark_selected when starred.
		return shadowOf(((ImageView) f1.findViewById(R.id.bookmark)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void chosenBusShowsSummaryStopsAndTimings() {
		F1Activity f1 = open();
		assertTrue(summary(f1).contains("Bus No: 1<"));
		assertTrue(summary(f1).contains("from<b> Kempegowda Bus Station</b> to <b>Jayanagar"));
		assertTrue(summary(f1).contains("This bus is a <b>Ordinary"));

		tab(f1, 1);
		assertEquals(View.VISIBLE, f1.findViewById(R.id.RouteList).getVisibility());
		// Each stop has a time and a distance; the last stop, Jayanagar, has no distance.
		assertEquals(List.of("Kempegowda Bus Station|06:00|1.9 Kms", "Corporation|06:08|1.6 Kms",
				"Lalbagh Main Gate|06:18|1.7 Kms", "South End Circle|06:28|1.3 Kms", "Jayanagar|06:40|"), stops(f1));

		tab(f1, 2);
		ListView timings = (ListView) f1.findViewById(R.id.TimingsList);
		assertEquals(View.VISIBLE, timings.getVisibility());
		// Timing rows are numbered and carry their days in the second field.
		assertEquals(List.of("1.At 06:00 towards Jayanagar|Daily", "2.At 06:45 towards Kempegowda Bus Station|Daily",
				"3.At 21:30 towards Jayanagar|Except Sundays"), rows(timings, "routeplan", "route1"));

		// 1E: no timings_detail, and a stop without coordinates gives no km
		choose(f1, 2);
		assertTrue(summary(f1).contains("Bus No: 1E<"));
		assertEquals(List.of("No timings found for this route|"), rows(timings, "routeplan", "route1"));
		tab(f1, 1);
		// Every stop of 1E has an empty time as well as an empty distance.
		assertEquals(List.of("Jayanagar||", "Jayanagar 9th Block||", "Banashankari||"), stops(f1));
	}

	@Test
	public void reverseShowsTheOtherDirection() {
		F1Activity f1 = open();
		tab(f1, 1);
		f1.findViewById(R.id.reverse).performClick();
		idle();
		assertTrue(summary(f1).contains("from<b> Jayanagar</b> to <b>Kempegowda Bus Station"));
		// The reversed times start at 06:45, the departure listed as timing 2.
		assertEquals(List.of("Jayanagar|06:45|1.3 Kms", "South End Circle|06:55|1.7 Kms", "Lalbagh Main Gate|07:05|1.6 Kms",
				"Corporation|07:15|1.9 Kms", "Kempegowda Bus Station|07:25|"), stops(f1));

		f1.findViewById(R.id.reverse).performClick();
		idle();
		assertTrue(summary(f1).contains("from<b> Kempegowda Bus Station</b> to <b>Jayanagar"));
		assertEquals("Kempegowda Bus Station|06:00|1.9 Kms", stops(f1).get(0));
	}

	@Test
	public void galleriesFilterTheBusNumbers() {
		F1Activity f1 = open();
		Gallery kinds = (Gallery) f1.findViewById(R.id.gallery);
		Gallery ranges = (Gallery) f1.findViewById(R.id.gallery_detailed);
		kinds.setVisibility(View.VISIBLE); // the screen opens with both galleries hidden (reported)
		// Indexed by gallery position. The nulls sit at 0, which switches to the number ranges,
		// and at 3, a kind no bus has.
		String[] onlyBus = { null, "KIAS-8", "V-500D", null, "AS-5", "MF-2", "G-2" };
		for (int position : new int[] { 2, 1, 4, 5, 6 }) {
			kinds.setSelection(position);
			idle();
			assertEquals(List.of(onlyBus[position]), buses(f1));
			assertTrue(summary(f1).contains("Bus No: " + onlyBus[position] + "<"));
		}
		// a kind or a number range that no bus has leaves the list empty
		kinds.setSelection(3);
		idle();
		assertEquals(List.of(), buses(f1));
		// Position 0 swaps the kinds gallery for the ranges gallery and lists 1, 1A and 1E.
		kinds.setSelection(0);
		idle();
		assertEquals(View.GONE, kinds.getVisibility());
		assertEquals(View.VISIBLE, ranges.getVisibility());
		assertEquals(List.of("1", "1A", "1E"), buses(f1));
		assertTrue(summary(f1).contains("Bus No: 1<"));
		ranges.setSelection(2);
		idle();
		assertEquals(List.of(), buses(f1));
	}

	@Test
	public void aBusHandedOnIsChosenThoughARowBeforeItHasNoCategory() {
		// Column 11 of row 1 of the shared static table is blanked, then restored in finally so
		// that later tests see the table intact.
		String category = HomeActivity.bus_database[1][11];
		HomeActivity.bus_database[1][11] = "";
		try {
			// LocationTransfer names the bus the screen should select on opening.
			HomeActivity.LocationTransfer = "KIAS-8";
			F1Activity f1 = open();
			assertEquals("KIAS-8", ((Spinner) f1.findViewById(R.id.SpinnerBusNo)).getSelectedItem().toString());
			assertTrue(summary(f1).contains("Bus No: KIAS-8<"));
		} finally {
			HomeActivity.bus_database[1][11] = category;
		}
	}

	@Test
	public void starredBusIsStarredAgainAfterReopening() throws Exception {
		// The controller is kept so the first screen can be paused, stopped and destroyed; the
		// reopened screen must then get the star from the file alone.
		ActivityController<F1Activity> first = Robolectric.buildActivity(F1Activity.class).setup();
		F1Activity f1 = first.get();
		// Position 6 is G-2, as the saved "G-2," shows.
		choose(f1, 6);
		assertEquals(R.drawable.star_bookmark, star(f1));
		f1.findViewById(R.id.bookmark).performClick();
		assertEquals(R.drawable.star_bookmark_selected, star(f1));
		File saved = new File(f1.getFilesDir(), "bookmark_bus.csv");
		assertEquals("G-2,", new String(Files.readAllBytes(saved.toPath())));
		first.pause().stop().destroy();

		f1 = open();
		choose(f1, 6);
		assertEquals(R.drawable.star_bookmark_selected, star(f1));
		// Choosing another bus resets the star, and choosing G-2 again shows it starred.
		choose(f1, 0);
		assertEquals(R.drawable.star_bookmark, star(f1));
		choose(f1, 6);
		f1.findViewById(R.id.bookmark).performClick();
		assertEquals(R.drawable.star_bookmark, star(f1));
		assertEquals("", new String(Files.readAllBytes(saved.toPath())));
	}

	@Test
	public void mapShowsTheStopsAndTheRoute() {
		F1Activity f1 = open();
		// Switches the connectivity the screen checks; with false, the map button gives the
		// internet toast instead.
		Phone.online(true);
		f1.findViewById(R.id.correct).performClick();
		idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		GoogleMap map = ((MapFragment) f1.getFragmentManager().findFragmentById(R.id.map)).getMap();
		// Five stops give five markers titled "n.stop" and a single polyline through all five
		// stops in order.
		assertEquals(5, map.markers.size());
		assertEquals("1.Kempegowda Bus Station", map.markers.get(0).title);
		assertEquals("5.Jayanagar", map.markers.get(4).title);
		assertEquals(12.9767, map.markers.get(0).position.latitude, 1e-9);
		assertEquals(1, map.polylines.size());
		assertEquals(5, map.polylines.get(0).points.size());
		assertEquals(77.5838, map.polylines.get(0).points.get(4).longitude, 1e-9);
	}

	@Test
	public void mapWithoutCoordinatesOrOffline() {
		F1Activity f1 = open();
		Phone.online(true);
		// The bus at position 7 has no coordinates, so the map shows the no-routes toast and
		// places no markers.
		choose(f1, 7);
		f1.findViewById(R.id.correct).performClick();
		assertEquals("No routes found. Please try again later!", ShadowToast.getTextOfLatestToast());
		assertTrue(((MapFragment) f1.getFragmentManager().findFragmentById(R.id.map)).getMap().markers.isEmpty());

		Phone.online(false);
		choose(f1, 0);
		f1.findViewById(R.id.correct).performClick();
		assertEquals("Please enable internet connection!", ShadowToast.getTextOfLatestToast());
		assertTrue(((MapFragment) f1.getFragmentManager().findFragmentById(R.id.map)).getMap().markers.isEmpty());
	}

	@Test
	public void tappedStopOpensBusesAtThatStop() {
		F1Activity f1 = open();
		tab(f1, 1);
		ListView stops = (ListView) f1.findViewById(R.id.RouteList);
		// Position 2 is the third stop, Lalbagh Main Gate. Its name travels through the static
		// BusStopTransfer, and F3Activity fills its location field from it.
		stops.performItemClick(null, 2, 2);
		Intent next = shadowOf(f1).getNextStartedActivity();
		assertEquals(F3Activity.class.getName(), next.getComponent().getClassName());
		assertEquals("Lalbagh Main Gate", HomeActivity.BusStopTransfer);

		F3Activity f3 = Robolectric.buildActivity(F3Activity.class, next).setup().get();
		assertEquals("Lalbagh Main Gate", ((AutoCompleteTextView) f3.findViewById(R.id.SpinnerLocation)).getText().toString());
	}
}
