// Stand-in for Google Play services' AdSize: ads need the Play services app on a device and can't run here.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
