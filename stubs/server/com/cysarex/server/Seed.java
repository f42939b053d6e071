/*
 * State of the backend stand-in, read from seed.json and changed by the endpoints.
 */
package com.cysarex.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Seed {

    public static class Member {
        public int mid;
        public String tel = "";
        public String pwd = "";
        public String nickname = "";
    }

    public List<Member> members = new ArrayList<>();

    /** Session tickets handed out at login. */
    final transient Map<String, Member> tickets = new HashMap<>();

    /** Verification codes sent by SMS, by phone number. */
    final transient Map<String, String> codes = new HashMap<>();

    Member memberByTel(String tel) {
        for (Member member : members) {
            if (member.tel.equals(tel)) {
                return member;
            }
        }
        return null;
    }
}
