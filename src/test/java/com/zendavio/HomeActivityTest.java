/*
 * Covers the entry screens and the shared route data under Robolectric: the splash hands over to
 * HomeActivity, which loads the static bus, stop, coordinate and timing tables the other screens
 * read; the home buttons open their screens; and printRoute and printReverseRoute render a bus's
 * route as HTML from that data. The last test checks that distances use a decimal point even when
 * the default locale writes a comma.
 */
package com.zendavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@Test
	public void splashHandsOverToHomeWhichLoadsTheBusData() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		Intent next;
		// The hand-over is not immediate, so the next started activity is polled every 100 ms for
		// up to 20 seconds.
		long deadline = System.currentTimeMillis() + 20000;
		while ((next = shadowOf(splash).getNextStartedActivity()) == null && System.currentTimeMillis() < deadline)
			Thread.sleep(100);
		assertTrue(splash.isFinishing());
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

		Robolectric.buildActivity(HomeActivity.class, next).setup();
		// Eight buses are loaded; row 0 of bus_database is bus 1, with Kempegowda Bus Station at
		// column 12.
		assertEquals(8, HomeActivity.row);
		assertEquals("1", HomeActivity.bus_database[0][0]);
		assertEquals("Kempegowda Bus Station", HomeActivity.bus_database[0][12]);
		assertTrue(HomeActivity.source.contains("Cubbon Park"));
		// latlon is a flat list in which each stop name is followed by a coordinate, so the name's
		// index + 1 gives "12.9767".
		assertEquals("12.9767", HomeActivity.latlon.get(HomeActivity.latlon.indexOf("Kempegowda Bus Station") + 1));
		assertTrue(HomeActivity.timings.contains("1,Corporation,Jayanagar,06:08"));
		assertEquals("Daily", HomeActivity.timings_detail.get(3));
	}

	@Test
	public void homeButtonsOpenTheirScreensAndSearchOpensSearch() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// Parallel arrays: clicking buttons[i] must start screens[i].
		int[] buttons = { R.id.home_btn_feature1, R.id.home_btn_feature2, R.id.home_btn_feature3, R.id.home_btn_feature4,
				R.id.home_btn_feature5, R.id.home_btn_feature6, R.id.home_btn_feature8, R.id.home_btn_feature9 };
		Class<?>[] screens = { F1Activity.class, F2Activity.class, F3Activity.class, F4Activity.class,
				Bookmark.class, F6Activity.class, F8Activity.class, OrdinaryServ.class };
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
		// the title bar's search button sits beside the title
		ViewGroup titleBar = (ViewGroup) home.findViewById(R.id.title_text).getParent();
		titleBar.getChildAt(1).performClick();
		assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void printRouteAndReverseRouteShowTheBusFromTheData() {
		Robolectric.buildActivity(HomeActivity.class).setup();
		// printRoute returns the HTML and also fills the static smsstr with the stops, one per
		// line.
		String route = HomeActivity.printRoute("1");
		assertTrue(route.contains("from<b> Kempegowda Bus Station</b> to <b>Jayanagar"));
		assertTrue(route.contains("Typically frequency is <b>10</b> hrs. Peak hours frequency is <b>5</b>"));
		assertTrue(route.contains("The adult fare is <b>Rs.15/-</b>"));
		assertTrue(route.contains("Timings at Kempegowda Bus Station </b></td></tr><tr><td colspan=2>06:00 06:30 07:00 07:30"));
		assertTrue(route.contains("<li>Kempegowda Bus Station<font color=#800000><br>(<i>06:00</i>)</font></li><li>Corporation"));
		assertTrue(HomeActivity.smsstr.contains("Route:Kempegowda Bus Station\nCorporation\nLalbagh Main Gate\nSouth End Circle\nJayanagar\n"));

		// The reverse route starts from Jayanagar with its own first time, 06:45.
		String reverse = HomeActivity.printReverseRoute("1");
		assertTrue(reverse.contains("from<b> Jayanagar</b> to <b>Kempegowda Bus Station"));
		assertTrue(reverse.contains("Timings at Jayanagar </b></td></tr><tr><td colspan=2>06:45 07:15 07:45 08:15"));
		assertTrue(reverse.contains("<li>Jayanagar<font color=#800000><br>(<i>06:45</i>)</font></li><li>South End Circle"));
		// a special service shows its kind, an ordinary bus "Ordinary"
		assertTrue(HomeActivity.printRoute("KIAS-8").contains("This bus is a <b>Vayu Vajra </b>"));
		assertTrue(route.contains("This bus is a <b>Ordinary </b>"));
	}

	@Test
	public void kmBetweenStopsAreShownOnAPhoneWhoseLocaleWritesADecimalComma() {
		Robolectric.buildActivity(HomeActivity.class).setup();
		Locale locale = Locale.getDefault();
		// The German locale writes decimals with a comma; restoring the default in finally keeps
		// it from leaking into later tests.
		Locale.setDefault(Locale.GERMANY);
		try {
			HomeActivity.printRoute("1");
			// The first row of mylist holds 1.9 Kms on route 1 and 1.3 Kms on its reverse, written
			// with a point in both.
			assertEquals("1.9 Kms", HomeActivity.mylist.get(0).get("distance"));
			HomeActivity.printReverseRoute("1");
			assertEquals("1.3 Kms", HomeActivity.mylist.get(0).get("distance"));
		} finally {
			Locale.setDefault(locale);
		}
	}
}
