package com.velvatia.android.ui;

import com.velvatia.android.AppHarness;
import com.velvatia.android.data.DataGraph;
import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.backend.BackendStandIn;

import org.robolectric.RuntimeEnvironment;

import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

/**
 * A signed-up member as the sign-up and interests screens leave it: the session in preferences, the
 * member row in the database, and one followed interest on the server.
 */
public final class Accounts {
    private Accounts() {
    }

    public static Member member(BackendStandIn backend, String mobileNumber) throws Exception {
        Member me = AppHarness.member(backend, mobileNumber);
        DataGraph graph = new DataGraph(backend.baseUrl());
        graph.dataManager.saveMember(me).subscribeOn(Schedulers.io()).blockingFirst();
        graph.dataManager.sendMemberInterestsToServer(me.id, new JsonRequestBodyMaker(RuntimeEnvironment.getApplication())
                .userInterests(Collections.singletonList(1L)).toRequestPacketJsonObject("put", true)).blockingFirst();
        return me;
    }

    /** Bookmarks the posts on the backend, as the member (whose token the preferences hold). */
    public static void bookmark(BackendStandIn backend, long... postIds) throws Exception {
        DataGraph graph = new DataGraph(backend.baseUrl());
        JsonRequestBodyMaker body = new JsonRequestBodyMaker(RuntimeEnvironment.getApplication());
        for (long id : postIds) {
            graph.dataManager.bookmarkUnBookmarkServer(id, body.emptyPacket().toRequestPacketJsonObject("post", true)).blockingFirst();
        }
    }
}
