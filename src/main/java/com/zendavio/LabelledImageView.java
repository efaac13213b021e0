package com.zendavio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * An image button that shows its word, its content description, to the right of its image:
 * the bookmark star, whose stand-in art is a plain circle.
 */
public class LabelledImageView extends ImageView {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final String word;

	public LabelledImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The leading space keeps the drawn word apart from the image.
		word = " " + getContentDescription();
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
		// The right padding grows by the word's measured width, so the image keeps its place and
		// onDraw writes the word into that padding.
		setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + (int) Math.ceil(paint.measureText(word)), getPaddingBottom());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The word starts where the widened padding begins; ascent is negative, so (height -
		// ascent - descent) / 2 centres the text vertically.
		canvas.drawText(word, getWidth() - getPaddingRight(), (getHeight() - paint.ascent() - paint.descent()) / 2, paint);
	}
}
