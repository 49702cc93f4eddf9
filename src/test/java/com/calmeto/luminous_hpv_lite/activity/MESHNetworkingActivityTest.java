/*
 * Opens the gateway page for one gateway code in smart mode and waits until the cloud's socket
 * list has set the networked count. The first test also checks that the mesh the application
 * stored at start differs from the one it holds after the page resumes. It also checks that the
 * networked entry passes both sockets to the list screen. The second test opens that list, renames
 * the first socket in its dialog and waits for the reloaded row to show the new name.
 */
package com.calmeto.luminous_hpv_lite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.login.AppSteps;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.CloudStandInTest;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.SmartValueApplication;
import com.calmeto.luminous_hpv_lite.mesh.MeshInfo;
import com.telink.ble.mesh.util.FileSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The gateway page sets up a fresh local mesh, shows the gateway's networked sockets (210) and opens their list, where a socket is renamed (208). */
@RunWith(RobolectricTestRunner.class)
public class MESHNetworkingActivityTest extends CloudStandInTest {
    @Test
    public void gatewayPageShowsItsSocketsAndOpensTheirList() throws Exception {
        // Read before the page is built, so it is the mesh the application stored at start.
        MeshInfo stored = (MeshInfo) FileSystem.readAsObject(RuntimeEnvironment.getApplication(), "com.telink.ble.mesh.demo.STORAGE");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MESHNetworkingActivity.class)
                .putExtra("pnCode", "W0012345678901").putExtra("isSmartTdp", true);
        MESHNetworkingActivity activity = Robolectric.buildActivity(MESHNetworkingActivity.class, intent).setup().get();
        TextView networked = activity.findViewById(R.id.tv_networked_equipment_num);
        // Waits on the leading digit because the count arrives with the answer; the text is the
        // number followed by a unit suffix.
        Await.until(() -> networked.getText().toString().startsWith("2"));
        assertEquals("2台", networked.getText().toString());
        // the application's mesh was stored on start and replaced by a new one on resume
        assertTrue(stored != null && !stored.provisionerUUID.equals(SmartValueApplication.getInstance().getMeshInfo().provisionerUUID));

        activity.findViewById(R.id.cl_networking_num).performClick();
        // getNextStartedActivity only records the intent, so the list screen is not built here.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetworkingEquipmentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((List<?>) next.getSerializableExtra("socketList")).size());
    }

    @Test
    public void aSocketRenamedInTheListIsShownAfterTheReload() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MESHNetworkingActivity.class)
                .putExtra("pnCode", "W0012345678901").putExtra("isSmartTdp", true);
        MESHNetworkingActivity gateway = Robolectric.buildActivity(MESHNetworkingActivity.class, intent).setup().get();
        TextView networked = gateway.findViewById(R.id.tv_networked_equipment_num);
        Await.until(() -> networked.getText().toString().startsWith("2"));
        gateway.findViewById(R.id.cl_networking_num).performClick();
        NetworkingEquipmentActivity list = AppSteps.openNext(gateway, NetworkingEquipmentActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler);
        // Robolectric runs no layout pass here, so the list is measured and laid out at phone size
        // to create the row views that findViewHolderForAdapterPosition returns.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_rename).performClick();
        // Runs the click's queued work so the rename dialog is showing before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.popup_edit)).setText("Coffee machine");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // the rename's answer reloads the list (210), which now names the socket so
        Await.until(() -> {
            // Laid out again on each poll, because the reload rebinds the rows and the earlier
            // holders may no longer show the data.
            rows.layout(0, 0, 1080, 1920);
            return "Coffee machine".contentEquals(((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_dev_name)).getText());
        });
        assertEquals("Coffee machine", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_dev_name)).getText().toString());
    }
}
