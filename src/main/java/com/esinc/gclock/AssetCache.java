package com.esinc.gclock;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.ObjectMap;

public class AssetCache {

	private static final ObjectMap<String, BitmapFont> fonts = new ObjectMap<>();
	private static final ObjectMap<String, TextureRegion> glyphs = new ObjectMap<>();

	public AssetManager assets = new AssetManager();

	public static void addFont(String name, String path) {
		fonts.put(name, GameMain.assetCache.assets.get(path, BitmapFont.class));
	}

	public static BitmapFont getFont(String name) {
		return fonts.get(name);
	}

	public static void addGlyph(String name, TextureRegion region) {
		glyphs.put(name, region);
	}

	public static TextureRegion getGlyph(String name) {
		return glyphs.get(name);
	}
}
