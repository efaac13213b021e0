/*
 * Checks the traffic-camera screen under Robolectric: a junction chosen in the camera spinner
 * loads its page into the WebView, opening the screen sends an address request off the main thread
 * whose failure is shown as a toast, and the page's WebViewClient drives a progress dialog and an
 * error alert. open and choose idle the main looper after each step so posted work has run before
 * the shadow WebView is read.
 */
package com.zendavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Spinner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class F4ActivityTest {

	private static F4Activity open() {
		F4Activity f4 = Robolectric.buildActivity(F4Activity.class).setup().get();
		// Runs work posted during setup before the test reads any view.
		shadowOf(Looper.getMainLooper()).idle();
		return f4;
	}

	private static String choose(F4Activity f4, String junction) {
		Spinner cameras = (Spinner) f4.findViewById(R.id.SpinnerCamera);
		int position = -1;
		// No break: a junction name offered twice resolves to its last position, and -1 fails the
		// assertion.
		for (int i = 0; i < cameras.getCount(); i++)
			if (cameras.getItemAtPosition(i).toString().equals(junction))
				position = i;
		assertTrue(junction + " offered", position >= 0);
		cameras.setSelection(position);
		// Idling lets the selection listener run; the value returned is the last URL ever loaded,
		// so a choice that loads nothing returns the previous one.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf((WebView) f4.findViewById(R.id.DetailedCam)).getLastLoadedUrl();
	}

	@Test
	public void choosingAJunctionLoadsItsCameraPageAndSelectLoadsNothing() {
		F4Activity f4 = open();
		Spinner cameras = (Spinner) f4.findViewById(R.id.SpinnerCamera);
		assertEquals("Select", cameras.getSelectedItem().toString());
		// Null: opening on "Select" has loaded no page.
		assertNull(shadowOf((WebView) f4.findViewById(R.id.DetailedCam)).getLastLoadedUrl());

		assertEquals("http://www.btis.in/traffic/camera/9", choose(f4, "Aishwarya Dept 7th Main 1st Block"));
		// back to "Select": no page is loaded for it
		assertEquals("http://www.btis.in/traffic/camera/9", choose(f4, "Select"));
		assertEquals("http://www.btis.in/traffic/camera/160", choose(f4, "Yelahanka Bypass Jn"));
	}

	@Test
	public void theAddressRequestOnOpeningFailsAndTheScreenStillOpens() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.err is captured so the printed stack trace can be read, and is restored in
		// finally even if setup throws.
		System.setErr(new PrintStream(printed, true));
		F4Activity f4;
		try {
			f4 = Robolectric.buildActivity(F4Activity.class).setup().get();
			Phone.waitFor(() -> ShadowToast.shownToastCount() > 0);
		} finally {
			System.setErr(err);
		}
		// the request went out to the geocoding host from a thread of its own, not from onCreate on the main thread
		assertTrue(printed.toString(), printed.toString().contains("UnknownHostException: maps.googleapis.com"));
		assertFalse(printed.toString(), printed.toString().contains("F4Activity.onCreate"));
		assertFalse(f4.isFinishing());
		assertEquals("Select", ((Spinner) f4.findViewById(R.id.SpinnerCamera)).getSelectedItem().toString());
		// its failure is shown, not a blank address
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("java.net.UnknownHostException: maps.googleapis.com", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aCameraPageShowsProgressTillLoadedAndSaysWhenItCannotConnect() {
		F4Activity f4 = open();
		String page = choose(f4, "Hudson Circle");
		// The latest dialog after choosing is the page's progress dialog; the client's callbacks
		// are then called directly with the same page URL, since Robolectric's WebView loads
		// nothing itself.
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		assertEquals("Getting Traffic Camera Info", shadowOf(progress).getTitle().toString());
		WebView camera = (WebView) f4.findViewById(R.id.DetailedCam);
		WebViewClient client = shadowOf(camera).getWebViewClient();
		client.onPageFinished(camera, page);
		assertFalse(progress.isShowing());

		// the device reports that the camera host cannot be reached
		client.onReceivedError(camera, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", page);
		// The alert is shown after the progress dialog, so getLatestDialog now returns it.
		AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(error.isShowing());
		assertEquals("Error", shadowOf(error).getTitle().toString());
		assertEquals("Unable to connect", shadowOf(error).getMessage().toString());
	}
}
