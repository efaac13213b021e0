/*
 * Supplies a Gallery with one ImageView per drawable id in an array, each 150 by 100 pixels,
 * stretched to fit and backed by the theme's gallery item background. The public constructor fixes
 * a seven-image list, while the package-private one lets a subclass pass its own array, which sets
 * the count.
 */
package com.zendavio;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * The images of the special-service gallery: position 0 switches to the
 * number ranges, 1 to 6 are the six special-service kinds.
 */
@SuppressWarnings("deprecation")
public class ImageAdapter extends BaseAdapter {
	int mGalleryItemBackground;
	private Context mContext;
	private Integer[] mImageIds;

	public ImageAdapter(Context c) {
		this(c, new Integer[] { R.drawable.ord_services_default,
				R.drawable.airport_services_default,
				R.drawable.pushpak_volvo_default,
				R.drawable.jv_services_default,
				R.drawable.atal_sarige_default,
				R.drawable.mofusil_services_default,
				R.drawable.big_circle_default });
	}

	ImageAdapter(Context c, Integer[] imageIds) {
		mContext = c;
		mImageIds = imageIds;
		// Reads galleryItemBackground from the context's theme (0 when unset); the TypedArray must
		// be recycled once read.
		TypedArray a = c.obtainStyledAttributes(R.styleable.HelloGallery);
		mGalleryItemBackground = a.getResourceId(
				R.styleable.HelloGallery_android_galleryItemBackground, 0);
		a.recycle();
	}

	public int getCount() {
		return mImageIds.length;
	}

	/**
	 * The item is its position, boxed as an Integer, not the drawable id.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Builds a new view on every call; convertView is not reused.
		ImageView i = new ImageView(mContext);
		// Position must be below getCount(), or the array index throws.
		i.setImageResource(mImageIds[position]);
		i.setLayoutParams(new Gallery.LayoutParams(150, 100));
		i.setScaleType(ImageView.ScaleType.FIT_XY);
		i.setBackgroundResource(mGalleryItemBackground);
		return i;
	}
}
