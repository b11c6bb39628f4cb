/*
 * Drives MainActivity under Robolectric: start() builds a fresh activity before every test, and
 * each test then taps list rows, the toolbar toggle or drawer menu items and checks the drawer
 * state, the dialog and the intents started. settle() carries drawer moves to their end, so
 * isDrawerOpen reads the final state. getNextStartedActivity() removes each intent it returns from
 * the shadow's queue, so a later assertNull means nothing further was started.
 */
package com.draderen.cardib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Expected data of the rate intent and the last line of the share text, so both items must
     * point at this same page.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.draderen.cardib";
    private MainActivity activity;
    private DrawerLayout drawer;

    @Before
    public void start() {
        // setup() runs the activity through create, start and resume, so its views and the
        // navigation menu exist before findViewById.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = activity.findViewById(R.id.drawer_layout);
    }

    /**
     * Idling one second lets the pending drawer move and its scroller run out, computeScroll then
     * settles the drawer at its end position, and the second idle runs whatever that step posts;
     * asserting earlier could catch the drawer mid-slide.
     */
    private void settle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        drawer.computeScroll();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private void openDrawerAndChoose(int id) {
        drawer.openDrawer(GravityCompat.START);
        settle();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        settle();
    }

    private static String row(ListView list, int position) {
        // Asks the adapter for a fresh row with no recycled view, so text is read without the
        // ListView laying out its children.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.item)).getText().toString();
    }

    @Test
    public void startShowsSongList() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.getSupportActionBar().setTitle("Title");
        assertEquals("Title", toolbar.getTitle());
        ListView list = activity.findViewById(R.id.list);
        // Fifty rows, numbered from 1 with ♫ appended; rows 0 and 49 check both ends.
        assertEquals(50, list.getAdapter().getCount());
        assertEquals("1 - Press ♫", row(list, 0));
        assertEquals("50 - On Fleek ♫", row(list, 49));
    }

    @Test
    public void tappedSongOpensSongScreen() {
        ListView list = activity.findViewById(R.id.list);
        // performItemClick(view, position, id) calls the list's item-click listener; position 1
        // must open the second title, position 49 the last.
        list.performItemClick(null, 1, 1);
        assertEquals("2 - Bodak Yellow ♫", songScreenText());
        list.performItemClick(null, 49, 49);
        assertEquals("50 - On Fleek ♫", songScreenText());
    }

    private String songScreenText() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main3Activity.class.getName(), intent.getComponent().getClassName());
        Main3Activity screen = Robolectric.buildActivity(Main3Activity.class, intent).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // Main3Activity sets a bare TextView as its content view, so it is child 0 of
        // android.R.id.content.
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void toggleOpensDrawerAndBackClosesItThenLeaves() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The drawer toggle sits on the toolbar as an ImageButton, so clicking each ImageButton
        // child opens the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back only closes the open drawer and keeps the activity; the second, with the
        // drawer closed, finishes it.
        activity.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void songsItemOnlyClosesDrawer() {
        openDrawerAndChoose(R.id.kim);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rateItemOpensStorePageAndClosesDrawer() {
        openDrawerAndChoose(R.id.oyver);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE_LINK, intent.getDataString());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void shareItemOffersStoreLinkInChooser() {
        openDrawerAndChoose(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent under EXTRA_INTENT and titles the picker; the
        // text is a line, a newline, then the store link.
        assertEquals("App Share....", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Very Nice\n" + STORE_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreSingersDialogYesOpensUrlAndCancelOnlyDismisses() {
        openDrawerAndChoose(R.id.diger);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("More Singers?", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.url), intent.getDataString());

        // getLatestDialog now returns the new dialog; assertNull holds because the first round's
        // intent was already removed from the queue.
        openDrawerAndChoose(R.id.diger);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
