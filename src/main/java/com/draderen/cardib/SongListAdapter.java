/*
 * Supplies a ListView with rows built from a string array, inflating the listemiz layout for each
 * position and putting that position's title into its item text view.
 */
package com.draderen.cardib;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class SongListAdapter extends ArrayAdapter<String> {
    private Activity activity;
    private String[] songs;

    public SongListAdapter(Activity activity, String[] songs) {
        super(activity, R.layout.listemiz, songs);
        this.activity = activity;
        this.songs = songs;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // A fresh row is inflated on every call. The position indexes songs directly, so it must
        // stay within the array passed to the constructor.
        View rootView = this.activity.getLayoutInflater().inflate(R.layout.listemiz, null, true);
        ((TextView) rootView.findViewById(R.id.item)).setText(this.songs[position]);
        rootView.findViewById(R.id.icon);
        rootView.findViewById(R.id.icon1);
        return rootView;
    }
}
