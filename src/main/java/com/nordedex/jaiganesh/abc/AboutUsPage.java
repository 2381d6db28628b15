/*
 * Shows a fixed About text with clickable links, pushed down to the middle of the screen, and a
 * back button that returns to MenuActivity.
 */
package com.nordedex.jaiganesh.abc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AboutUsPage extends Activity {
	TextView tv,tvab;
	Button bak;
	private int width, height;
	Intent intent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutus);

		tv = (TextView) findViewById(R.id.txt);
		tvab = (TextView) findViewById(R.id.ab);
		bak = (Button) findViewById(R.id.back);
		tv.setTextColor(Color.WHITE);
		tvab.setTextColor(Color.WHITE);
		Display display = getWindowManager().getDefaultDisplay();

		// Reads the display size in pixels; only the height is used below.
		width = display.getWidth();
		height = display.getHeight();

		// Html.fromHtml turns the markup into styled text, and the links respond to taps only
		// because of the movement method set next.
		tv.setText(Html
				.fromHtml("<H1>About Us</H1><br><B>Copyright 2012 : All rights reserved by Example Studio Co., Mumbai (India).</B> <br><br><br>Example Studio is leading player in the mobile games space in India, Middle East and Africa offering a range of branded and original mobile content that is highly relevant to the culturally diverse consumer base in the country.<br><br>You can reach us <a href=\"http://www.studio.example\">www.studio.example</a> Email us at <a href=\"mailto:info@studio.example\">info@studio.example</a><br><br>Developed By : Sample Dev House, India."));

		tv.setMovementMethod(LinkMovementMethod.getInstance());

		LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) tv
				.getLayoutParams();

		// Example: a display 800 pixels tall gives a 400 pixel top margin. The params object
		// belongs to the view itself, so the change applies when the view is laid out.
		textParams.topMargin = height / 2;

		intent = new Intent(this, MenuActivity.class);
		bak.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Starts a new MenuActivity and finishes this page, so pressing back from the menu
				// does not return here.
				startActivity(intent);
				finish();
			}
		});

	}
}
