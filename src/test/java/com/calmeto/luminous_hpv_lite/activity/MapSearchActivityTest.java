/*
 * Answers the station search request with a full page of fifteen stations named after the page
 * number the request asks for, so each row shows which page it came from. The test loads the first
 * page and taps the more row after it to reach thirty. It then runs a named search and expects the
 * list to start again at page one.
 */
package com.calmeto.luminous_hpv_lite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.cloud.CloudStandIn;
import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.MapSearchAdapter;
import com.calmeto.testsupport.CloudStandInTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The station search of the map: a search lists the stations found, fifteen a page, and "more" adds the next page. */
@RunWith(RobolectricTestRunner.class)
public class MapSearchActivityTest extends CloudStandInTest {

    @After
    public void close() {
        AppSteps.closeAll();
    }

    @Test
    public void aNewSearchAfterMoreListsFromTheFirstPage() throws Exception {
        // every page is full, each station named by its page
        cloud.on("dgm/api/dgm/app/itemseybond/auth/getInfoByParams", r -> {
            JsonArray records = new JsonArray();
            for (int i = 0; i < 15; i++) {
                JsonObject station = new JsonObject();
                station.addProperty("itemName", "page " + r.arg("current") + " station " + i);
                records.add(station);
            }
            JsonObject page = new JsonObject();
            page.add("records", records);
            return CloudStandIn.ok(page);
        });
        Activity search = AppSteps.start(new Intent(RuntimeEnvironment.getApplication(), MapSearchActivity.class));
        RecyclerView list = search.findViewById(R.id.rv_search);
        MapSearchAdapter stations = (MapSearchAdapter) list.getAdapter();
        assertTrue(AppSteps.until(() -> stations.getData().size() == 15, 5000));
        // Row 15, right after the first page's stations, holds the more control; the helper waits
        // up to 1000 ms for that row.
        AppSteps.tap(AppSteps.row(list, 15, 1000).findViewById(R.id.ll_more_device));
        assertTrue(AppSteps.until(() -> stations.getData().size() == 30, 5000));

        EditText name = search.findViewById(R.id.et_search_name);
        name.setText("station");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both conditions together: the new search must have been answered, and the list must hold
        // only its first page, not 45 rows made by appending 15 to the 30.
        assertTrue(AppSteps.until(() -> AppSteps.answered(search) && stations.getData().size() == 15, 5000));
        assertEquals("page 1 station 0", stations.getData().get(0).itemName);
    }
}
