package com.esinc.gclock;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.utils.Queue;

public class ClockRenderer {

	private static final String[] clips = {GameMain.musicPath1, GameMain.musicPath2, GameMain.musicPath3,
			GameMain.musicPath4, GameMain.musicPath5, GameMain.musicPath6, GameMain.musicPath7, GameMain.musicPath8,
			GameMain.musicPath9, GameMain.musicPath10, GameMain.musicPath11, GameMain.musicPath12, GameMain.musicPath13,
			GameMain.musicPath14, GameMain.musicPath15, GameMain.musicPath16, GameMain.musicPath17, GameMain.musicPath18,
			GameMain.musicPath19, GameMain.musicPath20, GameMain.musicPath21, GameMain.musicPath22, GameMain.musicPath23,
			GameMain.musicPath24, GameMain.musicPath25, GameMain.musicPath26};

	private final Queue<String> queue = new Queue<>();
	private Music playing;

	public void playTime(int hours, int minutes, String amPm) {
		queue.clear();
		queue.addLast(clips[hours - 1]);
		if (minutes > 0 && minutes < 10) {
			queue.addLast(GameMain.musicPath24);
			queue.addLast(clips[minutes - 1]);
		} else if (minutes >= 10 && minutes <= 20) {
			queue.addLast(clips[minutes - 1]);
		} else if (minutes > 20) {
			// tens: 2 to 5 are "twenty" (20) to "fifty" (23)
			queue.addLast(clips[minutes / 10 + 17]);
			if (minutes % 10 != 0)
				queue.addLast(clips[minutes % 10 - 1]);
		}
		queue.addLast(amPm.equals("am") ? GameMain.musicPath25 : GameMain.musicPath26);
	}

	public void update() {
		if (queue.notEmpty() && (playing == null || !playing.isPlaying())) {
			playing = GameMain.assetCache.assets.get(queue.removeFirst(), Music.class);
			playing.play();
		}
	}
}
