/*
 * Splits a Chinese full name into surname and given name by matching a known surname at its start.
 * Two Aho-Corasick tries are built once from the loader's lists, and compound surnames are tried
 * before single ones.
 */
package com.aliyun.securitysdk.mask.name;

import com.aliyun.securitysdk.util.Function;
import com.aliyun.securitysdk.util.Maps;
import com.hankcs.algorithm.AhoCorasickDoubleArrayTrie;

import java.util.List;
import java.util.Map;

public class SimpleNameNormalizer implements NameNormalizer {
    private static final AhoCorasickDoubleArrayTrie<String> COMPOUND_SURNAMES_TRIE=new AhoCorasickDoubleArrayTrie<String>();
    private static final AhoCorasickDoubleArrayTrie<String> SINGLE_SURNAMES_TRIE=new AhoCorasickDoubleArrayTrie<String>();
    static {
        buildTrie(ChineseFamilyNameLoader.instance.getSingleSurnames(),SINGLE_SURNAMES_TRIE);
        buildTrie(ChineseFamilyNameLoader.instance.getCompoundSurnames(),COMPOUND_SURNAMES_TRIE);
    }

    /**
     * Maps each surname to itself, so a trie hit's value is the matched surname text.
     */
    private static void buildTrie(List<String> surnames, AhoCorasickDoubleArrayTrie<String> trie) {
        Map<String,String> entityMap=Maps.index(surnames, new Function<String, String>() {
            @Override
            public String apply(String s) {
                return s;
            }
        });
        trie.build(entityMap);
    }

    public ChineseName normalizeChineseName(String name){
        // Names shorter than two characters yield null rather than a ChineseName.
        if (name==null||name.isEmpty()||name.length()==1){
            return null;
        }
        String surname=null;
        AhoCorasickDoubleArrayTrie.Hit<String> hit;
        // Compound surnames are tried only for names of three or more characters, so a
        // two-character name keeps a given name; a hit counts only when it begins at index 0.
        if (name.length()>2){
            if ((hit=COMPOUND_SURNAMES_TRIE.findFirst(name))!=null&&hit.begin==0){
                surname=hit.value;
            }
        }
        if (surname==null) {
           if ((hit=SINGLE_SURNAMES_TRIE.findFirst(name))!=null&&hit.begin==0){
               surname=hit.value;
           }
        }
        String firstName;
        // With no surname found, surname stays null and the whole input becomes the given name.
        if (surname==null){
           firstName=name;
        }else {
           firstName=name.substring(surname.length());
        }
        return new ChineseName(surname,firstName);
    }

}
