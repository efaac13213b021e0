package com.zendavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The screen lists buses in groups of 25, chosen with the slider.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdinaryServTest {
	ActivityController<OrdinaryServ> controller;
	OrdinaryServ screen;
	Spinner numbers;
	WebView details;

	@Before
	public void setUp() {
		controller = Robolectric.buildActivity(OrdinaryServ.class).setup();
		screen = controller.get();
		numbers = (Spinner) screen.findViewById(R.id.SpinnerBusNo);
		details = (WebView) screen.findViewById(R.id.DetailedView);
	}

	void select(int position) {
		numbers.setSelection(position);
		// The spinner's listener runs through the main looper, so the looper is idled before the
		// WebView is read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	String shown() {
		// This screen loads its HTML with loadData, not loadDataWithBaseURL.
		return shadowOf(details).getLastLoadData().data;
	}

	@Test
	public void listsTheFirstGroupAndShowsTheChosenBus() {
		assertEquals("1", numbers.getAdapter().getItem(0).toString());
		assertEquals("1A", numbers.getAdapter().getItem(1).toString());
		assertEquals("1E", numbers.getAdapter().getItem(2).toString());
		assertTrue(shown().contains("<b>No:</b></td><td>1</td>"));
		select(2);
		assertTrue(shown().contains("<b>No:</b></td><td>1E</td>"));
		assertTrue(shown().contains("<li>Jayanagar 9th Block</li>"));
	}

	@Test
	public void sliderListsAnotherGroupAndBackTheFirst() {
		SeekBar slider = (SeekBar) screen.findViewById(R.id.seekBar1);
		TextView range = (TextView) screen.findViewById(R.id.progress);
		// Progress 30 falls in the 26-50 group, so the list starts at bus 26.
		slider.setProgress(30);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("26-50", range.getText().toString());
		assertEquals("26", numbers.getSelectedItem().toString());
		assertEquals("27", numbers.getAdapter().getItem(1).toString());

		// Progress 10 goes back to 1-25, and the selection returns to its first bus.
		slider.setProgress(10);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("1-25", range.getText().toString());
		assertEquals("1", numbers.getSelectedItem().toString());
		select(1);
		assertTrue(shown().contains("<b>No:</b></td><td>1A</td>"));
	}

	@Test
	public void sendsTheShownRouteBySmsAndGoesBackHome() {
		select(2);
		screen.findViewById(R.id.smsord).performClick();
		Intent sms = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		// The SMS body carries the stops of the route shown, one per line.
		assertTrue(sms.getStringExtra("sms_body").contains("Route:Jayanagar\nJayanagar 9th Block\nBanashankari\n"));

		screen.findViewById(R.id.back).performClick();
		assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

		// back from home to this screen, which still runs: its buses show again
		controller.pause().stop().restart().start().resume();
		select(1);
		assertTrue(shown().contains("<b>No:</b></td><td>1A</td>"));
	}
}
