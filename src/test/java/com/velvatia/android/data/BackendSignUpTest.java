/*
 * Runs sign-up against a BackendStandIn started on a port the system picks. The test requests a
 * verification code, reads back the code the backend generated, registers with it, stores the
 * token, follows channel 105 and reads the followed list through ChannelRepository. The final
 * emission must be SUCCESS holding only that channel, and the login must report a new member.
 * After logout, getMyInfo must fail with HTTP 401 whose error body carries the code. The finally
 * block stops the backend even when an assertion fails.
 */
package com.velvatia.android.data;

import com.velvatia.android.data.model.api.LoginResponse;
import com.velvatia.android.data.model.db.Channel;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.android.data.repository.ChannelRepository;
import com.velvatia.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Sign-up with the code the backend stand-in chose, a follow, and the followed list read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackendSignUpTest {

    @Test
    public void signedUpMemberReadsBackTheChannelItFollowed() throws Exception {
        // Port 0 lets the system choose a free port, so baseUrl is taken from the started backend
        // rather than fixed.
        BackendStandIn backend = new BackendStandIn().start("127.0.0.1", 0);
        DataGraph graph = new DataGraph(backend.baseUrl());
        JsonRequestBodyMaker body = new JsonRequestBodyMaker(RuntimeEnvironment.getApplication());
        DataManager data = graph.dataManager;
        try {
            data.requestVerificationCode(body.verificationCode("09120000001").toRequestPacketJsonObject("post", true)).blockingFirst();
            String code = backend.verificationCode("09120000001");
            LoginResponse login = data.login(body.register("09120000001", code, null, null, "3.5")
                    .toRequestPacketJsonObject("post", true)).blockingFirst().data;
            // The token is stored before getMyInfo and the follow, which are both made as this
            // member.
            data.setAuthToken(login.authToken);
            long myId = data.getMyInfo().blockingFirst().data.id;
            data.followUnFollowChannelToServer(105, body.emptyPacket().toRequestPacketJsonObject("post", false)).blockingFirst();

            // getChannelList can emit more than once, so toList gathers every emission and the
            // assertions look only at the last one.
            List<Resource<List<Channel>>> emitted = new ChannelRepository(graph.preferences, graph.dbHelper, graph.apiHelper)
                    .getChannelList(myId, null).subscribeOn(Schedulers.io()).toList().blockingGet();
            Resource<List<Channel>> last = emitted.get(emitted.size() - 1);
            assertTrue(login.isNew);
            assertEquals(Status.SUCCESS, last.status);
            assertEquals(1, last.data.size());
            assertEquals(105, last.data.get(0).id);

            // once logged out, the member's info is refused with the error envelope
            data.performLogoutPreferences();
            // test().awaitDone waits up to five seconds for the error instead of throwing it, so
            // the HttpException can be inspected.
            Throwable error = data.getMyInfo().test().awaitDone(5, TimeUnit.SECONDS).errors().get(0);
            assertEquals(401, ((HttpException) error).code());
            assertTrue(((HttpException) error).response().errorBody().string().contains("\"code\":401"));
        } finally {
            backend.stop();
        }
    }
}
