// Stand-in for Google Maps' GoogleMap: maps need the Play services app on a device and can't run here.
// Nothing is drawn; it keeps the markers, polylines and camera it was given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
	public final List<Marker> markers = new ArrayList<Marker>();
	public final List<PolylineOptions> polylines = new ArrayList<PolylineOptions>();
	public CameraPosition camera;

	GoogleMap() {
	}

	public void clear() {
		markers.clear();
		polylines.clear();
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options);
		markers.add(marker);
		return marker;
	}

	public void addPolyline(PolylineOptions options) {
		polylines.add(options);
	}

	public void animateCamera(CameraUpdate update) {
		camera = update.position;
	}
}
