/*
 * Shows a centred logo over a random background colour while the shared AssetManager loads the
 * clock font, music tracks and texture atlas. The constructor gets the manager, lays out and draws
 * the logo synchronously, then queues the remaining assets. Each update advances loading by one
 * step. Once everything is loaded, update registers the clock font and glyph regions with
 * AssetCache and hands control to a new ClockScreen through ScreenManager, which disposes this
 * screen.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.esinc.gclock.AssetCache;
import com.esinc.gclock.GameMain;

import java.util.Random;

public class SplashScreen extends BaseScreen {

	private Sprite logoSprite;
	
    private float bgRed;
    private float bgGreen;
    private float bgBlue;

    long startTime;
    long lastUpdateTime;
    private String tag = "PF_SplashScreen";
    private final long splashDurationMs = 2500;

    
    Sound tuneSound;
    String tunePath = "audio/splash_tune.wav";
    Random random;
    
    String logoPath = "";
    
    AssetManager assets;
    
    public SplashScreen() {
    	// init must run before reset, because layoutLogo loads through assets. reset runs before
    	// loadAssets, so the blocking finishLoading there does not also wait for the music and
    	// atlas queued later.
    	init();
        reset();
        loadAssets();
	}
    
    public void init(){
        random = new Random();
        assets = GameMain.assetCache.assets;
    }
    
    private void loadLogoPath(){
    	logoPath = "effsharksSplash.png";
    	layoutLogo();
    }
    
    private void layoutLogo(){
		GameMain.assetCache.assets.load(logoPath, Texture.class);
		// Blocks until every queued asset is loaded, so the logo texture can be fetched on the
		// next line.
		assets.finishLoading();
		logoSprite = new Sprite(GameMain.assetCache.assets.get(logoPath, Texture.class));
    	logoSprite.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		// Portrait example: a 1080-wide screen and a 540x270 logo give a ratio of 2.0 and a
		// 1080x540 sprite that fills the width.
		double ratio = GameMain.screenWidth / logoSprite.getWidth();
		
		if (GameMain.orientation == GameMain.Orientation.PORTRAIT) {
			// scale based on width only
			logoSprite.setSize((float) (logoSprite.getWidth() * ratio),
					(float) (logoSprite.getHeight() * ratio));

		} else {
			// scale based on height only
			ratio = GameMain.screenHeight / logoSprite.getHeight();
			// Landscape example: a 720-high screen and the same 540x270 logo give a ratio of about
			// 2.67 and a 1440x720 sprite that fills the height.
			logoSprite.setSize((float) (logoSprite.getWidth() * ratio),
					(float) (logoSprite.getHeight() * ratio));
		}

		// Centres the sprite, truncating to whole pixels: on a 1080x1920 screen, a 1080x540 sprite
		// lands at x 0, y 690.
		int imgX = (int) (GameMain.screenWidth / 2.0 - logoSprite.getWidth() / 2.0);
		int imgY = (int) (GameMain.screenHeight / 2.0 - logoSprite.getHeight() / 2.0);
		
		Gdx.app.log(tag, "splshlogo Width: " + logoSprite.getWidth());
		Gdx.app.log(tag, "splshlogo Height: " + logoSprite.getHeight());

		Gdx.app.log(tag, "imgX: " + imgX);
		Gdx.app.log(tag, "imgY: " + imgY);

		logoSprite.setPosition(imgX, imgY);

    }
    
    /**
     * Picks a new background, loads and lays out the logo again, restarts the timer and draws one
     * frame at once, before any update has run.
     */
    public synchronized void reset() {
        randomizeBackground();
        loadLogoPath();
        
        startTime = System.currentTimeMillis();
        render(0f);
    }

    /**
     * Only queues the files; nothing loads until finishLoading or the per-frame assets.update()
     * call in update.
     */
    private void loadAssets(){

    	//load font
    	assets.load("fonts/impact_150_mono.fnt",  BitmapFont.class  );
    	
		//load music
    	assets.load(GameMain.musicPath1,  Music.class  );
    	assets.load(GameMain.musicPath2,  Music.class  );
    	assets.load(GameMain.musicPath3,  Music.class  );
    	assets.load(GameMain.musicPath4,  Music.class  );
    	assets.load(GameMain.musicPath5,  Music.class  );
    	assets.load(GameMain.musicPath6,  Music.class  );
    	assets.load(GameMain.musicPath7,  Music.class  );
    	assets.load(GameMain.musicPath8,  Music.class  );
    	assets.load(GameMain.musicPath9,  Music.class  );
    	assets.load(GameMain.musicPath10,  Music.class  );
    	assets.load(GameMain.musicPath11,  Music.class  );
    	assets.load(GameMain.musicPath12,  Music.class  );
    	assets.load(GameMain.musicPath13,  Music.class  );
    	assets.load(GameMain.musicPath14,  Music.class  );
    	assets.load(GameMain.musicPath15,  Music.class  );
    	assets.load(GameMain.musicPath16,  Music.class  );
    	assets.load(GameMain.musicPath17,  Music.class  );
    	assets.load(GameMain.musicPath18,  Music.class  );
    	assets.load(GameMain.musicPath19,  Music.class  );
    	assets.load(GameMain.musicPath20,  Music.class  );
    	assets.load(GameMain.musicPath21,  Music.class  );
    	assets.load(GameMain.musicPath22,  Music.class  );
    	assets.load(GameMain.musicPath23,  Music.class  );
    	assets.load(GameMain.musicPath24,  Music.class  );
    	assets.load(GameMain.musicPath25,  Music.class  );
    	assets.load(GameMain.musicPath26,  Music.class  );

    	//load texture atlas
    	assets.load("texture_atlas.atlas", TextureAtlas.class);
    	
    	
    }
    
    
    private void randomizeBackground() {

        Random random = new Random();
        // Red and blue take 0, 0.5 or 1, and green takes 0 or 1.
        bgRed = random.nextInt(3) * 0.5f;
        bgGreen = random.nextInt(2) * 1.0f;
        bgBlue = random.nextInt(3) * 0.5f;

        // Catches black and any single half-strength channel: for example, red 0.5 with green and
        // blue at 0 sums to 0.5, so blue becomes 1, giving (0.5, 0, 1).
        if (bgRed + bgGreen + bgBlue <= 0.5f){
            bgBlue = 1.0f;
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    
    @Override
    public void update(float dt){
        lastUpdateTime = System.currentTimeMillis();
        // update() loads a little more on each call and returns true once the queue is empty. The
        // font and glyph setup below depends on this, since both read assets queued in loadAssets.
        if(assets.update()){//finished loading assets
        	loadClockFont();
        	loadClockGlyphs();
        	// setScreen disposes this splash screen before the clock screen takes over.
        	ScreenManager.setScreen(new ClockScreen());
        }
    }
    
    
    @Override
    public void render(float dt) {
        Gdx.gl.glClearColor(bgRed, bgGreen, bgBlue, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        
        GameMain.camera.update();
        GameMain.batch.setProjectionMatrix(GameMain.camera.combined);

        
		GameMain.batch.begin();

		//draw logo
		logoSprite.draw(GameMain.batch);
		
		GameMain.batch.end();

        }

    @Override
    public void resize(int width, int height) {
    	GameMain.viewport.update(width, height);
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
        if (tuneSound != null) tuneSound.dispose();
    }

	private void loadClockFont(){
		//Font
		AssetCache.addFont("clock_font", "fonts/impact_150_mono.fnt");
		GameMain.clockFont = AssetCache.getFont("clock_font");

	}

	private void loadClockGlyphs(){
		//load Texture Atlas
		TextureAtlas atlas = assets.get("texture_atlas.atlas", TextureAtlas.class);

		AssetCache.addGlyph("zero", atlas.findRegion("zero"));
		AssetCache.addGlyph("one", atlas.findRegion("one"));
		AssetCache.addGlyph("two", atlas.findRegion("two"));
		AssetCache.addGlyph("three", atlas.findRegion("three"));
		AssetCache.addGlyph("four", atlas.findRegion("four"));
		AssetCache.addGlyph("five", atlas.findRegion("five"));
		AssetCache.addGlyph("six", atlas.findRegion("six"));
		AssetCache.addGlyph("seven", atlas.findRegion("seven"));
		AssetCache.addGlyph("eight", atlas.findRegion("eight"));
		AssetCache.addGlyph("nine", atlas.findRegion("nine"));
		AssetCache.addGlyph("colon", atlas.findRegion("colon"));
		AssetCache.addGlyph("a", atlas.findRegion("a"));
		AssetCache.addGlyph("p", atlas.findRegion("p"));
		AssetCache.addGlyph("m", atlas.findRegion("m"));
	}
}
