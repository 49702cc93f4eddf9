/*
 * Tests application-wide state: mesh persistence, mesh reset events, and the screenshot hint that
 * leads to the chat. The mesh tests talk to the application's mesh info and to MeshService
 * directly. The screenshot tests log in, insert a screenshot-like image into the media store and
 * run the main looper on its paused clock. They then check the dialog that shows and the
 * permission request, or the chat screen started with the image.
 */
package com.calmeto.luminous_hpv_lite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.mesh.MeshInfo;
import com.calmeto.luminous_hpv_lite.provider.ScreenCaptureObserver;
import com.calmeto.testsupport.CloudStandInTest;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.telink.ble.mesh.core.message.config.NodeResetMessage;
import com.telink.ble.mesh.foundation.MeshService;
import com.telink.ble.mesh.util.FileSystem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Application-wide state: the mesh network's persistence, the screenshot hint and its way to the chat. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStateJobsTest extends CloudStandInTest {
    @After
    public void close() {
        // Closes every screen opened by AppSteps so that the next test starts with none.
        AppSteps.closeAll();
    }

    private static SmartValueApplication app() {
        return SmartValueApplication.getInstance();
    }

    @Test
    public void sequenceNumberTheMeshReportsIsStored() {
        SmartValueApplication app = app();
        // as the socket screens join the mesh
        MeshService.getInstance().init(app, app);
        // The service works on a configuration built from the application's own mesh info, so the
        // application's listener sees its changes.
        MeshService.getInstance().setupMeshNetwork(app.getMeshInfo().convertToConfiguration());
        int before = app.getMeshInfo().sequenceNumber;
        MeshService.getInstance().sendMeshMessage(new NodeResetMessage(2));
        // The looper is paused, so the send's follow-up work runs only here.
        shadowOf(Looper.getMainLooper()).idle();
        MeshInfo stored = (MeshInfo) FileSystem.readAsObject(app, "com.telink.ble.mesh.demo.STORAGE");
        // A single message raises the sequence number by one, e.g. 7 before gives 8 in the object
        // read back from the storage file.
        assertEquals(before + 1, stored.sequenceNumber);
    }

    @Test
    public void meshResetIsHeardWithTheNewMeshInPlace() {
        SmartValueApplication app = app();
        MeshInfo fresh = MeshInfo.createNewMesh(app);
        MeshInfo[] seen = new MeshInfo[1];
        // The listener records the application's mesh at the moment the event arrives. assertSame
        // then proves that setupMesh installs the new mesh before it sends the reset event.
        app.addEventListener("com.telink.sig.mesh.EVENT_TYPE_MESH_RESET", e -> seen[0] = app.getMeshInfo());
        app.setupMesh(fresh);
        assertSame(fresh, seen[0]);
    }

    /** A returning user (who agreed to the privacy policy) logs in; the main screen starts the watch and a screenshot is saved. */
    private static Activity screenshotTaken() throws Exception {
        SharedPrefrenceUtils.saveBoolean("FirstIn", true);
        Activity screen = AppSteps.login("demo_owner", "Owner12345");
        ContentValues shot = new ContentValues();
        shot.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, "DCIM/Screenshots/");
        shot.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "shot.png");
        shot.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
        Uri saved = screen.getContentResolver().insert(MediaStore.Images.Media.getContentUri("external"), shot);
        // The change notice is what the app's content observer reacts to; inserting the row alone
        // does not notify it.
        screen.getContentResolver().notifyChange(saved, null);
        // the screenshot reaches the app at once; its hint comes on the app's own 300 ms timer, nothing else is awaited
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return screen;
    }

    @Test
    public void screenshotShowsTheHintAndAsksForCameraAndStorage() throws Exception {
        Activity screen = screenshotTaken();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        assertEquals(screen.getString(R.string.permissions_camera_storage_hint),
                ((TextView) hint.findViewById(R.id.tv_content)).getText().toString());
        // The request asks for the three media-read permissions, in this order.
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void withBothPermissionsTheScreenshotIsOfferedToTheChat() throws Exception {
        // With the three permissions already granted, no request is made (checked next), and the
        // offer dialog shows instead of the hint.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Activity screen = screenshotTaken();
        assertEquals(null, shadowOf(screen).getLastRequestedPermission());
        View offer = null;
        // Only a showing dialog holding rl_all_layout counts, and the last such dialog wins. If
        // none shows, offer stays null and the click below throws.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.rl_all_layout) != null) offer = d.findViewById(R.id.rl_all_layout);
        offer.performClick();
        Intent chat = AppSteps.nextStarted(screen, 1000);
        assertEquals(MQConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The extra holds the saved screenshot's path, which starts with the DCIM screenshot
        // folder and the file name given above.
        assertTrue(chat.getStringExtra("preSendImage").startsWith(ScreenCaptureObserver.ScreenShotPath.DCIM + "/shot"));
    }
}
