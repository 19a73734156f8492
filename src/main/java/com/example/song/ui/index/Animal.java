package com.example.song.ui.index;

/**
 * One list row: a name, a raw song resource, drawable resources for the play and stop icons, and
 * two play flags. playState is 1 when a click should start playback and 2 when a click should
 * pause. playstatus is not set by the constructor, so it starts at 0 and shows the play icon.
 */
public class Animal {
	 private String aName;
	 private int aSpeak;
	 private int aIcon;
	 private int song;
	 private int stop;
	 /*
	  * 播放状态  1初始化状态点击 就播放  2播放状态点击就暂停
	  */
	 private int playState;
	 // 0 显示播放图标，非0 显示停止图标
	 public byte playstatus;
	 public Animal(){}
	/**
	 * Arguments run name, song, speak, stop, icon, state, not in field order; the four ints are
	 * not type-checked against each other, so a swapped pair still compiles.
	 */
	public Animal(String aName,int song,int aSpeak,int stop,int aIcon,int playState){
		this.aName= aName;
		this.song= song;
		this.aSpeak= aSpeak;
		this.aIcon= aIcon;
		this.stop=stop;
		this.playState=playState;
	}

	/**
	 * @return the aName
	 */
	public String getaName() {
		return aName;
	}

	/**
	 * @return the aSpeak
	 */
	public int getaSpeak() {
		return aSpeak;
	}




	/**
	 * @return the aIcon
	 */
	public int getaIcon() {
		return aIcon;
	}
	/**
	 * @return the song
	 */
	public int getSong() {
		return song;
	}

	public int getStop() {
		return stop;
	}

	public void setStop(int stop) {
		this.stop = stop;
	}

	public int getPlayState() {
		return playState;
	}

	public void setPlayState(int playState) {
		this.playState = playState;
	}

	/**
	 * @param song the song to set
	 */
	public void setSong(int song) {
		this.song = song;
	}
	
	
	/**
	 * @param aName the aName to set
	 */
	public void setaName(String aName) {
		this.aName = aName;
	}
	/**
	 * @param aSpeak the aSpeak to set
	 */
	public void setaSpeak(int aSpeak) {
		this.aSpeak = aSpeak;
	}
	/**
	 * @param aIcon the aIcon to set
	 */
	public void setaIcon(int aIcon) {
		this.aIcon = aIcon;
	}
	 
	
}
