/*
 * Account endpoints of the backend stand-in: password login, SMS codes, registration and binding a
 * phone to the logged-in member.
 */
package com.cysarex.server;

import java.util.Collections;
import java.util.Random;
import java.util.UUID;

class AccountEndpoints {

    private static final Random RANDOM = new Random();

    static void register(final BackendServer server) {
        final Seed state = server.state;

        server.on("/APIAccount/LoginMember", request -> {
            Seed.Member member = state.memberByTel(request.param("tel"));
            if (member == null || !member.pwd.equals(request.param("pwd"))) {
                throw new BackendServer.ApiError(1, "账号或密码错误");
            }
            return ticket(state, member);
        });

        // Finds the member who signs in with this WeChat account, or makes one from its profile.
        server.on("/APIAccount/loginWxMember", request -> {
            String unionid = request.param("unionid");
            if (unionid.isEmpty()) {
                throw new BackendServer.ApiError(1, "微信账号无效");
            }
            Seed.Member member = null;
            for (Seed.Member each : state.members) {
                if (each.unionid.equals(unionid)) {
                    member = each;
                }
            }
            if (member == null) {
                member = new Seed.Member();
                member.mid = state.members.size() + 1;
                member.unionid = unionid;
                member.nickname = request.param("nickname");
                member.imgurl = request.param("headimgurl");
                state.members.add(member);
            }
            return ticket(state, member);
        });

        server.on("/APIAccount/getViriCode", request -> {
            String tel = request.param("tel");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            state.codes.put(tel, code);
            BackendServer.LOG.info("SMS to " + tel + ": code " + code);
            return Collections.emptyMap();
        });

        server.on("/APIAccount/userRegister", request -> {
            String tel = request.param("tel");
            checkCode(state, tel, request.param("code"));
            if (state.memberByTel(tel) != null) {
                throw new BackendServer.ApiError(1, "该手机号已注册");
            }
            Seed.Member member = new Seed.Member();
            member.mid = state.members.size() + 1;
            member.tel = tel;
            member.pwd = request.param("pwd");
            member.nickname = tel;
            state.members.add(member);
            return null;
        });

        server.on("/APIUc/bindTel", request -> {
            Seed.Member member = request.member();
            String tel = request.param("tel");
            checkCode(state, tel, request.param("code"));
            Seed.Member owner = state.memberByTel(tel);
            if (owner != null && owner != member) {
                throw new BackendServer.ApiError(1, "该手机号已绑定其他账号");
            }
            member.tel = tel;
            member.pwd = request.param("pwd");
            return null;
        });
    }

    /** Logs the member in: a new session ticket. */
    private static Object ticket(Seed state, Seed.Member member) {
        String ticket = UUID.randomUUID().toString();
        state.tickets.put(ticket, member);
        return Collections.singletonMap("ticket", ticket);
    }

    private static void checkCode(Seed state, String tel, String code) {
        if (code.isEmpty() || !code.equals(state.codes.get(tel))) {
            throw new BackendServer.ApiError(1, "验证码错误");
        }
        state.codes.remove(tel);
    }
}
