/*
 * Checks BracketChecker, which validates the parentheses of an SLS query and throws
 * SLSQueryException with a fixed message for each kind of fault, and SLSQueryTokenizer, which
 * splits the query into tokens.
 */
package com.aliyun.securitysdk.ql;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class BracketCheckerTest {

    /**
     * Runs the checker expecting a failure and returns the exception's message for comparison.
     */
    private static String error(String query) {
        return assertThrows(SLSQueryException.class, () -> new BracketChecker(query).checkWhetherBracketMatches()).getMessage();
    }

    @Test
    void acceptsBalancedQueries() throws SLSQueryException {
        new BracketChecker("(a and b) or c").checkWhetherBracketMatches();
        // A parenthesis inside quotes or after a backslash is text and is not counted; an empty
        // query passes.
        new BracketChecker("((a)or(b))and \"(\" and x\\)").checkWhetherBracketMatches();
        new BracketChecker("").checkWhetherBracketMatches();
    }

    @Test
    void rejectsUnbalancedOrUnsupportedQueries() {
        assertEquals("parentheses not match", error("(a and b"));
        // A closing parenthesis before any opening one fails even though the counts match, and a
        // pipe is refused outright.
        assertEquals("parentheses not match", error("a) or (b"));
        assertEquals("| not supported here", error("a | select count(*)"));
        assertEquals("unclosed quotation mark", error("a and \"b"));
        // A backslash at the end has nothing to escape; inside an open quote this error is
        // reported rather than the unclosed quote.
        assertEquals("syntax error: unexpected \\", error("a and b\\"));
        assertEquals("syntax error: unexpected \\", error("\"a\\"));
    }

    @Test
    void tokenizerSplitsBracketsQuotesAndEscapes() throws SLSQueryException {
        // An escaped space stays inside its token, a quoted part is one token with its quotes, and
        // each of ( ) [ ] | is a token of its own.
        SLSQueryTokenizer tokenizer = new SLSQueryTokenizer("(a\\ b)|\"x y\"[c]");
        List<String> tokens = new ArrayList<String>();
        while (tokenizer.hasMoreTokens()) {
            tokens.add(tokenizer.nextToken());
        }
        assertEquals(Arrays.asList("(", "a\\ b", ")", "|", "\"x y\"", "[", "c", "]"), tokens);
    }
}
