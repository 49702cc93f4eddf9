/*
 * Runs requests from CommonPresenter through a model to NetManager against the test cloud whose
 * address cloud.url() gives. LoginModel turns the presenter's arguments into a JSON login body
 * using static JsonUtil calls and sends it with NetManager. The recording View then collects
 * whatever the presenter hands back. Results arrive asynchronously, so awaitCalls polls while
 * draining the paused main looper. The cases cover a plain success, a success that carries a load
 * type, a failed connection, and a presenter that is finished before its answer arrives.
 */
package com.selrivia.frame10.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.calmeto.testsupport.CloudStandInTest;
import com.selrivia.datalibrary.LoginVo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.util.JsonUtil;
import com.selrivia.frame10.util.Shutil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetManagerTest extends CloudStandInTest {
    /** Records what the presenter hands to its view. */
    static class View implements ICommonView {
        /**
         * Each entry holds a tag ("success", "loadType" or "failed"), then the request number,
         * then the load type if there is one, and finally the first result or the throwable.
         */
        final List<Object[]> calls = new ArrayList<>();

        @Override
        public void onSuccess(int whichApi, Object... result) {
            // Only result[0] is recorded, and a call with no results would throw
            // ArrayIndexOutOfBoundsException here.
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

    /** A model in the app's form: password login (request 100) on the given server. */
    static class LoginModel implements ICommonModel {
        final String base;

        LoginModel(String base) {
            this.base = base;
        }

        @Override
        public void getData(Context context, int whichApi, ICommonPresenter presenter, Object... params) {
            // A load type of 0 means none. getDataWithLoadType then picks the netWork overload
            // that takes no load type, so both entry points share one body builder.
            getDataWithLoadType(context, whichApi, 0, presenter, params);
        }

        @Override
        public void getDataWithLoadType(Context context, int whichApi, int loadType, ICommonPresenter presenter, Object... params) {
            // params[0] is the account and params[1] is the plain password, which is sent as a SHA
            // hash. The fields pass through static JsonUtil state until JsonUtil.getBody() reads
            // them out.
            JsonUtil.add("account", params[0]);
            JsonUtil.add("password", Shutil.encryptToSHA((String) params[1]));
            JsonUtil.add("project", "IOT");
            // base is the server root given to the model, and Constants.PPR is appended as the
            // service path.
            IService service = NetManager.getNetService(base + Constants.PPR);
            if (loadType == 0) {
                NetManager.getNetManager().netWork(service.V2Login(JsonUtil.getBody()), presenter, whichApi);
            } else {
                NetManager.getNetManager().netWork(service.V2Login(JsonUtil.getBody()), presenter, whichApi, loadType);
            }
        }
    }

    private static void awaitCalls(View view, int count) throws InterruptedException {
        // Polls at most 1000 times, 10 ms apart (about 10 s), and stops as soon as count calls
        // have been recorded. Each round idles the paused main looper so that posted callbacks
        // run. On timeout it returns quietly and leaves the failure to the assertions.
        for (int i = 0; i < 1000 && view.calls.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void cloudAnswerReachesTheViewWithRequestType() throws Exception {
        View view = new View();
        CommonPresenter<View, LoginModel> presenter = new CommonPresenter<>(view, new LoginModel(cloud.url()));
        // Request 100 carries the account and plain password, and the model hashes the password
        // before sending.
        presenter.getData(null, 100, "demo_owner", "Owner12345");
        awaitCalls(view, 1);

        assertEquals("success", view.calls.get(0)[0]);
        assertEquals(100, view.calls.get(0)[1]);
        V2BaseInfo<?> info = (V2BaseInfo<?>) view.calls.get(0)[2];
        assertEquals("101", ((LoginVo) info.data).userId);
        // The presenter keeps exactly one disposable for the single call it made.
        assertEquals(1, presenter.mDisposables.size());
    }

    @Test
    public void loadTypeAndFailureKeepTheirRequestType() throws Exception {
        View view = new View();
        // Request 13 with load type 10000 must come back through onSuccessWithLoadType, with both
        // numbers unchanged.
        new CommonPresenter<>(view, new LoginModel(cloud.url())).getDataWithLoadType(null, 13, 10000, "demo_owner", "Owner12345");
        awaitCalls(view, 1);
        // No server is expected on port 1. The connection failure must reach onFailed as an
        // IOException that still carries request 28.
        new CommonPresenter<>(view, new LoginModel("http://127.0.0.1:1/")).getDataWithLoadType(null, 28, 10010, "demo_owner", "x");
        awaitCalls(view, 2);

        assertEquals("loadType", view.calls.get(0)[0]);
        assertEquals(13, view.calls.get(0)[1]);
        assertEquals(10000, view.calls.get(0)[2]);
        assertEquals("failed", view.calls.get(1)[0]);
        assertEquals(28, view.calls.get(1)[1]);
        assertTrue(view.calls.get(1)[2] instanceof java.io.IOException);
    }

    @Test
    public void finishedPresenterDropsLateResults() throws Exception {
        View view = new View();
        CommonPresenter<View, LoginModel> presenter = new CommonPresenter<>(view, new LoginModel(cloud.url()));
        presenter.getData(null, 100, "demo_owner", "Owner12345");
        // Calling finishConnected right after sending must keep the answer from ever reaching the
        // view.
        presenter.finishConnected();
        Thread.sleep(300); // a wait for nothing: the dropped answer must not reach the view within it
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, view.calls.size());
    }
}
