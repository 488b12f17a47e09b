package com.game.bird.menu.sprite;

/**
 * Scales positions on the 800 x 480 design screen to the real screen.
 */
public class Scene {

	private static float _width;
	private static float _height;

	public static void setSize(int width, int height) {
		_width = width;
		_height = height;
	}

	public static float getX(int x) {
		return x * _width / 800;
	}

	public static float getY(int y) {
		return y * _height / 480;
	}
}
