package com.game.bird.menu.data;

/**
 * The bows, 0 to 27: their prices (from 19 up in stones) and the levels they need.
 */
public class BowData {

	public static final int COUNT = 28;

	public static int getCost(int type) {
		return type < 19 ? 300 * type : 10 * (type - 17);
	}

	// As UpdateArea's locked text shows it
	public static int getLevel(int type) {
		return type % 9 == 1 ? 2 : (type - 1) % 9 * 5;
	}
}
