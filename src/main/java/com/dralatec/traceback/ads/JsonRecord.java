/*
 * Wraps a JsonEnvelope and works on its JSON payload: reading and writing one string field,
 * trimming its strings to a length limit, ordering records by two numeric fields, and matching
 * records by envelope id. Each field key is built at call time by decodeString from the shared
 * encodedChars table. Most methods also advance the static seed and state counters, so calls on
 * one instance change the values every other instance sees.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRecord implements Comparable {
  // Counters that drive the opaque branches below
  private static int seed = 1;
  private static int state = 0;
  private static char[] encodedChars = new char[0];
  
  private JsonEnvelope envelope;
  
  public JsonRecord(JsonEnvelope envelope) {
    this.envelope = envelope;
  }
  
  /**
   * Returns whatever getPayload gives. setString and persist act on that same object, and this
   * method is synchronized with persist on the same record.
   */
  public final synchronized JSONObject getJson() {
	int i = seed + 27;
	state = i % 128;
	int j = i % 2;
    JSONObject json = this.envelope.getPayload();
    j = seed + 125;
	state = j % 128;
	if (j % 2 != 0) {
	  Object object = null;
	  object.hashCode();
	}
	return json;
  }
  
  /**
   * Returns early when the payload is null, so truncateStrings is only reached with a non-null
   * payload and the given limit; no result is kept from that call.
   */
  public final synchronized void persist(int limit) {
	int i = seed + 119;
		state = i % 128;
		int j = i % 2;
	    if (this.envelope.getPayload() != null ? false : true) 
	    {
	      return;
	    }
	    else {
	  	  j = state + 101;
		seed = j % 128;
		if (j % 2 == 0) {
	  	  JsonConverter.truncateStrings(this.envelope.getPayload(), limit);
		  Object object = null;
		  object.hashCode();
		}
		else {
		  JsonConverter.truncateStrings(this.envelope.getPayload(), limit);
		}

	}
  }
  
  public final JsonEnvelope getSource() {
    int i = state + 43;
    seed = i % 128;
    int j = i % 2;
    JsonEnvelope source = this.envelope;
    j = seed + 115;
    state = j % 128;
    int k = j % 2;
    return source;
  }
  
  /**
   * optString yields an empty string for a missing key instead of throwing, while getStringOrNull
   * below returns null in that case.
   */
  public final String getString() {
    int i = seed + 65;
    state = i % 128;
    int j = i % 2;
    String str = getJson().optString(decodeString(new int[4], "", false).intern());
    i = seed + 97;
    state = i % 128;
    if (i % 2 != 0) {
      int quotient = 20 / 0;
    }
    return str;
  }
  
  public final String getStringOrNull() {
    int i = seed + 123;
    state = i % 128;
    return (i % 2 != 0 ? 7 : 63) != 7 ? getJson().optString(decodeString(new int[4], "", false).intern(), null) : getJson().optString(decodeString(new int[4], "", true).intern(), null);
  }
  
  /**
   * Both branches make the same put call, and a JSONException from put is swallowed, which leaves
   * the payload as it was.
   */
  public final void setString(String value) {
    int i = state + 59;
    seed = i % 128;
    int j = (i % 2 == 0) ? 56 : 14;
    try {
      if (j != 14) {
        getJson().put(decodeString(new int[4], "", false).intern(), value);
      } else {
        getJson().put(decodeString(new int[4], "", false).intern(), value);
      }
    } catch (JSONException e) {}
  }
  
  /**
   * Orders records ascending by a long field and, on a tie, by an int field, with a missing key
   * read as 0. Example: longs 5 and 9 give -1, and 9 and 5 give 1; equal longs with ints 2 and 3
   * give -1. A non-JsonRecord argument fails at the cast.
   */
  @Override
  public final int compareTo(Object other)
  {
    JsonRecord otherRecord = (JsonRecord)other;
    long l1 = getJson().optLong(decodeString(new int[4], "\001\001", true).intern());
    long l2 = otherRecord.getJson().optLong(decodeString(new int[4], "\001\001", true).intern());
    int i = l1 < l2 ? 44 : 67;
    if (i != 44)
    {
      if (l1 == l2 ? false : true)
      {
        int j = seed + 27;
        state = j % 128;
        if (j % 2 != 0) {
        	Object object = null;
        	object.hashCode();
        	return 1;
        }
        return 1;
      }
      int k = seed + 63;
      state = k % 128;
      int m = k % 2;
      l1 = getJson().optInt(decodeString(new int[4], null, true).intern());
      long l3 = otherRecord.getJson().optInt(decodeString(new int[4], null, true).intern());
      if (l1 < l3)
      {
        k = seed + 79;
        state = k % 128;
        if (k % 2 != 0) {
        	Object object = null;
        	object.hashCode();
        	return -1;
        }
        return -1;
      }
      if (l1 == l3)
      {
        k = seed + 21;
        state = k % 128;
        return (k % 2 != 0 ? 1 : 0) != 0 ? 1 : 0;
      }
      return 1;
    }
    return -1;
  }
  
  @Override
  public final String toString()
  {
    int i = state + 19;
    seed = i % 128;
    if ((i % 2 == 0 ? 18 : 91) != 18) {
      return getJson().toString();
    }
    String str = getJson().toString();
    Object object = null;
    object.hashCode();
    return str;
  }
  
  /**
   * Equal when both are the same object, or when both are JsonRecord with equal envelope ids; null
   * or any other class gives false.
   */
  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
    {
      int i = state + 89;
      seed = i % 128;
      if ((i % 2 == 0 ? 58 : 1) != 1) {
        int quotient = 62 / 0;
      }
      return true;
    }
    int j;
    if (other != null)
    {
      int k = seed + 49;
      state = k % 128;
      int m = k % 2;
      j = getClass() == other.getClass() ? 0 : 1;
    }
    else
    {
      return false;
    }
    if (j == 0)
    {
      JsonRecord otherRecord = (JsonRecord)other;
      return this.envelope.getId().equals(otherRecord.envelope.getId());
    }
    return false;
  }
  
  /**
   * On the id branch, a non-null envelope id yields its hash code, which lines up with equals
   * comparing ids; a null id falls through to 0.
   */
  @Override
  public final int hashCode()
  {
    int i = seed + 67;
    state = i % 128;
    int j = i % 2;
    i = j != 0 ? 23 : 2;
    j = 1;
    if (i != 23)
    {
      i = this.envelope.getId() != null ? 0 : 1;
      if (i == 0) {
        return this.envelope.getId().hashCode();
      }
    }
    else
    {
      JSONObject json = getJson();
      Object object = null;
      object.hashCode();
      if (json != null) {
        return getJson().hashCode();
      }
    }
    i = state + 53;
    seed = i % 128;
    if ((i % 2 != 0 ? 0 : j) != 0) {
      Object object = null;
      object.hashCode();
    }
    return 0;
  }
  
  // Rebuilds a string from encodedChars using offset, length, delta and rotation taken from params
  private static String decodeString(int[] params, String mask, boolean reverse)
  {
    try
    {
      byte[] maskBytes = null;
      if (mask != null) {
        maskBytes = mask.getBytes("ISO-8859-1");
      }
      int i = 0;
      int offset = params[0];
      int length = params[1];
      int delta = params[2];
      int rotation = params[3];
      char[] chars = new char[length];
      // An offset or length beyond encodedChars raises an exception, which the catch below passes
      // on through rethrow.
      System.arraycopy(encodedChars, offset, chars, 0, length);
      // Each char becomes twice its stored value minus the previous output char, plus one where
      // the mask byte is 1. For example, stored 3 after an output of 2 with mask byte 1 gives
      // 3*2+1-2 = 5. The mask needs at least length bytes.
      if (maskBytes != null)
      {
        char[] unmasked = new char[length];
        char previous = '\0';
        for (int index = 0; !(index < length ? false : true); index++)
        {
          int i5 = seed + 49;
          state = i5 % 128;
          int i6 = i5 % 2;
          if (maskBytes[index] == 1) {
            unmasked[index] = (char)((chars[index] << '\001') + 1 - previous);
          } else {
            unmasked[index] = (char)((chars[index] << '\001') - previous);
          }
          previous = unmasked[index];
        }
        chars = unmasked;
      }
      char[] copy;
      if (rotation > 0)
      {
        int i9 = seed + 91;
        state = i9 % 128;
        if (i9 % 2 != 0)
        {
          copy = new char[length];
          System.arraycopy(chars, 1, copy, 0, length);
          System.arraycopy(copy, 0, chars, length / rotation, rotation);
          System.arraycopy(copy, rotation, chars, 1, length % rotation);
        }
        else
        {
          // Rotates left by rotation places: with length 5 and rotation 2, positions abcde become
          // cdeab.
          copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          System.arraycopy(copy, 0, chars, length - rotation, rotation);
          System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
      }
      // Reversal comes after masking and rotation, so swapping these steps would change the
      // output.
      if (reverse)
      {
        int i9 = seed + 1;
        state = i9 % 128;
        int i10 = i9 % 2;
        char[] reversed = new char[length];
        i9 = seed + 13;
        state = i9 % 128;
        int i11 = i9 % 2;
        for (int i12 = 0; i12 < length; i12++) {
          reversed[i12] = chars[(length - i12 - 1)];
        }
        chars = reversed;
      }
      if ((delta > 0 ? 59 : 39) == 59) {
        int index = i;
        while (index < length)
        {
          int i8 = seed + 9;
          state = i8 % 128;
          if (i8 % 2 != 0)
          {
            chars[index] = (char)(chars[index] % params[5]);
            index += 3;
          }
          else
          {
            // Subtracts delta, which is params[2], from each char in turn.
            chars[index] = (char)(chars[index] - params[2]);
            index++;
          }
        }
      }
      String str = new String(chars);
      return str;
    }
    catch (Throwable e)
    {
      throw rethrow(e);
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the type parameter is erased at run time, so checked exceptions such as
    // UnsupportedEncodingException from getBytes pass through unchanged. The RuntimeException
    // return type lets callers write throw rethrow(e), so the compiler sees the path end.
    throw (T) thrown;
  }
}
