package com.dralatec.traceback.ads;

import java.util.List;

/**
 * 保存配置构建器、名称列表、参数个数与匹配规则。
 */
public class CallChain {
    private Config.Builder builder;

    private List<String> names;

    private int argCount;

    private MatchRule result;

    public final Config build(final FieldPredicate handler) {
        return builder.build(handler, names, argCount);
    }

    public final MatchRule getResult() {
        return this.result;
    }

    public static final class CallChainBuilder extends JsonArgs implements Invocable {
        private CallChain chain;

        private MatchRule.Builder resultBuilder;

        // lastIndex 与 baseIndex 是混淆用的状态计数
        private static int lastIndex;

        private static int baseIndex;

        private static char[] charTable5;

        private static long charKey;

        static {
            CallChainBuilder.lastIndex = 1;
            charTable5 = new char[291];
            CallChainBuilder.charKey = -4664457637282994241L;
        }

        public CallChainBuilder(final List<String> namesSeq, final int argNum) {
            this.chain = new CallChain();
            this.chain.builder = new Config.Builder();
            this.chain.names = namesSeq;
            this.chain.argCount = argNum;
            this.resultBuilder = new MatchRule.Builder();
        }

        @Override
        public final Object invoke2(final String method, final List<Object> arguments, final AdSession2 handle, final CallResult result) {
            int i = -1;
            switch (method.hashCode()) {
                case -1930334554: {
                    if (method.equals(decodeChars(15, '\0', 153).intern())) {
                        CallChainBuilder.lastIndex = (CallChainBuilder.baseIndex + 81) % 128;
                        i = 7;
                    }
                    break;
                }
                case -1826216039: {
                    if (method.equals(decodeChars(10, '\0', 249).intern())) {
                        i = 12;
                    }
                    break;
                }
                case -994397843: {
                    if (method.equals(decodeChars(18, (char) 14971, 135).intern())) {
                        CallChainBuilder.lastIndex = (CallChainBuilder.baseIndex + 63) % 128;
                        i = 6;
                    }
                    break;
                }
                case -941967812: {
                    if (method.equals(decodeChars(18, '\0', 66).intern())) {
                        i = 3;
                    }
                    break;
                }
                case -770599694: {
                    if (method.equals(decodeChars(19, (char) 11970, 0).intern())) {
                        CallChainBuilder.lastIndex = (CallChainBuilder.baseIndex + 15) % 128;
                        i = 0;
                    }
                    break;
                }
                case -235079533: {
                    if (method.equals(decodeChars(18, (char) 24688, 215).intern())) {
                        i = 10;
                    }
                    break;
                }
                case -213689933: {
                    if (method.equals(decodeChars(23, '\0', 112).intern())) {
                        CallChainBuilder.lastIndex = (CallChainBuilder.baseIndex + 105) % 128;
                        i = 5;
                    }
                    break;
                }
                case 94094958: {
                    if (!method.equals(decodeChars(5, (char) 63659, 286).intern())) {
                        break;
                    }
                    final int n = CallChainBuilder.lastIndex + 29;
                    CallChainBuilder.baseIndex = n % 128;
                    if (n % 2 != 0) {
                        i = 13;
                        break;
                    }
                    i = 15;
                    break;
                }
                case 841006591: {
                    if (method.equals(decodeChars(25, '\0', 168).intern())) {
                        i = 8;
                    }
                    break;
                }
                case 902024524: {
                    if (method.equals(decodeChars(10, (char) 64576, 259).intern())) {
                        i = 13;
                    }
                    break;
                }
                case 923334616: {
                    if (method.equals(decodeChars(17, (char) 11565, 269).intern())) {
                        i = 14;
                    }
                    break;
                }
                case 1080975014: {
                    if (method.equals(decodeChars(22, '\0', 193).intern())) {
                        i = 9;
                    }
                    break;
                }
                case 1083215325: {
                    if (method.equals(decodeChars(16, (char) 44816, 233).intern())) {
                        CallChainBuilder.baseIndex = (CallChainBuilder.lastIndex + 79) % 128;
                        i = 11;
                    }
                    break;
                }
                case 1202614773: {
                    if (method.equals(decodeChars(21, '\0', 45).intern())) {
                        i = 2;
                    }
                    break;
                }
                case 1689765750: {
                    if (method.equals(decodeChars(28, '\u014e', 84).intern())) {
                        i = 4;
                    }
                    break;
                }
                case 1766229249: {
                    if (method.equals(decodeChars(26, '\0', 19).intern())) {
                        CallChainBuilder.baseIndex = (CallChainBuilder.lastIndex + 121) % 128;
                        i = 1;
                    }
                    break;
                }
                default:
                    break;
            }

            switch (i) {
                case 0:
                    this.chain.builder.setTraceLevel(getChecked(arguments, 0, Integer.class).intValue());
                    return this;
                case 1:
                    this.chain.builder.setDebugLevel(getChecked(arguments, 0, Integer.class).intValue());
                    return this;
                case 2:
                    this.chain.builder.setWarnEnabled(getChecked(arguments, 0, Boolean.class).booleanValue());
                    return this;
                case 3:
                    this.chain.builder.setInfoLevel(getChecked(arguments, 0, Integer.class).intValue());
                    return this;
                case 4:
                    this.chain.builder.setWarnLevel(getChecked(arguments, 0, Integer.class).intValue());
                    return this;
                case 5:
                    this.chain.builder.setDebugEnabled(getChecked(arguments, 0, Boolean.class).booleanValue());
                    return this;
                case 6:
                    this.chain.builder.setFatalLevel(getChecked(arguments, 0, Integer.class).intValue());
                    return this;
                case 7:
                    this.chain.builder.setFatalEnabled(getChecked(arguments, 0, Boolean.class).booleanValue());
                    return this;
                case 8:
                    this.chain.builder.setErrorLevel(getChecked(arguments, 0, Integer.class).intValue());
                    return this;
                case 9:
                    this.chain.builder.setTraceEnabled(getChecked(arguments, 0, Boolean.class).booleanValue());
                    return this;
                case 10:
                    this.chain.builder.setEnabled(getChecked(arguments, 0, Boolean.class).booleanValue());
                    return this;
                case 11:
                    this.resultBuilder.ofSubtype(getChecked(arguments, 0, Class.class));
                    return this;
                case 12:
                    this.resultBuilder.ofExactType(getChecked(arguments, 0, Class.class));
                    return this;
                case 13:
                    this.resultBuilder.ofInstance(getChecked(arguments, 0, Class.class));
                    return this;
                case 14: {
                    final String label = getChecked(arguments, 0, String.class);
                    this.resultBuilder.named(label);
                    this.chain.builder.setExtra(label);
                    return this;
                }
                case 15:
                    this.chain.result = this.resultBuilder.build();
                    return this.chain;
                default:
                    return null;
            }
        }

        private static String decodeChars(final int len, final char mask, final int idx) {
            final int n = CallChainBuilder.baseIndex + 91;
            CallChainBuilder.lastIndex = n % 128;
            char[] array;
            int start;
            if (n % 2 != 0) {
                array = new char[len];
                start = 0;
            } else {
                array = new char[len];
                start = 1;
            }
            final int n2 = CallChainBuilder.lastIndex + 113;
            CallChainBuilder.baseIndex = n2 % 128;
            for (int i = start; i < len; i++) {
                // xor
                array[i] = (char) (CallChainBuilder.charTable5[idx + i] ^ i * CallChainBuilder.charKey ^ mask);
            }

            final String s = new String(array);
            final int n3 = CallChainBuilder.lastIndex + 75;
            CallChainBuilder.baseIndex = n3 % 128;
            if (n3 % 2 == 0) {
                return s;
            }
            ((CallChainBuilder) null).superHashCode();
            return s;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
