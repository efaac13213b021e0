// Stand-in for Google Maps' Marker: maps need the Play services app on a device and can't run here.
package com.google.android.gms.maps.model;

public final class Marker {
	public final LatLng position;
	public final String title;
	public final BitmapDescriptor icon;
	public boolean infoWindowShown;

	public Marker(MarkerOptions options) {
		position = options.position;
		title = options.title;
		icon = options.icon;
	}

	public void showInfoWindow() {
		infoWindowShown = true;
	}
}
