/*
 * Holds the 24 items, the 28 bows and one slot for each of them, plus the UpdateArea for whichever
 * is selected. A released touch on a slot selects that slot in the area, and the area then gets
 * every touch. upgrade and buyBow charge the static Param purse through pay, then refresh the
 * area.
 */
package com.game.bird.menu.game.research;

import android.view.MotionEvent;

import com.droidhen.game.opengl.scale.ScaleType;
import com.game.bird.menu.GLTextures;
import com.game.bird.menu.Param;
import com.game.bird.menu.data.BowData;
import com.game.bird.menu.sprite.GlButton;

import javax.microedition.khronos.opengles.GL10;

/**
 * The research screen: a slot for each item, then each bow, and the UpdateArea of the one shown.
 */
public class ItemZone {

	private Item[] _items = new Item[Item.COUNT];
	private Bow[] _bows = new Bow[BowData.COUNT];
	private GlButton[] _slots = new GlButton[Item.COUNT + BowData.COUNT];
	private UpdateArea _area;

	public ItemZone(GLTextures textures) {
		for (int i = 0; i < _items.length; i++) {
			// Each item gets the shared array, so isLocked can read the levels of the items it
			// needs.
			_items[i] = new Item(i, _items);
		}
		for (int i = 0; i < _bows.length; i++) {
			_bows[i] = new Bow(i);
		}
		// 8 to a row, from design (20, 380)
		for (int i = 0; i < _slots.length; i++) {
			int id = i < Item.COUNT ? 649 : 650;
			// Slot 9 sits at design (92, 320), and the last slot, 51, sits at (236, 20).
			_slots[i] = new GlButton(textures, id, id, ScaleType.FitScreen, 20 + i % 8 * 72, 380 - i / 8 * 60);
		}
		_area = new UpdateArea(textures, this);
		_area.setType(0, false);
	}

	public Item getItem(int type) {
		return _items[type];
	}

	public Bow getBow(int type) {
		return _bows[type];
	}

	public boolean touch(MotionEvent ev, float x, float y) {
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			for (int i = 0; i < _slots.length; i++) {
				if (_slots[i].contains(x, y)) {
					// Slot 30, for example, selects bow 6.
					_area.setType(i < Item.COUNT ? i : i - Item.COUNT, i >= Item.COUNT);
				}
			}
		}
		return _area.touch(ev, x, y, ev.getX(), ev.getY());
	}

	public void upgrade(int itemType, int cost, boolean isGold) {
		if (pay(cost, isGold)) {
			_items[itemType]._level++;
			_area.setType(itemType, false);
		}
	}

	public void buyBow(int type, int cost, boolean isGold) {
		if (pay(cost, isGold)) {
			_bows[type]._isGet = true;
			_area.setType(type, true);
		}
	}

	public void equipBow(int type) {
		Param.bow = type;
	}

	// Takes the cost from the purse; false when it is short
	private static boolean pay(int cost, boolean isGold) {
		// With 150 coins, a 200-coin upgrade returns false and leaves the purse as it was.
		if ((isGold ? Param.coin : Param.stone) < cost) {
			return false;
		}
		if (isGold) {
			Param.coin -= cost;
		} else {
			Param.stone -= cost;
		}
		return true;
	}

	public void draw(GL10 gl) {
		for (GlButton slot : _slots) {
			slot.draw(gl);
		}
		_area.draw(gl);
	}
}
