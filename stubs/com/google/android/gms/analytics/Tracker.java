// Stand-in for Google Analytics' Tracker: it needs the Play services app on a device and can't run here; nothing is sent.
package com.google.android.gms.analytics;

public class Tracker {
	Tracker() {
	}
}
