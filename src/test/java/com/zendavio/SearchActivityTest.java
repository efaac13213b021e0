package com.zendavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.webkit.WebView;
import android.widget.Spinner;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
	SearchActivity screen;
	AutoCompleteTextView bus;
	WebView details;

	@Before
	public void setUp() {
		// reverse, LocationTransfer and both bookmark lists are statics that outlive a test. They
		// are reset so that only this test's files and clicks decide what is shown.
		Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity.reverse = 0;
		HomeActivity.LocationTransfer = "";
		SearchActivity.bookmarks.clear();
		Bookmark.bookmarks.clear();
	}

	void open() {
		screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
		bus = (AutoCompleteTextView) screen.findViewById(R.id.Autocomplete1);
		details = (WebView) screen.findViewById(R.id.DetailedAll);
	}

	/** The user types a bus number and taps it in the suggestions. */
	void choose(String number) {
		int position = 0;
		// onItemClick needs the adapter position. If the number is not in the list, getItem fails
		// once the position runs past the end.
		while (!bus.getAdapter().getItem(position).toString().equals(number))
			position++;
		// false skips filtering, so the adapter positions stay as they were found.
		bus.setText(number, false);
		bus.getOnItemClickListener().onItemClick(null, null, position, position);
	}

	String shown() {
		return shadowOf(details).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void findsABusByNumberShowsAndReversesItsDetails() {
		open();
		assertEquals(8, bus.getAdapter().getCount());
		choose("KIAS-8");
		assertTrue(shown().contains("Bus No: KIAS-8<"));
		assertTrue(shown().contains("from<b> Kempegowda International Airport</b> to <b>Banashankari"));
		// From the airport the route reaches Hebbal before Mekhri Circle. Reversing swaps that
		// order.
		assertTrue(shown().indexOf("Hebbal") < shown().indexOf("Mekhri Circle"));

		screen.findViewById(R.id.reverseSearch).performClick();
		assertTrue(shown().contains("from<b> Banashankari</b> to <b>Kempegowda International Airport"));
		assertTrue(shown().indexOf("Mekhri Circle") < shown().indexOf("Hebbal"));
		screen.findViewById(R.id.reverseSearch).performClick();
		assertTrue(shown().contains("from<b> Kempegowda International Airport</b> to <b>Banashankari"));

		// a number that no bus has, typed and reversed both ways, does not stop the screen
		bus.setText("99Z", false);
		screen.findViewById(R.id.reverseSearch).performClick();
		screen.findViewById(R.id.reverseSearch).performClick();
		assertFalse(screen.isFinishing());
	}

	@Test
	public void timingsOpensF1ActivityWithTheChosenBusOnlyOnceOneIsChosen() {
		open();
		screen.findViewById(R.id.buttonTimings).performClick();
		// With no bus chosen, the timings button starts nothing.
		assertNull(shadowOf(screen).getNextStartedActivity());

		choose("1A");
		screen.findViewById(R.id.buttonTimings).performClick();
		// The chosen bus reaches F1Activity through the static LocationTransfer.
		assertEquals("1A", HomeActivity.LocationTransfer);
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(F1Activity.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void showsTheRouteMapOnlineAndAsksForInternetOffline() {
		open();
		choose("1");
		// Offline, the map dialog never opens and only a toast asks for a connection.
		Phone.online(false);
		screen.findViewById(R.id.correctSearch).performClick();
		assertEquals("Please enable internet connection!", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.dialog.isShowing());

		Phone.online(true);
		screen.findViewById(R.id.correctSearch).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		GoogleMap map = ((MapFragment) screen.getFragmentManager().findFragmentById(R.id.map)).getMap();
		// Route 1 has five stops, so there is one marker per stop and a single polyline through
		// all five.
		assertEquals(5, map.markers.size());
		assertEquals("1.Kempegowda Bus Station", map.markers.get(0).title);
		assertTrue(map.markers.get(0).infoWindowShown);
		assertEquals("5.Jayanagar", map.markers.get(4).title);
		assertEquals(1, map.polylines.size());
		assertEquals(5, map.polylines.get(0).points.size());
		// The camera centres on the first stop, Kempegowda Bus Station, at latitude 12.9767.
		assertEquals(12.9767, map.camera.target.latitude, 1e-6);
	}

	@Test
	public void starsTheBusBesideTheBookmarksAlreadySaved() throws Exception {
		// Each saved bus number is followed by a comma.
		BookmarkTest.saveBookmarks("1,KIAS-8,");
		open();
		ImageView star = (ImageView) screen.findViewById(R.id.bookmarkSearch);
		choose("AS-5");
		star.performClick();
		// The new bus is appended after the bookmarks already saved.
		assertEquals("1,KIAS-8,AS-5,", BookmarkTest.savedBookmarks());
		assertEquals(R.drawable.star_bookmark_selected, shadowOf(star.getDrawable()).getCreatedFromResId());
		Bookmark bookmarks = Robolectric.buildActivity(Bookmark.class).setup().get();
		// The Bookmark screen reads the same file and lists all three.
		assertEquals(3, ((Spinner) bookmarks.findViewById(R.id.SpinnerBookmark)).getAdapter().getCount());

		// A second tap removes the bus and restores the plain star.
		star.performClick();
		assertEquals("1,KIAS-8,", BookmarkTest.savedBookmarks());
		assertEquals(R.drawable.star_bookmark, shadowOf(star.getDrawable()).getCreatedFromResId());
	}
}
