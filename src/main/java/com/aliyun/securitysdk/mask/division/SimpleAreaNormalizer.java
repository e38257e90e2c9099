/*
 * Finds province, city and district names in a free-text address. It does this by matching the
 * text against every name key from DivisionLoader with an Aho-Corasick trie built once in the
 * static block. Each matched name is looked up again in the named map, and the entity's runtime
 * type decides which AdministrativeDivision fields it may fill. Fields that are already set are
 * kept, so the first hit to fill a field wins. A district hit that arrives before any city is
 * found fills city and province from its derived parent id.
 */
package com.aliyun.securitysdk.mask.division;

import com.aliyun.securitysdk.mask.division.model.AreaEntity;
import com.aliyun.securitysdk.mask.division.model.CityEntity;
import com.aliyun.securitysdk.mask.division.model.DivisionEntity;
import com.aliyun.securitysdk.mask.division.model.ProvinceEntity;
import com.aliyun.securitysdk.util.Function;
import com.aliyun.securitysdk.util.Maps;
import com.hankcs.algorithm.AhoCorasickDoubleArrayTrie;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class SimpleAreaNormalizer implements AreaNormalizer {

    private static final AhoCorasickDoubleArrayTrie<String> TRIE = new AhoCorasickDoubleArrayTrie<String>();

    static {
        Set<String> namedDivisionEntityKeySet = DivisionLoader.instance.getNamedDivisionEntityMap().keySet();
        // Maps each key to itself, so hit.value is the matched name and can be used directly as a
        // key in the named map.
        Map<String, String> entityMap = Maps.index(namedDivisionEntityKeySet, new Function<String, String>() {
            @Override
            public String apply(String key) {
                return key;
            }
        });
        TRIE.build(entityMap);
    }


    @Override
    public AdministrativeDivision normalize(String address) {
        // Aho-Corasick reports every match, including overlapping ones. A full name and its
        // shortened key therefore both hit and resolve to the same entity.
        List<AhoCorasickDoubleArrayTrie.Hit<String>> hits = TRIE.parseText(address);
        AdministrativeDivision division = new AdministrativeDivision();
        for (AhoCorasickDoubleArrayTrie.Hit<String> hit : hits) {
            DivisionEntity divisionEntity = DivisionLoader.instance.getNamedDivisionEntityMap().get(hit.value);
            extract(divisionEntity, division);
        }
        return division;
    }

    /**
     * A null entity or an unrecognised subtype matches no branch and is ignored.
     */
    private void extract(DivisionEntity divisionEntity, AdministrativeDivision division) {
        if (divisionEntity instanceof ProvinceEntity) {
            extract((ProvinceEntity) divisionEntity, division);
        } else if (divisionEntity instanceof CityEntity) {
            extract((CityEntity) divisionEntity, division);
        } else if (divisionEntity instanceof AreaEntity) {
            extract((AreaEntity) divisionEntity, division);
        }
    }


    private void extract(ProvinceEntity divisionEntity, AdministrativeDivision division) {
        if (divisionEntity != null && division.getProvince() == null) {
            division.setProvince(divisionEntity.getName());
        }
    }

    private void extract(CityEntity divisionEntity, AdministrativeDivision division) {
        if (divisionEntity != null) {
            if (division.getCity() == null) {
                division.setCity(divisionEntity.getName());
            }
            if (division.getProvince() == null) {
                // The province is taken from the city record's own province field, not from a
                // separate lookup.
                division.setProvince(divisionEntity.getProvince());
            }
        }
    }

    private void extract(AreaEntity divisionEntity, AdministrativeDivision division) {
        if (divisionEntity != null) {

            if (division.getDistrict() == null) {
                division.setDistrict(divisionEntity.getName());
            }

            if (division.getCity() == null) {
                // Integer division clears the last two digits. For example, 110105 / 100 = 1101,
                // and 1101 * 100 = 110100.
                Integer cityId = (divisionEntity.getId() / 100) * 100;
                DivisionEntity cityDivisionEntity = DivisionLoader.instance.getIdDivisionEntityMap().get(cityId);
                // The record found goes back through the type dispatch, so a city record fills
                // city and province, and a missing id (null) changes nothing.
                extract(cityDivisionEntity, division);
            }
        }
    }

}
