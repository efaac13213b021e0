// Stand-in for Google Play services' InterstitialAd: ads need the Play services app on a device and can't run here.
package com.google.android.gms.ads;

public class InterstitialAd {
	/** No ad is ever loaded here. */
	public boolean isLoaded() {
		return false;
	}
}
