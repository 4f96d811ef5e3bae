package app.worm;

import android.view.KeyEvent;

import app.inputmap.a_2;
import app.inputmap.b_2;
import app.inputmap.c_2;
import app.inputmap.d_2;
import app.inputmap.e_2;
import app.inputmap.f_2;
import app.inputmap.g_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Builds one fixed control layout in the static initializer; the getters always return the same
 * shared objects.
 */
public final class ControlsConfig {

	/**
	 * Every id gets the same "1.0.0" string, so only the number tells ids apart.
	 */
	public static e_2 makeVersion(long version) {
		return new e_2("1.0.0", version);
	}

	/**
	 * Boxes each key code into a list in argument order; calling with no arguments gives an empty
	 * list.
	 */
	public static c_2 makeKeyCodes(int... keyCodes) {
		ArrayList list = new ArrayList(keyCodes.length);
		for (int keyCode : keyCodes) {
			list.add(keyCode);
		}
		return new c_2(list);
	}

	/**
	 * Assigned once in the static block below, which runs before any getter can be called.
	 */
	public static final b_2 UI_NAVIGATION;
	public static final b_2 GAMEPLAY;
	public static final f_2 CONFIG;

	public final synchronized b_2 getUiNavigation() {
		return UI_NAVIGATION;
	}

	public final synchronized b_2 getGameplay() {
		return GAMEPLAY;
	}

	public final synchronized f_2 getConfig() {
		return CONFIG;
	}

