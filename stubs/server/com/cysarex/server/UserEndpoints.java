/*
 * Member centre endpoints of the backend stand-in.
 */
package com.cysarex.server;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

class UserEndpoints {

    static void register(final BackendServer server) {
        server.on("/APIUc/getPersonCenterInfo", request -> {
            Seed.Member member = request.member();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("mid", member.mid);
            info.put("nickname", member.nickname);
            info.put("imgurl", member.imgurl);
            info.put("grade", member.grade);
            info.put("cashMoney", member.cashMoney);
            info.put("hadBackMoney", member.hadBackMoney);
            info.put("noBackMoney", member.noBackMoney);
            info.put("hasOpenStore", member.hasOpenStore);
            info.put("hasApplyOpenStore", member.hasApplyOpenStore);
            info.put("isStoreManage", member.isStoreManage);
            info.put("isAgentManage", member.isAgentManage);
            info.put("isGeneralManage", member.isGeneralManage);
            info.put("storeName", member.storeName);
            info.put("agentName", member.agentName);
            info.put("generalName", member.generalName);
            OrderEndpoints.putOrderCounts(server.state, member.mid, info);
            return Collections.singletonMap("personCenterInfo", info);
        });
    }
}
