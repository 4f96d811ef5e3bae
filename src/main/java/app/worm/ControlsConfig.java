/*
 * Builds a fixed keyboard input map as static data. Two sets of actions are defined: one for menu
 * navigation and one for in-game movement and abilities. Each set is wrapped in its own group and
 * context. Both groups are also combined into CONFIG, with default mouse settings and one empty
 * control list. The synchronized getters only return these static objects, which are built once
 * when the class initializes.
 */
package app.worm;

import android.view.KeyEvent;

import app.inputmap.InputAction;
import app.inputmap.InputContext;
import app.inputmap.InputControl;
import app.inputmap.InputGroup;
import app.inputmap.InputIdentifier;
import app.inputmap.InputMap;
import app.inputmap.MouseSettings;

import inputremap.RemapListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class ControlsConfig {

	/**
	 * Every identifier shares the version string 1.0.0 and differs only in the numeric id. Actions
	 * use ids 0 to 20, the groups use 11000 and 11100, the contexts use 10000 and 20000, and the
	 * map uses 1000.
	 */
	public static InputIdentifier makeVersion(long version) {
		return new InputIdentifier("1.0.0", version);
	}

	/**
	 * Boxes the given key codes in order into a list. Calling it with no arguments yields a
	 * control with an empty list.
	 */
	public static InputControl makeKeyCodes(int... keyCodes) {
		ArrayList list = new ArrayList(keyCodes.length);
		for (int keyCode : keyCodes) {
			list.add(keyCode);
		}
		return new InputControl(list);
	}

	public static final InputContext UI_NAVIGATION;
	public static final InputContext GAMEPLAY;
	public static final InputMap CONFIG;

	public final synchronized InputContext getUiNavigation() {
		return UI_NAVIGATION;
	}

	public final synchronized InputContext getGameplay() {
		return GAMEPLAY;
	}

	public final synchronized InputMap getConfig() {
		return CONFIG;
	}

	/**
	 * ControlsConfig keeps no remap listener, so none is registered.
	 */
	public final RemapListener getRemapListener() {
		// Callers must expect null here.
		return null;
	}

	static {
		// Keyboard Mapping 1 (key 1)
		InputIdentifier moveUp1Id = makeVersion(0);
		// Each action takes its unique id from its own identifier, so the two values always match.
		// Reusing an identifier across actions would also reuse the id.
		InputAction moveUp1 = new InputAction(
				"Move Up (Key 1)",
				moveUp1Id.uniqueId,
				makeKeyCodes(KeyEvent.KEYCODE_DPAD_UP),
				moveUp1Id,
				2
		);
		InputIdentifier moveDown1Id = makeVersion(1);
		InputAction moveDown1 = new InputAction(
				"Move Down (Key 1)",
				moveDown1Id.uniqueId,
				makeKeyCodes(KeyEvent.KEYCODE_DPAD_DOWN),
				moveDown1Id,
				2
		);
		InputIdentifier moveLeft1Id = makeVersion(2);
		InputAction moveLeft1 = new InputAction(
				"Move Left (Key 1)",
				moveLeft1Id.uniqueId,
				makeKeyCodes(KeyEvent.KEYCODE_DPAD_LEFT),
				moveLeft1Id,
				2
		);
		InputIdentifier moveRight1Id = makeVersion(3);
		InputAction moveRight1 = new InputAction(
				"Move Right (Key 1)",
				moveRight1Id.uniqueId,
				makeKeyCodes(KeyEvent.KEYCODE_DPAD_RIGHT),
				moveRight1Id,
				2
		);

		// Keyboard Mapping 2 (key 2)
		InputIdentifier moveUp2Id = makeVersion(4);
		// The second mapping binds the same directions to W, S, A and D as an alternative to the
		// arrow keys.
		InputAction moveUp2 = new InputAction(
				"Move Up (Key 2)",
				moveUp2Id.uniqueId,
				makeKeyCodes(KeyEvent.KEYCODE_W),
				moveUp2Id,
				1
		);
		InputIdentifier moveDown2Id = makeVersion(5);
		InputAction moveDown2 = new InputAction(
				"Move Down (Key 2)",
				moveDown2Id.uniqueId,
				makeKeyCodes(KeyEvent.KEYCODE_S),
				moveDown2Id,
				1
		);
		InputIdentifier moveLeft2Id = makeVersion(6);
		InputAction moveLeft2 = new InputAction(
				"Move Left (Key 2)",
				moveLeft2Id.uniqueId,
				makeKeyCodes(KeyEvent.KEYCODE_A),
				moveLeft2Id,
				1
		);
		InputIdentifier moveRight2Id = makeVersion(7);
		InputAction moveRight2 = new InputAction(
				"Move Right (Key 2)",
				moveRight2Id.uniqueId,
				makeKeyCodes(KeyEvent.KEYCODE_D),
				moveRight2Id,
				1
		);

		// Common Elements
		InputIdentifier confirmId = makeVersion(8);
		InputAction confirm = new InputAction(
				"Confirm / Select",
				confirmId.uniqueId,
				makeKeyCodes(KeyEvent.KEYCODE_ENTER),
				confirmId,
				1
		);
		InputIdentifier cancelId = makeVersion(9);
		InputAction cancel = new InputAction(
				"Back / Cancel",
				cancelId.uniqueId,
				makeKeyCodes(KeyEvent.KEYCODE_ESCAPE),
				cancelId,
				2
		);

		// UI Navigation Group
		InputGroup uiNavigationGroup = new InputGroup(
				makeVersion(11000),
				"UI Navigation",
				Arrays.asList(
						moveUp1, moveDown1, moveLeft1, moveRight1,
						moveUp2, moveDown2, moveLeft2, moveRight2,
						confirm, cancel
				)
		);

		// Gameplay Mapping (key 1)
		InputIdentifier moveForward1Id = makeVersion(10);
		// Gameplay binds the same key codes as UI navigation, for example DPAD_UP here and for
		// Move Up. They live in separate contexts, so which action applies depends on the active
		// context.
		InputAction moveForward1 = new InputAction(
				"Move Forward (Key 1)",
				moveForward1Id.uniqueId,
				makeKeyCodes(KeyEvent.KEYCODE_DPAD_UP),
				moveForward1Id,
				2
		);
		InputIdentifier turnLeft1Id = makeVersion(11);
		InputAction turnLeft1 = new InputAction(
				"Turn Left (Key 1)",
				turnLeft1Id.uniqueId,
				makeKeyCodes(KeyEvent.KEYCODE_DPAD_LEFT),
				turnLeft1Id,
				2
		);
		InputIdentifier turnRight1Id = makeVersion(12);
		InputAction turnRight1 = new InputAction(
				"Turn Right (Key 1)",
				turnRight1Id.uniqueId,
				makeKeyCodes(KeyEvent.KEYCODE_DPAD_RIGHT),
				turnRight1Id,
				2
		);

		// Gameplay Mapping (key 2)
		InputIdentifier moveForward2Id = makeVersion(13);
		InputAction moveForward2 = new InputAction(
				"Move Forward (Key 2)",
				moveForward2Id.uniqueId,
				makeKeyCodes(KeyEvent.KEYCODE_W),
				moveForward2Id,
				1
		);
		InputIdentifier turnLeft2Id = makeVersion(14);
		InputAction turnLeft2 = new InputAction(
				"Turn Left (Key 2)",
				turnLeft2Id.uniqueId,
				makeKeyCodes(KeyEvent.KEYCODE_A),
				turnLeft2Id,
				1
		);
		InputIdentifier turnRight2Id = makeVersion(15);
		InputAction turnRight2 = new InputAction(
				"Turn Right (Key 2)",
				turnRight2Id.uniqueId,
				makeKeyCodes(KeyEvent.KEYCODE_D),
				turnRight2Id,
				1
		);

		// Common Gameplay Elements
		InputIdentifier fireId = makeVersion(16);
		// Abilities have one key each, except Rush, which gets both the left and right Ctrl keys
		// as separate actions.
		InputAction fire = new InputAction(
				"Fire / Shoot",
				fireId.uniqueId,
				makeKeyCodes(KeyEvent.KEYCODE_SPACE),
				fireId,
				1
		);
		InputIdentifier rush1Id = makeVersion(17);
		InputAction rush1 = new InputAction(
				"Rush (Key 1)",
				rush1Id.uniqueId,
				makeKeyCodes(KeyEvent.KEYCODE_CTRL_LEFT),
				rush1Id,
				1
		);
		InputIdentifier rush2Id = makeVersion(18);
		InputAction rush2 = new InputAction(
				"Rush (Key 2)",
				rush2Id.uniqueId,
				makeKeyCodes(KeyEvent.KEYCODE_CTRL_RIGHT),
				rush2Id,
				1
		);
		InputIdentifier superAbilityId = makeVersion(19);
		InputAction superAbility = new InputAction(
				"Worm's Super Ability",
				superAbilityId.uniqueId,
				makeKeyCodes(KeyEvent.KEYCODE_B),
				superAbilityId,
				1
		);
		InputIdentifier rageId = makeVersion(20);
		InputAction rage = new InputAction(
				"Rage",
				rageId.uniqueId,
				makeKeyCodes(KeyEvent.KEYCODE_N),
				rageId,
				1
		);

		// Gameplay Group
		InputGroup gameplayGroup = new InputGroup(
				makeVersion(11100),
				"Gameplay Controls",
				Arrays.asList(
						moveForward1, turnLeft1, turnRight1,
						moveForward2, turnLeft2, turnRight2,
						fire, rush1, rush2, superAbility, rage
				)
		);

		// Final Input Contexts and Config
		UI_NAVIGATION = new InputContext(
				makeVersion(10000),
				"UI navigation",
				Arrays.asList(uiNavigationGroup)
		);

		// The static final fields must each be assigned exactly once here. They are built after
		// the groups, because the groups must already exist to be referenced.
		GAMEPLAY = new InputContext(
				makeVersion(20000),
				"Gameplay",
				Arrays.asList(gameplayGroup)
		);

		// The map reuses the same two group objects as the contexts rather than copies.
		CONFIG = new InputMap(
				Arrays.asList(uiNavigationGroup, gameplayGroup),
				new MouseSettings(),
				Arrays.asList(
						new InputControl(Collections.emptyList())
				),
				makeVersion(1000)
		);
	}
}
