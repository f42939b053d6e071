/*
 * Region endpoints of the backend stand-in: provinces, the cities of a province, the districts of
 * a city.
 */
package com.cysarex.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class RegionEndpoints {

    static void register(final BackendServer server) {
        final Seed state = server.state;
        server.on("/APIBaseCommon/getProvinces", request ->
                Collections.singletonMap("provinces", rows(state.provinces, -1, "province")));
        server.on("/APIBaseCommon/getCitys", request ->
                Collections.singletonMap("citys", rows(state.cities, request.intParam("provinceid", 0), "city")));
        server.on("/APIBaseCommon/getDistricts", request ->
                Collections.singletonMap("districts", rows(state.districts, request.intParam("cityid", 0), "district")));
    }

    /** The regions under the parent (all for -1), with the name under the given key. */
    private static List<Map<String, Object>> rows(List<Seed.Region> regions, int parentId, String nameKey) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Seed.Region region : regions) {
            if (parentId == -1 || region.parentId == parentId) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", region.id);
                row.put(nameKey, region.name);
                rows.add(row);
            }
        }
        return rows;
    }
}
