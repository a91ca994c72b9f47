/*
 * Stand-in for the cocos2d-x engine's activity (the engine is not rebuilt): an Activity with a
 * plain FrameLayout as its content, holding what the game's activities read from it.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {

	// The running activity.
	protected static Activity me;
	// The engine's frame, the content view.
	protected FrameLayout mFramelayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		me = this;
		mFramelayout = new FrameLayout(this);
		setContentView(mFramelayout);
	}

	public static Context getContext() {
		return me;
	}
}
