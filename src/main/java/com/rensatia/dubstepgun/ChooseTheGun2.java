/*
 * Builds a full-screen, portrait-only menu from the choosethegun layout, with three clickable
 * images that each start another activity. Each click releases the previous click sound, plays
 * pushmenu anew through mp and vibrates for 100 ms. When the screen is created, one shared circle
 * animation runs on three layouts. Two seconds later, a countdown restarts it on the second
 * layout.
 */
package com.rensatia.dubstepgun;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Same menu and layout as ChooseTheGun, except the first button opens DubStepGunWV instead of
 * DubStepGunClassic.
 */
public class ChooseTheGun2 extends Activity {
	
	/**
	 * At most one click-sound player is kept; a click releases the old one before creating the
	 * next.
	 */
	public MediaPlayer mp = null;
	public ImageView btn1, btn2, btn3;
	public ImageButton btnB1, btnBM;
	private Animation animation;
	private LinearLayout layout, layout2, layout3;
	
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Requested ahead of setContentView, since window features cannot be requested once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		
			
		setContentView(R.layout.choosethegun);
		
        layout = (LinearLayout) findViewById(R.id.layout_anim);
        layout2 = (LinearLayout) findViewById(R.id.layout_anim2);
        layout3 = (LinearLayout) findViewById(R.id.layout_anim3);
        
        // This single Animation object is started on all three layouts and reused when the
        // countdown finishes.
        animation =
            AnimationUtils.loadAnimation(this, R.anim.circle);
 
        layout.startAnimation(animation);
        layout2.startAnimation(animation);
        layout3.startAnimation(animation);
        
        
		btn1 = (ImageView) findViewById(R.id.btn1);
		btn1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent myIntent = new Intent(ChooseTheGun2.this, DubStepGunWV.class);
		        startActivity(myIntent); 
		        // mp is null on the first click, so the release is skipped; afterwards it frees
		        // the previous player before reassignment.
		        if (mp != null) { mp.release(); }
		        mp = MediaPlayer.create(ChooseTheGun2.this, R.raw.pushmenu);
		        mp.start();
		        
				Vibrator vb = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vb.vibrate(100);
				
			}
		});
		btn2 = (ImageView) findViewById(R.id.btn2);
		btn2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent myIntent = new Intent(ChooseTheGun2.this, About.class);
		        startActivity(myIntent); 
		        if (mp != null) { mp.release(); }
		        mp = MediaPlayer.create(ChooseTheGun2.this, R.raw.pushmenu);
		        mp.start();
		        
				Vibrator vb = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vb.vibrate(100);
			
			}
		});
		btn3 = (ImageView) findViewById(R.id.btn3);
		btn3.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent myIntent = new Intent(ChooseTheGun2.this, Prefenses.class);
		        startActivity(myIntent); 
		        if (mp != null) { mp.release(); }
		        mp = MediaPlayer.create(ChooseTheGun2.this, R.raw.pushmenu);
		        mp.start();
		        
				Vibrator vb = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				vb.vibrate(100);
		
			
			}
		});

		// Runs after layout2 and animation are assigned, which onFinish depends on.
		Timer1();
		}
	public void Timer1(){
		@SuppressWarnings("unused")
		MyCount1 counter = new MyCount1(2000,1000);
		counter.start();
	}

	public class MyCount1 extends CountDownTimer{
		public MyCount1(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
			}
		@Override
		public void onFinish(){
	    		// Only the second layout's animation is restarted here, once per countdown.
	    		layout2.startAnimation(animation);

	    	}		

		@SuppressWarnings("unused")
		private Object getString(String numbers) {
			return null;
		}

		@Override
		public void onTick(long millisUntilFinished) {
	    		}
	}	

}
