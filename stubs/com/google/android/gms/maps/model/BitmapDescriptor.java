// Stand-in for Google Maps' BitmapDescriptor: maps need the Play services app on a device and can't run here.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
	public final float hue;

	BitmapDescriptor(float hue) {
		this.hue = hue;
	}
}
