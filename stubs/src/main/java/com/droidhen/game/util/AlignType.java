// Stand-in of the engine com.droidhen.game, a renderer: the alignment called.
package com.droidhen.game.util;

public enum AlignType {
	CENTER
}
