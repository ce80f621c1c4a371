/*
 * Plays level one through touches on the engine's view and the looper clock. It checks what the
 * start tap sets up, how the stick moves and turns the hunter, what a shot does with and without
 * bullets, how a catch costs a life, and how pause and resume return to the start menu. Game state
 * is read from the static fields of MainState, which carry over between launches in the same test.
 */
package com.syrirel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	@Test
	public void startGameAndTheStartButtonStartLevelOne() {
		Play.launch();
		Play.tap(600, 350);
		assertEquals(MainState.State.Game, MainState.currentState);
		assertTrue(MainState.Game.isVisible());

		Play.launch();
		// Level and score are set away from their start values so the next tap is seen to reset
		// them to level 1 and 0.
		MainState.level = 3;
		MainState.currentGameRecord = 500;
		Play.tap(520, 440);
		Game game = MainState.Game;
		assertEquals(MainState.State.Game, MainState.currentState);
		assertEquals(1, MainState.level);
		assertEquals(0, MainState.currentGameRecord);
		assertEquals(1, MainState.currentMapInt);
		assertEquals(1, game.bushes.size());
		assertEquals(1, game.gays.size());
		assertFalse(game.gays.get(0).isVisible());
		assertEquals(MainState.lives + 1, game.lives.size());
		assertEquals(2, MainState.bulletsCount);
		assertNotNull(game.velocityOnScreenControl);
		assertNotNull(game.shootOnScreenControl);
	}

	@Test
	public void theStickWalksAndTurnsTheHunterTheWallStopsHimAndTheGayChasesHim() {
		Play.launch();
		Play.tap(520, 440);
		Game game = MainState.Game;
		AnimatedSprite gay = game.gays.get(0);
		// Placing the gay ahead of the hunter lets the test see it become visible and move left
		// toward him once he walks.
		gay.setPosition(250, 160);

		// Holding the stick right of its centre at 148,396 walks the hunter right; moving the
		// finger to 20,396 turns him left, and he stops at the wall at x 24.
		Play.down(0, 148, 396);
		Play.time(1000);
		assertEquals(90, game.manGo.getRotation(), 0.1);
		assertTrue(game.manGo.getX() > 80);
		assertTrue(gay.isVisible());
		assertTrue(gay.getX() < 250);

		Play.move(0, 20, 396);
		Play.time(1500);
		Play.up(0);
		assertEquals(-90, game.manGo.getRotation(), 0.1);
		assertEquals(24, game.ManX, 0);
	}

	@Test
	public void theShootControlKillsAGayItHitsAndWithNoBulletsOnlyClicks() throws Exception {
		Play.launch();
		Play.tap(520, 440);
		Game game = MainState.Game;
		AnimatedSprite gay = game.gays.get(0);
		gay.setPosition(700, 400);
		Play.down(0, 148, 396);
		Play.time(300);
		Play.up(0);
		Play.time(200);
		// The target sits 90 to the right of and 10 below the hunter, in the line of the shot he
		// fires after walking right.
		gay.setPosition(game.ManX + 90, game.ManY + 10);

		Play.shoot();
		assertEquals(1, MainState.bulletsCount);
		assertTrue(((Sound) Play.field(game, "ShootSound")).isPlaying());
		assertEquals(Game.GayPosition.KILLED, game.gayPositions.get(0));
		assertFalse(gay.isVisible());
		assertEquals(0, MainState.gayCount);
		assertTrue(((Sound) Play.field(game, "GayKilledSound")).isPlaying());

		// The second shot uses the last bullet, so the click sound comes only on the third, which
		// leaves the count at 0 and starts no shot.
		Play.shoot();
		assertEquals(0, MainState.bulletsCount);
		Sound noBullets = (Sound) Play.field(game, "NoBulletsSound");
		assertFalse(noBullets.isPlaying());
		Play.shoot();
		assertTrue(noBullets.isPlaying());
		assertEquals(0, MainState.bulletsCount);
		assertFalse(game.isShooting);
	}

	@Test
	public void aCatchCostsALifeAndRestartsTheLevelAndTheLastOneEndsTheGame() throws Exception {
		Play.launch();
		Play.tap(520, 440);
		Game game = MainState.Game;
		// Putting the gay on the hunter's start row catches him within 100 ms.
		game.gays.get(0).setPosition(0, 160);
		Play.time(100);
		assertEquals(Game.Position.CATCHED, game.ManPosition);
		assertTrue(game.manCatched1.isVisible());
		assertTrue(((Sound) Play.field(game, "CatchedSound")).isPlaying());

		// After 4000 ms the catch is over: one life is gone and the level restarts, with the
		// hunter back at x 0 and the gay standing.
		Play.time(4000);
		assertEquals(1, MainState.lives);
		assertEquals(MainState.State.Game, MainState.currentState);
		assertEquals(0, game.manGo.getX(), 0);
		assertEquals(Game.GayPosition.STAY, game.gayPositions.get(0));

		game.gays.get(0).setPosition(0, 160);
		// With the last life caught, the game returns to the start menu and resets to two lives
		// and level 1.
		Play.time(4100);
		assertEquals(MainState.State.StartMenu, MainState.currentState);
		assertEquals(2, MainState.lives);
		assertEquals(1, MainState.level);
	}

	@Test
	public void pauseSilencesAndHidesTheGameAndResumeRestartsItOnTheStartMenu() {
		ActivityController<Index> controller = Play.launch();
		Play.tap(520, 440);
		// Pausing mutes the engine's sound manager and detaches the menu's record text; resume
		// brings both back.
		controller.pause();
		assertEquals(0, Index.Engine.getSoundManager().getMasterVolume(), 0);
		assertFalse(MainState.Game.isVisible());
		assertFalse(StartMenu.recordText.hasParent());

		controller.resume();
		assertEquals(100, Index.Engine.getSoundManager().getMasterVolume(), 0);
		assertEquals(MainState.State.StartMenu, MainState.currentState);
		assertTrue(StartMenu.recordText.hasParent());
		// Walking after the restart shows that the stick still drives the new game.
		float x = MainState.Game.manGo.getX();
		Play.tap(520, 440);
		Play.down(0, 148, 396);
		Play.time(500);
		Play.up(0);
		assertTrue(MainState.Game.manGo.getX() > x);
	}
}
