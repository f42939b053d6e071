/*
 * Store endpoints of the backend stand-in: the agreement for opening a store, the request to open
 * one and the request to close it. Both requests wait for the shop's review.
 */
package com.cysarex.server;

import java.util.Collections;

class StoreEndpoints {

    static void register(final BackendServer server) {
        final Seed state = server.state;

        server.on("/APIUc/getOpenStoreAgreement", request -> {
            request.member();
            return Collections.singletonMap("openStoreAgreement", state.openStoreAgreement);
        });

        // Keeps the form as sent (the licence is the path UploadFile answered) and marks the
        // member as having applied.
        server.on("/APIUc/openStore", request -> {
            Seed.Member member = request.member();
            state.storeRequests.add(storeRequest(member, "open", request));
            member.hasApplyOpenStore = 2;
            return null;
        });

        // The member confirms with the login account and password.
        server.on("/APIUc/closeStore", request -> {
            Seed.Member member = request.member();
            if (member.hasOpenStore != 1) {
                throw new BackendServer.ApiError(1, "你还没有开店");
            }
            if (!member.tel.equals(request.param("account")) || !member.pwd.equals(request.param("pwd"))) {
                throw new BackendServer.ApiError(1, "账号或密码错误");
            }
            state.storeRequests.add(storeRequest(member, "close", request));
            return null;
        });
    }

    private static Seed.StoreRequest storeRequest(Seed.Member member, String action, BackendServer.Request request) {
        Seed.StoreRequest storeRequest = new Seed.StoreRequest();
        storeRequest.mid = member.mid;
        storeRequest.action = action;
        storeRequest.form.putAll(request.params);
        storeRequest.form.remove("ticket");
        storeRequest.form.remove("token");
        storeRequest.form.remove("timestamp");
        return storeRequest;
    }
}
