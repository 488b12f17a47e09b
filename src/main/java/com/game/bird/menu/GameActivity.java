/*
 * Keeps itself as the static context and gives Scene the display's pixel size, then shows a
 * GLSurfaceView that renders a new Game and sends that Game each touch.
 */
package com.game.bird.menu;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.game.bird.menu.sprite.Scene;

/**
 * Starts the game on a GLSurfaceView and hands it the touches.
 */
public class GameActivity extends Activity {

	private static Context _context;
	private Game _game;

	public static Context getContext() {
		return _context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_context = this;
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// This must come before new Game, because its slots scale their design positions through
		// Scene when they are built.
		Scene.setSize(dm.widthPixels, dm.heightPixels);

		_game = new Game(new GLTextures(this));
		GLSurfaceView view = new GLSurfaceView(this);
		view.setRenderer(_game);
		setContentView(view);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return _game.touch(ev);
	}
}
