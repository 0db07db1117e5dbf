package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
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
		assets.b();
		logoSprite = new Sprite(GameMain.assetCache.assets.get(logoPath, Texture.class));
    	logoSprite.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		double ratio = GameMain.screenWidth / logoSprite.getWidth();
		
		if (GameMain.orientation == GameMain.Orientation.PORTRAIT) {
			// scale based on width only
			logoSprite.setSize((float) (logoSprite.getWidth() * ratio),
					(float) (logoSprite.getHeight() * ratio));

		} else {
			// scale based on height only
			ratio = GameMain.screenHeight / logoSprite.getHeight();
			logoSprite.setSize((float) (logoSprite.getWidth() * ratio),
					(float) (logoSprite.getHeight() * ratio));
		}

		int imgX = (int) (GameMain.screenWidth / (double) 2 - logoSprite.getWidth() / (double) 2);
		int imgY = (int) (GameMain.screenHeight / (double) 2 - logoSprite.getHeight() / (double) 2);
		
		Gdx.app.c(tag, "splshlogo Width: " + logoSprite.getWidth());
		Gdx.app.c(tag, "splshlogo Height: " + logoSprite.getHeight());

		Gdx.app.c(tag, "imgX: " + imgX);
		Gdx.app.c(tag, "imgY: " + imgY);

		logoSprite.setPosition(imgX, imgY);

    }
    
    public synchronized void reset() {
        randomizeBackground();
        loadLogoPath();
        
        startTime = System.currentTimeMillis();
        render(0f);
    }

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
        bgRed = random.nextInt(3) * 0.5f;
        bgGreen = random.nextInt(2) * 1.0f;
        bgBlue = random.nextInt(3) * 0.5f;

        if (bgRed + bgGreen + bgBlue <= 0.5f){
            bgBlue = 1.0f;
        }
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }

    
    @Override
    public void update(float dt){
        lastUpdateTime = System.currentTimeMillis();
        if(assets.a()){//finished loading assets
        	loadClockFont();
        	loadClockGlyphs();
        	ScreenManager.setScreen(new ClockScreen());
        }
    }
    
    
    @Override
    public void render(float dt) {
        Gdx.gl.glClearColor(bgRed, bgGreen, bgBlue, 1);
        // 16384: color buffer bit
        Gdx.gl.glClear(16384);
        
        GameMain.camera.a();
        GameMain.batch.a(GameMain.camera.f);

        
		GameMain.batch.a();

		//draw logo
		logoSprite.draw(GameMain.batch);
		
		GameMain.batch.b();

        }

    @Override
    public void resize(int width, int height) {
    	GameMain.viewport.a(width, height);
    }

    @Override
    public void c() {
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

		AssetCache.addGlyph("zero", atlas.c("zero"));
		AssetCache.addGlyph("one", atlas.c("one"));
		AssetCache.addGlyph("two", atlas.c("two"));
		AssetCache.addGlyph("three", atlas.c("three"));
		AssetCache.addGlyph("four", atlas.c("four"));
		AssetCache.addGlyph("five", atlas.c("five"));
		AssetCache.addGlyph("six", atlas.c("six"));
		AssetCache.addGlyph("seven", atlas.c("seven"));
		AssetCache.addGlyph("eight", atlas.c("eight"));
		AssetCache.addGlyph("nine", atlas.c("nine"));
		AssetCache.addGlyph("colon", atlas.c("colon"));
		AssetCache.addGlyph("a", atlas.c("a"));
		AssetCache.addGlyph("p", atlas.c("p"));
		AssetCache.addGlyph("m", atlas.c("m"));
	}
}
