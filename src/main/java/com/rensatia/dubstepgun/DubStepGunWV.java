/*
 * Runs a portrait, full-screen soundboard screen. Three image buttons each play a short clip only
 * while they are held, and two buttons switch longer tracks on and off. A chain of 24 short
 * countdown timers swaps the background of the track button through drawables v1 to v24 and then
 * wraps around. A second chain of ad timers loads an interstitial after 10 seconds and then every
 * 45 seconds. onCreate wires all of this up and also tries to switch mobile data on through
 * reflection, while onDestroy uses the shared destroyed flag and adTimer field to end both chains
 * and frees the two track players.
 */
package com.rensatia.dubstepgun;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aicatopnir.AdController;
import com.appfireworks.android.track.AppTracker;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class DubStepGunWV extends Activity{
	
	private AdController audioad;
	/**
	 * Replaced on every loadDisplayAd call, so it refers to the controller of the most recent
	 * interstitial; the earlier controller is simply dropped.
	 */
	private AdController interstitial;
	/**
	 * Passed to AdController only by loadDisplayAd1; the second selection ID below is used only by
	 * loadDisplayAd2.
	 */
	private static final String LB_SELECTION1_ID = "YOUR_LB_SELECTION1_ID";
	private static final String LB_SELECTION2_ID = "YOUR_LB_SELECTION2_ID";
    private LinearLayout layout;
    private static final String AFW_API_KEY = "YOUR_AFW_API_KEY";
	//Ссылка на активность
	private Activity act = this;
	public ImageView Img1; 
	public ImageView btnB1;
	public ImageView btnO1;
    public ImageView btnR1;
    /**
     * Reassigned by every frame timer to the view with id R.id.image, the same view that btnBM
     * holds.
     */
    public Button Vinil;
	public MediaPlayer mp = null;
	public MediaPlayer mpbm = null;
	public MediaPlayer mpbm2 = null;
	public Button btnBM;
	public Button PlayBM;
	private Animation animation;
	/**
	 * Holds whichever ad timer was started last, because every ad starter overwrites it. Each ad
	 * timer starts the next one only from onFinish, so cancelling this one in onDestroy ends the
	 * whole ad chain.
	 */
	private CountDownTimer adTimer;
	/**
	 * Written only by onDestroy and read only by MyCount24. The frame loop can therefore finish
	 * the pass it is in, up to 24 frames, after destruction, but never starts another pass.
	 */
	private boolean destroyed = false;
	 
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  
     
        //Select orientation in vertical mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		//Hide window title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		//Set full screen mode
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
       
        // Must come after requestWindowFeature, since Android requires window features to be
        // requested before content is set. The setFlags and clearFlags calls just above make the
        // window full screen.
        setContentView(R.layout.dubstepgun); 
        // Any reflective failure inside turnMobileConnectionGinger is caught and printed here, so
        // the rest of onCreate still runs and the connection state is left as it was.
        try {
        	//Enable GPRS connection
        	turnMobileConnectionGinger(true);
			
		} catch (Exception e) {
			e.printStackTrace();
        }
        // The first interstitial is due 10 s after this call; the ad timer classes below carry the
        // cycle on from there.
        AdvertStartTimer();   

        // This starts a 24-step frame chain. Each MyCountN sets drawable vN and starts the next
        // timer, and MyCount24 restarts Timer1 until the activity is destroyed. One full pass is
        // 24 x 9 ms = 216 ms plus handler delay.
        Timer1();
  
        ImageView BtnO1 = (ImageView)findViewById(R.id.btnO1);
     
        // Each sound button holds its own mp, so two buttons can be held at once.
        BtnO1.setOnTouchListener(new ImageView.OnTouchListener() {
            MediaPlayer mp;
    	
            @Override
            public boolean onTouch(View view, MotionEvent motion) {
            	
            if (motion.getAction() ==  MotionEvent.ACTION_DOWN) {
            // Every press creates a new player. ACTION_UP or ACTION_CANCEL releases it, so a
            // player lives only while the finger is down.
            mp = MediaPlayer.create(DubStepGunWV.this, R.raw.dubbutton1);
            // MediaPlayer.create returns a player that is already prepared, so start can be called
            // at once without a prepare step.
            mp.start();
            }
            
            else if (motion.getAction() == MotionEvent.ACTION_MOVE) {
            
            }
            
            else if (motion.getAction() == MotionEvent.ACTION_UP || motion.getAction() == MotionEvent.ACTION_CANCEL) {
            
            	final Vibrator vibrator;
      		       vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
      		       // The vibrator is fetched again on each release, and cancel stops any vibration
      		       // in progress; nothing in this class starts one.
      		       vibrator.cancel();
            	
               
                mp.stop();
                mp.seekTo(0);
                // release frees the player's native resources. Nulling the field then drops the
                // released player, so the next ACTION_DOWN builds a fresh one.
                mp.release();
                mp = null;
            }
            
            // Returning true consumes the whole gesture, so the later UP or CANCEL is delivered to
            // this listener and the player gets released; MOVE events are accepted and ignored.
            return true;}
        });
        
        ImageView BtnR1 = (ImageView)findViewById(R.id.btnR1);
        BtnR1.setOnTouchListener(new ImageView.OnTouchListener() {
            MediaPlayer mp;
            @Override
            public boolean onTouch(View view, MotionEvent motion) {
            	
            if (motion.getAction() ==  MotionEvent.ACTION_DOWN) {
            	// Same press-and-hold pattern as btnO1 but with dubbutton3. The listener's own mp
            	// lets this clip overlap the other two.
            	mp = MediaPlayer.create(DubStepGunWV.this, R.raw.dubbutton3);
            mp.start();
            }
            
            else if (motion.getAction() == MotionEvent.ACTION_MOVE) {
            
            }
            
            else if (motion.getAction() == MotionEvent.ACTION_UP || motion.getAction() == MotionEvent.ACTION_CANCEL) {
            	
            	final Vibrator vibrator;
      		       vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
      		       vibrator.cancel();
                mp.stop();
                mp.seekTo(0);
                mp.release();
                mp = null;
            }
            
            return true;}
        }); 
        
        
        ImageView BtnB1 = (ImageView)findViewById(R.id.btnB1);
        BtnB1.setOnTouchListener(new ImageView.OnTouchListener() {
            MediaPlayer mp;
            @Override
            public boolean onTouch(View view, MotionEvent motion) {
            	
            if (motion.getAction() ==  MotionEvent.ACTION_DOWN) {
            	// Same press-and-hold pattern with dubbutton2; the Vibrator cancel and the player
            	// release on UP or CANCEL match the other two buttons.
            	mp = MediaPlayer.create(DubStepGunWV.this, R.raw.dubbutton2);
            mp.start();
            }
            
            else if (motion.getAction() == MotionEvent.ACTION_MOVE) {
            
            }
            
            else if (motion.getAction() == MotionEvent.ACTION_UP || motion.getAction() == MotionEvent.ACTION_CANCEL) {
            	final Vibrator vibrator;
      		       vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
      		       vibrator.cancel();
                mp.stop();
                mp.seekTo(0);
                mp.release();
                mp = null;
            }
            
            return true;}
        }); 
        
        //vinil
        
        mpbm = MediaPlayer.create(this, R.raw.bm1);  

        // R.id.image is the same view that every MyCountN fetches as Vinil. This button therefore
        // both toggles bm1 and shows the animated frames as its background.
        btnBM = (Button) findViewById(R.id.image);
       
        btnBM.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// pause followed by seekTo(0) acts as a stop that leaves the player prepared, so
				// the next click can call start directly; after stop, the player would need to be
				// prepared again. The player is created once in onCreate and released only in
				// onDestroy.
				if (mpbm.isPlaying()) {
					  mpbm.pause();
					  mpbm.seekTo(0);
			}
			else {
				  
				  mpbm.start();
			}
			
				 }  
		});
        
        mpbm2 = MediaPlayer.create(this, R.raw.bm2); 

        PlayBM = (Button) findViewById(R.id.play);
       
        PlayBM.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Same toggle for bm2, driven by the play button. Each track has its own player,
				// so bm1 and bm2 can play at the same time.
				if (mpbm2.isPlaying()) {
					  mpbm2.pause();
					  mpbm2.seekTo(0);
			}
			else {
				  
				  mpbm2.start();
			}
			
				 }  
		});
    }
    
    /**
     * Each TimerN builds a new MyCountN with 9 ms to run and a 1000 ms interval. Because 9 is
     * below the interval, no tick falls due and only onFinish runs, about 9 ms later. The counter
     * object is not stored, so the frame chain can be stopped only through the destroyed flag.
     */
    public void Timer1(){
	    MyCount1 counter = new MyCount1(9, 1000);
	    counter.start();
	    }
    
    public void Timer2(){
	    MyCount2 counter = new MyCount2(9, 1000);
	    counter.start();
	    }
    
    public void Timer3(){
 	    MyCount3 counter = new MyCount3(9, 1000);
 	    counter.start();
 	    }
    
    public void Timer4(){
 	    MyCount4 counter = new MyCount4(9, 1000);
 	    counter.start();
 	    }
    public void Timer5(){
 	    MyCount5 counter = new MyCount5(9, 1000);
 	    counter.start();
 	    }
    public void Timer6(){
 	    MyCount6 counter = new MyCount6(9, 1000);
 	    counter.start();
 	    }
    public void Timer7(){
 	    MyCount7 counter = new MyCount7(9, 1000);
 	    counter.start();
 	    }
    public void Timer8(){
 	    MyCount8 counter = new MyCount8(9, 1000);
 	    counter.start();
 	    }  
    public void Timer9(){
 	    MyCount9 counter = new MyCount9(9, 1000);
 	    counter.start();
 	    } 
    
    public void Timer10(){
 	    MyCount10 counter = new MyCount10(9, 1000);
 	    counter.start();
 	    }
    
    public void Timer11(){
 	    MyCount11 counter = new MyCount11(9, 1000);
 	    counter.start();
 	    }
    
    public void Timer12(){
 	    MyCount12 counter = new MyCount12(9, 1000);
 	    counter.start();
 	    }
    public void Timer13(){
 	    MyCount13 counter = new MyCount13(9, 1000);
 	    counter.start();
 	    }
    public void Timer14(){
 	    MyCount14 counter = new MyCount14(9, 1000);
 	    counter.start();
 	    }
    public void Timer15(){
 	    MyCount15 counter = new MyCount15(9, 1000);
 	    counter.start();
 	    }
    public void Timer16(){
 	    MyCount16 counter = new MyCount16(9, 1000);
 	    counter.start();
 	    }
    public void Timer17(){
 	    MyCount17 counter = new MyCount17(9, 1000);
 	    counter.start();
 	    }
    public void Timer18(){
 	    MyCount18 counter = new MyCount18(9, 1000);
 	    counter.start();
 	    }  
    public void Timer19(){
 	    MyCount19 counter = new MyCount19(9, 1000);
 	    counter.start();
 	    } 
    
    public void Timer20(){
 	    MyCount20 counter = new MyCount20(9, 1000);
 	    counter.start();
 	    }
    
    public void Timer21(){
 	    MyCount21 counter = new MyCount21(9, 1000);
 	    counter.start();
 	    }
    
    public void Timer22(){
 	    MyCount22 counter = new MyCount22(9, 1000);
 	    counter.start();
 	    }
    
    public void Timer23(){
 	    MyCount23 counter = new MyCount23(9, 1000);
 	    counter.start();
 	    }
    public void Timer24(){
 	    MyCount24 counter = new MyCount24(9, 1000);
 	    counter.start();
 	    }
    
    //Таймер запуска рекламы 
    public void AdvertStartTimer(){
	       	// Fires once after 10,000 ms; the 1000 ms interval only drives onTick, which does
	       	// nothing.
	       	MyCountAd counter = new MyCountAd(10000, 1000);
	       	adTimer = counter.start();
	       	}
      
    //Таймер повтора запусков рекламы
    public void AdvertStartTimerCycle1(){
       	// Worked sequence: MyCountAd ends at 10 s and loads ad 1, then Cycle1 ends at 55 s, loads
       	// ad 1 again and starts Cycle2. Cycle2 ends at 100 s, loads ad 2 and starts Cycle1, and
       	// from then on ad 1 and ad 2 alternate every 45 s.
       	MyCountAdCycle1 counter = new MyCountAdCycle1(45000, 1000);
       	adTimer = counter.start();
       	}
    
    public void AdvertStartTimerCycle2(){
       	// Same 45,000 ms length as Cycle1. The two cycles start each other, and each start
       	// replaces adTimer, so only one ad timer is ever pending.
       	MyCountAdCycle2 counter = new MyCountAdCycle2(45000, 1000);
       	adTimer = counter.start();
       	}
	
	public class MyCount1 extends CountDownTimer {
		public MyCount1(long millisInFuture, long countDownInterval) {
		  super(millisInFuture, countDownInterval);
		}
		@Override
		public void onFinish() {
		     // Looks the view up again on every frame and stores it in Vinil. The frame drawn is
		     // fixed by the class, v1 here, and the next timer starts only after the background
		     // has been set.
		     Vinil = (Button) findViewById(R.id.image);
		     Vinil.setBackgroundResource(R.drawable.v1);
		     Timer2();
		    }

		private Object getString(String numbers) {
		     return null;
		    }

		@Override
		public void onTick (long millisUntilFinished) {
			    }
		}
	
	public class MyCount2 extends CountDownTimer {
		public MyCount2(long millisInFuture, long countDownInterval) {
		  super(millisInFuture, countDownInterval);
		}
		@Override
		public void onFinish() {
		     Vinil = (Button) findViewById(R.id.image);
		     // Frame 2 of the chain; every MyCountN from here to MyCount23 follows this pattern,
		     // setting drawable vN and then calling TimerN+1.
		     Vinil.setBackgroundResource(R.drawable.v2);
		     Timer3();
		    }
		@Override
		public void onTick (long millisUntilFinished) {
			    }
		}
	
	public class MyCount3 extends CountDownTimer {
		public MyCount3(long millisInFuture, long countDownInterval) {
		  super(millisInFuture, countDownInterval);
		}
		@Override
		public void onFinish() {
		     Vinil = (Button) findViewById(R.id.image);
		     Vinil.setBackgroundResource(R.drawable.v3);
		     Timer4();
		    }
		@Override
		public void onTick (long millisUntilFinished) {
			    }
		}
	
	public class MyCount4 extends CountDownTimer {
		public MyCount4(long millisInFuture, long countDownInterval) {
		  super(millisInFuture, countDownInterval);
		}
		@Override
		public void onFinish() {
		     Vinil = (Button) findViewById(R.id.image);
		     Vinil.setBackgroundResource(R.drawable.v4);
		     Timer5();
		    }
		@Override
		public void onTick (long millisUntilFinished) {
			    }
		}
	public class MyCount5 extends CountDownTimer {
		public MyCount5(long millisInFuture, long countDownInterval) {
		  super(millisInFuture, countDownInterval);
		}
		@Override
		public void onFinish() {
		     Vinil = (Button) findViewById(R.id.image);
		     Vinil.setBackgroundResource(R.drawable.v5);
		     Timer6();
		    }
		@Override
		public void onTick (long millisUntilFinished) {
			    }
		}
	public class MyCount6 extends CountDownTimer {
		public MyCount6(long millisInFuture, long countDownInterval) {
		  super(millisInFuture, countDownInterval);
		}
		@Override
		public void onFinish() {
		     Vinil = (Button) findViewById(R.id.image);
		     Vinil.setBackgroundResource(R.drawable.v6);
		     Timer7();
		    }
		@Override
		public void onTick (long millisUntilFinished) {
			    }
		}
	public class MyCount7 extends CountDownTimer {
		public MyCount7(long millisInFuture, long countDownInterval) {
		  super(millisInFuture, countDownInterval);
		}
		@Override
		public void onFinish() {
		     Vinil = (Button) findViewById(R.id.image);
		     Vinil.setBackgroundResource(R.drawable.v7);
		     Timer8();
		    }
		@Override
		public void onTick (long millisUntilFinished) {
			    }
		}
	public class MyCount8 extends CountDownTimer {
		public MyCount8(long millisInFuture, long countDownInterval) {
		  super(millisInFuture, countDownInterval);
		}
		@Override
		public void onFinish() {
		     Vinil = (Button) findViewById(R.id.image);
		     Vinil.setBackgroundResource(R.drawable.v8);
		     Timer9();
		    }
		@Override
		public void onTick (long millisUntilFinished) {
			    }
		}
	public class MyCount9 extends CountDownTimer {
		public MyCount9(long millisInFuture, long countDownInterval) {
		  super(millisInFuture, countDownInterval);
		}
		@Override
		public void onFinish() {
		     Vinil = (Button) findViewById(R.id.image);
		     Vinil.setBackgroundResource(R.drawable.v9);
		     Timer10();
		    }
		@Override
		public void onTick (long millisUntilFinished) {
			    }
		}
	public class MyCount10 extends CountDownTimer {
		public MyCount10(long millisInFuture, long countDownInterval) {
		  super(millisInFuture, countDownInterval);
		}
		@Override
		public void onFinish() {
		     Vinil = (Button) findViewById(R.id.image);
		     Vinil.setBackgroundResource(R.drawable.v10);
		     Timer11();
		    }
		@Override
		public void onTick (long millisUntilFinished) {
			    }
		}
	public class MyCount11 extends CountDownTimer {
		public MyCount11(long millisInFuture, long countDownInterval) {
		  super(millisInFuture, countDownInterval);
		}
		@Override
		public void onFinish() {
		     Vinil = (Button) findViewById(R.id.image);
		     Vinil.setBackgroundResource(R.drawable.v11);
		     Timer12();
		    }
		@Override
		public void onTick (long millisUntilFinished) {
			    }
		}
	public class MyCount12 extends CountDownTimer {
		public MyCount12(long millisInFuture, long countDownInterval) {
		  super(millisInFuture, countDownInterval);
		}
		@Override
		public void onFinish() {
		     Vinil = (Button) findViewById(R.id.image);
		     Vinil.setBackgroundResource(R.drawable.v12);
		     Timer13();
		    }
		@Override
		public void onTick (long millisUntilFinished) {
			    }
		}
	
	public class MyCount13 extends CountDownTimer {
		public MyCount13(long millisInFuture, long countDownInterval) {
		  super(millisInFuture, countDownInterval);
		}
		@Override
		public void onFinish() {
		     Vinil = (Button) findViewById(R.id.image);
		     Vinil.setBackgroundResource(R.drawable.v13);
		     Timer14();
		    }
		@Override
		public void onTick (long millisUntilFinished) {
			    }
		}
	
	public class MyCount14 extends CountDownTimer {
		public MyCount14(long millisInFuture, long countDownInterval) {
		  super(millisInFuture, countDownInterval);
		}
		@Override
		public void onFinish() {
		     Vinil = (Button) findViewById(R.id.image);
		     Vinil.setBackgroundResource(R.drawable.v14);
		     Timer15();
		    }
		@Override
		public void onTick (long millisUntilFinished) {
			    }
		}
	
	public class MyCount15 extends CountDownTimer {
		public MyCount15(long millisInFuture, long countDownInterval) {
		  super(millisInFuture, countDownInterval);
		}
		@Override
		public void onFinish() {
		     Vinil = (Button) findViewById(R.id.image);
		     Vinil.setBackgroundResource(R.drawable.v15);
		     Timer16();
		    }
		@Override
		public void onTick (long millisUntilFinished) {
			    }
		}
	
	public class MyCount16 extends CountDownTimer {
		public MyCount16(long millisInFuture, long countDownInterval) {
		  super(millisInFuture, countDownInterval);
		}
		@Override
		public void onFinish() {
		     Vinil = (Button) findViewById(R.id.image);
		     Vinil.setBackgroundResource(R.drawable.v16);
		     Timer17();
		    }
		@Override
		public void onTick (long millisUntilFinished) {
			    }
		}
	
	public class MyCount17 extends CountDownTimer {
		public MyCount17(long millisInFuture, long countDownInterval) {
		  super(millisInFuture, countDownInterval);
		}
		@Override
		public void onFinish() {
		     Vinil = (Button) findViewById(R.id.image);
		     Vinil.setBackgroundResource(R.drawable.v17);
		     Timer18();
		    }
		@Override
		public void onTick (long millisUntilFinished) {
			    }
		}
	
	public class MyCount18 extends CountDownTimer {
		public MyCount18(long millisInFuture, long countDownInterval) {
		  super(millisInFuture, countDownInterval);
		}
		@Override
		public void onFinish() {
		     Vinil = (Button) findViewById(R.id.image);
		     Vinil.setBackgroundResource(R.drawable.v18);
		     Timer19();
		    }
		@Override
		public void onTick (long millisUntilFinished) {
			    }
		}
	
	public class MyCount19 extends CountDownTimer {
		public MyCount19(long millisInFuture, long countDownInterval) {
		  super(millisInFuture, countDownInterval);
		}
		@Override
		public void onFinish() {
		     Vinil = (Button) findViewById(R.id.image);
		     Vinil.setBackgroundResource(R.drawable.v19);
		     Timer20();
		    }
		@Override
		public void onTick (long millisUntilFinished) {
			    }
		}
	
	public class MyCount20 extends CountDownTimer {
		public MyCount20(long millisInFuture, long countDownInterval) {
		  super(millisInFuture, countDownInterval);
		}
		@Override
		public void onFinish() {
		     Vinil = (Button) findViewById(R.id.image);
		     Vinil.setBackgroundResource(R.drawable.v20);
		     Timer21();
		    }
		@Override
		public void onTick (long millisUntilFinished) {
			    }
		}
	
	public class MyCount21 extends CountDownTimer {
		public MyCount21(long millisInFuture, long countDownInterval) {
		  super(millisInFuture, countDownInterval);
		}
		@Override
		public void onFinish() {
		     Vinil = (Button) findViewById(R.id.image);
		     Vinil.setBackgroundResource(R.drawable.v21);
		     Timer22();
		    }
		@Override
		public void onTick (long millisUntilFinished) {
			    }
		}
	
	public class MyCount22 extends CountDownTimer {
		public MyCount22(long millisInFuture, long countDownInterval) {
		  super(millisInFuture, countDownInterval);
		}
		@Override
		public void onFinish() {
		     Vinil = (Button) findViewById(R.id.image);
		     Vinil.setBackgroundResource(R.drawable.v22);
		     Timer23();
		    }
		@Override
		public void onTick (long millisUntilFinished) {
			    }
		}
	public class MyCount23 extends CountDownTimer {
		public MyCount23(long millisInFuture, long countDownInterval) {
		  super(millisInFuture, countDownInterval);
		}
		@Override
		public void onFinish() {
		     Vinil = (Button) findViewById(R.id.image);
		     Vinil.setBackgroundResource(R.drawable.v23);
		     Timer24();
		    }
		@Override
		public void onTick (long millisUntilFinished) {
			    }
		}
	
	public class MyCount24 extends CountDownTimer {
		public MyCount24(long millisInFuture, long countDownInterval) {
		  super(millisInFuture, countDownInterval);
		}
		@Override
		public void onFinish() {
		     Vinil = (Button) findViewById(R.id.image);
		     // The last frame is still drawn after destruction; only the restart below is guarded
		     // by the flag.
		     Vinil.setBackgroundResource(R.drawable.v24);
		     // Going back to Timer1 instead of stopping is what makes the animation loop, until
		     // onDestroy ends it.
		     if (!destroyed) { Timer1(); }
		    }
		@Override
		public void onTick (long millisUntilFinished) {
			    }
		}
	
	//Запуск окна с рекламой
	public class MyCountAd extends CountDownTimer {
		public MyCountAd(long millisInFuture, long countDownInterval) {
	       super(millisInFuture, countDownInterval); 
	       }
          @Override 
          public void onFinish() {
        	  // Loads the first interstitial, then hands over to the repeating 45 s cycle, whose
        	  // timer replaces this one in adTimer.
        	  loadDisplayAd1(); 
        	  AdvertStartTimerCycle1();
        	  }

          @Override 
         public void onTick(long millisUntilFinished) { }

          private Object getString(String numbers) {
	          return null;
	          }
	}
    
  //Запуск окна с рекламой
  	public class MyCountAdCycle1 extends CountDownTimer {
  		public MyCountAdCycle1(long millisInFuture, long countDownInterval) {
  	       super(millisInFuture, countDownInterval); 
  	       }
            @Override 
            public void onFinish() {
          	  // Cycle1 always loads the first selection and then starts Cycle2, so the first
          	  // selection appears twice in a row only at the start: at 10 s and 55 s.
          	  loadDisplayAd1(); 
          	  AdvertStartTimerCycle2();
          	  }

            @Override 
           public void onTick(long millisUntilFinished) { }

            private Object getString(String numbers) {
  	          return null;
  	          }
  	}
  	//Запуск окна с рекламой
  	public class MyCountAdCycle2 extends CountDownTimer {
  		public MyCountAdCycle2(long millisInFuture, long countDownInterval) {
  	       super(millisInFuture, countDownInterval); 
  	       }
            @Override 
            public void onFinish() {
          	  // Cycle2 is the only place that loads the second selection; restarting Cycle1
          	  // afterwards closes the two-timer loop.
          	  loadDisplayAd2(); 
          	  AdvertStartTimerCycle1();
          	  }

            @Override 
           public void onTick(long millisUntilFinished) { }

            private Object getString(String numbers) {
  	          return null;
  	          }
  	}
  	
	//Загрузка Interstitial (лайтбокс) рекламы
   private void loadDisplayAd1() {
       // Builds a new controller for the first selection on every call and starts loading it; act
       // is this activity, so the ad is tied to this screen.
       interstitial = new AdController(act, LB_SELECTION1_ID);
       interstitial.loadAd();
   }
   
   //Загрузка Interstitial (лайтбокс) рекламы
   private void loadDisplayAd2() {
       // Same as loadDisplayAd1 but for the second selection ID.
       interstitial = new AdController(act, LB_SELECTION2_ID);
       interstitial.loadAd();
   }
  
   @Override
   public void onPause() {
       super.onPause();
       //Pause AppFireworks tracking only when the activity is not being closed
       if (!isFinishing()) { AppTracker.pause(getApplicationContext()); }
}
	@Override
   public void onResume() {
       super.onResume();
		//Активация слежения за приложением AppFireworks SDK   	    
       AppTracker.resume(getApplicationContext());
}
  @Override
   public void onDestroy() {
       super.onDestroy();
       if (audioad != null) { audioad.destroyAd(); }
       // Setting the flag ends the frame loop the next time MyCount24 finishes; the frame timers
       // already queued still run until then.
       destroyed = true;
       // Cancels only the ad timer that is pending. Since each ad timer starts its successor from
       // onFinish, no further ad loads follow.
       adTimer.cancel();
       // The two track players are released here; the press-and-hold players are released on each
       // finger-up instead.
       mpbm.release();
       mpbm2.release();
       //Close the AppFireworks session only when the activity is being finished
       if (isFinishing()) {
       AppTracker.closeSession(getApplicationContext(), true); }
}

    
    /*
	    * Method to turn on/off mobile traffic.
	    * @param ON Specifying whether to block mobile traffic (false) or enable GPRS (true)
	    */
	   public void turnMobileConnectionGinger(boolean ON)  throws Exception {
	           // The manager is taken from the application context rather than the activity.
	           ConnectivityManager conman = (ConnectivityManager) getApplicationContext().getSystemService( Context.CONNECTIVITY_SERVICE );
	           // Reads the private mService field of the manager's runtime class through
	           // reflection. If that field does not exist on the running platform,
	           // NoSuchFieldException propagates to the caller, and onCreate catches it.
	           Field iConnectivityManagerField = Class.forName(conman.getClass().getName()).getDeclaredField("mService");
	           iConnectivityManagerField.setAccessible(true);
	           Object iConnectivityManager = iConnectivityManagerField.get(conman);
	           // Uses the runtime class of the object stored in mService. getDeclaredMethod finds
	           // only methods declared on that exact class, not inherited ones, and throws
	           // NoSuchMethodException otherwise.
	           Class<?> iConnectivityManagerClass = Class.forName(iConnectivityManager.getClass().getName());
	           Method setMobileDataEnabledMethod = iConnectivityManagerClass.getDeclaredMethod("setMobileDataEnabled", Boolean.TYPE);
	           setMobileDataEnabledMethod.setAccessible(true);

	           // ON is boxed to Boolean for the call. Any exception raised inside the target
	           // method comes back wrapped in InvocationTargetException and is thrown to the
	           // caller.
	           setMobileDataEnabledMethod.invoke(iConnectivityManager, ON);
	   }
}
