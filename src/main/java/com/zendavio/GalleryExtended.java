package com.zendavio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/** The image gallery of the bus-number screen, as its layout holds it. */
@SuppressWarnings("deprecation")
public class GalleryExtended extends Gallery {

	public GalleryExtended(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
