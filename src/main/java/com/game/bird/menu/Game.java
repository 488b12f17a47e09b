package com.game.bird.menu;

import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.game.bird.menu.game.research.ItemZone;
import com.game.bird.menu.help.HelpTxt;
import com.game.bird.menu.sprite.Scene;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the research screen with its help line, and hands it the touches.
 */
public class Game implements GLSurfaceView.Renderer {

	private static long _lastSpanTime;
	private long _lastTime;

	private ItemZone _zone;
	private HelpTxt _help;

	public Game(GLTextures textures) {
		_zone = new ItemZone(textures);
		_help = new HelpTxt(760, 40);
		_help.setText(GameActivity.getContext().getString(R.string.help_research));
	}

	// The time between the last two frames, in ms; 0 at the first one
	public static long getLastSpanTime() {
		return _lastSpanTime;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// y up, in screen pixels
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glOrthof(0, width, 0, height, -1, 1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		long now = SystemClock.uptimeMillis();
		_lastSpanTime = _lastTime == 0 ? 0 : now - _lastTime;
		_lastTime = now;
		_help.update();

		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		_zone.draw(gl);
		// The help line at the top of the screen
		gl.glPushMatrix();
		gl.glTranslatef(0, Scene.getY(480) - _help.getHeight(), 0);
		_help.draw(gl);
		gl.glPopMatrix();
	}

	public boolean touch(MotionEvent ev) {
		return _zone.touch(ev, ev.getX(), Scene.getY(480) - ev.getY());
	}
}
