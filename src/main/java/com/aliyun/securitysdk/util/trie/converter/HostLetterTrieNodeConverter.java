/*
 * Maps hostname characters to child slots of a 39-way trie node: lowercase letters, digits, dot,
 * minus and underscore take slots 0 to 38, '*' is the wildcard and anything else is illegal.
 */
package com.aliyun.securitysdk.util.trie.converter;

/**
 * Host letter trie node converter.
 */
public class HostLetterTrieNodeConverter implements TrieNodeConverter {


    @Override
    public int getPos(int last) {
        // Uppercase letters are not mapped here and fall through to -2.
        if(last>96 && last<123){
            //lower case a('a')+0
            return last-97;
        }
        if(last>47 && last<58){
            //numbers 0('0')+26
            return last-22;
        }
        if(last==46){
            //dot .('.')+36
            return last-10;
        }
        if(last==45){
            //minus -('-')+37
            return last-8;
        }
        if(last==95){
            //underline _('_')+38
            return last-57;
        }
        if(last==42){
            return -1;
        }
        return -2;

    }

    @Override
    public int getSize() {
        // One more than the highest slot, 38 for '_'.
        return 39;
    }

    @Override
    public String getName() {
        return "HostLetter";
    }
}
