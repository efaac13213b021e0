/*
 * Tests the bookmark screen against bookmark_bus.csv in the app's private files. Each test writes
 * the comma-ended list of bus numbers before building the screen. It then checks the spinner of
 * buses, the HTML shown in the details WebView, and the file as rewritten after a bus is
 * unstarred.
 */
package com.zendavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {

	@Before
	public void setUp() {
		// The home screen is built before any other screen. reverse and the bookmark list are
		// static, so they outlive a test and are reset here; otherwise one test's direction flip
		// or list would leak into the next.
		Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity.reverse = 0;
		Bookmark.bookmarks.clear();
	}

	/**
	 * MODE_PRIVATE replaces the file's contents. Each entry ends in a comma, so "1,KIAS-8," holds
	 * two buses.
	 */
	static void saveBookmarks(String line) throws Exception {
		FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("bookmark_bus.csv", Context.MODE_PRIVATE);
		out.write(line.getBytes());
		out.close();
	}

	/**
	 * Reads the whole file back as one string; once the last bus is unstarred it is "".
	 */
	static String savedBookmarks() throws Exception {
		return new String(Files.readAllBytes(RuntimeEnvironment.getApplication().getFileStreamPath("bookmark_bus.csv").toPath()));
	}

	/**
	 * The screen's first page comes through loadData, but a page shown after a selection change
	 * comes through loadDataWithBaseURL; this helper reads the latter.
	 */
	static String shown(WebView view) {
		return shadowOf(view).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void listsTheBookmarkedBusesShowsReversesAndUnstarsThem() throws Exception {
		// The spinner lists the buses in file order, and the first is shown at once.
		saveBookmarks("1,KIAS-8,");
		Bookmark screen = Robolectric.buildActivity(Bookmark.class).setup().get();
		Spinner buses = (Spinner) screen.findViewById(R.id.SpinnerBookmark);
		WebView details = (WebView) screen.findViewById(R.id.DetailedView);
		assertEquals(2, buses.getAdapter().getCount());
		assertEquals("1", buses.getAdapter().getItem(0).toString());
		assertEquals("KIAS-8", buses.getAdapter().getItem(1).toString());
		assertTrue(shadowOf(details).getLastLoadData().data.contains("Bus No: 1<"));

		buses.setSelection(1);
		// Idling the main looper lets the spinner's selection listener run.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shown(details).contains("Bus No: KIAS-8<"));
		assertTrue(shown(details).contains("from<b> Kempegowda International Airport</b> to <b>Banashankari"));

		// Reverse toggles the direction, so a second click restores the first one.
		screen.findViewById(R.id.reverse).performClick();
		assertTrue(shown(details).contains("from<b> Banashankari</b> to <b>Kempegowda International Airport"));
		screen.findViewById(R.id.reverse).performClick();
		assertTrue(shown(details).contains("from<b> Kempegowda International Airport</b> to <b>Banashankari"));

		// Unstarring removes the shown bus from the spinner and the file. The remaining bus is
		// then selected and shown through loadData again.
		screen.findViewById(R.id.bookmark).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, buses.getAdapter().getCount());
		assertEquals("1", buses.getSelectedItem().toString());
		assertTrue(shadowOf(details).getLastLoadData().data.contains("Bus No: 1<"));
		assertEquals("1,", savedBookmarks());
	}

	@Test
	public void showsTheMessageWhenNoneAndAfterTheLastIsUnstarred() throws Exception {
		Bookmark screen = Robolectric.buildActivity(Bookmark.class).setup().get();
		WebView details = (WebView) screen.findViewById(R.id.DetailedView);
		assertTrue(shadowOf(details).getLastLoadData().data.startsWith("No bus numbers have been bookmarked yet"));
		assertEquals(View.GONE, screen.findViewById(R.id.SpinnerBookmark).getVisibility());

		saveBookmarks("G-2,");
		screen = Robolectric.buildActivity(Bookmark.class).setup().get();
		details = (WebView) screen.findViewById(R.id.DetailedView);
		assertTrue(shadowOf(details).getLastLoadData().data.contains("Bus No: G-2<"));
		// Unstarring the only bookmark brings back the empty-list message, hides both the spinner
		// and the star, and leaves the file empty.
		screen.findViewById(R.id.bookmark).performClick();
		assertTrue(shadowOf(details).getLastLoadData().data.startsWith("No bus numbers have been bookmarked yet"));
		assertEquals(View.GONE, screen.findViewById(R.id.SpinnerBookmark).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.bookmark).getVisibility());
		assertEquals("", savedBookmarks());
	}
}
