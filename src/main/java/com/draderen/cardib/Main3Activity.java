/*
 * Shows the MainActivity.songTitles entry at MainActivity.selectedPosition as one full-screen
 * TextView, reading those static fields and not the launching Intent.
 */
package com.draderen.cardib;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The song screen: shows the song whose row was tapped on the main screen.
 */
public class Main3Activity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(MainActivity.songTitles[MainActivity.selectedPosition]);
        setContentView(title);
    }
}
