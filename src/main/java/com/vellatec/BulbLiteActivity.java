/*
 * Shows a bulb picture full screen and turns vertical drags into steps of this window's
 * brightness. onCreate keeps the image view that onTouchEvent later changes. A press stores a
 * start point, and each move event compares against it, applies the current level's brightness and
 * picture, then steps the level. Back returns to MainActivity.
 */
package com.vellatec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

public class BulbLiteActivity extends Activity {
	private ImageView bulb;
	/**
	 * Cases 1 to 5 each set a brightness and picture. The counter can reach 0 or 6, where no case
	 * matches, so a move there only shifts the count back inward.
	 */
	private int level = 1;
	private float x1,x2;
	private float y1, y2;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// fullscreen, no title
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_bulb_lite);

		bulb = findViewById(R.id.bulb);
	}

	@Override
	public boolean onTouchEvent(MotionEvent touchevent) {
		switch (touchevent.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			x1 = touchevent.getX();
			y1 = touchevent.getY();
			break;
		}
		
		case MotionEvent.ACTION_MOVE: {
			x2 = touchevent.getX();
			y2 = touchevent.getY();

			// Screen y grows downward, so this branch means the finger is above its press point.
			// y1 stays fixed for the whole drag, so every move event steps again: from level 1,
			// one move sets 0.10 and level 2, the next sets 0.25.
			if (y1 > y2) {
				switch (level) {
				case 1:
					// off
					WindowManager.LayoutParams layout=getWindow().getAttributes();
					// screenBrightness is a 0 to 1 fraction for this window only, applied once the
					// attributes are set back.
					layout.screenBrightness=0.10f;
					getWindow().setAttributes(layout);
					bulb.setImageResource(R.drawable.bulb_off);
					
					break;
				case 2:
					// low light
					WindowManager.LayoutParams lay=getWindow().getAttributes();
					lay.screenBrightness=0.25f;
					getWindow().setAttributes(lay);
					bulb.setImageResource(R.drawable.bulb_on_one);
					
					break;
				case 3:
					// med light
					WindowManager.LayoutParams l=getWindow().getAttributes();
					l.screenBrightness=0.5f;
					getWindow().setAttributes(l);
					bulb.setImageResource(R.drawable.bulb_on_two);
					
					break;
				case 4:
					// high light
					WindowManager.LayoutParams lp=getWindow().getAttributes();
					lp.screenBrightness=1f;
					getWindow().setAttributes(lp);
					bulb.setImageResource(R.drawable.bulb_on_three);
					break;
				case 5:
					// full light
					WindowManager.LayoutParams full=getWindow().getAttributes();
					full.screenBrightness=1f;
					getWindow().setAttributes(full);
					bulb.setImageResource(R.drawable.bulb_fullon);
					
					break;
				}
				// The case above read the level before this increment.
				if (level < 6) {
					level++;
				}
			}
			// Equal y values match neither branch, so nothing changes.
			if (y1 < y2) {
				switch (level) {
				case 1:
					// off
					WindowManager.LayoutParams local=getWindow().getAttributes();
					local.screenBrightness=0.10f;
					getWindow().setAttributes(local);
					bulb.setImageResource(R.drawable.bulb_off);
					break;
				case 2:
					// low light
					WindowManager.LayoutParams layoutparams=getWindow().getAttributes();
					layoutparams.screenBrightness=0.25f;
					getWindow().setAttributes(layoutparams);
					bulb.setImageResource(R.drawable.bulb_on_one);
					break;
				case 3:
					// med light
					WindowManager.LayoutParams layoutparam=getWindow().getAttributes();
					layoutparam.screenBrightness=0.5f;
					getWindow().setAttributes(layoutparam);
					bulb.setImageResource(R.drawable.bulb_on_two);
					break;
				case 4:
					// high light
					WindowManager.LayoutParams layoutpar=getWindow().getAttributes();
					layoutpar.screenBrightness=1f;
					getWindow().setAttributes(layoutpar);
					bulb.setImageResource(R.drawable.bulb_on_three);
					break;
				case 5:
					// full light
					WindowManager.LayoutParams layout=getWindow().getAttributes();
					layout.screenBrightness=1f;
					getWindow().setAttributes(layout);
					bulb.setImageResource(R.drawable.bulb_fullon);
					
					break;
				}
				if (level > 0) {
					level--;
				}
			}
			break;
		}
		}

		return false;
	}
@Override
public void onBackPressed() {
	// The default back handling finishes this activity before MainActivity is started.
	super.onBackPressed();
	Intent intent = new Intent(BulbLiteActivity.this, MainActivity.class);
	startActivity(intent);
	finish();
}
}
