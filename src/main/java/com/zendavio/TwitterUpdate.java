package com.zendavio;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import twitter4j.Paging;
import twitter4j.Status;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;

/**
 * The app's Twitter account: user comments on buses and realtime sightings
 * ("Real:..." statuses). The account's credentials come from twitter4j.properties
 * and the service's address from twitter4j's restBaseURL setting
 * (the system property twitter4j.restBaseURL).
 */
public class TwitterUpdate {

	/** The newest status id seen by the last sync. */
	static long maxID = 0;

	private static final Pattern SIGHTING = Pattern
			.compile("^Real:.*?P\\)(.*) was spotted at (.*) travelling towards (.*)$");

	private Twitter twitter() {
		// a fresh configuration each time, read from the settings
		return new TwitterFactory("/").getInstance();
	}

	public void sendToTwitter(String status) {
		try {
			twitter().updateStatus(status);
		} catch (TwitterException e) {
			Log.e("TwitterUpdate", e.toString());
		}
	}

	private List<Status> timeline(Paging paging) {
		try {
			return twitter().getUserTimeline(paging);
		} catch (TwitterException e) {
			Log.e("TwitterUpdate", e.toString());
			return new ArrayList<Status>();
		}
	}

	private static String time(Status status) {
		return new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(status.getCreatedAt());
	}

	/** The comments that name this bus number, as HTML; "" when none. */
	public String getTweets(String busno) {
		String tweets = "";
		// the number as a whole word: "1" is not "1A", nor "500D" "V-500D"
		Pattern bus = Pattern.compile("(?<![\\w-])" + Pattern.quote(busno) + "(?![\\w-])");
		for (Status status : timeline(new Paging(1, 100))) {
			if (!status.getText().startsWith("Real:") && bus.matcher(status.getText()).find())
				tweets = tweets.concat(status.getText() + "<br><i>(" + time(status) + ")</i><br><br>");
		}
		return tweets;
	}

	/** The realtime sightings, as HTML; "" when none. */
	public String getTweets_real() {
		String tweets = "";
		for (Status status : timeline(new Paging(1, 100))) {
			if (status.getText().startsWith("Real:"))
				tweets = tweets.concat(status.getText().substring(5) + "<br><i>(" + time(status) + ")</i><br><br>");
		}
		return tweets;
	}

	/**
	 * The sightings newer than the status id max ("NA": all) as
	 * "bus,towards,stop,time" entries; maxID becomes the newest id seen.
	 */
	public ArrayList<String> getTweets_real_sync(String max) {
		ArrayList<String> sightings = new ArrayList<String>();
		Paging paging = new Paging(1, 100);
		if (max.compareTo("NA") != 0)
			paging.setSinceId(Long.parseLong(max));
		for (Status status : timeline(paging)) {
			maxID = Math.max(maxID, status.getId());
			Matcher m = SIGHTING.matcher(status.getText());
			if (m.find())
				sightings.add(m.group(1) + "," + m.group(3) + "," + m.group(2) + "," + time(status));
		}
		return sightings;
	}
}
