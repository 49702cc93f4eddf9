/*
 * Exercises the owner's project list page inside the main screen against the data in the inherited
 * cloud field. It covers the status tabs and type drop-down narrowing the list, search with no
 * match, loading a second page, deleting a project by long press, and the navigation button.
 * Before each test the user signs in and the owner permission flags are set. The projects helper
 * then reaches the page through the overview's project total and waits for the first load. The
 * tests tap views, wait with AppSteps.until for the list or the cloud data to change, and read
 * started activities, popups and dialogs from Robolectric's shadows.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ListView;

import com.calmeto.luminous_hpv_lite.util.MapUtils;
import com.calmeto.luminous_hpv_lite.util.Popbean;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.testsupport.CloudStandInTest;
import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.AccountSession;
import com.calmeto.luminous_hpv_lite.NewMainActivity;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.homepage.overview.TheTotalOverviewFragment;
import com.calmeto.luminous_hpv_lite.monitoring.project.details.ProjectDetailsActivity;
import com.calmeto.manager.constants.PermissionPathKt;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** The owner's project list (status tabs, type filter, search, paging), deleting and navigating to a project. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProjectListTest extends CloudStandInTest {
    @Before
    public void owner() throws Exception {
        AccountSession.signIn("demo_owner", "Owner12345");
        // The owner account flag and the monitor and project-delete flags are set to true before
        // each test, so every step below runs with them on.
        PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
        PermissionPathKt.setOWNER_APP_MONITOR(true);
        PermissionPathKt.setOWNER_MONITOR_DELETE_PROJECT(true);
    }

    @After
    public void close() {
        AppSteps.closeAll();
    }

    /** The main screen's monitoring tab, switched to "project" as the user taps it. */
    private ProjectFragment projects() throws Exception {
        FragmentActivity main = (FragmentActivity) AppSteps.start(new Intent(RuntimeEnvironment.getApplication(), NewMainActivity.class));
        // the overview's project total leads to the project tab
        AppSteps.shown(main, TheTotalOverviewFragment.class, 1500).requireView().findViewById(R.id.ll_total_number_of_items).performClick();
        ProjectFragment f = AppSteps.shown(main, ProjectFragment.class, 2500);
        // the page loads its projects and their status counts once it shows, and again on the tab switch's event
        String alarms = f.getString(R.string.gao_jin);
        // Passes only once the presenter has answered, at least one card is listed, and the alarm
        // tab label begins with its title, which means the status counts have been written. The
        // wait gives up after 2500 ms.
        assertTrue(AppSteps.until(() -> AppSteps.answered(f.mPresenter) && rows(f) > 0
                && ((TextView) f.requireView().findViewById(R.id.tv_alarm_state)).getText().toString().startsWith(alarms), 2500));
        return f;
    }

    /**
     * Searches the view tree depth first for a TextView whose text equals the given text. It
     * clicks the first match and returns performClick's result, or returns false when nothing
     * matches.
     */
    private static boolean click(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (click(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static RecyclerView list(ProjectFragment f) {
        return f.requireView().findViewById(R.id.recyclerView);
    }

    private static int rows(ProjectFragment f) {
        // Assumes the adapter is already set, which holds once projects has returned, since it
        // waited for more than zero rows.
        return list(f).getAdapter().getItemCount();
    }

    @Test
    public void listShowsTheProjectsAndACardOpensItsDetails() throws Exception {
        ProjectFragment f = projects();
        // The stored data has two projects and one of them counts under the alarm tab, so the tab
        // label ends with "1".
        assertEquals(2, rows(f));
        assertTrue(((TextView) f.requireView().findViewById(R.id.tv_alarm_state)).getText().toString().endsWith("1"));
        list(f).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_all_project).performClick();
        Intent details = shadowOf(f.requireActivity()).getNextStartedActivity();
        assertEquals(ProjectDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The first card's project has item id "5001", type 1 and latitude 39.78, and the details
        // screen receives these as extras.
        assertEquals("5001", details.getStringExtra("mItemId"));
        assertEquals(1, details.getIntExtra("itemType", 0));
        assertEquals(39.78, details.getDoubleExtra("latitude", 0), 1e-9);
    }

    @Test
    public void statusTabAndTypeFilterNarrowTheList() throws Exception {
        ProjectFragment f = projects();
        // The alarm tab keeps one of the two projects, and the all tab brings both back.
        f.requireView().findViewById(R.id.tv_alarm_state).performClick();
        assertTrue(AppSteps.until(() -> rows(f) == 1, 5000));
        f.requireView().findViewById(R.id.tv_all_state).performClick();
        assertTrue(AppSteps.until(() -> rows(f) == 2, 5000));
        // the type drop-down has the project types once the cloud's list of them came: its label shows the "all" entry
        String allTypes = f.getString(R.string.is_china_145);
        assertTrue(AppSteps.until(() -> allTypes.contentEquals(((TextView) f.requireView().findViewById(R.id.tv_all_type)).getText()), 5000));
        f.requireView().findViewById(R.id.ll_all_type).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView options = pop.getContentView().findViewById(R.id.listview);
        int storage = -1;
        // Finds "Energy storage" by name among the popup's entries, so the test does not depend on
        // the order of the cloud's type list.
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if ("Energy storage".equals(((Popbean) options.getAdapter().getItem(i)).getName())) storage = i;
        }
        options.performItemClick(null, storage, storage);
        assertTrue(AppSteps.until(() -> rows(f) == 1, 5000));
        assertEquals("Energy storage", ((TextView) f.requireView().findViewById(R.id.tv_all_type)).getText().toString());
    }

    @Test
    public void searchWithoutMatchShowsTheNoDataLayout() throws Exception {
        ProjectFragment f = projects();
        EditText search = f.requireView().findViewById(R.id.et_search_name);
        search.setText("no such project");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppSteps.until(() -> f.requireView().findViewById(R.id.cl_no_data_all).getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.GONE, list(f).getVisibility());
    }

    @Test
    public void loadMoreAppendsTheNextPage() throws Exception {
        JsonObject template = cloud.list("projects").get(0).getAsJsonObject();
        // Sixteen deep copies of the first project, with item ids 6000 to 6015, join the two
        // stored projects for 18 in all. Copying keeps each added object separate from the
        // template.
        for (int i = 0; i < 16; i++) {
            JsonObject p = template.deepCopy();
            p.addProperty("itemId", String.valueOf(6000 + i));
            cloud.list("projects").add(p);
        }
        ProjectFragment f = projects();
        // The first page holds 15 of the 18 projects, and loading more adds the remaining 3.
        assertEquals(15, rows(f));
        f.onListLoadMore();
        assertTrue(AppSteps.until(() -> rows(f) == 18, 5000));
    }

    @Test
    public void longPressDeleteRemovesTheProject() throws Exception {
        ProjectFragment f = projects();
        // A long press redraws the card with its delete layer, and the wait allows 500 ms for the
        // view holder to come back.
        list(f).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_all_project).performLongClick();
        // the card is drawn again with its delete layer
        assertTrue(AppSteps.until(() -> list(f).findViewHolderForAdapterPosition(0) != null
                && list(f).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_coverage).getVisibility() == View.VISIBLE, 500));
        list(f).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((EditText) confirm.findViewById(R.id.et_content)).setText("YES");
        confirm.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppSteps.until(() -> rows(f) == 1, 5000));
        // The deleted card was project 5001, so it is gone from the cloud's stored list as well as
        // from the screen.
        assertNull(cloud.find("projects", "itemId", "5001"));
    }

    @Test
    public void navigationOpensTheMapAppAtTheProject() throws Exception {
        PackageInfo maps = new PackageInfo();
        maps.packageName = MapUtils.GOOGLE_PKG;
        // Registering a package under MapUtils.GOOGLE_PKG lets the app find that map app installed
        // through the package manager.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(maps);
        ProjectFragment f = projects();
        list(f).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_navigation).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), f.getString(R.string.yes));
        Intent nav = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MapUtils.GOOGLE_PKG, nav.getPackage());
        // The intent targets that package with a google.navigation query at the first project's
        // latitude 39.78 and longitude -89.65. The data string serves as the failure message.
        assertTrue(nav.getDataString(), nav.getDataString().startsWith("google.navigation:q=39.78,-89.65"));
    }
}
