/*
 * Loads province, city and area records from three classpath JSON resources once, when the enum
 * singleton is created, and indexes them by name and by numeric id in two shared maps. The
 * province file is a JSON array, while the city and area files are JSON objects whose values are
 * arrays. Loading order matters because later puts overwrite earlier entries with the same key.
 * After loading, every name longer than two characters also gets a key with its last character
 * removed. Any IOException becomes CannotLoadResourcesException, which fails the first access to
 * instance.
 */
package com.aliyun.securitysdk.mask.division;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.securitysdk.mask.division.model.AreaEntity;
import com.aliyun.securitysdk.mask.division.model.CityEntity;
import com.aliyun.securitysdk.mask.division.model.DivisionEntity;
import com.aliyun.securitysdk.mask.division.model.ProvinceEntity;
import com.aliyun.securitysdk.url.CannotLoadResourcesException;
import com.aliyun.securitysdk.util.Function;
import com.aliyun.securitysdk.util.IOUtils;
import com.aliyun.securitysdk.util.Maps;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum DivisionLoader {
    instance;

    private static final String PROVINCE_JSON_PATH = "area/province.json";
    private static final String CITY_JSON_PATH = "area/city.json";
    private static final String AREA_JSON_PATH = "area/area.json";

    /**
     * Both getters return these HashMaps themselves, so all callers share one mutable index that
     * is filled only during construction.
     */
    private Map<String, DivisionEntity> namedDivisionEntityMap;
    private Map<Integer, DivisionEntity> idDivisionEntityMap;

    DivisionLoader() {
        try {
            init();
        } catch (IOException e) {
            String info = PROVINCE_JSON_PATH + " or " + CITY_JSON_PATH + " or " + AREA_JSON_PATH;
            // The exception is unchecked and thrown while the enum constant is being built, so the
            // failure surfaces as ExceptionInInitializerError on first use.
            throw new CannotLoadResourcesException(info, e);
        }
    }

    private void init() throws IOException {
        namedDivisionEntityMap = new HashMap<String, DivisionEntity>();
        idDivisionEntityMap = new HashMap<Integer, DivisionEntity>();
        loadProvinceEntity(PROVINCE_JSON_PATH);
        loadCityEntity(CITY_JSON_PATH);
        loadAreaEntity(AREA_JSON_PATH);
        // Must run last so that it sees the names from all three files.
        loadAmbiguousEntries();
    }

    /**
     * Example: a three-character key "ABC" also gets the key "AB", while keys of one or two
     * characters stay as they are. Shortened keys are collected in a temporary map so the map
     * being iterated is not modified during the loop.
     */
    private void loadAmbiguousEntries() {
        Map<String, DivisionEntity> tempNamedMap = new HashMap<String, DivisionEntity>(namedDivisionEntityMap.size());
        for (Map.Entry<String, DivisionEntity> entry : namedDivisionEntityMap.entrySet()) {
            String key = entry.getKey();
            if (key.length() > 2) {
                tempNamedMap.put(key.substring(0, key.length() - 1), entry.getValue());
            }
        }
        // A shortened key overwrites any existing full name equal to it. When two names shorten to
        // the same key, the one iterated last wins.
        namedDivisionEntityMap.putAll(tempNamedMap);
    }

    public Map<String, DivisionEntity> getNamedDivisionEntityMap() {
        return namedDivisionEntityMap;
    }

    public Map<Integer, DivisionEntity> getIdDivisionEntityMap() {
        return idDivisionEntityMap;
    }

    private void loadCityEntity(String path) throws IOException {
        loadCityOrAreaEntity(path, CityEntity.class);
    }

    private void loadAreaEntity(String path) throws IOException {
        loadCityOrAreaEntity(path, AreaEntity.class);
    }

    /**
     * Keys of the outer JSON object are ignored. Each value is turned back into a string and
     * reparsed as a list of clazz, so records from every group land in the same two maps.
     */
    private <T extends DivisionEntity> void loadCityOrAreaEntity(String path, Class<T> clazz) throws IOException {
        String data = IOUtils.readToString(path);
        JSONObject jsonObject = JSON.parseObject(data);
        for (Map.Entry<String, Object> entry : jsonObject.entrySet()) {
            List<T> areaEntities = JSONArray.parseArray(entry.getValue().toString(), clazz);
            namedDivisionEntityMap.putAll(listToNamedMap(areaEntities));
            idDivisionEntityMap.putAll(listToIdMap(areaEntities));
        }
    }


    private void loadProvinceEntity(String path) throws IOException {
        String data = IOUtils.readToString(path);
        List<ProvinceEntity> provinceEntities = JSONArray.parseArray(data, ProvinceEntity.class);
        namedDivisionEntityMap.putAll(listToNamedMap(provinceEntities));
        idDivisionEntityMap.putAll(listToIdMap(provinceEntities));
    }


    /**
     * Keys the list with Maps.index, using each entity's getName.
     */
    private <T extends DivisionEntity> Map<String, T> listToNamedMap(List<T> list) {
        return Maps.index(list, new Function<T, String>() {
            @Override
            public String apply(T divisionEntity) {
                return divisionEntity.getName();
            }
        });
    }

    /**
     * Same as listToNamedMap, but keyed by getId, which provides the ids used for parent-city
     * lookups.
     */
    private <T extends DivisionEntity> Map<Integer, T> listToIdMap(List<T> list) {
        return Maps.index(list, new Function<T, Integer>() {
            @Override
            public Integer apply(T divisionEntity) {
                return divisionEntity.getId();
            }
        });
    }
}
