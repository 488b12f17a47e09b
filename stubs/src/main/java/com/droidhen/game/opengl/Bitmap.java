// Stand-in of the engine com.droidhen.game, a renderer: keeps a texture's size and draws nothing.
package com.droidhen.game.opengl;

import com.droidhen.game.opengl.scale.ScaleType;
import com.game.bird.menu.GLTextures;
import com.game.bird.menu.sprite.Scene;

import javax.microedition.khronos.opengles.GL10;

public class Bitmap {

	private float _width, _height;

	public Bitmap(GLTextures textures, int id, ScaleType scaleType) {
		// The image's size in design pixels, on the real screen
		var image = textures.get(id);
		_width = Scene.getX(image.getWidth());
		_height = Scene.getY(image.getHeight());
	}

	public float getWidth() {
		return _width;
	}

	public float getHeight() {
		return _height;
	}

	public void draw(GL10 gl) {
	}
}
