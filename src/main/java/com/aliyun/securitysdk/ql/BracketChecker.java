/*
 * Checks that parentheses are balanced by walking the query's tokens and counting opens minus
 * closes. It throws SLSQueryException when a close has no pending open, when the count ends
 * nonzero, or when a pipe token appears.
 */
package com.aliyun.securitysdk.ql;

public class BracketChecker {
    private final String query;
    private final SLSQueryTokenizer tokenizer;
    private int parenCount;
    public BracketChecker(String query){
        this.parenCount=0;
        this.query=query;
        // The tokenizer is used up by the first check, so a later call finds no tokens and passes.
        this.tokenizer=new SLSQueryTokenizer(query);
    }
    public void checkWhetherBracketMatches() throws SLSQueryException {
        while (tokenizer.hasMoreTokens()){
            String token=tokenizer.nextToken();
            if ("(".equals(token)){
                this.parenCount++;
                continue;
            }
            if (")".equals(token)){
                this.parenCount--;
                if(parenCount<0){
                    throw new SLSQueryException("parentheses not match");
                }
                continue;
            }
            if ("|".equals(token)){
                throw new SLSQueryException("| not supported here");
            }
        }
        if(parenCount!=0){
            throw new SLSQueryException("parentheses not match");
        }
    }

}
