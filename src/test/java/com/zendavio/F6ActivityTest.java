/*
 * Exercises the nearby-stops screen under Robolectric: its nearby tab, location reminder, map
 * button, and the real-time tab that lists and posts bus sightings. setUp loads the bus data
 * through HomeActivity, clears the static reminder, location and points state shared between
 * screens, and queues one geocoder address, so every location delivered by atTownHall is named by
 * the same sub-locality. html reads what a WebView was last given through loadDataWithBaseURL, and
 * Phone.waitFor polls it while the screen fills views from other threads. Sightings are posted
 * with TwitterUpdate under the Phone.Twitter rule.
 */
package com.zendavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Dialog;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TabHost;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AnsweringGeocoder.class)
public class F6ActivityTest {

	/**
	 * Sighting text shared by the tests; its posted form prefixes it with "Real:", the poster in
	 * bold and points in brackets.
	 */
	static final String AT_TOWN_HALL = "1A was spotted at Town Hall travelling towards Jayanagar";
	@Rule
	public Phone.Twitter twitter = new Phone.Twitter();

	@Before
	public void setUp() throws Exception {
		Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity.reminder = 0;
		HomeActivity.reminder_location = HomeActivity.current_location = HomeActivity.keyBMTCStops = "";
		HomeActivity.latitude = HomeActivity.longitude = 0;
		HomeActivity.points = 0;
		Address address = new Address(Locale.ENGLISH);
		address.setSubLocality("Sampangi Rama Nagar");
		Phone.AnsweringGeocoder.answer = Collections.singletonList(address);
	}

