package com.aliyun.securitysdk.util.trie.converter;

/**
 * Binary trie node converter. Simplest Trie node converter.
 */
public class BinaryTrieNodeConverter implements TrieNodeConverter{


    @Override
    public int getPos(int last) {
        if(last==42){
            return -1;
        }
        if(last==48||last==49){
            return last-48;
        }
        return -2;//illegal character
    }

    @Override
    public int getSize() {
        return 2;
    }

    @Override
    public String getName() {
        return "Binary";
    }
}
