/*
 * Implements division for expression nodes. The inherited evaluate resolves both operands to
 * numbers and hands them to apply, which picks the arithmetic width from the operand types. A
 * Double on either side gives double division, otherwise a Long on either side gives long
 * division, and otherwise int division, so 7 over 2 gives 3 while 7.0 over 2 gives 3.5.
 * getOperator builds its text with a private decoder that runs stored int pairs through
 * XteaCipher.xteaBlock.
 */
package com.dralatec.traceback.ads;

public final class DivideOperation extends NumericBinaryOperation {
    // Obfuscation counters: their parity never changes, so the branches that throw are never taken.
    private static int counterB;
    private static int counterA = 1;
    private static int[] tableOfKeys = new int[18];

    public DivideOperation(Node left, Node right, NamedIndex index) {
        super(left, right, index);
    }
    
    @Override
    public final Number apply(Number left, Number right)
    {
        int step = counterA + 9;
        counterB = step % 128;
        // A Double left operand goes straight to the double division at the end; the checks inside
        // run only when the left value is not a Double.
        if (!(left instanceof Double)) {
            step = counterA + 119;
            counterB = step % 128;
            if (step % 2 != 0) {
                boolean rightIsDouble = right instanceof Double;
                int trap = 5 / 0;
                if (rightIsDouble) {
                    return left.doubleValue() / right.doubleValue();
                }
            } else if (right instanceof Double) {
                return left.doubleValue() / right.doubleValue();
            }
            // Neither side is a Double here, so integer division truncates toward zero (-7 over 2
            // gives -3), and a zero divisor throws ArithmeticException instead of giving infinity
            // as the double path does.
            if (!(left instanceof Long) && !(right instanceof Long)) {
                return left.intValue() / right.intValue();
            }
            // One Long operand widens both to long, so a Long 10 over an Integer 4 gives 2L.
            return left.longValue() / right.longValue();
        }
        return left.doubleValue() / right.doubleValue();
    }
    
    @Override
    public final String getOperator()
    { 
        int step = counterA + 17;
        counterB = step % 128;
        // An offset of 1 keeps only the first decoded char, and intern returns the canonical
        // String instance.
        String res = decode(new int[]{ -1321714940, -58458690 }, 1).intern();
        step = counterA + 43;
        counterB = step % 128;
        return res;
    }

    // Decodes an obfuscated string constant.
    private static String decode(int[] itpreTwo, int ofs) {
        char[] buff = new char[4];
        char[] emp = new char[itpreTwo.length << 1];
        // The decoder works on a clone, so any change made to the key array during a cipher call
        // stays out of the static table.
        int[] codes = (int[])tableOfKeys.clone();
        int step = counterA + 123;
        counterB = step % 128;
        for ( int i = 0; i < itpreTwo.length; i += 2 ) {
            step = counterB + 47;
            counterA = step % 128;
            // Each pair of ints is split into four 16-bit chars, high half first, and the four
            // chars are processed as one block in place.
            buff[0] = (char)(itpreTwo[i] >> 16);
            buff[1] = (char)itpreTwo[i];
            int next = i + 1;
            buff[2] = (char)(itpreTwo[next] >> 16);
            buff[3] = (char)itpreTwo[next];

            com.dralatec.traceback.ads.XteaCipher.xteaBlock(buff, codes, false);
            // The output position is twice the input index because each int yields two chars, so i
            // = 2 fills emp[4] through emp[7].
            int pos = i << 1;
            emp[pos] = buff[0];
            emp[pos + 1] = buff[1];
            emp[pos + 2] = buff[2];
            emp[pos + 3] = buff[3];
        }
        
        return new String(emp, 0, ofs);
    }
}
