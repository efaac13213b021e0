package com.zendavio;

import android.content.Context;

/**
 * The images of the number-range gallery: position 0 switches back to the
 * special services, 1 to 15 are the fifteen number ranges.
 */
public class ImageAdapter_Ordinary extends ImageAdapter {

	public ImageAdapter_Ordinary(Context c) {
		super(c, new Integer[] { R.drawable.airport_services_default_1,
				R.drawable.ord_1, R.drawable.ord_2, R.drawable.ord_3,
				R.drawable.ord_4, R.drawable.ord_5, R.drawable.ord_6,
				R.drawable.ord_7, R.drawable.ord_8, R.drawable.ord_9,
				R.drawable.ord_10, R.drawable.ord_11, R.drawable.ord_12,
				R.drawable.ord_13, R.drawable.ord_14, R.drawable.ord_15 });
	}
}
