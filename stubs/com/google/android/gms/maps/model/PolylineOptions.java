// Stand-in for Google Maps' PolylineOptions: maps need the Play services app on a device and can't run here.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
	public final List<LatLng> points = new ArrayList<LatLng>();
	float width;
	int color;

	public PolylineOptions addAll(Iterable<LatLng> points) {
		for (LatLng point : points)
			this.points.add(point);
		return this;
	}

	public PolylineOptions width(float width) {
		this.width = width;
		return this;
	}

	public PolylineOptions color(int color) {
		this.color = color;
		return this;
	}
}
