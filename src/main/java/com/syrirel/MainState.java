/*
 * Root scene that holds four child scenes and all the game's counters as static fields. Each show
 * method hides the other children, shows one, records it in currentState and toggles the banner
 * through Index. Touches are routed to the child named by currentState. The best score is kept in
 * preferences through getRecord and setRecord, which need Index.context to be set.
 */
package com.syrirel;

import android.content.Context;
import android.content.SharedPreferences;

import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class MainState extends Scene{
	
	/**
	 * Set by the constructor. showGame attaches new Game scenes through it, so a MainState must
	 * exist before showGame is called.
	 */
	private static MainState mainState;
	
	private static final int Lives = 2;
	private static final int Bullets = 2;
	
	public static int lives = Lives;
	public static int bonus = 0;
	public static int gays = 1;
	public static int level = 1;
	
	public static int record = 0;
	public static int currentGameRecord = 0;
	public static int currentLevelRecord = 1;
	
	public static int gayCount = 1;
	public static int bulletsCount = Bullets;
	
	public static int currentMapInt = 1;
	public static int currentMap = 1;
	public static int levelBullets = 0;

	public static State currentState = State.StartMenu;
	
	/**
	 * These static children are built once per process when the class is first initialized, so
	 * Index.Camera must already be set for Pause.
	 */
	private static StartMenu StartMenu = new StartMenu();
	private static Period Period = new Period();
	public static Game Game = new Game();
	private static Pause Pause = new Pause(); 

	public MainState() {
		mainState = this;
		// Loads the saved best score and resets the counters before the children are attached.
		record = getRecord();
		newGame();
		attachChild(StartMenu);
		attachChild(Game);
		attachChild(Period);
		attachChild(Pause);
		showMenu();
	}
	
	public static void showMenu(){
		Index.showSmallAd();
		Period.hide();
		Pause.hide();
		Game.hide();
		StartMenu.show();
		currentState = State.StartMenu;
	}
	
	public static void showGame(){
		Index.hideSmallAd();
		Period.hide();
		StartMenu.hide();
		Pause.hide();
		Game.hide();
		// Each round gets a fresh Game scene: the old one is detached and replaced. The counters
		// are not reset here; newGame does that.
		Game.detachChildren();
		Game.detachSelf();
		Game = new Game();
		mainState.attachChild(Game);
		Game.show();
		currentState = State.Game;
	}
	
	public static void showPeriod(){
		Index.showSmallAd();
		StartMenu.hide();
		Game.hide();
		Pause.hide();
		Period.show();
		currentState = State.Period;
	}
	
	public void showPause(){
		StartMenu.hide();
		Game.hide();
		Period.hide();
		Pause.show();
		currentState = State.Period;
	}
	
	public void pauseAll() {
		StartMenu.hide();
		Game.hide();
		Period.hide();
		Pause.hide();
		currentState = State.StartMenu;
	}
	
	@Override
	public boolean onSceneTouchEvent(TouchEvent touchEvent) {
		// Every touch is consumed by returning true. A state with no case simply ignores the
		// touch.
		switch (currentState) {
		case Game:
			Game.onSceneTouchEvent(touchEvent);
			break;
		case Period:
			Period.onSceneTouchEvent(touchEvent);
			break;
		case StartMenu: 
			StartMenu.onSceneTouchEvent(touchEvent);
		}
		return true;
	}
	
	public static int getRecord () {
		// The score lives in the preferences file named by R.string.record, under the key
		// "record", and defaults to 0.
		SharedPreferences prefs = Index.context.getSharedPreferences(Index.context.getString(R.string.record), Context.MODE_PRIVATE);
	    return prefs.getInt("record", 0);
	}

	public static void setRecord(int rec) {
	    SharedPreferences prefs = Index.context.getSharedPreferences(Index.context.getString(R.string.record), Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = prefs.edit();
	    editor.putInt("record", rec);
	    editor.commit();
	    // The static field is kept in step with the stored value.
	    record = rec;
	}
	
	/**
	 * Resets the per-game counters to their starting values. record and levelBullets are left
	 * unchanged.
	 */
	public static void newGame() {
		lives = Lives;
		bonus = 0;
		gays = 1;
		level = 1;
		currentGameRecord = 0;
		currentLevelRecord = 1;
		gayCount = 1;
		bulletsCount = Bullets;
		currentMapInt = 1;
		currentMap = 1;
	}
	
	public enum State {
		StartMenu,
		Game,
		Period
	}

	public void detachSceneObjects() {
		Game.removeObjects();
	}
}
