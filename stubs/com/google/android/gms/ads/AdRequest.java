// Stand-in for Google Play services' AdRequest: ads need the Play services app on a device and can't run here.
package com.google.android.gms.ads;

public class AdRequest {
	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
