/*
 * Reveals a string a character at a time. setText stores the full string and restarts the reveal,
 * update is meant to be called each frame to grow the visible prefix by the elapsed time, and draw
 * renders that prefix. isEnd reports when the whole string is shown.
 */
package com.game.bird.menu.help;

import com.droidhen.game.opengl.GLText;
import com.game.bird.menu.Game;
import com.game.bird.menu.sprite.Scene;

import javax.microedition.khronos.opengles.GL10;

public class HelpTxt {

	private GLText _showText;

	private String _text = "";
	private int _pt = 0;
	private long _time = 0;

	private float _width;
	private float _height;

	/**
	 * GLText gets the raw size, while getWidth and getHeight return it converted through Scene.
	 */
	public HelpTxt(int width, int height) {
		_showText = new GLText(width, height);
		_width = Scene.getX(width);
		_height = Scene.getY(height);
	}

	public float getWidth() {
		return _width;
	}

	public float getHeight() {
		return _height;
	}

	public GLText getTxt() {
		return _showText;
	}

	public void setText(String text) {
		_text = text;
		_showText.resetText();
		_pt = 0;
		_time = 0;
	}

	public void draw(GL10 gl) {
		_showText.draw(gl);
	}

	public boolean isEnd(){
		return _pt == _text.length();
	}
	
	public void update(){
		if (_pt < _text.length()) {
			// One character per 10 ms, counted over all frames so short ones add up
			_time += Game.getLastSpanTime();
			// For example, a total of 245 ms gives _pt = 24.
			_pt = (int) (_time / 10L);
			if (_pt > _text.length())
				_pt = _text.length();
			_showText.resetText();
			_showText.addText(_text.substring(0, _pt));
		}		
	}
}
