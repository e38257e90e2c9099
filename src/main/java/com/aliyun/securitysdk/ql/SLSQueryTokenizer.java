/*
 * Splits a query into tokens much as StringTokenizer does: whitespace separates tokens, each of (
 * ) [ ] | is a token by itself, a double-quoted run stays whole with its quotes, and a backslash
 * escapes the next character. hasMoreTokens skips whitespace and stores the next start in
 * newPosition, which nextToken then uses so the skip is not repeated; reset rewinds to the start.
 */
package com.aliyun.securitysdk.ql;

/**
 *     SLS Query Tokenizer
 */
public class SLSQueryTokenizer {
    private final String str;
    private int currentPosition;
    /**
     * Start of the next token as found by hasMoreTokens, or -1 when not yet computed.
     */
    private int newPosition;
    private final int maxPosition;
    private static final String delimiters=" \t\n\r\f";
    /**
     * Largest delimiter char, used as a quick test: any char above it cannot be a delimiter.
     */
    private char maxDelimCodePoint;
    public SLSQueryTokenizer(String query){
        this.currentPosition=0;
        this.newPosition=-1;
        this.str=query;
        if (null==query){
            this.maxPosition=0;
        }else{
            this.maxPosition=query.length();
        }
        setMaxDelimCodePoint();
    }
    private void setMaxDelimCodePoint(){
        char m = 0;
        char c;
        for (int i = 0; i < delimiters.length(); i++) {
            c = delimiters.charAt(i);
            if (m < c) {
                m = c;
            }
        }
        this.maxDelimCodePoint=m;
    }
    private int skipDelimiters(int startPos){
        int position=startPos;
        while (position < maxPosition) {
            char c=str.charAt(position);
            if ((c > maxDelimCodePoint) || (delimiters.indexOf(c) < 0))
                break;
            position++;
        }
        return position;
    }
    /**
     * Called just after an opening quote; returns the index after the closing quote, skips any
     * escaped character, and throws if the text ends first.
     */
    private int scanString(int startPos) throws SLSQueryException {
        int position=startPos;
        while (position<maxPosition){
            char c=str.charAt(position);
            switch (c){
                case '\\':
                    if(++position>=maxPosition){
                        throw new SLSQueryException("syntax error: unexpected \\");
                    }
                    ++position;
                    break;
                case '"':
                    ++position;
                    return position;
                default:
                    ++position;
            }
        }
        throw new SLSQueryException("unclosed quotation mark");

    }
    private int scanToken(int startPos) throws SLSQueryException {
        int position=startPos;
        while (position < maxPosition) {
            char c = str.charAt(position);
            if ((c <= maxDelimCodePoint) && (delimiters.indexOf(c) >= 0)) {
                break;
            }
            // A bracket or pipe ends the current token without being consumed; if it is the first
            // char, the fallback in the return makes it a one-char token.
            boolean isBracket=true;
            switch (c){
                case '\\':
                    if(++position>=maxPosition){
                        throw new SLSQueryException("syntax error: unexpected \\");
                    }else{
                        ++position;
                        isBracket=false;
                    }
                    break;
                case '"':
                    position=scanString(position+1);
                    isBracket=false;
                    break;
                case '(':
                case ')':
                case '[':
                case ']':
                case '|':
                    break;
                default:
                    ++position;
                    isBracket=false;
                    break;
            }
            if (isBracket){
                break;
            }
        }
        // For example, in a(b scanning from 0 stops at index 1 to give a, and scanning from 1
        // stops at once, so 1+1 gives the token (.
        return startPos==position?position+1:position;
    }
    public boolean hasMoreTokens(){
        newPosition=skipDelimiters(currentPosition);
        return (newPosition<maxPosition);
    }
    public String nextToken() throws SLSQueryException {
        currentPosition = (newPosition >= 0) ? newPosition : skipDelimiters(currentPosition);
        newPosition=-1;
        int start=currentPosition;
        currentPosition=scanToken(currentPosition);
        return this.str.substring(start,currentPosition);
    }
    public void reset(){
        this.currentPosition=0;
        this.newPosition=-1;
    }
}
