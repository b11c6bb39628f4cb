/*
 * Shows a drawer screen with a banner ad and a list of song titles, and opens Main3Activity when a
 * title is tapped. If a full-screen interstitial ad has finished loading, it is shown first. The
 * tap handler stores the row index in the static selectedPosition before either path, so the value
 * is set whether or not the ad appears. Closing the ad reloads it for the next tap and then opens
 * the same screen. Drawer items open the store listing, a share chooser or a dialog.
 */
package com.draderen.cardib;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Titles in list order. The list reports a tapped row by its index in this array, so tapping
     * "2 - Bodak Yellow ♫" yields position 1.
     */
    static String[] songTitles;
    /**
     * Zero-based row index, written on every list tap before navigation. It is not the number
     * printed at the start of the title.
     */
    public static int selectedPosition;
    private AdView adView;
    /**
     * One instance is reused across taps. It loads once in onCreate and again after each close, so
     * a tap shows it only when a load has completed.
     */
    InterstitialAd interstitialAd;
    ListView listView;


    static {
        songTitles = new String[]{"1 - Press ♫","2 - Bodak Yellow ♫","3 - I Like It ♫","4 - DJ Snake - Taki Taki ft. Selena Gomez, Ozuna, Cardi B ♫","5 - Clout ft. Cardi B ♫","6 - What A Girl Likes - Cardi B (Single) ♫",
                "7 - Girls Like You ft. Cardi B ♫", "8 - Money ♫", "9 - Please Me ♫", "10 - Bartier Cardi (feat. 21 Savage) ♫","11 - Be Careful ♫","12 - Ring ♫","13 - Bartier Cardi ♫",
                "14 - MotorSport ♫", "15 - Washpoppin ♫", "16 - Started To Make It Hot ♫", "17 - Girls ft. Cardi B, Bebe Rexha & Charli XCX ♫","18 - Back It Up ♫", "19 - South of the Border ♫",
                "20 - Red Barz ♫","21 - Rodeo ♫","22 - Um Yea ♫","23 - TRUST ISSUES ♫","24 - Cheap Ass Weave ♫","25 - Drip feat. Migos ♫",
                "26 - Foreva ♫","27 - SELFISH ♫","28 - Pull Up ♫","29 - Finesse (Remix) ♫", "30 - Lick ♫", "31 - No Limit REMIX ♫", "32 - Get Up 10 ♫", "33 - Drip feat. Migos ♫",
                "34 - I Do feat. SZA ♫", "35 - She Bad ♫", "36 - Thru Your Phone ♫", "37 - Money Bag ♫", "38 - Bickenhead ♫",
                "39 - Best Life feat. Chance The Rapper ♫", "40 - Leave That Bitch Alone ♫", "41 - Hectic ♫", "42 - Never Give Up ♫", "43 - Bronx Season ♫",
                "44 - Pop Off ♫", "45 - Rollin ♫", "46 - Sauce Boyz ♫", "47 - I GOTTA HURT YOU ♫", "48 - Trick ♫", "49 - Lit Thot ♫", "50 - On Fleek ♫"};
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        if (id == R.id.kim) {

        } else if (id == R.id.oyver) {
            // The store link is built from the running package name, so it follows whatever
            // package the app is installed under.
            Intent browse = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName()));
            startActivity(browse);

        }
         else if (id == R.id.share) {

            Intent iten=new Intent(Intent.ACTION_SEND);
            iten.setType("text/plain");
            // The shared text is a fixed line, a newline, then the same store link used by the
            // rate item.
            String AppLink="Very Nice"+"\n"+"https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName();
            iten.putExtra(android.content.Intent.EXTRA_TEXT,AppLink);
            Intent ShareIntent=Intent.createChooser(iten, "App Share....");
            startActivity(ShareIntent);
            // Returning here skips the drawer close below for the share item. The other items fall
            // through and close it.
            return true;

        }
         else if (id == R.id.diger) {

            // setup the alert builder
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("More Singers?");

            // add a button
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The target address comes from a string resource, so it can change without
                    // touching this code.
                    Intent browse = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.url)));
                    startActivity(browse);
                }
            });

            // A null listener lets Cancel simply dismiss the dialog.
            builder.setNegativeButton("Cancel", null);

            // create and show the alert dialog
            AlertDialog dialog = builder.create();
            dialog.show();
        }
        // Every item except share ends here, closing the drawer after its action has started.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer. Only when the drawer is already shut does it fall
        // through to the default behaviour and leave the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);

        } else {
            super.onBackPressed()   ;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's drawer icon to the drawer, and the two strings are its
        // accessibility descriptions for opening and closing.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // sync the drawer indicator with the drawer's current state
        toggle.syncState();
        this.adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The adapter gets the shared static array itself, so row i shows songTitles[i] and its
        // position matches that index.
        final SongListAdapter songListAdapter = new SongListAdapter(MainActivity.this, this.songTitles);
        this.listView = findViewById(R.id.list);
        this.listView.setAdapter(songListAdapter);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loading starts before the listener is attached, which works because the listener is only
        // needed once the ad is shown and closed.
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public final void onAdClosed() {
                // The next ad is requested before leaving so a later tap can show one again.
                // Without this, isLoaded would stay false after the first showing.
                interstitialAd.loadAd(new AdRequest.Builder().build());
                // This opens the same screen as the no-ad branch, so both tap paths end in
                // Main3Activity.
                Intent intent = new Intent(getApplicationContext(), Main3Activity.class);
                startActivity(intent);
            }
        });
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                selectedPosition = position;
                // When no ad is ready, whether still loading or failed, the tap goes straight to
                // Main3Activity instead of waiting.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    Intent intent = new Intent(getApplicationContext(), Main3Activity.class);
                    startActivity(intent);
                }
            }
        });
    }
}
