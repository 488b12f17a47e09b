/*
 * Shows the action area of an item or bow detail panel. setType picks one of five display states
 * from the item's lock, ownership and level flags, stores the price and currency icon, and builds
 * requirement text for the states that show no button. draw then renders either that text or the
 * active button with its price, and touch turns a release over the active button into an upgrade,
 * buy or equip call on ItemZone. _showType, _showBtn, _cost and _costType are shared by these
 * methods, so setType should run before draw or touch; until then the state is UPGRADE with a cost
 * of zero.
 */
package com.game.bird.menu.game.research;

import android.graphics.Color;
import android.view.MotionEvent;

import com.droidhen.game.opengl.Bitmap;
import com.droidhen.game.opengl.BitmapTiles;
import com.droidhen.game.opengl.GLText;
import com.droidhen.game.opengl.scale.ScaleType;
import com.droidhen.game.util.AlignType;
import com.game.bird.menu.GLTextures;
import com.game.bird.menu.GameActivity;
import com.game.bird.menu.Param;
import com.game.bird.menu.R;
import com.game.bird.menu.data.BowData;
import com.game.bird.menu.data.ItemCost;
import com.game.bird.menu.sprite.GlButton;
import com.game.bird.menu.sprite.Scene;

import javax.microedition.khronos.opengles.GL10;

public class UpdateArea {

	private GlButton _upgradeBtn;
	private GlButton _buyBtn;
	private GlButton _equipBtn;
	private GlButton _showBtn;
	private BitmapTiles _num;
	private Bitmap _stone;
	private Bitmap _coin;
	private Bitmap _costType;

	private GLText _text;
	private float _textX, _textY;

	private int _itemType;
	private int _cost;

	private boolean _isBow;

	/**
	 * Display states; LOCKED and MAX_LEVEL sit below UPGRADE and show no button, which touch
	 * relies on with its `< UPGRADE` check.
	 */
	private static final int MAX_LEVEL = 0;
	private static final int LOCKED = 1;
	private static final int UPGRADE = 2;
	private static final int EQUIP = 3;
	private static final int BUY = 4;


	private int _showType;

	private ItemZone _iz;

	public UpdateArea(GLTextures textures , ItemZone iz) {

		_iz = iz;

		// Param.language picks the texture pairs; all three buttons share one screen position, so
		// only the one in _showBtn is shown at a time.
		if (Param.language == 1){
			_upgradeBtn = new GlButton(textures, 644, 643,
					ScaleType.FitScreen, 619, 25);

			_buyBtn = new GlButton(textures, 646, 645,
					ScaleType.FitScreen, 619, 25);

			_equipBtn = new GlButton(textures, 648, 647,
					ScaleType.FitScreen, 619, 25);
		} else {
			_upgradeBtn = new GlButton(textures, 129, 128,
					ScaleType.FitScreen, 619, 25);

			_buyBtn = new GlButton(textures, 233, 232,
					ScaleType.FitScreen, 619, 25);

			_equipBtn = new GlButton(textures, 235, 234,
					ScaleType.FitScreen, 619, 25);
		}

		_text = new GLText(145, 70);
		_text.setAligh(AlignType.CENTER);
		_text.setFontSize(17);
		_text.setShadow(true);
		_textX = Scene.getX(618);
		_textY = Scene.getY(25);

		_coin = new Bitmap(textures, 130, ScaleType.KeepRatio);
		_stone = new Bitmap(textures, 368, ScaleType.KeepRatio);
		_num = new BitmapTiles(textures, 594, 10);
		
		// Defaults give draw and touch a button and a currency icon before the first setType.
		_costType = _coin;

		_showBtn = _upgradeBtn;
		_showType = UPGRADE;
		_isBow = false;
	}

