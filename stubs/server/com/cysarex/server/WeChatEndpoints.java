/*
 * Stand-in for WeChat's sign-in service (its OAuth answers, not the app's envelope), which can't
 * be had here. An authorization code that the WeChat app stand-in gives out starts with the openid
 * of the WeChat user who approved; the service answers with that user's token and profile.
 */
package com.cysarex.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

class WeChatEndpoints {

    static void register(final BackendServer server) {
        final Seed state = server.state;

        // Unlike WeChat, this ignores appid, secret and grant_type, and lets the same code be
        // exchanged more than once.
        server.on("/sns/oauth2/access_token", request -> {
            String code = request.param("code");
            Seed.WeChatUser user = null;
            for (Seed.WeChatUser each : state.wechatUsers) {
                if (code.startsWith(each.openid + ".")) {
                    user = each;
                }
            }
            if (user == null) {
                return error(40029, "invalid code");
            }
            String token = UUID.randomUUID().toString();
            // These tokens never expire, whatever expires_in says, and unlike WeChat no
            // refresh_token or scope is returned.
            state.wechatTokens.put(token, user);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("access_token", token);
            answer.put("expires_in", 7200);
            answer.put("openid", user.openid);
            answer.put("unionid", user.unionid);
            return new BackendServer.Raw(answer);
        });

        server.on("/sns/userinfo", request -> {
            Seed.WeChatUser user = state.wechatTokens.get(request.param("access_token"));
            if (user == null || !user.openid.equals(request.param("openid"))) {
                return error(40001, "invalid access_token");
            }
            return new BackendServer.Raw(user);
        });
    }

    private static BackendServer.Raw error(int code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errcode", code);
        answer.put("errmsg", message);
        return new BackendServer.Raw(answer);
    }
}
