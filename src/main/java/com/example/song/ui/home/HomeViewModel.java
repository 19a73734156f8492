/*
 * A ViewModel for the home screen that holds no state of its own.
 */
package com.example.song.ui.home;

import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {
}
