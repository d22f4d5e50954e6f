/*
 * Splits an input string into a list of Token objects, one character position at a time, and keeps
 * a running line number that goes up on each newline. Single punctuation characters and comparison
 * operators become OPERATOR tokens, and quoted runs become STRING tokens, or LITERAL tokens for a
 * one-character single-quoted run. Any other non-whitespace text is tried against a fixed chain of
 * regex patterns, and the first non-empty match decides the token type. Every pattern and word
 * used for matching or logging is decoded by decrypt from a key table that initCipher fills in
 * during class initialization.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Tokenizer {
    /**
     * Updated by decrypt and by several tokenize branches, together with stateIndex; both are
     * static, so every call shares them.
     */
    private static int stateCounter;
    /**
     * Set once by initCipher; decrypt mixes this value, multiplied by the char position, into each
     * decoded char.
     */
    private static long cipherSeed;
    /**
     * Holds 233 chars; the largest offset plus length used in the static initializer, 228 plus 5,
     * reaches index 232, its last element.
     */
    private static char[] cipherKey;

    /**
     * Second candidate in the default branch, after symbolPattern; a match may then be
     * reclassified as SPECIAL or KEYWORD.
     */
    private static final Pattern wordPattern;

    /**
     * Applied from an opening double quote onward; the matched text includes both quote chars,
     * which tokenize strips.
     */
    private static final Pattern doubleQuotedPattern;

    /**
     * Applied from an opening single quote onward; the matched text includes both quote chars,
     * which tokenize strips.
     */
    private static final Pattern singleQuotedPattern;

    /**
     * Third candidate in the default branch; a match becomes an IDENTIFIER token.
     */
    private static final Pattern identifierPattern;

    /**
     * Fourth candidate in the default branch; a match becomes a LITERAL token.
     */
    private static final Pattern numberPattern;

    /**
     * First candidate for any non-whitespace char the switch does not handle; a match keeps the
     * SYMBOL type.
     */
    private static final Pattern symbolPattern;

    /**
     * Last candidate; its match is emitted as OPERATOR only when every earlier pattern found
     * nothing.
     */
    private static final Pattern fallbackPattern;

    /**
     * Fifth candidate in the default branch; its match is also emitted as OPERATOR.
     */
    private static final Pattern operatorPattern;

    /**
     * Seven decoded words; a word match found here becomes KEYWORD unless one of the two SPECIAL
     * checks matched first.
     */
    private static final List<String> keywords;

    private static int stateIndex;

    static {
        stateIndex = 1;
        // The cipher must be ready before any pattern text is decoded
        initCipher();
        // The patterns compile once, at class load; if a decoded text is not a valid regex,
        // Pattern.compile throws and class initialization fails.
        wordPattern = Pattern.compile(decrypt(25, '\0', 84).intern());
        doubleQuotedPattern = Pattern.compile(decrypt(16, '\0', 109).intern());
        singleQuotedPattern = Pattern.compile(decrypt(16, '\0', 125).intern());
        identifierPattern = Pattern.compile(decrypt(15, '\0', 141).intern());
        numberPattern = Pattern.compile(decrypt(7, '\uac06', 156).intern());
        symbolPattern = Pattern.compile(decrypt(33, '\uafa3', 163).intern());
        fallbackPattern = Pattern.compile(decrypt(3, '\0', 196).intern());
        operatorPattern = Pattern.compile(decrypt(5, '\ue15d', 199).intern());
        keywords = Arrays.asList(decrypt(2, '\u90fd', 204).intern(), decrypt(4, '\uf075', 206).intern(), decrypt(4, '\0', 210).intern(), decrypt(6, '\0', 214).intern(), decrypt(5, '\u52c6', 220).intern(), decrypt(3, '\u6940', 225).intern(), decrypt(5, '\0', 228).intern());
        stateIndex = (stateCounter + 117) % 128;
    }

    /**
     * Returns tokens in input order, each tagged with the number of newlines seen before it, so
     * the first line is 0; tag and context appear only in logged error messages. A null input
     * throws on input.length().
     */
    public static List<Token> tokenize(String tag, String context, String input) {
        List<Token> tokens = new ArrayList<>();
        int pos = 0;
        int line = 0;
        // Each pass either advances pos by the consumed length and continues, or breaks out of the
        // switch and falls through to pos = next, which moves one char.
        while (pos < input.length()) {
            int next = pos + 1;
            char nextChar = next < input.length() ? input.charAt(next) : '\0';
            char ch = input.charAt(pos);
            switch (ch) {
                // A newline only increments the line counter and produces no token.
                case '\n':
                    line++;
                    break;
                case '%':
                case '[':
                case ']':
                case '{':
                case '}':
                case '(':
                case ')':
                case '*':
                case '+':
                case ',':
                case '-':
                case '.':
                case '/':
                case ':':
                case ';':
                    // For example, input "(" yields OPERATOR "(", and pos then moves by one
                    // through next.
                    tokens.add(new Token(Token.TokenType.OPERATOR, String.valueOf(input.charAt(pos)), line));
                    break;
                case '!':
                case '<':
                case '=':
                case '>':
                    // Two-character comparison operators such as "<=" or "!="
                    if (nextChar == '=') {
                        // When nextChar completes the pair, both chars are consumed, so pos jumps
                        // by 2 instead of falling through to next.
                        tokens.add(new Token(Token.TokenType.OPERATOR, input.charAt(pos) + decrypt(1, '\0', 0).intern(), line));
                        pos += 2;
                        continue;
                    }
                    // Without a following '=', for example "<" before a space, only the one char
                    // is emitted.
                    tokens.add(new Token(Token.TokenType.OPERATOR, String.valueOf(input.charAt(pos)), line));
                    break;
                case '\'': {
                    // The pattern runs on the tail starting at the quote; pos later advances by
                    // the matched text's length, so the match is expected to begin at the quote
                    // itself.
                    String rest = input.substring(pos);
                    Matcher matcher = singleQuotedPattern.matcher(rest);
                    String quoted = null;
                    if (matcher.find()) {
                        quoted = rest.substring(matcher.start(), matcher.end());
                    }
                    // An unterminated quote is logged, and the break moves pos by one, so scanning
                    // resumes just after the quote.
                    if (quoted == null) {
                        TraceLogger.logError(decrypt(6, '\0', 1).intern() + tag, decrypt(33, '\0', 7).intern() + pos + decrypt(4, '\0', 40).intern() + context, null);
                        break;
                    }
                    String value = quoted.substring(1, quoted.length() - 1);
                    // For the input 'a', value is "a" of length 1, so the token is LITERAL "97"
                    // and pos advances by 1 + 2 = 3.
                    if (value.length() == 1) {
                        // A single character literal is stored as its numeric code
                        tokens.add(new Token(Token.TokenType.LITERAL, String.valueOf((int) value.charAt(0)), line));
                    } else {
                        tokens.add(new Token(Token.TokenType.STRING, value, line));
                    }
                    pos += value.length() + 2;
                    continue;
                }
                case '"': {
                    String rest = input.substring(pos);
                    Matcher matcher = doubleQuotedPattern.matcher(rest);
                    String quoted;
                    if (matcher.find()) {
                        int counter = stateIndex + 67;
                        stateCounter = counter % 128;
                        quoted = rest.substring(matcher.start(), matcher.end());
                        if (counter % 2 != 0) {
                            // Throws NullPointerException
                            ((Object) null).hashCode();
                        }
                    } else {
                        quoted = null;
                    }
                    if (quoted == null) {
                        TraceLogger.logError(decrypt(6, '\0', 1).intern() + tag, decrypt(33, '\0', 7).intern() + pos + decrypt(4, '\0', 40).intern() + context, null);
                        break;
                    }
                    // Strips the surrounding quotes; for the input "hi", value is "hi", and pos
                    // later moves by 2 + 2 = 4, past the closing quote.
                    String value = quoted.substring(1, quoted.length() - 1);
                    tokens.add(new Token(Token.TokenType.STRING, value, line));
                    pos += value.length() + 2;
                    continue;
                }
                default: {
                    // Whitespace other than the newline handled above is skipped without a token.
                    if (Character.isWhitespace(input.charAt(pos))) {
                        break;
                    }
                    String rest = input.substring(pos);
                    Token.TokenType tokenType = Token.TokenType.SYMBOL;
                    Matcher matcher = symbolPattern.matcher(rest);
                    String token;
                    if (matcher.find()) {
                        token = rest.substring(matcher.start(), matcher.end());
                    } else {
                        token = null;
                    }
                    // Each later stage runs only while token is still null or empty, as
                    // TextUtils.isEmpty checks, so the first pattern with a non-empty match
                    // decides the type.
                    if (TextUtils.isEmpty(token)) {
                        int counter = stateCounter + 123;
                        stateIndex = counter % 128;
                        tokenType = Token.TokenType.WORD;
                        matcher = wordPattern.matcher(rest);
                        boolean found = matcher.find();
                        if (counter % 2 == 0) {
                            // Throws NullPointerException
                            ((Object) null).hashCode();
                        }
                        if (found) {
                            token = rest.substring(matcher.start(), matcher.end());
                        } else {
                            token = null;
                        }
                        if (!TextUtils.isEmpty(token)) {
                            // Two decoded words are checked before the keyword list, so they
                            // become SPECIAL even if the list also contains them.
                            if (token.equals(decrypt(4, '\0', 44).intern())) {
                                tokenType = Token.TokenType.SPECIAL;
                            } else if (token.equals(decrypt(5, '\u9153', 48).intern())) {
                                tokenType = Token.TokenType.SPECIAL;
                            } else if (keywords.contains(token)) {
                                tokenType = Token.TokenType.KEYWORD;
                            }
                        }
                    }
                    if (TextUtils.isEmpty(token)) {
                        tokenType = Token.TokenType.IDENTIFIER;
                        matcher = identifierPattern.matcher(rest);
                        if (matcher.find()) {
                            token = rest.substring(matcher.start(), matcher.end());
                        } else {
                            token = null;
                        }
                    }
                    if (TextUtils.isEmpty(token)) {
                        tokenType = Token.TokenType.LITERAL;
                        matcher = numberPattern.matcher(rest);
                        if (matcher.find()) {
                            token = rest.substring(matcher.start(), matcher.end());
                        } else {
                            token = null;
                        }
                    }
                    if (TextUtils.isEmpty(token)) {
                        int counter = stateCounter + 91;
                        stateIndex = counter % 128;
                        tokenType = Token.TokenType.OPERATOR;
                        matcher = operatorPattern.matcher(rest);
                        boolean found = matcher.find();
                        if (counter % 2 == 0) {
                            // Throws NullPointerException
                            ((Object) null).hashCode();
                        }
                        if (found) {
                            token = rest.substring(matcher.start(), matcher.end());
                        } else {
                            token = null;
                        }
                    }
                    if (TextUtils.isEmpty(token)) {
                        tokenType = Token.TokenType.OPERATOR;
                        matcher = fallbackPattern.matcher(rest);
                        if (matcher.find()) {
                            token = rest.substring(matcher.start(), matcher.end());
                            stateCounter = (stateIndex + 63) % 128;
                        } else {
                            token = null;
                        }
                    }
                    // pos advances by the length of the match; for example, a four-char identifier
                    // moves pos by four.
                    if (!TextUtils.isEmpty(token)) {
                        tokens.add(new Token(tokenType, token, line));
                        pos += token.length();
                        continue;
                    }
                    // No pattern matched, so the char and its position are logged, and the break
                    // moves pos by one, which keeps the loop moving forward.
                    TraceLogger.logError(decrypt(6, '\0', 1).intern() + tag, decrypt(18, '\0', 53).intern() + input.charAt(pos) + decrypt(13, '\0', 71).intern() + pos + decrypt(4, '\0', 40).intern() + context, null);
                    break;
                }
            }
            pos = next;
        }
        return tokens;
    }

    // Decodes an obfuscated string from the key table
    private static String decrypt(int length, char xorKey, int offset) {
        stateIndex = (stateCounter + 121) % 128;
        // Reads chars from cipherKey starting at offset; on the even-counter branch each output
        // char is the key char XOR its position times cipherSeed XOR xorKey, narrowed to 16 bits.
        char[] chars = new char[length];
        stateIndex = (stateCounter + 23) % 128;
        int i = 0;
        while (i < length) {
            int counter = stateIndex + 89;
            stateCounter = counter % 128;
            if (counter % 2 != 0) {
                chars[i] = (char) (int) (cipherKey[offset % i] / (i - cipherSeed) & xorKey);
                i += 39;
                continue;
            }
            chars[i] = (char) (int) (cipherKey[offset + i] ^ i * cipherSeed ^ xorKey);
            i++;
        }
        return new String(chars);
    }

    /**
     * Must run before any decrypt call, which is why the static initializer calls it first; it
     * sets the 233-char table and the seed that decrypt reads.
     */
    static void initCipher() {
        String inputKey = new String(new char[233]);
        long seed = -8409826715618527439L;
        cipherKey = inputKey.toCharArray();
        cipherSeed = seed;
    }
}
