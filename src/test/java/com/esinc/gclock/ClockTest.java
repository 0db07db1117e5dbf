package com.esinc.gclock;

import static java.util.stream.Collectors.toList;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

class ClockTest {

	@Test
	void modelCountsTheHoursFromOneToTwelveWithAmAndPm() {
		ClockModel model = new ClockModel();
		for (String[] time : new String[][] {{"00:07:09", "12:7:9am"}, {"12:00:00", "12:0:0pm"}, {"15:30:59", "3:30:59pm"}}) {
			model.update(LocalTime.parse(time[0]));
			assertEquals(time[1], model.getHours() + ":" + model.getMinutes() + ":" + model.getSeconds() + model.getAmPm());
		}
	}

	@Test
	void viewDrawsTheGlyphsOfTheTimeInOrderFittedToTheScreen() {
		GameMain.batch = mock(SpriteBatch.class);
		GameMain.screenWidth = 480;
		for (String name : "zero one two three four five six seven eight nine colon a p m".split(" ")) {
			TextureRegion glyph = mock(TextureRegion.class);
			when(glyph.getRegionWidth()).thenReturn(100);
			AssetCache.addGlyph(name, glyph);
		}
		new ClockView(10, 5, 9, "pm").draw();

		ArgumentCaptor<TextureRegion> glyphs = ArgumentCaptor.forClass(TextureRegion.class);
		ArgumentCaptor<Float> x = ArgumentCaptor.forClass(Float.class);
		verify(GameMain.batch).setColor(Color.WHITE);
		verify(GameMain.batch, times(10)).draw(glyphs.capture(), x.capture(), anyFloat(), eq(48f), anyFloat());
		assertEquals(Stream.of("one zero colon zero five colon zero nine p m".split(" ")).map(AssetCache::getGlyph).collect(toList()),
				glyphs.getAllValues());
		assertEquals(0f, x.getAllValues().get(0));
		assertEquals(432f, x.getValue());
	}

	@Test
	void rendererSpeaksTheTimeClipByClip() {
		Music clip = mock(Music.class);
		List<String> played = new ArrayList<>();
		GameMain.assetCache = mock(AssetCache.class);
		GameMain.assetCache.assets = mock(AssetManager.class);
		when(GameMain.assetCache.assets.get(anyString(), eq(Music.class))).thenAnswer(call -> {
			played.add(call.getArgument(0));
			return clip;
		});
		ClockRenderer renderer = new ClockRenderer();
		Object[][] times = {{12, 0, "am", "12 25"}, {7, 5, "pm", "7 24 5 26"}, {11, 15, "am", "11 15 25"},
				{10, 42, "pm", "10 22 2 26"}, {9, 30, "am", "9 21 25"}};
		for (Object[] time : times) {
			played.clear();
			renderer.playTime((int) time[0], (int) time[1], (String) time[2]);
			for (int i = 0; i < 5; i++)
				renderer.update();
			assertEquals(Stream.of(((String) time[3]).split(" ")).map(n -> "audio/" + n + ".wav").collect(toList()), played);
		}

		// nothing starts while a clip plays, and a new long press replaces what is queued
		played.clear();
		when(clip.isPlaying()).thenReturn(true);
		renderer.playTime(1, 0, "pm");
		renderer.update();
		assertEquals(List.of(), played);
		renderer.playTime(2, 0, "am");
		when(clip.isPlaying()).thenReturn(false);
		renderer.update();
		renderer.update();
		assertEquals(List.of("audio/2.wav", "audio/25.wav"), played);
	}
}
