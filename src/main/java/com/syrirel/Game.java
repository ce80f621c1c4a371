/*
 * Runs one level of a top-down chase game as an AndEngine camera scene. The player walks with an
 * analog stick and fires with a second, near-invisible stick. Sprites hidden behind bushes wake up
 * and step toward the player, collectible cartridges refill ammo, and leaving the map through an
 * exit window wins the level. Construction must go in order: initSprites loads textures, fonts and
 * sounds, initObjects builds the pose sprites and the per-frame handler, removeObjects hides them,
 * and initGame lays out a level. completeGame scores the level and calls initGame again. Shared
 * state lives in MainState and Period, and the flags catched, allowGo and isShooting gate most of
 * the logic.
 */
package com.syrirel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.hud.controls.AnalogOnScreenControl;
import org.andengine.engine.camera.hud.controls.BaseOnScreenControl;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.controller.MultiTouchController;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.color.Color;
import org.andengine.util.math.MathUtils;

import android.opengl.GLES20;

/**
 * The player is drawn by six separately attached pose sprites, and only one of them is meant to be
 * visible at a time. Only manGo really moves; the others are placed from ManX and ManY whenever
 * the pose changes.
 */
public class Game extends CameraScene  {
	/*Variables*/
	public enum Position { GO, SHOOT, STAY, CATCHED };
	/**
	 * Per-follower state, held in gayPositions at the same index as the sprite in gays and its
	 * bush in bushes. KILLED and CATCHED are final until addBush resets the entry.
	 */
	public enum GayPosition { STAY, GO, KILLED, CATCHED };
	/**
	 * Polls for the music to finish loading; show creates it and hide cancels it.
	 */
	Timer t ;
	private int levelBullets=2;
	/**
	 * Counted by checkShooted and multiplied by 200 in the win bonus inside completeGame.
	 */
	private int killedGays=0;
	/**
	 * Stays false until the stick first reports a non-zero value, so followers do not move and
	 * shots cannot hit before the player moves. It is cleared on completion and on capture.
	 */
	private Boolean allowGo = false;
	/**
	 * Set by checkCatched on the first collision. While true, movement input, following and hit
	 * checks all stop until initGame clears it.
	 */
	private Boolean catched = false;
	/*Objects*/
	public static Sound GameSound;
	private Sound ShootSound,GayKilledSound,CatchedSound,NoBulletsSound,GotBulletsSound;
	AnimatedSprite manGo,manStay,manShoot,gayKilled,manCatched1,manCatched2;
	PhysicsHandler physicsHandler;
	/**
	 * gays, bushes and gayPositions are indexed in parallel: entry i of each describes the same
	 * hiding spot.
	 */
	ArrayList<AnimatedSprite> gays = new ArrayList<AnimatedSprite>();
	ArrayList<Sprite> bushes = new ArrayList<Sprite>();
	ArrayList<Sprite> fakeBushes = new ArrayList<Sprite>();
	ArrayList<Sprite> smallBushes = new ArrayList<Sprite>();
	ArrayList<Sprite> lives = new ArrayList<Sprite>();
	ArrayList<Sprite> bullets = new ArrayList<Sprite>();
	/**
	 * Bullet count held by the cartridge sprite at the same index in bullets, filled by addBullets
	 * and read by checkBulletGot.
	 */
	ArrayList<Integer> cartridgeBullets = new ArrayList<Integer>();
	ParallaxBackground background;
	ArrayList<GayPosition> gayPositions = new ArrayList<GayPosition>();
	/**
	 * ManX and ManY hold the last known manGo position. Followers use them as their target, and
	 * each pose swap uses them to place the newly shown sprite.
	 */
	public float ManX;
	/**
	 * ManPosition is the state the input asked for. ManInProgress is the pose currently shown, so
	 * each sprite swap runs only once per transition and not on every control update.
	 */
	public Position ManPosition = Position.STAY;
	public Position ManInProgress = Position.GO;
	public float ManRotation=0;
	public float ManY=0;
	/**
	 * True from the start of a shot animation until it finishes. The movement listener returns
	 * early while it is set.
	 */
	public Boolean isShooting = false;
	private Text gayCountTxt,bulletsCountTxt;
	private Font mPlokFont;
	/*On screen controls*/
	private BitmapTextureAtlas mOnScreenControlTexture;
	private TextureRegion mOnScreenControlBaseTextureRegion,mOnScreenControlKnobTextureRegion;
	private BitmapTextureAtlas mPlokFontTexture;
	public AnalogOnScreenControl velocityOnScreenControl,shootOnScreenControl;
    /**
     * When true, the shoot control is placed at the top of the screen and not next to the movement
     * stick.
     */
    private boolean mPlaceOnScreenControlsAtDifferentVerticalLocations = false;
    /*Textures*/
    private BitmapTextureAtlas livesAtlas,gayGoAtlas,gayBgAtlas,bulletsAtlas,bush1Atlas,bush2Atlas,manStayAtlas,manGoAtlas,bushSmallAtlas,manShootAtlas,gayKilledAtlas,shootBtnAtlas,manCatched1Atlas,manCatched2Atlas,map1Atlas,map2Atlas,map3Atlas,map4Atlas;
    private TiledTextureRegion map1Region,map2Region,map3Region,map4Region,livesRegion,gayGoRegion,gayBgRegion,bulletsRegion,bush1Region,bush2Region,manStayRegion,manGoRegion,bushSmallRegion,manShootRegion,gayKilledRegion,shootBtnRegion,manCatched1Region,manCatched2Region;
    /**
     * gameOver is set and then cleared within completeGame, and nothing in this class reads it in
     * between.
     */
    private Boolean gameOver = false;
	/**
	 * Order matters: initObjects needs the regions from initSprites, and removeObjects hides every
	 * pose before initGame shows the standing one.
	 */
	public Game() {
		super(Index.Camera);
        // Multi-touch lets the movement stick and the shoot stick be held at the same time.
        Index.Engine.setTouchController(new MultiTouchController());
		initSprites();
		initObjects();
		removeObjects();
		initGame();
	}
	/**
	 * A win advances the level, adds a bonus of 100 + 200 per kill to the game score, updates the
	 * record, and fills the Period texts before MainState.showPeriod. A loss costs one life, and
	 * at zero lives it resets through MainState.newGame and returns to the menu. Both paths end in
	 * initGame, so the scene is rebuilt either way.
	 */
	public void completeGame(Boolean win){
		// Stops following and hit checks at once, so nothing keeps running during the transition.
		allowGo = false;
		ManPosition = Position.STAY;
		if(win){
			MainState.level++;
			MainState.currentLevelRecord = 100;
			MainState.currentLevelRecord += (killedGays*200);
			MainState.currentGameRecord += MainState.currentLevelRecord;
			if(MainState.getRecord()<MainState.currentGameRecord){
				MainState.setRecord(MainState.currentGameRecord);
			}
			// The menu's record text is rebuilt here because the record may have just changed.
			StartMenu.recordText = new Text(360, 190, StartMenu.recordFont, "Record: "+MainState.getRecord(), Index.vertexObject);

			if(Period.bulletsText!=null && Period.bulletsText.hasParent()==true){
				Period.bulletsText.detachSelf();
			}

			Period.levelText = new Text(0, 100, Period.originFont, "YOU'VE MAGE IT TO LEVEL "+Integer.toString(MainState.level), Index.vertexObject);
			Period.bonusText = new Text(0, 130, Period.originFont, "BONUS "+Integer.toString(MainState.currentLevelRecord), Index.vertexObject);
			Period.totalText = new Text(0, 160, Period.originFont, "TOTAL "+Integer.toString(MainState.currentGameRecord), Index.vertexObject);
			Period.levelText.setX(Index.CAMERA_WIDTH/3-Period.levelText.getWidth()/2);
			// Both lines sit at width minus three times their own width. A 100 px wide text on a
			// width-800 camera, for example, starts at x = 500.
			Period.bonusText.setX(Index.CAMERA_WIDTH-(Period.bonusText.getWidth()*3));
			Period.totalText.setX(Index.CAMERA_WIDTH-(Period.totalText.getWidth()*3));
			Period.levelText.setColor(Color.GREEN);
			Period.bonusText.setColor(Color.GREEN);
			Period.totalText.setColor(Color.GREEN);
			// The next level gets level × a factor in [1, 2). With level 3 and a random value of
			// 0.5 the factor is 1.5, which gives 4.5 and rounds to 5.
			MainState.levelBullets = (int) Math.round( MainState.level * ((Math.random() * 10 + 10) / 10));
			if(MainState.levelBullets>0){
				
				// levelBullets/5 is integer division, so this is the floor. The block below raises
				// it to a whole cartridge count: 12 bullets gives 2, the exact value is 2.4, so 3;
				// 10 gives exactly 2; 3 gives 0, which becomes 1.
				Integer cartridges =Math.round(MainState.levelBullets/5);
				float exactCartridges = (float)MainState.levelBullets/5;
				if(cartridges<1){
					cartridges=1;
				}else{
					if(cartridges<exactCartridges){
						cartridges +=1;
					}
				}
				Period.bulletsText = new Text(0, 300, Period.originFont, "THERE ARE "+Integer.toString(MainState.levelBullets)+" BULLETS("+Integer.toString(cartridges)+" CARTRIGES) IN THIS LEVEL! ", Index.vertexObject);
				Period.bulletsText.setColor(Color.GREEN);
				Period.bulletsText.setX(Index.CAMERA_WIDTH/2-Period.bulletsText.getWidth()/2);
				Period.bulletsText.setVisible(true);
			}
			// Cleared first so Period does not reuse the previous level's message. nextInt(2)+1
			// gives a 50% chance of an extra life, and only while fewer than 10 lives are held.
			Period.livesText = null;
			Integer rand = new Random().nextInt(2)+1;
			if(rand==1 && MainState.lives<10){
				Period.livesText = new Text(0, 260, Period.originFont, "YOU HAVE GOT 1 MORE LIVE!", Index.vertexObject);
				Period.livesText.setColor(Color.GREEN);
				Period.livesText.setX(Index.CAMERA_WIDTH/2-Period.livesText.getWidth()/2);
				MainState.lives++;
			}
			MainState.showPeriod();
			removeObjects();
		}else{
			MainState.lives--;
			removeObjects();
			if(MainState.lives<1){
				gameOver=true;
				MainState.newGame();
				MainState.showMenu();
			}
		}		
		// This line runs after both branches, so initGame always rebuilds a level, including just
		// after a game over has sent the player to the menu.
		gameOver = false;
		initGame();
	}
	/**
	 * Builds objects that persist across levels. The six pose sprites start at ManX, ManY and are
	 * attached in this order, which fixes their draw order: later children draw on top.
	 */
	public void initObjects(){
		// New lists drop references to any earlier followers and bushes; addBush refills them.
		gays = new ArrayList<AnimatedSprite>();
		bushes = new ArrayList<Sprite>();
		Index.Engine.registerUpdateHandler(new FPSLogger());
		// Black base color. initGame attaches the map as a parallax entity with factor 0, so it
		// does not scroll.
		background = new ParallaxBackground(0, 0, 0);
		manGo = new AnimatedSprite(ManX, ManY, manGoRegion,Index.vertexObject);
		manShoot = new AnimatedSprite(ManX, ManY, manShootRegion,Index.vertexObject);	
		manStay = new AnimatedSprite(ManX, ManY, manStayRegion,Index.vertexObject);
		manCatched1 = new AnimatedSprite(ManX, ManY, manCatched1Region,Index.vertexObject);
		manCatched2 = new AnimatedSprite(ManX, ManY, manCatched2Region,Index.vertexObject);
		gayKilled = new AnimatedSprite(0, 0, gayKilledRegion,Index.vertexObject);		
		this.attachChild(manGo);
		this.attachChild(manStay);
		this.attachChild(manShoot);
		this.attachChild(gayKilled);
		this.attachChild(manCatched1);
		this.attachChild(manCatched2);
		manGo.animate(200);
		manStay.animate(200);
		// The physics handler moves manGo every frame by the velocity set in the stick listener.
		// Disabling it is how the player stops.
		physicsHandler = new PhysicsHandler(manGo);
		manGo.registerUpdateHandler(physicsHandler);
		// Runs every frame once gameLogic registers it. Bullet pickup and capture are checked
		// here, but following and shooting hits are driven by the controls.
		updateHandler = new IUpdateHandler() {
		    @Override
			public void reset() { }
		    @Override
			public void onUpdate(float pSecondsElapsed) {                    
		    	checkBulletGot();
		    	checkCatched();
		    }
		  };

		// Places cartridges for the bullet total MainState holds when the objects are built.
		if(MainState.levelBullets>0){
			addBullets(MainState.levelBullets);
		}
	}
	IUpdateHandler updateHandler;
	/**
	 * Resets per-level state, picks a map, places the player at (0, 160) and rebuilds bushes,
	 * followers and counters, then hands control to gameLogic. Level 1 always uses map 1; later
	 * levels pick one of four at random. MainState.currentMapInt records the choice, which decides
	 * the exit rules in checkWin.
	 */
	public void initGame(){
		catched = false;
		addLives(MainState.lives);
		allowGo = false;
		killedGays = 0;
		TiledTextureRegion currentMap=map1Region;
		MainState.currentMapInt=1;
		if(MainState.level!=1){
			MainState.currentMapInt = new Random().nextInt(4)+1;
			switch(MainState.currentMapInt){
				case 1:
					currentMap = map1Region;
					break;
				case 2:
					currentMap = map2Region;
					break;
				case 3:
					currentMap = map3Region;
					break;
				case 4:
					currentMap = map4Region;
					break;
			}
		}
		// A new parallax entity is attached to the same background on every call.
		background.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0.0f, new Sprite(0, 0, currentMap, Index.vertexObject)));
		setBackground(background);		
        ManX = 0;
        ManY=160f;		
		manGo.setPosition(ManX, ManY);
		manShoot.setPosition(ManX, ManY);
		manStay.setPosition(ManX, ManY);
		gayKilled.setPosition(ManX, ManY);		
		// The standing sprite is shown turned 180 degrees at the start of a level.
		manStay.setRotation(180);		
		// One follower per level number: level 4 places 4 bushes with a follower each, and the
		// counter starts at 4.
		MainState.gayCount = MainState.level;
		addSmallBush();		
		addFakeBushes(MainState.level);
		addBush(MainState.level);
		updateGayCount(MainState.gayCount);
		updateBulletsCount(MainState.bulletsCount);
		this.gameLogic();		
	}
	/**
	 * Creates both on-screen sticks and chains them as child scenes (this → movement → shoot) so
	 * both receive touches. It also starts the per-frame handler and draws the HUD icons. New
	 * controls and icons are created on every call, including each time initGame runs.
	 */
	public void gameLogic(){
		manStay.setVisible(true);
		// Puts the stick base 20 px above the bottom edge, measured from the base texture's
		// height.
		int velocityY = (int) (Index.CAMERA_HEIGHT - mOnScreenControlBaseTextureRegion.getHeight()-20);
		velocityOnScreenControl = new AnalogOnScreenControl(20, velocityY, Index.Camera,
				mOnScreenControlBaseTextureRegion, mOnScreenControlKnobTextureRegion, 0.1f, null, new AnalogOnScreenControl.IAnalogOnScreenControlListener() {
			@Override
			public void onControlChange(final BaseOnScreenControl pBaseOnScreenControl, final float pValueX, final float pValueY) {
				// Followers move and turn on every stick update, including zero input, and before
				// the capture and shooting checks, so they keep chasing a player who is standing
				// still.
				gayFollow();
				rotateGays();
				if(catched==true || isShooting==true){
					return;
				}
				// The centered stick stops motion. The pose switches to standing only if the
				// player is not mid-shot or captured, and the sprite swap happens only on the
				// first zero after moving.
				if (pValueX == 0 && pValueY == 0) {
					if(ManPosition!=Position.SHOOT && ManPosition!=Position.CATCHED){
						physicsHandler.setEnabled(false);
						ManPosition = Position.STAY;
						if(ManInProgress!=Position.STAY){
							manGo.setVisible(false);
							manShoot.setVisible(false);
							manStay.setRotation(ManRotation);
							manStay.setX(ManX);
							manStay.setY(ManY);
							manStay.setVisible(true);
							ManInProgress = Position.STAY;
						}
					}
				} else {
					if(allowGo==false){
						allowGo = true;
					}
					if(isShooting==false){
						// Knob values in [-1, 1] scale to a speed of up to 100 px per second on
						// each axis.
						physicsHandler.setVelocity(pValueX * 100, 100 * pValueY);
					}
					physicsHandler.setEnabled(true);
					// Runs on each stick update while moving: it clamps manGo to the map edges or
					// ends the level when an exit window is reached.
					checkWin(manGo);
					// atan2(x, -y) makes straight up 0 degrees. Pushing the knob right, (1, 0),
					// gives atan2(1, 0) = 90 degrees, a clockwise turn toward the right.
					manGo.setRotation(MathUtils.radToDeg((float) Math.atan2(pValueX, -pValueY)));					
					ManRotation = manGo.getRotation();
					ManX = manGo.getX();
					ManY = manGo.getY();					
					if(ManPosition!=Position.SHOOT && ManPosition!=Position.CATCHED){
						ManPosition = Position.GO;
						if(ManInProgress!=Position.GO){
							manShoot.setVisible(false);
							manStay.setVisible(false);
							manGo.setVisible(true);						
							ManInProgress = Position.GO;
						}
				}
				}
			}
			@Override
			public void onControlClick(final AnalogOnScreenControl pAnalogOnScreenControl) { }
			});		
			velocityOnScreenControl.getControlBase().setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			velocityOnScreenControl.getControlBase().setAlpha(0.5f);
			this.setChildScene(velocityOnScreenControl);
			// The shoot stick sits just below the movement stick's top edge (one fifth of the
			// button height plus 10 px) and 30 px in from the right edge.
			int shootY = mPlaceOnScreenControlsAtDifferentVerticalLocations ? 0 : (int) ((shootBtnRegion.getHeight()/5)+velocityY+10);
			int shootX = (int) (Index.CAMERA_WIDTH - shootBtnRegion.getWidth() - 10 - 20);
			// The button texture is used for both base and knob, and any deflection counts as a
			// trigger, so the stick acts as a fire button.
			shootOnScreenControl = new AnalogOnScreenControl(shootX, shootY, Index.Camera, shootBtnRegion, shootBtnRegion, 0.1f, null,
				new AnalogOnScreenControl.IAnalogOnScreenControlListener() {
				@Override
				public void onControlChange(final BaseOnScreenControl pBaseOnScreenControl, final float pValueX, final float pValueY) {
					// The ManInProgress check lets one shot start per trigger. After the shot
					// ends, the movement listener must switch ManInProgress to STAY or GO before
					// another shot can begin.
					if (catched==false && (pValueX != 0 || pValueY != 0)) {
						ManPosition = Position.SHOOT;
						if(ManPosition!=Position.CATCHED && ManInProgress!=Position.SHOOT){
							physicsHandler.setEnabled(false);
							isShooting = true;
							// With no ammo, only the empty sound plays and the state returns to
							// standing, so nothing is consumed.
							if(MainState.bulletsCount<=0){
								NoBulletsSound.play();
								isShooting = false;
								ManPosition = Position.STAY;
							}else{
								MainState.bulletsCount--;
								updateBulletsCount(MainState.bulletsCount);
								manStay.setVisible(false);
								manGo.setVisible(false);
								manShoot.setRotation(ManRotation);
								manShoot.setX(ManX);
								// The shot pose is drawn 90 px above the player and turned around
								// a point 70 px below its height. This keeps the muzzle lined up
								// with where the walking sprite stood.
								manShoot.setY(ManY-90);
								manShoot.setVisible(true);
								manShoot.setRotationCenter(20,manShoot.getWidth()+70);
								manShoot.setRotation(ManRotation);	
								ManInProgress = Position.SHOOT;
								// Plays the shot frames once at 200 ms each. The hit test runs
								// only once, when the animation starts.
								manShoot.animate(200, 0, new AnimatedSprite.IAnimationListener() {
									
									@Override
									public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
										ShootSound.play();
										checkShooted();
									}
									
									@Override
									public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
									}
									
									@Override
									public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
									}
									
									@Override
									public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
										// Only at the end of the animation may the player move or
										// fire again.
										ManPosition = Position.STAY;
										isShooting = false;
									}
								});
							}
						}
					}
				}
				@Override
				public void onControlClick(final AnalogOnScreenControl pAnalogOnScreenControl) { }
			});			
			shootOnScreenControl.getControlBase().setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			// The base is made almost fully transparent, so only the button graphic, which is
			// drawn as the knob, shows on screen.
			shootOnScreenControl.getControlBase().setAlpha(0.00001f);
			velocityOnScreenControl.setChildScene(shootOnScreenControl);			
			this.registerUpdateHandler(updateHandler);
			getMenuGayImage();
			getMenuBulletsImage();
	}
	/**
	 * Replaces the counter text and does not edit it in place: the old Text is detached and a new
	 * one is attached 65 px from the right edge.
	 */
	public void updateGayCount(int count){
		this.detachChild(gayCountTxt);
  		gayCountTxt = new Text(Index.CAMERA_WIDTH-65, 0, mPlokFont, Integer.toString(count),Index.vertexObject);
  	    this.attachChild(gayCountTxt);
  	    gayCountTxt.setY(0);
	}
	/**
	 * Same replace-and-reattach as updateGayCount, at a fixed x of 573.
	 */
	public void updateBulletsCount(int count){
		this.detachChild(bulletsCountTxt);
  		bulletsCountTxt = new Text(573, 0, mPlokFont, Integer.toString(count),Index.vertexObject);
  	    this.attachChild(bulletsCountTxt);
  	    bulletsCountTxt.setY(0);
	}
	/**
	 * HUD icon for the follower counter: a background square at x 688 with a shrunken, animated
	 * follower inside it.
	 */
	public void getMenuGayImage(){
		Sprite gayBg = new Sprite(688, 0, gayBgRegion,Index.vertexObject);
		this.attachChild(gayBg);
  		gayBg.setY(5);
		AnimatedSprite gayGoSmall = new AnimatedSprite(693, 0, gayGoRegion,Index.vertexObject);
		gayGoSmall.setWidth(28);
		gayGoSmall.setHeight(28);
  		gayGoSmall.animate(200);
  		this.attachChild(gayGoSmall);
  		gayGoSmall.setY(9);
	}
	/**
	 * HUD icon for the ammo counter. It reuses the follower counter's background texture, with a
	 * shrunken cartridge on top.
	 */
	public void getMenuBulletsImage(){
		Sprite bulletsBg = new Sprite(530, 0, gayBgRegion,Index.vertexObject);
		this.attachChild(bulletsBg);
  		bulletsBg.setY(5);
  		Sprite bulletsSmall = new Sprite(537, 0, bulletsRegion,Index.vertexObject);
		bulletsSmall.setWidth(28);
		bulletsSmall.setHeight(17);
  		this.attachChild(bulletsSmall);
  		bulletsSmall.setY(17);
	}
	/**
	 * Spreads count bullets over cartridges of at most 5 and places them at random. The first
	 * cartridges get 5 each and the last gets the rest. For example, 7 bullets gives 7/5 = 1,
	 * exact 1.4, so 2 cartridges holding 5 and 2. Cartridge sprites are reused by index and new
	 * ones are attached only when the list is short.
	 */
	public void addBullets(int count){
		Integer offsetY = 48;
		Integer offsetX = 80;
		// count/5 is integer division before Math.ceil, so this is already the floor, and the
		// check below rounds it up.
		Integer cartridges =(int) Math.ceil(count/5);
		float exactCartridges = (float)count/5;
		if(cartridges<1){
			cartridges=1;
		}else{
			if(cartridges<exactCartridges){
				cartridges +=1;
			}
		}	
		Integer bulletsCountPer=0;
		cartridgeBullets = new ArrayList<Integer>();
		if(bullets.size()>cartridges){
			for(int i=0;i < cartridges;i++){
				bullets.get(i).setVisible(false);
			}
		}
		for(int i=0;i < cartridges;i++){
			// x is drawn from [80, width − 160) and y from [0, height − 144), which keeps the
			// sprites away from the left edge and from the right and bottom margins.
			Integer randX = new Random().nextInt(Index.CAMERA_WIDTH-(offsetX)*2-offsetX)+offsetX;
			Integer randY = new Random().nextInt(Index.CAMERA_HEIGHT-(offsetY)*2-offsetY)+0;
			Sprite bullet;
			if(bullets.size()>i){
				bullet=bullets.get(i);
				bullet.setPosition(randX, randY);
			}else{
				bullet = new Sprite(randX, randY, bulletsRegion, Index.vertexObject);
				bullets.add(bullet);
				this.attachChild(bullet);
			}
			bulletsCountPer=0;
			if(count<5){
				bulletsCountPer=count;
				count=0;
			}else{
				bulletsCountPer=5;
				count =count-5;
			}
			
			cartridgeBullets.add(i, bulletsCountPer);
			bullet.setVisible(true);
		}
	}
	/**
	 * Checked every frame. A visible cartridge that touches manGo adds its stored count and is
	 * hidden, so it can be picked up only once. Only manGo is tested, so pickups happen while
	 * walking.
	 */
	public void checkBulletGot(){
		if(bullets.size()>0){
			for(int i=0;i < bullets.size();i++){
				Sprite bullet = bullets.get(i);
				if(bullet.isVisible()){
					if (bullet.collidesWith(manGo)){
						GotBulletsSound.play();
						MainState.bulletsCount = MainState.bulletsCount+cartridgeBullets.get(i);
						updateBulletsCount(MainState.bulletsCount);
						bullet.setVisible(false);
					}
				}
			}
		}
	}
	/**
	 * Places decoy bushes with no follower behind them. There is 1 decoy on level 1 and 2 on later
	 * levels. Once count is capped at 2, rand is forced to 1, so decoys always use bush1Region.
	 * Sprites already in the list are repositioned and shown again.
	 */
	public void addFakeBushes(int count){
		if(fakeBushes.size()>0){
			for(int i=0;i < fakeBushes.size();i++){
				fakeBushes.get(i).setVisible(false);
				}
			}
		if(count>2){
			 count = 2;
		}
		for(int i=0;i < count;i++){
				Integer offsetY = 48;
				Integer offsetX = 80;	
				Integer rand = new Random().nextInt(2)+1;
				if(count<=2){
					rand = 1;
				}	
				if(rand==1){
					Integer randX = new Random().nextInt(Index.CAMERA_WIDTH-(offsetX)*2-offsetX)+offsetX;
					Integer randY = new Random().nextInt(Index.CAMERA_HEIGHT-(offsetY)*2-offsetY)+0;
					
					Sprite bush =null;
					if(fakeBushes.size()>i){
						bush=fakeBushes.get(i);
						bush.setPosition(randX, randY);
						bush.setVisible(true);
					}else{
						 switch (rand) {
					        case 1:
					        	bush = new Sprite(randX, randY, bush1Region, Index.vertexObject);
					            break;
					        case 2:
					        	bush = new Sprite(randX, randY, bush2Region, Index.vertexObject);
					            break;
					        default:
					            break;
						 }
						fakeBushes.add(bush);
						this.attachChild(bush);
					}
				}
			}
	}
	/**
	 * Places count bushes, each with a hidden follower a third of the way into its bounds. Reused
	 * bushes and followers are repositioned by index, and missing ones are created. When a new
	 * follower is created, the follower is attached before its bush so the bush draws over it.
	 */
	public void addBush(int count){
		Integer offsetY = 48;
		Integer offsetX = 80;
		if(bushes.size()>0){
			for(int i=0;i < bushes.size();i++){
				bushes.get(i).setVisible(false);
				}
			}
		for(int i=0;i < count;i++){
			// The random texture choice applies only to newly created bushes; reused ones keep the
			// texture they were created with.
			Integer rand = new Random().nextInt(2)+1;
			Integer randX = new Random().nextInt(Index.CAMERA_WIDTH-(offsetX)*2-offsetX)+offsetX;
			Integer randY = new Random().nextInt(Index.CAMERA_HEIGHT-(offsetY)*2-offsetY)+0;
			Sprite bush = null;
			if(bushes.size()>i){
				bush=bushes.get(i);
				bush.setPosition(randX, randY);
			}else{
				 switch (rand) {
			        case 1:
			        	bush = new Sprite(randX, randY, bush1Region, Index.vertexObject);
			            break;
			        case 2:
			        	bush = new Sprite(randX, randY, bush2Region, Index.vertexObject);
			            break;
			        default:
			            break;
					 }
				bushes.add(bush);
			}
			float x = 0,y = 0;
			// The follower's starting point is the bush position plus a third of the bush's width
			// and height. For a bush1 tile of 167×158 at (100, 50), that is about (155.7, 102.7).
			x=bush.getX()+bush.getWidth()/3;
			y=bush.getY()+bush.getHeight()/3;
			AnimatedSprite gayGo;
			if(gays.size()>i){
				gayGo = gays.get(i);
				gayGo.setPosition(x, y);
			}else{				
				gayGo = new AnimatedSprite(x, y, gayGoRegion, Index.vertexObject);
				gays.add(gayGo);
				gayGo.animate(200);
				this.attachChild(gayGo);
				this.attachChild(bush);
			}
			bush.setVisible(true);
			// Followers start hidden, and gayFollow reveals each one when it wakes.
			gays.get(i).setVisible(false);
			// This inserts rather than sets, so after the loop the first count entries read STAY
			// and older entries are shifted past them.
			gayPositions.add(i,GayPosition.STAY);
		}
	}
	/**
	 * At most one small bush is ever created, with a 50% chance of being shown. Later calls only
	 * move it or hide it. x is drawn from [50, width − 40) and y from [24, height − 48).
	 */
	public void addSmallBush(){
		Integer offsetY = 24;
		Integer offsetX = 40;
		Integer rand = new Random().nextInt(2)+1;
		Integer randX = new Random().nextInt(Index.CAMERA_WIDTH-offsetX-50)+50;
		Integer randY = new Random().nextInt(Index.CAMERA_HEIGHT-(offsetY)*2-offsetY)+offsetY;
		if(smallBushes.size()>0){
			for(int i=0;i < smallBushes.size();i++){
				if(rand==1){
					smallBushes.get(i).setPosition(randX, randY);
					smallBushes.get(i).setVisible(true);
				}else{
					smallBushes.get(i).setVisible(false);	
				}
			}
			return;
		}
		Sprite smallBush = new Sprite(randX, randY, bushSmallRegion, Index.vertexObject);
		smallBushes.add(smallBush);
		smallBush.setVisible(false);
		if(rand==1){
			smallBush.setVisible(true);
		}
		this.attachChild(smallBush);
	}
	/**
	 * Detaches and empties the follower, bush, small-bush and cartridge lists. Walking from the
	 * end lets remove(i) run without shifting entries the loop has not reached yet.
	 */
	public void completeRemoveObjects(){
		if(gays.size()>0){
			for(int i=gays.size()-1;i >= 0;i--){
				gays.get(i).detachSelf();
				gays.remove(i);
			}
		}
		if(bushes.size()>0){
			for(int i=bushes.size()-1;i >= 0;i--){
				bushes.get(i).detachSelf();
				bushes.remove(i);
			}
		}
		if(smallBushes.size()>0){
			for(int i=smallBushes.size()-1;i >= 0;i--){
				smallBushes.get(i).detachSelf();
				smallBushes.remove(i);
			}
		}
		if(bullets.size()>0){
			for(int i=bullets.size()-1;i >= 0;i--){
				bullets.get(i).detachSelf();
				bullets.remove(i);
			}
		}
	}
	/**
	 * Stops the per-frame checks and hides every pose and effect sprite. The null checks let it
	 * run before initObjects has created the sprites.
	 */
	public void removeObjects(){
		this.unregisterUpdateHandler(updateHandler);
		if(manGo!=null){
			manGo.setVisible(false);
		}
		if(manShoot!=null){
			manShoot.setVisible(false);
		}
		if(manStay!=null){
			manStay.setVisible(false);
		}
		if(manCatched1!=null){
			manCatched1.setVisible(false);
		}
		if(manCatched2!=null){
			manCatched2.setVisible(false);
		}
		if(gayKilled!=null){
			gayKilled.setVisible(false);
		}
	}
	/**
	 * Draws count + 1 icons. Icons 0 and 1 both sit at x 5 and overlap, and icon i ≥ 2 sits at
	 * (i−1)×(width+10). With 3 lives and a 38 px icon, the x values are 5, 5, 48 and 96, so 3
	 * distinct icons show.
	 */
	public void addLives(int count){		
		if(lives.size()>0){
			for(int i=0;i < lives.size();i++){
				// Old icons are detached from the scene but stay in the list, which keeps growing
				// on each call.
				this.detachChild(lives.get(i));
			}
		}
		float j=0;
		for(int i=0;i <= count;i++){
			j=5;
			if(i>1){
				j = (i-1)*(livesRegion.getWidth()+10);
			}
			Sprite live = new Sprite(j,5,livesRegion,Index.vertexObject);
			this.attachChild(live);
			lives.add(live);
		}
	}
	/**
	 * Turns each visible follower to face the player. The angle is atan2(dy, dx) in degrees minus
	 * 90, with d measured from the player to the follower. A follower directly below the player
	 * gives 90 − 90 = 0, and one directly to its right gives −90.
	 */
	public void rotateGays(){
		if(gays.size()>0){
			for(int i=0;i < gays.size();i++){
				if(gays.get(i).isVisible()){
				double angle = Math.atan2(gays.get(i).getY() - ManY, gays.get(i).getX() - ManX) / (Math.PI / 180) - 90;  
				gays.get(i).setRotation((float) angle);
				}
			}
		}
	}
	/**
	 * Wakes and moves followers whose bushes are visible and who are still in play. A sleeping
	 * follower wakes once the player's x plus 200 reaches its x. The vertical comparison holds for
	 * every y, so only the horizontal check decides. Awake followers step 5 px per call on each
	 * axis toward ManX and ManY. For example, the player at (100, 160) wakes a follower at (290,
	 * 300), which then moves to (285, 295).
	 */
	public void gayFollow(){
		// Nothing moves before the first step or after a capture.
		if(allowGo==false || catched==true){
			return;
		}
		if(gays.size()>0){
			for(int i=0;i < gays.size();i++){
				if(bushes.get(i).isVisible()){
					if(gayPositions.get(i)!=GayPosition.KILLED && gayPositions.get(i)!=GayPosition.CATCHED){
						if(gayPositions.get(i)!=GayPosition.GO){
							if(ManX+200>=gays.get(i).getX()){
								if(ManY+50>=gays.get(i).getY() || ManY+50<=gays.get(i).getY()){
									gayPositions.set(i,GayPosition.GO);
									gays.get(i).setVisible(true);
								}
							}
							// Followers that did not wake up this call stay behind their bush and
							// are not moved.
							if(gayPositions.get(i)==GayPosition.STAY){
								continue;
							}
						}
						if(ManX<gays.get(i).getX()){
							gays.get(i).setX(gays.get(i).getX()-5);
						}else if(ManX>gays.get(i).getX()){
							gays.get(i).setX(gays.get(i).getX()+5);
						}
						if(ManY<gays.get(i).getY()){
							gays.get(i).setY(gays.get(i).getY()-5);
						}else if(ManY>gays.get(i).getY()){
							gays.get(i).setY(gays.get(i).getY()+5);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Runs once per shot, at the start of the animation. Every live follower whose bush is visible
	 * and who overlaps the shot pose is killed, hidden, counted and removed from the on-screen
	 * counter. A single shared sprite plays the kill effect, so two kills in one shot both use it
	 * at the last kill's position.
	 */
	public void checkShooted(){
		if(allowGo==false || catched==true){
			return;
		}
		if(gays.size()>0){
			for(int i=0;i < gays.size();i++){
				if(bushes.get(i).isVisible()){
					if(gays.get(i).collidesWith(manShoot)){
						if(gayPositions.get(i)!=GayPosition.KILLED && gayPositions.get(i)!=GayPosition.CATCHED){
							gayPositions.set(i,GayPosition.KILLED);
							gays.get(i).setVisible(false);
							killedGays++;
							MainState.gayCount--;
							updateGayCount(MainState.gayCount);
							// Offsets the effect by (−40, −30) from the follower and turns it
							// opposite to the player's facing.
							gayKilled.setX(gays.get(i).getX()-40);
							gayKilled.setY(gays.get(i).getY()-30);
							gayKilled.setRotation(ManRotation-180);
							gayKilled.setVisible(true);	
							// Plays the effect frames once at 100 ms each and hides it at the end.
							// The callback also sets ManPosition to STAY.
							gayKilled.animate(100, 0, new AnimatedSprite.IAnimationListener() {
								
								@Override
								public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
									GayKilledSound.play();
								}
								
								@Override
								public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
									
								}
								
								@Override
								public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
									
								}
								
								@Override
								public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
									ManPosition = Position.STAY;
									gayKilled.setVisible(false);
								}
							});
						}
					}
				}
			}
		}
	}	
	/**
	 * Checked every frame. The first live follower with a visible bush that touches manGo captures
	 * the player: catched stops further checks, movement input and following. The capture plays as
	 * two animations in sequence, and the second one's end calls completeGame(false), which costs
	 * a life and rebuilds the level.
	 */
	public void checkCatched(){
		if(catched==true){
			return;
		}
		if(gays.size()>0){
			for(int i=0;i < gays.size();i++){
				// Re-checked inside the loop so only one capture can start in a single pass.
				if(catched==false){
					if(bushes.get(i).isVisible()){
						if(gayPositions.get(i)!=GayPosition.KILLED && gayPositions.get(i)!=GayPosition.CATCHED){
							if(gays.get(i).collidesWith(manGo)){
								gayPositions.set(i,GayPosition.CATCHED);
								catched = true;
								allowGo = false;
								if(ManInProgress!=Position.CATCHED){
									ManInProgress = Position.CATCHED;
									ManPosition = Position.CATCHED;
									gays.get(i).setVisible(false);
									manStay.setVisible(false);
									manGo.setVisible(false);
									manShoot.setVisible(false);								
									manCatched1.setRotation(ManRotation);
									manCatched1.setX(ManX);
									manCatched1.setY(ManY);
									manCatched1.setVisible(true);
									// First capture animation: played once at 200 ms per frame.
									// Its finish starts the second animation in the same position.
									manCatched1.animate(200, 0, new AnimatedSprite.IAnimationListener() {									
										@Override
										public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
											CatchedSound.play();
										}										
										@Override
										public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {											
										}										
										@Override
										public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {											
										}
										
										@Override
										public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
											manCatched2.setRotation(ManRotation);
											manCatched2.setX(ManX);
											manCatched2.setY(ManY);
											manCatched1.setVisible(false);
											manCatched2.setVisible(true);
											// Second capture animation: 150 ms per frame with 3 as
											// its loop count. The level ends only when it
											// finishes.
											manCatched2.animate(150, 3, new AnimatedSprite.IAnimationListener() {								
												@Override
												public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) { }
												
												@Override
												public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {											}								
												@Override
												public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {											
												}												
												@Override
												public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
													manCatched2.setVisible(false);
													completeGame(false);
												}
											});
										}
									});
								}
							}
						}
					}
				}
			}
		}
	}	
	/**
	 * Keeps manGo at least 24 px inside the map edges, except where the current map has an exit
	 * window; reaching a window calls completeGame(true). Map 1 exits on the right, map 2 at the
	 * top and bottom, map 3 at the right and top, and map 4 on all three of those sides. Window
	 * bounds are shifted by half the sprite size so the sprite's center is compared. With manGo's
	 * 48×56 tile, map 1's right window covers y from 212 to about 306.5.
	 */
	public void checkWin(AnimatedSprite manGo){
		if(MainState.currentMapInt==4){
			float minX = 24;
			float minY = 24;
			if(manGo.getX()<minX){
				manGo.setX(minX);
			}else if(manGo.getX()+manGo.getWidth()>(Index.CAMERA_WIDTH-minX)){
				// On maps 3 and 4 the right window spans 240 − h/12 − h/2 to 240 + h/0.58 − h/2.
				// For h = 56 that is about 207.3 to 308.6.
				if(manGo.getY()>=(240-(manGo.getHeight()/12)-manGo.getHeight()/2) && manGo.getY()<=((float)(240+(manGo.getHeight()/.58))-manGo.getHeight()/2)){
					completeGame(true);
				}else{
					manGo.setX(Index.CAMERA_WIDTH-manGo.getWidth()-minX);	
				}			
			}
			if(manGo.getY()<minY){
				// Top exit window for the given x range. With a 48 px wide sprite it covers x from
				// about 533.6 to 630.5.
				if(manGo.getX()>=557.57574f-manGo.getWidth()/2 && manGo.getX()<=654.5455f-manGo.getWidth()/2){
					completeGame(true);
				}else{
					manGo.setY(minY);
				}
			}else if(manGo.getY()+manGo.getHeight()>(Index.CAMERA_HEIGHT-minY)){			
				// Bottom exit window. With a 48 px wide sprite it covers x from about 439.9 to
				// 540.7.
				if(manGo.getX()>=463.86554f-manGo.getWidth()/2 && manGo.getX()<=564.7059f-manGo.getWidth()/2){
					completeGame(true);
				}else{
					manGo.setY(Index.CAMERA_HEIGHT-manGo.getHeight()-minY);
				}				
			}			
		}else if(MainState.currentMapInt==3){
			float minX = 24;
			float minY = 24;
			if(manGo.getX()<minX){
				manGo.setX(minX);
			}else if(manGo.getX()+manGo.getWidth()>(Index.CAMERA_WIDTH-minX)){
				if(manGo.getY()>=(240-(manGo.getHeight()/12)-manGo.getHeight()/2) && manGo.getY()<=((float)(240+(manGo.getHeight()/.58))-manGo.getHeight()/2)){
					completeGame(true);
				}else{
					manGo.setX(Index.CAMERA_WIDTH-manGo.getWidth()-minX);	
				}			
			}
			if(manGo.getY()<minY){
				if(manGo.getX()>=557.57574f-manGo.getWidth()/2 && manGo.getX()<=654.5455f-manGo.getWidth()/2){
					completeGame(true);
				}else{
					manGo.setY(minY);
				}
			}else if(manGo.getY()+manGo.getHeight()>(Index.CAMERA_HEIGHT-minY)){
				// Map 3 has no bottom exit, so the sprite is only pushed back inside.
				manGo.setY(Index.CAMERA_HEIGHT-manGo.getHeight()-minY);
			}			
		}else if(MainState.currentMapInt==2){
			float minX = 24;
			float minY = 24;
			if(manGo.getX()<minX){
				manGo.setX(minX);
			}else if(manGo.getX()+manGo.getWidth()>(Index.CAMERA_WIDTH-minX)){
				// Map 2 has no side exits, so both sides only clamp.
				manGo.setX(Index.CAMERA_WIDTH-manGo.getWidth()-minX);				
			}
			if(manGo.getY()<minY){
				if(manGo.getX()>=557.57574f-manGo.getWidth()/2 && manGo.getX()<=654.5455f-manGo.getWidth()/2){
					completeGame(true);
				}else{
					manGo.setY(minY);
				}
			}else if(manGo.getY()+manGo.getHeight()>(Index.CAMERA_HEIGHT-minY)){
				if(manGo.getX()>=463.86554f-manGo.getWidth()/2 && manGo.getX()<=564.7059f-manGo.getWidth()/2){
					completeGame(true);
				}else{
					manGo.setY(Index.CAMERA_HEIGHT-manGo.getHeight()-minY);
				}				
			}			
		}else if(MainState.currentMapInt==1){
			float minX = 24;
			float minY = 24;
			if(manGo.getX()<minX){
				manGo.setX(minX);
			}else if(manGo.getX()+manGo.getWidth()>(Index.CAMERA_WIDTH-minX)){
				if(manGo.getY()>=(240-manGo.getHeight()/2) && manGo.getY()<=(334.54547f-manGo.getHeight()/2)){
					completeGame(true);
				}else{
					manGo.setX(Index.CAMERA_WIDTH-manGo.getWidth()-minX);	
				}			
			}
			if(manGo.getY()<minY){
				manGo.setY(minY);
			}else if(manGo.getY()+manGo.getHeight()>(Index.CAMERA_HEIGHT-minY)){
				manGo.setY(Index.CAMERA_HEIGHT-manGo.getHeight()-minY);				
			}			
		}
	}
	/**
	 * Shows the scene and resumes updates. Music cannot start before the sound has loaded, so a
	 * timer checks every 100 ms, starts looping playback once it is ready, and then cancels
	 * itself.
	 */
	public void show() {
        this.setVisible(true);
        this.setIgnoreUpdate(false);
        t = new Timer();
		t.scheduleAtFixedRate(new TimerTask() {
			public void run() {
				if (GameSound.isLoaded()){
					GameSound.setLooping(true);
					GameSound.play();
					t.cancel();
				}
			}
		}, 0, 100);
    }

    /**
     * Hides the scene, pauses updates and stops the music and any pending start. Errors from
     * stopping the sound are ignored.
     */
    public void hide() {
    	this.setVisible(false);
    	this.setIgnoreUpdate(true);
    	if(t!=null){
    		t.cancel();
    	}
    	try {
    		GameSound.setLooping(false);
    		GameSound.stop();
    	}catch(Exception ex){};
   }
	/**
	 * Loads every asset the scene uses. Each sprite sheet is one column with the given number of
	 * frame rows. For example, man_go.png on a 48×224 atlas with 4 rows gives 48×56 frames. Sound
	 * load failures are caught and ignored, which leaves those sounds unset.
	 */
	public void initSprites(){
        mPlokFontTexture = new BitmapTextureAtlas(Index.Engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
        // The Plok.ttf font at size 40 in white is used for the two HUD counters.
        mPlokFont = FontFactory.createFromAsset(Index.Engine.getFontManager(), mPlokFontTexture, Index.context.getAssets(), "Plok.ttf", 40, true, Color.WHITE_ARGB_PACKED_INT);
        mPlokFont.load();
		try {
			ShootSound = SoundFactory.createSoundFromAsset(Index.Engine.getSoundManager(), Index.context, "shoot.mp3");
			CatchedSound = SoundFactory.createSoundFromAsset(Index.Engine.getSoundManager(), Index.context, "catched.mp3");
			GameSound = SoundFactory.createSoundFromAsset(Index.Engine.getSoundManager(), Index.context, "game.mp3");
			GayKilledSound = SoundFactory.createSoundFromAsset(Index.Engine.getSoundManager(), Index.context, "gay_killed.mp3");
			NoBulletsSound = SoundFactory.createSoundFromAsset(Index.Engine.getSoundManager(), Index.context, "no_bullets.mp3");
			GotBulletsSound = SoundFactory.createSoundFromAsset(Index.Engine.getSoundManager(), Index.context, "got_bullets.mp3");
			GotBulletsSound.setLoopCount(0);
			GameSound.setLooping(true);
		} catch (IllegalStateException | IOException e) { }
		// The atlases are built without a manager and each is loaded explicitly through the
		// engine's texture manager right after its region is cut.
		map1Atlas = new BitmapTextureAtlas(null, 800, 480, TextureOptions.BILINEAR);
		map1Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.map1Atlas, Index.context, "map_level1.png", 0, 0, 1, 1); 
		Index.Engine.getTextureManager().loadTexture(map1Atlas);
		map2Atlas = new BitmapTextureAtlas(null, 800, 480, TextureOptions.BILINEAR);
		map2Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.map2Atlas, Index.context, "map_level2.png", 0, 0, 1, 1); 
		Index.Engine.getTextureManager().loadTexture(map2Atlas);
		map3Atlas = new BitmapTextureAtlas(null, 800, 480, TextureOptions.BILINEAR);
		map3Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.map3Atlas, Index.context, "map_level3.png", 0, 0, 1, 1); 
		Index.Engine.getTextureManager().loadTexture(map3Atlas);
		map4Atlas = new BitmapTextureAtlas(null, 800, 480, TextureOptions.BILINEAR);
		map4Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.map4Atlas, Index.context, "map_level4.png", 0, 0, 1, 1); 
		Index.Engine.getTextureManager().loadTexture(map4Atlas);
		manGoAtlas = new BitmapTextureAtlas(null, 48, 224, TextureOptions.BILINEAR);
		manGoRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.manGoAtlas, Index.context, "man_go.png", 0, 0, 1, 4); 
		Index.Engine.getTextureManager().loadTexture(manGoAtlas);
		manShootAtlas = new BitmapTextureAtlas(null, 51, 616, TextureOptions.BILINEAR);
		manShootRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.manShootAtlas, Index.context, "man_shoot2.png", 0, 0, 1, 4); 
		Index.Engine.getTextureManager().loadTexture(manShootAtlas);
		manStayAtlas = new BitmapTextureAtlas(null, 41, 256, TextureOptions.BILINEAR);
		manStayRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.manStayAtlas, Index.context, "man_stay.png", 0, 0, 1, 4); 
		Index.Engine.getTextureManager().loadTexture(manStayAtlas);
		manCatched1Atlas = new BitmapTextureAtlas(null,108, 345, TextureOptions.BILINEAR);
		manCatched1Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.manCatched1Atlas, Index.context, "catched1.png", 0, 0, 1, 3); 
		Index.Engine.getTextureManager().loadTexture(manCatched1Atlas);
		manCatched2Atlas = new BitmapTextureAtlas(null, 76, 455, TextureOptions.BILINEAR);
		manCatched2Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.manCatched2Atlas, Index.context, "catched2.png", 0, 0, 1, 5); 
		Index.Engine.getTextureManager().loadTexture(manCatched2Atlas);
		gayGoAtlas = new BitmapTextureAtlas(null, 45,204, TextureOptions.BILINEAR);
		gayGoRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.gayGoAtlas, Index.context, "gay_go.png", 0, 0, 1, 4); 
		Index.Engine.getTextureManager().loadTexture(gayGoAtlas);	
		gayKilledAtlas = new BitmapTextureAtlas(null, 122,422, TextureOptions.BILINEAR);
		gayKilledRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.gayKilledAtlas, Index.context, "gay_killed2.png", 0, 0, 1, 4); 
		Index.Engine.getTextureManager().loadTexture(gayKilledAtlas);
		livesAtlas = new BitmapTextureAtlas(null, 38,38, TextureOptions.BILINEAR);
		livesRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.livesAtlas, Index.context, "lives.png", 0, 0, 1, 1); 
		Index.Engine.getTextureManager().loadTexture(livesAtlas);
        gayBgAtlas = new BitmapTextureAtlas(null, 42,43, TextureOptions.BILINEAR);
		gayBgRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.gayBgAtlas, Index.context, "gaybg.png", 0, 0, 1, 1); 
		Index.Engine.getTextureManager().loadTexture(gayBgAtlas);
        bulletsAtlas = new BitmapTextureAtlas(null, 42,43, TextureOptions.BILINEAR);
		bulletsRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bulletsAtlas, Index.context, "bullets.png", 0, 0, 1, 1); 
		Index.Engine.getTextureManager().loadTexture(bulletsAtlas);
		bushSmallAtlas = new BitmapTextureAtlas(null, 61,52, TextureOptions.BILINEAR);
		bushSmallRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bushSmallAtlas, Index.context, "bush_small.png", 0, 0, 1, 1); 
		Index.Engine.getTextureManager().loadTexture(bushSmallAtlas);
		bush1Atlas = new BitmapTextureAtlas(null, 167,158, TextureOptions.BILINEAR);
		bush1Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bush1Atlas, Index.context, "bush_1.png", 0, 0, 1, 1); 
		Index.Engine.getTextureManager().loadTexture(bush1Atlas);
		bush2Atlas = new BitmapTextureAtlas(null, 113,112, TextureOptions.BILINEAR);
		bush2Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bush2Atlas, Index.context, "bush_2.png", 0, 0, 1, 1); 
		Index.Engine.getTextureManager().loadTexture(bush2Atlas);
		shootBtnAtlas = new BitmapTextureAtlas(null, 100,102, TextureOptions.BILINEAR);
		shootBtnRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.shootBtnAtlas, Index.context, "shootbtn.png", 0, 0, 1, 1); 
		Index.Engine.getTextureManager().loadTexture(shootBtnAtlas);

		// The stick base and knob share one premultiplied-alpha atlas: the base at x 0 and the
		// knob at x 128, each in its own 128 px wide half.
		this.mOnScreenControlTexture = new BitmapTextureAtlas(null, 256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mOnScreenControlBaseTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mOnScreenControlTexture, Index.context, "joystick2_bg.png", 0, 0);
		this.mOnScreenControlKnobTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mOnScreenControlTexture, Index.context, "joystick2.png", 128, 0);
		Index.Engine.getTextureManager().loadTexture(this.mOnScreenControlTexture);
	}
}
