/*
 * A button placed at a design point scaled to the screen. contains hit-tests against the up
 * texture's size, and press and release choose which texture draw shows.
 */
package com.game.bird.menu.sprite;

import com.droidhen.game.opengl.Bitmap;
import com.droidhen.game.opengl.scale.ScaleType;
import com.game.bird.menu.GLTextures;

import javax.microedition.khronos.opengles.GL10;

/**
 * A button at a design position, y up: the up texture, or the down one while pressed.
 */
public class GlButton {

	private Bitmap _up;
	private Bitmap _down;
	private float _x, _y;
	private boolean _pressed;

	public GlButton(GLTextures textures, int upId, int downId, ScaleType scaleType, int x, int y) {
		_up = new Bitmap(textures, upId, scaleType);
		_down = new Bitmap(textures, downId, scaleType);
		// Scene.setSize must have run first; otherwise its sizes are 0 and every position comes
		// out 0.
		_x = Scene.getX(x);
		_y = Scene.getY(y);
	}

	public boolean contains(float x, float y) {
		return x >= _x && x < _x + _up.getWidth() && y >= _y && y < _y + _up.getHeight();
	}

	public void press() {
		_pressed = true;
	}

	public void release() {
		_pressed = false;
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(_x, _y, 0);
		(_pressed ? _down : _up).draw(gl);
		gl.glPopMatrix();
	}
}
