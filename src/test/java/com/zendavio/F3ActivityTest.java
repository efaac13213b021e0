/*
 * Drives the stop-search screen under Robolectric: each test starts from freshly loaded bus data
 * and cleared screen-to-screen statics, picks a stop from the auto-complete field and checks the
 * bus rows listed for it. chooseStop and rows turn the list adapter into "routeplan: route1"
 * strings so expected results read as plain lists. Other tests follow a tapped row into the bus
 * screen, feed a network location in to fill the nearest stop, and count location requests across
 * the lifecycle.
 */
package com.zendavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AnsweringGeocoder.class)
public class F3ActivityTest {

	private ActivityController<F3Activity> screen;
	private F3Activity f3;

	@Before
	public void setUp() throws Exception {
		// Building HomeActivity first loads the static bus data F3Activity reads; the statics
		// reset after it are shared between screens and are cleared so one test's choices cannot
		// leak into the next.
		Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity.LocationTransfer = "";
		HomeActivity.BusStopTransfer = "";
		HomeActivity.current_location = "";
		HomeActivity.keyBMTCStops = "";
		HomeActivity.latitude = 0.0;
		HomeActivity.longitude = 0.0;
		Phone.online(true);
		screen = Robolectric.buildActivity(F3Activity.class).setup();
		f3 = screen.get();
		// the screen fills its stop list from a thread
		AutoCompleteTextView stop = (AutoCompleteTextView) f3.findViewById(R.id.SpinnerLocation);
		// The assertion after the wait fails setUp if the list is still empty when the wait ends.
		Phone.waitFor(() -> stop.getAdapter().getCount() > 0);
		assertTrue(stop.getAdapter().getCount() > 0);
	}

	/** Picks a stop from SpinnerLocation's suggestions and waits till its search is done. */
	private List<String> chooseStop(String name) throws Exception {
		AutoCompleteTextView stop = (AutoCompleteTextView) f3.findViewById(R.id.SpinnerLocation);
		ListAdapter suggestions = stop.getAdapter();
		// Stays -1 when nothing matches; the loop does not break, so a name offered twice resolves
		// to its last position.
		int position = -1;
		for (int i = 0; i < suggestions.getCount(); i++)
			if (suggestions.getItem(i).toString().equals(name))
				position = i;
		assertTrue(name + " offered", position >= 0);
		stop.setText(suggestions.getItem(position).toString());
		// No drop-down is shown to tap, so the listener is called directly with a null parent and
		// view and the position doubling as the id.
		stop.getOnItemClickListener().onItemClick(null, null, position, position);
		// The latest dialog is taken as the search's progress dialog; rows are read only after it
		// closes, so they hold the finished result.
		Dialog searching = ShadowDialog.getLatestDialog();
		Phone.waitFor(() -> !searching.isShowing());
		assertFalse(searching.isShowing());
		return rows();
	}

	private List<String> rows() {
		ListAdapter adapter = f3.getListView().getAdapter();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			Map<?, ?> row = (Map<?, ?>) adapter.getItem(i);
			// Example: a row with routeplan 1 and route1 "Kempegowda Bus Station to Jayanagar"
			// becomes "1: Kempegowda Bus Station to Jayanagar"; a missing key prints as null.
			rows.add(row.get("routeplan") + ": " + row.get("route1"));
		}
		return rows;
	}

	@Test
	public void choosingAStopListsEveryBusThatStopsThere() throws Exception {
		assertEquals(Arrays.asList("1: Kempegowda Bus Station to Jayanagar",
				"KIAS-8: Kempegowda International Airport to Banashankari"), chooseStop("Corporation"));
	}

	@Test
	public void aStopNoBusServesGivesAnEmptyList() throws Exception {
		// chooseStop asserts the stop is offered, so an empty list here means no route serves it,
		// not that the stop is unknown.
		assertEquals(new ArrayList<String>(), chooseStop("Cubbon Park"));
	}

	@Test
	public void tappingABusOpensF1ActivityOnThatBus() throws Exception {
		chooseStop("Hebbal");
		ListView lv = f3.getListView();
		int kias = rows().indexOf("KIAS-8: Kempegowda International Airport to Banashankari");
		assertTrue(kias >= 0);
		// performItemClick takes the row's view, built from the adapter at the same index.
		lv.performItemClick(lv.getAdapter().getView(kias, null, lv), kias, kias);
		assertEquals("KIAS-8", HomeActivity.LocationTransfer);
		Intent started = shadowOf(f3).getNextStartedActivity();
		assertEquals(F1Activity.class.getName(), started.getComponent().getClassName());

		// F1Activity is built from the captured intent to check that it opens with KIAS-8
		// selected.
		F1Activity f1 = Robolectric.buildActivity(F1Activity.class, started).setup().get();
		assertEquals("KIAS-8", ((Spinner) f1.findViewById(R.id.SpinnerBusNo)).getSelectedItem().toString());
	}

	private Location networkLocation(double latitude, double longitude) {
		Location here = new Location(LocationManager.NETWORK_PROVIDER);
		here.setLatitude(latitude);
		here.setLongitude(longitude);
		here.setTime(System.currentTimeMillis());
		return here;
	}

	private LocationManager locations() {
		return (LocationManager) f3.getSystemService(Context.LOCATION_SERVICE);
	}

	private String currentStop(double latitude, double longitude) {
		Address address = new Address(Locale.getDefault());
		address.setSubLocality("Somewhere");
		// The geocoder answer is queued before the location arrives; the stop returned comes from
		// the coordinates, not from this sub-locality.
		Phone.AnsweringGeocoder.answer = Arrays.asList(address);
		ToggleButton current = (ToggleButton) f3.findViewById(R.id.toggleButton1);
		current.performClick();
		assertTrue(current.isChecked());
		assertEquals("Your current location is being identified.Please ensure GPS/Location is enabled",
				ShadowToast.getTextOfLatestToast());
		LocationManager lm = (LocationManager) f3.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).simulateLocation(networkLocation(latitude, longitude));
		// Idling the main looper runs the work the location posts; after it the toggle is off
		// again and the stop field holds the nearest stop.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(current.isChecked());
		return ((AutoCompleteTextView) f3.findViewById(R.id.SpinnerLocation)).getText().toString();
	}

	@Test
	public void currentLocationFillsTheNearestStop() throws Exception {
		// a little north of Mekhri Circle (13.0143,77.5838); latlon starts with a stop whose coordinates are "-"
		assertEquals("Mekhri Circle", currentStop(13.0160, 77.5840));
	}

	@Test
	public void leavingTheScreenStopsTheLocationRequestAndComingBackRenewsIt() throws Exception {
		((ToggleButton) f3.findViewById(R.id.toggleButton1)).performClick();
		// The network request count goes 1 after the tap, 0 after pause and stop, 1 after restart
		// through resume, and 0 after destroy.
		assertEquals(1, shadowOf(locations()).getLegacyLocationRequests(LocationManager.NETWORK_PROVIDER).size());
		screen.pause().stop();
		assertTrue(shadowOf(locations()).getLegacyLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
		screen.restart().start().resume();
		assertEquals(1, shadowOf(locations()).getLegacyLocationRequests(LocationManager.NETWORK_PROVIDER).size());
		screen.pause().stop().destroy();
		assertTrue(shadowOf(locations()).getLegacyLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
	}
}
