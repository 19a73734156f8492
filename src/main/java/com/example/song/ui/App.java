/*
 * Holds static state shared across the app's screens: parallel lists of raw song resource ids and
 * titles, the music control handle, and which home icon is playing.
 */
package com.example.song.ui;

import android.app.Application;

import com.example.song.ui.index.MediaPlayServices;

import java.util.ArrayList;

public class App extends Application
{
    public static ArrayList<Integer> songlist = new ArrayList<Integer>();
    public static ArrayList<String> songName = new ArrayList<String>();
    public static MediaPlayServices.MusicControl control;
    public static int nowPlaying;
    public void onCreate(){super.onCreate();}

}
