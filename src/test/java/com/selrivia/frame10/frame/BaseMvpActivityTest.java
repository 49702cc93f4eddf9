/*
 * Drives BaseMvpActivity through a small screen. EchoActivity records setUpView and setUpData in
 * order, and setUpData asks its presenter for request 3. EchoModel answers through NetManager with
 * an Observable of echo text, and onDataBack records the result. The first test waits for all
 * three steps and checks that destroy leaves the presenter's mDisposables empty; the second checks
 * that after a recreate, AppManager's current activity is the new instance.
 */
package com.selrivia.frame10.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.calmeto.frame10.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

@RunWith(RobolectricTestRunner.class)
public class BaseMvpActivityTest {

    /** A model that answers request 3 with the text it was asked for. */
    public static class EchoModel implements ICommonModel {
        @Override
        public void getData(Context context, int whichApi, ICommonPresenter presenter, Object... params) {
            // Observable.just emits "echo:" plus the first parameter, so "echo:mine" for the
            // request below, and whichApi tags the answer as 3.
            NetManager.getNetManager().netWork(Observable.just("echo:" + params[0]), presenter, whichApi);
        }

        @Override
        public void getDataWithLoadType(Context context, int whichApi, int loadType, ICommonPresenter presenter, Object... params) {
        }
    }

    /** A screen as the app writes them: layout, model, view set-up, data request, result. */
    public static class EchoActivity extends BaseMvpActivity<EchoModel> {
        final List<String> steps = new ArrayList<>();

        @Override
        public EchoModel setModel() {
            return new EchoModel();
        }

        @Override
        public int setLayout() {
            return R.layout.view_my_title;
        }

        @Override
        public void setUpView() {
            steps.add("view");
        }

        @Override
        public void setUpData() {
            steps.add("data");
            // "mine" arrives in EchoModel as params[0].
            mPresenter.getData(this, 3, "mine");
        }

        @Override
        public void onDataBack(int whichApi, Object... result) {
            // Records the answer as "3=echo:mine".
            steps.add(whichApi + "=" + result[0]);
        }
    }

    @Test
    public void screenSetsUpRequestsAndReceivesItsResult() throws Exception {
        ActivityController<EchoActivity> controller = Robolectric.buildActivity(EchoActivity.class).setup();
        EchoActivity activity = controller.get();
        // Polls up to 500 times at 10 ms each and stops once three steps are in; idle runs
        // whatever the answer posted to the main looper.
        for (int i = 0; i < 500 && activity.steps.size() < 3; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The expected order is view, then data, then the answer.
        assertEquals("[view, data, 3=echo:mine]", activity.steps.toString());

        controller.destroy();
        // After destroy, the presenter holds no subscription in mDisposables.
        assertTrue(activity.mPresenter.mDisposables.isEmpty());
    }

    @Test
    public void aRecreatedScreenIsTheCurrentActivity() {
        ActivityController<EchoActivity> controller = Robolectric.buildActivity(EchoActivity.class).setup();
        // recreate replaces the instance, so controller.get() returns the new one, and AppManager
        // must report that one as current.
        controller.recreate();
        assertSame(controller.get(), AppManager.getCurrentActivity());
        // Takes the new instance through pause, stop and destroy.
        controller.pause().stop().destroy();
    }
}
