/*
 * Decodes the texture for an id from the drawable named "t" plus the id in the app's own package,
 * so id 649 reads t649.
 */
package com.game.bird.menu;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Texture images by id: res/drawable-nodpi/t<id>.png.
 */
public class GLTextures {

	private Context _context;

	public GLTextures(Context context) {
		_context = context;
	}

	public Bitmap get(int id) {
		Resources res = _context.getResources();
		return BitmapFactory.decodeResource(res,
				res.getIdentifier("t" + id, "drawable", _context.getPackageName()));
	}
}
