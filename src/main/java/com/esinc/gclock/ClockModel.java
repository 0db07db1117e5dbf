package com.esinc.gclock;

import java.time.LocalTime;

public class ClockModel {

	private int hours;
	private int minutes;
	private int seconds;
	private String amPm;

	public ClockModel() {
		update();
	}

	public void update() {
		update(LocalTime.now());
	}

	void update(LocalTime time) {
		hours = time.getHour() % 12 == 0 ? 12 : time.getHour() % 12;
		minutes = time.getMinute();
		seconds = time.getSecond();
		amPm = time.getHour() < 12 ? "am" : "pm";
	}

	public int getHours() {
		return hours;
	}

	public int getMinutes() {
		return minutes;
	}

	public int getSeconds() {
		return seconds;
	}

	public String getAmPm() {
		return amPm;
	}
}