	static {
		// Keyboard Mapping 1 (key 1)
		e_2 moveUp1Id = makeVersion(0);
		// Action numbers run 0 to 20 with no repeats across both groups; groups, contexts and the
		// config use 1000 and up.
		a_2 moveUp1 = new a_2(
				"Move Up (Key 1)",
				moveUp1Id.b,
				makeKeyCodes(KeyEvent.KEYCODE_DPAD_UP),
				moveUp1Id,
				2
		);
		e_2 moveDown1Id = makeVersion(1);
		a_2 moveDown1 = new a_2(
				"Move Down (Key 1)",
				moveDown1Id.b,
				makeKeyCodes(KeyEvent.KEYCODE_DPAD_DOWN),
				moveDown1Id,
				2
		);
		e_2 moveLeft1Id = makeVersion(2);
		a_2 moveLeft1 = new a_2(
				"Move Left (Key 1)",
				moveLeft1Id.b,
				makeKeyCodes(KeyEvent.KEYCODE_DPAD_LEFT),
				moveLeft1Id,
				2
		);
		e_2 moveRight1Id = makeVersion(3);
		a_2 moveRight1 = new a_2(
				"Move Right (Key 1)",
				moveRight1Id.b,
				makeKeyCodes(KeyEvent.KEYCODE_DPAD_RIGHT),
				moveRight1Id,
				2
		);

		// Keyboard Mapping 2 (key 2)
		e_2 moveUp2Id = makeVersion(4);
		a_2 moveUp2 = new a_2(
				"Move Up (Key 2)",
				moveUp2Id.b,
				makeKeyCodes(KeyEvent.KEYCODE_W),
				moveUp2Id,
				1
		);
		e_2 moveDown2Id = makeVersion(5);
		a_2 moveDown2 = new a_2(
				"Move Down (Key 2)",
				moveDown2Id.b,
				makeKeyCodes(KeyEvent.KEYCODE_S),
				moveDown2Id,
				1
		);
		e_2 moveLeft2Id = makeVersion(6);
		a_2 moveLeft2 = new a_2(
				"Move Left (Key 2)",
				moveLeft2Id.b,
				makeKeyCodes(KeyEvent.KEYCODE_A),
				moveLeft2Id,
				1
		);
		e_2 moveRight2Id = makeVersion(7);
		a_2 moveRight2 = new a_2(
				"Move Right (Key 2)",
				moveRight2Id.b,
				makeKeyCodes(KeyEvent.KEYCODE_D),
				moveRight2Id,
				1
		);

		// Common Elements
		e_2 confirmId = makeVersion(8);
		a_2 confirm = new a_2(
				"Confirm / Select",
				confirmId.b,
				makeKeyCodes(KeyEvent.KEYCODE_ENTER),
				confirmId,
				1
		);
		e_2 cancelId = makeVersion(9);
		a_2 cancel = new a_2(
				"Back / Cancel",
				cancelId.b,
				makeKeyCodes(KeyEvent.KEYCODE_ESCAPE),
				cancelId,
				2
		);

		// UI Navigation Group
		d_2 uiNavigationGroup = new d_2(
				makeVersion(11000),
				"UI Navigation",
				Arrays.asList(
						moveUp1, moveDown1, moveLeft1, moveRight1,
						moveUp2, moveDown2, moveLeft2, moveRight2,
						confirm, cancel
				)
		);

		// Gameplay Mapping (key 1)
		e_2 moveForward1Id = makeVersion(10);
		// These reuse the key codes of the UI group (DPAD_UP here, W/A/D below); they are kept
		// apart by sitting in a different group and context.
		a_2 moveForward1 = new a_2(
				"Move Forward (Key 1)",
				moveForward1Id.b,
				makeKeyCodes(KeyEvent.KEYCODE_DPAD_UP),
				moveForward1Id,
				2
		);
		e_2 turnLeft1Id = makeVersion(11);
		a_2 turnLeft1 = new a_2(
				"Turn Left (Key 1)",
				turnLeft1Id.b,
				makeKeyCodes(KeyEvent.KEYCODE_DPAD_LEFT),
				turnLeft1Id,
				2
		);
		e_2 turnRight1Id = makeVersion(12);
		a_2 turnRight1 = new a_2(
				"Turn Right (Key 1)",
				turnRight1Id.b,
				makeKeyCodes(KeyEvent.KEYCODE_DPAD_RIGHT),
				turnRight1Id,
				2
		);

		// Gameplay Mapping (key 2)
		e_2 moveForward2Id = makeVersion(13);
		a_2 moveForward2 = new a_2(
				"Move Forward (Key 2)",
				moveForward2Id.b,
				makeKeyCodes(KeyEvent.KEYCODE_W),
				moveForward2Id,
				1
		);
		e_2 turnLeft2Id = makeVersion(14);
		a_2 turnLeft2 = new a_2(
				"Turn Left (Key 2)",
				turnLeft2Id.b,
				makeKeyCodes(KeyEvent.KEYCODE_A),
				turnLeft2Id,
				1
		);
		e_2 turnRight2Id = makeVersion(15);
		a_2 turnRight2 = new a_2(
				"Turn Right (Key 2)",
				turnRight2Id.b,
				makeKeyCodes(KeyEvent.KEYCODE_D),
				turnRight2Id,
				1
		);

		// Common Gameplay Elements
		e_2 fireId = makeVersion(16);
		a_2 fire = new a_2(
				"Fire / Shoot",
				fireId.b,
				makeKeyCodes(KeyEvent.KEYCODE_SPACE),
				fireId,
				1
		);
		e_2 rush1Id = makeVersion(17);
		a_2 rush1 = new a_2(
				"Rush (Key 1)",
				rush1Id.b,
				makeKeyCodes(KeyEvent.KEYCODE_CTRL_LEFT),
				rush1Id,
				1
		);
		e_2 rush2Id = makeVersion(18);
		a_2 rush2 = new a_2(
				"Rush (Key 2)",
				rush2Id.b,
				makeKeyCodes(KeyEvent.KEYCODE_CTRL_RIGHT),
				rush2Id,
				1
		);
		e_2 superAbilityId = makeVersion(19);
		a_2 superAbility = new a_2(
				"Worm's Super Ability",
				superAbilityId.b,
				makeKeyCodes(KeyEvent.KEYCODE_B),
				superAbilityId,
				1
		);
		e_2 rageId = makeVersion(20);
		a_2 rage = new a_2(
				"Rage",
				rageId.b,
				makeKeyCodes(KeyEvent.KEYCODE_N),
				rageId,
				1
		);

		// Gameplay Group
		d_2 gameplayGroup = new d_2(
				makeVersion(11100),
				"Gameplay Controls",
				Arrays.asList(
						moveForward1, turnLeft1, turnRight1,
						moveForward2, turnLeft2, turnRight2,
						fire, rush1, rush2, superAbility, rage
				)
		);

		// Final Input Contexts and Config
		UI_NAVIGATION = new b_2(
				makeVersion(10000),
				"UI navigation",
				Arrays.asList(uiNavigationGroup)
		);

		// Each context wraps exactly one group, and those same group objects are shared with
		// CONFIG.
		GAMEPLAY = new b_2(
				makeVersion(20000),
				"Gameplay",
				Arrays.asList(gameplayGroup)
		);

		// CONFIG lists both groups directly, and its only key-code list is empty.
		CONFIG = new f_2(
				Arrays.asList(uiNavigationGroup, gameplayGroup),
				new g_2(),
				Arrays.asList(
						new c_2(Collections.emptyList())
				),
				makeVersion(1000)
		);
	}
}
