package com.game.bird.menu.game.research;

import com.game.bird.menu.Param;
import com.game.bird.menu.data.BowData;

/**
 * A bow: locked below its level, and owned once bought (bow 0 from the start).
 */
public class Bow {

	private int _type;
	boolean _isGet;

	public Bow(int type) {
		_type = type;
		_isGet = type == 0;
	}

	public boolean isLock() {
		return Param.level < BowData.getLevel(_type);
	}

	public boolean isGet() {
		return _isGet;
	}
}