	/**
	 * Returns false only when a press lands on the visible button in a button state; every other
	 * event returns true.
	 */
	public boolean touch(MotionEvent ev, float X1, float Y1, float X2,
			float Y2) {

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:

			if (_showType < UPGRADE) {
				break;
			}

			if (_showBtn.contains(X1, Y1)) {
				_showBtn.press();
				return false;
			}
			break;
		// The button is released on every up event, clearing a press even if the finger moved off;
		// LOCKED and MAX_LEVEL match no branch, so they trigger no action.
		case MotionEvent.ACTION_UP:

			if (_showBtn.contains(X1, Y1)) {
				if (_showType == UPGRADE) {
					// The last argument is true when the price is in the coin currency and false
					// for stones.
					_iz.upgrade(_itemType, _cost , _costType == _coin);
				} else if (_showType == BUY) {
					_iz.buyBow(_itemType, _cost, _costType == _coin);
				} else if (_showType == EQUIP) {
					_iz.equipBow(_itemType);
				}
			}
			_showBtn.release();
			break;
		}

		return true;
	}

	private static String getString(int id) {
		return GameActivity.getContext().getString(id);
	}

	/**
	 * Only MAX_LEVEL and LOCKED get text; the other states return with the text left empty after
	 * the reset.
	 */
	private void setText() {
		_text.resetText();

		if (_showType == MAX_LEVEL) {
			_text.setFontColor(Color.RED).addText("\n" + getString(R.string.word_level_max));
			return;
		}

		if (_showType != LOCKED) {
			return;
		}

		if (_isBow) {
			int needLevel;
			// Required level for a locked bow: ids 1 and 10 need 2, otherwise (id - 1) % 9 * 5, so
			// id 5 needs 20 and id 18 needs 40.
			if (_itemType % 9 == 1) {
				needLevel = 2;
			} else {
				needLevel = (_itemType - 1) % 9 * 5;
			}
			_text.setFontColor(Color.WHITE).addText(getString(R.string.word_need) + "\n")
			.setFontColor(Color.RED).addText(getString(R.string.word_level) + " " + needLevel + "\n");
			// A fixed trailing line is added only when Param.language is not 1.
			if(Param.language != 1) {
				_text.setFontColor(Color.WHITE).addText("以解锁");
			}
			return;
		} else {
			_text.setFontColor(Color.WHITE).addText(getString(R.string.word_need) + "\n")
			.setFontColor(Color.RED);
			// Ids with no case, such as 7, 8, 14 and 15, show only the heading; a leading newline
			// pushes a single requirement one line lower.
			switch (_itemType) {
			case 1:
			case 4:
				_text.addText("\n").addText(getString(R.string.skill_wall_name) + " 等级.3");
				break;
			case 2:
			case 3:
				_text.addText("\n").addText(getString(R.string.skill_river_name) + " 等级.1");
				break;
			case 5:
			case 6:
				_text.addText(getString(R.string.skill_tower_name) + " 等级.1");
				break;
			case 9:
				_text.addText("\n").addText(getString(R.string.skill_str_name)
						+ " 等级.5" + "\n");
				break;
			case 10:
				_text.addText("\n").addText(getString(R.string.skill_agi_name)
						+ " 等级.5" + "\n");
				break;
			case 11:
				_text.addText(getString(R.string.skill_ps_name)
						+ " 等级.3" + "\n")
				.addText(getString(R.string.skill_fb_name)
						+ " 等级.3" + "\n");
				break;
			case 12:
				_text.addText(getString(R.string.skill_ma_name)
						+ " 等级.2");
				break;
			case 13:
				_text.addText(getString(R.string.skill_str_name)
						+ " 等级.10" + "\n")
				.addText(getString(R.string.skill_agi_name)
						+ " 等级.10" + "\n");
				break;
			case 16:
				_text.addText(getString(R.string.skill_mr_name)
						+ " 等级.4" + "\n")
				.addText(getString(R.string.skill_fire1_name)
						+ " 等级.3");
				break;
			case 17:
				_text.addText(getString(R.string.skill_mr_name)
						+ " 等级.6" + "\n")
				.addText(getString(R.string.skill_fire2_name)
						+ " 等级.3");
				break;
			case 18:
			case 21:
				_text.addText("\n").addText(getString(R.string.skill_mr_name)
						+ " 等级.2");
				break;
			case 19:
				_text.addText(getString(R.string.skill_mr_name)
						+ " 等级.4" + "\n")
				.addText(getString(R.string.skill_ice1_name)
						+ " 等级.3");
				break;
			case 20:
				_text.addText(getString(R.string.skill_mr_name)
						+ " 等级.6" + "\n")
				.addText(getString(R.string.skill_ice2_name)
						+ " 等级.3");
				break;
			case 22:
				_text.addText(getString(R.string.skill_mr_name)
						+ " 等级.4" + "\n")
				.addText(getString(R.string.skill_light1_name)
						+ " 等级.3");
				break;
			case 23:
				_text.addText(getString(R.string.skill_mr_name)
						+ " 等级.6" + "\n")
				.addText(getString(R.string.skill_light2_name)
						+ " 等级.3");
				break;
			}
		}


	}

	/**
	 * For bows, the lock check comes before ownership; for items, max level is checked before the
	 * lock, so a maxed item never shows as locked.
	 */
	public void setType(int itemType, boolean isBow) {
		_itemType = itemType;
		_isBow = isBow;
		if (isBow) {
			if (_iz.getBow(itemType).isLock()) {
				_showType = LOCKED;
				// _showBtn keeps its earlier value here; draw and touch never act on it in this
				// state.
				setText();
			} else if (_iz.getBow(itemType).isGet()) {
				_showBtn = _equipBtn;
				_showType = EQUIP;
			} else {
				_showType = BUY;
				_showBtn = _buyBtn;

				// Bow currency is chosen by id: 18 and below pay coins, 19 and above pay stones.
				_cost = BowData.getCost(_itemType);
				_num.setNumber(_cost);
				_costType = (_itemType < 19) ? _coin : _stone;
			}
		} else {
			if (_iz.getItem(itemType).isMaxLevel()) {
				_showType = MAX_LEVEL;
				setText();
			} else if (_iz.getItem(itemType).isLocked()) {
				_showType = LOCKED;
				setText();
			} else {
				_showType = UPGRADE;
				_showBtn = _upgradeBtn;

				_cost = ItemCost.getCost(itemType);
				_num.setNumber(_cost);
				_costType = ItemCost.isGoldPay(itemType) ? _coin : _stone;
			}
		}
	}

	/**
	 * Bows never reach MAX_LEVEL, and in EQUIP state they show the equip button without a price.
	 */
	public void draw(GL10 gl) {
		if (_isBow) {
			if (_showType == LOCKED) {
				textDraw(gl);
			}
			if (_showType == BUY)
				upgradeDraw(gl);
			if (_showType == EQUIP) {
				_equipBtn.draw(gl);
			}
		} else {
			if (_showType == LOCKED || _showType == MAX_LEVEL) {
				textDraw(gl);
			}
			if (_showType == UPGRADE)
				upgradeDraw(gl);
		}
	}

	private void textDraw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(_textX, _textY, 0);
		_text.draw(gl);
		gl.glPopMatrix();
	}

	private void upgradeDraw(GL10 gl) {
		_showBtn.draw(gl);
		gl.glPushMatrix();
		// The icon starts at 695 - 0.3·numWidth - iconWidth; the number starts 1.1 icon widths
		// later and is drawn at 0.6 scale, so it spans ±0.3·numWidth around 695 + 0.1·iconWidth.
		gl.glTranslatef(Scene.getX(695) - _num.getWidth() * 0.3f - _costType.getWidth(), Scene.getY(62), 0);
		_costType.draw(gl);
		gl.glTranslatef(_costType.getWidth() * 1.1f, Scene.getY(3), 0);
		gl.glScalef(0.6f, 0.6f, 1);
		gl.glColor4f(0.75f, 0.75f, 0.8f, 1);
		_num.draw(gl);
		// The colour is reset to white because the GL colour persists and would tint later draws.
		gl.glColor4f(1, 1, 1, 1);
		gl.glPopMatrix();
	}

}
