/*
 * Runs the clock display. Construction routes input through a multiplexer, builds the model,
 * renderer and view, and seeds the view with the model's time. Each update polls back or escape to
 * exit, advances the model and renderer, and copies the new time into the view. Render then draws
 * the view with the shared GameMain camera and batch. A tap swaps black and white between
 * background and digits, and a long press asks the renderer to play the current time.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.esinc.gclock.ClockModel;
import com.esinc.gclock.ClockRenderer;
import com.esinc.gclock.ClockView;
import com.esinc.gclock.GameMain;

public class ClockScreen extends BaseScreen implements InputProcessor, GestureDetector.GestureListener {

	private ClockModel clockModel;
	private ClockRenderer clockRenderer;
	private ClockView clockView;
	private String logTag = "CLOCK";
	
	/**
	 * Only ever holds the Color.BLACK or Color.WHITE constants, which is what lets tap compare it
	 * by reference.
	 */
	private Color backgroundColor = Color.BLACK;

	public ClockScreen() {
		super();
		init();
	}

	public void init(){
		// The gesture detector goes first, so an event reaches this screen's raw handlers only
		// when the detector does not return true for it. Constructing a ClockScreen replaces the
		// global input processor.
		InputMultiplexer multiplexer = new InputMultiplexer();

		multiplexer.addProcessor(new GestureDetector(this));
		multiplexer.addProcessor(this);

		Gdx.input.setInputProcessor(multiplexer);
		
		clockRenderer = new ClockRenderer();

		// Keeps the Android back key from closing the app directly, so update can poll it and exit
		// through handleBackPressed.
		Gdx.input.setCatchBackKey(true);

		clockModel = new ClockModel();
		clockView = new ClockView(	clockModel.getHours(), clockModel.getMinutes(),
				clockModel.getSeconds(), clockModel.getAmPm());
	}
	
	private void handleBackPressed(){
		// Gives GameMain.game a chance to react before the application exits, and is skipped when
		// no game instance is set.
		if(GameMain.game != null)
			GameMain.game.onExit();
		Gdx.app.exit();
	}

	@Override
	public void update(float deltaSeconds) {
		if (Gdx.input.isKeyPressed(Input.Keys.BACK)
				|| Gdx.input.isKeyPressed(Input.Keys.ESCAPE)) {
			handleBackPressed();
		}

		// The model advances first, so setTime below passes this frame's values rather than the
		// previous frame's.
		clockModel.update();
		clockRenderer.update();
		clockView.setTime(clockModel.getHours(), clockModel.getMinutes(), clockModel.getSeconds(), clockModel.getAmPm());
	}

	@Override
	public void render(float deltaSeconds) {
		Gdx.gl.glClearColor(backgroundColor.r, backgroundColor.g, backgroundColor.b, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// Camera matrices are recomputed before they go to the batch, so a viewport change from
		// resize shows in this frame.
		GameMain.camera.update();
		GameMain.batch.setProjectionMatrix(GameMain.camera.combined);
		
		GameMain.batch.begin();
		clockView.draw();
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
	public void resume() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		Gdx.app.log(logTag, "GL: touchDown:\t" + x + ", " + y);
		return false;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		Gdx.app.log(logTag, "GL: tap:\t" + x + ", " + y);
		// Example: on black, a tap gives a white background with black digits, and a second tap
		// restores white digits on black. Returns false, so the tap is not marked handled.
		if(backgroundColor == Color.BLACK){
			backgroundColor = Color.WHITE;
			clockView.setColor(Color.BLACK);
			
		}else{
			backgroundColor = Color.BLACK;
			clockView.setColor(Color.WHITE);
		}

		return false;
	}

	@Override
	public boolean longPress(float x, float y) {
		Gdx.app.log(logTag, "GL: longPress:\t" + x + ", " + y);
		// Passes hours, minutes and AM/PM but not seconds; returning true marks the long press as
		// handled.
		clockRenderer.playTime(clockModel.getHours(), clockModel.getMinutes(),
				clockModel.getAmPm());
		return true;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		Gdx.app.log(logTag, "GL: fling (velocity):\t" + velocityX + ", "
				+ velocityY);
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		Gdx.app.log(logTag, "GL: pan:\t" + x + ", " + y);
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		Gdx.app.log(logTag, "GL: panStop:\t" + x + ", " + y);
		return false;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		Gdx.app.log(logTag, "GL: zoom:\tdist: " + distance);
		return false;
	}

	@Override
	public boolean pinch(Vector2 initialFirstPointer, Vector2 initialSecondPointer, 
			Vector2 firstPointer, Vector2 secondPointer) {
		Gdx.app.log(logTag, "GL: pinch");
		return false;
	}

	@Override
	public void pinchStop() {
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		Gdx.app.log(logTag, "touchDown:\t" + x + ", " + y);
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

}
