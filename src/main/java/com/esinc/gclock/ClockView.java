package com.esinc.gclock;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ClockView {

	private static final String[] digits = {"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine"};

	private String time;
	private Color color = Color.WHITE;

	public ClockView(int hours, int minutes, int seconds, String amPm) {
		setTime(hours, minutes, seconds, amPm);
	}

	public void setTime(int hours, int minutes, int seconds, String amPm) {
		time = String.format("%d:%02d:%02d%s", hours, minutes, seconds, amPm);
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public void draw() {
		TextureRegion[] glyphs = new TextureRegion[time.length()];
		float width = 0;
		float height = 0;
		for (int i = 0; i < glyphs.length; i++) {
			char c = time.charAt(i);
			glyphs[i] = AssetCache.getGlyph(Character.isDigit(c) ? digits[c - '0'] : c == ':' ? "colon" : String.valueOf(c));
			width += glyphs[i].getRegionWidth();
			height = Math.max(height, glyphs[i].getRegionHeight());
		}
		float scale = Math.min(1, GameMain.screenWidth / width);
		float x = (GameMain.screenWidth - width * scale) / 2;
		float y = (GameMain.screenHeight - height * scale) / 2;

		GameMain.batch.setColor(color);
		for (TextureRegion glyph : glyphs) {
			GameMain.batch.draw(glyph, x, y, glyph.getRegionWidth() * scale, glyph.getRegionHeight() * scale);
			x += glyph.getRegionWidth() * scale;
		}
	}
}
