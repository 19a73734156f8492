/*
 * A list row item that adds a preformatted duration string to the base Animal data and passes zero
 * for the base constructor's fifth argument.
 */
package com.example.song.ui.index;

public class Animals extends Animal {
	private String aclock;

	public Animals(String aName, String aclock, int song, int aSpeak, int stop, int playState) {
		super(aName, song, aSpeak, stop, 0, playState);
		this.aclock = aclock;
	}

	/**
	 * @return the song's duration, as "1:55"
	 */
	public String getAclock() {
		return aclock;
	}
}
