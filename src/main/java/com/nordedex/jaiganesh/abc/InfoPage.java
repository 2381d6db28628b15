/*
 * Shows a help screen that describes the maze game, then returns to MenuActivity through either
 * the back button or the system Back key, finishing itself in both cases.
 */
package com.nordedex.jaiganesh.abc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InfoPage extends Activity{
	/**
	 * Intent for MenuActivity, built once in onCreate and reused by the back button's click
	 * listener.
	 */
	Intent i;
	 private int width,height;
	Button bak;
	TextView tv;

         @Override
        public void onCreate(Bundle savedInstanceState) {
             super.onCreate(savedInstanceState);
             setContentView(R.layout.info);
             tv=(TextView)findViewById(R.id.in);
             bak = (Button) findViewById(R.id.back);
             tv.setTextColor(Color.WHITE);
             Display display=getWindowManager().getDefaultDisplay();
 			width=display.getWidth();
 			height=display.getHeight();
 			tv.setText("This is an intresting maze puzzle game having 5 levels. In first 3 levels Mushak has to reach the modak to collect it for Ganesha. At forth level Devil catches the Mushak and Ganesha comes to save his life from Devil. So in last two levels Ganesha has to find the path to reach the Mushak to save him. Be aware for time duration to complete the levels. User also has the option to save the wallpaper in the phone.\n\n" +
 					"Reset Maze:- While playing if user gets stuck somewhere and unable to find path, he has the option of resetting the maze. By this way user will get new maze layout.");
 			// Pushes the text down by half the screen height, e.g. 400 px on an 800 px display;
 			// the cast only holds while the TextView's parent is a LinearLayout.
 			LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
			textParams.topMargin = height/2;
 			i = new Intent(this,MenuActivity.class);
 			bak.setOnClickListener(new View.OnClickListener() {
 				@Override
 				public void onClick(View v) {
 					startActivity(i);
 					finish();
 					}
 			});	 
          }
    @Override
    public void onBackPressed() {
    	// Opens the menu through StartActivity.launchActivity and finishes before the default Back
    	// handling runs.
    	StartActivity.launchActivity(this, MenuActivity.class);
    	finish();
    	super.onBackPressed();
    }

     }
