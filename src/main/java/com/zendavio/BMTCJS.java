/*
 * Pops up an AlertDialog titled with bus whose body is a WebView that renders the HTML string in
 * toast, at font size 16, on a fixed light background colour.
 */
package com.zendavio;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.webkit.WebView;

public class BMTCJS{
	Context mContext;
	
	BMTCJS(Context c){
		mContext = c;
	}
	/**
	 * Leaves mContext null, so showToast needs an instance built with the Context constructor.
	 */
	public BMTCJS(){}
	
	 public void showToast(String bus,String toast){
		 	WebView modes = new WebView(mContext);
		    modes.loadData(toast, "text/html", "utf-8");
		    modes.getSettings().setDefaultFontSize(16);
		    modes.setBackgroundColor(Color.parseColor("#defeff"));
		    AlertDialog.Builder alertbox = new AlertDialog.Builder(mContext);
			alertbox.setView(modes);
			alertbox.setTitle(bus);
			// The listener is empty, so OK only closes the dialog.
			alertbox.setNeutralButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface arg0, int arg1) {
				}
			});
			alertbox.show();
	    }
}
