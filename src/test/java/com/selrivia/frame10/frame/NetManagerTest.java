package com.selrivia.frame10.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import com.calmeto.testsupport.FrameTestApplication;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

@RunWith(RobolectricTestRunner.class)
@Config(application = FrameTestApplication.class)
public class NetManagerTest {

    /** Records what the presenter hands to its view. */
    static class View implements ICommonView {
        final List<Object[]> calls = new ArrayList<>();

        @Override
        public void onSuccess(int whichApi, Object... result) {
            calls.add(new Object[]{"success", whichApi, result[0]});
        }

        @Override
        public void onSuccessWithLoadType(int whichApi, int loadType, Object... result) {
            calls.add(new Object[]{"loadType", whichApi, loadType, result[0]});
        }

        @Override
        public void onFailed(int whichApi, Throwable throwable) {
            calls.add(new Object[]{"failed", whichApi, throwable});
        }
    }

    /** A model that sends whatever observable the test gives it through NetManager. */
    static class Model implements ICommonModel {
        Observable<?> next;

        @Override
        public void getData(Context context, int whichApi, ICommonPresenter presenter, Object... params) {
            NetManager.getNetManager().netWork(next, presenter, whichApi);
        }

        @Override
        public void getDataWithLoadType(Context context, int whichApi, int loadType, ICommonPresenter presenter, Object... params) {
            NetManager.getNetManager().netWork(next, presenter, whichApi, loadType);
        }
    }

    private static void awaitCalls(View view, int count) throws InterruptedException {
        for (int i = 0; i < 500 && view.calls.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void successAndFailureReachThePresenterWithRequestAndLoadType() throws Exception {
        View view = new View();
        Model model = new Model();
        CommonPresenter<View, Model> presenter = new CommonPresenter<>(view, model);

        model.next = Observable.just("body");
        presenter.getData(null, 55);
        awaitCalls(view, 1);
        model.next = Observable.just("page");
        presenter.getDataWithLoadType(null, 13, 10000);
        awaitCalls(view, 2);
        IllegalStateException error = new IllegalStateException("offline");
        model.next = Observable.error(error);
        presenter.getDataWithLoadType(null, 28, 10010);
        awaitCalls(view, 3);

        assertEquals(3, view.calls.size());
        assertEquals("[success, 55, body]", java.util.Arrays.toString(view.calls.get(0)));
        assertEquals("[loadType, 13, 10000, page]", java.util.Arrays.toString(view.calls.get(1)));
        assertEquals(28, view.calls.get(2)[1]);
        assertSame(error, view.calls.get(2)[2]);
        assertEquals(3, presenter.mDisposables.size());
    }

    @Test
    public void finishedPresenterDropsLateResults() throws Exception {
        View view = new View();
        Model model = new Model();
        CommonPresenter<View, Model> presenter = new CommonPresenter<>(view, model);
        model.next = Observable.just("late").delay(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        presenter.getData(null, 99);
        presenter.finishConnected();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, view.calls.size());
    }
}
