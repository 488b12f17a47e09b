// Stand-in of the engine com.droidhen.game, a renderer: a number in digit tiles 0-9, drawn as nothing.
package com.droidhen.game.opengl;

import com.droidhen.game.opengl.scale.ScaleType;
import com.game.bird.menu.GLTextures;

public class BitmapTiles extends Bitmap {

	private int _count;
	private int _number;

	public BitmapTiles(GLTextures textures, int id, int count) {
		super(textures, id, ScaleType.KeepRatio);
		_count = count;
	}

	public void setNumber(int number) {
		_number = number;
	}

	@Override
	public float getWidth() {
		// One tile a digit
		return String.valueOf(_number).length() * super.getWidth() / _count;
	}
}