	static String html(View webView) {
		ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) webView).getLastLoadDataWithBaseURL();
		// Empty string when nothing has been loaded yet, so callers can poll with contains before
		// the first load.
		return data == null ? "" : data.data;
	}

	/** Opens the screen on a phone with wifi, or with no network. */
	static F6Activity open(boolean online) {
		Phone.online(online);
		return Robolectric.buildActivity(F6Activity.class).setup().get();
	}

	/** The phone's network location moves to Town Hall. */
	static void atTownHall() {
		// Town Hall's coordinates from the network provider, timed now; the idle below runs the
		// location handling the screen posts to the main looper.
		Location location = new Location("network");
		location.setLatitude(12.9634);
		location.setLongitude(77.5855);
		location.setTime(System.currentTimeMillis());
		shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
				.simulateLocation(location);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void nearbyTabShowsTheLocationAndTheFiveNearestStopsOrThatItIsOffline() {
		F6Activity f6 = open(true);
		atTownHall();
		String shown = html(f6.findViewById(R.id.Current_Location));
		// The location is named by the queued sub-locality; stops are listed nearest first,
		// numbered 1 to 5 and separated by <BR>, and Jayanagar, beyond the fifth, is left out.
		assertTrue(shown, shown.contains("Sampangi Rama Nagar"));
		assertTrue(shown, shown.contains(" 1. Town Hall<BR> 2. Corporation<BR> 3. Lalbagh Main Gate<BR>"
				+ " 4. Kempegowda Bus Station<BR> 5. South End Circle<BR>"));
		assertFalse(shown, shown.contains("Jayanagar"));

		f6 = open(false);
		assertTrue(html(f6.findViewById(R.id.Current_Location)).startsWith("Unable to connect to the network."));
	}

	@Test
	public void reminderVibratesWhenItsStopIsNearbyAndCanBeUnset() {
		F6Activity f6 = open(true);
		// Tapping the unset view opens the reminder dialog; setting South End Circle closes it and
		// shows the set view instead.
		f6.findViewById(R.id.myReminderUnset).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		((AutoCompleteTextView) dialog.findViewById(R.id.auto_location_reminder)).setText("South End Circle");
		dialog.findViewById(R.id.button_location_reminder_set).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(View.VISIBLE, f6.findViewById(R.id.myReminderSet).getVisibility());

		atTownHall();
		// From Town Hall, South End Circle is near enough to raise the reminder: a toast and a 500
		// ms vibration.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("South End Circle is closing by."));
		assertEquals(500, shadowOf((Vibrator) f6.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

		f6.findViewById(R.id.myReminderSet).performClick();
		assertEquals(View.VISIBLE, f6.findViewById(R.id.myReminderUnset).getVisibility());
		// Toasts are cleared so the null below proves the second visit to Town Hall raised nothing
		// once the reminder was unset.
		ShadowToast.reset();
		atTownHall();
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void closingTheScreenBeforeALocationEndsItsRequestButNotASetReminder() {
		LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		Phone.online(true);
		ActivityController<F6Activity> screen = Robolectric.buildActivity(F6Activity.class).setup();
		// With no reminder, destroying the screen removes its single network request; once a
		// reminder is set, that request outlives the screen.
		assertEquals(1, shadowOf(locations).getLegacyLocationRequests("network").size());
		screen.pause().stop().destroy();
		assertTrue(shadowOf(locations).getLegacyLocationRequests("network").isEmpty());

		screen = Robolectric.buildActivity(F6Activity.class).setup();
		screen.get().findViewById(R.id.myReminderUnset).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((AutoCompleteTextView) dialog.findViewById(R.id.auto_location_reminder)).setText("South End Circle");
		dialog.findViewById(R.id.button_location_reminder_set).performClick();
		screen.pause().stop().destroy();
		assertEquals(1, shadowOf(locations).getLegacyLocationRequests("network").size());
	}

	@Test
	public void realtimeTabListsThePostedSightings() throws Exception {
		// Only the "Real:"-prefixed post is a sighting; the plain comment about crowding must not
		// reach this tab.
		new TwitterUpdate().sendToTwitter("Real:<b>rider@gmail.com</b>(4P)" + AT_TOWN_HALL);
		new TwitterUpdate().sendToTwitter("1A is crowded in the evening");
		F6Activity f6 = open(true);
		// Robolectric's TabHost keeps no tab views to tap: choose the tab as a tap does
		((TabHost) f6.findViewById(android.R.id.tabhost)).setCurrentTab(1);
		assertEquals(View.VISIBLE, f6.findViewById(R.id.layout1).getVisibility());
		View updates = f6.findViewById(R.id.User_Updates);
		// The sightings load off the main thread, so the test waits for the text before asserting;
		// the shown line drops the "Real:" prefix.
		Phone.waitFor(() -> html(updates).contains(AT_TOWN_HALL));
		assertTrue(html(updates), html(updates).contains("<b>rider@gmail.com</b>(4P)" + AT_TOWN_HALL));
		assertFalse(html(updates).contains("crowded"));
	}

	@Test
	public void spottingABusPostsItWithTheAccountAndGivesTwoPoints() throws Exception {
		shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
				.addAccount(new Account("rider@gmail.com", "com.google"));
		F6Activity f6 = open(true);
		View updates = f6.findViewById(R.id.User_Updates);
		// Waiting for "No user comments" makes sure the first load of updates has finished before
		// the dialog is used.
		Phone.waitFor(() -> html(updates).contains("No user comments"));
		f6.findViewById(R.id.eye_spy).performClick();
		Dialog spotted = ShadowDialog.getLatestDialog();
		assertTrue(spotted.isShowing());
		spotted.findViewById(R.id.postSpotted).performClick();
		assertEquals("Please select all details!", ShadowToast.getTextOfLatestToast());

		AutoCompleteTextView bus = (AutoCompleteTextView) spotted.findViewById(R.id.SpinnerBusSpot_1);
		// Eight suggestions, matching the eight rows of the loaded bus data; 1A is then chosen as
		// a tapped suggestion would be, at position 1.
		Phone.waitFor(() -> bus.getAdapter() != null && bus.getAdapter().getCount() == 8);
		bus.setText("1A");
		bus.getOnItemClickListener().onItemClick(null, null, 1, 1);
		Spinner towards = (Spinner) spotted.findViewById(R.id.SpinnerDirection);
		Spinner at = (Spinner) spotted.findViewById(R.id.SpinnerAt);
		// Choosing 1A fills both spinners: index 2 is Jayanagar for direction and Town Hall among
		// the five stops.
		assertEquals("Jayanagar", towards.getAdapter().getItem(2));
		assertEquals(5, at.getAdapter().getCount());
		assertEquals("Town Hall", at.getAdapter().getItem(2));
		// the stop or the direction left at "<Select>" is not posted
		ShadowToast.reset();
		spotted.findViewById(R.id.postSpotted).performClick();
		at.setSelection(2);
		spotted.findViewById(R.id.postSpotted).performClick();
		// Both posts, with nothing and then with only the stop chosen, are refused: two toasts,
		// the dialog stays open and no points are given.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("Please select all details!", ShadowToast.getTextOfLatestToast());
		assertTrue(spotted.isShowing());
		assertEquals(0, HomeActivity.points);
		towards.setSelection(2);
		spotted.findViewById(R.id.postSpotted).performClick();
		Phone.waitFor(() -> html(updates).contains(AT_TOWN_HALL));
		// The accepted post shows the account with (2P), and a freshly built F8Activity reads the
		// same two points.
		assertTrue(html(updates), html(updates).contains("<b>rider@gmail.com</b>(2P)" + AT_TOWN_HALL));
		F8Activity f8 = Robolectric.buildActivity(F8Activity.class).setup().get();
		assertEquals("2 points", F8ActivityTest.text(f8, R.id.myPoints));
	}

	@Test
	public void mapButtonShowsTheCurrentLocation() throws Exception {
		F6Activity f6 = open(true);
		atTownHall();
		f6.findViewById(R.id.myMap).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		GoogleMap map = ((MapFragment) f6.getFragmentManager().findFragmentById(R.id.map)).getMap();
		// The marker is added after the map dialog opens, so the test waits for the markers list
		// to fill.
		Phone.waitFor(() -> !map.markers.isEmpty());
		Marker marker = map.markers.get(0);
		// It sits at the Town Hall coordinates to within 1e-9, takes the geocoder sub-locality as
		// its title and has its info window open.
		assertEquals(12.9634, marker.position.latitude, 1e-9);
		assertEquals(77.5855, marker.position.longitude, 1e-9);
		assertEquals("Sampangi Rama Nagar", marker.title);
		assertTrue(marker.infoWindowShown);
	}
}
