/*
 * Shows a fullscreen splash layout while a background thread counts up in 100 ms steps until
 * _splashTime has passed or _active is cleared, then finishes and starts HomeActivity.
 */
package com.zendavio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

public class Splash extends Activity {

	protected boolean _active = true;
	protected int _splashTime = 5000;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		//Make the window fullscreen
          getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
         		 	WindowManager.LayoutParams.FLAG_FULLSCREEN);
          
        Thread splashTread = new Thread() {
            @Override
            public void run() {
              try {
                int waited = 0;
                // waited grows by 100 per pass only while _active holds, and the thread sleeps
                // only while HomeActivity.source is empty, so once it has entries the loop reaches
                // 5000 without pausing.
                while(_active && (waited < _splashTime)) {
                  if(HomeActivity.bus_database[0][0] != null && HomeActivity.bus_database[0][0].compareTo("") != 0 ) {
                  }
                  
                  // Keep waiting while the bus data is not loaded yet
                  if(HomeActivity.source.size()==0){
                	  sleep(100);
                  }
                  if(_active) {
                    waited += 100;
                  }
                }
              } catch(InterruptedException e) {
                e.printStackTrace();
              } finally {
                // Runs after a normal exit or an interruption, so HomeActivity is opened either
                // way.
                finish();
                Intent myIntent = new Intent(Splash.this, HomeActivity.class);
                startActivityForResult(myIntent, 0);
              }
            }
          };
          splashTread.start();
	}
}
