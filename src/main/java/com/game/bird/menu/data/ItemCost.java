package com.game.bird.menu.data;

/**
 * Upgrade prices: items 0-13 are paid in coins, 14-23 in stones.
 */
public class ItemCost {

	public static int getCost(int itemType) {
		return isGoldPay(itemType) ? 200 + itemType * 50 : 5 + (itemType - 14) * 2;
	}

	public static boolean isGoldPay(int itemType) {
		return itemType < 14;
	}
}
