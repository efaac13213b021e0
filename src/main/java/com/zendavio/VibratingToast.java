package com.zendavio;

import android.content.Context;
import android.os.Vibrator;
import android.widget.Toast;

/** A toast that also vibrates the device, for the location reminder. */
public class VibratingToast {

	public VibratingToast(Context context, String text, int duration) {
		Toast.makeText(context, text, duration).show();
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(500);
	}
}
