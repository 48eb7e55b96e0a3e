/*
 * Opens the screen described by the dubstepgunclassic layout and, on creation, starts the circle
 * animation on its layout_anim area.
 */
package com.rensatia.dubstepgun;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class DubStepGunClassic extends Activity {
	public MediaPlayer mp = null;
	public MediaPlayer mpbm = null;
	public ImageButton btnBM;
	public ImageButton btnBMStop;
	private LinearLayout layout;
	private Animation animation;
	private Bundle mRotate;
	public ImageView btnO1;
	public ImageView btnB1;
	public ImageView btnR1;
	public ImageView Vinil;
	public ImageView Img1;
	public String Numbers;
	public float SpeedRotate = 0;
	
	/** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, which returns null for layout_anim until this content
        // view is set.
        setContentView(R.layout.dubstepgunclassic);
        layout = (LinearLayout) findViewById(R.id.layout_anim);
        animation =
            AnimationUtils.loadAnimation(this, R.anim.circle);
        // The animation starts immediately in onCreate, so it is already running when the screen
        // first appears.
        layout.startAnimation(animation);
        
        
    }
     
}
