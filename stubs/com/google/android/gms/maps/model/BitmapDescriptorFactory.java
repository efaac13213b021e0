// Stand-in for Google Maps' BitmapDescriptorFactory: maps need the Play services app on a device and can't run here.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
	public static final float HUE_RED = 0.0f;
	public static final float HUE_ORANGE = 30.0f;
	public static final float HUE_GREEN = 120.0f;

	private BitmapDescriptorFactory() {
	}

	public static BitmapDescriptor defaultMarker(float hue) {
		return new BitmapDescriptor(hue);
	}
}
