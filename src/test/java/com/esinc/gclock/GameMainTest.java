package com.esinc.gclock;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Array;
import java.nio.IntBuffer;
import org.junit.jupiter.api.Test;
import org.mockito.stubbing.Answer;
import unnamed.ClockScreen;
import unnamed.ScreenManager;

class GameMainTest {

	@Test
	void splashHandsOverToTheClockOnceTheAssetsAreLoaded() throws InterruptedException {
		GL20 gl = mock(GL20.class);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		Answer<Void> compiled = call -> {
			int name = call.getArgument(1);
			call.<IntBuffer>getArgument(2).put(0, name == GL20.GL_COMPILE_STATUS || name == GL20.GL_LINK_STATUS ? 1 : 0);
			return null;
		};
		doAnswer(compiled).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
		doAnswer(compiled).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
		Gdx.gl = Gdx.gl20 = gl;
		GameMain game = spy(new GameMain());
		HeadlessApplication app = new HeadlessApplication(game);

		for (int i = 0; i < 200 && !(ScreenManager.getCurrentScreen() instanceof ClockScreen); i++)
			Thread.sleep(50);
		assertInstanceOf(ClockScreen.class, ScreenManager.getCurrentScreen());
		assertNotNull(AssetCache.getGlyph("colon"));
		assertNotNull(GameMain.clockFont);
		app.exit();
		verify(game, timeout(5000)).dispose();
	}

	@Test
	void escapeStopsTheClipsAndEndsTheGame() {
		Music clip = mock(Music.class);
		GameMain.assetCache = mock(AssetCache.class);
		GameMain.assetCache.assets = mock(AssetManager.class);
		when(GameMain.assetCache.assets.getAll(eq(Music.class), any())).thenReturn(Array.with(clip));
		GameMain.game = new GameMain();
		Gdx.app = mock(Application.class);
		Gdx.input = mock(Input.class);
		when(Gdx.input.isKeyPressed(Input.Keys.ESCAPE)).thenReturn(true);

		new ClockScreen().update(0);
		verify(clip).stop();
		verify(Gdx.app).exit();
	}
}
