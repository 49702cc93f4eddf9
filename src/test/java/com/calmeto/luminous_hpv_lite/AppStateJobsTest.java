package com.calmeto.luminous_hpv_lite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.calmeto.login.activity.V2LoginActivity;
import com.calmeto.luminous_hpv_lite.mesh.MeshInfo;
import com.calmeto.testsupport.CloudStandInTest;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.telink.ble.mesh.core.message.config.NodeResetMessage;
import com.telink.ble.mesh.foundation.MeshService;
import com.telink.ble.mesh.util.FileSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Application-wide state: the mesh network's persistence (A03) and the screenshot hint (A05). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStateJobsTest extends CloudStandInTest {
    private static SmartValueApplication app() {
        return SmartValueApplication.getInstance();
    }

    @Test
    public void sequenceNumberTheMeshReportsIsStored() {
        SmartValueApplication app = app();
        // as the socket screens join the mesh
        MeshService.getInstance().init(app, app);
        MeshService.getInstance().setupMeshNetwork(app.getMeshInfo().convertToConfiguration());
        int before = app.getMeshInfo().sequenceNumber;
        MeshService.getInstance().sendMeshMessage(new NodeResetMessage(2));
        shadowOf(Looper.getMainLooper()).idle();
        MeshInfo stored = (MeshInfo) FileSystem.readAsObject(app, "com.telink.ble.mesh.demo.STORAGE");
        assertEquals(before + 1, stored.sequenceNumber);
    }

    @Test
    public void meshResetIsHeardWithTheNewMeshInPlace() {
        SmartValueApplication app = app();
        MeshInfo fresh = MeshInfo.createNewMesh(app);
        MeshInfo[] seen = new MeshInfo[1];
        app.addEventListener("com.telink.sig.mesh.EVENT_TYPE_MESH_RESET", e -> seen[0] = app.getMeshInfo());
        app.setupMesh(fresh);
        assertSame(fresh, seen[0]);
    }

    /** A screenshot lands in the media store while a screen is showing, after the user agreed (the main screen starts the watch). */
    private static Activity screenshotTaken() {
        SharedPrefrenceUtils.saveBoolean("FirstIn", true);
        app().setScreenCaptureObserverStart();
        Activity screen = Robolectric.buildActivity(V2LoginActivity.class).setup().get();
        Uri shot = Uri.withAppendedPath(MediaStore.Images.Media.getContentUri("external"), "7");
        screen.getContentResolver().notifyChange(shot, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return screen;
    }

    @Test
    public void screenshotShowsTheHintAndAsksForCameraAndStorage() {
        Activity screen = screenshotTaken();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        assertEquals(screen.getString(R.string.permissions_camera_storage_hint),
                ((TextView) hint.findViewById(R.id.tv_content)).getText().toString());
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void withBothPermissionsNothingIsAsked() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = screenshotTaken();
        assertEquals(null, shadowOf(screen).getLastRequestedPermission());
    }
}
