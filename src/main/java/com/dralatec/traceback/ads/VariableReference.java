/*
 * Represents a named variable and evaluates it by looking up its name in the CallResult passed to
 * evaluate. The name passes through Keys.intern when the node is built. equals and hashCode use
 * only that name, so two references to the same name match whatever NamedIndex they were built
 * with. A lookup that throws is logged through TraceLogger with the scope's log tag and yields an
 * Outcome holding null, so the exception does not propagate. The private decoder rebuilds the log
 * message prefix from pairs of encoded chars.
 */
package com.dralatec.traceback.ads;

public final class VariableReference extends Node
{
      // Obfuscation counters: their parity never changes, so the branches that throw are never taken.
      private static int counterA = 1;
      private static int counterB;
      private static char seedChar = (char)4;
      private static char[] alphabet = {};
      /**
       * Set once in the constructor; getName and toString return it as stored.
       */
      private String name;

      public VariableReference ( String name, NamedIndex init ) 
      { 
          super( init );
          this.name = Keys.intern( name );
      }

      public final String getName() 
      { 
          int step = counterA + 75;
          counterB = step % 128;
          String resp;
          if ( step % 2 != 0 ) {
              resp = this.name;
              int trap = ((Object[]) null).length;
          } else {
              resp = this.name;
          }
          return resp;
      }
      
      @Override
      public final Outcome evaluate ( 
          final CallResult callResult,
          final AdHandlerManager scope) 
          {
              Outcome outcome;
              try {
                  // Any exception from lookup becomes a logged error and an Outcome of null, so a
                  // failing variable does not abort the enclosing expression.
                  outcome = new Outcome( callResult.lookup(this.name) );
              } catch ( final Exception exception ) {
                  TraceLogger.logError (
                          scope.getLogTag(), 
                          decode((byte)105,28,new String(new char[28])).intern() 
                                + this + this.describeSource(), 
                          exception );
                  return new Outcome( null );
              }
              int step = counterB + 9;
              counterA = step % 128;
              if ( step % 2 == 0 ) {
                  ((VariableReference) null).superHashCode();
              }
              return outcome;
          }

      @Override
      public final boolean equals( Object other ) 
      {
         if ( this == other ) {
             return true;
         }
         if ( other != null ) {
             int step = counterA + 55;
             counterB = step % 128;
             if ( getClass() == other.getClass() ) {
                 VariableReference vr = (VariableReference) other;
                 // Only the name is compared, and the NamedIndex given to the constructor plays no
                 // part, which keeps equals consistent with hashCode.
                 boolean same = this.name.equals( vr.name );
                 step = counterB + 119;
                 counterA = step % 128;
                 return same;
             }
         }
         int step = counterA + 105;
         counterB = step % 128;
         if ( step % 2 != 0 ) {
             int trap = 1 / 0;
         }
         return false;
      }

      @Override
      public final int hashCode() 
      { 
          int step = counterA + 101;
          counterB = step % 128;
          if ( step % 2 != 0 ) {
              String current = this.name;
              ((VariableReference) null).superHashCode();
              if ( current == null ) {
                  return 0;
              }
          } else if ( this.name == null ) {
              return 0;
          }
          step = counterB + 119;
          counterA = step % 128;
          // Uses the name's String hash, so equal names give equal hashes as equals requires; a
          // null name hashes to 0 above.
          int hash = this.name.hashCode();
          if ( step % 2 == 0 ) {
              int trap = 60 / 0;
          }
          return hash;
      }
      
      @Override
      public final String toString() 
      { 
          int step = counterB + 29;
          counterA = step % 128;
          String text = this.name;
          step = counterB + 5;
          counterA = step % 128;
          if ( step % 2 != 0 ) {
              return text;
          }
          ((VariableReference) null).superHashCode();
          return text;
      }

    // Decodes an obfuscated string constant.
    private static String decode(byte seed, int length, String encodedString) {
        char[] encodedChars = null;
        if ( encodedString != null ) {
            int step = counterB + 25;
            counterA = step % 128;
            encodedChars = encodedString.toCharArray();
            if ( step % 2 == 0 ) {
                int trap = ((Object[]) null).length;
            }
        }
        char[] stringChars = VariableReference.alphabet;
        char startChar = VariableReference.seedChar;
        char[] ret = new char[length];
        // An odd length decodes its last char alone by subtracting seed, leaving an even count for
        // the pair loop. For example, length 5 handles index 4 here and pairs 0-1 and 2-3 below.
        if ( length % 2 != 0 ) {
            int step = counterB + 1;
            counterA = step % 128;
            length--;
            ret[length] = (char)(encodedChars[length] - seed);
        }
        if ( length > 1 ) {
            int step = counterB + 69;
            counterA = step % 128;
            int i = step % 2 == 0 ? 1 : 0;
            for ( ; i < length; i += 2 ) {
                char lead = encodedChars[i];
                int next = i + 1;
                char finalChar = encodedChars[next];
                // Each encoded char is split into two coordinates with IntMath.divide and
                // IntMath.remainder against startChar. The pair is then decoded by comparing those
                // coordinates between the two chars.
                if ( lead != finalChar ) {
                    int aIndex = IntMath.divide(lead, startChar);
                    int bIndex = IntMath.remainder(lead, startChar);
                    int cIndex = IntMath.divide(finalChar, startChar);
                    int dIndex = IntMath.remainder(finalChar, startChar);

                    // When the second coordinates match, each char keeps its own and passes its
                    // first coordinate through IntMath.wrapIndex before the alphabet lookup.
                    if ( bIndex == dIndex ) {
                        int wrappedA = IntMath.wrapIndex(aIndex, startChar);
                        int wrappedC = IntMath.wrapIndex(cIndex, startChar);
                        ret[i] = stringChars[IntMath.scaleAndOffset(wrappedA, bIndex, startChar)];
                        ret[next] = stringChars[IntMath.scaleAndOffset(wrappedC, dIndex, startChar)];
                        step = counterA + 23;
                        counterB = step % 128;
                    } else if ( aIndex == cIndex ) {
                        int wrappedB = IntMath.wrapIndex(bIndex, startChar);
                        int wrappedD = IntMath.wrapIndex(dIndex, startChar);
                        ret[i] = stringChars[IntMath.scaleAndOffset(aIndex, wrappedB, startChar)];
                        ret[next] = stringChars[IntMath.scaleAndOffset(cIndex, wrappedD, startChar)];
                    } else {
                        // Otherwise the two chars swap second coordinates, and each keeps its own
                        // first coordinate.
                        ret[i] = stringChars[IntMath.scaleAndOffset(aIndex, dIndex, startChar)];
                        ret[next] = stringChars[IntMath.scaleAndOffset(cIndex, bIndex, startChar)];
                    }
                } else {
                    step = counterA + 115;
                    counterB = step % 128;
                    if ( step % 2 != 0 ) {
                        ret[i] = (char)(lead << seed);
                        ret[i / 0] = (char)(finalChar >>> seed);
                    } else {
                        // Two identical encoded chars are each decoded by subtracting seed.
                        ret[i] = (char)(lead - seed);
                        ret[next] = (char)(finalChar - seed);
                    }
                }
            }
        }
        return new String(ret);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
