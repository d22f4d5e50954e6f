package com.dralatec.traceback.ads;

/**
 * A token of a script, as {@link Tokenizer} reads it: its type, its text and the line it stands on.
 * {@link ExpressionParser} asks it what kind of token it is.
 */
public final class Token {

    public enum TokenType {
        OPERATOR,
        LITERAL,
        STRING,
        SYMBOL,
        WORD,
        SPECIAL,
        KEYWORD,
        IDENTIFIER
    }

    private TokenType type;
    private String text;
    private int line;

    public Token(TokenType type, String text, int line) {
        this.type = type;
        this.text = text;
        this.line = line;
    }

    public final TokenType getType() {
        return type;
    }

    public final String getText() {
        return text;
    }

    // The line of the script the token stands on.
    public final int getPosition() {
        return line;
    }

    // Punctuation, operators and keywords; the text of a quoted string never counts as one.
    public final boolean isSymbol(String symbol) {
        return type != TokenType.STRING && text.equals(symbol);
    }

    // A name of a variable, a function or a member.
    public final boolean isIdentifier() {
        return type == TokenType.WORD || type == TokenType.IDENTIFIER;
    }

    // A key of an object: a name or a quoted string.
    public final boolean isName() {
        return isIdentifier() || type == TokenType.STRING;
    }

    // A number, a character, a boolean or a quoted string.
    public final boolean isLiteral() {
        return type == TokenType.LITERAL || type == TokenType.SPECIAL || type == TokenType.STRING;
    }

    // A class name, which the scope looks up (StringExpression).
    public final boolean isString() {
        return type == TokenType.SYMBOL;
    }

    public final boolean isKeyword() {
        return type == TokenType.KEYWORD;
    }

    public final boolean isOperator() {
        return type == TokenType.OPERATOR;
    }

    public final boolean isInteger() {
        return type == TokenType.LITERAL && text.indexOf('.') < 0;
    }

    public final boolean isDouble() {
        return type == TokenType.LITERAL && text.indexOf('.') >= 0;
    }

    public final boolean isBoolean() {
        return type == TokenType.SPECIAL;
    }

    @Override
    public final String toString() {
        return text;
    }
}
