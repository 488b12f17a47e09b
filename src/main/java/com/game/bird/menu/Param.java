package com.game.bird.menu;

/**
 * The player's settings and purse. A new game starts with 2000 coins, 50 stones, level 5 and bow 0.
 */
public class Param {

	// 0: the Chinese buttons, 1: the English ones
	public static int language = 0;

	public static int coin = 2000;
	public static int stone = 50;
	public static int level = 5;
	// The equipped bow
	public static int bow = 0;
}
