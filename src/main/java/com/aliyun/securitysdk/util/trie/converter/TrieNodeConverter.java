package com.aliyun.securitysdk.util.trie.converter;

/**
 * Trie node converter
 */
public interface TrieNodeConverter {

    /**
     * If the name of converter is Binary, You merely need to return 2. The other cases can be done by analogy.
     * @return size of the converter
     */
    public int getSize();
    /**
     * The converter's name
     * @return String
     */
    public String getName();

    /**
     * Convert character to int value.
     * @param last the character
     * @return the position of the character, -1 for the wildcard '*', -2 for an illegal character
     */
    public int getPos(int last);
}
