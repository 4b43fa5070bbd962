/*
 * Stand-in for the Cocos2d-x engine's activity, which is not here: it shows the engine's GL view
 * and runs the game's GL work in place, as there is no GL thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(onCreateView());
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}

	/**
	 * Cocos2d-x itself queues this instead.
	 */
	public void runOnGLThread(Runnable runnable) {
		runnable.run();
	}
}
