package com.zendavio;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

/**
 * The base of the dashboard screens: the title bar and its search button,
 * the home screen's feature buttons and the network check.
 */
public class DashboardActivity extends Activity {

	/** Puts the activity's label into the title bar's TextView. */
	public void setTitleFromActivityLabel(int textViewId) {
		TextView tv = (TextView) findViewById(textViewId);
		if (tv != null)
			tv.setText(getTitle());
	}

	/** Title bar search button (android:onClick in the layouts). */
	public void onClickSearch(View v) {
		startActivity(new Intent(getApplicationContext(), SearchActivity.class));
	}

	/** Home screen buttons (android:onClick in activity_home): each opens its screen. */
	public void onClickFeature(View v) {
		switch (v.getId()) {
		case R.id.home_btn_feature1:
			startActivity(new Intent(getApplicationContext(), F1Activity.class));
			break;
		case R.id.home_btn_feature2:
			startActivity(new Intent(getApplicationContext(), F2Activity.class));
			break;
		case R.id.home_btn_feature3:
			startActivity(new Intent(getApplicationContext(), F3Activity.class));
			break;
		case R.id.home_btn_feature4:
			startActivity(new Intent(getApplicationContext(), F4Activity.class));
			break;
		case R.id.home_btn_feature5:
			startActivity(new Intent(getApplicationContext(), Bookmark.class));
			break;
		case R.id.home_btn_feature6:
			startActivity(new Intent(getApplicationContext(), F6Activity.class));
			break;
		case R.id.home_btn_feature8:
			startActivity(new Intent(getApplicationContext(), F8Activity.class));
			break;
		case R.id.home_btn_feature9:
			startActivity(new Intent(getApplicationContext(), OrdinaryServ.class));
			break;
		default:
			break;
		}
	}

	public boolean isConnected() {
		boolean connected = false;
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		if (cm != null) {
			NetworkInfo[] netInfo = cm.getAllNetworkInfo();
			for (NetworkInfo ni : netInfo) {
				if (ni.getTypeName().equalsIgnoreCase("WIFI") || ni.getTypeName().equalsIgnoreCase("MOBILE"))
					if (ni.isConnected() && ni.isAvailable())
						connected = true;
			}
		}
		return connected;
	}

	/** Writes a message to the log. */
	public void trace(String msg) {
		Log.d("BMTC", msg);
	}
}
