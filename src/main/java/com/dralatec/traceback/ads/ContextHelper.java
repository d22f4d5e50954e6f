package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;

import com.dralatec.traceback.DralatecConnector;

import java.util.List;

import org.json.JSONObject;

/**
 * 方法执行上下文辅助类。
 *
 * SDK 方法在执行时，可以读取到当前的一些上下文，比如当前Activity等
 */
public final class ContextHelper extends JsonArgs {
    // nextIndex 与 lastIndex 是混淆用的状态计数，只影响不可达的异常分支
    private static int nextIndex = 1;

    private static int lastIndex;

    private static int offset = 12;

    private static short[] shortTable;

    private static byte[] byteTable;

    private static int baseIndex;

    private static int keyBase;

    static {
        byteTable = new byte[118];
        baseIndex = -560791915;
        keyBase = -787980829;
    }

    /**
     * 获取当前 AdHandlerManager 的 DralatecConnector，
     * @param scope Scope对象
     * @return DralatecConnector 对象
     */
    public static Object connectorOf(final AdHandlerManager scope) {
        final int n = nextIndex + 19;
        lastIndex = n % 128;
        DralatecConnector connector;
        if (n % 2 == 0) {
            connector = scope.getConnector();
        } else {
            connector = scope.getConnector();
            final int unused = 50 / 0;
        }
        return connector;
    }

    public static Object contextOf(final AdHandlerManager scope) {
        final int n = nextIndex + 111;
        lastIndex = n % 128;
        final Context context = scope.getContext();
        final int n2 = lastIndex + 75;
        nextIndex = n2 % 128;
        if (n2 % 2 == 0) {
            ((ContextHelper) null).superHashCode();
        }
        return context;
    }

    public static long currentTimeOf(final AdHandlerManager scope) {
        final int n = lastIndex + 97;
        nextIndex = n % 128;
        final long l = scope.getAgent().currentTimeInMilis();
        final int n2 = nextIndex + 21;
        lastIndex = n2 % 128;
        if (n2 % 2 == 0) {
            return l;
        }
        final int length = ((Object[]) null).length;
        return l;
    }

    public static JSONObject lastTouchOf(final AdHandlerManager scope) {
        final int n = nextIndex + 91;
        lastIndex = n % 128;
        JSONObject obj;
        if (n % 2 != 0) {
            obj = scope.getAgent().getLastTouch();
            ((ContextHelper) null).superHashCode();
        } else {
            obj = scope.getAgent().getLastTouch();
        }
        return obj;
    }

    /**
     * 获得当前Activity.
     *
     * @return android.app.Activity
     */
    public static Activity activityOf(final AdHandlerManager scope) {
        final int n = lastIndex + 17;
        nextIndex = n % 128;
        Activity activity;
        if (n % 2 != 0) {
            activity = scope.getAgent().getCurrentActivity();
        } else {
            activity = scope.getAgent().getCurrentActivity();
            final int unused = 76 / 0;
        }

        final int n2 = lastIndex + 105;
        nextIndex = n2 % 128;
        return activity;
    }

    /**
     * 创建一个 TargetingParams 对象
     *
     * @return TargetingParams 对象
     */
    public static TargetingParams createEmptyResult() {
        final TargetingParams options = new TargetingParams();
        final int n = lastIndex + 11;
        nextIndex = n % 128;
        if (n % 2 != 0) {
            return options;
        }
        ((ContextHelper) null).superHashCode();
        return options;
    }

    /**
     * 返回当前 DralatecConnector 对象的 Key
     *
     * @return connectorKey 字符串
     */
    public static String connectorKeyOf(final AdHandlerManager scope) {
        final int n = nextIndex + 99;
        lastIndex = n % 128;
        final String s = scope.getConnector().getKey();
        final int n2 = lastIndex + 105;
        nextIndex = n2 % 128;
        if (n2 % 2 != 0) {
            return s;
        }
        ((ContextHelper) null).superHashCode();
        return s;
    }

    /**
     * 返回当前 DralatecConnector 对象的SDK 版本
     *
     * @param scope 上下文对象
     * @return 当前SDK版本号
     */
    public static String sdkVersionOf(final AdHandlerManager scope) {
        final int n = lastIndex + 51;
        nextIndex = n % 128;
        String s;
        if (n % 2 != 0) {
            s = scope.getConnector().getFullSdkVersion();
        } else {
            s = scope.getConnector().getFullSdkVersion();
            ((ContextHelper) null).superHashCode();
        }
        return s;
    }

    /**
     * 返回解码后的字符串。
     */
    public static String readLabel() {
        final int n = lastIndex + 85;
        nextIndex = n % 128;
        int s2;
        int len;
        if (n % 2 == 0) {
            s2 = 23;
            len = 107;
        } else {
            s2 = -80;
            len = -6;
        }
        return decodeString(560791915, (byte) 0, 787980882, (short) s2, len).intern();
    }

    /**
     * 获取基础Json.
     *
     * @return 返回json对象
     */
    public static JSONObject getBaseJson() {
        final int n = nextIndex + 73;
        lastIndex = n % 128;
        final JSONObject obj = AppState.getInstance().toJson();
        final int n2 = nextIndex + 45;
        lastIndex = n2 % 128;
        if (n2 % 2 != 0) {
            final int unused = 41 / 0;
        }
        return obj;
    }


    /**
     * 把事件名与参数交给广告管理器（如果存在）处理。
     *
     * @param args 参数列表
     */
    public static Object dispatchCall(final List<Object> args) {
        // event type and args
        final String eventType = getChecked(args, 0, String.class);
        final List<Object> eventArgs = getListAt(args, 1);
        final AdManager2 manager = TracebackImpl.getInstance().getAdsManager();

        if (manager != null) {
            final int n = nextIndex + 41;
            lastIndex = n % 128;
            if (n % 2 != 0) {
                manager.dispatchEvent(eventType, eventArgs);
                final int unused = 44 / 0;
            } else {
                manager.dispatchEvent(eventType, eventArgs);
            }
            final int n2 = nextIndex + 77;
            lastIndex = n2 % 128;
        }

        return null;
    }

    private static String decodeString(final int offset, final byte b2, final int idx, final short s2, final int len) {
        final StringBuilder builder = new StringBuilder();
        int readOffset, byteOp;

        readOffset = len + ContextHelper.offset;
        if (readOffset == -1) {
            final int n = nextIndex + 27;
            lastIndex = n % 128;
            byteOp = 1;
        } else {
            byteOp = 0;
        }
        if (byteOp != 0) {
            if (byteTable != null) {
                readOffset = (byte) (byteTable[baseIndex + offset] + ContextHelper.offset);
            } else {
                readOffset = (short) (shortTable[baseIndex + offset] + ContextHelper.offset);
                final int n = lastIndex + 125;
                nextIndex = n % 128;
            }
        }
        if (readOffset > 0) {
            int pos = offset + readOffset - 2 + baseIndex + (byteOp != 0 ? 1 : 0);
            char key = (char) (idx + keyBase);
            builder.append(key);
            for (int i = 1; i < readOffset; i++) {
                short delta;
                if (byteTable != null) {
                    // byte, move and XOR
                    delta = (byte) (byteTable[pos] + s2);
                } else {
                    // short, move and XOR
                    delta = (short) (shortTable[pos] + s2);
                }
                pos--;
                key += delta ^ b2;
                builder.append(key);
            }
        }
        return builder.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
