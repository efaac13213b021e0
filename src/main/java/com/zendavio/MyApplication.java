package com.zendavio;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class MyApplication extends Application {

	public enum TrackerName {
		APP_TRACKER, // Tracker used only in this app
		GLOBAL_TRACKER // Tracker used by all the apps from a company
	}

	HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

	public synchronized Tracker getTracker(TrackerName trackerId) {
		if (!mTrackers.containsKey(trackerId)) {
			mTrackers.put(trackerId, GoogleAnalytics.getInstance(this).newTracker());
		}
		return mTrackers.get(trackerId);
	}
}
