package com.calmeto.luminous_hpv_lite.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.MyFunctionAdapter;
import com.selrivia.datalibrary.MyFunctionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The home functions editor: the top grid holds the chosen functions, at most seven, taken from the catalog below it. */
@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    @Test
    public void aFunctionTappedWhileTheGridIsFullCanBeAddedOnceThereIsRoom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<MyFunctionInfo> chosen = new ArrayList<>();
        int[] names = {R.string.chong_zhi, R.string.gao_jin_manager, R.string.dtu, R.string.gong_dan_manager,
                R.string.gu_jian_manager, R.string.bai_bao_xiang, R.string.statistical_data};
        // The chosen functions get ids "0" to "6" and their names from the seven string resources,
        // with no icon and the flag false.
        for (int i = 0; i < names.length; i++) {
            chosen.add(new MyFunctionInfo(String.valueOf(i), app.getString(names[i]), null, false));
        }
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class,
                new Intent(app, MoreActivity.class).putParcelableArrayListExtra("FunctionData", chosen).putExtra("userId", "101")).setup().get();
        RecyclerView top = more.findViewById(R.id.my_recy);
        RecyclerView catalog = more.findViewById(R.id.gen_duo_recy);
        // Edit mode is entered before any row is tapped.
        AppSteps.tap(more.findViewById(R.id.bian_ji));
        // the catalog's first entry while seven are chosen, then again once one of them is taken out
        AppSteps.tap(AppSteps.row(catalog, 0, 1000));
        // With seven already chosen, the catalog tap adds nothing.
        assertEquals(7, top.getAdapter().getItemCount());
        // Tapping the first chosen function takes it out and leaves six.
        AppSteps.tap(AppSteps.row(top, 0, 1000));
        AppSteps.tap(AppSteps.row(catalog, 0, 1000));
        assertEquals(7, top.getAdapter().getItemCount());
        // The added entry lands at index 6, the seventh place, and carries the wu_lian_she_qu
        // name.
        assertEquals(app.getString(R.string.wu_lian_she_qu), ((MyFunctionAdapter) top.getAdapter()).getData().get(6).functionName);
    }
}
