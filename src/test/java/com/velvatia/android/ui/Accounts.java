package com.velvatia.android.ui;

import com.velvatia.android.AppHarness;
import com.velvatia.android.data.DataGraph;
import com.velvatia.android.data.model.db.Member;
import com.velvatia.android.data.remote.JsonRequestBodyMaker;
import com.velvatia.backend.BackendStandIn;

import org.robolectric.RuntimeEnvironment;

import io.reactivex.schedulers.Schedulers;

/** A signed-up member as the sign-up screen leaves it: the session in preferences and the member row in the database. */
public final class Accounts {
    private Accounts() {
    }

    public static Member member(BackendStandIn backend, String mobileNumber) throws Exception {
        Member me = AppHarness.member(backend, mobileNumber);
        new DataGraph(backend.baseUrl()).dataManager.saveMember(me).subscribeOn(Schedulers.io()).blockingFirst();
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
