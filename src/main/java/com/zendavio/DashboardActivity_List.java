package com.zendavio;

import android.app.ListActivity;
import android.widget.TextView;

/** The base of the dashboard screens built around a list. */
public class DashboardActivity_List extends ListActivity {

	/** Puts the activity's label into the title bar's TextView. */
	public void setTitleFromActivityLabel(int textViewId) {
		TextView tv = (TextView) findViewById(textViewId);
		if (tv != null)
			tv.setText(getTitle());
	}
}
