// Stand-in of the engine com.droidhen.game, a renderer: the scale types called.
package com.droidhen.game.opengl.scale;

public enum ScaleType {
	FitScreen, KeepRatio
}
