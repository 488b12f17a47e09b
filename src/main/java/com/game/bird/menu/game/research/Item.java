package com.game.bird.menu.game.research;

/**
 * A research item, 0-23, levelled from 0 to MAX_LEVEL.
 */
public class Item {

	public static final int COUNT = 24;
	private static final int MAX_LEVEL = 10;

	// Each type's needs as {item, level} pairs, as UpdateArea's locked text lists them
	private static final int[][] NEEDS = { {}, { 0, 3 }, { 1, 1 }, { 1, 1 }, { 0, 3 },
			{ 4, 1 }, { 4, 1 }, {}, {}, { 7, 5 }, { 8, 5 }, { 9, 3, 10, 3 }, { 11, 2 },
			{ 7, 10, 8, 10 }, {}, {}, { 14, 4, 15, 3 }, { 14, 6, 16, 3 }, { 14, 2 },
			{ 14, 4, 18, 3 }, { 14, 6, 19, 3 }, { 14, 2 }, { 14, 4, 21, 3 }, { 14, 6, 22, 3 } };

	private int _type;
	private Item[] _items;
	int _level = 0;

	public Item(int type, Item[] items) {
		_type = type;
		_items = items;
	}

	public boolean isMaxLevel() {
		return _level >= MAX_LEVEL;
	}

	public boolean isLocked() {
		int[] need = NEEDS[_type];
		for (int i = 0; i < need.length; i += 2) {
			if (_items[need[i]]._level < need[i + 1]) {
				return true;
			}
		}
		return false;
	}
}
