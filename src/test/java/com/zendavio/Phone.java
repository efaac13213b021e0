package com.zendavio;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.function.BooleanSupplier;

import twitterstub.TwitterServer;

/** The phone the screens run on in the tests: its networks, its geocoder, the Twitter service and the screens' threads. */
public final class Phone {
	private Phone() {
	}

	/**
	 * Wifi on or off and mobile off, each network named as a device names it
	 * (Robolectric's networks have no type name, which the screens' isConnected() reads).
	 */
	static void online(boolean wifi) {
		// Mobile is always off, so the wifi flag alone decides whether the phone is online.
		network(ConnectivityManager.TYPE_MOBILE, "MOBILE", false);
		network(ConnectivityManager.TYPE_WIFI, "WIFI", wifi);
	}

	private static void network(int type, String name, boolean on) {
		// Both connected and available follow the flag.
		NetworkInfo network = ShadowNetworkInfo.newInstance(null, type, 0, on, on);
		// NetworkInfo has no setter for its type name.
		ReflectionHelpers.setField(network, "mTypeName", name);
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setNetworkInfo(type, network);
	}

	/** Idles the main looper until the screen's threads have shown what is awaited, or 10 s have passed. */
	static void waitFor(BooleanSupplier shown) throws InterruptedException {
		// Returns quietly on timeout. The caller's next assertion reports the failure.
		long deadline = System.currentTimeMillis() + 10000;
		while (!shown.getAsBoolean() && System.currentTimeMillis() < deadline) {
			Thread.sleep(100);
			// Idles after each sleep so results posted from worker threads reach the views.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/**
	 * The geocoder's answer for any place: the screens make a new Geocoder for each location,
	 * and Robolectric's ShadowGeocoder keeps its answer per instance.
	 */
	@Implements(Geocoder.class)
	public static class AnsweringGeocoder {
		/**
		 * Static because each Geocoder gets its own shadow. Tests set it before the screen asks.
		 */
		static List<Address> answer;

		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int max) {
			// The same list for every place and any max.
			return answer;
		}
	}

	/** The Twitter stand-in on a free port, which twitter4j's restBaseURL points at during a test. */
	public static class Twitter extends ExternalResource {
		private HttpServer server;

		@Override
		protected void before() throws Exception {
			// Port 0 lets the system pick a free port, which is read back below.
			server = TwitterServer.start(0);
			// Set before the test body, so the twitter4j configuration created during the test
			// points at this server.
			System.setProperty("twitter4j.restBaseURL", "http://localhost:" + server.getAddress().getPort() + "/1.1/");
		}

		@Override
		protected void after() {
			server.stop(0);
			// Cleared so that a later test class without this rule does not reach a stopped
			// server.
			System.clearProperty("twitter4j.restBaseURL");
		}
	}
}
