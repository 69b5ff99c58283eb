/*
 * Shows the activity_main layout and starts BulbLiteActivity each time the view with id open is
 * clicked.
 */
package com.vellatec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findViewById(R.id.open).setOnClickListener(v -> startActivity(new Intent(MainActivity.this, BulbLiteActivity.class)));
	}
}
