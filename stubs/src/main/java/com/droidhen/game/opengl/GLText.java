// Stand-in of the engine com.droidhen.game, a renderer: keeps the text added and draws nothing.
package com.droidhen.game.opengl;

import com.droidhen.game.util.AlignType;

import javax.microedition.khronos.opengles.GL10;

public class GLText {

	private StringBuilder _text = new StringBuilder();

	public GLText(int width, int height) {
	}

	public GLText addText(String text) {
		_text.append(text);
		return this;
	}

	public void resetText() {
		_text.setLength(0);
	}

	public GLText setFontColor(int color) {
		return this;
	}

	public void setAligh(AlignType align) {
	}

	public void setFontSize(int size) {
	}

	public void setShadow(boolean shadow) {
	}

	public void draw(GL10 gl) {
	}

	@Override
	public String toString() {
		return _text.toString();
	}
}
