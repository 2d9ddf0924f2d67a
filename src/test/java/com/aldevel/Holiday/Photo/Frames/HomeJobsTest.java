/*
 * Robolectric tests that walk the home screen Kindlenewclass32 and the screens it opens. They
 * cover the storage-permission gate on its tiles, where each tile leads, and the creations list
 * with view, share and delete. They also cover the share buttons, cut-out creations, and a
 * back-button flow that depends on network state. The helpers build and show activities, follow
 * the intent a screen started, and write small PNGs with set dates so list order can be checked.
 */
package com.aldevel.Holiday.Photo.Frames;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import com.aldevel.Holiday.Photo.Frames.collagemixer.Photokinldecollage23;
import com.aldevel.Holiday.Photo.Frames.collagemixer.Photokinldecollage29;
import com.aldevel.Holiday.Photo.Frames.photocuter.Photokindlecuter10;
import com.aldevel.Holiday.Photo.Frames.photocuter.Photokindlecuter5;
import com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto.Photokinldeeditor2;
import com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;
import com.aldevel.Holiday.Photo.Frames.savemethod.GalleryItem;
import com.aldevel.Holiday.Photo.Frames.savemethod.Photokindlesaver3;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * The one permission the home tiles ask for; grantStorage also grants read access.
     */
    static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create, start and resume, and visible attaches the window so clicks on views
        // take effect.
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Takes the next started intent, checks its target class, and opens that class with the
        // same intent so its extras carry over.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return open(expected, started);
    }

    static File png(File folder, String name, long modified) throws Exception {
        // Writes a 30x20 solid PNG and sets its modification time so date sorting is predictable.
        // setLastModified must succeed or the test fails here.
        File file = TestScreens.photo(new File(folder, name), 30, 20, 0xFF8E24AA);
        assertTrue(file.setLastModified(modified));
        return file;
    }

    @Test
    public void aTileWithoutPermissionAsksForItAndARefusalOffersToAskAgain() {
        Kindlenewclass32 home = open(Kindlenewclass32.class, new Intent());
        home.findViewById(R.id.img_collage).performClick();
        // The only started activity is the permission request; the null that follows shows the
        // tile's own screen was not started.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Please Give Permission First....!", ShadowToast.getTextOfLatestToast());
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[]{STORAGE}, asked.requestedPermissions);

        // A denial for request code 1 must show a dialog whose button asks again.
        home.onRequestPermissionsResult(1, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        refused.findViewById(R.id.btnperokays).performClick();
        assertFalse(refused.isShowing());
        // A new PermissionsRequest object shows that the retry made a fresh request.
        assertNotSame(asked, shadowOf(home).getLastRequestedPermission());
    }

    @Test
    public void withPermissionEachOfTheSevenTilesOpensItsScreen() {
        grantStorage();
        // Pairs of tile view id and the activity that tile must start. Each pair gets a fresh home
        // screen, so getNextStartedActivity sees only that tile's intent.
        Object[][] tiles = {{R.id.img_collage, Photokinldecollage23.class}, {R.id.img_frame, Photokinldecollage29.class},
                {R.id.img_portrait, Phtokindlelandscapectiro.class}, {R.id.img_landscape, Photokinldeeditor2.class},
                {R.id.img_cutpestcration, Photokindlesaver3.class}, {R.id.img_creation, Kindlenewclass27.class}};
        for (Object[] tile : tiles) {
            Kindlenewclass32 home = open(Kindlenewclass32.class, new Intent());
            home.findViewById((Integer) tile[0]).performClick();
            assertEquals(((Class<?>) tile[1]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        Kindlenewclass32 home = open(Kindlenewclass32.class, new Intent());
        // The start tile is checked on its own because it starts its screen for a result.
        home.findViewById(R.id.img_start).performClick();
        assertEquals(Photokindlecuter10.class.getName(),
                shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void myCreationsListNewestFirstAndAreShownSharedAndDeleted() throws Exception {
        grantStorage();
        // The PNGs go straight into the album folder that the creations screen reads.
        File album = new File(Environment.getExternalStorageDirectory(), "dcim/" + CollageApp.albumFolderName);
        png(album, "older.png", 1_600_000_000_000L);
        // The later modification time should put newer.png first in the list.
        File newer = png(album, "newer.png", 1_700_000_000_000L);
        Kindlenewclass32 home = open(Kindlenewclass32.class, new Intent());
        home.findViewById(R.id.img_creation).performClick();
        Kindlenewclass9 creations = next(home, Kindlenewclass9.class);

        GridView grid = creations.findViewById(R.id.gridvwforsvaes);
        // Only the two PNGs written here are expected in the folder.
        assertEquals(2, grid.getAdapter().getCount());
        GalleryItem first = (GalleryItem) grid.getAdapter().getItem(0);
        assertEquals(newer.getAbsolutePath(), first.getPath());
        // The title is the file's modification time in the pattern MMM dd hh:mm aaa, formatted
        // with the default locale and time zone.
        assertEquals(new SimpleDateFormat("MMM dd hh:mm aaa").format(new Date(newer.lastModified())), first.getTitle());

        // performItemClick needs a view, so the adapter builds one for position 0.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Kindlenewclass6 shown = next(creations, Kindlenewclass6.class);
        shown.findViewById(R.id.picshre).performClick();
        assertEquals(Kindlenewclass12.class.getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
        // The path reaches the share screen through the myshare preferences, not through the
        // intent.
        assertEquals(newer.getAbsolutePath(), shown.getSharedPreferences("myshare", 0).getString("path", null));

        shown.findViewById(R.id.picdelete).performClick();
        // Confirms the delete dialog; afterwards the file must be gone and the viewer finishing.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnperokays).performClick();
        assertFalse(newer.exists());
        assertTrue(shown.isFinishing());
    }

    @Test
    public void shareButtonsSendTheSavedPicture() throws Exception {
        // Writes a picture and stores its path in myshare, where the share screen reads it at
        // start.
        File saved = TestScreens.photo(new File(Environment.getExternalStorageDirectory(), "dcim/PicEditorcollage/saved.png"), 30, 20, 0xFF00897B);
        RuntimeEnvironment.getApplication().getSharedPreferences("myshare", 0).edit().putString("path", saved.getPath()).commit();
        Kindlenewclass12 share = open(Kindlenewclass12.class, new Intent());
        // Each button id paired with the package its send intent must target, or null for the
        // general share button.
        Object[][] buttons = {{R.id.whatsuos, "com.whatsapp"}, {R.id.facebook, "com.facebook.orca"}, {R.id.allshers, null}};
        for (Object[] button : buttons) {
            share.findViewById((Integer) button[0]).performClick();
            Intent sent = shadowOf(share).getNextStartedActivity();
            // A chooser wraps the real send intent, so it is unwrapped before the checks.
            if (Intent.ACTION_CHOOSER.equals(sent.getAction())) sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(button[1], sent.getPackage());
            // Every send must carry a stream Uri for the picture.
            assertNotNull((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    @Test
    public void aCutPasteCreationCanBeCutAgainOrDeleted() throws Exception {
        grantStorage();
        Context app = RuntimeEnvironment.getApplication();
        // The cut-out folder name comes from the cutpersts string resource.
        File folder = new File(Environment.getExternalStorageDirectory(), "dcim/" + app.getString(R.string.cutpersts));
        ActivityController<Photokindlesaver3> screen = Robolectric.buildActivity(Photokindlesaver3.class).setup().visible();
        File cutOut = png(folder, "cut.png", 1_700_000_000_000L);
        // The screen was shown before the file existed, so pausing and resuming must reload the
        // list.
        Photokindlesaver3 creations = screen.pause().resume().get();
        GridView grid = creations.findViewById(R.id.phtoogridview);
        assertEquals("a cut-out saved while the screen showed none is seen on return", View.VISIBLE, grid.getVisibility());
        assertEquals(1, grid.getAdapter().getCount());

        // returnTo is static and shared across screens, so the re-cut path must reset it itself.
        CollageApp.returnTo = 1; // left by an editor whose cut-out was abandoned
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // In this item dialog, permisonsbtns leads to re-cutting and btnperokays to deleting.
        ShadowDialog.getLatestDialog().findViewById(R.id.permisonsbtns).performClick();
        assertEquals(Photokindlecuter5.class.getName(), shadowOf(creations).getNextStartedActivity().getComponent().getClassName());
        assertEquals("the re-cut returns to the creations, not an editor", 0, CollageApp.returnTo);

        // A fresh screen is opened, since the first one has already started another activity.
        creations = open(Photokindlesaver3.class, new Intent());
        grid = creations.findViewById(R.id.phtoogridview);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnperokays).performClick();
        assertFalse(cutOut.exists());
        // After the delete, the screen sends the user to the home screen.
        assertEquals(Kindlenewclass32.class.getName(), shadowOf(creations).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOfflineAsksBeforeLeavingAndOnlineShowsTheBackAdsScreen() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network makes the home screen treat the device as offline.
        shadowOf(network).setActiveNetworkInfo(null);
        Kindlenewclass32 home = open(Kindlenewclass32.class, new Intent());
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // In the exit dialog permisonsbtns keeps the user on the screen and btnperokays leaves.
        exit.findViewById(R.id.permisonsbtns).performClick();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnperokays).performClick();
        assertTrue(home.isFinishing());

        // Restores the saved network info so the second half runs online.
        shadowOf(network).setActiveNetworkInfo(online);
        home = open(Kindlenewclass32.class, new Intent());
        home.onBackPressed();
        backads ads = next(home, backads.class);
        assertTrue(home.isFinishing());
        // backapplications returns to the home screen, while overapps only closes the ads screen.
        ads.findViewById(R.id.backapplications).performClick();
        assertEquals(Kindlenewclass32.class.getName(), shadowOf(ads).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ads.isFinishing());
        ads = open(backads.class, new Intent());
        ads.findViewById(R.id.overapps).performClick();
        assertTrue(ads.isFinishing());
    }
}
