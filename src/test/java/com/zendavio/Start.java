package com.zendavio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a user does, under Robolectric: boots the launcher activity (Splash),
 * lets it hand over to HomeActivity and prints what the home screen shows.
 * Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		System.out.println("Splash is showing; waiting for it to hand over...");
		Intent next;
		while ((next = shadowOf(splash).getNextStartedActivity()) == null)
			Thread.sleep(100);
		System.out.println("Splash finished: " + splash.isFinishing() + ", started " + next.getComponent().getClassName());
		Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
		System.out.println("HomeActivity: " + HomeActivity.row + " buses, " + HomeActivity.source.size()
				+ " stops, " + HomeActivity.latlon.size() / 3 + " stop coordinates, "
				+ HomeActivity.timings.size() + " stop timings loaded");
		print(home.getWindow().getDecorView(), "");
	}

	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println(indent + "[" + ((TextView) view).getText() + "]");
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
