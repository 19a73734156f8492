package com.example.song.ui.index;

public class Animal {
	 private String aName;
	 private int aSpeak;
	 private int aIcon;
	 private int text;
	 private int stop;
	 /*
	  * 播放状态  1初始化状态点击 就播放  2播放状态点击就暂停
	  */
	 private int playState;
	 // 0 显示播放图标，非0 显示停止图标
	 public byte playstatus;
	 public Animal(){}
	public Animal(String aName,int text,int aSpeak,int stop,int aIcon,int playState){
		this.aName= aName;
		this.text= text;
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
	 * @return the text
	 */
	public int getText() {
		return text;
	}

	public int getStop() {
		return stop;
	}

	public void setStop(int stop) {
		this.stop = stop;
	}

	public int getA() {
		return playState;
	}

	public void setA(int playState) {
		this.playState = playState;
	}

	/**
	 * @param text the text to set
	 */
	public void setText(int text) {
		this.text = text;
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
