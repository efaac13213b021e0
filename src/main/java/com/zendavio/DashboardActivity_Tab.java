package com.zendavio;

import android.app.TabActivity;
import android.widget.TextView;

/** The base of the tabbed dashboard screens. */
@SuppressWarnings("deprecation")
public class DashboardActivity_Tab extends TabActivity {

	/** Puts the activity's label into the title bar's TextView. */
	public void setTitleFromActivityLabel(int textViewId) {
		TextView tv = (TextView) findViewById(textViewId);
		if (tv != null)
			tv.setText(getTitle());
	}
}
