/*
 * Chooses between two rules by the truth of a condition node resolved against the call result and
 * scope. When the condition is true thenHandler runs; when it is false elseHandler runs if
 * present, otherwise the result is an Outcome carrying Boolean.FALSE. toString assembles the
 * branches with fixed fragments, picking a separator by whether each branch is an Action, and
 * those fragments come from decodeText, which unpacks int pairs into characters and runs each
 * four-character block through XteaCipher.xteaBlock. equals and hashCode are null-safe over the
 * three fields.
 */
package com.dralatec.traceback.ads;

public final class ConditionalHandler extends Rule {
    /**
     * condition is dereferenced on every execute and thenHandler whenever the condition holds, so
     * both must be non-null for execution; elseHandler may be null.
     */
    private Node condition;
    private Rule thenHandler;
    private Rule elseHandler;

    public ConditionalHandler(Node condition, Rule thenHandler, Rule elseHandler) {
        this.condition = condition;
        this.thenHandler = thenHandler;
        this.elseHandler = elseHandler;
    }

    @Override
    public Outcome execute(CallResult callResult, AdHandlerManager scope) {
        Outcome outcome;

        // The condition is resolved once per call, and the false path is tested first.
        if (!this.condition.resolve(callResult, scope).asBoolean()) {
            if (this.elseHandler != null) {
                outcome = this.elseHandler.execute(callResult, scope);
            } else {
                // Unlike an empty Action, this outcome carries Boolean.FALSE rather than null.
                outcome = new Outcome(Boolean.FALSE);
            }
        } else {
            outcome = this.thenHandler.execute(callResult, scope);
        }

        return outcome;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decodeText(new int[]{-1799736903, 1698480572}, 4).intern());
        // StringBuilder.append(Object) writes "null" for a missing condition instead of throwing.
        sb.append(this.condition);
        sb.append(decodeText(new int[]{-1107873460, 39807006}, 1).intern());

        // The same two fragments are reused everywhere, chosen by whether the branch that follows
        // is an Action.
        if (this.thenHandler instanceof Action) {
            sb.append(decodeText(new int[]{1316343938, 514807502}, 1).intern());
        } else {
            sb.append(decodeText(new int[]{1931969946, 926687310}, 1).intern());
        }
        sb.append(this.thenHandler);

        // The else section appears only with an else branch: a fragment chosen by that branch's
        // type, a fixed fragment, then the type-chosen fragment again before the branch text.
        if (this.elseHandler != null) {
            if (this.elseHandler instanceof Action) {
                sb.append(decodeText(new int[]{1316343938, 514807502}, 1).intern());
            } else {
                sb.append(decodeText(new int[]{1931969946, 926687310}, 1).intern());
            }
            sb.append(decodeText(new int[]{966904918, -455963660}, 4).intern());

            if (this.elseHandler instanceof Action) {
                sb.append(decodeText(new int[]{1316343938, 514807502}, 1).intern());
            } else {
                sb.append(decodeText(new int[]{1931969946, 926687310}, 1).intern());
            }
            sb.append(this.elseHandler);
        }

        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConditionalHandler that = (ConditionalHandler) o;

        // Each field is compared null-safely: two nulls match, and a null on one side only does
        // not.
        if (condition != null ? !condition.equals(that.condition) : that.condition != null) {
            return false;
        }

        if (thenHandler != null ? !thenHandler.equals(that.thenHandler) : that.thenHandler != null) {
            return false;
        }

        if (elseHandler!=null) {
            return elseHandler.equals(that.elseHandler);
        }
        return that.elseHandler == null;
    }

    @Override
    public int hashCode() {
        // Fields are folded with multiplier 31 and null fields count as 0, matching the null-safe
        // equals.
        int result = (condition != null ? condition.hashCode() : 0);
        result = 31 * result + (thenHandler != null ? thenHandler.hashCode() : 0);
        result = 31 * result + (elseHandler != null ? elseHandler.hashCode() : 0);
        return result;
    }

    private static int[] keyTable = {};

    // Decodes an obfuscated string constant, two ints (four chars) per cipher block.
    private static String decodeText(int[] encodedData, int length) {
        char[] buffer = new char[4];
        // Each int yields two chars, so two ints fill four slots; length then trims the result, so
        // length 1 keeps only the first char.
        char[] decodedBuffer = new char[encodedData.length << 1];
        // Each call works on its own copy of keyTable, so any change xteaBlock makes to key never
        // reaches the shared field.
        int[] key = keyTable.clone();
        for (int i = 0, decodeIndex = 0; i < encodedData.length; i += 2, decodeIndex += 4) {
            // Casting to char keeps the low 16 bits, so each int splits into its high half (after
            // the shift) and low half.
            buffer[0] = (char) (encodedData[i] >> 16);
            buffer[1] = (char) encodedData[i];
            buffer[2] = (char) (encodedData[i + 1] >> 16);
            buffer[3] = (char) encodedData[i + 1];
            // The transformed block is read back from buffer, so xteaBlock's work on it in place
            // is what lands in the output.
            XteaCipher.xteaBlock(buffer, key, false);
            decodedBuffer[decodeIndex] = buffer[0];
            decodedBuffer[decodeIndex + 1] = buffer[1];
            decodedBuffer[decodeIndex + 2] = buffer[2];
            decodedBuffer[decodeIndex + 3] = buffer[3];
        }
        return new String(decodedBuffer, 0, length);
    }

}
