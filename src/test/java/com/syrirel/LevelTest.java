/*
 * Finishes level one by walking out of its exit and checks what follows: the scores and texts on
 * the period screen, the next level reached with continue, cartridges picked up, and the record
 * shown on the menu and in the share. Two tests call Game methods directly instead of playing. One
 * runs checkWin against a table of positions on each of the four maps. The other runs completeGame
 * and addBullets for scoring, lives and cartridge splitting.
 */
package com.syrirel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {

	@Test
	public void reachingTheExitScoresTheLevelAndShowsThePeriodScreen() {
		Play.launch();
		Play.tap(520, 440);
		Game game = MainState.Game;
		Play.down(0, 148, 396);
		Play.time(300);
		Play.up(0);
		// The hunter walks right first so the shot fired next hits the gay; the kill lifts the
		// level's score to 300, against 100 when level one is left with nothing shot.
		game.gays.get(0).setPosition(game.ManX + 90, game.ManY + 10);
		Play.shoot();

		Play.leaveLevelOne();
		assertEquals(MainState.State.Period, MainState.currentState);
		assertEquals(2, MainState.level);
		assertEquals(300, MainState.currentGameRecord);
		assertEquals(300, MainState.getRecord());
		assertEquals("YOU'VE MAGE IT TO LEVEL 2", Period.levelText.getText().toString());
		assertEquals("BONUS 300", Period.bonusText.getText().toString());
		assertEquals("TOTAL 300", Period.totalText.getText().toString());
		assertTrue(Period.bulletsText.getText().toString().startsWith("THERE ARE " + MainState.levelBullets + " BULLETS(1 CARTRIGES)"));
		assertTrue(Period.totalText.hasParent());
	}

	@Test
	public void continueStartsTheNextLevelWithItsBushesAndCartridges() {
		Play.launch();
		Play.tap(520, 440);
		Game finished = MainState.Game;
		Play.leaveLevelOne();
		// From the period screen this tap continues, and a fresh Game is made for level 2.
		Play.tap(400, 385);

		Game game = MainState.Game;
		assertNotSame(finished, game);
		assertEquals(MainState.State.Game, MainState.currentState);
		// The new level's map is only checked to be one of the four.
		assertTrue(MainState.currentMapInt >= 1 && MainState.currentMapInt <= 4);
		assertEquals(2, game.bushes.size());
		assertEquals(2, game.gays.size());
		assertEquals(2, MainState.gayCount);
		assertEquals(1, game.bullets.size());
		assertTrue(game.bullets.get(0).isVisible());
	}

	@Test
	public void walkingOverACartridgeAddsTheBulletsTheLevelAnnounced() throws Exception {
		Play.launch();
		Play.tap(520, 440);
		Play.leaveLevelOne();
		Play.tap(400, 385);
		Game game = MainState.Game;
		// The gays go to the corner so none catches the hunter while he walks to the cartridge
		// placed in his path at 150,160.
		for (AnimatedSprite gay : game.gays) {
			gay.setPosition(0, 0);
		}
		Sprite cartridge = game.bullets.get(0);
		cartridge.setPosition(150, 160);
		int bullets = MainState.bulletsCount;

		Play.down(0, 148, 396);
		Play.time(1500);
		Play.up(0);
		assertFalse(cartridge.isVisible());
		// The pick-up adds the count the period screen announced for the level.
		assertEquals(bullets + MainState.levelBullets, MainState.bulletsCount);
		assertTrue(((Sound) Play.field(game, "GotBulletsSound")).isPlaying());
	}

	@Test
	public void theMenuAndTheShareShowTheNewRecord() {
		ActivityController<Index> controller = Play.launch();
		Play.tap(520, 440);
		Play.leaveLevelOne();
		// Pause and resume bring the game back to the start menu, which then shows the record of
		// 100 set by leaving level one.
		controller.pause();
		controller.resume();

		assertEquals("Record: 100", StartMenu.recordText.getText().toString());
		assertTrue(StartMenu.recordText.hasParent());
		Play.tap(480, 270);
		ShadowActivity.IntentForResult share = shadowOf(controller.get()).getNextStartedActivityForResult();
		assertTrue(share.intent.getStringExtra("description").endsWith("My score is: 100"));
	}

	@Test
	public void checkWinStopsTheHunterAtEachMapsWallsAndLetsHimOutOfItsExits() {
		Play.launch();
		Play.tap(520, 440);
		AnimatedSprite man = MainState.Game.manGo;
		// map, x, y, whether he leaves, and else where he stands
		int[][] cases = {
			{ 1, 10, 100, 0, 24, 100 }, { 1, 740, 250, 1 }, { 1, 740, 100, 0, 728, 100 }, { 1, 100, 10, 0, 100, 24 }, { 1, 100, 420, 0, 100, 400 },
			{ 2, 740, 250, 0, 728, 250 }, { 2, 580, 10, 1 }, { 2, 300, 10, 0, 300, 24 }, { 2, 480, 420, 1 }, { 2, 300, 420, 0, 300, 400 },
			{ 3, 740, 250, 1 }, { 3, 740, 350, 0, 728, 350 }, { 3, 580, 10, 1 }, { 3, 480, 420, 0, 480, 400 },
			{ 4, 740, 250, 1 }, { 4, 740, 100, 0, 728, 100 }, { 4, 580, 10, 1 }, { 4, 480, 420, 1 }, { 4, 300, 420, 0, 300, 400 },
		};
		// Each case gives map, x and y, then 1 if he leaves, or 0 with the x and y he is pushed
		// back to; map 1 at 10,100 leaves him at 24,100 with no new level, while map 1 at 740,250
		// is an exit and adds one to the level.
		for (int[] c : cases) {
			MainState.currentMapInt = c[0];
			// The level is read before each call because every exit raises it and all cases run on
			// one game.
			int level = MainState.level;
			man.setPosition(c[1], c[2]);
			MainState.Game.checkWin(man);
			String where = "map " + c[0] + " at " + c[1] + "," + c[2];
			assertEquals(where, c[3] == 1, MainState.level == level + 1);
			if (c[3] == 0) {
				assertEquals(where, c[4], man.getX(), 0.01);
				assertEquals(where, c[5], man.getY(), 0.01);
			}
		}
	}

	@Test
	public void completeGameAddsTheScoreSavesOnlyABeatenRecordAndGivesLivesUpToTen() {
		Index index = Play.launch().get();
		// The record is written after launch; 1000 stays the saved record below as long as the
		// game total stays under it.
		index.getSharedPreferences(index.getString(R.string.record), Context.MODE_PRIVATE).edit().putInt("record", 1000).commit();
		Play.tap(520, 440);
		Game game = MainState.Game;

		MainState.lives = 10;
		// With lives already at ten, a completed level adds 100 to the level and game scores but
		// no life.
		game.completeGame(true);
		assertEquals(100, MainState.currentLevelRecord);
		assertEquals(100, MainState.currentGameRecord);
		assertEquals(1000, MainState.getRecord());
		assertEquals(10, MainState.lives);

		MainState.currentGameRecord = 950;
		// 950 plus the level's 100 makes 1050, which beats the saved 1000, so it is saved and the
		// menu text follows.
		game.completeGame(true);
		assertEquals(1050, MainState.getRecord());
		assertEquals("Record: 1050", StartMenu.recordText.getText().toString());

		MainState.lives = 3;
		// A life is not given on every call, so the loop repeats completeGame up to 64 times and
		// stops at the first change.
		for (int i = 0; i < 64 && MainState.lives == 3; i++) {
			game.completeGame(true);
		}
		assertEquals(4, MainState.lives);
		assertEquals("YOU HAVE GOT 1 MORE LIVE!", Period.livesText.getText().toString());

		Text lifeMessage = Period.livesText;
		Play.tap(400, 385);
		MainState.lives = 10;
		// At ten lives the next period screen gets no lives message: the old text is detached and
		// the field is left null.
		MainState.Game.completeGame(true);
		assertEquals(MainState.State.Period, MainState.currentState);
		assertFalse(lifeMessage.hasParent());
		assertNull(Period.livesText);
	}

	@Test
	public void eachCartridgeHoldsFiveAndTheLastTheRest() {
		Play.launch();
		Play.tap(520, 440);
		Game game = MainState.Game;
		int[][] cases = { { 3, 3 }, { 5, 5 }, { 7, 5, 2 }, { 10, 5, 5 } };
		for (int[] c : cases) {
			// Each call rebuilds the cartridge list as whole cartridges of five and then one with
			// the rest, so 7 gives 5 and 2, and 10 gives 5 and 5.
			game.addBullets(c[0]);
			assertEquals("bullets " + c[0], c.length - 1, game.cartridgeBullets.size());
			for (int i = 1; i < c.length; i++) {
				assertEquals("bullets " + c[0], c[i], (int) game.cartridgeBullets.get(i - 1));
			}
		}
	}
}
