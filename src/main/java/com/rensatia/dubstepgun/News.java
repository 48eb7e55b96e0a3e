/*
 * Shows a fullscreen portrait news screen whose start button closes it and opens whichever
 * activity answers the custom action string held in the constant.
 */
package com.rensatia.dubstepgun;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class News extends Activity {
	private Button start;
	private static final String ACTION_VIEW_PROGRAMM = "com.samples.ContactActivity.VIEW_START_IW";
	private TextView date;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		   setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	        // requestWindowFeature must run before setContentView, or Android throws; the two flag
	        // calls after it hide the status bar.
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		setContentView(R.layout.news);
	
		start = (Button) findViewById(R.id.start);
		start.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// finish only marks this screen to close, so the startActivity below still runs
				// and the news screen is not left on the back stack.
				finish();
				// Implicit intent: Android picks the target activity by matching this action
				// against declared intent filters.
				Intent intent = new Intent(ACTION_VIEW_PROGRAMM);
				startActivity(intent);
			}
		});
	
	}
}
