/*
 * Tests the route planner, which fills the static F2Activity.list from the From and To fields. It
 * offers direct buses, one-change plans ordered by stop count, and a via spinner for plans with
 * two changes. The search runs on its own thread, so each helper types a stop, completes it
 * through the drop-down and waits until a result or the via spinner appears. Rows are read back
 * from the row views as their non-empty line texts joined by "|".
 */
package com.zendavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class F2ActivityTest {
	private F2Activity f2;
	private AutoCompleteTextView from, to;
	private Spinner via;

	@Before
	public void setUp() throws Exception {
		Robolectric.buildActivity(HomeActivity.class).setup();
		// The list is static and would still hold a result from an earlier test, which would
		// satisfy the waits in search() at once.
		F2Activity.list.clear();
		f2 = Robolectric.buildActivity(F2Activity.class).setup().get();
		from = (AutoCompleteTextView) f2.findViewById(R.id.SpinnerFrom);
		to = (AutoCompleteTextView) f2.findViewById(R.id.SpinnerTo);
		via = (Spinner) f2.findViewById(R.id.SpinnerMid);
		Phone.waitFor(() -> from.getAdapter().getCount() > 0); // "Initializing ..." fills the stop pickers
	}

	@Test
	public void directBusesAreListedWithTheirStops() throws Exception {
		search(from, "Kempegowda Bus Station");
		search(to, "Jayanagar");
		// Each row reads "Route Plan n (k stops)", then each leg followed by its bus numbers.
		assertEquals("[Route Plan 1 (4 stops)|1.Kempegowda Bus Station to Jayanagar| 1, 1A]", rows());
	}

	@Test
	public void withoutDirectBusOneChangePlansAreOrderedByStops() throws Exception {
		search(to, "Banashankari");
		search(from, "Kempegowda Bus Station");
		// Plans are sorted by stop count: 2 stops before 6.
		assertEquals("[Route Plan 1 (2 stops)|1.Kempegowda Bus Station to Corporation| 1|2.Corporation to Banashankari| KIAS-8,"
				+ " Route Plan 2 (6 stops)|1.Kempegowda Bus Station to Jayanagar| 1, 1A|2.Jayanagar to Banashankari| 1E]", rows());
	}

	@Test
	public void withNeitherAViaStopGivesTwoChangePlansOrNoRoute() throws Exception {
		search(from, "Yeshwanthpur");
		search(to, "Electronic City");
		// With no route of at most one change, the via spinner and EditMid appear, "<Select>"
		// comes first, and no plans are shown until a via stop is chosen.
		assertEquals(View.VISIBLE, via.getVisibility());
		assertEquals(View.VISIBLE, f2.findViewById(R.id.EditMid).getVisibility());
		assertEquals("<Select>", items(via).get(0));
		assertTrue(items(via).contains("Mekhri Circle") && items(via).contains("Hebbal"));
		assertEquals("[]", rows());

		chooseVia("Hebbal");
		// the count is the sum of the three legs' stops
		assertEquals("[Route Plan 1 (6 stops)|1.Yeshwanthpur to Hebbal| G-2|2.Hebbal to Silk Board| V-500D"
				+ "|3.Silk Board to Electronic City| AS-5]", rows());
		chooseVia("Mekhri Circle");
		// A via stop from which no legs connect gives the single "No Route Available" row.
		assertEquals("[No Route Available]", rows());

		// the other way every leg's bus runs backwards, and still counts its stops
		search(from, "Electronic City");
		search(to, "Yeshwanthpur");
		chooseVia("Silk Board");
		assertEquals("[Route Plan 1 (6 stops)|1.Electronic City to Silk Board| AS-5|2.Silk Board to Hebbal| V-500D"
				+ "|3.Hebbal to Yeshwanthpur| G-2]", rows());
	}

	@Test
	public void sameStopTwiceOrAnEmptyFieldAsksForFromAndTo() throws Exception {
		search(from, "Hebbal");
		// With one field empty the list holds only the message row, and tapping it does not open
		// the bus list.
		assertEquals("[Please select From and To!]", rows());
		// the message has no buses to list
		f2.getListView().performItemClick(null, 0, 0);
		assertEquals(View.VISIBLE, f2.findViewById(R.id.TableLayout1).getVisibility());
		assertEquals(View.GONE, f2.findViewById(R.id.TableLayout3).getVisibility());
		search(to, "Hebbal");
		assertEquals("[Please select From and To!]", rows());
	}

	@Test
	public void fromAndToArePickedFromTheStopList() {
		ListView stops = (ListView) f2.findViewById(R.id.listbus);
		// Each back button opens the stop list for its field; picking a stop fills that field and
		// returns to the planner, leaving the other field as it was.
		f2.findViewById(R.id.backFromTolist1).performClick();
		assertEquals(View.GONE, f2.findViewById(R.id.TableLayout1).getVisibility());
		assertEquals(View.VISIBLE, f2.findViewById(R.id.TableLayout2).getVisibility());
		stops.performItemClick(null, items(stops).indexOf("Hebbal"), 0);
		assertEquals("Hebbal", from.getText().toString());
		assertEquals(View.VISIBLE, f2.findViewById(R.id.TableLayout1).getVisibility());
		assertEquals(View.GONE, f2.findViewById(R.id.TableLayout2).getVisibility());

		f2.findViewById(R.id.backFromTolist2).performClick();
		stops.performItemClick(null, items(stops).indexOf("Silk Board"), 0);
		assertEquals("Silk Board", to.getText().toString());
		assertEquals("Hebbal", from.getText().toString());
	}

	@Test
	public void tappingAPlanListsItsBusesAndABusShowsItsRoute() throws Exception {
		search(from, "Kempegowda Bus Station");
		search(to, "Jayanagar");
		// Tapping plan 0 lists its buses, each with the leading space it had in the row.
		f2.getListView().performItemClick(null, 0, 0);
		assertEquals(View.GONE, f2.findViewById(R.id.TableLayout1).getVisibility());
		assertEquals(View.VISIBLE, f2.findViewById(R.id.TableLayout3).getVisibility());
		ListView buses = (ListView) f2.findViewById(R.id.listbusspecific);
		assertEquals("[ 1,  1A]", items(buses).toString());

		// Tapping a bus opens a dialog titled with its number, whose WebView shows its route with
		// stops such as Town Hall.
		buses.performItemClick(null, 1, 1);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("1A", shadowOf(dialog).getTitle().toString());
		String html = shadowOf((WebView) shadowOf(dialog).getView()).getLastLoadData().data;
		assertTrue(html.contains("Bus No: 1A") && html.contains("Town Hall") && html.contains("Lalbagh Main Gate"));
	}

	@Test
	public void openedWithExtrasFromAndToFillsBothFields() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), F2Activity.class)
				.putExtra("from", "Hebbal").putExtra("to", "Silk Board");
		F2Activity opened = Robolectric.buildActivity(F2Activity.class, intent).setup().get();
		assertEquals("Hebbal", ((TextView) opened.findViewById(R.id.SpinnerFrom)).getText().toString());
		assertEquals("Silk Board", ((TextView) opened.findViewById(R.id.SpinnerTo)).getText().toString());
	}

	// Both fields run their own copy of the search; buses run both ways; a new search replaces the last one.
	@Test
	public void eitherFieldSearchesBothWaysAndReplacesTheLastResult() throws Exception {
		search(from, "Banashankari");
		search(to, "Kempegowda Bus Station");
		// Banashankari to Kempegowda Bus Station mirrors the earlier KBS to Banashankari plans,
		// leg by leg in reverse.
		assertEquals("[Route Plan 1 (2 stops)|1.Banashankari to Corporation| KIAS-8|2.Corporation to Kempegowda Bus Station| 1,"
				+ " Route Plan 2 (6 stops)|1.Banashankari to Jayanagar| 1E|2.Jayanagar to Kempegowda Bus Station| 1, 1A]", rows());
		search(from, "Jayanagar");
		assertEquals("[Route Plan 1 (4 stops)|1.Jayanagar to Kempegowda Bus Station| 1, 1A]", rows());

		search(to, "Electronic City");
		// The via stops are rebuilt for each new pair, so Corporation is offered for one pair and
		// not for the next.
		assertTrue(items(via).contains("Corporation"));
		search(from, "Yeshwanthpur");
		assertEquals(View.VISIBLE, via.getVisibility());
		assertTrue(items(via).contains("Hebbal"));
		assertFalse(items(via).contains("Corporation"));

		search(to, "Yeshwanthpur");
		// When both fields hold the same stop, the via spinner is hidden again.
		assertEquals(View.GONE, via.getVisibility());
		assertEquals("[Please select From and To!]", rows());
	}

	// The search runs on its own thread: by its end it has found the via stops, which the main thread only shows
	@Test
	public void theSearchRunsOffTheMainThread() throws Exception {
		from.setText("Yeshwanthpur");
		to.setText("Electronic City");
		// Calling the field's listener directly starts the search without the drop-down.
		to.getOnItemClickListener().onItemClick(null, null, 0, 0);
		// The search thread is found as an instance of one of F2Activity's nested classes and
		// joined, for up to ten seconds each.
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (thread.getClass().getName().startsWith(F2Activity.class.getName() + "$"))
				thread.join(10000);
		// The thread has filled from_array before the main looper runs, and the spinner shows it
		// only after the idle.
		assertTrue(f2.from_array.contains("Hebbal"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, via.getVisibility());
		assertTrue(items(via).contains("Hebbal"));
	}

	/** Types the stop and taps it in the field's drop-down; waits for the search to show its result. */
	private void search(AutoCompleteTextView field, String stop) throws Exception {
		field.setText(stop);
		// Filtering the drop-down is asynchronous, so the typed stop must first appear in the
		// adapter.
		Phone.waitFor(() -> items(field.getAdapter()).contains(stop));
		field.showDropDown();
		// Idling after showDropDown fills the drop-down list so that setListSelection can pick the
		// stop's index.
		shadowOf(Looper.getMainLooper()).idle();
		field.setListSelection(items(field.getAdapter()).indexOf(stop));
		// performCompletion fires the field's item-click listener, which starts the search.
		field.performCompletion();
		// A search ends either with plans in the list or with the via spinner shown.
		Phone.waitFor(() -> !F2Activity.list.isEmpty() || via.getVisibility() == View.VISIBLE);
	}

	private void chooseVia(String stop) throws Exception {
		// setSelection(int) would also call the listener at once under Robolectric (ShadowAbsSpinner), so twice
		via.setSelection(items(via).indexOf(stop), false);
		Phone.waitFor(() -> F2Activity.list.isEmpty()); // the via search has started
		// The list is emptied when the via search starts and filled when it ends; waiting only for
		// a filled list would pass on the previous result.
		Phone.waitFor(() -> !F2Activity.list.isEmpty());
	}

	/** The rows of the plan list as shown: the texts of each row's lines joined by "|". */
	private String rows() {
		List<String> rows = new ArrayList<String>();
		// Empty lines are skipped, so a row's length depends on its number of legs.
		int[] lines = { R.id.tvchild1, R.id.tvchild2, R.id.tvchild3, R.id.tvchild4, R.id.tvchild5, R.id.tvchild6, R.id.tvchild7 };
		for (int i = 0; i < f2.getListAdapter().getCount(); i++) {
			// Passing a null convert view inflates a new row, so no recycled text carries over.
			View row = f2.getListAdapter().getView(i, null, f2.getListView());
			StringBuilder shown = new StringBuilder();
			for (int line : lines) {
				CharSequence text = ((TextView) row.findViewById(line)).getText();
				if (text.length() > 0)
					shown.append(shown.length() > 0 ? "|" : "").append(text);
			}
			rows.add(shown.toString());
		}
		return rows.toString();
	}

	private static List<String> items(android.widget.AdapterView<?> view) {
		return items(view.getAdapter());
	}

	private static List<String> items(Adapter adapter) {
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++)
			items.add(adapter.getItem(i).toString());
		return items;
	}
}
