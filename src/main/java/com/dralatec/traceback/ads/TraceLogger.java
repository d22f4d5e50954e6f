package com.dralatec.traceback.ads;

/**
 * 内部使用的日志输出，标签前缀经解码得到。
 */
public final class TraceLogger {
    // stateIndex 与 stateCounter 是混淆用的状态计数
    private static int stateIndex = 1;

    private static int stateCounter;

    private static long xorKey = 5497709888188350081L;

    /**
     * 记录 Info 级别的消息.
     *
     * @param label   日志标签
     * @param message 消息内容
     */
    public static void logMessage(final String label, final String message) {
        Logger.logInfoSilent(decodeTag(new String(new char[1])).intern() + label, message);
        final int n = stateCounter + 3;
        stateIndex = n % 128;
        if (n % 2 == 0) {
            final int unused = 94 / 0;
        }
    }

    /**
     * 记录 Error 级别的消息.
     *
     * @param label   the log label
     * @param message the log message
     * @param thr     exception
     */
    public static void logError(final String label, final String message, final Throwable thr) {
        ErrorLogger.logWithJson(decodeTag(new String(new char[1])).intern() + label, message, Integer.toHexString(message.hashCode()), thr, null, false);
        final int n = stateCounter + 59;
        stateIndex = n % 128;
    }

    /**
     * 解码tag.
     *
     * @param msg 编码后的字符串，首字符为密钥
     * @return java.lang.String
     */
    private static String decodeTag(final String msg) {
        final int n = stateIndex + 7;
        stateCounter = n % 128;
        final char[] array = msg.toCharArray();
        final char c = array[0];
        final char[] result = new char[array.length - 1];
        int i = 1;
        while (i < array.length) {
            final int n2 = stateCounter + 83;
            stateIndex = n2 % 128;
            if (n2 % 2 != 0) {
                result[i - 1] = (char) (array[i] ^ i * c ^ TraceLogger.xorKey);
                i++;
            } else {
                result[i + 1] = (char) ((array[i] | i % c) ^ TraceLogger.xorKey);
                i += 32;
            }
        }
        return new String(result);
    }
}
