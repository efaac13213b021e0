// Stand-in for Google Maps' MapFragment: maps need the Play services app on a device and can't run here.
// It inflates from a <fragment> tag as an empty frame; getMap() hands out a GoogleMap that keeps what it is given.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MapFragment extends Fragment {
	private final GoogleMap map = new GoogleMap();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return new FrameLayout(inflater.getContext());
	}

	public final GoogleMap getMap() {
		return map;
	}
}
