/*
 * Runs the real GameActivity under Robolectric and reaches its Game and ItemZone by reflection.
 * Tests drive the screen with press-release pairs at design points, then check the area's text,
 * the purse, the lock rules and the help line's typing.
 */
package com.game.bird.menu.game.research;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.game.bird.menu.Game;
import com.game.bird.menu.GameActivity;
import com.game.bird.menu.Param;
import com.game.bird.menu.R;
import com.game.bird.menu.data.BowData;
import com.game.bird.menu.data.ItemCost;
import com.game.bird.menu.help.HelpTxt;
import com.game.bird.menu.sprite.Scene;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ResearchTest {

	private GameActivity _activity;
	private Game _game;
	private ItemZone _zone;

	@Before
	public void setUp() {
		// Param is static, so each test resets the purse that the other tests change.
		Param.coin = 2000;
		Param.stone = 50;
		Param.level = 5;
		Param.bow = 0;
		_activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		_game = ReflectionHelpers.getField(_activity, "_game");
		_zone = ReflectionHelpers.getField(_game, "_zone");
	}

	// Press and release at a design point: x scaled, y flipped
	private void tap(int x, int y) {
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			// Game.touch takes Scene.getY(480) minus this screen y, which gives back
			// Scene.getY(y).
			_activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, Scene.getX(x), Scene.getY(480 - y), 0));
		}
	}

	// Slot i: items first, then bows
	private void tapSlot(int i) {
		// The tap lands ten design pixels right of and above the slot's corner, so slot 9 is
		// tapped at (102, 330).
		tap(30 + i % 8 * 72, 390 - i / 8 * 60);
	}

	private void tapButton() {
		tap(640, 40);
	}

	private String shownText() {
		return ReflectionHelpers.getField(ReflectionHelpers.getField(_zone, "_area"), "_text").toString();
	}

	@Test
	public void helpLineTypesOutOverFrames() {
		// Every call on this GL10 does nothing and returns null, so frames run without a GL
		// context.
		GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, (p, m, a) -> null);
		HelpTxt help = ReflectionHelpers.getField(_game, "_help");
		String text = _activity.getString(R.string.help_research);
		_game.onSurfaceChanged(gl, 800, 480);
		_game.onDrawFrame(gl);
		// 5 ms frames: one character every second frame
		for (int t = 0; t < text.length() * 10; t += 5) {
			assertEquals(text.substring(0, t / 10), help.getTxt().toString());
			assertFalse(help.isEnd());
			SystemClock.sleep(5);
			_game.onDrawFrame(gl);
		}
		assertEquals(text, help.getTxt().toString());
		assertTrue(help.isEnd());
	}

	@Test
	public void itemShowsItsNeedThenMaxLevel() {
		tapSlot(1);
		assertEquals("Needs\n\nWall 等级.3", shownText());
		Param.coin = 100000;
		tapSlot(0);
		// Item 0 costs 200 coins a level, so ten taps take it to level 10, the maximum.
		for (int i = 0; i < 10; i++) {
			tapButton();
		}
		assertEquals("\nMax level", shownText());
	}

	@Test
	public void buttonUpgradesForCoinsWhenThePurseHoldsThem() {
		tapButton();
		assertEquals(2000 - ItemCost.getCost(0), Param.coin);
		assertEquals(1, _zone.getItem(0)._level);
		// 10 coins is short of the 200 price, so pay fails and nothing changes.
		Param.coin = 10;
		tapButton();
		assertEquals(10, Param.coin);
		assertEquals(1, _zone.getItem(0)._level);
	}

	@Test
	public void bowIsLockedThenBoughtWithStonesThenEquipped() {
		// Bow 19 needs level 2, because 19 % 9 is 1.
		Param.level = 1;
		tapSlot(Item.COUNT + 19);
		assertEquals("Needs\nLevel 2\n以解锁", shownText());
		Param.level = 5;
		tapSlot(Item.COUNT + 19);
		// The first tap costs 10 * (19 - 17) = 20 of the 50 stones; once the bow is bought, the
		// next tap equips it.
		tapButton();
		assertEquals(50 - BowData.getCost(19), Param.stone);
		tapButton();
		assertEquals(19, Param.bow);
	}

	@Test
	public void itemIsLockedUntilAllItsNeedsAreMet() {
		// Item 11 needs items 9 and 10, both at level 3.
		_zone.getItem(9)._level = 3;
		assertTrue(_zone.getItem(11).isLocked());
		_zone.getItem(10)._level = 3;
		assertFalse(_zone.getItem(11).isLocked());
	}

	@Test
	public void bowIsLockedBelowItsLevel() {
		// Bow 3 needs level (3 - 1) % 9 * 5 = 10.
		Param.level = 9;
		assertTrue(_zone.getBow(3).isLock());
		Param.level = 10;
		assertFalse(_zone.getBow(3).isLock());
	}
}
