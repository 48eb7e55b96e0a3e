/*
 * Shows a fullscreen portrait splash and, three seconds after each resume, moves on to one of two
 * gun-choosing screens. onResume reads a boolean preference, keyed by a string resource and
 * defaulting to false, and starts the matching countdown. onPause cancels that countdown through
 * the shared timer field. Each countdown subclass does nothing on tick; on finish it starts its
 * screen and finishes the splash, so Back does not return here.
 */
package com.rensatia.dubstepgun;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

public class logo extends Activity {

	
public MediaPlayer mp = null;
public ImageButton btnBM;
public ImageButton btnR1;
public ImageButton btnO1;
public ImageButton btnB1;
/**
 * Holds the countdown started by the latest resume so that onPause can cancel it before it fires.
 */
private CountDownTimer timer;

	
	@Override
	  protected void onCreate(Bundle icicle) {
	   super.onCreate(icicle);
	   setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
       requestWindowFeature(Window.FEATURE_NO_TITLE);
       getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
       getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
       setContentView(R.layout.logo);
	    
	  }
	@Override  
	public void  onResume(){
		 super.onResume();
		 SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
	     Boolean openmode3 = pref.getBoolean(getString(R.string.pr_openmode3), false);
		  // A true value leads to ChooseTheGun2 through Timer2; false or a missing key leads to
		  // ChooseTheGun through Timer1.
		  if (openmode3)
		  {Timer2();}
		  else  Timer1();
	}
	@Override
	public void onPause(){
		 super.onPause();
		 // onResume starts the timer again when the splash comes back.
		 timer.cancel();
	}
	 
	  public void Timer1(){
        // 3000 ms in total with a 1000 ms tick interval, so onFinish runs once about three seconds
        // after start.
        MyCount1 counter = new MyCount1(3000,1000);
        // start returns the same timer, and storing it here is what lets onPause cancel it.
        timer = counter.start();
	    }
	  public void Timer2(){
	        MyCount2 counter = new MyCount2(3000,1000);
	        timer = counter.start();
		    }
	    public class MyCount1 extends CountDownTimer
	    {
	        public MyCount1(long millisInFuture, long countDownInterval)
	        {
	            super(millisInFuture, countDownInterval);
	        }
	        @Override
	        public void onFinish()
	        {Intent myIntent = new Intent(logo.this, ChooseTheGun.class);
	        logo.this.startActivity(myIntent);
	        logo.this.finish();  }
	        
	        @Override
	        public void onTick(long millisUntilFinished) {      
	        }
			private Object getString(String numbers) {
				return null;
			}
	    }
	    public class MyCount2 extends CountDownTimer
	    {
	        public MyCount2(long millisInFuture, long countDownInterval)
	        {
	            super(millisInFuture, countDownInterval);
	        }
	        @Override
	        public void onFinish()
	        {Intent myIntent = new Intent(logo.this, ChooseTheGun2.class);
	        logo.this.startActivity(myIntent);
	        logo.this.finish();  }
	        
	        @Override
	        public void onTick(long millisUntilFinished) {
	            
	        }
			private Object getString(String numbers) {
				return null;
			}
	    }
}
